/*
 * Holds one parsed notice's title, date and content, readable only through getters because the
 * fields have no setters.
 */
package com.seltarel.android.bean;

/**
 * GET v2/anLists/{id}: one notice.
 */
public class AnListsDetailBean {

    private String title;
    private String date;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }
}
