/*
 * A flat, read-only profile of an invited or inviting user, shared by both endpoints.
 */
package com.seltarel.android.bean;

/**
 * GET v2/user/invite-user-info and v2/user/inviter-user-info.
 */
public class InviteUserInfoBean {

    private String avatar;
    private String name;
    private String phone;
    private String email;
    /**
     * 0 when absent.
     */
    private int invite_count;
    /**
     * Kept as text, so any arithmetic needs parsing first.
     */
    private String balance;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public String getBalance() {
        return balance;
    }
}
