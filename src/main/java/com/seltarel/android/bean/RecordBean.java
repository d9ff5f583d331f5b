/*
 * Holds one page of records plus a summary header of avatar, wdc_coin text and an int
 * amount_total, with rows in a nested RecordListsBean. Each accessor is a plain read or write, so
 * nothing here keeps total, limit or the list size consistent with one another.
 */
package com.seltarel.android.bean;

import java.util.List;

public class RecordBean {

    private int current_page;
    private int last_page;
    private int limit;
    private int total;
    private String avatar;
    /**
     * Text here, unlike the double wdc_coin in MiningsBean, so the same-named value needs parsing
     * before use as a number.
     */
    private String wdc_coin;
    /**
     * An int total, 0 until set, while each row's coins value is text; nothing here sums the rows
     * into it.
     */
    private int amount_total;
    private List<RecordListsBean> record_lists;

    public int getAmount_total() {
        return amount_total;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getLimit() {
        return limit;
    }

    public List<RecordListsBean> getRecord_lists() {
        return record_lists;
    }

    public int getTotal() {
        return total;
    }

    public String getWdc_coin() {
        return wdc_coin;
    }

    public void setAmount_total(int amount_total) {
        this.amount_total = amount_total;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setRecord_lists(List<RecordListsBean> record_lists) {
        this.record_lists = record_lists;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWdc_coin(String wdc_coin) {
        this.wdc_coin = wdc_coin;
    }

    public static class RecordListsBean {

        /**
         * Rows use coins, type_name and date, a different shape from the amount and description
         * rows in AvailableRecordBean and BuyVipRecordBean.
         */
        private String coins;
        private String type_name;
        private String date;
        private int id;

        public String getCoins() {
            return coins;
        }

        public String getDate() {
            return date;
        }

        public int getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
