/*
 * One read-only point of the trend, with all four values kept as strings.
 */
package com.seltarel.android.bean;

/**
 * A point of the valuation trend.
 */
public class TrendBean {

    private String date;
    /**
     * Numbers arrive as text, so using them as numbers needs parsing.
     */
    private String basic_num;
    private String eqv_txt;
    private String ratio_txt;

    public String getDate() {
        return date;
    }

    public String getBasic_num() {
        return basic_num;
    }

    public String getEqv_txt() {
        return eqv_txt;
    }

    public String getRatio_txt() {
        return ratio_txt;
    }
}
