/*
 * Shows the user's team: a header with speed, formula, and online and total counts, plus a paged
 * member list that refresh and load-more fill through loadTeam. A page-one result replaces the
 * header and the list and posts the header values as event 1013, while later pages append to the
 * list. The fragment also handles 1013 and 1008 events to refresh itself when the reported counts
 * differ. Tapping a row fetches that member's invite info and shows it in a dialog.
 */
package com.seltarel.android.ui.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.InviteUserInfoBean;
import com.seltarel.android.bean.TeamDetailBean;
import com.seltarel.android.bean.TeamListsBean;
import com.seltarel.android.databinding.FragmentTeamBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.InviteFriendActivity;
import com.seltarel.android.ui.adapter.TeamSpeedAdapter;
import com.seltarel.android.util.PageStatusManager;
import com.seltarel.android.util.ViewUtils;

import config.AppConfig;

import app.ui.dialog.IdentityDialog;

import event.EventBus;
import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.TeamInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团队
 */
public class TeamFragment extends BaseFragment<FragmentTeamBinding> {


    /**
     * Backing list shared with speedAdapter, so adapter positions index straight into it; each
     * change is followed by notifyDataSetChanged.
     */
    private List<TeamListsBean> teamList = new ArrayList<>();
    private TeamSpeedAdapter speedAdapter;
    /**
     * Last page requested; each refresh resets it to 1 and each load-more raises it by one.
     */
    private int page = 1;
    /**
     * Header values from the last page-one load, kept so viewEvent2 can tell whether a 1013 event
     * carries different numbers.
     */
    private int onLineNum;
    private int totalNum;
    private String teamSpeed;

