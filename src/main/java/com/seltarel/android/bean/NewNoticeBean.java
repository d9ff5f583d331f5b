/*
 * Wraps one int, notice, which reads 0 until setNotice is called.
 */
package com.seltarel.android.bean;

public class NewNoticeBean {

    private int notice;

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }
}
