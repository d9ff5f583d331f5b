/*
 * Holds the invite-info reply as one nested data object with headings, the invite code and a QR
 * code address, all read-only.
 */
package com.seltarel.android.bean;

/**
 * GET v2/user/invite-info.
 */
public class InviteInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String title2;
        private String invite_code;
        /**
         * The QR code is given as a url string, not an image.
         */
        private String qrcode_url;

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }
    }
}
