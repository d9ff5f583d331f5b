/*
 * Handles the reply to a request for one invited user's details. A non-null result opens an
 * IdentityDialog on the given MyTeamActivity, and an error shows nothing.
 */
package com.seltarel.android.ui.activity;

import com.seltarel.android.bean.InviteUserInfoBean;

import app.ui.dialog.IdentityDialog;

import callback.ApiCallback;

class InviteInfoCallback extends ApiCallback<InviteUserInfoBean> {
    private final MyTeamActivity activity;

    public InviteInfoCallback(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InviteUserInfoBean data) {
        if (data != null) {
            new IdentityDialog(this.activity, data).show();
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
