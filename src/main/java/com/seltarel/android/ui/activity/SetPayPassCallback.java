/*
 * Handles the server's payment-password status for two flows, chosen by the constructor used: the
 * EnSmartIDActivity flow via PublicConfirmCallback, and the flow built from VerificationCallback.
 * In both, status 1 opens a password dialog, stores it on the activity and sends each entered
 * password to that activity's balance check. Any other status opens a dialog whose confirm opens
 * SettingPwdActivity. In the password dialog, only the forgot-password result opens
 * SettingPwdActivity. The non-null callback field decides where dialogs and errors go.
 */
package com.seltarel.android.ui.activity;

import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.util.ErrorMessages;

import callback.ApiCallback;
import app.ui.dialog.SettingPwdDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

class SetPayPassCallback extends ApiCallback<SetPayPassBean> {

    public final PublicConfirmCallback publicConfirmCallback;
    /**
     * Each constructor sets exactly one of publicConfirmCallback and verificationCallback and
     * leaves the other null.
     */
    private final VerificationCallback verificationCallback;

    public SetPayPassCallback(PublicConfirmCallback publicConfirmCallback) {
        this.publicConfirmCallback = publicConfirmCallback;
        this.verificationCallback = null;
    }

    public SetPayPassCallback(VerificationCallback verificationCallback) {
        this.publicConfirmCallback = null;
        this.verificationCallback = verificationCallback;
    }

    @Override
    public void onSuccess(SetPayPassBean bean) {
        // A null body ends both flows without any message.
        if (null == bean) {
            return;
        }
        // SmartIDActivity's flow (built from VerificationCallback) checks the code with checkBalance.
        if (verificationCallback != null) {
            onVerificationPayPass(bean);
            return;
        }
        // Any status other than 1 takes the set-password path, and that status is passed on to
        // SettingPwdActivity unchanged.
        if (bean.getStatus() != 1) {
            SettingPwdDialog settingPwdDialog = new SettingPwdDialog(publicConfirmCallback.activity);
            settingPwdDialog.show();
            settingPwdDialog.setCallback((position)-> onDialogConfirm(settingPwdDialog, bean, position));
        } else {
            // The dialog is stored on the activity before its listeners are set, so verifyBalance
            // can dismiss it once the check succeeds.
            EnSmartIDActivity.setPayPwdDialog(publicConfirmCallback.activity, new VerifyPaymentPwdDialog(publicConfirmCallback.activity));
            EnSmartIDActivity.getPayPwdDialog(publicConfirmCallback.activity).show();
            EnSmartIDActivity.getPayPwdDialog(publicConfirmCallback.activity).setCallback((status)-> onPayPassResult(bean, status));
            EnSmartIDActivity.getPayPwdDialog(publicConfirmCallback.activity).setInputListener((pwd)-> publicConfirmCallback.activity.verifyBalance(pwd));
        }
    }

    /**
     * Only the forgot-password link opens SettingPwdActivity; other results do nothing.
     */
    private void onPayPassResult(SetPayPassBean bean, int status) {
        if (status == VerifyPaymentPwdDialog.forgotPwdCode) {
            SettingPwdActivity.start(publicConfirmCallback.activity, bean.getStatus(), false);
        }
    }

    private void onDialogConfirm(SettingPwdDialog settingPwdDialog, SetPayPassBean bean, int position) {
        settingPwdDialog.dismiss();
        // Any confirm closes the dialog and opens the settings page; the position value is not
        // read.
        SettingPwdActivity.start(publicConfirmCallback.activity, bean.getStatus(), false);
    }

    private void onVerificationPayPass(SetPayPassBean resultBean) {
        if (resultBean!= null) {
            if (resultBean.getStatus() != 1) {
                SettingPwdDialog dialog = new SettingPwdDialog(verificationCallback.activity);
                dialog.show();
                dialog.setCallback(position->{
                    dismissAndOpenSettingPassword(dialog, resultBean, position);
                });
            } else {
                // Same steps as the EnSmartIDActivity branch, except the dialog is written
                // straight to the activity's field and input goes to its checkBalance.
                verificationCallback.activity.payPwdDialog = new VerifyPaymentPwdDialog(verificationCallback.activity);
                verificationCallback.activity.payPwdDialog.show();
                verificationCallback.activity.payPwdDialog.setCallback(position->{
                    openSettingPasswordOnForgot(resultBean, position);
                });
                verificationCallback.activity.payPwdDialog.setInputListener(code->{
                    verificationCallback.activity.checkBalance(code);
                });
            }
        }
    }

    private void dismissAndOpenSettingPassword(SettingPwdDialog dialog, SetPayPassBean resultBean, int position) {
        dialog.dismiss();
        SettingPwdActivity.start(verificationCallback.activity, resultBean.getStatus(), false);
    }

    private void openSettingPasswordOnForgot(SetPayPassBean resultBean, int position) {
        // Only the forgot-password link opens the password settings page. Other positions do
        // nothing here.
        if (position == VerifyPaymentPwdDialog.forgotPwdCode) {
            SettingPwdActivity.start(verificationCallback.activity, resultBean.getStatus(), false);
        }
    }

    @Override
    public void onError(Throwable e) {
        String msg = ErrorMessages.httpErrorMessage(e);
        // The error text goes to the activity that owns the active flow, checked through whichever
        // callback field is non-null.
        if (verificationCallback != null) {
            verificationCallback.activity.showText(msg);
            return;
        }
        publicConfirmCallback.activity.showText(msg);
    }
}
