/*
 * Lets the user set or change a password for the account stored in AppConfig. Tapping "get code"
 * runs a NetEase captcha first. On a pass, its validate token goes to the SMS request when the
 * account type is 1, or to the email request otherwise, and a successful send starts the button's
 * countdown. Save checks the password pair and then the code locally before calling setPayPass;
 * success posts sticky event 1003 and closes the screen. The status extra only chooses the title.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import event.EventBus;
import event.EventMessage;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.PayPassBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.databinding.ActivitySettingPwdBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.FormValidator;

import callback.ApiCallback;

import config.AppConfig;

public class SettingPwdActivity extends BaseActivity<ActivitySettingPwdBinding> {

    /**
     * Intent key for the int status read in initData: 0 gives the "password" title, and any other
     * value gives "change_password".
     */
    private static final  String EXTRA_STATUS = "extra_status";

    private String account;
    private int status;
    /**
     * Held so onDestroy can release it. It is re-initialised on every code tap.
     */
    private Captcha captcha;

    /**
     * Builds a fresh configuration on each call, so each tap starts a new validation.
     */
    private void showCaptcha() {
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {
                    public void onValidate(String result, String validate, String msg) {
                        // result arrives as a string and only the exact text "true" counts as a
                        // pass.
                        if ("true".equals(result)) {
                            if (AppConfig.getAccountType() == 1) {
                                sendPhoneCode(validate);
                            } else {
                                sendEmailCode(validate);
                            }
                        } else {
                            // On failure, phone accounts see the captcha's own message, while
                            // email accounts see a fixed string resource.
                            if (AppConfig.getAccountType() == 1) showText(msg);
                            else showResId(R.string.validation_failed);
                        }
                    }

                    public void onCaptchaShow() {
                    }

                    public void onClose(Captcha.CloseType closeType) {
                    }

                    public void onError(int code, String message) {
                    }
                })
                .build(this);
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    /**
     * When finished is true, the context is cast to Activity, so passing a non-Activity context
     * with true throws ClassCastException.
     */
    public static void start(Context context, int status, boolean finished) {
        Intent intent = new Intent(context, SettingPwdActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
        if (finished) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.tvGetCode, binding.btnSave);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_get_code) {
            showCaptcha();
        } else if (id == R.id.btn_save) {
            // Each validator returns an error message, and a blank message means the input is
            // valid. Password errors are checked before the code, so only the first problem is
            // shown.
            if (!FormValidator.isBlank(FormValidator.passwordError(this, binding.etPwd.getText().toString(), binding.etAgainPwd.getText().toString()))) {
                showText(FormValidator.passwordError(this, binding.etPwd.getText().toString(), binding.etAgainPwd.getText().toString()));
                return;
            }
            if (!FormValidator.isBlank(FormValidator.verificationCodeError(this, binding.etCode.getText().toString()))) {
                showText(FormValidator.verificationCodeError(this, binding.etCode.getText().toString()));
                return;
            }
            submitPassword();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (captcha != null) {
            captcha.destroy();
        }
    }

    @Override
    public ActivitySettingPwdBinding inflateBinding() {
        return ActivitySettingPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The status is stored here but only used for the title line below.
        status = getIntValue(EXTRA_STATUS);
        binding.titleBar.setTitle(status == 0 ? R.string.password : R.string.change_password);
        // The account is captured once here; both the code requests and the final submission use
        // this copy.
        account = AppConfig.getAccount();
        binding.tvAccount.setText(account);
    }


    public void submitPassword()
    {
        // The account type is sent as "phone" when AppConfig reports type 1 and "email" otherwise.
        // Both password fields are sent so the server also receives the confirmation.
        ApiClient.getInstance().setPayPass(
                AppConfig.getAccountType() == 1 ? "phone" : "email",
                account,
                binding.etPwd.getText().toString(),
                binding.etAgainPwd.getText().toString(),
                binding.etCode.getText().toString(),
                new ApiCallback<PayPassBean>() {
                @Override
                public void onError(Throwable e) {
                    showText(ErrorMessages.httpErrorMessage(e));
                }
                @Override
                public void onSuccess(PayPassBean data) {
                    showText(data.getMessage());
                    // 修改成功发送事件
                    EventBus.postSticky(new EventMessage<>(1003));
                    // The event is posted before finish and is sticky, so a subscriber that
                    // registers later still receives it.
                    finish();
                }
            }
        );
    }

    public void sendEmailCode(String code)
    {
        ApiClient.getInstance().sendUserEmailCode(account, code,
            new ApiCallback<PublicBean>() {
                @Override
                public void onError(Throwable e) {
                    showText(ErrorMessages.httpErrorMessage(e));
                }

                @Override
                public void onSuccess(PublicBean data) {
                    showText(data.getMessage());
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable for another try.
                    binding.tvGetCode.startCountdown();
                }
            });
    }

    /**
     * Same flow as sendEmailCode, but sends the code by SMS to the stored account.
     */
    public void sendPhoneCode(String code)
    {
        ApiClient.getInstance().sendSmsCode(account, code,
                new ApiCallback<PublicBean>() {
                    @Override
                    public void onError(Throwable e) {
                        showText(ErrorMessages.httpErrorMessage(e));
                    }

                    @Override
                    public void onSuccess(PublicBean data) {
                        showText(data.getMessage());
                        binding.tvGetCode.startCountdown();
                    }
                });
    }
}
