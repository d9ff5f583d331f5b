/*
 * Handles the server's reply to the identity submission from EnSmartIDActivity. A non-null reply
 * opens a fee dialog showing the activity's fee. Confirming that dialog closes it and requests the
 * payment-password status, and that reply goes to SetPayPassCallback. Errors are shown as text on
 * the activity.
 */
package com.seltarel.android.ui.activity;

import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;

import callback.ApiCallback;
import app.ui.dialog.PayWdcDialog;

class PublicConfirmCallback extends ApiCallback<PublicBean> {

    public final EnSmartIDActivity activity;

    public PublicConfirmCallback(EnSmartIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PublicBean bean) {
        // A null body ends the flow without any message.
        if (null == bean) {
            return;
        }
        PayWdcDialog payWdcDialog = new PayWdcDialog(activity, EnSmartIDActivity.getFee(activity));
        payWdcDialog.show();
        // Any status the dialog reports leads to the password-status request.
        payWdcDialog.setCallback((status)-> onConfirmDialog(payWdcDialog,status));
    }

    private void onConfirmDialog(PayWdcDialog payWdcDialog, int status) {
        payWdcDialog.dismiss();
        ApiClient.getInstance().getPayPassStatus(new SetPayPassCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        activity.showText(ErrorMessages.httpErrorMessage(e));
    }
}
