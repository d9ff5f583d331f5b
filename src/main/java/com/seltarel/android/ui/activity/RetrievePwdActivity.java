/*
 * Resets or changes an account's password after the account is proven with a verification code,
 * sent by phone when AppConfig.getAccountType() is 1 and by email otherwise. The int status passed
 * to start picks the title: 0 gives retrieve-password and any other value change-account-password.
 * A stored account from AppConfig fills and locks the account field. A get-code tap validates the
 * account, runs a Captcha and sends the passing token to a code request; a save tap checks the
 * account, code and password pair, and submitReset then sends them and finishes on success.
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
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.bean.RetrieveBean;
import com.seltarel.android.databinding.ActivityRetrievePwdBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.FormValidator;

import callback.ApiCallback;
import config.AppConfig;

/**
 * 修改密码
 */
public class RetrievePwdActivity extends BaseActivity<ActivityRetrievePwdBinding> {

    /**
     * Holds the stored account from AppConfig; when it is non-null initData puts it in the account
     * field and disables editing.
     */
    private String account;


    /**
     * Each get-code tap replaces this instance; onDestroy releases only the latest one.
     */
    private Captcha captcha;


    private static final String statusExtraKey = "extra_status";
    /**
     * Holds the mode read from the launch intent; it decides only the title.
     */
    private int status;

    /**
     * 启动找回密码页面
     */
    public static void start(Context context, int status, boolean finish) {
        Intent i = new Intent(context, RetrievePwdActivity.class);
        // The status goes under statusExtraKey for initData to read; when finish is true the
        // context must be an Activity for the cast.
        i.putExtra(statusExtraKey, status);
        context.startActivity(i);
        if (finish)
            ((Activity) context).finish();
    }


    @Override
    public ActivityRetrievePwdBinding inflateBinding() {
        return ActivityRetrievePwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        // 账号类型 1 为手机号，其他为邮箱
        if (AppConfig.getAccountType() == 1) {
            binding.etAccount.setHint(getString(R.string.please_write_phone));
            // Allows a leading 1 and then up to ten more digits, at most 11 characters.
            binding.etAccount.setInputRegex("[1]\\d{0,10}");
        } else {
            binding.etAccount.setHint(getString(R.string.please_write_email));
            binding.etAccount.setInputRegex("\\S+");
        }
        setOnClickViews(binding.tvGetCode, binding.btnSave);
    }

    @Override
    public void initData() {
        status = getIntValue(statusExtraKey);

        // A status of 0 selects retrieve_password; for example 1 or -1 selects change_account_pwd.
        binding.titleBar.setTitle((status == 0) ? R.string.retrieve_password: R.string.change_account_pwd);

        account = AppConfig.getAccount();
        // With no stored account the field stays editable, so the user can type the phone or email
        // to reset.
        if (account != null) {
            binding.etAccount.setText(account);
            binding.etAccount.setEnabled(false);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_code) {
            if (checkInput())
                startCaptcha();
        } else if (view.getId() == R.id.btn_save) {
            if (checkInput()) {
                // Checks run in order, account, code and then password pair, and the first
                // non-blank error ends the tap with no request.
                if (!FormValidator.isBlank(FormValidator.verificationCodeError(RetrievePwdActivity.this, binding.etCode.getText().toString()))) {
                    showText(FormValidator.verificationCodeError(RetrievePwdActivity.this, binding.etCode.getText().toString()));
                    return;
                }

                // Both new-password fields are checked together in one call.
                if (!FormValidator.isBlank(FormValidator.passwordMatchError(RetrievePwdActivity.this,binding.etPwd.getText().toString(),binding.etAgainPwd.getText().toString()))) {
                    showText(FormValidator.passwordMatchError(RetrievePwdActivity.this,binding.etPwd.getText().toString(),binding.etAgainPwd.getText().toString()));
                    return;
                }

                submitReset();
            }
        }
    }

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
                                // Captcha errors are shown here with the captcha's message.
                                showText(msg);
                            }

                            @Override
                            public void onValidate(String result, String validate, String msg) {
                                // Only the result "true" forwards the validate token; a failure
                                // shows a message and sends nothing.
                                if ("true".equals(result)) {
                                    if (AppConfig.getAccountType() == 1) {
                                        sendPhoneCode(validate);
                                    } else {
                                        sendEmailCode(validate);
                                    }
                                } else {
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
                        .build(RetrievePwdActivity.this);
        captcha = Captcha.getInstance().init(config);
        captcha.validate();
    }

    public void sendPhoneCode(String sKey) {
        // Phone reset codes use sendSms; email uses sendSmsUser, not the calls used
        // by registration.
        ApiClient.getInstance().sendSmsCode(binding.etAccount.getText().toString(), sKey, new ApiCallback<PublicBean>() {
            @Override
            public void onFailure(Throwable throwable) {
                showText(ErrorMessages.httpErrorMessage(throwable));
            }

            @Override
            public void onSuccess(PublicBean publicBean) {
                // On success the server message is shown and the countdown starts; on failure only
                // the error text appears.
                showText(publicBean.getMessage());
                binding.tvGetCode.startCountdown();
            }
        });
    }

    public void sendEmailCode(String sKey) {
        ApiClient.getInstance().sendUserEmailCode(binding.etAccount.getText().toString(), sKey, new ApiCallback<PublicBean>() {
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

    public void submitReset() {
        // For example, with type 1 and account "13800138000" the call gets ("phone", password,
        // confirmation, "", "13800138000", code); for email the account goes in the fourth slot
        // and the fifth is empty.
        ApiClient.getInstance().retrievePassword(AppConfig.getAccountType()!=1 ? "email" : "phone",
                binding.etPwd.getText().toString(),
                binding.etAgainPwd.getText().toString(),
                AppConfig.getAccountType()!=1 ? binding.etAccount.getText().toString() : "",
                AppConfig.getAccountType()==1 ? binding.etAccount.getText().toString() : "",
                binding.etCode.getText().toString(),
                new ApiCallback<RetrieveBean>() {
                    @Override
                    public void onFailure(Throwable throwable) {

                        showText(ErrorMessages.httpErrorMessage(throwable));
                    }

                    @Override
                    public void onSuccess(RetrieveBean retrieveBean) {
                        // The server message is shown before the screen closes; on failure the
                        // screen stays open for another attempt.
                        showText(retrieveBean.getMessage());
                        finish();
                    }
                });
    }


    @Override
    public void onDestroy() {
        //销毁窗口
        super.onDestroy();
        // A Captcha exists only after a get-code tap, so the check covers screens closed before
        // one.
        if (captcha != null)
            captcha.destroy();
    }
}
