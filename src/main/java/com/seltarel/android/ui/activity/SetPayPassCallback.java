package com.seltarel.android.ui.activity;

import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.util.ErrorMessages;

import callback.ApiCallback;
import app.ui.dialog.SettingPwdDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

class SetPayPassCallback extends ApiCallback<SetPayPassBean> {

    public final PublicConfirmCallback outer;

    public SetPayPassCallback(PublicConfirmCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(SetPayPassBean bean) {
        if (null == bean) {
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

    @Override
    public void onError(Throwable e) {
        String msg = ErrorMessages.httpErrorMessage(e);
        outer.activity.showMessage(msg);
    }
}
