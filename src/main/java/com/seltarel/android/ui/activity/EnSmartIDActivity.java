/*
 * Collects identity details for verification and sends them to the server: a document type and a
 * region picked from popups, plus two text fields. After a successful submit,
 * PublicConfirmCallback shows a fee dialog. SetPayPassCallback then either asks the user to set a
 * payment password or shows a password dialog whose input comes back to verifyBalance. Once the
 * balance check succeeds, the collected fields go on to EnRealSmartIDActivity. The static getters
 * and setter let those helper callbacks, which hold a reference to this activity, reach the fee
 * and the password dialog.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.CheckBalanceBean;
import com.seltarel.android.bean.CountryBean;
import com.seltarel.android.bean.KYCTypeBean;
import com.seltarel.android.databinding.ActivityEnSmartIdactivityBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.popup.CountryPopup;
import com.seltarel.android.ui.popup.KycPopup;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.FormValidator;

import java.util.ArrayList;

import callback.ApiCallback;
import app.ui.dialog.VerifyPaymentPwdDialog;

/**
 *    desc   : 证件信息填写界面（表单选项）
 */
public class EnSmartIDActivity extends BaseActivity<ActivityEnSmartIdactivityBinding> {

    /**
     * Intent extra that carries the fee string from start to initData.
     */
    private static final String EXTRA_KEY = "extra_free";
    /**
     * Record whether the last toggle opened each popup; a toggle reads them when the popup itself
     * does not report that it is showing.
     */
    private boolean typePopupShown;
    private boolean regionPopupShown;
    private KycPopup typePopup;
    private CountryPopup regionPopup;
    /**
     * Set only by the popup selection handlers, so they stay null until the user picks a region
     * and a type.
     */
    private String countryId, kycTypeId;
    /**
     * Captured when Next is pressed and reused by verifyBalance when it forwards to the next
     * screen.
     */
    private String idNumber, extraInfo, fee;
    /**
     * Assigned by SetPayPassCallback when the status is 1; verifyBalance dismisses it after a
     * successful balance check.
     */
    private VerifyPaymentPwdDialog payPwdDialog;

    /**
     * When killSelf is true the context must be an Activity, or the cast throws
     * ClassCastException; the finish comes after the new screen has been requested.
     */
    public static void start(Context context, String fee, boolean killSelf) {
        Intent intent = new Intent(context,EnSmartIDActivity.class);
        intent.putExtra(EXTRA_KEY, fee);
        context.startActivity(intent);
        if (killSelf) {
            ((Activity)context).finish();
        }
    }

    public static String getFee(EnSmartIDActivity activity) {
        return activity.fee;
    }

    public static VerifyPaymentPwdDialog getPayPwdDialog(EnSmartIDActivity activity) {
        return activity.payPwdDialog;
    }

    public static void setPayPwdDialog(EnSmartIDActivity activity, VerifyPaymentPwdDialog dialog) {
        activity.payPwdDialog = dialog;
    }

