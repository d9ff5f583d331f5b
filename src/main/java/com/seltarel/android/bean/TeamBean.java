/*
 * Holds one team summary: invite and online counts, an int is_limit flag, a formula string and a
 * team speed, with plain accessors.
 */
package com.seltarel.android.bean;

public class TeamBean {

    private int invite_count;
    private int online_count;
    private int is_limit;
    private String formula;
    /**
     * An int here, whereas TeamDetailBean and MiningsBean store team_speed as a String, so the
     * same value needs converting between them.
     */
    private int team_speed;

    public String getFormula() {
        return formula;
    }

    public int getInvite_count() {
        return invite_count;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public int getOnline_count() {
        return online_count;
    }

    public int getTeam_speed() {
        return team_speed;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setInvite_count(int invite_count) {
        this.invite_count = invite_count;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public void setTeam_speed(int team_speed) {
        this.team_speed = team_speed;
    }
}
