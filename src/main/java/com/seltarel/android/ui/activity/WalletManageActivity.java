/*
 * Shows a mining wallet screen: it fetches mining state, wallet detail and valuation history from
 * ApiClient and fills the balance, price, chart and tab views from the replies. When the mining
 * reply says mining is on with time left, startCountDown runs two clocks together: a
 * java.util.Timer task that adds the speed to the shown balance each second, and a CountDownTimer
 * for the remaining seconds. When that countdown finishes it calls finishMining and then reloads.
 * loadMining is the hub: startMining, checkMiningOver, pull-to-refresh and several event codes all
 * end in it, and it restarts the clocks from the fresh totals. walletDetail, filled by
 * loadWalletDetail, is passed to the pay screen and guards the receive and balance-explanation
 * actions; QR scanning goes through a camera permission aspect before the capture screen opens.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.aop.Permissions;
import com.seltarel.android.aop.PermissionsAspect;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.AppApplication;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.MiningOverBean;
import com.seltarel.android.bean.MiningStartBean;
import com.seltarel.android.bean.MiningsBean;
import com.seltarel.android.bean.TrendBean;
import com.seltarel.android.bean.ValuationRecordBean;
import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.bean.WalletTitleBean;
import com.seltarel.android.databinding.ActivityWalletManageBinding;
import com.seltarel.android.databinding.IncludeViewpagerBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.WalletPagerAdapter;
import com.seltarel.android.util.AddressValidator;
import com.seltarel.android.util.ChartHelper;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.NumberUtils;
import com.seltarel.android.util.ViewUtils;
import com.seltarel.android.widget.ScaleTransitionPagerTitleView;

import callback.ApiCallback;
import config.AppConfig;
import app.ui.dialog.BalanceExplanationDialog;
import event.EventBus;
import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import scan.ScanResultParser;

/**
 * 钱包管理
 */
public class WalletManageActivity extends BaseActivity<ActivityWalletManageBinding> {

    /**
     * Tab entries for the pager and its indicator. initListeners fills it with two entries (income
     * with 1, expenditure with -1), and the navigator's count reads its size on each call.
     */
    private final List<WalletTitleBean> titles = new ArrayList<>();
    private WalletPagerAdapter pagerAdapter;
    private IncludeViewpagerBinding viewPagerBinding;
    private WalletDetailBean walletDetail;
    /**
     * Ratio string from the mining reply used to turn a balance into a price. It is set only when
     * the reply carries a non-empty value; otherwise the older value stays.
     */
    private String eqvRatio;
    /**
     * Seconds of mining left as last reported. startCountDown multiplies it by 1000, so 90 gives a
     * 90000 ms CountDownTimer; onFinish resets it to 0.
     */
    private long countDown;
    private boolean mining;
    /**
     * Balance and per-second gain from the last mining reply; they seed each new BalanceTimerTask.
     */
    private double totalIncome, totalSpeed;

    /**
     * One Timer for the screen's life, cancelled in onDestroy. A cancelled java.util.Timer throws
     * IllegalStateException on schedule, so nothing may be scheduled on it after that.
     */
    private Timer timer = new Timer();

    /**
     * Timer task that adds speed to the shown balance on each run and keeps the running total in
     * balance. It runs on the Timer's thread and hands the view work over to the UI thread.
     */
    public class BalanceTimerTask extends TimerTask {
        public double balance, speed;

        public BalanceTimerTask(double balance, double speed) {
            this.balance = balance;
            this.speed = speed;
        }

        @Override
        public void run() {
            // The Timer runs on its own background thread, so the update is posted to the view's
            // thread before any TextView is touched.
            binding.tvBalance.post(this::updateBalance);
        }

