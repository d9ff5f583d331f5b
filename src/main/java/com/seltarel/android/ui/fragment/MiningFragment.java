/*
 * Drives the mining screen: it fetches mining status, team, notice, country and valuation data,
 * fills the bound views, and runs a per-second revenue ticker while a mining session counts down.
 * When logged in, initData and pull-to-refresh first call finishMining, whose callback reloads the
 * status; loadMiningStatus then stores countDown, miningStarted, totalIncome and totalSpeed, which
 * refreshCountDown and the start button read to choose between the running and idle states.
 * Revenue ticks run on a java.util.Timer created in initViews and cancelled in onDestroyView, and
 * each tick posts its view update back to the main thread through the title bar. Results reach
 * other screens as EventBus messages with numeric codes, and incoming codes trigger reloads here.
 */
package com.seltarel.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.CountryInfoBean;
import com.seltarel.android.bean.MiningOverBean;
import com.seltarel.android.bean.MiningStartBean;
import com.seltarel.android.bean.MiningsBean;
import com.seltarel.android.bean.NewNoticeBean;
import com.seltarel.android.bean.TeamDetailBean;
import com.seltarel.android.bean.TeamListsBean;
import com.seltarel.android.bean.TrendBean;
import com.seltarel.android.bean.ValuationRecordBean;
import com.seltarel.android.databinding.FragmentMiningBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.LanguageActivity;
import com.seltarel.android.ui.activity.LoginActivity;
import com.seltarel.android.ui.activity.NoticeActivity;
import com.seltarel.android.ui.activity.RateActivity;
import com.seltarel.android.ui.activity.WalletManageActivity;
import com.seltarel.android.ui.adapter.MiningAdapter;
import com.seltarel.android.util.ChartHelper;
import com.seltarel.android.util.CountDownUtil;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.NumberUtils;
import com.seltarel.android.util.PageStatusManager;
import com.seltarel.android.widget.circlecountry.CountryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventBus;
import event.EventMessage;
import model.RevenueInfo;
import model.TeamInfo;
import callback.ApiCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import config.AppConfig;
import com.seltarel.net.utils.LogUtils;

public class MiningFragment extends BaseFragment<FragmentMiningBinding> {


    /**
     * Holds teamLists by reference, so changing that list and calling notifyDataSetChanged is
     * enough to redraw the row.
     */
    private MiningAdapter adapter;
    /**
     * Backs the adapter; loadTeamDetail keeps at most nine entries, and an item click indexes this
     * list by adapter position.
     */
    private List<TeamListsBean> teamLists = new ArrayList<>();
    /**
     * Last online and total counts from loadTeamDetail; a 1013 message with different counts
     * triggers another team reload.
     */
    private int onlineNum;
    private int totalNum;
    /**
     * Set from the status response or from startMining; the start button only requests a new
     * session directly while this is false.
     */
    private boolean miningStarted;
    /**
     * Remaining session time in seconds, converted with MILLIS_PER_SECOND in refreshCountDown;
     * zero or less means no countdown runs.
     */
    private long countDown;
    /**
     * Starting income and per-tick increment handed to the revenue task; each tick adds totalSpeed
     * once.
     */
    private double totalIncome;
    private double totalSpeed;
    /**
     * Kept across responses: an empty ratio from the server leaves the previous value, which each
     * revenue tick forwards in its RevenueInfo.
     */
    private String eqvRatio;
    /**
     * Compared with the team speed in 1013 messages so the label is only rewritten when the text
     * differs.
     */
    private String teamSpeed;

    /**
     * Made for each view in initViews and cancelled in onDestroyView.
     */
    private Timer timer;
    /**
     * The one live ticking task; startRevenueTimer cancels it before scheduling a replacement, so
     * two tasks never add income at once.
     */
    private RevenueTimerTask revenueTimerTask;
    /**
     * Chart points from the valuation record; a 1021 message carries an index into this list.
     */
    private List<TrendBean> trendList = new ArrayList<>();
    private List<CountryItem> countryList = new ArrayList<>();

