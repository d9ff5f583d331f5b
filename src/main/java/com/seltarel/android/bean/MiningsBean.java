/*
 * Holds a flat set of display and status values: text such as avatar and desc_txt, doubles for
 * balances and income, and int counts and flags. No accessor converts or checks anything, so each
 * getter returns exactly what its setter stored. Some speeds are text while total_speed is a
 * double, so callers must parse the text forms before doing arithmetic with them.
 */
package com.seltarel.android.bean;

public class MiningsBean {

    private String avatar;
    private String eqv_ratio;

    /**
     * Doubles here default to 0.0 when never set, which cannot be told apart from a real zero.
     */
    private double wdc_money;
    private String hour_speed;
    private double total_income;
    private String all_coin;
    /**
     * An int count whose unit this class does not fix; it starts at 0.
     */
    private int count_down;
    /**
     * is_limit and is_start_mining are ints, not booleans, so callers must test them against
     * specific values rather than use them as conditions.
     */
    private int is_limit;
    private int all_person;

    private double available_balance;

    private double wdc_coin;
    /**
     * total_speed is numeric while hour_speed, team_speed and basics_speed are text, so summing or
     * comparing speeds needs the strings parsed first.
     */
    private double total_speed;
    private String double_text;
    private String current_income;
    private String desc_txt;
    private String team_speed;
    private String basics_speed;
    private int is_start_mining;

    public String getAll_coin() {
        return all_coin;
    }

    public int getAll_person() {
        return all_person;
    }

    public double getAvailable_balance() {
        return available_balance;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBasics_speed() {
        return basics_speed;
    }

    public int getCount_down() {
        return count_down;
    }

    public String getCurrent_income() {
        return current_income;
    }

    public String getDesc_txt() {
        return desc_txt;
    }

    public String getDouble_text() {
        return double_text;
    }

    public String getEqv_ratio() {
        return eqv_ratio;
    }

    public String getHour_speed() {
        return hour_speed;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public int getIs_start_mining() {
        return is_start_mining;
    }

    public String getTeam_speed() {
        return team_speed;
    }

    public double getTotal_income() {
        return total_income;
    }

    public double getTotal_speed() {
        return total_speed;
    }

    public double getWdc_coin() {
        return wdc_coin;
    }

    public double getWdc_money() {
        return wdc_money;
    }

    public void setAll_coin(String all_coin) {
        this.all_coin = all_coin;
    }

    public void setAll_person(int all_person) {
        this.all_person = all_person;
    }

    public void setAvailable_balance(double available_balance) {
        this.available_balance = available_balance;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBasics_speed(String basics_speed) {
        this.basics_speed = basics_speed;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public void setCurrent_income(String current_income) {
        this.current_income = current_income;
    }

    public void setDesc_txt(String desc_txt) {
        this.desc_txt = desc_txt;
    }

    public void setDouble_text(String double_text) {
        this.double_text = double_text;
    }

    public void setEqv_ratio(String eqv_ratio) {
        this.eqv_ratio = eqv_ratio;
    }

    public void setHour_speed(String hour_speed) {
        this.hour_speed = hour_speed;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }

    public void setIs_start_mining(int is_start_mining) {
        this.is_start_mining = is_start_mining;
    }

    public void setTeam_speed(String team_speed) {
        this.team_speed = team_speed;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    public void setTotal_speed(double total_speed) {
        this.total_speed = total_speed;
    }

    public void setWdc_coin(double wdc_coin) {
        this.wdc_coin = wdc_coin;
    }

    public void setWdc_money(double wdc_money) {
        this.wdc_money = wdc_money;
    }
}
