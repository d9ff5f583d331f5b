/*
 * Holds team totals, online count, speed text, explanatory text and the member rows as
 * TeamListsBean, the same row type InviteFriendsBean uses. Accessors store and return values as
 * given.
 */
package com.seltarel.android.bean;

import java.util.List;

public class TeamDetailBean {

    private String calculation;
    private int on_line_num;
    private String team_speed;
    /**
     * Set independently of team_lists, so it can differ from the number of rows held; read it for
     * the overall count rather than the list size.
     */
    private int total_num;
    private String team_txt;
    private List<TeamListsBean> team_lists;

    public String getCalculation() {
        return calculation;
    }

    public int getOn_line_num() {
        return on_line_num;
    }

    public List<TeamListsBean> getTeam_lists() {
        return team_lists;
    }

    public String getTeam_speed() {
        return team_speed;
    }

    public String getTeam_txt() {
        return team_txt;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setCalculation(String calculation) {
        this.calculation = calculation;
    }

    public void setOn_line_num(int on_line_num) {
        this.on_line_num = on_line_num;
    }

    public void setTeam_lists(List<TeamListsBean> team_lists) {
        this.team_lists = team_lists;
    }

    public void setTeam_speed(String team_speed) {
        this.team_speed = team_speed;
    }

    public void setTeam_txt(String team_txt) {
        this.team_txt = team_txt;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
