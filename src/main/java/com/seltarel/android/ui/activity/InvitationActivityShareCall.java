package com.seltarel.android.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvitationActivityShareCall extends AroundClosure {
    public InvitationActivityShareCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // The args are ignored. state[0] is the activity, state[1] is unboxed by
        // Conversions.booleanValue, and state[2] is passed on.
        Object[] state = this.state;
        InvitationActivity.shareToWeChat((InvitationActivity)state[0], Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