    @Override
    public void initData() {
        // The first load takes the refresh path, so it starts at page 1 and fills the header.
        loadTeam(false);
        binding.includedLayout.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTeam(false);
            }
        });
        binding.includedLayout.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTeam(true);
            }
        });
    }

    /**
     * false restarts at page 1 and replaces the list, true asks for page + 1 and appends. With
     * page at 3, a load-more asks for 4: on error page goes back to 3, and if page 4 comes back
     * empty it is decremented back to 3.
     */
    private void loadTeam(boolean isMore) {
        // A failed request puts page back, so it still names the last page loaded.
        int loaded = page;
        if (isMore) {
            page++;
        } else page = 1;
        ApiClient.getInstance().getTeamDetail(page, new ApiCallback<TeamDetailBean>() {
            @Override
            public void onError(Throwable t) {
                // Both indicators are finished because the callback does not know which gesture
                // started the load.
                binding.includedLayout.refreshLayout.finishRefresh();
                binding.includedLayout.refreshLayout.finishLoadMore();
                page = loaded;
                // The error view only replaces an empty list; rows already shown stay in place
                // after a failure.
                if (teamList.size() == 0) {
                    showStatus(1);
                }
            }
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onSuccess(TeamDetailBean bean) {
                binding.includedLayout.refreshLayout.finishRefresh();
                binding.includedLayout.refreshLayout.finishLoadMore();
                if (!isMore) {
                    if (bean != null) {
                        // These fields are set before the 1013 post below, so when viewEvent2 gets
                        // this fragment's own event the counts match and no second load starts.
                        onLineNum = bean.getOn_line_num();
                        totalNum = bean.getTotal_num();
                        teamSpeed = bean.getTeam_speed();
                        binding.accelerationFormula.setText(getString(R.string.acceleration_formula, bean.getCalculation()));
                        binding.teamRate.setText(getString(R.string.rate_add, teamSpeed));
                        binding.onlineNum.setText(String.valueOf(bean.getOn_line_num()));
                        binding.text1.setText(bean.getTeam_txt());
                        // The online count and the total fill the number string's two
                        // placeholders, e.g. "5" and "12".
                        binding.number.setText(String.format(getString(R.string.number), String.valueOf(onLineNum), String.valueOf(totalNum)));
                        TeamInfo info = new TeamInfo();
                        info.setTeamSpeed(bean.getTeam_speed());
                        info.setOnlineNum(bean.getOn_line_num());
                        info.setTotalNum(bean.getTotal_num());
                        EventBus.post(new EventMessage<>(1013, info));
                    }
                    // Clearing here and adding below makes a refresh replace the rows instead of
                    // appending to them.
                    teamList.clear();
                    speedAdapter.notifyDataSetChanged();
                    // An empty first page shows the empty view and turns off load-more; otherwise
                    // state 4 falls through to hideStatus and load-more is turned back on.
                    if (bean.getTeam_lists() == null || bean.getTeam_lists().size() == 0) {
                        showStatus(2);
                        disableLoadMore();
                    } else {
                        showStatus(4);
                        binding.includedLayout.refreshLayout.setEnableLoadMore(true);
                    }
                }

                // an empty page on load-more: stay on the previous page
                if (isMore && (bean.getTeam_lists() == null || bean.getTeam_lists().size() == 0)) {
                    page--;
                }

                // Runs in both modes: it refills the just-cleared list after a refresh and appends
                // the new page after a load-more.
                if (bean.getTeam_lists() != null) {
                    teamList.addAll(bean.getTeam_lists());
                    speedAdapter.notifyDataSetChanged();
                }


            }
        });
    }


    @Override
    public FragmentTeamBinding inflateBinding() {
        return FragmentTeamBinding.inflate(getLayoutInflater());
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The clicked view is not checked; any click routed here opens the invite screen.
        startActivityByClass(InviteFriendActivity.class);
    }

    @Override

    public void initViews() {
        // When AppConfig reports a screen height of 1920 or less, the invite button and bottom
        // layout get smaller top margins.
        if (AppConfig.getScreenHeight() <= 1920) {
            ViewUtils.setMargins(binding.btnInviteFriend, 0f, 20f, 0f, 0f);
            ViewUtils.setMargins(binding.bottomLayout, 0f, 15f, 0f, 0f);
        }
        // The loading view covers flContainer until the first loadTeam result calls showStatus.
        showLoading();
        setOnClickViews(binding.btnInviteFriend);
        binding.includedLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter is built on teamList itself, so it must exist before any loadTeam callback
        // calls notifyDataSetChanged.
        speedAdapter = new TeamSpeedAdapter(context, teamList);
        binding.includedLayout.recyclerView.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(position -> loadInviteUser(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // PageStatusManager is a singleton, so its state is reset when this fragment is destroyed.
        PageStatusManager.getInstance().reset();
    }


    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(context, binding.includedLayout.flContainer);
    }

    public void disableLoadMore() {
        binding.includedLayout.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * State 2 shows the empty view, 1 the error view, and any other value hides the status view.
     */
    @Override
    public void showStatus(int state) {
        if (state == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(context, binding.includedLayout.flContainer, PageStatusManager.STATE_EMPTY);
        } else if (state == 1){
            PageStatusManager.getInstance().showErrorOrEmpty(context, binding.includedLayout.flContainer, PageStatusManager.STATE_ERROR);
        }else {
            PageStatusManager.getInstance().hideStatus(binding.includedLayout.flContainer);
        }
    }

    private void loadInviteUser(int position) {
        ApiClient.getInstance().getInviteUserInfo(teamList.get(position).getId(), new InviteCallback(this));
    }

    /**
     * Holds the fragment only to reach its context for the dialog; a null bean shows nothing and
     * errors are dropped.
     */
    class InviteCallback extends ApiCallback<InviteUserInfoBean> {
        private final TeamFragment fragment;
        public InviteCallback(TeamFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(InviteUserInfoBean bean) {
            if (bean != null) {
                IdentityDialog dialog = new IdentityDialog(fragment.context, bean);
                dialog.show();
            }
        }

        @Override
        public void onError(Throwable ignored) {

        }
    }

    /**
     * Sticky, so an event posted before this fragment subscribed is still delivered; codes 1006
     * and 1008 reload page one behind the loading view, but only while logged in.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void viewEvent(EventMessage<Object> msg) {
        if ((msg.getCode() == 1006 || msg.getCode() == 1008) && AppConfig.isLogin()) {
            showLoading();
            loadTeam(false);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> msg) {
        // A different speed rewrites teamRate with the wds string. Different online or total
        // counts reload page one, and that load posts 1013 again with matching values.
        if (msg.getCode() == 1013) {
            // This assumes every 1013 event carries a TeamInfo.
            TeamInfo teamInfo = (TeamInfo) msg.getData();
            if (!TextUtils.equals(teamSpeed, teamInfo.getTeamSpeed())) {
                binding.teamRate.setText(getString(R.string.wds, teamInfo.getTeamSpeed()));
            }
            if (onLineNum != teamInfo.getOnlineNum() || totalNum != teamInfo.getTotalNum()) {
                loadTeam(false);
            }
        } else if (msg.getCode() == 1008) {
            if (AppConfig.isLogin()) {
                loadTeam(false);
            }
        }

    }
}
