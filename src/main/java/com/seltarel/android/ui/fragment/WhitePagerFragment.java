/*
 * Shows a white-paper screen whose data comes from one API call, loadWhiteBook. That call runs on
 * first load, on pull-to-refresh, and on event codes 1006 and 1008 when logged in. Each successful
 * response fills a member count and a text, restarts two countdowns (open rate and next rate) that
 * write zero-padded day, hour, minute and second fields every second, and rebuilds a bar chart
 * from the rate list. Each countdown is kept in a field, so onDestroyView can cancel it, and also
 * as the tag of its day view, so the next response can cancel the previous one before starting a
 * new one.
 */
package com.seltarel.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.BarChartBean;
import com.seltarel.android.bean.WhiteBookBean;
import com.seltarel.android.databinding.ActivityWhitePagerBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ChartHelper;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.NumberUtils;
import com.seltarel.android.util.ViewUtils;

import event.EventMessage;

import callback.ApiCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import config.AppConfig;

public class WhitePagerFragment extends BaseFragment<ActivityWhitePagerBinding> {
    /**
     * Each instance has its own timers; onDestroyView cancels them and clears the fields.
     */
    private CountDownTimer openRateTimer;
    private CountDownTimer nextRateTimer;
    /**
     * Reused chart input, cleared and refilled on every successful load so that repeated refreshes
     * do not pile up bars.
     */
    private List<BarChartBean> barChartList = new ArrayList<>();

