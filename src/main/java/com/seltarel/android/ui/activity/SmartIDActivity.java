/*
 * Runs the paid identity check: the user enters a name and an ID number, and the server returns
 * verification data through VerificationCallback. That callback stores the data in verification
 * and shows a payment dialog priced with fee. checkBalance, on success, passes the stored data to
 * face verification. A successful face result is posted back to the server, and on a successful
 * response this screen is replaced by SmartIDSuccessActivity with status 1. The fields fee,
 * verification and payPwdDialog are package-visible so that VerificationCallback can read and set
 * them.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.CheckBalanceBean;
import com.seltarel.android.bean.VerificationBean;
import com.seltarel.android.bean.VerificationResultBean;
import com.seltarel.android.databinding.ActivitySmartIdactivityBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.FaceVerifyUtils;
import com.seltarel.android.util.FormValidator;
import com.seltarel.net.utils.LogUtils;

import app.ui.dialog.VerifyPaymentPwdDialog;

import callback.ApiCallback;

public class SmartIDActivity extends BaseActivity<ActivitySmartIdactivityBinding> {
    /**
     * Intent key for the fee string that initData reads into fee.
     */
    private static final String EXTRA_FREE = "extra_free";

    /**
     * Shown in the price label and passed to the payment dialog that VerificationCallback opens.
     */
    String fee;
    /**
     * Set by VerificationCallback when the server returns verification data; checkBalance starts
     * face verification only while this is non-null.
     */
    VerificationBean verification;
    VerifyPaymentPwdDialog payPwdDialog;

    /**
     * 启动页面
     */
    public static void start(Context context, String fee, boolean finish) {
        Intent intent = new Intent(context, SmartIDActivity.class);
        intent.putExtra(EXTRA_FREE, fee);
        context.startActivity(intent);
        // The cast means that finish=true needs an Activity context, or the cast throws.
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivitySmartIdactivityBinding inflateBinding() {
        return ActivitySmartIdactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        fee = getStringValue(EXTRA_FREE);
        // The pay_wdc2 string resource is formatted with the fee as its argument.
        binding.tvPayWdc.setText(getString(R.string.pay_wdc2, fee));
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.btnVerification);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Only btnVerification is registered in initListeners, so this is the only view that
        // reaches this branch.
        if (view.getId() == R.id.btn_verification) {
            String input = binding.etUserName.getText().toString();
            // The name is checked before the ID number, so when both are blank only the name
            // prompt is shown.
            if (FormValidator.isBlank(input)) {
                showResId(R.string.please_your_name);
                return;
            }
            input = binding.etCardId.getText().toString();
            if (FormValidator.isBlank(input)) {
                showResId(R.string.please_your_id);
                return;
            }
            // Reached only when neither field is blank; each check uses its own untrimmed text.
            submitNameAndId();
        }
    }

    /**
     * 获取人脸识别证书
     */
    public void submitNameAndId() {
        // Both fields are read again here without trimming, while onVerified trims the card number
        // before submitting it.
        ApiClient.getInstance().getVerification(binding.etUserName.getText().toString(), binding.etCardId.getText().toString(), new VerificationCallback(this));
    }

    public void startFaceVerification(VerificationBean verify) {
        FaceVerifyUtils.FaceVerifyParams params = new FaceVerifyUtils.FaceVerifyParams();
        params.name = verify.getFaceId();
        params.idCard = verify.getAgreementNo();
        params.userId = verify.getOpenApiNonce();//随机码
        params.token = verify.getOpenApiUserId()+"";//userID
        params.nonce = verify.getOpenApiSign();//验签字符串
        // Results come back through the three callback methods; only onFailed and onVerified act
        // on them.
        FaceVerifyUtils.startFaceVerify(this, params, new FaceVerifyUtils.Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String msg) {
                // The failure message from the face SDK wrapper is shown as given.
                showText(msg);
            }

            @Override
            public void onVerified(String orderToken, String faceId) {
                LogUtils.error(orderToken + "------------" +faceId);
                String cardId = binding.etCardId.getText().toString().trim();
                // The trimmed ID number is sent together with the order token and face id that the
                // face check returned.
                requestFaceVerification(orderToken, faceId, cardId);
            }
        });
    }

    /**
     * 确认是否验证通过
     */
    private void requestFaceVerification(String orderToken, String faceId, String idNo) {
        // The response body is not inspected, so any success response counts as a pass.
        ApiClient.getInstance().submitVerification(orderToken, faceId, idNo, new ApiCallback<VerificationResultBean>() {
            @Override
            public void onSuccess(VerificationResultBean resultBean) {
                // Status 1 tells the success page to broadcast the new wisdom id, and true closes
                // this screen so that Back skips it.
                SmartIDSuccessActivity.start(SmartIDActivity.this, 1, true);
            }

            @Override
            public void onError(Throwable error) {
                showText(ErrorMessages.httpErrorMessage(error));
            }
        });
    }

    /**
     * 核算余额
     */
    public void checkBalance(String code) {
        // Only a successful balance response continues the flow; on an error the message is shown
        // and face verification does not start.
        ApiClient.getInstance().checkBalance(code, new ApiCallback<CheckBalanceBean>() {
            @Override
            public void onSuccess(CheckBalanceBean resultBean) {
                payPwdDialog.dismiss();
                if (verification != null) {
                    startFaceVerification(verification);
                }
            }

            @Override
            public void onError(Throwable error) {
                showText(ErrorMessages.httpErrorMessage(error));
            }
        });
    }
}
