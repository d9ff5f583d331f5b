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

/**
 * Holds the last loaded invite data; it stays null until a load succeeds with non-null data, and
 * the click handler relies on that.
 */
public class InviteFriendActivity extends BaseActivity<ActivityInviteFriendBinding> {
    private InviteBean.DataBean inviteData;

    @Override
    public ActivityInviteFriendBinding inflateBinding() { return ActivityInviteFriendBinding.inflate(getLayoutInflater()); }

    public void loadInviteInfo(){
        ApiClient.getInstance().getInvite(new ApiCallback<InviteBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(InviteBean result) {
                // When the response has no data, the views keep their current text and inviteData
                // is not replaced.
                if (result.getData() != null) {
                    inviteData = result.getData();
                    binding.content1Text.setText(inviteData.getTitle1());
                    binding.content2Text.setText(inviteData.getTitle2());
                    binding.content3Text.setText(inviteData.getTitle3());
                    // Appending "" passes a String, so a numeric count is shown as text instead of
                    // being taken as a resource id.
                    binding.activeNumberText.setText(inviteData.getOnline_count()+"");
                    binding.invitedNumberText.setText(inviteData.getInvite_count()+"");
                    binding.invitationCodeText.setText(String.format(getString(R.string.code), inviteData.getInvite_code()));
                    binding.content4Text.setText(inviteData.getRules());

                    // Apply bold font to the three title texts
                    ViewUtils.applyBoldFont(binding.content1Text);
                    ViewUtils.applyBoldFont(binding.content2Text);
                    ViewUtils.applyBoldFont(binding.content3Text);
                }
            }

            // Failures are ignored, so the views keep their layout defaults and the code cannot be
            // copied.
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
            startActivity(InvitationActivity.class);
        }else if (id == R.id.tv_invitation_code){
            // Copy invite code to clipboard
            if (inviteData != null) {
                ViewUtils.copyToClipboard(this, inviteData.getInvite_code());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initListeners() { setOnClickListener(binding.inviteNowButton, binding.invitationCodeText); }
}
