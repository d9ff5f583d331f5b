/*
 * Shows the user's team in two parts: a header with the speed, the formula, and online versus
 * total counts, then a paged member list with pull-to-refresh and load-more. loadTeamList fills
 * the header only from a first-page reply and also posts those figures on the EventBus under code
 * 1013. It then rebuilds or extends teamList, the list behind TeamSpeedAdapter. Tapping a member
 * asks for that person's invite details, which InviteInfoCallback shows in a dialog. The retry
 * view in the error overlay reloads from page 1 and shows the loading state.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;
import event.EventMessage;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.TeamDetailBean;
import com.seltarel.android.bean.TeamListsBean;
import com.seltarel.android.databinding.ActivityMyTeamBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.TeamSpeedAdapter;
import com.seltarel.android.util.PageStatusManager;

import model.TeamInfo;

import callback.ApiCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyTeamActivity extends BaseActivity<ActivityMyTeamBinding> {

    /**
     * Wrapped by TeamSpeedAdapter, whose click positions index into it. It is only changed in
     * place, before notifyDataSetChanged.
     */
    private List<TeamListsBean> teamList = new ArrayList<>();

    private TeamSpeedAdapter teamAdapter;
    /**
     * Last page requested; a first-page load resets it to 1. Example: at page 2, a load-more asks
     * for 3, and an empty or failed reply brings it back to 2.
     */
    private int page = 1;

    //重试
    private void onRetryClick(View view) {
        // Wired to the error view by showStatus(1), so a tap there shows the loading overlay and
        // fetches page 1 again.
        reloadTeamList();
    }

    //显示个人信息
    private void showInviteInfo(int position) {
        // position comes from the adapter's click listener and indexes teamList, the list behind
        // that adapter. The member's id is sent to fetch the invite details.
        TeamListsBean teamListsBean = teamList.get(position);
        ApiClient.getInstance().getInviteUserInfo(teamListsBean.getId(), new InviteInfoCallback(this));
    }

    //获取团队列表
    private void loadTeamList(boolean isLoadMore) {
        // Page is changed before the request is sent. It is rolled back when a load-more page
        // comes back empty or fails.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        ApiClient.getInstance().getTeamDetail(page, new ApiCallback<TeamDetailBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(TeamDetailBean data) {
                // Both spinners stop whichever gesture started the request.
                binding.includedRefreshLayout.refreshLayout.finishRefresh();
                binding.includedRefreshLayout.refreshLayout.finishLoadMore();
                if (!isLoadMore) {
                    if (data != null) {
                        //加速计算标准
                        binding.accelerationFormulaText.setText(getString(R.string.acceleration_formula, data.getCalculation()));
                        //团队加速
                        binding.teamRateText.setText(getString(R.string.rate_add, data.getTeam_speed()));
                        //当前在线人数
                        binding.onlineNumText.setText(String.valueOf(data.getOn_line_num()));
                        //团队文字
                        binding.text1Text.setText(data.getTeam_txt());
                        //当前在线人数/总共人数
                        binding.numberText.setText(String.format(getString(R.string.number), String.valueOf(data.getOn_line_num()), String.valueOf(data.getTotal_num())));
                        //发送团队加速数据
                        TeamInfo teamStats = new TeamInfo();
                        teamStats.setTeamSpeed(data.getTeam_speed());
                        teamStats.setOnlineNum(data.getOn_line_num());
                        teamStats.setTotalNum(data.getTotal_num());
                        // Sends the speed, online count and total count under event code 1013 to
                        // any subscriber. Only first-page replies post it.
                        EventBus.post(new EventMessage<>(1013, teamStats));
                    }

                    // A first-page reply replaces the list, dropping members from earlier pages
                    // before the new ones are added.
                    teamList.clear();
                    // An empty first page shows status 2. Unlike the favorites screen, only
                    // disableLoadMore is called here; a first page with members turns it back on.
                    if (data.getTeam_lists() == null || data.getTeam_lists().size() == 0) {
                        showStatus(2);
                        disableLoadMore();
                    } else {
                        showStatus(4);
                        binding.includedRefreshLayout.refreshLayout.setEnableLoadMore(true);
                    }
                }
                //加载更多的时候数据为空 page - 1
                if (isLoadMore) {
                    if (data.getTeam_lists() == null || data.getTeam_lists().size() == 0) {
                        page--;
                    }
                }
                // Members are appended after the existing ones. A null list adds nothing, but the
                // adapter is still redrawn, so a cleared list shows as empty.
                if (data.getTeam_lists() != null) {
                    teamList.addAll(data.getTeam_lists());
                }
                teamAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                binding.includedRefreshLayout.refreshLayout.finishRefresh();
                binding.includedRefreshLayout.refreshLayout.finishLoadMore();
                // A failed load-more steps back, so the next one retries the same page.
                if (isLoadMore) {
                    page--;
                }
                // The error overlay and its retry action appear only when no members are shown;
                // otherwise the current list stays.
                if (teamList.size() == 0) {
                    showStatus(1);
                }
            }
        });
    }

    @Override
    public ActivityMyTeamBinding inflateBinding() {
        return ActivityMyTeamBinding.inflate(getLayoutInflater());
    }

    /**
     * Only load-more is turned off, so pull-to-refresh is still there to fetch page 1 again.
     */
    public void disableLoadMore() {
        binding.includedRefreshLayout.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Shows the loading overlay in flContainer before the request. The reply later calls
     * showStatus on the same container.
     */
    public void reloadTeamList() {
        showLoading();
        loadTeamList(false);
    }

    /**
     * Loads page 1 behind the loading overlay, then registers the gestures. A pull reloads page 1
     * without the overlay, and load-more asks for the next page.
     */
    @Override
    public void initData() {
        //加载团队数据
        reloadTeamList();
        //注册下拉刷新加载更多
        binding.includedRefreshLayout.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTeamList(false);
            }
        });
        binding.includedRefreshLayout.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTeamList(true);
            }
        });
    }

    //打开邀请朋友
    @Override
    @SingleClick
    public void onClick(View view) {
        // inviteFriendButton is the only view given to setOnClickViews here, so any click opens
        // InviteFriendActivity.
        startActivityByClass(InviteFriendActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the PageStatusManager instance when this screen is destroyed, after the base
        // class's teardown.
        PageStatusManager.getInstance().reset();
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.inviteFriendButton);
        RecyclerView recyclerView = binding.includedRefreshLayout.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        teamAdapter = new TeamSpeedAdapter(this, teamList);
        recyclerView.setAdapter(teamAdapter);
        // Each item tap passes the adapter position on to showInviteInfo.
        teamAdapter.setOnItemClickListener(position -> showInviteInfo(position));
    }


    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(this, binding.includedRefreshLayout.flContainer);
    }

    @Override
    public void showStatus(int state) {
        // Code 1 shows the error view and then wires its ll_error view to onRetryClick. Code 2
        // shows the empty view, and any other code, such as 4, hides the overlay.
        if (state == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.includedRefreshLayout.flContainer, PageStatusManager.STATE_ERROR);
            binding.includedRefreshLayout.flContainer.findViewById(R.id.ll_error)
                    .setOnClickListener(this::onRetryClick);
        } else if (state == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.includedRefreshLayout.flContainer, PageStatusManager.STATE_EMPTY);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.includedRefreshLayout.flContainer);
        }
    }

}
