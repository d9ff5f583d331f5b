/*
 * Immutable id and label for one rate-screen tab, fixed at construction.
 */
package com.seltarel.android.bean;

/**
 * A tab of the rate screen (built locally).
 */
public class RateTitileBean {

    /**
     * Caller-chosen key that tells tabs apart.
     */
    private int id;
    private String name;

    public RateTitileBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
