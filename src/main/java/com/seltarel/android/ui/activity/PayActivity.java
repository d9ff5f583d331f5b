/*
 * Sends an amount from the wallet to an account taken from a scan result, using the limits, fee
 * and balance in the WalletDetailBean passed to start(). The amount field accepts only decimals
 * with at most two places. While the user types, the amount is capped at the maximum and a fee
 * preview is refreshed. The pay button checks attestation, an empty field and the minimum, then
 * asks the server whether a payment password is set. With no password it offers the settings
 * screen. With a password, a verify dialog collects it, and submitWithdraw sends it together with
 * the account and amount.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.ui.dialog.BalanceExplanationDialog;
import app.ui.dialog.SettingPwdDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

import com.hjq.toast.Toaster;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.bean.SetPayPassBean;
import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.databinding.ActivityPayBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.NumberUtils;

import event.EventBus;
import event.EventMessage;

import callback.ApiCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayActivity extends BaseActivity<ActivityPayBinding> {
    private String scanResult;
    private static final String EXTRA_SCAN_RESULT = "extra_scan_result";
    private static final String EXTRA_BEAN = "extra_bean";
    private WalletDetailBean walletDetail;
    private VerifyPaymentPwdDialog passwordDialog;

    /**
     * The bean is read back in initData with getSerializable. A true finish casts the context to
     * Activity.
     */
    public static void start(Context context, String scanResult, WalletDetailBean walletDetail, boolean finish) {
        Intent starter = new Intent(context, PayActivity.class);
        starter.putExtra(EXTRA_SCAN_RESULT, scanResult);
        starter.putExtra(EXTRA_BEAN, walletDetail);
        context.startActivity(starter);
        if (finish) ((Activity) context).finish();
    }

    @Override
    public ActivityPayBinding inflateBinding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }


    /**
     * The account and amount are read from the fields when the call is made, so they match what is
     * on screen once the password has been entered.
     */
    private void submitWithdraw(String pay_password) {
        ApiClient.getInstance().payWallet(binding.accountEditText.getText().toString(), binding.wdcEditText.getText().toString(), pay_password, new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                if (data != null) {
                    Toaster.show(data.getMessage());
                    EventBus.post(new EventMessage<>(1022));
                    // The screen closes and event 1022 is posted only when the reply is non-null;
                    // an error leaves the form as it was.
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) { }
        });
    }

    public void checkPayPassword() {
        ApiClient.getInstance().getPayPassStatus(new ApiCallback<SetPayPassBean>() {
            // The operation value is not checked, so any callback from the set-password dialog
            // closes it and opens the settings screen with the server's status.
            private void dismissAndOpenSettings(SettingPwdDialog dialog, SetPayPassBean data, int operation) {
                dialog.dismiss();
                SettingPwdActivity.start(PayActivity.this, data.getStatus(), false);
            }

            // Only the forgot-password link opens settings; other values do nothing.
            private void openSettingsOnForgot(SetPayPassBean data, int operation) {
                if (operation == VerifyPaymentPwdDialog.forgotPwdCode) {
                    SettingPwdActivity.start(PayActivity.this, data.getStatus(), false);
                }
            }

            private void withdraw(String pwd) {
                submitWithdraw(pwd);
            }

            @Override
            public void onSuccess(SetPayPassBean data) {
                if (data != null) {
                    // Any status other than 1 shows the set-password dialog. A status of 1 shows
                    // the verify dialog, whose entered password goes to submitWithdraw.
                    if (data.getStatus() != 1) {
                        SettingPwdDialog dialog = new SettingPwdDialog(PayActivity.this);
                        dialog.show();
                        dialog.setCallback(operation -> dismissAndOpenSettings(dialog, data, operation));
                    } else {
                        passwordDialog = new VerifyPaymentPwdDialog(PayActivity.this);
                        passwordDialog.show();
                        passwordDialog.setCallback(operation -> openSettingsOnForgot(data, operation));
                        passwordDialog.setInputListener(pwd -> withdraw(pwd));
                    }
                }
            }

            @Override
            public void onError(Throwable e) { }
        });
    }

    @Override
    public void initData() {
        // walletDetail is used by the fee watcher and by onClick, so it must be present in the
        // extras.
        walletDetail = (WalletDetailBean) getSerializable(EXTRA_BEAN);
        scanResult = getStringValue(EXTRA_SCAN_RESULT);
        binding.accountEditText.setText(scanResult);
        binding.wdcEditText.setHint(String.format(getString(R.string.number_wdc), walletDetail.getMin_pay()));
        binding.currentlyWdcText.setText(String.format(getString(R.string.currently_wdc), walletDetail.getBalance()));
        binding.freeText.setText(String.format(getString(R.string.commission), walletDetail.getFee()));
        binding.wdcEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field resets the preview to 0.00. Otherwise fee = amount × fee / 100.
                // For example, an amount of 200 with fee "1.5" gives 200 × 0.015 = 3.0. Text that
                // fails to parse leaves the previous preview unchanged.
                if (TextUtils.isEmpty(s)) {
                    binding.currentFreeText.setText(String.format(getString(R.string.current_free), "0.00"));
                } else {
                    try {
                        double withdrawAmount = Double.parseDouble(s.toString());
                        // Replacing the text runs this watcher again with the capped value. That
                        // value is no longer above max_pay, so the second pass only recomputes the
                        // fee.
                        if (withdrawAmount > Double.parseDouble(walletDetail.getMax_pay())) {
                            withdrawAmount = Double.parseDouble(walletDetail.getMax_pay());
                            binding.wdcEditText.setText(String.valueOf(withdrawAmount));
                            binding.wdcEditText.setSelection(binding.wdcEditText.getText().length());
                        }
                        double feeRate = Double.parseDouble(walletDetail.getFee()) / 100.0;
                        double totalFee = withdrawAmount * feeRate;
                        binding.currentFreeText.setText(String.format(getString(R.string.current_free), NumberUtils.formatDecimal(totalFee)));
                    } catch (NumberFormatException ignored) { }
                }
            }
        });

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The balance label opens an explanation built from the tips, the attestation flag and the
        // KYC fee.
        if (id == R.id.tv_currently_wdc) {
            new BalanceExplanationDialog(this, walletDetail.getTips(), walletDetail.getIs_attestation(), walletDetail.getKyc_fee()).show();
            return;
        }
        if (id == R.id.tv_all) {
            // setText triggers the watcher, which computes a fee. The next line then overwrites
            // that fee with the server's max_pay_fee.
            binding.wdcEditText.setText(String.valueOf(walletDetail.getMax_pay()));
            binding.wdcEditText.setSelection(binding.wdcEditText.length());
            binding.currentFreeText.setText(String.format(getString(R.string.current_free), walletDetail.getMax_pay_fee()));
            return;
        }
        // The checks run in order: attestation, an empty amount, then the minimum. The first one
        // that fails shows a message and stops before the password check.
        if (id == R.id.btn_pay) {
            if (walletDetail.getIs_attestation() == 0) {
                showText(getString(R.string.authentication));
                return;
            }
            if (TextUtils.isEmpty(binding.wdcEditText.getText().toString())) {
                showText(String.format(getString(R.string.number_wdc), walletDetail.getMin_pay()));
                return;
            }
            // Both sides are parsed as floats. The amount filter keeps the field to digits with at
            // most one decimal point.
            if (Float.parseFloat(binding.wdcEditText.getText().toString()) < Float.parseFloat(walletDetail.getMin_pay())) {
                showText(String.format(getString(R.string.number_wdc), walletDetail.getMin_pay()));
                return;
            }
            checkPayPassword();
        }
    }

    public InputFilter amountFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The text as the edit would leave it (dest with dest[dstart, dend) replaced by the new
            // input) must be "0" or a number without a leading zero, with at most two decimals. For
            // example, "12.5" passes, while "012" and "12.345" are rejected. Returning "" drops the
            // input, and null accepts it.
            String inputValue = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            Pattern pattern = Pattern.compile("(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
            Matcher matcher = pattern.matcher(inputValue);
            if (!matcher.matches()) {
                return "";
            }
            return null;
        }
    };

    @Override
    public void initListeners() {
        binding.wdcEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.wdcEditText.setFilters(new InputFilter[]{amountFilter});
        // The preview starts at 0.00, before the watcher set up in initData has seen any input.
        binding.currentFreeText.setText(String.format(getString(R.string.current_free), "0.00"));
        setOnClickViews(binding.allText, binding.payButton, binding.currentlyWdcText);
    }
}
