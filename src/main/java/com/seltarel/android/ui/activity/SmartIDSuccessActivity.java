/*
 * Shows the user's verified identity (avatar, name, ID number and wisdom id) after it is loaded
 * from the server, and lets the user copy the wisdom id. A loading dialog is shown while the
 * request runs. When the page is opened with status 1, which is what SmartIDActivity passes after
 * a successful check, the page also posts event 1004 carrying the wisdom id.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.VerificationResultBean;
import com.seltarel.android.databinding.ActivitySmartIdSuccessBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.PageStatusManager;
import com.seltarel.android.util.ViewUtils;

import event.EventBus;
import event.EventMessage;

import callback.ApiCallback;

public class SmartIDSuccessActivity extends BaseActivity<ActivitySmartIdSuccessBinding> {
    /**
     * Intent key for the integer status that initData reads.
     */
    private static final String EXTRA_STATUS = "extra_status";

    /**
     * Only the value 1 changes behaviour: it makes a successful load post event 1004.
     */
    private int status;

    public static void start(Context context, int status, boolean finish) {
        Intent intent = new Intent(context, SmartIDSuccessActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivitySmartIdSuccessBinding inflateBinding() {
        return ActivitySmartIdSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        status = getIntValue(EXTRA_STATUS);
        // The loading dialog is hidden when the request succeeds with a non-null body or fails.
        showLoading();
        loadUserInfo();
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.ivCopy);
    }

    @Override
    @SingleClick
    public void onClick(View view){
        // Copies tvId, which holds the wisdom id once loading succeeds; before that, whatever text
        // the layout gives tvId is copied.
        ViewUtils.copyToClipboard(this, binding.tvId.getText().toString());
    }

    public void loadUserInfo() {
        ApiClient.getInstance().getVerificationInfo(new ApiCallback<VerificationResultBean>() {
            @Override
            public void onSuccess(VerificationResultBean resultBean) {
                // A successful response with a null body leaves the loading dialog on screen and
                // the views unfilled.
                if (resultBean != null) {
                    GlideImageLoader.with(binding.ivHead.getContext()).load(resultBean.getAvatar()).circleCrop().into(binding.ivHead);
                    binding.tvName.setText(resultBean.getName());
                    binding.tvCardId.setText(resultBean.getId_card_no());
                    binding.tvId.setText(resultBean.getWisdom_id());
                    if (status == 1) {
                        // Guarded by status, so opening this page any other way shows the data
                        // without re-announcing the wisdom id.
                        EventBus.post(new EventMessage<>(1004, resultBean.getWisdom_id()));
                    }
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable error) {
                // The server's own message is shown by the network layer; a failure without one
                // shows the network error text.
                if (TextUtils.isEmpty(ErrorMessages.httpErrorMessage(error))) {
                    showResId(R.string.common_network_error);
                }
                hideLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Loading is shown and dismissed through the shared PageStatusManager instead of the base
        // class's own handling.
        PageStatusManager.getInstance().dismissLoading();
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoadingDialog(this);
    }
}
