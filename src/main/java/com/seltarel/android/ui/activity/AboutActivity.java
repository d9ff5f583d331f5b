/*
 * About screen that shows the installed version name and, when the matching row is tapped, either
 * opens an agreement page or runs a version check. The version check sends the installed version
 * code to the server. It opens the update dialog only when the first returned entry has a higher
 * code, and every other result shows the "current version is newest" toast.
 */
package com.seltarel.android.ui.activity;

import android.view.View;

import callback.ApiCallback;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.AppVersionBean;
import com.seltarel.android.databinding.ActivityAboutBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.UpdateChecker;
import com.seltarel.android.util.ViewUtils;

import config.AppConfig;

import java.util.ArrayList;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    public void initData() {
        binding.versionText.setText(String.format(getString(R.string.version), AppConfig.getVersionName()));
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_version) {
            checkAppVersion();
        } else if (id == R.id.rl_user_agreement) {
            BrowserActivity.start(this, "user_agreement", false);
        } else if (id == R.id.rl_privacy_agreement) {
            BrowserActivity.start(this, "privacy_agreement", false);
        }

    }

    @Override
    public void initListeners() {
        ViewUtils.applyBlackFont(binding.appNameText);
        // These three layouts get this activity as their click handler, so onClick sees their ids.
        setOnClickViews(binding.userAgreementLayout, binding.privacyAgreementLayout, binding.versionLayout);
    }

    public void checkAppVersion() {
        ApiClient.getInstance().getAppVersions(String.valueOf(AppConfig.getVersionCode()), new ApiCallback<ArrayList<AppVersionBean>>() {
            @Override
            public void onSuccess(ArrayList<AppVersionBean> appVersionBeans) {
                // Only the first list element is compared. Example: with installed code 12, a
                // first entry of 13 opens the update dialog. A first entry of 12 or lower, a null
                // first entry, or a null or empty list shows the toast.
                if (appVersionBeans != null && appVersionBeans.size() > 0) {
                    AppVersionBean bean = appVersionBeans.get(0);
                    if (bean != null) {
                        if (bean.getVersion_code() <= AppConfig.getVersionCode()) {
                            showText(getString(R.string.toast_current_version_new));
                            return;
                        } else {
                            UpdateChecker.showUpdateDialog(AboutActivity.this, bean);
                        }
                    } else {
                        showText(getString(R.string.toast_current_version_new));
                    }
                } else {
                    showText(getString(R.string.toast_current_version_new));
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public ActivityAboutBinding inflateBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }
}
