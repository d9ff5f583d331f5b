/*
 * Carries the parameters for starting a face check; every value is a string and read-only.
 */
package com.seltarel.android.bean;

/**
 * GET v2/user/verification: the face-check parameters.
 */
public class VerificationBean {

    private String faceId;
    private String agreementNo;
    private String openApiNonce;
    private String openApiUserId;
    /**
     * Held as received; nothing here builds or checks the signature.
     */
    private String openApiSign;

    public String getFaceId() {
        return faceId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }
}
