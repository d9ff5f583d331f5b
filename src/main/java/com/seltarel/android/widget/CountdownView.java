/*
 * Replaces the view's text with a seconds count and keeps the view disabled until the count ends.
 * startCountdown saves the text, loads remainingSeconds from totalTime and posts the view as its
 * own Runnable. Each run lowers the count, shows it and reposts itself a second later.
 * finishCountdown restores the saved text and re-enables the view.
 */
package com.seltarel.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * @Desc: 倒计时
 */
public final class CountdownView extends AppCompatTextView implements Runnable {

    /** 秒
     * 时分秒可选本方式
     * */
    private static final String SECONDS_SUFFIX = "S";
    /** 原始文本 */
    private CharSequence originalText;

    /** 剩余时间 */
    private int remainingSeconds;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 开始倒计时 */
    public void startCountdown() {

        // 保存原始文本
        originalText = getText();

        setEnabled(false);

        // setTotalTime only affects counts started after it.
        remainingSeconds = totalTime;

        post(this);
    }

    /**
     * 完成倒计时
     */
    public void finishCountdown() {
        remainingSeconds = 0;
        setText(originalText);
        setEnabled(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 把消息对象从消息队列中移除
        removeCallbacks(this);
    }

    private int totalTime = 60;//默认60秒
    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        // With totalTime 3, the first run shows "2 S" at once, then "1 S" and "0 S" a second
        // apart, and the next run restores the text.
        if (remainingSeconds == 0) {
            finishCountdown();
            return;
        }
        remainingSeconds--;
        setText(remainingSeconds + " S");
        postDelayed(this, 1000);
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
