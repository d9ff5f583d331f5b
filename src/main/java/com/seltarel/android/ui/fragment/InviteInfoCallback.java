/*
 * Shows an identity dialog for an invited team member once the invite-info request returns, using
 * the fragment's context, while a null result or failed request shows nothing.
 */
package com.seltarel.android.ui.fragment;

import com.seltarel.android.bean.InviteUserInfoBean;

import app.ui.dialog.IdentityDialog;

import callback.ApiCallback;

class InviteInfoCallback extends ApiCallback<InviteUserInfoBean> {
    private final MiningFragment fragment;

    public InviteInfoCallback(MiningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(InviteUserInfoBean result) {
        if (result != null) {
            new IdentityDialog(fragment.context, result).show();
        }
    }

    @Override
    public void onFailure(Throwable e) {

    }
}
