/*
 * Holds one example entry's type code and text, read-only.
 */
package com.seltarel.android.bean;

/**
 * One element of the GET v2/chatInfo/example array (type 1 and 2 are groups).
 */
public class ExampleBean {

    /**
     * Defaults to 0 when absent, matching no group.
     */
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
