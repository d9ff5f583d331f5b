/*
 * A mutable id and name pair, filled through setters when the list is built.
 */
package com.seltarel.android.bean;

/**
 * A document type in the KYC type list (built locally).
 */
public class KYCTypeBean {

    /**
     * The id is a string, not a number.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
