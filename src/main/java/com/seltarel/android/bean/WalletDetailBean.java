/*
 * Read-only wallet snapshot combining balance, payment bounds and fee settings with the user's
 * identity fields. It is Serializable, so it can be written as a Java object stream.
 */
package com.seltarel.android.bean;

import java.io.Serializable;

/**
 * GET v2/wallet: balance and payment limits (fee is a percent).
 */
public class WalletDetailBean implements Serializable {

    private String balance;
    /**
     * Bounds are strings and must be parsed before an amount is compared with them.
     */
    private String min_pay;
    private String max_pay;
    /**
     * A percent kept as text: once parsed, a fee of 2 on an amount of 100 comes to 2.
     */
    private String fee;
    private String max_pay_fee;
    private String tips;
    private int is_attestation;
    private String kyc_fee;
    private String avatar;
    private String name;
    private String wisdom_id;
    private String payment_code;

    public String getBalance() {
        return balance;
    }

    public String getMin_pay() {
        return min_pay;
    }

    public String getMax_pay() {
        return max_pay;
    }

    public String getFee() {
        return fee;
    }

    public String getMax_pay_fee() {
        return max_pay_fee;
    }

    public String getTips() {
        return tips;
    }

    public int getIs_attestation() {
        return is_attestation;
    }

    public String getKyc_fee() {
        return kyc_fee;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getWisdom_id() {
        return wisdom_id;
    }

    public String getPayment_code() {
        return payment_code;
    }
}
