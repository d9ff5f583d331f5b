/*
 * Holds a purchase reply, whose nested data gives the time, description and amount, all as
 * strings.
 */
package com.seltarel.android.bean;

/**
 * POST v2/buyVip: data is set only when the purchase went through.
 */
public class BuyVipBean {

    /**
     * Has no initializer, so it stays null until parsing sets it; check it before reading the time
     * or amount.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        private String description;
        private String amount;

        public String getTime() {
            return time;
        }

        public String getDescription() {
            return description;
        }

        public String getAmount() {
            return amount;
        }
    }
}
