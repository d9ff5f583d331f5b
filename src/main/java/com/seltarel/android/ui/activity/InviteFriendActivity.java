/*
 * Shows the user's invitation details. On startup it requests invite data from the API, and on
 * success it fills the title, count, code and rules views. It keeps that data so that a tap on the
 * code can copy it to the clipboard. A second button opens InvitationActivity. Until a successful
 * response with data has arrived, tapping the code does nothing.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import callback.ApiCallback;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.databinding.ActivityInviteFriendBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ViewUtils;

public class InviteFriendActivity extends BaseActivity<ActivityInviteFriendBinding> {
    /**
     * Null until a response with data arrives; onClick reads it to get the code to copy.
     */
    private InviteBean.DataBean inviteData;

    @Override
    public ActivityInviteFriendBinding inflateBinding() { return ActivityInviteFriendBinding.inflate(getLayoutInflater()); }

    public void loadInviteInfo(){
        ApiClient.getInstance().getInvite(new ApiCallback<InviteBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(InviteBean result) {
                // A response without data changes nothing, so the views and inviteData keep their
                // earlier values.
                if (result.getData() != null) {
                    inviteData = result.getData();
                    binding.tvContent1.setText(inviteData.getTitle1());
                    binding.tvContent2.setText(inviteData.getTitle2());
                    binding.tvContent3.setText(inviteData.getTitle3());
                    // String concatenation turns the count into text, so a numeric count never
                    // reaches the setText overload that treats an int as a resource id.
                    binding.tvActiveNumber.setText(inviteData.getOnline_count()+"");
                    binding.tvInvitedNumber.setText(inviteData.getInvite_count()+"");
                    // The code string resource serves as a format pattern, with the invite code
                    // filled into it.
                    binding.tvInvitationCode.setText(String.format(getString(R.string.code), inviteData.getInvite_code()));
                    binding.tvContent4.setText(inviteData.getRules());

                    // Apply bold font to the three title texts
                    ViewUtils.applyBoldFont(binding.tvContent1);
                    ViewUtils.applyBoldFont(binding.tvContent2);
                    ViewUtils.applyBoldFont(binding.tvContent3);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
    @Override
    public void initData() {
        loadInviteInfo();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_invite_now) {
            startActivityByClass(InvitationActivity.class);
        }else if (id == R.id.tv_invitation_code){
            // Copy invite code to clipboard
            if (inviteData != null) {
                ViewUtils.copyToClipboard(this, inviteData.getInvite_code());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListeners() { setOnClickViews(binding.btnInviteNow, binding.tvInvitationCode); }
}
