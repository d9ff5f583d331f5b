/*
 * Runs one-second countdowns on Android's CountDownTimer. startCountDown shows the remaining time
 * as hours, minutes and seconds on a TextView, keeps it disabled while counting and re-enables it
 * with a start label when done. Its timer is kept both in a static field and as the view's tag, so
 * starting again on the same view cancels the earlier one. startTimer runs a separate timer that
 * only reports completion and returns it so the caller can cancel it. The cancel methods stop a
 * stored timer and clear its field.
 */
package com.seltarel.android.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.seltarel.android.R;

public class CountDownUtil {
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int MILLIS_PER_MINUTE = 60000;
    /**
     * Holds only the most recent timer from startCountDown, so cancelCountDown reaches just that
     * one.
     */
    private static CountDownTimer countDownTimer;
    private static CountDownTimer tickTimer;

    /**
     * Stops the stored countdown and clears the field; calling it again or with nothing running
     * does nothing.
     */
    public static void cancelCountDown() {
        if (countDownTimer !=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void cancelTickTimer(){
        if (tickTimer != null){
            tickTimer.cancel();
            tickTimer = null;
        }
    }

    /**
     * 开始倒计时
     * @param context
     * @param startButton 显示倒计时 时间的控件
     * @param millisInFuture 这是毫秒数
     * @param listener 倒计时结束回调
     */
    public static void startCountDown(final Context context, final TextView startButton, long millisInFuture, final CountDownListener listener) {
        // A timer left in the view's tag from an earlier start is cancelled so two countdowns
        // never write to the same view.
        Object tag = startButton.getTag();
        if (tag != null) {
            if (tag instanceof CountDownTimer) {
                CountDownTimer timer = (CountDownTimer) tag;
                timer.cancel();
            }
        }

          // Ticks every 1000 ms until millisInFuture has elapsed.
          countDownTimer = new CountDownTimer(millisInFuture, MILLIS_PER_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                //每隔countDownInterval秒（ms）会回调一次onTick()方法

                long totalSeconds = millisUntilFinished / MILLIS_PER_SECOND;
                // Splits whole remaining seconds, truncated down: 3725000 ms gives 3725 s, so 1
                // hour, 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, shown as "01: 02:
                // 05".
                long hour = totalSeconds / 3600;
                long minute = (totalSeconds / 60) - (60 * hour);
                long second = totalSeconds - (hour * 60 * 60) - (minute * 60);
                String hours = hour < 10 ? "0" + hour : String.valueOf(hour);
                String minutes = minute < 10 ? "0" + minute : String.valueOf(minute);
                String seconds = second < 10 ? "0" + second : String.valueOf(second);

                // Re-disabled on every tick so the view stays unusable for the whole countdown.
                startButton.setEnabled(false);
                startButton.setText(String.format("%s: %s: %s", hours, minutes, seconds));

            }

            @Override
            public void onFinish() {

                //倒计时结束时，回调该方法通知使用者
                if (listener != null) {
                    listener.onFinish();
                }
                // The view is always re-enabled, but its text is reset only when a context was
                // given.
                startButton.setEnabled(true);
                if (context != null)
                    startButton.setText(context.getString(R.string.start));
            }
        };
        countDownTimer.start();// 开始倒计时
        // Stores the timer in the view's tag so the next start on this view can find and cancel
        // it.
        startButton.setTag(countDownTimer);
    }

    /**
     * 倒计时
     *
     * @param time     倒计时时间
     * @param listener 倒计时监听
     * @return 返回定时器，用以手动停止
     */
    public static CountDownTimer startTimer(final Context context, final long time, final CountDownListener listener) {

        // Counts down time ms with one-second ticks; ticks only compute and log the split time.
        CountDownTimer timer = new CountDownTimer(time, MILLIS_PER_SECOND) {

            @Override
            public void onTick(long millisUntilFinished) {

                Log.d("dddd", "onTick: " +millisUntilFinished);
                long totalSeconds = millisUntilFinished / MILLIS_PER_SECOND;
                long hour = totalSeconds / 3600;
                long minute = (totalSeconds / 60) - (60 * hour);
                long second = totalSeconds-( hour*60*60 + minute*60 );
                Log.d("dddd",  "hour = "+ hour + ", minute = "+minute+", seconds = "+second);

                String hours = hour < 10 ? "0" + hour : String.valueOf(hour);
                String minutes = minute < 10 ? "0" + minute : String.valueOf(minute);
                String seconds = second < 10 ? "0" + second : String.valueOf(second);
            }

            @Override
            public void onFinish() {
                // The listener may be null, in which case finishing has no effect.
                if (listener != null) listener.onFinish();
            }
        };

        timer.start();

        // Returned already started; the caller must cancel it to stop it early.
        return timer;
    }

    /**
     * Callback invoked once when a countdown runs to its end; a cancelled timer does not call it.
     */
    public interface CountDownListener {
        void onFinish();
    }

}
