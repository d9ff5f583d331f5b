/*
 * Account screen built from the UserBean passed in by start. It shows the stored login name
 * labelled as email or phone, the wisdom ID with a copy button, and a password row whose label
 * depends on the pay-password status. EventBus messages trigger fresh fetches of the user and of
 * the pay-password status through ApiClient. The cached userBean and payPassBean decide what a tap
 * on the smart ID row or the account row does.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import callback.ApiCallback;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.databinding.ActivityAccountBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.ViewUtils;

import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import config.AppConfig;

/**
 * 账户页面
 */
public class AccountActivity extends BaseActivity<ActivityAccountBinding> {

    /**
     * Intent extra key under which start stores the UserBean and from which initData reads it
     * back.
     */
    private static final String EXTRA_BEAN = "extra_bean";
    /**
     * Null until the pay-password status request succeeds; until then a tap on the account row
     * does nothing.
     */
    private SetPayPassBean payPassBean;
    /**
     * Starts as the intent extra and is replaced by loadUser. initData and the smart ID branch
     * dereference it, so the activity must be started with a non-null bean.
     */
    private UserBean userBean;

    /**
     * With finish set to true the context must be an Activity, since it is cast to one and
     * finished after the new screen starts.
     */
    public static void start(Context context, UserBean userBean, boolean finish) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra(EXTRA_BEAN, userBean);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Only the cached bean changes and a null response keeps the old one. No view is updated here;
     * the new bean only affects later smart ID taps.
     */
    public void loadUser() {
        ApiClient.getInstance().getUser(new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean userBean) {
                if (userBean == null) {
                    return;
                }
                AccountActivity.this.userBean = userBean;
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    @Override
    public ActivityAccountBinding inflateBinding() {
        return ActivityAccountBinding.inflate(getLayoutInflater());
    }

    public void loadPayPassword() {
        ApiClient.getInstance().getPayPassStatus(new ApiCallback<SetPayPassBean>() {
            @Override
            public void onSuccess(SetPayPassBean setPayPassBean) {
                // Status 1 labels the row "change password" and any other value shows the plain
                // password label. The same status is handed to SettingPwdActivity on tap.
                payPassBean = setPayPassBean;
                binding.passwordText.setText(setPayPassBean.getStatus() == 1
                        ? getString(R.string.change_password)
                        : getString(R.string.password));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initData() {
        userBean = (UserBean) getSerializable(EXTRA_BEAN);
        String userName = AppConfig.getAccount();
        if (userName != null) {
            // A login name containing "@" is labelled as email and any other as a phone number. A
            // null name leaves both views as laid out.
            if (userName.contains("@")) {
                binding.statusText.setText(getString(R.string.email));
            } else {
                binding.statusText.setText(getString(R.string.phone_number));
            }
            binding.numberText.setText(userName);
        }
        // With no wisdom ID the placeholder text is shown and the copy icon is hidden, so the copy
        // button is not offered for the placeholder.
        if (!TextUtils.isEmpty(userBean.getWisdom_id())) {
            binding.idText.setText(userBean.getWisdom_id());
        } else {
            binding.idText.setText(getString(R.string.Smart_ID));
            binding.copyIcon.setVisibility(View.GONE);
        }
        loadPayPassword();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_account) {
            if (payPassBean != null) {
                SettingPwdActivity.start(this, payPassBean.getStatus(), false);
            }
        } else if (id == R.id.rl_smart_id) {
            // Only users without a wisdom ID go on. is_attestation 1 shows the review toast
            // instead of reopening verification. Chinese opens SmartIDActivity and any other
            // language opens EnSmartIDActivity; both receive kyc_fee.
            if (TextUtils.isEmpty(userBean.getWisdom_id())) {
                if (userBean.getIs_attestation() == 1) {
                    showResId(R.string.review);
                } else {
                    if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                        SmartIDActivity.start(this, userBean.getKyc_fee(), false);
                    } else {
                        EnSmartIDActivity.start(this, userBean.getKyc_fee(), false);
                    }
                }
            }
        } else if (id == R.id.iv_copy) {
            ViewUtils.copyToClipboard(this, binding.idText.getText().toString());
        }
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.accountLayout, binding.copyIcon, binding.smartIdLayout);
    }

    /**
     * 事件响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void viewEvent(EventMessage<Object> message) {
        // Because the subscription is sticky, EventBus also delivers the latest sticky event of
        // this type when the subscriber registers, not only events posted afterwards. Codes other
        // than these three are ignored.
        switch (message.getCode()) {
            case 1003:
                loadPayPassword();
                break;
            case 1004:
                // Writes the new ID straight from the message data, shows the copy icon that
                // initData may have hidden, and refetches the user so later smart ID taps see the
                // ID.
                binding.idText.setText(message.getData().toString());
                binding.copyIcon.setVisibility(View.VISIBLE);
                loadUser();
                break;
            case 1017:
                loadUser();
                break;
        }
    }
}
