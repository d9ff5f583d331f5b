/*
 * Pairs a nested User, holding an avatar id and an isMe flag, with message text and a Date. Fields
 * are public, so they can be read or written directly as well as through the accessors.
 */
package com.seltarel.android.bean;

import java.util.Date;

public class MessageBean {
    /**
     * Public and also reachable through getUser and setUser; null unless a non-null user is given
     * to the constructor or set later.
     */
    public User User;
    public String Message;
    /**
     * The constructor leaves this null, so it stays null until setTime is called.
     */
    public Date Time;

    public static class User {
        public int avatarId;
        public boolean isMe;

        public User(int avatarId, boolean isMe) {
            this.avatarId = avatarId;
            this.isMe = isMe;
        }

        public int getAvatarId() {
            return avatarId;
        }

        public boolean isMe() {
            return isMe;
        }

        public void setAvatarId(int avatarId) {
            this.avatarId = avatarId;
        }

        public void setMe(boolean me) {
            isMe = me;
        }


    }

    public MessageBean(User user, String message) {
        User = user;
        Message = message;
    }

    public com.seltarel.android.bean.MessageBean.User getUser() {
        return User;
    }

    public String getMessage() {
        return Message;
    }

    public Date getTime() {
        return Time;
    }

    public void setUser(com.seltarel.android.bean.MessageBean.User user) {
        User = user;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTime(Date time) {
        Time = time;
    }
}
