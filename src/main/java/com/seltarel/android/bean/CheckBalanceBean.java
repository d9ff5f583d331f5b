package com.seltarel.android.bean;

/**
 * POST v2/user/check-balance: only its arrival is read.
 */
public class CheckBalanceBean {
}
