/*
 * Holds one notice entry with avatar, title, date and an int read state, built by either of two
 * constructors.
 */
package com.seltarel.android.bean;

public class NoticeBean {
    private String avatar;
    // 标题
    private String title;
    /**
     * Kept as plain text; no date parsing happens here.
     */
    private String date;
    //阅读状态
    private int isRead;

    /**
     * This short form leaves avatar null and isRead 0, so callers needing those must use the
     * four-argument constructor or the setters.
     */
    public NoticeBean(String title, String date) {
        this.title = title;
        this.date = date;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NoticeBean(String avatar, String title, String date, int isRead) {
        this.avatar = avatar;
        this.title = title;
        this.date = date;
        this.isRead = isRead;
    }
}
