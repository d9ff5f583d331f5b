/*
 * Handles the server's reply to the name and ID submission for a SmartIDActivity. On success it
 * stores the returned data in the activity's verification field and shows a payment dialog for the
 * activity's fee. When the user confirms in that dialog, it closes the dialog and queries the
 * payment password status through SetPayPassCallback. On error it shows the HTTP error message on
 * the activity.
 */
package com.seltarel.android.ui.activity;

import com.seltarel.android.bean.VerificationBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;

import app.ui.dialog.PayWdcDialog;

import callback.ApiCallback;

class VerificationCallback extends ApiCallback<VerificationBean> {

    /**
     * The activity whose fee is read, whose verification field is set, and on which errors are
     * shown.
     */
    final SmartIDActivity activity;

    public VerificationCallback(SmartIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(VerificationBean resultBean) {
        // A null body ends the flow here without showing any message or dialog.
        if (resultBean != null) {
            activity.verification = resultBean;

            PayWdcDialog dialog = new PayWdcDialog(activity, activity.fee);
            dialog.show();
            // The callback is set after show(), so confirmAndSetPayPass runs only when the dialog
            // reports a choice.
            dialog.setCallback(position->{
                confirmAndSetPayPass(dialog, position);
            });
        }
    }

    private void confirmAndSetPayPass(PayWdcDialog dialog, int position) {
        dialog.dismiss();
        ApiClient.getInstance().getPayPassStatus(new SetPayPassCallback(this));
    }

    @Override
    public void onError(Throwable error) {
        activity.showText(ErrorMessages.httpErrorMessage(error));
    }
}
