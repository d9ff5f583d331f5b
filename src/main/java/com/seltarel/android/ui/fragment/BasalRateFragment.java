/*
 * Salary-rate screen. initData fetches the salary detail, fills the rate texts, rebuilds the bar
 * chart from the rate list and starts a countdown to the next rate time. The countdown ticks once
 * per second, writing days, hours, minutes and seconds into four labels. The timer lives in a
 * static field, and onDestroyView cancels and clears it.
 */
package com.seltarel.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.BarChartBean;
import com.seltarel.android.bean.SalaryDetailBean;
import com.seltarel.android.databinding.FragmentBasalRateBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ChartHelper;
import com.seltarel.android.util.ViewUtils;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class BasalRateFragment extends BaseFragment<FragmentBasalRateBinding> {
    private static final String ARG_ID = "id";
    /**
     * Static, so it is shared by every instance of this fragment. Whichever instance's view is
     * destroyed cancels the timer currently stored.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Reused across loads and cleared before each refill, so the chart shows only the latest
     * response.
     */
    private List<BarChartBean> bars = new ArrayList<>();

    public static BasalRateFragment newInstance(int id) {
        BasalRateFragment fragment = new BasalRateFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentBasalRateBinding inflateBinding() {
        return FragmentBasalRateBinding.inflate(getLayoutInflater());
    }

    public void startCountdown(SalaryDetailBean bean) {
        // next_rate_time is taken as seconds and scaled to milliseconds, and the timer ticks every
        // 1000 ms. For example, 90061 gives 90,061,000 ms.
        countDownTimer = new CountDownTimer(bean.getNext_rate_time() * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {

                // Split the remaining time into days, hours, minutes and seconds
                long secondsRemaining = millisUntilFinished / 1000;

                // Worked example with 90061 seconds left: days = 1; hours = 25 − 24 = 1; minutes =
                // 1501 − 1440 − 60 = 1; seconds = (90,061,000 − 86,400,000 − 3,600,000 − 60,000) /
                // 1000 = 1. The labels show 01 01 01 01. daysRemaining is a long, so the
                // millisecond products use long arithmetic.
                long daysRemaining = secondsRemaining / (24 * 60 * 60);

                long hoursRemaining = secondsRemaining / (60 * 60) - (daysRemaining * 24);

                long minutesRemaining = secondsRemaining / 60 - (daysRemaining * 24 * 60) - (hoursRemaining * 60);

                long remainingSeconds = (millisUntilFinished - (daysRemaining * 24 * 60 * 60 * 1000) - (hoursRemaining * 60 * 60 * 1000) - (minutesRemaining * 60 * 1000)) / 1000;

                // Values below 10 get a leading zero. A count of 100 or more days shows three
                // digits.
                String day = daysRemaining < 10 ? ("0" + daysRemaining) : String.valueOf(daysRemaining);
                String hour = hoursRemaining < 10 ? ("0" + hoursRemaining) : String.valueOf(hoursRemaining);
                String minute = minutesRemaining < 10 ? ("0" + minutesRemaining) : String.valueOf(minutesRemaining);
                String second = remainingSeconds < 10 ? ("0" + remainingSeconds) : String.valueOf(remainingSeconds);
                binding.tvDay.setText(day);
                binding.tvHour.setText(hour);
                binding.tvMinute.setText(minute);
                binding.tvSeconds.setText(second);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // The final tick may land after the last second, so every field is reset to 00
                // explicitly.
                binding.tvDay.setText("00");
                binding.tvHour.setText("00");
                binding.tvMinute.setText("00");
                binding.tvSeconds.setText("00");
            }
        };

        countDownTimer.start();
    }

    private void loadSalaryDetail() {
        ApiClient.getInstance().getSalaryDetail(new ApiCallback<SalaryDetailBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(SalaryDetailBean rateBean) {
                // A null response leaves the screen unchanged. An error does the same, because
                // onError is empty.
                if (rateBean == null)
                    return;
                // The countdown starts before the texts and chart are filled.
                startCountdown(rateBean);
                binding.tvBasalRate.setText(rateBean.getBasics_speed());
                binding.tvRateSpeed.setText(rateBean.getNext_basics_speed());
                binding.tvContent1.setText(rateBean.getRetire_txt());
                binding.tvContent2.setText(rateBean.getRate_txt());
                bars.clear();
                // Each speed string is parsed as a float. A non-numeric speed throws
                // NumberFormatException here, before the chart is styled.
                for (SalaryDetailBean.RateListsBean listsBean : rateBean.getRate_lists())
                    bars.add(new BarChartBean(Float.parseFloat(listsBean.getSpeed()), listsBean.getType()));
                // The chart is restyled with the rebuilt bar list on every successful load.
                ChartHelper.getInstance().styleBarChart(context, binding.chartBaseRate, bars);
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });

    }


    @Override
    public void initData() {
        loadSalaryDetail();
    }

    @Override
    public void initViews() {
        // Applies the bold font to the seven static label views once the views exist.
        ViewUtils.applyBoldFont(binding.tvText1);
        ViewUtils.applyBoldFont(binding.tvText2);
        ViewUtils.applyBoldFont(binding.tvText3);
        ViewUtils.applyBoldFont(binding.tvText4);
        ViewUtils.applyBoldFont(binding.tvText5);
        ViewUtils.applyBoldFont(binding.tvText6);
        ViewUtils.applyBoldFont(binding.tvText7);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks from writing into a destroyed binding. Nulling the field lets a
        // later startCountdown begin cleanly.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