    @Override
    public ActivityEnSmartIdactivityBinding inflateBinding() {
        return ActivityEnSmartIdactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.layerKycRegion,binding.layerKycType,binding.btnNext);
    }

    @Override
    public void initData() {
        // The fee is read once here and shown through the costs format string; getFee later hands
        // the same value to the fee dialog.
        fee = getStringValue(EXTRA_KEY);
        binding.tvPayWdc.setText(getString(R.string.costs,fee));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layer_kyc_region) {
            toggleRegionPopup();
        } else if (id ==  R.id.layer_kyc_type) {
            toggleKycTypePopup();
        } else if (id == R.id.btn_next) {
            // The checks run in order and stop at the first failure, so only one toast appears:
            // document type text, region id, then the two text fields. For example, with a type
            // chosen but no region, only the region tip shows and nothing is sent.
            // TextUtils.isEmpty rejects only null or zero-length text.
            String idCardType = binding.edIdType.getText().toString();
            idNumber = binding.edIdName.getText().toString();
            extraInfo = binding.edIdNumber.getText().toString();
            if (FormValidator.isBlank(idCardType)) {
                showResId(R.string.toast_kyc_id_tip);
                return;
            }
            if (FormValidator.isBlank(countryId)) {
                showResId(R.string.toast_region_id_tip);
                return;
            }
            if (TextUtils.isEmpty(idNumber)) {
                showResId(R.string.toast_kyc_info_tip);
                return;
            }
            if (TextUtils.isEmpty(extraInfo)) {
                showResId(R.string.toast_kyc_info_tip);
                return;
            }
            submitKycInfo();
        }
    }

    public void submitKycInfo() {
        // The reply goes to PublicConfirmCallback, which opens the fee dialog only for a non-null
        // body.
        ApiClient.getInstance().verifyIdCardInfo(countryId, kycTypeId, idNumber, extraInfo, new PublicConfirmCallback(this));
    }

    /**
     * This is called from the password dialog's input listener, which is set only after
     * payPwdDialog is assigned, so the dialog exists here.
     */
    public void verifyBalance(String pwd) {
        ApiClient.getInstance().checkBalance(pwd, new ApiCallback<CheckBalanceBean>() {
            @Override
            public void onSuccess(CheckBalanceBean bean) {
                // The dialog closes on any success, even a null body. On error it stays open and
                // only the message is shown.
                payPwdDialog.dismiss();
                if (null ==  bean) {
                    return;
                }
                // Forwards the values captured when Next was pressed, together with the selected
                // type and region ids.
                EnRealSmartIDActivity.start(EnSmartIDActivity.this, kycTypeId, countryId, idNumber, extraInfo, false);
            }

            @Override
            public void onError(Throwable e) {
                showText(ErrorMessages.httpErrorMessage(e));
            }
        });
    }

    /**
     * Builds the two fixed choices again each time the type popup opens; the id of the entry the
     * user picks becomes kycTypeId.
     */
    private ArrayList<KYCTypeBean> buildKycTypes() {
        KYCTypeBean typePassport = new KYCTypeBean();
        typePassport.setName(getString(R.string.kyc_type_passport));
        typePassport.setId("1");

        KYCTypeBean typeIdCard = new KYCTypeBean();
        typeIdCard.setName(getString(R.string.kyc_type_national_id_card));
        typeIdCard.setId("2");

        ArrayList<KYCTypeBean> list = new ArrayList<>(2);
        list.add(typePassport);
        list.add(typeIdCard);
        return list;
    }

    private void onCountrySelected(CountryBean countryBean) {
        binding.ivFlag.setVisibility(View.VISIBLE);
        countryId = countryBean.getId();
        // Posted to the flag view so the load runs on a later main-loop pass, after the view has
        // just been made visible.
        binding.ivFlag.post(new CountryImageLoader(this, countryBean));
        binding.txtRegion.setText(countryBean.getEn_country());
        binding.ivNext.setImageResource(R.drawable.ic_next);
        // regionPopup is non-null here because this handler is only registered on that popup.
        regionPopup.dismiss();
        regionPopupShown = false;
    }

    private void toggleKycTypePopup() {
        // The first branch closes a popup that reports itself visible. The flag branch covers a
        // popup that was hidden some other way while the flag stayed true. typePopup is non-null
        // in that branch because the flag is only set after the popup is created.
        if (null != typePopup && typePopup.isVisible()) {
            binding.ivNext2.setImageResource(R.drawable.ic_next);
            typePopupShown = false;
            typePopup.dismiss();
            return;
        }
        if (typePopupShown) {
            binding.ivNext2.setImageResource(R.drawable.ic_next);
            typePopupShown = false;
            typePopup.dismiss();
        } else {
            hideKeyboard(binding.layerKycType);
            // Created once and reused on later opens, unlike the region popup, which is rebuilt on
            // every open.
            if (null == typePopup) {
                typePopup = new KycPopup();
                typePopup.setListener(new KycPopup.OnKycTypeSelectListener() {
                    @Override
                    public void onSelected(KYCTypeBean bean) {
                        typePopup.dismiss();
                        binding.edIdType.setText(bean.getName());
                        kycTypeId = bean.getId();
                        binding.ivNext2.setImageResource(R.drawable.ic_next);
                        typePopupShown = false;
                    }
                });
            }
            typePopup.show(this, binding.layerKycType);
            // The items are set after show, on every open.
            typePopup.setKycTypes(buildKycTypes());
            typePopupShown = true;
            binding.ivNext2.setImageResource(R.drawable.ic_top);
        }
    }

    private void toggleRegionPopup() {
        if (null != regionPopup && regionPopup.isShowing()) {
            binding.ivNext.setImageResource(R.drawable.ic_next);
            regionPopupShown = false;
            regionPopup.dismiss();
            return;
        }
        if (regionPopupShown) {
            binding.ivNext.setImageResource(R.drawable.ic_next);
            regionPopupShown = false;
            regionPopup.dismiss();
        } else {
            hideKeyboard(binding.layerKycRegion);
            // A new CountryPopup is built on each open and replaces any earlier instance.
            regionPopup = new CountryPopup();
            regionPopup.setClickListener(this::onCountrySelected);
            regionPopup.show(this, binding.layerKycRegion);
            regionPopupShown = true;
            binding.ivNext.setImageResource(R.drawable.ic_top);
        }
    }
}
