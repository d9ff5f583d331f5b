/*
 * Loads the user's VIP summary and plan list, lets the user pick a plan from a horizontal list,
 * and runs the password-protected purchase. initData starts the request and builds the adapter,
 * which reports each pick through setSelectedConfig. The pay button asks for the pay-password
 * status, and PayPassCallback then opens either a setup prompt or a verify dialog. The verify
 * dialog's input calls buyVip, which uses selectedConfig and the passwordDialog field that the
 * callback stored on the activity. A successful purchase reloads the screen, posts an event and
 * shows a success dialog.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.BuyVipBean;
import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.bean.VipCenterBean;
import com.seltarel.android.databinding.ActivityVipCenterBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.VipCenterAdapter;
import com.seltarel.android.util.ErrorMessages;

import app.ui.dialog.BuyVipSuccessDialog;
import app.ui.dialog.SettingPwdDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

import event.EventBus;
import event.EventMessage;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 *  VIP 中心
 */
public class VipCenterActivity extends BaseActivity<ActivityVipCenterBinding> {
    /**
     * The adapter is built with this list, and loadVipInfo refills it in place with clear and
     * addAll before notifying the adapter.
     */
    private List<VipCenterBean.VipConfigBean> vipConfigs = new ArrayList<>();

    // 支付密码对话框
    private VerifyPaymentPwdDialog passwordDialog;

    // 适配器
    private VipCenterAdapter adapter;

    /**
     * Stays null until the adapter reports a pick; onClick checks it before starting a purchase,
     * and buyVip reads its num and day.
     */
    private VipCenterBean.VipConfigBean selectedConfig;

    /**
     * With finish true, the context is cast to Activity, so a non-Activity context throws
     * ClassCastException.
     */
    public static void start(Context context, boolean finish) {
        context.startActivity(new Intent(context, VipCenterActivity.class));
        if (finish) {
            ((Activity) context).finish();
        }
    }

    @Override
    public ActivityVipCenterBinding inflateBinding() {
        return ActivityVipCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        startActivityByClass(BuyRecordActivity.class);
    }

