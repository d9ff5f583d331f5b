/*
 * Holds the VIP center page: the user's header data, a VIP flag and the list of purchasable plans
 * as nested VipConfigBean rows.
 */
package com.seltarel.android.bean;

import java.util.List;

/**
 * GET v2/vipCenter: identity 2 means VIP.
 */
public class VipCenterBean {

    private String avatar;
    private String user_name;
    /**
     * 0 when absent, which is not the VIP value.
     */
    private int identity;
    private String vip_txt;
    /**
     * Null when the reply lists no plans.
     */
    private List<VipConfigBean> vip_config;

    public String getAvatar() {
        return avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getIdentity() {
        return identity;
    }

    public String getVip_txt() {
        return vip_txt;
    }

    public List<VipConfigBean> getVip_config() {
        return vip_config;
    }

    public static class VipConfigBean {

        private String num;
        private int day;

        public String getNum() {
            return num;
        }

        public int getDay() {
            return day;
        }
    }
}
