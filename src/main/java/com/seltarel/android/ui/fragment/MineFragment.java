/*
 * Runs the "mine" screen: a flippable profile card, a title showing the total account value, and a
 * horizontal row of privilege entries that each open an activity. loadUserInfo is the single path
 * that fetches the user through ApiClient and fills the card and title. It is started by
 * pull-to-refresh, by initData, by onResume after code 1008 sets needRefresh, and by sticky events
 * 1002, 1004, 1006 and 1017. The cached user, balanceHidden and needRefresh are shared between
 * these callbacks, which all run on the main thread, and they decide what a later click or load
 * does.
 */
package com.seltarel.android.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.TitleBar;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.PrivilegeBean;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.databinding.FragmentMineBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.EnSmartIDActivity;
import com.seltarel.android.ui.activity.HelpCenterActivity;
import com.seltarel.android.ui.activity.InviteFriendActivity;
import com.seltarel.android.ui.activity.LoginActivity;
import com.seltarel.android.ui.activity.MyTeamActivity;
import com.seltarel.android.ui.activity.SettingActivity;
import com.seltarel.android.ui.activity.SmartIDActivity;
import com.seltarel.android.ui.activity.SmartIDSuccessActivity;
import com.seltarel.android.ui.activity.VipCenterActivity;
import com.seltarel.android.ui.activity.WalletManageActivity;
import com.seltarel.android.ui.activity.WhitePagerActivity;
import com.seltarel.android.ui.adapter.PrivilegeAdapter;
import com.seltarel.android.util.FlipUtils;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.NumberUtils;
import com.seltarel.android.util.ViewUtils;

