package com.seltarel.android.ui.activity;

import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.util.ErrorMessages;

import app.ui.dialog.SettingPwdDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

import callback.ApiCallback;

/**
 * Picks the payment password step after the fee is confirmed. It reaches the activity through the
 * owning VerificationCallback.
 */
class SetPayPassCallback extends ApiCallback<SetPayPassBean> {
    private final VerificationCallback verificationCallback;

    public SetPayPassCallback(VerificationCallback verificationCallback) {
        this.verificationCallback = verificationCallback;
    }

    @Override
    public void onSuccess(SetPayPassBean resultBean) {
        if (resultBean!= null) {
            // Status 1 means a password exists and is asked for here. Any other status offers to
            // set one first.
            if (resultBean.getStatus() != 1) {
                SettingPwdDialog dialog = new SettingPwdDialog(verificationCallback.activity);
                dialog.show();
                dialog.setCallback(position->{
                    dismissAndOpenSettingPassword(dialog, resultBean, position);
                });
            } else {
                // Kept on the activity so checkBalance can dismiss it after a code is accepted.
                verificationCallback.activity.loadingDialog = new VerifyPaymentPwdDialog(verificationCallback.activity);
                verificationCallback.activity.loadingDialog.show();
                verificationCallback.activity.loadingDialog.setCallback(position->{
                    openSettingPasswordIfPassed(resultBean, position);
                });
                // Each entered code goes to checkBalance. On success that leads into face
                // verification.
                verificationCallback.activity.loadingDialog.setInputListener(code->{
                    verificationCallback.activity.checkBalance(code);
                });
            }
        }
    }

    private void dismissAndOpenSettingPassword(SettingPwdDialog dialog, SetPayPassBean resultBean, int position) {
        dialog.dismiss();
        SettingPwdActivity.start(verificationCallback.activity, resultBean.getStatus(), false);
    }

    private void openSettingPasswordIfPassed(SetPayPassBean resultBean, int i) {
        // Only button position 1 opens the password settings page. Other positions do nothing
        // here.
        if (i == 1) {
            SettingPwdActivity.start(verificationCallback.activity, resultBean.getStatus(), false);
        }
    }


    @Override
    public void onError(Throwable error) {
        verificationCallback.activity.showText(ErrorMessages.httpErrorMessage(error));
    }
}
