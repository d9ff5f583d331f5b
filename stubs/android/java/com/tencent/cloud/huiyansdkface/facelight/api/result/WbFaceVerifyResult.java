// Stand-in for Tencent Cloud face verification's result
// (com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult). With no camera there is
// no liveness rate, similarity or face image: those stay null.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final String orderNo;
    private final String sign;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String orderNo, String sign, WbFaceError error) {
        this.success = success;
        this.orderNo = orderNo;
        this.sign = sign;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getLiveRate() {
        return null;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getSimilarity() {
        return null;
    }

    public String getUserImageString() {
        return null;
    }

    public WbFaceError getError() {
        return error;
    }
}
