/*
 * Holds the white-book page data: a default total, retirement text, two rate timestamps in seconds
 * and a list of rate entries, all read-only.
 */
package com.seltarel.android.bean;

import java.util.List;

/**
 * GET v2/salary/whiteBookInfo (times in seconds).
 */
public class WhiteBookBean {

    private long default_all_num;
    private String retire_txt;
    /**
     * Seconds, so a value of 60 is 60000 in Java's millisecond time.
     */
    private long open_rate_time;
    private long next_rate_time;
    private List<RateListsBean> rate_lists;

    public long getDefault_all_num() {
        return default_all_num;
    }

    public String getRetire_txt() {
        return retire_txt;
    }

    public long getOpen_rate_time() {
        return open_rate_time;
    }

    public long getNext_rate_time() {
        return next_rate_time;
    }

    public List<RateListsBean> getRate_lists() {
        return rate_lists;
    }

    public static class RateListsBean {

        /**
         * Speed is text; type is an int code.
         */
        private String speed;
        private int type;

        public String getSpeed() {
            return speed;
        }

        public int getType() {
            return type;
        }
    }
}
