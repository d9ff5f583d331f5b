package com.seltarel.android.ui.activity;

import g3.a_2;

public class InvitationActivitySaveCall extends a_2 {
    public InvitationActivitySaveCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object g(Object[] args) {
        // The args are ignored. state[0] is the activity and state[1] is passed on unchanged.
        Object[] state = this.a;
        InvitationActivity.saveToAlbumAsync((InvitationActivity)state[0], (b3.a_2) state[1]);
        return null;
    }
}
