/*
 * Holds the valuation screen's headings and tips plus the trend points as a list of TrendBean, all
 * read-only.
 */
package com.seltarel.android.bean;

import java.util.List;

/**
 * GET v2/mining/valuationRecord: the valuation trend.
 */
public class ValuationRecordBean {

    private String title;
    private String text;
    private String tip1;
    private String tip2;
    /**
     * Null, not empty, when the reply has no points.
     */
    private List<TrendBean> list;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public List<TrendBean> getList() {
        return list;
    }
}
