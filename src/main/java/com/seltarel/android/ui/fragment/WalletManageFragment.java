/*
 * Shows a wallet screen built from three network requests: mining info fills the avatar and
 * balance figures, wallet detail is cached for the pay, collect and balance-dialog actions, and
 * valuation records fill a trend chart. initViews fills walletTitles, and initData hands that same
 * list to the pager adapter and the tab navigator, which both read it by index. The pay button and
 * the toolbar's right button both go through startQrCode, which passes the camera-permission check
 * through PermissionsAspect before CaptureActivity opens with request code 1. onActivityResult
 * then checks the scanned text. EventBus messages trigger reloads or rewrite the balance text.
 */
package com.seltarel.android.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.aop.Permissions;
import com.seltarel.android.aop.PermissionsAspect;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.app.AppApplication;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.MiningsBean;
import com.seltarel.android.bean.TrendBean;
import com.seltarel.android.bean.ValuationRecordBean;
import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.bean.WalletTitleBean;
import com.seltarel.android.databinding.FragmentWalletManagerBinding;
import com.seltarel.android.databinding.IncludeViewpagerBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.AvailableDetailActivity;
import com.seltarel.android.ui.activity.CaptureActivity;
import com.seltarel.android.ui.activity.MyPaymentCodeActivity;
import com.seltarel.android.ui.activity.PayActivity;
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

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.RevenueInfo;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import scan.ScanResultParser;

/**
 * 钱包
 */
public class WalletManageFragment extends BaseFragment<FragmentWalletManagerBinding> {

    /**
     * Created in initData over walletTitles, so the order of the titles decides the order of the
     * pages.
     */
    private WalletPagerAdapter walletPagerAdapter;
    private IncludeViewpagerBinding includeBinding;
    /**
     * Holds two entries after initViews, keyed 1 for income and -1 for expenditure; the pager and
     * the navigator both read this list, so its size is the tab count.
     */
    private final List<WalletTitleBean> walletTitles = new ArrayList<>();
    /**
     * The last total_income received; it is shown as the balance and multiplied by eqvRatio for
     * the price text.
     */
    private double totalIncome;
    // 是否隐藏账户余额 价值
    private boolean balanceHidden = false;
    /**
     * Kept from the last non-empty eqv_ratio; the 1016 event path uses the ratio carried in its
     * own message instead.
     */
    private String eqvRatio;
    /**
     * Null until the first wallet detail response that is not null; the collection and
     * balance-dialog clicks do nothing while it is null, but a scan result still passes it to
     * PayActivity.
     */
    private WalletDetailBean walletDetail;

    /**
     * Cleared and refilled on every valuation response that has points, then handed to
     * ChartHelper.
     */
    private List<TrendBean> trendList = new ArrayList<>();

