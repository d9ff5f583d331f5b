/*
 * Write-only request body: setters fill the name and avatar, and there are no getters.
 */
package com.seltarel.android.bean;

/**
 * Request body of PATCH v2/user.
 */
public class UpDateUserInfoBean {

    /**
     * An unset field stays null.
     */
    private String name;
    private String avatar;

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
