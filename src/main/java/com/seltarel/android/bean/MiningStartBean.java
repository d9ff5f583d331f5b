/*
 * Holds a user_id and a start_mining flag; they default to 0 and false, so an unset object reads
 * as not started.
 */
package com.seltarel.android.bean;

public class MiningStartBean {

    private int user_id;
    private boolean start_mining;

    public int getUser_id() {
        return user_id;
    }

    public boolean isStart_mining() {
        return start_mining;
    }

    public void setStart_mining(boolean start_mining) {
        this.start_mining = start_mining;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
