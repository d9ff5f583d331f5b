package com.seltarel.android.ui.activity;

import g3.a_2;
import g3.e_2;

public class EnRealSmartIdActivityCall extends a_2 {
    public EnRealSmartIdActivityCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object g(Object[] args) {
        // The args are ignored. state[0] is the activity, state[1] goes through e_2.b, and
        // state[2] is passed on.
        Object[] state = this.a;
        EnRealSmartIDActivity.pickImage((EnRealSmartIDActivity)state[0], e_2.b(state[1]), (b3.a_2) state[2]);
        return null;
    }
}
