/*
 * Fills one screen from a single getWhiteBookInfo request: a formatted people count, a text block,
 * two day-hour-minute-second countdowns and a bar chart of rate entries. initData makes the first
 * request, and initListeners ties pull-to-refresh to the same request, so loadWhiteBook can run
 * many times while the screen is open. Each successful load restarts both countdowns and rebuilds
 * barChartList from nothing. An error or a non-null result ends the refresh animation. The two
 * CountDownTimer fields are shared by the start methods, which replace them, and onDestroy, which
 * stops them.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.BarChartBean;
import com.seltarel.android.bean.WhiteBookBean;
import com.seltarel.android.databinding.ActivityWhitePagerBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ChartHelper;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.NumberUtils;
import com.seltarel.android.util.ViewUtils;

import callback.ApiCallback;
import config.AppConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WhitePagerActivity extends BaseActivity<ActivityWhitePagerBinding> {

    /**
     * Each screen's own timers, which its onDestroy cancels and sets to null.
     */
    private CountDownTimer openRateTimer;
    private CountDownTimer nextRateTimer;
    /**
     * Kept as a field and cleared before each refill, so repeated refreshes replace the chart
     * entries instead of adding to them.
     */
    private List<BarChartBean> barChartList = new ArrayList<>();

    @Override
    public ActivityWhitePagerBinding inflateBinding() {
        return ActivityWhitePagerBinding.inflate(getLayoutInflater());
    }

    /**
     * 開倉倒計時
     */
    public void startOpenRateTimer(WhiteBookBean data) {
        // The tag on oday is set only after a timer has started, so this finds a timer from an
        // earlier load. Cancelling it stops two timers from writing to the same four views after a
        // refresh.
        if (binding.oday.getTag() instanceof CountDownTimer) {
            openRateTimer.cancel();
        }
        // getOpen_rate_time is read as seconds and multiplied by 1000L in long arithmetic, and the
        // timer ticks once a second. A value of zero or less makes CountDownTimer call onFinish at
        // once.
        openRateTimer = new CountDownTimer(data.getOpen_rate_time() * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the time left into parts by taking away the larger units. For 90,061,500
                // ms: second = 90061, day = 1, hour = 25 - 24 = 1, minute = 1501 - 1440 - 60 = 1,
                // and s = 1500 / 1000 = 1, which shows as 01 01 01 01.
                long second = millisUntilFinished / 1000;
                long day = second / (24 * 60 * 60);
                long hour = (second / (60 * 60) - day * 24);
                long minute = (second / 60 - day * 24 * 60 - hour * 60);
                long s = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                // Values under 10 get a leading zero. Values of 100 or more are shown in full, so
                // days can take three digits.
                String days = day < 10 ? ("0" + day) : ("" + day);
                String hours = hour < 10 ? ("0" + hour) : ("" + hour);
                String minutes = minute < 10 ? ("0" + minute) : ("" + minute);
                String seconds = s < 10 ? ("0" + s) : ("" + s);

                binding.oday.setText(days);
                binding.ohour.setText(hours);
                binding.ominute.setText(minutes);
                binding.oseconds.setText(seconds);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // The last onTick can come before zero, so onFinish sets all four fields to 00
                // itself.
                binding.oday.setText("00");
                binding.ohour.setText("00");
                binding.ominute.setText("00");
                binding.oseconds.setText("00");
            }
        }.start();
        binding.oday.setTag(openRateTimer);
    }

    /**
     * 下一變化時間倒計時
     */
    public void startNextRateTimer(WhiteBookBean data) {
        // Follows the same replace-then-restart rule as startOpenRateTimer, using the tag on day
        // and the nextRateTimer field.
        if (binding.day.getTag() instanceof CountDownTimer) {
            nextRateTimer.cancel();
        }
        // Counts down getNext_rate_time seconds with the same breakdown and zero padding as the
        // open countdown, but writes to day, hour, minute and seconds.
        nextRateTimer = new CountDownTimer(data.getNext_rate_time() * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                long second = millisUntilFinished / 1000;
                long day = second / (24 * 60 * 60);
                long hour = (second / (60 * 60) - day * 24);
                long minute = (second / 60 - day * 24 * 60 - hour * 60);
                long s = (millisUntilFinished - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;
                String days = day < 10 ? ("0" + day) : ("" + day);
                String hours = hour < 10 ? ("0" + hour) : ("" + hour);
                String minutes = minute < 10 ? ("0" + minute) : ("" + minute);
                String seconds = s < 10 ? ("0" + s) : ("" + s);

                binding.day.setText(days);
                binding.hour.setText(hours);
                binding.minute.setText(minutes);
                binding.seconds.setText(seconds);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                binding.day.setText("00");
                binding.hour.setText("00");
                binding.minute.setText("00");
                binding.seconds.setText("00");
            }
        }.start();
        binding.day.setTag(nextRateTimer);
    }

    public void loadWhiteBook() {
        ApiClient.getInstance().getWhiteBookInfo(new ApiCallback<WhiteBookBean>() {

            @Override
            public void onError(Throwable throwable) {
                // An error leaves every view as it was and only stops the refresh animation.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(WhiteBookBean result) {
                if (result != null) {
                    binding.refreshLayout.finishRefresh();

                    // Adding an empty string turns the numeric count into text before
                    // formatThousands formats it.
                    binding.people.setText(NumberUtils.formatThousands(result.getDefault_all_num() + ""));
                    binding.content.setText(result.getRetire_txt());

                    // Screens no larger than 1080 by 1920 get text size 18 on four headings.
                    // Larger screens keep the size set in the layout.
                    if (AppConfig.getScreenWidth() <= 1080 && AppConfig.getScreenHeight() <= 1920) {
                        binding.one.setTextSize(18);
                        binding.three.setTextSize(18);
                        binding.five.setTextSize(18);
                        binding.seven.setTextSize(18);
                    }

                    startOpenRateTimer(result);
                    startNextRateTimer(result);
                    barChartList.clear();

                    for (WhiteBookBean.RateListsBean rateListsBean : result.getRate_lists()) {
                        // Each speed must parse as a float. A string that is not a number throws
                        // NumberFormatException out of onSuccess before the chart is drawn.
                        barChartList.add(new BarChartBean(Float.parseFloat(rateListsBean.getSpeed()), rateListsBean.getType()));
                    }

                    ChartHelper.getInstance().styleBarChart(WhitePagerActivity.this,
                            binding.chartBaseRate,
                            barChartList);
                }

            }
        });
    }

    @Override
    public void initData() {
        // The image choice below does not wait for this request to return.
        loadWhiteBook();

        // Chinese selects the plain images. Any other value uses the _en variants.
        if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
            binding.image1.setImageResource(R.drawable.ic_white_paper_img2);
            binding.image2.setImageResource(R.drawable.ic_white_paper_img3);
        } else {
            binding.image1.setImageResource(R.drawable.ic_white_paper_img2_en);
            binding.image2.setImageResource(R.drawable.ic_white_paper_img3_en);
        }
    }

    @Override
    public void initListeners() {
        // Each pull reloads the whole screen through loadWhiteBook, and its callbacks end the
        // refresh.
        binding.refreshLayout.setHeaderHeight(20f);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadWhiteBook();
            }
        });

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
    public void onDestroy() {
        super.onDestroy();
        // Timers are created only after a successful load, so either field can still be null here.
        if (openRateTimer != null) {
            openRateTimer.cancel();
            openRateTimer = null;
        }
        if (nextRateTimer != null) {
            nextRateTimer.cancel();
            nextRateTimer = null;
        }
    }
}
