/*
 * Holds one language's display name, which is fixed at construction and read back unchanged.
 */
package com.seltarel.android.bean;

/**
 * A row of the language list (built locally).
 */
public class LanguageBean {

    private String name;

    public LanguageBean(int id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
