/*
 * Immutable id and label for one wallet-record tab, set once in the constructor.
 */
package com.seltarel.android.bean;

/**
 * A tab of the wallet record pager (1 = income, -1 = expenditure; built locally).
 */
public class WalletTitleBean {

    /**
     * Other ids are accepted without any check.
     */
    private int id;
    private String name;

    public WalletTitleBean(int id, String name) {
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
