/*
 * Shows the details of one transaction record chosen by type and id from the intent. The type
 * picks the endpoint: 1 the salary record, 2 the available record, and any other value the
 * VIP-purchase record. When the response has a non-null body, bindRecord fills either the order
 * section (llOne) or the user section (llTwo). The choice depends on both type and the record's
 * source, and the loading dialog is dismissed on every response.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.SalaryRecordBean;
import com.seltarel.android.databinding.ActivityTransactionDetailsBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.PageStatusManager;

import callback.ApiCallback;

public class TransactionDetailsActivity extends BaseActivity<ActivityTransactionDetailsBinding> {

    /**
     * Intent keys for the record type and the record id; both are read with a default of 0.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_ID = "extra_id";

    private int type;
    /**
     * Server-side id of the record to fetch; the same value is passed to loadRecord.
     */
    private int id;

    public static void start(Context context, int type, int id,boolean finish) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
        if (finish) {
            ((Activity)context).finish();
        }
    }
    @Override
    public ActivityTransactionDetailsBinding inflateBinding() {
        return ActivityTransactionDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * Decides which section to fill. Example: type 1 with source 6 shows the smart_ID label and
     * the order section, and type 2 with source 3 shows the payment_smart_ID label and the order
     * section. Any other source, or any type besides 1 and 2, shows the user section.
     */
    public void bindRecord(SalaryRecordBean record) {
        GlideImageLoader.with(binding.ivHead.getContext()).load(record.getAvatar()).circleCrop().into(binding.ivHead);
        // The amount is shown for every record, whichever section is filled afterwards.
        binding.tvWdc.setText(record.getAmount());
        if (type == 1) {
            // For type 1 only sources 6 and 7 count as orders; source 6 gets the smart_ID label
            // and source 7 the payment label.
            if (record.getSource() == 6 || record.getSource() == 7) {
                //这是订单的详情
                if (record.getSource() == 6) {
                    binding.tvSmartIdStatus.setText(getString(R.string.smart_ID));
                } else {
                    binding.tvSmartIdStatus.setText(getString(R.string.payment_smart_ID));
                }
                bindOrderDetails(record);
            } else {
                //这是用户的信息
                bindUserDetails(record);
            }
        } else if (type == 2) {
            // Type 2 uses sources 2 and 3 in the same roles that 6 and 7 play for type 1.
            if (record.getSource() == 2 || record.getSource() == 3) {
                //这是订单的详情
                if (record.getSource() == 2) {
                    binding.tvSmartIdStatus.setText(getString(R.string.smart_ID));
                } else {
                    binding.tvSmartIdStatus.setText(getString(R.string.payment_smart_ID));
                }
                bindOrderDetails(record);
            } else {
                //这是用户的信息
                bindUserDetails(record);
            }
        } else {
            // Types other than 1 and 2 always use the user section, whatever the record's source.
            bindUserDetails(record);
        }
    }

    //订单的详情
    public void bindOrderDetails(SalaryRecordBean record) {
        // Makes the order section visible and fills its fields from the record.
        binding.llOne.setVisibility(View.VISIBLE);
        binding.tvSmartId.setText(record.getWisdom_id());
        binding.tvCurrentState.setText(record.getStatus_name());
        binding.tvTradingHours.setText(record.getCreated_time());
        // An empty or null order id hides the whole transaction-number row instead of showing a
        // blank value.
        if (TextUtils.isEmpty(record.getOrder_id())) {
            binding.llTransactionNumber.setVisibility(View.GONE);
        } else {
            binding.tvTransactionNumber.setText(record.getOrder_id());
        }
        // An empty or null fee hides the fee row in the same way.
        if (TextUtils.isEmpty(record.getFee())) {
            binding.llFree.setVisibility(View.GONE);
        } else {
            binding.tvCommission.setText(record.getFee());
        }

        // tvTitle is shared with bindUserDetails. Only one of the two runs for a record, so they
        // never overwrite each other.
        binding.tvTitle.setText(record.getDescription());
    }

    //用户信息
    public void bindUserDetails(SalaryRecordBean record) {
        // Only llTwo is made visible here. llOne keeps its state from the layout file.
        binding.llTwo.setVisibility(View.VISIBLE);
        // In this section the title holds the user's name, while bindOrderDetails puts the
        // description there.
        binding.tvTitle.setText(record.getUser_name());
        binding.tvSmartIdTwo.setText(record.getWisdom_id());
        binding.tvDetail.setText(record.getDescription());
        binding.tvCurrentStateTwo.setText(record.getStatus_name());
        binding.tvCreateTime.setText(record.getCreated_time());
    }

    @Override
    public void initData() {
        // A missing type gives 0, which loadRecord sends to the VIP-purchase endpoint.
        type = getInt(EXTRA_TYPE, 0);
        id = getInt(EXTRA_ID, 0);
        showLoading();
        loadRecord(id);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void hideLoading() {
        PageStatusManager.getInstance().dismissLoading();
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoadingDialog(this);
    }

    /**
     * The parameter id is used, not the field, although initData passes the same value.
     */
    public void loadRecord(int id) {
        if (type == 1) {
            ApiClient.getInstance().getSalaryRecord(id, new ApiCallback<SalaryRecordBean>() {
                @Override
                public void onSuccess(SalaryRecordBean resultBean) {
                    // The loading dialog is dismissed before the null check, so an empty body
                    // closes it without binding anything.
                    hideLoading();
                    if (resultBean != null) {
                        bindRecord(resultBean);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // Errors only close the loading dialog; no message is shown, and the page
                    // keeps its layout defaults.
                    hideLoading();
                }
            });
        } else if (type == 2) {
            ApiClient.getInstance().getAvailableRecord(id, new ApiCallback<SalaryRecordBean>() {
                @Override
                public void onSuccess(SalaryRecordBean resultBean) {
                    hideLoading();
                    if (resultBean != null) {
                        bindRecord(resultBean);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    hideLoading();
                }
            });
        } else {
            // Reached for every type other than 1 and 2, including the default 0.
            ApiClient.getInstance().getBuyVipRecord(id, new ApiCallback<SalaryRecordBean>() {
                @Override
                public void onSuccess(SalaryRecordBean resultBean) {
                    hideLoading();
                    if (resultBean != null) {
                        bindRecord(resultBean);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    hideLoading();
                }
            });
        }
    }
}