        private void updateBalance() {
            // Worked example: balance 10 and speed 0.5 show 10.5 after the first second and 11
            // after the second, because the sum is stored back at the end.
            double newBalance = NumberUtils.addDouble(balance, speed);
            binding.tvBalance.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(newBalance)));
            if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                binding.tvPrice.setText(String.format(getString(R.string.price), NumberUtils.multiplyFormatted(eqvRatio, newBalance)));
            } else {
                binding.tvPrice.setText(String.format(getString(R.string.price_usdt), NumberUtils.multiplyFormatted(eqvRatio, newBalance)));
            }
            // Storing the sum lets each run build on the last one; without it the display would
            // stay one step above the starting value.
            balance = newBalance;
        }
    }

    /**
     * Any earlier task is cancelled first so only one task adds speed to the display; otherwise
     * two tasks would each add speed every second. The first run comes one second after
     * scheduling, then one run per second.
     */
    private void startBalanceTimer(double balance, double speed) {
        if (priceTask != null) {
            priceTask.cancel();
        }
        priceTask = new BalanceTimerTask(balance, speed);
        timer.schedule(priceTask, 1000, 1000);
    }

    private BalanceTimerTask priceTask;
    private List<TrendBean> trendList = new ArrayList<>();
    private CountDownTimer countDownTimer;

    @Override
    public ActivityWalletManageBinding inflateBinding() {
        ActivityWalletManageBinding walletBinding = ActivityWalletManageBinding.inflate(getLayoutInflater());
        // The pager and indicator views are bound from the same root, so both bindings point into
        // this one inflated layout.
        viewPagerBinding = IncludeViewpagerBinding.bind(walletBinding.getRoot());
        return walletBinding;
    }

    // 加载币币挖矿
    @SuppressLint("SetTextI18n")
    public void loadMining(boolean start) {
        // start asks to begin mining when the server reports it idle. Each call shown here passes
        // false, including the reload inside startMining, which keeps the two from looping.
        ApiClient.getInstance().getMinings(new ApiCallback<MiningsBean>() {
            @Override
            public void onSuccess(MiningsBean result) {
                if (result != null) {
                    countDown = result.getCount_down();
                    // An is_start_mining value of 1 means on; any other value counts as off.
                    mining = result.getIs_start_mining() == 1;
                    totalIncome = result.getTotal_income();
                    totalSpeed = result.getTotal_speed();
                    GlideImageLoader.with(binding.ivHead.getContext()).load(result.getAvatar()).circleCrop().into(binding.ivHead);
                    binding.tvBalance.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(totalIncome)));
                    if (!TextUtils.isEmpty(result.getEqv_ratio())) {
                        eqvRatio = result.getEqv_ratio();
                        // Chinese uses the price string; any other language uses the USDT
                        // string. The balance timer uses the same rule.
                        if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                            binding.tvPrice.setText(String.format(getString(R.string.price), NumberUtils.multiplyFormatted(eqvRatio, totalIncome)));
                        } else {
                            binding.tvPrice.setText(String.format(getString(R.string.price_usdt), NumberUtils.multiplyFormatted(eqvRatio, totalIncome)));
                        }
                    }

                    binding.tvClearing.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(result.getWdc_money())));
                    binding.tvAvailable.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(result.getAvailable_balance())));
                    // Restarts both clocks from the values just stored; it returns early when
                    // mining is off or no seconds remain.
                    startCountDown();

                    // Checked after the fields are set, so mining reflects this reply.
                    if (start && !mining) {
                        startMining();
                    }
                }
            }

            // A failed request leaves the earlier values and running clocks as they were.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    // 加载钱包详情
    public void loadWalletDetail() {
        ApiClient.getInstance().getWalletDetail(new ApiCallback<WalletDetailBean>() {
            @Override
            public void onSuccess(WalletDetailBean bean) {
                if (bean != null) {
                    // Kept for the pay, receive and balance-explanation actions; a null reply
                    // leaves the older detail in place.
                    walletDetail = bean;
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    // 再次判断更新界面数据
    public void checkMiningOver() {
        // Reloads whether finishing succeeds or fails, so the screen picks up the server's state
        // after every countdown end.
        ApiClient.getInstance().finishMining(new ApiCallback<MiningOverBean>() {
            @Override
            public void onError(Throwable e) {
                loadMining(false);
            }

            @Override
            public void onSuccess(MiningOverBean bean) {
                loadMining(false);
            }
        });
    }

    // 开始挖矿
    public void startMining() {
        ApiClient.getInstance().startMining(new ApiCallback<MiningStartBean>() {
            @Override
            public void onSuccess(MiningStartBean bean) {
                // mining is set from the reply, but the loadMining that follows overwrites it from
                // the next mining reply.
                mining = bean.isStart_mining();
                loadMining(false);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Static join point for the execution of startQrCode. It is built once when the class loads
     * and handed to the aspect on each call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("WalletManageActivity.java", WalletManageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startQrCode", "com.seltarel.android.ui.activity.WalletManageActivity", "", "", "", "void"), 233);
    }

    /**
     * Runs startQrCode's body (its closure) through PermissionsAspect with the method's @Permissions.
     */
    @Permissions("android.permission.CAMERA")
    public void startQrCode() {
        PermissionsAspect.weave(new WalletManageActivityCall(new Object[]{this, Factory.makeJP(ajc$tjp_0, this, this)}));
    }

    /**
     * startQrCode's body, run by WalletManageActivityCall once the camera permission is granted.
     */
    public static final void handleStartQrCode(WalletManageActivity activity, JoinPoint joinPoint) {
        // The scan result comes back through this callback and not through onActivityResult.
        activity.startActivityWithCallback(new Intent(activity, CaptureActivity.class), (resultCode, data) -> activity.onQrScanResult(resultCode, data));
    }

    private void onQrScanResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Reads the qr_scan_result extra and runs it through ScanResultParser before it is
            // checked.
            String result = ScanResultParser.parse(data.getExtras().getString("qr_scan_result"));
            // A valid address and a valid payment code both open the pay screen. walletDetail is
            // passed as it stands, which is null until loadWalletDetail has succeeded.
            if (AddressValidator.isValidAddress(result) || AddressValidator.isValidPaymentCode(result)) {
                PayActivity.start(this, result, walletDetail, false);
            } else {
                showText(getString(R.string.recognition_failed));
            }
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right button and the pay button both lead into the permission-checked
        // scan.
        startQrCode();
    }

    // 启动定时器
    public void startCountDown() {
        // Nothing runs unless the last response said mining is on and time remains, and the
        // screen is not destroyed (its Timer is cancelled then). This also keeps a call made after
        // onFinish from starting again until fresh data arrives.
        if (!mining || countDown <= 0 || isDestroyed()) {
            return;
        }

        // The balance timer starts from the totalIncome and totalSpeed stored by the last
        // loadMining.
        startBalanceTimer(totalIncome, totalSpeed);
        // A running countdown is cancelled first so a reload does not leave two of them, each
        // calling finishMining when it ends.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms, but onTick does nothing, so only the finish matters.
        countDownTimer = new CountDownTimer(countDown * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 更新钱包余额
                if (priceTask != null) {
                    // Stops the balance ticking so the display stops rising once the mining period
                    // ends.
                    priceTask.cancel();
                }
                checkMiningOver();
                // These are reset right after the finishMining request is sent; the loadMining run
                // on its reply sets them again from the server.
                mining = false;
                countDown = 0;
            }
        }.start();
    }

    @Override
    public void initData() {
        // 加载挖矿
        loadMining(false);

        loadWalletDetail();

        loadValuationRecord();

        viewPagerBinding.viewPager.setUserInputEnabled(true);
        // 设置适配器
        pagerAdapter = new WalletPagerAdapter(this, titles);
        viewPagerBinding.viewPager.setAdapter(pagerAdapter);
        // 创建CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adds 25 dp of padding before the first title.
        commonNavigator.setLeftPadding(ViewUtils.dpToPx(this, 25.0F));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 16 dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ViewUtils.dpToPx(AppApplication.getInstance(), 1.0f));
                indicator.setLineWidth(ViewUtils.dpToPx(AppApplication.getInstance(), 16.0f));
                indicator.setYOffset(ViewUtils.dpToPx(context, 10.0F));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#181C1F"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(AppApplication.getInstance());
                scaleTransitionPagerTitleView.setText(titles.get(index).getName());
                scaleTransitionPagerTitleView.setTextSize(15.0F);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#9AA0AB"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#181C1F"));
                // Clicking a title moves the pager to the same index, so title order and page
                // order must match.
                scaleTransitionPagerTitleView.setOnClickListener(v -> viewPagerBinding.viewPager.setCurrentItem(index));
                return scaleTransitionPagerTitleView;
            }
        });
        viewPagerBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout linearLayout = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE puts dividers only between titles. The ColorDrawable has no colour
        // set, so it draws nothing visible and only adds a 30 dp gap.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ViewUtils.dpToPx(WalletManageActivity.this, 30.0F);
            }
        });

        // The indicator is not tied to the pager by itself, so each pager callback is forwarded to
        // keep the indicator in step.
        viewPagerBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewPagerBinding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                viewPagerBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                viewPagerBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    // 加载市值记录
    private void loadValuationRecord() {
        ApiClient.getInstance().getValuationRecords(new ApiCallback<ValuationRecordBean>() {
            @Override
            public void onSuccess(ValuationRecordBean result) {
                if (result != null) {
                    binding.tvTitle1.setText(result.getTitle());
                    binding.tvTitle2.setText(result.getText());
                    binding.tvTip1.setText(result.getTip1());
                    binding.tvTip2.setText(result.getTip2());
                    // Only a non-empty list updates the current value, the increase and the chart;
                    // an empty or missing list leaves the earlier ones shown.
                    if (result.getList() != null && result.getList().size() > 0) {
                        // The last entry gives the current figures; with three entries, index 2 is
                        // read.
                        binding.tvCurrent.setText(result.getList().get(result.getList().size() - 1).getEqv_txt());
                        binding.tvIncrease.setText(result.getList().get(result.getList().size() - 1).getRatio_txt());

                        // trendList is cleared before the refill so repeated loads do not add old
                        // points again.
                        trendList.clear();
                        trendList.addAll(result.getList());
                        ChartHelper.getInstance().styleLineChart(WalletManageActivity.this, binding.chartIncome, 250, trendList);
                    }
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
        if (id == R.id.tv_pay) {
            startQrCode();
        } else if (id == R.id.tv_collection) {
            // 收款
            if (walletDetail != null) {
                // Receiving needs the wallet detail; taps made before it loads do nothing.
                MyPaymentCodeActivity.start(this, walletDetail, false);
            }
        } else if (id == R.id.tv_exchange) {
            // 币币兑换
            showText(getString(R.string.not_yet_open));
        } else if (id == R.id.tv_currency) {
            // 交易市场
            showText(getString(R.string.not_yet_open));
        } else if (id == R.id.tv_available_balance) {
            if (walletDetail != null) {
                // The dialog takes its tips, attestation flag and KYC fee from the wallet detail,
                // so it too waits until that detail has loaded.
                new BalanceExplanationDialog(this, walletDetail.getTips(), walletDetail.getIs_attestation(), walletDetail.getKyc_fee()).show();
            }
        } else if (id == R.id.tv_available) {
            AvailableDetailActivity.start(this, false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the balance Timer and the countdown so neither updates views nor calls
        // finishMining after the screen is gone.
        timer.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initListeners() {
        binding.refreshLayout.setHeaderHeight(20.0F);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMining(false);
                loadWalletDetail();
                loadValuationRecord();
                // Posts message code 1025 through the app's EventBus for other subscribers.
                EventBus.post(new EventMessage<>(1025));
                // finishRefresh is called at once, so the header closes while the three requests
                // may still be running.
                binding.refreshLayout.finishRefresh();
            }
        });
        setOnClickViews(binding.tvPay, binding.tvCollection, binding.tvExchange, binding.tvCurrency, binding.tvAvailableBalance, binding.tvAvailable);
        // Cleared first so a repeat call does not duplicate the two tabs.
        titles.clear();
        titles.add(new WalletTitleBean(1, getString(R.string.income)));
        titles.add(new WalletTitleBean(-1, getString(R.string.expenditure)));
    }

    /**
     * Sticky: a greenrobot sticky subscriber also receives the latest sticky event of its type
     * when it registers, so a message posted earlier can still trigger a reload. Codes 1004 and
     * 1017 reload only the wallet detail.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void viewEvent(EventMessage<Object> event) {
        if (event.getCode() == 1004 || event.getCode() == 1017) {
            loadWalletDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> event) {
        // Codes 1023 and 1024 reload mining and wallet detail; 1022 does the same and also posts
        // 1025, as pull-to-refresh does.
        if (event.getCode() == 1023 ||
                event.getCode() == 1024) {
            loadMining(false);
            loadWalletDetail();
        } else if (event.getCode() == 1022) {
            loadMining(false);
            loadWalletDetail();
            EventBus.post(new EventMessage<>(1025));
        }
    }
}