    @Override
    public void initData() {
        loadVipInfo();
        // The selection listener only records the latest plan and sends no request.
        adapter = new VipCenterAdapter(this, vipConfigs, this::setSelectedConfig);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(){
        setOnClickViews(binding.btnPay);
        // The plans scroll sideways; the layout manager is set here rather than in initData.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setHasFixedSize(true);
        setupAgreementText();
    }

    public void setupAgreementText() {
        // Returning true consumes the long press, so the agreement text gets no default long-press
        // handling.
        binding.vipAgreement.setOnLongClickListener(view -> true);
        // A transparent highlight keeps a tapped link from showing a coloured background.
        binding.vipAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.vipAgreement.setText(getString(R.string.before_payment));
        // The final text is the before_payment string, then the clickable agreement title, then
        // the right_bracket string.
        binding.vipAgreement.append(createAgreementLink(getString(R.string.vip_agreement)));
        binding.vipAgreement.append(getString(R.string.right_bracket));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.vipAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 创建协议链接
    private SpannableString createAgreementLink(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole title, and EXCLUSIVE_EXCLUSIVE stops text appended at either
        // edge from joining the link.
        spannableString.setSpan(new AgreementSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 点击监听实现
    private class AgreementSpan extends ClickableSpan {
        @SingleClick
        @Override
        public void onClick(View widget) {
            BrowserActivity.start(VipCenterActivity.this, "vip_agreement", false);
        }

        /**
         * Replaces the default link styling with color_3b and no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.color_3b)); // 文字颜色
            ds.setUnderlineText(false); // 去除下划线
        }
    }

    public void loadVipInfo() {
        ApiClient.getInstance().getVipCenter(new ApiCallback<VipCenterBean>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(VipCenterBean data) {
                GlideImageLoader.with(binding.ivHead.getContext()).load(data.getAvatar()).circleCrop().into(binding.ivHead);
                binding.tvName.setText(data.getUser_name());
                // Only an identity value of 2 shows the badge; any other value hides it.
                binding.ivVip.setVisibility(data.getIdentity() == 2 ? View.VISIBLE : View.GONE);
                binding.tvTime.setText(data.getVip_txt());
                // An empty plan list leaves the current list and selection unchanged.
                if (data.getVip_config().size() > 0){
                    vipConfigs.clear();
                    vipConfigs.addAll(data.getVip_config());
                    // 通知 adapter 数据已更新
                    adapter.notifyDataSetChanged();
                    // After each refresh, the first plan is selected in the adapter.
                    adapter.selectBean(vipConfigs.get(0));
                }
            }

            // Failures are ignored, so the screen keeps what it last showed.
            @Override
            public void onError(Throwable t) {

            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_pay) {
            // Without a chosen plan, no request is sent and the vip_type message is shown.
            if (selectedConfig != null){
                ApiCallback<SetPayPassBean> callback = new PayPassCallback(VipCenterActivity.this);
                ApiClient.getInstance().getPayPassStatus(callback);
            }else{
                showResId(R.string.vip_type);
            }
        }
    }

    // 只存储最新选中的 item
    private void setSelectedConfig(VipCenterBean.VipConfigBean config) {
        selectedConfig = config;
    }

    public void buyVip(String password){
        ApiCallback<BuyVipBean> callback = new ApiCallback<BuyVipBean>() {
            @Override
            public void onError(Throwable t) {
                showText(ErrorMessages.httpErrorMessage(t));
            }

            @Override
            public void onSuccess(BuyVipBean data) {
                // With null data nothing happens, and the password dialog stays open.
                if (data.getData() != null){
                    // passwordDialog was set by PayPassCallback before its input listener could
                    // call buyVip.
                    passwordDialog.dismiss();
                    // The reload refreshes the header and plans, and the list selection returns to
                    // the first plan.
                    loadVipInfo();
                    EventBus.post(new EventMessage<>(1009));
                    BuyVipSuccessDialog buyVipSuccessDialog = new BuyVipSuccessDialog(VipCenterActivity.this, data);
                    buyVipSuccessDialog.show();
                    // Not cancelable, so only the dialog's own choices close it: TYPE_USE also
                    // opens ChatGPTActivity, any other choice just dismisses.
                    buyVipSuccessDialog.setCancelable(false);
                    buyVipSuccessDialog.setCallback(choice -> {
                        onDialogChoice(buyVipSuccessDialog, choice);
                    });
                }
            }
            private void onDialogChoice(BuyVipSuccessDialog buyVipSuccessDialog, int choice) {
                if (choice == BuyVipSuccessDialog.TYPE_USE) {
                    buyVipSuccessDialog.dismiss();
                    startActivityByClass(ChatGPTActivity.class);
                } else {
                    buyVipSuccessDialog.dismiss();
                }
            }
        };
        // Sends the chosen plan's num and day with the entered password.
        ApiClient.getInstance().buyVip(selectedConfig.getNum(), selectedConfig.getDay(), password, callback);
    }

    // 获取支付密码回调
    private static class PayPassCallback extends ApiCallback<SetPayPassBean> {
        /**
         * Holds the activity so this static callback can open dialogs and write passwordDialog.
         */
        private final VipCenterActivity activity;

        PayPassCallback(VipCenterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(SetPayPassBean data) {
            if (data != null) {

                // Any status other than 1 leads to the setup prompt instead of the verify dialog.
                if (data.getStatus() != 1) {
                    // 没设置,先设置支付密码
                    SettingPwdDialog dialog = new SettingPwdDialog(activity);
                    dialog.show();

                    // These three arguments pick the overload that always dismisses and opens the
                    // settings screen.
                    dialog.setCallback(choice -> onDialogChoice(dialog, data, choice));
                } else {
                    // 已经设置，立即购买
                    activity.passwordDialog = new VerifyPaymentPwdDialog(activity);
                    activity.passwordDialog.show();
                    activity.passwordDialog.setCallback(choice -> {
                        onDialogChoice(data, choice);
                    });
                    // Each submitted password starts a purchase; on failure the error text is
                    // shown and the dialog stays open.
                    activity.passwordDialog.setInputListener(password -> {
                        activity.buyVip(password);
                    });
                }
            }
        }

        /**
         * Status lookup failures are ignored, so tapping pay shows nothing.
         */
        @Override
        public void onError(Throwable t) {

        }

        /**
         * Any choice closes the prompt and opens SettingPwdActivity with the current status.
         */
        private void onDialogChoice(SettingPwdDialog dialog, SetPayPassBean data, int choice) {
            dialog.dismiss();
            SettingPwdActivity.start(activity, data.getStatus(), false);
        }

        /**
         * Only the forgot-password link opens password setup; other choices are ignored here.
         */
        private void onDialogChoice(SetPayPassBean data, int choice) {
            if (choice == VerifyPaymentPwdDialog.forgotPwdCode) {
                SettingPwdActivity.start(activity, data.getStatus(), false);
            }
        }
    }
}
