package com.seltarel.android.ui.activity;

import g3.a_2;

public class WalletManageActivityCall extends a_2 {
    public WalletManageActivityCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object g(Object[] args) {
        // The args are ignored. state[0] is the activity and state[1] is passed on unchanged.
        Object[] state = this.a;
        WalletManageActivity.handleStartQrCode((WalletManageActivity)state[0], (b3.a_2) state[1]);
        return null;
    }
}
