/*
 * Immutable description of one Mine-tab tile, set once in the constructor and read back through
 * getters.
 */
package com.seltarel.android.bean;

/**
 * A tile of the Mine tab (built locally).
 */
public class PrivilegeBean {

    private int icon;
    private String name;
    private String content;

    /**
     * Arguments are stored as given; a null name or content is accepted.
     */
    public PrivilegeBean(int icon, String name, String content) {
        this.icon = icon;
        this.name = name;
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
