/*
 * Clickable span for the user-agreement words in the login agreement text. A tap opens
 * BrowserActivity with the "user_agreement" key, and the text is drawn in color_3b with no
 * underline instead of the default link style.
 */
package com.seltarel.android.ui.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;

class UserAgreementSpan extends ClickableSpan {
    /**
     * The activity is used both to start the browser and to look up the link colour.
     */
    public final LoginActivity activity;

    public UserAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View widget) {
        BrowserActivity.start(activity, "user_agreement", false);
    }

    /**
     * {@link android.text.TextPaint}
     * 绘制富文本的画笔
     *
     * @param ds 当前绘制文本的画笔
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(activity.getResources().getColor(R.color.color_3b)); // 设置文本颜色
        // 去掉下划线
        ds.setUnderlineText(false);
    }
}
