/*
 * Registers a new account by phone number or by email, chosen wherever AppConfig.getAccountType()
 * is read: 1 means phone, anything else email. A get-code tap validates the account, runs a
 * Captcha challenge, and on a pass sends the challenge's validate token to a send-code request
 * whose success starts the view's countdown. A register tap checks the account, the code and the
 * password pair in that order, then submits every field through registerUser. On success it closes
 * LoginActivity, saves the login, posts an event and finishes.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.databinding.ActivityRegisterBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.FormValidator;
import com.seltarel.android.util.UserUtils;

import callback.ApiCallback;
import config.AppConfig;
import event.EventBus;
import event.EventMessage;
import manager.ActivityStack;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * 启动注册页面
     */
    public static void start(Context context, boolean isFinish) {
        // When isFinish is true the caller is finished too, so the context must then be an
        // Activity or the cast throws ClassCastException.
        context.startActivity(new Intent(context, RegisterActivity.class));
        if (isFinish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityRegisterBinding inflateBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    /**
     * Each get-code tap replaces this with a new Captcha, and only the latest one is destroyed in
     * onDestroy.
     */
    private Captcha captcha;

    @Override
    public void initListeners() {
        setOnClickViews(binding.tvGetCode, binding.btnRegister);
    }

    @Override
    public void initData() {
        // 账号类型 1 为手机号，其他为邮箱
        if (AppConfig.getAccountType() == 1) {
            // The pattern accepts a leading 1 and then zero to ten digits, so "13800138000" (11
            // characters) matches, while text starting with another digit or longer than 11
            // characters does not.
            binding.etAccount.setInputRegex("[1]\\d{0,10}");
        }else{
            binding.etAccount.setHint(R.string.please_write_email);
            // Email mode accepts any run of non-whitespace here; the real address check is in
            // checkInput.
            binding.etAccount.setInputRegex("\\S+");
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_code) {
            // No challenge is shown, and so no code is requested, unless the account passes
            // checkInput.
            if (checkInput())
                startCaptcha();
        } else if (view.getId() == R.id.btn_register) {
            // The checks stop at the first non-blank error message, show it and return without
            // sending any request.
            if (checkInput()) {
                if (!FormValidator.isBlank(FormValidator.verificationCodeError(RegisterActivity.this, binding.etCode.getText().toString()))) {
                    showText(FormValidator.verificationCodeError(RegisterActivity.this, binding.etCode.getText().toString()));
                    return;
                }

                // The password and its confirmation are checked together in one call.
                if (!FormValidator.isBlank(FormValidator.digitPasswordError(RegisterActivity.this,binding.etPwd.getText().toString(),binding.etAgainPwd.getText().toString()))) {
                    showText(FormValidator.digitPasswordError(RegisterActivity.this,binding.etPwd.getText().toString(),binding.etAgainPwd.getText().toString()));
                    return;
                }

                if (AppConfig.getAccountType() == 1) {
                    registerByPhone();
                } else {
                    registerByEmail();
                }
            }
        }
    }

    /**
     * Returns true only when the account passes the validator for the current type, phone for type
     * 1 and email otherwise; on failure it shows that validator's message and returns false.
     */
    public boolean checkInput() {
        if (AppConfig.getAccountType() == 1) {
            String error = FormValidator.phoneError(this, binding.etAccount.getText().toString());
            if (!FormValidator.isBlank(error)) {
                showText(FormValidator.phoneError(this, binding.etAccount.getText().toString()));
                return false;
            }
        } else {
            String error = FormValidator.emailError(this, binding.etAccount.getText().toString());
            if (!FormValidator.isBlank(error)) {
                showText(FormValidator.emailError(this, binding.etAccount.getText().toString()));
                return false;
            }
        }

        return true;
    }

    private void startCaptcha() {
        CaptchaConfiguration config =
                new CaptchaConfiguration.Builder()
                        .captchaId("YOUR_CAPTCHA_ID")
                        .listener(new CaptchaListener() {
                            @Override
                            public void onError(int errCode, String msg) {
                            }

                            @Override
                            public void onValidate(String result, String validate, String msg) {
                                // Only the exact string "true" counts as a pass; the validate
                                // token is then passed as sKey to the code request for the account
                                // type.
                                if ("true".equals(result)) {
                                    if (AppConfig.getAccountType() == 1) {
                                        sendPhoneCode(validate);
                                    } else {
                                        sendEmailCode(validate);
                                    }
                                } else {
                                    // On a failed challenge, phone mode shows the captcha's own
                                    // message, while email mode shows the fixed validation_failed
                                    // string.
                                    if (AppConfig.getAccountType() == 1) {
                                        showText(msg);
                                    } else {
                                        showResId(R.string.validation_failed);
                                    }
                                }
                            }

                            @Override
                            public void onCaptchaShow() {
                            }

                            @Override
                            public void onClose(Captcha.CloseType closeType) {
                            }
                        })
                        .build(RegisterActivity.this);
        // The singleton must be configured with init before validate starts the challenge that
        // later calls onValidate.
        captcha = Captcha.getInstance().init(config);
        captcha.validate();
    }

    @Override
    public void onDestroy() {
        //销毁窗口
        super.onDestroy();
        // A screen closed before any get-code tap has no Captcha to destroy.
        if (captcha != null)
            captcha.destroy();
    }

    public void sendPhoneCode(String sKey) {
        // The account is read again when the request is sent, so it uses whatever the field holds
        // after the challenge.
        ApiClient.getInstance().sendRegisterCode(binding.etAccount.getText().toString(), sKey, new ApiCallback<PublicBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                showText(ErrorMessages.httpErrorMessage(throwable));
            }

            @Override
            public void onSuccess(PublicBean publicBean) {
                // The countdown starts only after a successful send; a failure shows a message and
                // leaves the view ready to tap again.
                showText(publicBean.getMessage());
                binding.tvGetCode.startCountdown();
            }
        });
    }

    public void sendEmailCode(String sKey) {
        ApiClient.getInstance().sendEmailCode(binding.etAccount.getText().toString(), sKey, new ApiCallback<PublicBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                showText(ErrorMessages.httpErrorMessage(throwable));
            }

            @Override
            public void onSuccess(PublicBean publicBean) {
                showText(publicBean.getMessage());
                binding.tvGetCode.startCountdown();
            }
        });
    }

    public void registerByPhone() {
        // Argument order is type, phone, email, code, the fixed value 1, password, confirmation
        // and invitation code; phone mode leaves the email slot empty.
        ApiClient.getInstance().registerUser("phone",
                binding.etAccount.getText().toString(),
                "",
                binding.etCode.getText().toString(),
                1,
                binding.etPwd.getText().toString(),
                binding.etAgainPwd.getText().toString(),
                binding.etInvitationCode.getText().toString(),
                new ApiCallback<LoginBean>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        showText(ErrorMessages.httpErrorMessage(throwable));
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        //移除登陆界面
                        ActivityStack.getInstance().finishActivity(LoginActivity.class);
                        // LoginActivity is removed first, then the login is saved under the typed
                        // account and event 1008 is posted before this screen finishes, so the
                        // user does not come back to the login screen.
                        UserUtils.saveLoginInfo(loginBean, binding.etAccount.getText().toString());
                        //通知已登录
                        EventBus.post(new EventMessage<>(1008));
                        finish();
                    }
                });
    }

    public void registerByEmail() {
        // Mirrors registerByPhone with the account in the email slot and the phone slot empty; the
        // success path is the same.
        ApiClient.getInstance().registerUser("email",
                "",
                binding.etAccount.getText().toString(),
                binding.etCode.getText().toString(),
                1,
                binding.etPwd.getText().toString(),
                binding.etAgainPwd.getText().toString(),
                binding.etInvitationCode.getText().toString(),
                new ApiCallback<LoginBean>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        showText(ErrorMessages.httpErrorMessage(throwable));
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        //移除登陆界面
                        ActivityStack.getInstance().finishActivity(LoginActivity.class);
                        UserUtils.saveLoginInfo(loginBean, binding.etAccount.getText().toString());
                        //通知已登录
                        EventBus.post(new EventMessage<>(1008));
                        finish();
                    }
                });
    }
}