    @Override
    public ActivityWhitePagerBinding inflateBinding() {
        // The binding is inflated with the fragment's own inflater and no parent container.
        return ActivityWhitePagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // Pulling down calls loadWhiteBook, whose callbacks call finishRefresh to end the refresh
        // animation.
        binding.refreshLayout.setHeaderHeight(20f);
        binding.titleBar.setLeftIcon(null);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadWhiteBook();
            }
        });
        // The bold font is applied once here to the seven numbered labels and the seven text
        // labels; later updates in loadWhiteBook do not apply it again.
        ViewUtils.applyBoldFont(binding.one);
        ViewUtils.applyBoldFont(binding.two);
        ViewUtils.applyBoldFont(binding.three);
        ViewUtils.applyBoldFont(binding.four);
        ViewUtils.applyBoldFont(binding.five);
        ViewUtils.applyBoldFont(binding.six);
        ViewUtils.applyBoldFont(binding.seven);
        ViewUtils.applyBoldFont(binding.text1);
        ViewUtils.applyBoldFont(binding.text2);
        ViewUtils.applyBoldFont(binding.text3);
        ViewUtils.applyBoldFont(binding.text4);
        ViewUtils.applyBoldFont(binding.text5);
        ViewUtils.applyBoldFont(binding.text6);
        ViewUtils.applyBoldFont(binding.text7);
    }

    @Override
    public void initData() {
        // When the configured language equals LanguageHelper.LANG_ZH the plain drawables are used,
        // otherwise the _en variants.
        if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
            binding.image1.setImageResource(R.drawable.ic_white_paper_img2);
            binding.image2.setImageResource(R.drawable.ic_white_paper_img3);
        } else {
            binding.image1.setImageResource(R.drawable.ic_white_paper_img2_en);
            binding.image2.setImageResource(R.drawable.ic_white_paper_img3_en);
        }

        // This first load is the same call used by pull-to-refresh and by both event handlers.
        loadWhiteBook();
    }

    /**
     * Counts down from model.getOpen_rate_time(), taken as seconds and turned into milliseconds,
     * ticking once a second into the oday, ohour, ominute and oseconds views.
     */
    public void startOpenRateTimer(WhiteBookBean model) {

        // The running timer is kept as the tag of binding.oday, and cancelling it first keeps two
        // timers from writing the same views after a refresh.
        if (binding.oday.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) binding.oday.getTag()).cancel();
        }

        // Multiplying by 1000L does the arithmetic in long, so large second counts do not overflow
        // int.
        openRateTimer = new CountDownTimer(model.getOpen_rate_time() * 1000L,
                1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90061000 ms gives time 90061 s, day 1 (86400 s), hour 25 - 24 = 1,
                // minute 1501 - 1440 - 60 = 1, and second (90061000 - 86400000 - 3600000 - 60000)
                // / 1000 = 1, shown as 01 01 01 01. Day is not capped, so 100 or more days shows
                // three digits.
                long time = millisUntilFinished / 1000;
                // 天数
                long day = time / (24 * 60 * 60);
                // 小时
                long hour = time / (60 * 60) - day * 24;
                // 分钟
                long minute = time / 60 - day * 24 * 60 - hour * 60;
                // 秒
                long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

                // Values under 10 get a leading zero; values of 10 or more are shown as they are.
                String dayStr = "";
                if (day < 10) {
                    dayStr = "0" + day;
                } else {
                    dayStr = day + "";
                }
                String hourStr = "";
                if (hour < 10) {
                    hourStr = "0" + hour;
                } else {
                    hourStr = hour + "";
                }
                String minuteStr = "";
                if (minute < 10) {
                    minuteStr = "0" + minute;
                } else {
                    minuteStr = minute + "";
                }
                String secondStr = "";
                if (second < 10) {
                    secondStr = "0" + second;
                } else {
                    secondStr = second + "";
                }

                binding.oday.setText(dayStr);
                binding.ohour.setText(hourStr);
                binding.ominute.setText(minuteStr);
                binding.oseconds.setText(secondStr);
            }

            // All four fields are forced to 00 so the display ends at zero whatever the last tick
            // showed.
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                binding.oday.setText("00");
                binding.ohour.setText("00");
                binding.ominute.setText("00");
                binding.oseconds.setText("00");
            }
        };
        openRateTimer.start();

        // Stored as the tag so the next call can find and cancel it.
        binding.oday.setTag(openRateTimer);
    }

    /**
     * Same countdown as startOpenRateTimer, but driven by getNext_rate_time(), writing the day,
     * hour, minute and seconds views, and tagged on binding.day.
     */
    public void startNextRateTimer(WhiteBookBean model) {

        if (binding.day.getTag() instanceof CountDownTimer) {
            ((CountDownTimer) binding.day.getTag()).cancel();
        }

        nextRateTimer = new CountDownTimer(model.getNext_rate_time() * 1000L,
                1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Same split into days, hours, minutes and seconds as the open-rate timer, so the
                // worked example there applies here too.
                long time = millisUntilFinished / 1000;
                // 天数
                long day = time / (24 * 60 * 60);
                // 小时
                long hour = time / (60 * 60) - day * 24;
                // 分钟
                long minute = time / 60 - day * 24 * 60 - hour * 60;
                // 秒
                long second = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

                String dayStr = "";
                if (day < 10) {
                    dayStr = "0" + day;
                } else {
                    dayStr = day + "";
                }
                String hourStr = "";
                if (hour < 10) {
                    hourStr = "0" + hour;
                } else {
                    hourStr = hour + "";
                }
                String minuteStr = "";
                if (minute < 10) {
                    minuteStr = "0" + minute;
                } else {
                    minuteStr = minute + "";
                }
                String secondStr = "";
                if (second < 10) {
                    secondStr = "0" + second;
                } else {
                    secondStr = second + "";
                }

                binding.day.setText(dayStr);
                binding.hour.setText(hourStr);
                binding.minute.setText(minuteStr);
                binding.seconds.setText(secondStr);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                binding.day.setText("00");
                binding.hour.setText("00");
                binding.minute.setText("00");
                binding.seconds.setText("00");
            }
        };
        nextRateTimer.start();

        binding.day.setTag(nextRateTimer);
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the timers are cancelled so that no further tick writes into
        // these views.
        super.onDestroyView();
        if (openRateTimer != null) {
            openRateTimer.cancel();
            openRateTimer = null;
        }
        if (nextRateTimer != null) {
            nextRateTimer.cancel();
            nextRateTimer = null;
        }
    }

    // 随时更新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void viewEvent(EventMessage<Object> event) {
        // Sticky subscriber: EventBus delivers the latest sticky event of this type when the
        // subscriber registers, so a 1006 posted earlier still triggers a reload. Other codes are
        // ignored.
        switch (event.getCode()) {
            case 1006:
                // Reloads only when the user is logged in.
                if (AppConfig.isLogin())
                    loadWhiteBook();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> event) {
        // Non-sticky twin for code 1008: only events posted while the subscriber is registered
        // count, and it again reloads only when logged in.
        switch (event.getCode()) {
            case 1008:
                if (AppConfig.isLogin())
                    loadWhiteBook();
                break;
        }
    }

    /**
     * 获取系统白皮书
     */
    public void loadWhiteBook() {
        // On failure the callback only ends the refresh animation, leaving the shown data and
        // running timers as they were.
        ApiClient.getInstance().getWhiteBookInfo(new ApiCallback<WhiteBookBean>() {
            @Override
            public void onFailure(Throwable e) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(WhiteBookBean data) {
                // A null body leaves the page unchanged.
                if (data != null) {
                    binding.refreshLayout.finishRefresh();
                    // default_all_num is turned into a string, then NumberUtils formats it with
                    // thousands grouping.
                    binding.people.setText(NumberUtils.formatThousands(data.getDefault_all_num() + ""));
                    binding.content.setText(data.getRetire_txt());
                    // Screens at most 1080 wide and at most 1920 tall get labels one, three, five
                    // and seven set to 18 sp. Both limits must hold, so 1080x2400 keeps the
                    // default size.
                    if ((AppConfig.getScreenWidth() <= 1080) && (AppConfig.getScreenHeight() <= 1920)) {
                        binding.one.setTextSize(18);
                        binding.three.setTextSize(18);
                        binding.five.setTextSize(18);
                        binding.seven.setTextSize(18);
                    }

                    // Both timers restart from the fresh server values, and each cancels the
                    // previous load's timer through its view tag.
                    startOpenRateTimer(data);
                    startNextRateTimer(data);

                    barChartList.clear();
                    for (WhiteBookBean.RateListsBean bean : data.getRate_lists()) {
                        // Each rate's speed text must parse as a float, and it is paired with that
                        // rate's type.
                        barChartList.add(new BarChartBean(Float.parseFloat(bean.getSpeed()), bean.getType()));
                    }
                    // The chart is restyled with the full rebuilt list on every load.
                    ChartHelper.getInstance().styleBarChart(context, binding.chartBaseRate, barChartList);
                }
            }
        });
    }
}