    private void loadValuationRecord() {
        ApiClient.getInstance().getValuationRecords(new ApiCallback<ValuationRecordBean>() {
            @Override
            public void onSuccess(ValuationRecordBean result) {
                if (result != null) {
                    binding.tvTitle1.setText(result.getTitle());
                    binding.tvTitle2.setText(result.getText());
                    binding.tvTip1.setText(result.getTip1());
                    binding.tvTip2.setText(result.getTip2());
                    if (result.getList() != null && result.getList().size() > 0) {
                        // The last point is the current value; with three points, index 2 supplies
                        // both the current text and the increase text. A null or empty list leaves
                        // the chart and these labels unchanged.
                        binding.tvCurrent.setText(result.getList().get(result.getList().size() - 1).getEqv_txt());
                        binding.tvIncrease.setText(result.getList().get(result.getList().size() - 1).getRatio_txt());
                        trendList.clear();
                        trendList.addAll(result.getList());
                        ChartHelper.getInstance().styleLineChart(context, binding.chartIncome, 250, trendList);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    // 计时器任务
    public class RevenueTimerTask extends TimerTask {
        /**
         * Running total and per-tick increment: income 10.0 with speed 0.5 shows 10.5 on the first
         * tick and 11.0 one second later.
         */
        public double income, speed;

        public RevenueTimerTask(double income, double speed) {
            this.income = income;
            this.speed = speed;
        }

        @Override
        public void run() {
            // run executes on the Timer's background thread, so the view work is posted to the
            // main thread through the title bar.
            binding.titleBar.post(this::updateRevenue);
        }

        private void updateRevenue() {
            // A tick can land after the fragment is detached, when getString would throw, so the
            // update is dropped.
            if (!isAdded()) return;
            double addIncome = NumberUtils.addDouble(income, speed);
            binding.titleBar.setTitle(String.format(getString(R.string.total_revenue), NumberUtils.formatDecimal(addIncome)));
            LogUtils.e("--------------" + NumberUtils.formatDecimal(addIncome));
            // Stored so the next tick builds on the value just shown rather than on the starting
            // income.
            income = addIncome;

            // 发送更新事件
            RevenueInfo info = new RevenueInfo();
            info.setIncome(addIncome);
            info.setEqvRatio(eqvRatio);
            // Sticky, so a subscriber that registers later still receives the latest income.
            EventBus.postSticky(new EventMessage<>(1016, info));
        }
    }

    private void showInviteInfo(int position) {
        // Position comes from the adapter, which renders teamLists, so it indexes the same list;
        // InviteInfoCallback shows the dialog.
        ApiClient.getInstance().getInviteUserInfo(teamLists.get(position).getId(), new InviteInfoCallback(this));
    }

    private void loadNotice() {
        ApiClient.getInstance().getNewNotice(new ApiCallback<NewNoticeBean>() {

            @Override
            public void onFailure(Throwable e) {
                // Ends the pull-to-refresh animation even when the request fails.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(NewNoticeBean result) {
                if (result != null) {
                    // Only a non-null result ends the refresh here; the unread icon is used when
                    // notice equals 1, the plain icon otherwise.
                    binding.refreshLayout.finishRefresh();
                    binding.titleBar.setRightIcon(result.getNotice() == 1 ? R.drawable.ic_message_unread : R.drawable.ic_message);
                }
            }
        });
    }

    private void endMining() {
        // Finishes any session first; the callback, on success or failure, reloads the mining
        // status.
        requestMiningOver(false);
    }

    public void showIdleState(boolean idle) {
        // Idle stops the country animation, swaps the running panel for the start button and
        // clears the planet image; running does the reverse and posts 1023.
        if (idle) {
            binding.circleCountry.stop();
        } else {
            binding.circleCountry.start();
            EventBus.post(new EventMessage<>(1023));
        }
        binding.llStarting.setVisibility(idle ? View.INVISIBLE : View.VISIBLE);
        binding.tvStart.setVisibility(idle ? View.VISIBLE : View.INVISIBLE);

        loadPlanetImage(!idle);
    }

    public void loadPlanetImage(boolean isShow) {
        RequestManager glide = GlideImageLoader.with(this);
        RequestBuilder requestBuilder = glide.asDrawable()
                .placeholder(R.drawable.planet)
                .load(R.drawable.planet);
        // The load always starts; when hiding, clear cancels it and releases the target so ivHead
        // is left empty.
        ViewTarget target = requestBuilder.into(binding.ivHead);
        if (!isShow) {
            glide.clear(target);
        }
    }

    public void loadCountries() {
        ApiClient.getInstance().getCountryInfos(new ApiCallback<List<CountryInfoBean>>() {

            @Override
            public void onFailure(Throwable e) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(List<CountryInfoBean> result) {
                // An empty list keeps the previously shown countries and leaves the refresh
                // running.
                if (result.size() > 0) {
                    binding.refreshLayout.finishRefresh();
                    countryList.clear();
                    for (CountryInfoBean bean : result) {
                        CountryItem item = new CountryItem();
                        item.setEnCountry(bean.getEn_country());
                        item.setCountry(bean.getCountry());
                        item.setImgUrl(bean.getImg_url());
                        countryList.add(item);
                    }
                    binding.circleCountry.setData(countryList);
                }
            }
        });
    }

    @Override
    public FragmentMiningBinding inflateBinding() {
        return FragmentMiningBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        // Each title-bar side action falls back to LoginActivity when nobody is logged in; the
        // title click below is not gated.
        startActivityByClass(AppConfig.isLogin() ? WalletManageActivity.class : LoginActivity.class);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        startActivityByClass(AppConfig.isLogin() ? NoticeActivity.class : LoginActivity.class);
    }

    @Override
    public void onTitleClick(TitleBar titleBar) {
        LanguageActivity.start(context, 2, false);
    }

    @SuppressLint({"StringFormatMatches", "ResourceType"})
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initViews() {
        timer = new Timer();
        binding.refreshLayout.setHeaderHeight(20);
        // Refresh reruns the same loads as initData, and their callbacks end the refresh
        // indicator.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppConfig.isLogin()) {
                    endMining();
                    loadCountries();
                    loadTeamDetail();
                    loadNotice();
                    loadValuationRecord();
                } else {
                    loadCountries();
                    loadMiningStatus(false);
                }
            }
        });

        setOnClickViews(binding.tvStart, binding.rlBasalRate, binding.rlSelectTeam, binding.rlTeamSpeed);
        // 设置Recyclerview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MiningAdapter(teamLists);
        binding.recyclerView.setAdapter(adapter);
        // Taps on a team member fetch that member's invite info and show it in a dialog.
        adapter.setOnItemClickListener(position -> {
            showInviteInfo(position);
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start) {
            if (AppConfig.isLogin()) {
                // A session starts directly only when none is running and the cached status allows
                // it: positive speed, non-negative income and time left. Otherwise the status is
                // reloaded with isStartMining true, which starts a session once fresh data shows
                // none running.
                if (!miningStarted && totalSpeed > 0 && totalIncome >= 0 && countDown > 0) {
                    startMining();
                } else {
                    loadMiningStatus(true);
                }
            } else {
                startActivityByClass(LoginActivity.class);
            }
        } else if (v.getId() == R.id.rl_basal_rate) {
            if (AppConfig.isLogin()) {
                RateActivity.start(context, 0, false);
            } else {
                startActivityByClass(LoginActivity.class);
            }
        } else if (v.getId() == R.id.rl_team_speed || v.getId() == R.id.rl_select_team) {
            if (AppConfig.isLogin()) {
                RateActivity.start(context, 1, false);
            } else {
                startActivityByClass(LoginActivity.class);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PageStatusManager.getInstance().reset();
        // Stops the country animation and the countdown so nothing keeps updating the released
        // view.
        binding.circleCountry.stop();
        // A cancelled java.util.Timer rejects any further schedule call with
        // IllegalStateException, so a view made again gets a new one in initViews.
        timer.cancel();
        CountDownUtil.cancelCountDown();
    }

    @SuppressLint("NewApi")
    @Override
    public void initData() {
        // Logged-out users only get countries and a status load; team, notice and valuation data
        // need a login.
        if (AppConfig.isLogin()) {
            endMining();
            loadCountries();
            loadTeamDetail();
            loadNotice();
            loadValuationRecord();
        } else {
            loadCountries();
            loadMiningStatus(false);
        }
    }

    public void requestMiningOver(boolean showToast) {
        // Logged-out users skip finishMining, so nothing reloads the status through this path.
        if (!AppConfig.isLogin()) return;
        ApiClient.getInstance().finishMining(new ApiCallback<MiningOverBean>() {
            @Override
            public void onSuccess(MiningOverBean result) {
                // The status is reloaded whether finishing succeeded or failed, so the screen
                // always reflects the server.
                loadMiningStatus(false);
            }

            @Override
            public void onFailure(Throwable e) {
                loadMiningStatus(false);
            }
        });
    }

    public void loadMiningStatus(boolean isStartMining) {
        ApiClient.getInstance().getMinings(new ApiCallback<MiningsBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(MiningsBean result) {
                if (result != null) {
                    countDown = result.getCount_down();

                    miningStarted = result.getIs_start_mining() == 1;
                    totalIncome = result.getTotal_income();
                    totalSpeed = result.getTotal_speed();
                    // An empty ratio keeps the last known one.
                    if (!TextUtils.isEmpty(result.getEqv_ratio())) {
                        eqvRatio = result.getEqv_ratio();
                    }
                    // The title shows the server total; revenue ticks then continue from this
                    // figure.
                    binding.titleBar.setTitle(String.format(getString(R.string.total_revenue), NumberUtils.formatDecimal(totalIncome)));

                    // Sticky post of the running flag for screens registered later.
                    EventBus.postSticky(new EventMessage<>(1015, miningStarted));
                    binding.tvPeople.setText(NumberUtils.formatThousands(result.getAll_person() + ""));
                    binding.tvDesc.setText(result.getDesc_txt());
                    binding.tvTotalRate.setText(getString(R.string.total_rate_add, result.getHour_speed()));
                    binding.tvBasalRate.setText(getString(R.string.wds, result.getBasics_speed()));
                    teamSpeed = result.getTeam_speed();
                    binding.tvTeamSpeed.setText(getString(R.string.wds, teamSpeed));
                    // refreshCountDown reads the fields stored above, so it must run after them.
                    refreshCountDown();
                    // Set by the start button when its cached status was not enough; a session is
                    // only started if the fresh status shows none running.
                    if (isStartMining && !miningStarted) {
                        startMining();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure shows a network hint and stops the refresh animation.
                showText(ErrorMessages.networkErrorHint(context, e));
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    public void startMining() {
        ApiClient.getInstance().startMining(new ApiCallback<MiningStartBean>() {

            @Override
            public void onFailure(Throwable e) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(MiningStartBean result) {
                // The following status reload restarts the countdown and ticker through
                // refreshCountDown.
                miningStarted = result.isStart_mining();
                loadMiningStatus(false);
            }
        });
    }

    public void loadTeamDetail() {
        ApiClient.getInstance().getTeamDetail(1, new ApiCallback<TeamDetailBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(TeamDetailBean result) {
                if (result != null) {
                    // Rows are cleared first so the list empties even when the new result has no
                    // members.
                    if (adapter.getItemCount() > 0) {
                        teamLists.clear();
                        adapter.notifyDataSetChanged();
                    }
                    onlineNum = result.getOn_line_num();
                    totalNum = result.getTotal_num();

                    binding.tvNumber.setText(String.format(getString(R.string.number), String.valueOf(onlineNum), String.valueOf(totalNum)));
                    if (result.getTeam_lists().size() > 0) {
                        // 4 hides the status overlay; 2 below shows the invite-friend prompt
                        // instead of an empty list.
                        showStatus(4);
                        teamLists.clear();
                        // At most nine members are shown; twelve returned keeps indexes 0 to 8.
                        teamLists.addAll(result.getTeam_lists().subList(0, Math.min(result.getTeam_lists().size(), 9)));
                        adapter.notifyDataSetChanged();
                    } else {
                        showStatus(2);
                    }

                    TeamInfo teamInfo = new TeamInfo();
                    teamInfo.setTeamSpeed(result.getTeam_speed());
                    teamInfo.setOnlineNum(result.getOn_line_num());
                    teamInfo.setTotalNum(result.getTotal_num());
                    // If this fragment is registered, its own viewEvent2 receives this message;
                    // since onlineNum and totalNum were set above, the counts match and no further
                    // reload follows.
                    EventBus.post(new EventMessage<>(1013, teamInfo));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    public void refreshCountDown() {
        // Only a running session with time left starts the ticker and countdown; any other state
        // shows idle.
        if (miningStarted && countDown > 0) {
            startRevenueTimer(totalIncome, totalSpeed);
            // The countdown shows in tvStarting and runs for countDown seconds converted to
            // milliseconds.
            CountDownUtil.startCountDown(this.getContext(), binding.tvStarting, countDown * CountDownUtil.MILLIS_PER_SECOND, new CountDownUtil.CountDownListener() {
                @Override
                public void onFinish() {
                    // On expiry the ticker stops, the idle state shows, finishMining is requested
                    // and the cached flags reset, so the start button asks for a new session.
                    if (revenueTimerTask != null)
                        revenueTimerTask.cancel();
                    showIdleState(true);
                    endMining();
                    miningStarted = false;
                    countDown = 0;
                    EventBus.post(new EventMessage<>(1020));
                }
            });
            // Switched to running after the timers start, so the running panel appears with the
            // countdown already set.
            showIdleState(false);
        } else {
            showIdleState(true);
        }
    }

    private void startRevenueTimer(double income, double speed) {
        if (revenueTimerTask != null) {
            revenueTimerTask.cancel();
        }
        revenueTimerTask = new RevenueTimerTask(income, speed);
        // First tick one second after scheduling, then one every second.
        timer.schedule(revenueTimerTask, 1000, 1000); // 1000ms = 1秒
    }

    @Override
    public void showStatus(int type) {
        // Type 2 shows the invite-friend prompt, type 1 the error state, and any other value hides
        // the overlay.
        if (type == 2) {
            PageStatusManager.getInstance().showInviteFriend(context, binding.flContainer);
        } else if (type == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(context, binding.flContainer, PageStatusManager.STATE_ERROR);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.flContainer);
        }
    }

    /**
     * Sticky subscriber: a sticky message posted before registration is delivered as well.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void viewEvent(EventMessage<Object> event) {
        if (event.getCode() == 1007) {
            loadNotice();
        } else if (event.getCode() == 1008 || event.getCode() == 1006) {
            // autoRefresh fires the refresh listener, rerunning the full load sequence.
            binding.refreshLayout.autoRefresh();
        } else if (event.getCode() == 1004 || event.getCode() == 1009) {
            loadMiningStatus(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> event) {
        if (event.getCode() == 1013) {
            // The cast relies on 1013 carrying a TeamInfo, as loadTeamDetail posts it.
            TeamInfo teamInfo = (TeamInfo) event.getData();
            if (!TextUtils.equals(teamSpeed, teamInfo.getTeamSpeed()))
                binding.tvTeamSpeed.setText(getString(R.string.wds, teamInfo.getTeamSpeed()));
            if (onlineNum != teamInfo.getOnlineNum() || totalNum != teamInfo.getTotalNum()) {
                loadTeamDetail();
            }
        } else if (event.getCode() == 1018) {
            // Code 1018 reloads countries, stops the ticker and the countdown timer kept in
            // tvStarting's tag, then finishes mining and reloads the status.
            loadCountries();
            if (revenueTimerTask != null)
                revenueTimerTask.cancel();
            Object tag = binding.tvStarting.getTag();
            if (null != tag && tag instanceof CountDownTimer) {
                ((CountDownTimer) tag).cancel();
            }
            endMining();
            loadMiningStatus(false);
        } else if (event.getCode() == 1008) {
            // Code 1008 is also handled by the sticky subscriber above, which refreshes too; this
            // one additionally scrolls to the top.
            binding.nestedScroll.scrollTo(0, 0);
            binding.refreshLayout.autoRefresh();
        } else if (event.getCode() == 1019) {
            binding.refreshLayout.autoRefresh();
        } else if (event.getCode() == 1021 && trendList.size() > 0) {
            // The data is an index into trendList; the size check skips the update when the chart
            // has no points.
            binding.tvCurrent.setText(trendList.get((int) event.getData()).getEqv_txt());
            binding.tvIncrease.setText(trendList.get((int) event.getData()).getRatio_txt());
        }
    }

}
