/*
 * Carries the invite screen's values as one nested data object reached through getData. No setters
 * exist, so every value is read-only, and an absent field reads as null or 0.
 */
package com.seltarel.android.bean;

/**
 * GET v2/user/invite.
 */
public class InviteBean {

    /**
     * Null when the response has no data object; getData() then returns null, and chaining a
     * getter onto it throws.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title1;
        private String title2;
        private String title3;
        private int online_count;
        private int invite_count;
        private String invite_code;
        private String rules;

        public String getTitle1() {
            return title1;
        }

        public String getTitle2() {
            return title2;
        }

        public String getTitle3() {
            return title3;
        }

        public int getOnline_count() {
            return online_count;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getRules() {
            return rules;
        }
    }
}
