package com.seltarel.android.bean;

/**
 * GET v2/user/user/logoff-text.
 */
public class LogoffTextBean {
}