    /**
     * Uses the same permission-checked scan flow as the pay button.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        startQrCode();
    }

    @Override
    public void initData() {
        // The three requests are started without waiting for each other, so their callbacks can
        // arrive in any order; each writes only its own views or fields.
        loadMiningInfo(false);
        loadWalletDetail();
        loadValuationRecords();
        includeBinding.viewPager.setUserInputEnabled(true);
        // The cast requires the fragment's context to be a FragmentActivity; any other context
        // throws ClassCastException here.
        walletPagerAdapter = new WalletPagerAdapter((FragmentActivity) context, walletTitles);
        includeBinding.viewPager.setAdapter(walletPagerAdapter);
        // 创建标题
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setLeftPadding(ViewUtils.dpToPx(context, 25));
        // getCount and getTitleView read walletTitles when called, so the tab titles come from
        // whatever the list holds at that moment.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return walletTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 固定线宽模式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 设置线条高度
                indicator.setLineHeight(ViewUtils.dpToPx(AppApplication.getInstance(), 1));
                // 设置线条宽度
                indicator.setLineWidth(ViewUtils.dpToPx(AppApplication.getInstance(), 16));
                // 设置 Y 轴偏移
                indicator.setYOffset(ViewUtils.dpToPx(context, 10));
                // 设置加减速插补器
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // 设置颜色
                indicator.setColors(Color.parseColor("#181C1F"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each title fades between the grey normal color and the dark selected color as
                // the pager scrolls.
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(AppApplication.getInstance());
                titleView.setText(walletTitles.get(i).getName());
                titleView.setTextSize(15);
                titleView.setNormalColor(Color.parseColor("#9AA0AB"));
                titleView.setSelectedColor(Color.parseColor("#181C1F"));
                // A tap moves the pager, and the page callbacks registered below then move the
                // indicator, so tabs and pages stay in step from either side.
                titleView.setOnClickListener(v -> selectPage(i, v));
                return titleView;
            }

            private void selectPage(int i, View v) {
                includeBinding.viewPager.setCurrentItem(i);
            }
        });

        includeBinding.magicIndicator.setNavigator(commonNavigator);


        // The divider is a ColorDrawable with no color set, which draws as transparent, so only
        // its 30dp intrinsic width matters: it becomes the gap between titles.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ViewUtils.dpToPx(context, 30);
            }
        });

        // Forwards every pager event to the magic indicator; without this, swiping pages would not
        // move the underline or the title highlight.
        includeBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                includeBinding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                includeBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                includeBinding.magicIndicator.onPageSelected(position);
            }
        });
    }

    /**
     * 获取钱包收益信息
     */
    public void loadMiningInfo(boolean showLoading) {
        ApiClient.getInstance().getMinings(new ApiCallback<MiningsBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(MiningsBean bean) {
                // A null response leaves every view as it was, and onError does nothing, so a
                // failed load keeps the old figures on screen.
                if (bean != null) {
                    totalIncome = bean.getTotal_income();
                    // The avatar is loaded whether or not the balance is hidden.
                    GlideImageLoader.with(binding.headImage.getContext()).load(bean.getAvatar()).circleCrop().into(binding.headImage);
                    // While hidden, the balance and price texts are left untouched, but
                    // totalIncome is still stored and the clearing and available figures still
                    // update.
                    if (!balanceHidden) {
                        binding.balance.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(totalIncome)));
                        if (!TextUtils.isEmpty(bean.getEqv_ratio())) {
                            eqvRatio = bean.getEqv_ratio();
                            // Language LANG_ZH selects the price string. Any other value selects
                            // the USDT string with the same computed amount.
                            if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                                binding.price.setText(String.format(getString(R.string.price), NumberUtils.multiplyFormatted(eqvRatio, totalIncome)));
                            } else {
                                binding.price.setText(String.format(getString(R.string.price_usdt), NumberUtils.multiplyFormatted(eqvRatio, totalIncome)));
                            }
                        }
                    }
                    // Shows wdc_money and available_balance in the same balance format as the
                    // total.
                    binding.clearing.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(bean.getWdc_money())));
                    binding.available.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(bean.getAvailable_balance())));
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    @Override
    public FragmentWalletManagerBinding inflateBinding() {
        // The included pager views are bound from the same root view, so includeBinding is ready
        // as soon as the main binding exists.
        FragmentWalletManagerBinding walletBinding = FragmentWalletManagerBinding.inflate(getLayoutInflater());
        includeBinding = IncludeViewpagerBinding.bind(walletBinding.getRoot());
        return walletBinding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 扫码结果
        if (resultCode != Activity.RESULT_OK || requestCode != 1) return;
        // After RESULT_OK this expects an Intent with extras under the qr_scan_result key;
        // ScanResultParser may still return null, which is reported as a failed recognition.
        String result = ScanResultParser.parse(data.getExtras().getString("qr_scan_result"));
        if (result != null) {
            // Either a wallet address or a payment code opens PayActivity with the cached detail,
            // which may still be null if the wallet detail request has not returned.
            if (AddressValidator.isValidAddress(result) || AddressValidator.isValidPaymentCode(result)) {
                PayActivity.start(context, result, walletDetail, false);
            } else {
                showText(getString(R.string.recognition_failed));
            }
        } else {
            showText(getString(R.string.recognition_failed));
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Each id matches one of the views registered through setOnClickViews in initViews.
        int id = view.getId();
        if (id == R.id.tv_pay) {
            startQrCode();
        } else if (id == R.id.tv_collection) {
            if (walletDetail != null) {
                MyPaymentCodeActivity.start(context, walletDetail, false);
            }
        } else if (id == R.id.tv_exchange || id == R.id.tv_currency) {
            // Exchange and currency share one message and have no action.
            showText(getString(R.string.not_yet_open));
        } else if (id == R.id.tv_available_balance) {
            if (walletDetail != null) {
                // The dialog gets the tips text, the attestation flag and the KYC fee from the
                // cached detail.
                BalanceExplanationDialog balanceExplanationDialog = new BalanceExplanationDialog(context, walletDetail.getTips()
                        , walletDetail.getIs_attestation(), walletDetail.getKyc_fee());
                balanceExplanationDialog.show();
            }
        } else if (id == R.id.tv_available) {
            // Unlike the other actions, this one opens without needing the cached wallet detail.
            AvailableDetailActivity.start(context, false);
        }
    }

    /**
     * 钱包详情
     */
    public void loadWalletDetail() {
        ApiClient.getInstance().getWalletDetail(new ApiCallback<WalletDetailBean>() {
            @Override
            public void onSuccess(WalletDetailBean bean) {
                if (bean != null) {
                    // A null response keeps the previous detail, so a refresh never clears what
                    // was cached.
                    walletDetail = bean;
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Describes the execution of startQrCode; it is built once in the static block, and each call
     * wraps it in a fresh join point.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("WalletManageFragment.java", WalletManageFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startQrCode",
                "com.seltarel.android.ui.fragment.WalletManageFragment", "", "", "", "void"), 305);
    }

    /**
     * Runs startQrCode's body (its closure, WalletManageTask) through PermissionsAspect with the
     * method's @Permissions.
     */
    @Permissions(Manifest.permission.CAMERA)
    public void startQrCode() {
        // The join point carries this fragment as both its this and target objects, and the task
        // array passes the fragment first, so the task can call startCaptureActivity on it.
        PermissionsAspect.weave(new WalletManageTask(new Object[]{this, Factory.makeJP(ajc$tjp_0, this, this)}));
    }

    /**
     * startQrCode's body, run by WalletManageTask once the camera permission is granted.
     */
    static void startCaptureActivity(WalletManageFragment fragment, JoinPoint joinPoint) {
        // Request code 1 must match the check in onActivityResult, or the scan result is ignored.
        fragment.startActivityForResult(new Intent(fragment.context, CaptureActivity.class), 1);
    }

    /**
     * As a sticky subscriber it also receives the last sticky message posted before registration,
     * and it runs on the main thread, so it may write views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void viewEvent(EventMessage<Object> msg) {
        // 1004 and 1017 reload only the wallet detail; 1006 also reloads the mining info.
        if (msg.getCode() == 1004 || msg.getCode() == 1017) {
            loadWalletDetail();
        } else if (msg.getCode() == 1006) {
            loadMiningInfo(false);
            loadWalletDetail();
        } else if (msg.getCode() == 1015) {//主页显示隐藏账户余额价值
            // Only stores the flag; the texts already shown are not changed until the next mining
            // response checks it. The cast throws if the data is not a Boolean.
            balanceHidden = (boolean) msg.getData();
        } else if (msg.getCode() == 1016) {//更新账户余额价值
            if (binding.balance == null || binding.price == null) return;
            // Unlike the mining path, this writes the balance even when balanceHidden is true, and
            // it updates neither totalIncome nor eqvRatio.
            RevenueInfo revenue = (RevenueInfo) msg.getData();
            binding.balance.setText(String.format(getString(R.string.balance), NumberUtils.formatDecimal(revenue.getIncome())));
            if (!TextUtils.isEmpty(revenue.getEqvRatio())) {
                if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                    binding.price.setText(String.format(getString(R.string.price), NumberUtils.multiplyFormatted(revenue.getEqvRatio(), revenue.getIncome())));
                } else {
                    binding.price.setText(String.format(getString(R.string.price_usdt), NumberUtils.multiplyFormatted(revenue.getEqvRatio(), revenue.getIncome())));
                }
            }
        } else if (msg.getCode() == 1008) {
            // autoRefresh fires the refresh listener set in initViews, so this runs the same
            // reloads as a pull-down.
            binding.appBar.setExpanded(true, true);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> msg) {
        // 1022 reloads and posts message 1025, as a pull-to-refresh does; 1023 reloads without
        // posting anything.
        if (msg.getCode() == 1022) {
            loadMiningInfo(false);
            loadWalletDetail();
            EventBus.post(new EventMessage<>(1025));
        } else if (msg.getCode() == 1023) {
            loadMiningInfo(false);
            loadWalletDetail();
        }
    }


    @Override
    public void initViews() {
        binding.appBar.setExpanded(true, true);
        binding.refreshLayout.setHeaderHeight(20);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMiningInfo(false);
                loadWalletDetail();
                loadValuationRecords();
                EventBus.post(new EventMessage<>(1025));
                // Called at once, before any request returns, so the refresh header closes whether
                // or not the loads succeed.
                binding.refreshLayout.finishRefresh();
            }
        });
        setOnClickViews(binding.pay, binding.collection, binding.exchange, binding.currency, binding.availableBalance, binding.available);
        // Clearing first keeps a repeated initViews from adding duplicate tabs.
        walletTitles.clear();
        walletTitles.add(new WalletTitleBean(1, getString(R.string.income)));
        walletTitles.add(new WalletTitleBean(-1, getString(R.string.expenditure)));
        // Posted so that it runs after layout, once the CoordinatorLayout params hold the app
        // bar's Behavior that the cast reads.
        binding.appBar.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) { //始终允许拖动
                        return true;
                    }
                });
            }
        });
    }

    private void loadValuationRecords() {
        ApiClient.getInstance().getValuationRecords(new ApiCallback<ValuationRecordBean>() {
            @Override
            public void onSuccess(ValuationRecordBean data) {
                // A null response leaves the card unchanged; an empty list still updates the four
                // texts but leaves the current value, the increase and the chart as they were.
                if (data == null) return;
                binding.title1.setText(data.getTitle());
                binding.title2.setText(data.getText());
                binding.tip1.setText(data.getTip1());
                binding.tip2.setText(data.getTip2());
                if (data.getList() != null && data.getList().size() > 0) {
                    // The last point is taken as the current value: with three points, index 2
                    // supplies both the value text and the ratio text.
                    binding.current.setText(data.getList().get(data.getList().size() - 1).getEqv_txt());
                    binding.increase.setText(data.getList().get(data.getList().size() - 1).getRatio_txt());
                    trendList.clear();
                    trendList.addAll(data.getList());
                    // The chart is restyled with 250 and the refreshed trendList on every response
                    // that has points.
                    ChartHelper.getInstance().styleLineChart(context, binding.incomeChart, 250, trendList);
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

}