import callback.ApiCallback;
import config.AppConfig;
import event.EventMessage;
import model.RevenueInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Last user returned by loadUserInfo; onPrivilegeClick reads it, so the ID entry does nothing
     * until a load has succeeded.
     */
    private UserBean user;
    /**
     * Rebuilt in initData, and its order fixes the positions that onPrivilegeClick switches on.
     */
    private List<PrivilegeBean> privileges = new ArrayList<>();
    private PrivilegeAdapter adapter;
    /**
     * Set by event 1015; while true, loadUserInfo leaves the title unchanged.
     */
    private boolean balanceHidden = false;
    private String eqvRatio;
    /**
     * When true, initData skips its load and onResume loads once instead, then clears the flag.
     */
    private boolean needRefresh;

    @Override
    public FragmentMineBinding inflateBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        binding.refreshLayout.setHeaderHeight(20f);
        ViewUtils.applyBlackFont(binding.llFront.app1);
        ViewUtils.applyBlackFont(binding.llBack.app2);
        // Clicks on these three views are routed to onClick.
        setOnClickViews(binding.ivService, binding.ivSet, binding.flTop);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadUserInfo();
            }
        });
    }

    @Override
    public void initData() {
        // A pending needRefresh means onResume will load, so loading here too would fetch the user
        // twice.
        if (!needRefresh) {
            loadUserInfo();
        }

        /* Privilege */
        privileges.clear();
        privileges.add(new PrivilegeBean(R.drawable.ic_my_id, getString(R.string.my_id), getString(R.string.id_content)));
        privileges.add(new PrivilegeBean(R.drawable.ic_my_team, getString(R.string.team), getString(R.string.friends)));
        privileges.add(new PrivilegeBean(R.drawable.ic_my_vip, getString(R.string.my_vip), getString(R.string.vip_content)));
        privileges.add(new PrivilegeBean(R.drawable.ic_my_wallet, getString(R.string.wallet_manager), getString(R.string.wallet_content)));
        privileges.add(new PrivilegeBean(R.drawable.ic_my_friend, getString(R.string.invite_friend), getString(R.string.join_team)));
        privileges.add(new PrivilegeBean(R.drawable.ic_my_help, getString(R.string.help), getString(R.string.questions)));
        privileges.add(new PrivilegeBean(R.drawable.ic_my_white_pager, getString(R.string.my_white_pager), getString(R.string.smart_earth)));
        adapter = new PrivilegeAdapter(privileges);
        binding.rcyPrivilege.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rcyPrivilege.setHasFixedSize(true);
        binding.rcyPrivilege.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> onPrivilegeClick(position));

    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // The wallet screen is only opened for a logged-in user; otherwise the login screen is
        // shown.
        startActivityByClass(AppConfig.isLogin() ? WalletManageActivity.class : LoginActivity.class);
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_service) {
            // Opens the customer service intent built by the Meiqia SDK.
            startActivity(new MQIntentBuilder(getContext()).build());
        } else if (id == R.id.iv_set) {
            startActivityByClass(SettingActivity.class);
        } else if (id == R.id.fl_top) {
            // Toggles the card at flTop between its front face (llFront) and its back face
            // (llBack).
            FlipUtils.flip(binding.flTop, binding.llFront.getRoot(), binding.llBack.getRoot());
        }
    }

    @Override
    @SingleClick
    public void onRightClick(TitleBar titleBar) {
        startActivityByClass(WhitePagerActivity.class);
    }

    /**
     * Positions follow the order in initData: 0 ID, 1 team, 2 VIP, 3 wallet, 4 invite, 5 help; any
     * other position opens the white paper, which is index 6.
     */
    private void onPrivilegeClick(int position) {
        if (position == 0) {
            // With no user loaded yet, a tap on the ID entry is ignored.
            if (user != null) {
                // Attestation 1 only shows the review message, 2 opens the success screen, and any
                // other value opens the Chinese or the other ID screen with the user's KYC fee.
                if (user.getIs_attestation() == 1) {
                    showResId(R.string.review);
                } else if (user.getIs_attestation() == 2) {
                    SmartIDSuccessActivity.start(context, 2, false);
                } else {
                    if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                        SmartIDActivity.start(context, user.getKyc_fee(), false);
                    } else {
                        EnSmartIDActivity.start(context, user.getKyc_fee(), false);
                    }
                }
            }
        } else if (position == 1) {
            startActivityByClass(MyTeamActivity.class);
        } else if (position == 2) {
            startActivityByClass(VipCenterActivity.class);
        } else if (position == 3) {
            startActivityByClass(WalletManageActivity.class);
        } else if (position == 4) {
            startActivityByClass(InviteFriendActivity.class);
        } else if (position == 5) {
            startActivityByClass(HelpCenterActivity.class);
        } else {
            startActivityByClass(WhitePagerActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the login check, so a logged-out user does not trigger a load
        // on a later resume.
        if (needRefresh) {
            needRefresh = false;
            if (AppConfig.isLogin()) {
                loadUserInfo();
            }
        }
    }

    /**
     * As a sticky subscriber this also receives the last posted sticky event of this type when
     * registered, so a value posted earlier still reaches the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void viewEvent(EventMessage<Object> event) {
        if (event.getCode() == 1002
                || event.getCode() == 1004
                || event.getCode() == 1006
                || event.getCode() == 1017) {
            if (AppConfig.isLogin()) {
                loadUserInfo();
            }
        } else if (event.getCode() == 1015) {
            // The cast needs the event data to be a Boolean; a null value would fail when unboxed.
            balanceHidden = (boolean) event.getData();
        } else if (event.getCode() == 1016) {
            // Guards against updating the title when the binding has no title bar.
            if (binding.titleBar == null) {
                return;
            }
            RevenueInfo data = (RevenueInfo) event.getData();
            // An empty ratio leaves the title as it is; otherwise the title is built from this
            // event's ratio and income, not the user's total_income, and does not check
            // balanceHidden.
            if (!TextUtils.isEmpty(data.getEqvRatio())) {
                if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                    // The suffix depends only on the app language: RMB for Chinese, USD for every
                    // other language.
                    binding.titleBar.setTitle(String.format(getString(R.string.total_account), NumberUtils.multiplyFormatted(data.getEqvRatio(), data.getIncome())) + " RMB");
                } else {
                    binding.titleBar.setTitle(String.format(getString(R.string.total_account), NumberUtils.multiplyFormatted(data.getEqvRatio(), data.getIncome())) + " USD");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> event) {
        if (event.getCode() == 1008) {
            // Only records the request; the load itself happens in onResume.
            needRefresh = true;
        }
    }

    /**
     * Public, so code outside this fragment holding a reference can also trigger a reload.
     */
    public void loadUserInfo() {
        ApiClient.getInstance().getUser(new ApiCallback<UserBean>() {
            @Override
            public void onFailure(Throwable t) {
                // Stops the pull-to-refresh spinner even when the request fails.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(UserBean data) {
                // Finishing before the null check keeps the spinner from hanging on an empty
                // response.
                binding.refreshLayout.finishRefresh();
                if (data == null) {
                    return;
                }
                user = data;
                // Stores the avatar in AppConfig so that other code reading it gets the current
                // value.
                AppConfig.setAvatar(data.getAvatar());
                if (!balanceHidden) {
                    if (!TextUtils.isEmpty(data.getEqv_ratio())) {
                        eqvRatio = data.getEqv_ratio();
                        if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                            // The title shows the total account value that
                            // NumberUtils.multiplyFormatted derives from eqv_ratio and
                            // total_income.
                            binding.titleBar.setTitle(String.format(getString(R.string.total_account), NumberUtils.multiplyFormatted(eqvRatio, data.getTotal_income())) + " RMB");
                        } else {
                            binding.titleBar.setTitle(String.format(getString(R.string.total_account), NumberUtils.multiplyFormatted(eqvRatio, data.getTotal_income())) + " USD");
                        }
                    }
                }
                GlideImageLoader.with(context).load(user.getAvatar())
                        .circleCrop().into(binding.llBack.head);
                // Only attestation 2 counts as verified; 1 and every other value show "not yet
                // validated".
                if (data.getIs_attestation() == 2) {
                    binding.llFront.verified.setText(getString(R.string.verified));
                } else {
                    binding.llFront.verified.setText(getString(R.string.not_yet_validated));
                }
                binding.llFront.resident.setText(data.getName());
                if (!TextUtils.isEmpty(data.getWisdom_id())) {
                    binding.llBack.cardId.setText(data.getWisdom_id());
                } else {
                    // A fixed row of asterisks stands in when the user has no ID.
                    binding.llBack.cardId.setText("*********************");
                }
                // Every "-" in the creation time becomes "/" for display.
                binding.llBack.date.setText(data.getCreated_time().replace("-", "/"));
            }
        });
    }
}
