package com.seltarel.android.ui.fragment;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class WalletManageTask extends AroundClosure {

    public WalletManageTask(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored; state[0] is taken as the fragment and state[1] as the join
     * point.
     */
    @Override
    public Object run(Object[] args) {
        WalletManageFragment.startCaptureActivity((WalletManageFragment) state[0], (JoinPoint) state[1]);
        return null;
    }

}
