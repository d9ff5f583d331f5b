/*
 * Read-only identity result shared by two verification endpoints.
 */
package com.seltarel.android.bean;

/**
 * GET v2/user/verificationInfo and POST v2/user/verification.
 */
public class VerificationResultBean {

    private String avatar;
    private String name;
    /**
     * The ID card number is kept as text, so leading zeros survive.
     */
    private String id_card_no;
    private String wisdom_id;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getWisdom_id() {
        return wisdom_id;
    }
}
