// Stand-in for Tencent Cloud's face verification SDK entry point
// (com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk), which no registry serves.
// There is no camera or liveness check here: it reports the verification it is handed (its order
// number and sign) as finished, and the app then asks its own server for the outcome.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle bundle, WbCloudFaceVerifyLoginListener listener) {
        Serializable data = bundle == null ? null : bundle.getSerializable("inputData");
        if (!(data instanceof InputData) || ((InputData) data).orderNo == null) {
            inputData = null;
            listener.onLoginFailed(new WbFaceError("11000", "invalid input", "no verification was handed in"));
            return;
        }
        inputData = (InputData) data;
        listener.onLoginSuccess();
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (inputData == null) {
            listener.onFinish(new WbFaceVerifyResult(false, null, null,
                    new WbFaceError("11000", "not logged in", "initSdk did not succeed")));
            return;
        }
        listener.onFinish(new WbFaceVerifyResult(true, inputData.orderNo, inputData.sign, null));
    }

    public static class InputData implements Serializable {
        final String orderNo;
        final String sign;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.orderNo = orderNo;
            this.sign = sign;
        }
    }
}
