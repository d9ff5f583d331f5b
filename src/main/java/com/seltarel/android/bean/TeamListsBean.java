/*
 * Describes one member row with name, avatar, phone and creation time as text and identity, id,
 * is_line and is_sync as ints; it is the element type of both the InviteFriendsBean and
 * TeamDetailBean lists.
 */
package com.seltarel.android.bean;

public class TeamListsBean {

    private String name;
    private String avatar;
    /**
     * Kept as plain text with no formatting or masking applied here.
     */
    private String phone;
    private String created_time;
    private int identity;
    private int id;
    /**
     * is_line and is_sync are int flags rather than booleans, and both read 0 when never set.
     */
    private int is_line;
    private int is_sync;

    public String getAvatar() {
        return avatar;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public int getIs_line() {
        return is_line;
    }

    public int getIs_sync() {
        return is_sync;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setIs_line(int is_line) {
        this.is_line = is_line;
    }

    public void setIs_sync(int is_sync) {
        this.is_sync = is_sync;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
