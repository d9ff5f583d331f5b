/*
 * Read-only snapshot of the logged-in user, mixing profile text, income, verification and inviter
 * fields. It implements Serializable, so the whole object can be written as a Java object stream.
 */
package com.seltarel.android.bean;

import java.io.Serializable;

/**
 * GET v2/user: the logged-in user.
 */
public class UserBean implements Serializable {

    private String name;
    private String avatar;
    private String wisdom_id;
    /**
     * Kept as text; no parsing happens here.
     */
    private String created_time;
    private String eqv_ratio;
    /**
     * A double, while eqv_ratio and kyc_fee stay strings, so amounts here come in two forms.
     */
    private double total_income;
    private int is_attestation;
    private String kyc_fee;
    private int code_status;
    /**
     * 0 when the response names no inviter.
     */
    private int inviter_id;
    private String inviter_avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getWisdom_id() {
        return wisdom_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getEqv_ratio() {
        return eqv_ratio;
    }

    public double getTotal_income() {
        return total_income;
    }

    public int getIs_attestation() {
        return is_attestation;
    }

    public String getKyc_fee() {
        return kyc_fee;
    }

    public int getCode_status() {
        return code_status;
    }

    public int getInviter_id() {
        return inviter_id;
    }

    public String getInviter_avatar() {
        return inviter_avatar;
    }
}
