/*
 * Runs a face-verification flow through WbCloudFaceVerifySdk in two stages. startFaceVerify packs
 * the caller's FaceVerifyParams and a set of fixed UI options into a Bundle and calls initSdk.
 * Only after the login listener reports success does it open the verification screen. Results
 * reach the caller later through the Callback: onSuccess and onFailed report the init stage, and
 * onVerified reports a successful face match with the SDK's order number and the caller's userId.
 */
package com.seltarel.android.util;

import android.app.Activity;
import android.os.Bundle;

import com.seltarel.android.R;
import com.seltarel.net.utils.LogUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

/**
 * 腾讯云人脸核身
 */
public class FaceVerifyUtils {
    /**
     * Returns at once, and every outcome arrives later on the listeners. params must be non-null
     * because its fields are read directly. callback may be null, since each call on it is
     * guarded.
     */
    public static void startFaceVerify(Activity activity, FaceVerifyParams params, Callback callback) {
        // 拉起人脸识别SDK
        Bundle bundle = new Bundle();

        // The nine params fields are passed by position, so their order must match the InputData
        // constructor.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                params.name,
                params.idCard,
                params.appId,
                params.appVersion,
                params.userId,
                params.token,
                params.nonce, params.mode, params.licence);

        // The SDK reads its options from this Bundle by plain string keys, so a typo in a key is
        // not caught by the compiler.
        bundle.putSerializable("inputData", inputData);
        bundle.putBoolean("showSuccessPage", false);
        bundle.putBoolean("showFailPage",false);
        bundle.putString("colorMode", "white");
        // The upload wait message comes from the app's string resources, so it follows the current
        // locale.
        bundle.putString("customerTipsInUpload", activity.getString(R.string.wait_results));
        bundle.putInt("uiType", 1);
        bundle.putString("compareType", "idCard");
        bundle.putBoolean("videoUpload", true);
        bundle.putBoolean("videoCheck", false);
        bundle.putBoolean("playVoice", true);
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                // Verification can only start once initSdk has logged in, which is why this call
                // sits inside onLoginSuccess.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity , new WbCloudFaceVerifyResultListener() {  // 传入Activity
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // A null result triggers no callback. A failed result only shows a toast
                        // with the error description, so onVerified is reached only by a
                        // successful match.
                        if (result != null) {
                            if (result.isSuccess()) {
                                String livePercent = result.getLiveRate();
                                String orderNo = result.getOrderNo();
                                String sign = result.getSign();
                                String similarity = result.getSimilarity();
                                String userImageString = result.getUserImageString();

                                if (callback != null) {
                                    callback.onVerified(orderNo, params.userId);
                                }
                                LogUtils.e("刷脸成功！");
                            } else {
                                LogUtils.e("刷脸失败！");
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    com.hjq.toast.Toaster.show(error.getDesc());
                                }

                            }

                        }
                    }
                });
                // onSuccess fires right after the verify screen is launched and before onFinish
                // runs. It means init succeeded, not that the face matched.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // The caller receives error.getReason() as the message, not the code.
                String code = error.getCode();
                if (callback != null) {
                    callback.onFailed(error.getReason());
                }

            }
        });
    }


    /**
     * No method is called when the face check itself fails, so callers waiting for onVerified get
     * no signal in that case.
     */
    public interface Callback {
        void onSuccess();

        void onFailed(String errMsg);

        void onVerified(String orderNo, String userId);

    }

    /**
     * Mutable holder that is copied into InputData when verification starts. appId, appVersion,
     * mode and licence have defaults. name, idCard, userId, token and nonce stay null unless the
     * caller sets them.
     */
    public static class FaceVerifyParams {
        public String name;
        public String idCard;
        public String appId = "YOUR_APP_ID";
        public String appVersion = "1.0.0";

        public String userId;
        public String token;
        public String nonce;
        public FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.GRADE;
        public String licence = "YOUR_KEY_LICENCE";
    }
}
