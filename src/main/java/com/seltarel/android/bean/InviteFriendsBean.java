/*
 * Holds one page of TeamListsBean entries together with the paging figures, using bare field reads
 * and writes with no checks.
 */
package com.seltarel.android.bean;

import java.util.List;

public class InviteFriendsBean {

    private int current_page;
    private int last_page;
    private int limit;
    private int total;
    /**
     * Uses the top-level TeamListsBean, the same row type TeamDetailBean lists, so code that
     * handles that type works for rows from either; null until setTeam_lists runs.
     */
    private List<TeamListsBean> team_lists;

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getLimit() {
        return limit;
    }

    public List<TeamListsBean> getTeam_lists() {
        return team_lists;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTeam_lists(List<TeamListsBean> team_lists) {
        this.team_lists = team_lists;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
