/*
 * Splash screen that waits one second and then opens HomeActivity, closing itself. Before that,
 * initListeners stores the status-bar and navigation-bar heights in AppConfig and shows either the
 * Chinese layout or the English image for the current language.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.databinding.ActivitySplashBinding;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.ViewUtils;

import com.gyf.immersionbar.ImmersionBar;

import config.AppConfig;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    @Override
    public ActivitySplashBinding inflateBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // After 1000 ms the home screen opens, and true finishes the splash so that Back from home
        // does not return here.
        postDelayed(new Runnable() {
            @Override
            public void run() {

                HomeActivity.start(SplashActivity.this, true);
            }
        }, 1000L);
    }

    @Override
    public void initListeners() {
        // Both text views use the black font styling from ViewUtils.
        ViewUtils.applyBlackFont(binding.tvOne);
        ViewUtils.applyBlackFont(binding.tvTwo);

        // The bar heights are measured here and kept in AppConfig, where other code can read them.
        AppConfig.setStatusBarHeight(ImmersionBar.getStatusBarHeight(this));
        AppConfig.setNavigationBarHeight(ImmersionBar.getNavigationBarHeight(this));
        setLayoutVisibility(AppConfig.getLanguage());
    }

    //设置splash页面的汉语和英文状态的设置
    public void setLayoutVisibility(int language) {
        // Chinese shows the Chinese layout. Any other language shows the English image instead.
        binding.llCn.setVisibility(language == LanguageHelper.LANG_ZH ? View.VISIBLE : View.GONE);
        binding.ivEn.setVisibility(language == LanguageHelper.LANG_ZH ? View.GONE : View.VISIBLE);
    }

}
