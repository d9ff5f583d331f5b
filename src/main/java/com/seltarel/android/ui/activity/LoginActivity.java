/*
 * Login screen that checks an account plus either a password or a verification code, calls the
 * login API, saves the result and closes on success. AppConfig.getAccountType() picks phone (1) or
 * e-mail accounts, and loginType, which switchLoginMode flips, picks password or code login for
 * phone accounts. Requesting a code goes through a captcha first: a passed challenge hands its
 * validate token to sendVerifyCodes, and the get-code text starts a countdown only after the
 * server accepts. The agreement line below the form holds two clickable spans, and the agreement
 * checkbox must be ticked before any login request is sent.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.hjq.bar.TitleBar;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.databinding.ActivityLoginBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.FormValidator;
import com.seltarel.android.util.UserUtils;
import com.seltarel.android.util.ViewUtils;

import callback.ApiCallback;
import config.AppConfig;
import event.EventBus;
import event.EventMessage;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    // 1: password login, 2: verification code login
    private int loginType = 1;
    /**
     * Holds the captcha from the most recent showCaptcha call so onDestroy can release it; it
     * stays null until the first code request.
     */
    private Captcha captcha;
    public static void launch(Context context, boolean finish) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        // The cast requires an Activity context whenever finish is true, and the new screen is
        // started before the caller is closed.
        if (finish) ((Activity)context).finish();
    }

    @Override
    public ActivityLoginBinding inflateBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }
    @Override
    public void onRightClick(TitleBar titleBar) {
        RegisterActivity.start(LoginActivity.this, false);
    }
    @Override
    public void initData() {
        // login mode 1 uses a phone number, any other mode an e-mail address
        if (AppConfig.getAccountType() != 1) {
            // Hiding the switch keeps loginType at 1, so e-mail accounts can only log in with a
            // password.
            binding.switchLayout.setVisibility(View.GONE);
            binding.accountEditText.setHint(getString(R.string.please_write_email));
            // The pattern accepts any run of non-whitespace characters, since the e-mail format is
            // checked later in submitLogin.
            binding.accountEditText.setInputRegex("\\S+");
        } else {
            // The pattern accepts a leading 1 followed by up to ten digits: for example "13"
            // matches, while "2" and a twelve-digit number do not.
            binding.accountEditText.setInputRegex("[1]\\d{0,10}");
        }
    }

    @Override
    public void initListeners() {
        // Screens 1920 wide or narrower get their own top and side margins for the logo, title,
        // account field, button and switch row.
        if (AppConfig.getScreenWidth() <= 1920) {
            ViewUtils.setMargins(binding.logoImage, 0.0F, 15.0F, 0.0F, 0.0F);
            ViewUtils.setMargins(binding.appText, 0.0F, 19.0F, 0.0F, 0.0F);
            ViewUtils.setMargins(binding.accountEditText, 0.0F, 40.0F, 46.0F, 46.0F);
            ViewUtils.setMargins(binding.loginButton, 0.0F, 17.0F, 46.0F, 46.0F);
            ViewUtils.setMargins(binding.switchLayout, 0.0F, 20.0F, 0.0F, 0.0F);
        }
        ViewUtils.applyBlackFont(binding.appText);
        initAgreementText();
        // These views are sent to onClick, which tells them apart by view id.
        setOnClickViews(binding.loginButton, binding.getCodeText, binding.switchLayout, binding.forgotPwdText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because a captcha exists only after the get-code text has been
        // tapped at least once.
        if (captcha != null) captcha.destroy();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            submitLogin();
        } else if (id == R.id.tv_get_code) {
            // An empty phoneError result means the number is valid. Otherwise the returned text is
            // shown and no captcha or code request starts.
            if (!FormValidator.isBlank(FormValidator.phoneError(this, binding.accountEditText.getText().toString()))) {
                // The validator is called a second time here to get the same error text for
                // display.
                showText(FormValidator.phoneError(this, binding.accountEditText.getText().toString()));
                return;
            }
            showCaptcha();

        }  else if (id == R.id.ll_switch) {
            switchLoginMode();
        } else if (id == R.id.tv_forgot_pwd) {
            RetrievePwdActivity.start(LoginActivity.this, 0, false);
        }
    }

    public void switchLoginMode() {
         // Clearing every field keeps a value typed in one mode from being sent in the other.
         binding.accountEditText.setText("");
         binding.codeEditText.setText("");
         binding.passwordEditText.setText("");
        // Each branch reads the old mode. Leaving password mode (1) hides forgot-password
        // (INVISIBLE keeps its space) and the password field, shows the code row, and labels the
        // switch with the way back. The flip comes last so these checks still see the old value.
        binding.forgotPwdText.setVisibility(loginType == 1 ? View.INVISIBLE : View.VISIBLE);
        binding.passwordEditText.setVisibility(loginType == 1 ? View.GONE : View.VISIBLE);
        binding.codeLayout.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
        binding.switchText.setText(loginType == 1 ? R.string.pwd_login : R.string.code_login);
        binding.switchImage.setImageResource(loginType == 1 ? R.drawable.ic_code : R.drawable.ic_phone);
        loginType = (loginType == 1) ?  2 : 1;
    }

    private void showCaptcha() {
        // Every code request builds a new configuration and captcha, replacing the one held in the
        // field.
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId("YOUR_CAPTCHA_ID")
                .listener(new CaptchaListener() {   // register listener
                    @Override
                    public void onCaptchaShow() { // callback when captcha is shown
                    }
                    @Override
                    public void onValidate(String result, String validate, String message) { // callback with the validation result
                        // Only the exact string "true" counts as a pass, and the validate token is
                        // passed on to the code request.
                        if ("true".equals(result)) {    // valid captcha, proceed business logic
                            sendLoginCode(validate);
                        } else {                        // invalid captcha
                            // Phone accounts see the message the captcha returned, and other
                            // accounts see a fixed string.
                            if (AppConfig.getAccountType() == 1) {
                                showText(message);
                            } else {
                                showResId(R.string.validation_failed);
                            }
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {  // when user closes captcha
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                    }
                })
                .build(this);
        captcha = Captcha.getInstance().init(configuration);
        // This starts the challenge, and its outcome arrives later in onValidate.
        captcha.validate();
    }
    public void sendLoginCode(String validate) {
        // The account field is read when the captcha passes, so any edit made during the challenge
        // is the number that gets sent.
        ApiClient.getInstance().sendVerifyCodes(binding.accountEditText.getText().toString(), validate,
                new ApiCallback<PublicBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showText(ErrorMessages.httpErrorMessage(t));
                    }
                    @Override
                    public void onSuccess(PublicBean bean) {
                        showText(bean.getMessage());
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the get-code text usable.
                        binding.getCodeText.startCountdown();
                    }
                });
    }
    /**
     * Checks run in a fixed order: account format, then the credential for the current mode, then
     * the agreement box. The first failure shows its message and stops, so an empty password with
     * the box unticked shows only enter_password.
     */
    public void submitLogin() {
        if (AppConfig.getAccountType() != 1) {
            if (!FormValidator.isBlank(FormValidator.emailError(this,
                    binding.accountEditText.getText().toString()))) {
                showText(FormValidator.emailError(this,
                        binding.accountEditText.getText().toString()));
                return;
            }
        } else {
            if (!FormValidator.isBlank(FormValidator.phoneError(this,
                    binding.accountEditText.getText().toString()))) {
                showText(FormValidator.phoneError(this,
                        binding.accountEditText.getText().toString()));
                return;
            }
        }
        // Code mode (2) runs the code validator, while password mode only checks that the password
        // is not blank.
        if (loginType != 1) {
            if (!FormValidator.isBlank(FormValidator.verificationCodeError(this,
                    binding.codeEditText.getText().toString()))) {
                showText(FormValidator.verificationCodeError(this,
                        binding.codeEditText.getText().toString()));
                return;
            }
        } else if (FormValidator.isBlank(binding.passwordEditText.getText().toString())) {
            showText(getString(R.string.enter_password));
            return;
        }
        if (!binding.loginCheckBox.isChecked()) {
            showText(getString(R.string.login_check_tip));
            return;
        }
        // The request is chosen by account type rather than by loginType.
        if (AppConfig.getAccountType() != 1) loginWithEmail();
        else loginWithPhone();
    }
    public void loginWithEmail() {
        // E-mail login always sends type 2 with an empty code, which matches its password-only
        // form.
        ApiClient.getInstance().login("email",
                binding.accountEditText.getText().toString(),
                2, "", binding.passwordEditText.getText().toString(), new ApiCallback<LoginBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showText(ErrorMessages.httpErrorMessage(t));
                    }
                    @Override
                    public void onSuccess(LoginBean bean) {
                        // Saving comes before the event is posted and the screen closes, and it
                        // uses the account field as it reads at success time.
                        UserUtils.saveLoginInfo(bean, binding.accountEditText.getText().toString());
                        EventBus.post(new EventMessage<>(1008));
                        finish();
                    }
                });
    }
    public void loginWithPhone() {
        // The API's number runs opposite to loginType. Password mode (1) sends 2 with the password
        // and an empty code, and code mode (2) sends 1 with the code and an empty password.
        ApiClient.getInstance().login("phone",
                binding.accountEditText.getText().toString(),
                (loginType == 1) ? 2 : 1, (loginType == 2) ? binding.codeEditText.getText().toString() : "",
                (loginType == 1) ? binding.passwordEditText.getText().toString() : "",
                new ApiCallback<LoginBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showText(ErrorMessages.httpErrorMessage(t));
                    }
                    @Override
                    public void onSuccess(LoginBean bean) {
                        UserUtils.saveLoginInfo(bean, binding.accountEditText.getText().toString());
                        EventBus.post(new EventMessage<>(1008));
                        finish();
                    }
                });
    }
    /**
     * Returning true marks the long click as handled, so the TextView's default long-press
     * behaviour does not run over the links.
     */
    private static boolean consumeLongClick(View v) {
        return true;
    }

    public void initAgreementText() {
        binding.loginTipText.setOnLongClickListener(view -> consumeLongClick(view));
        // A transparent highlight hides the background a link would otherwise show while pressed.
        binding.loginTipText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.loginTipText.setText(getString(R.string.read_and_agree));

        binding.loginTipText.append(createUserAgreementLink(getString(R.string.user_agreement)));
        binding.loginTipText.append(getString(R.string.gentle));
        binding.loginTipText.append(createPrivacyLink(getString(R.string.privacy_agreement)));
        // LinkMovementMethod passes taps to the ClickableSpans, and without it the links would not
        // respond.
        binding.loginTipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString createPrivacyLink(String title) {
        SpannableString spannable = new SpannableString(title);
        // The span covers the whole title, and the exclusive flags keep text appended next to it
        // out of the link.
        spannable.setSpan(new PrivacyPolicySpan(this), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private SpannableString createUserAgreementLink(String title) {
        SpannableString spannable = new SpannableString(title);
        spannable.setSpan(new UserAgreementSpan(this), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
