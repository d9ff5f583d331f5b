package com.seltarel.android.ui.activity;

import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.util.ErrorMessages;

import callback.ApiCallback;
import app.ui.dialog.SettingPwdDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

class SetPayPassCallback extends ApiCallback<SetPayPassBean> {

    public final PublicConfirmCallback outer;
    private final VerificationCallback verificationCallback;

    public SetPayPassCallback(PublicConfirmCallback outer) {
        this.outer = outer;
        this.verificationCallback = null;
    }

    public SetPayPassCallback(VerificationCallback verificationCallback) {
        this.outer = null;
        this.verificationCallback = verificationCallback;
    }

    @Override
    public void onSuccess(SetPayPassBean bean) {
        if (null == bean) {
            return;
        }
        // SmartIDActivity's flow (built from VerificationCallback) checks the code with checkBalance.
        if (verificationCallback != null) {
            onVerificationPayPass(bean);
            return;
        }
        // Status 1 opens the password dialog. Any other status shows SettingPwdDialog, which leads
        // on to SettingPwdActivity.
        if (bean.getStatus() != 1) {
            SettingPwdDialog settingPwdDialog = new SettingPwdDialog(outer.activity);
            settingPwdDialog.show();
            settingPwdDialog.setCallback((i)-> onDialogConfirm(settingPwdDialog, bean, i));
        } else {
            // The dialog is stored on the activity so verifyBalance can dismiss it once the
            // balance check succeeds.
            EnSmartIDActivity.setLoadingDialog(outer.activity, new VerifyPaymentPwdDialog(outer.activity));
            EnSmartIDActivity.getLoadingDialog(outer.activity).show();
            EnSmartIDActivity.getLoadingDialog(outer.activity).setCallback((status)-> onPayPassResult(bean, status));
            EnSmartIDActivity.getLoadingDialog(outer.activity).setInputListener((pwd)-> outer.activity.verifyBalance(pwd));
        }
    }

    /**
     * Only status 1 from the dialog opens SettingPwdActivity; other results do nothing.
     */
    private void onPayPassResult(SetPayPassBean bean, int status) {
        if (status == 1) {
            SettingPwdActivity.start(outer.activity, bean.getStatus(), false);
        }
    }

    private void onDialogConfirm(SettingPwdDialog settingPwdDialog, SetPayPassBean bean, int i) {
        settingPwdDialog.dismiss();
        SettingPwdActivity.start(outer.activity, bean.getStatus(), false);
    }

    /**
     * Picks the payment password step after the fee is confirmed. It reaches the activity through the
     * owning VerificationCallback.
     */
    private void onVerificationPayPass(SetPayPassBean resultBean) {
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
    public void onError(Throwable e) {
        String msg = ErrorMessages.httpErrorMessage(e);
        if (verificationCallback != null) {
            verificationCallback.activity.showText(msg);
            return;
        }
        outer.activity.showText(msg);
    }
}
