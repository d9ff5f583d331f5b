package com.seltarel.android.ui.fragment;

import lang.JoinPoint;

import runtime.BaseTask;

public class WalletManageTask extends BaseTask {

    public WalletManageTask(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored; params[0] is taken as the fragment and params[1] as the join
     * point.
     */
    @Override
    public Object execute(Object[] args) {
        WalletManageFragment.startCaptureActivity((WalletManageFragment) params[0], (JoinPoint) params[1]);
        return null;
    }

}
