/*
 * Holds a terms page as inline HTML and a fallback url, both read-only.
 */
package com.seltarel.android.bean;

/**
 * GET v2/show-term: an HTML page, or a url when content is empty.
 */
public class TermBean {

    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
