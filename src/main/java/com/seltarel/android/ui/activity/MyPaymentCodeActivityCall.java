/*
 * Wraps the runSaveInBackground call for around advice. run ignores its args, casts state[0] to
 * MyPaymentCodeActivity and state[1] to JoinPoint, and returns null.
 */
package com.seltarel.android.ui.activity;

import org.aspectj.runtime.internal.AroundClosure;

public class MyPaymentCodeActivityCall extends AroundClosure {
    public MyPaymentCodeActivityCall(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        MyPaymentCodeActivity.runSaveInBackground((MyPaymentCodeActivity)state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
