/*
 * Shows the settings screen and loads the current user's profile when the screen starts and again
 * whenever a sticky event with code 1002 or 1005 arrives. When code_status is 1, it reveals
 * tvIsBound and draws the inviter's avatar as a 30x30 circle in ivNext. The fetched UserBean is
 * kept in a field that gates the personal, account, rl_higher and ivNext clicks, so those do
 * nothing until a fetch has succeeded. Language, help, about and logout work at any time.
 */
package com.seltarel.android.ui.activity;

import android.view.View;

import event.EventBus;
import event.EventMessage;

import app.ui.dialog.IdentityDialog;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.InviteUserInfoBean;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.databinding.ActivitySettingBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.UserUtils;
import com.seltarel.android.util.ViewUtils;

import callback.ApiCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Stays null until getUser succeeds and is replaced on every later success; onClick relies on
     * the null check to skip the profile-based entries.
     */
    private UserBean userInfo;

    @Override
    public ActivitySettingBinding inflateBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.rlPersonal, binding.rlAccount, binding.rlHigher, binding.rlLanguage, binding.rlHelp, binding.rlAbout, binding.btnExit, binding.ivNext);
    }

    /**
     * Because it is sticky, the handler also receives the last matching event posted before it
     * subscribed. Both accepted codes trigger the same refetch.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void viewEvent(EventMessage<Object> event) {
        if (event.getCode() == 1002 || event.getCode() == 1005) {
            loadUserInfo();
        }
    }

    @Override
    public void initData() {
        loadUserInfo();
    }

    /**
     * Asks ApiClient for the user. Only the success callback changes state: it stores the bean,
     * then updates the inviter views when code_status is 1.
     */
    public void loadUserInfo()
    {
         ApiClient.getInstance().getUser(new ApiCallback<UserBean>() {
             @Override
             public void onError(Throwable e) {

             }
            @Override
            public void onSuccess(UserBean data) {
                userInfo = data;
                // This path only shows tvIsBound and the avatar; it never hides them, so a later
                // status other than 1 leaves the views as they were.
                if (userInfo.getCode_status() == 1)
                {
                    binding.tvIsBound.setVisibility(View.VISIBLE);
                    ViewUtils.setScaledLayoutSize(binding.ivNext, 30, 30);
                    GlideImageLoader.with(SettingActivity.this)
                            .load(userInfo.getInviter_avatar())
                            .circleCrop()
                            .into(binding.ivNext);
                }
            }
        });
    }

    /**
     * Fetches details for the given inviter id and opens an IdentityDialog with them; a null
     * response opens nothing.
     */
    public void loadInviteInfo(int id) {
        ApiClient.getInstance().getInviterUserInfo(id, new ApiCallback<InviteUserInfoBean>() {
            @Override
            public void onSuccess(InviteUserInfoBean data) {
                if (data != null) {
                    IdentityDialog identityDialog = new IdentityDialog(SettingActivity.this, data);
                    identityDialog.show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The same click may also fall through to the second chain below, but the ids in the two
        // chains do not overlap.
        if (userInfo != null) {
            if (id == R.id.rl_personal) {
                PersonalActivity.start(this, userInfo, false);
            } else if (id == R.id.rl_account) {
                AccountActivity.start(this, userInfo, false);
            } else if (id == R.id.rl_higher) {
                // rl_higher acts only when code_status is 0 and ivNext only when it is 1, so at
                // most one of the two responds for a given profile.
                if (userInfo.getCode_status() == 0){
                    startActivityByClass(HigherActivity.class);
                }
            } else if (id == R.id.iv_next) {
                if (userInfo.getCode_status() == 1) {
                    loadInviteInfo(userInfo.getInviter_id());
                }
            }
        }

        if (id == R.id.rl_language) {
            LanguageActivity.start(this, 1, false);
        } else if (id == R.id.rl_help) {
            startActivityByClass(HelpCenterActivity.class);
        } else if (id == R.id.rl_about) {
            startActivityByClass(AboutActivity.class);
        } else if (id == R.id.btn_exit) {
            // The login cache is cleared before event 1018 is posted, so subscribers that react to
            // it already see the logged-out state.
            UserUtils.clearLoginCache();
            EventBus.post(new EventMessage<>(1018));
            LoginActivity.launch(this, true);
        }
    }
}
