/*
 * Holds the single pay-password status flag, read-only.
 */
package com.seltarel.android.bean;

/**
 * GET v2/user/is_setPayPass: status 1 means a pay password is set.
 */
public class SetPayPassBean {

    /**
     * 0 when absent.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
