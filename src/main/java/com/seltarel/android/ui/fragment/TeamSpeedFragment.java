/*
 * Shows a team's speed header and a paged member list that loadTeam fills through pull-to-refresh
 * and load-more. A page-one result replaces the header and the list and posts the header values as
 * event 1013, while later pages append. Instances come from newInstance with an id in the
 * arguments. Tapping the error view runs reload, which shows the loading view again and restarts
 * at page 1.
 */
package com.seltarel.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.InviteUserInfoBean;
import com.seltarel.android.bean.TeamDetailBean;
import com.seltarel.android.bean.TeamListsBean;
import com.seltarel.android.databinding.FragmentTeamSpeedBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.InviteFriendActivity;
import com.seltarel.android.ui.adapter.TeamSpeedAdapter;
import com.seltarel.android.util.PageStatusManager;

import app.ui.dialog.IdentityDialog;

import event.EventBus;
import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.TeamInfo;

/**
 * 用户团队速度信息
 */
public class TeamSpeedFragment extends BaseFragment<FragmentTeamSpeedBinding> {


    /**
     * Bundle key under which newInstance stores the id.
     */
    private static final String ARG_ID = "id";
    /**
     * Backing list shared with speedAdapter, so adapter positions index straight into it.
     */
    private List<TeamListsBean> teamList = new ArrayList<>();
    private TeamSpeedAdapter speedAdapter;
    /**
     * Last page requested; each refresh resets it to 1 and each load-more raises it by one.
     */
    private int page = 1;

    /**
     * The id travels in the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static TeamSpeedFragment newInstance(int id) {
        TeamSpeedFragment fragment = new TeamSpeedFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public FragmentTeamSpeedBinding inflateBinding() {
        return FragmentTeamSpeedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // reload is used instead of loadTeam alone because initViews here does not show the
        // loading view.
        reload();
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
     * page at 2, a load-more asks for 3: on error page goes back to 2, and if page 3 comes back
     * empty it is decremented back to 2.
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
                // The error view only appears over an empty list; rows already loaded stay
                // visible.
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
                        binding.accelerationFormula.setText(getString(R.string.acceleration_formula, bean.getCalculation()));
                        binding.teamRate.setText(getString(R.string.rate_add, bean.getTeam_speed()));
                        binding.onlineNum.setText(String.valueOf(bean.getOn_line_num()));
                        binding.text1.setText(bean.getTeam_txt());
                        // The online count and the total fill the number string's two
                        // placeholders.
                        binding.number.setText(String.format(getString(R.string.number), String.valueOf(bean.getOn_line_num()), String.valueOf(bean.getTotal_num())));
                        TeamInfo info = new TeamInfo();
                        info.setTeamSpeed(bean.getTeam_speed());
                        info.setOnlineNum(bean.getOn_line_num());
                        info.setTotalNum(bean.getTotal_num());
                        // The header values go out as event 1013. MiningFragment.viewEvent2 compares
                        // them with its cached values and reloads when the counts differ.
                        EventBus.post(new EventMessage<>(1013, info));
                    }
                    // Cleared before the addAll below so that a refresh replaces rows rather than
                    // appending them.
                    teamList.clear();
                    speedAdapter.notifyDataSetChanged();
                    // An empty first page shows the empty view and disables load-more; otherwise
                    // state 4 hides the status view and load-more is re-enabled.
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
                // Refills the cleared list after a refresh and appends the new page after a
                // load-more.
                if (bean.getTeam_lists() != null) {
                    teamList.addAll(bean.getTeam_lists());
                    speedAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    @SingleClick
    public void onClick(View view) {
        // The clicked view is not checked; any click routed here opens the invite screen.
        startActivityByClass(InviteFriendActivity.class);
    }

    @Override

    public void initViews() {

        setOnClickViews(binding.btnInviteFriend);
        binding.includedLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The adapter shares teamList, so loadTeam's edits appear once notifyDataSetChanged runs.
        speedAdapter = new TeamSpeedAdapter(context, teamList);
        binding.includedLayout.recyclerView.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(position -> loadInviteUser(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // PageStatusManager is a singleton, so its state is cleared when this fragment is
        // destroyed.
        PageStatusManager.getInstance().reset();
    }

    public void disableLoadMore() {
        binding.includedLayout.refreshLayout.setEnableLoadMore(false);
    }
    /**
     * Shows the loading view and then reloads from page 1; used for the first load and for taps on
     * the error view.
     */
    public void reload() {
        showLoading();
        loadTeam(false);
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(context, binding.includedLayout.flContainer);
    }
    @Override
    public void showStatus(int state) {
        if (state == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(context, binding.includedLayout.flContainer, PageStatusManager.STATE_EMPTY);
        } else if (state == 1){
            PageStatusManager.getInstance().showErrorOrEmpty(context, binding.includedLayout.flContainer, PageStatusManager.STATE_ERROR);
            // ll_error is looked up only after showErrorOrEmpty, which puts the error view into
            // flContainer; each error sets the retry listener again.
            LinearLayout llError = binding.includedLayout.flContainer.findViewById(R.id.ll_error);
            llError.setOnClickListener(v -> {
                reload();
            });
        }else {
            PageStatusManager.getInstance().hideStatus(binding.includedLayout.flContainer);
        }
    }

    /**
     * position comes from the adapter and indexes teamList, the same list it displays; the
     * member's id is sent to fetch invite info.
     */
    private void loadInviteUser(int position) {
        ApiClient.getInstance().getInviteUserInfo(teamList.get(position).getId(), new InviteCallback(this));
    }

    /**
     * Keeps the fragment only for its context; a null bean shows no dialog and errors are ignored.
     */
    class InviteCallback extends ApiCallback<InviteUserInfoBean> {
        private final TeamSpeedFragment fragment;
        public InviteCallback(TeamSpeedFragment fragment) {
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
}
