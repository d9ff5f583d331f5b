/*
 * Holds a current basics_speed, a next_basics_speed with its next_rate_time, two text fields and a
 * list of RateListsBean rows. Accessors only store and return values, with no ordering or range
 * checks on the list or the time.
 */
package com.seltarel.android.bean;

import java.util.List;

public class SalaryDetailBean {


    private String basics_speed;
    private String rate_txt;
    private String retire_txt;
    private String next_basics_speed;
    /**
     * A long, unlike the String times in the other beans; its unit and epoch are not fixed here,
     * and it reads 0 until set.
     */
    private long next_rate_time;
    /**
     * Null until setRate_lists runs; the getter returns the stored list itself.
     */
    private List<RateListsBean> rate_lists;

    public String getBasics_speed() {
        return basics_speed;
    }

    public String getNext_basics_speed() {
        return next_basics_speed;
    }

    public long getNext_rate_time() {
        return next_rate_time;
    }

    public List<RateListsBean> getRate_lists() {
        return rate_lists;
    }

    public String getRate_txt() {
        return rate_txt;
    }

    public String getRetire_txt() {
        return retire_txt;
    }

    public void setBasics_speed(String basics_speed) {
        this.basics_speed = basics_speed;
    }

    public void setNext_basics_speed(String next_basics_speed) {
        this.next_basics_speed = next_basics_speed;
    }

    public void setNext_rate_time(long next_rate_time) {
        this.next_rate_time = next_rate_time;
    }

    public void setRate_lists(List<RateListsBean> rate_lists) {
        this.rate_lists = rate_lists;
    }

    public void setRate_txt(String rate_txt) {
        this.rate_txt = rate_txt;
    }

    public void setRetire_txt(String retire_txt) {
        this.retire_txt = retire_txt;
    }

    /**
     * Each row has text amount_desc and speed plus int type and num; BarChartBean carries similar
     * fields but with a float speed, so turning a row into a bar means parsing speed.
     */
    public static class RateListsBean {

        private String amount_desc;
        private String speed;
        private int type;
        private int num;

        public String getAmount_desc() {
            return amount_desc;
        }

        public int getNum() {
            return num;
        }

        public String getSpeed() {
            return speed;
        }

        public int getType() {
            return type;
        }

        public void setAmount_desc(String amount_desc) {
            this.amount_desc = amount_desc;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
