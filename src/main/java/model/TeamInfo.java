/*
 * Mutable holder for three team figures: the speed as a string, and the online and total member
 * counts as ints that are 0 until set. Setters apply no checks, so the two counts are not tied to
 * each other.
 */
package model;

/**
 * The team figures sent with event 1013 (team speed, members online, members in all), by the
 * screens that load them to the screens that show them.
 */
public class TeamInfo {

    private String teamSpeed;
    private int onlineNum;
    private int totalNum;

    public String getTeamSpeed() {
        return teamSpeed;
    }

    public void setTeamSpeed(String teamSpeed) {
        this.teamSpeed = teamSpeed;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
