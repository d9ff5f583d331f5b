/*
 * Stateless view helpers: alpha fades driven by an offset measured against a view's height, a
 * day/hour/minute countdown, clipboard access, dp/px/sp conversion, screen size queries, asset
 * fonts, and sizes or margins scaled from design widths. Two design widths appear: 750 units for
 * adaptWidth, adaptWidthPx and setMinimumSize, and 360 for setMargins and setScaledLayoutSize,
 * each mapped onto the screen width read from AppApplication's resources. Sizing that needs layout
 * params either applies at once or, in setLayoutSize and setScaledLayoutSize, waits for a one-shot
 * global layout listener.
 */
package com.seltarel.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seltarel.android.R;
import com.seltarel.android.app.AppApplication;

import java.util.Objects;

public class ViewUtils {
    /**
     * Called by startCountdown's timer after it has put showHint into the TextView.
     */
    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Opacity is alpha divided by the view's height, capped at 1: height 200 and alpha 50 give
     * 0.25, so the ARGB alpha is 63. color holds red, green and blue at indices 0 to 2. An
     * unmeasured view has height 0, so any positive alpha shows fully opaque.
     */
    public static void setTextColorFade(Context context, TextView textView, int[] color, int alpha) {
        if (alpha == 0) {
            textView.setTextColor(ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            float height = textView.getHeight();
            float a = alpha < height ? alpha / height : 1;
            textView.setTextColor(Color.argb((int) (a * 255), color[0], color[1], color[2]));
        }

    }

    /**
     * Same fade rule as setTextColorFade, applied to the background.
     */
    public static void setBackgroundColorFade(Context context, View view, int[] color, int alpha) {
        if (alpha == 0) {
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            float height = view.getHeight();
            float a = alpha < height ? alpha / height : 1;
            view.setBackgroundColor(Color.argb((int) (a * 255), color[0], color[1], color[2]));
        }
    }

    /**
     * Same fade rule, with red, green and blue fixed at 96, 153 and 243 instead of taken from an
     * array.
     */
    public static void setBackgroundAlpha(Context context, View view, int alpha) {
        if (alpha == 0) {
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        } else {
            float height = view.getHeight();
            float a = alpha < height ? alpha / height : 1;
            view.setBackgroundColor(Color.argb((int) (a * 255), 96, 153, 243));
        }
    }

    /**
     * Counts down max milliseconds, rewriting the TextView on each tick and putting showHint in at
     * the end; the returned timer is already running, so callers hold it to cancel it.
     */
    public static CountDownTimer startCountdown(Context context, long max, final TextView textView, final String showHint, final OnFinishListener listener) {
        CountDownTimer timer = new CountDownTimer(max, CountDownUtil.MILLIS_PER_SECOND) {
            @SuppressLint("NewApi")
            @Override
            public void onFinish() {
                textView.setText(showHint);
                if (listener != null) listener.onFinish();
            }

            @SuppressLint("NewApi")
            @Override
            public void onTick(long millis) {
                // total minutes and hours left, split into days, hours and minutes
                long totalMinutes = millis / 1000 / 60;
                // Leftover seconds are dropped. For example, 90,061,000 ms gives 1501 minutes, 25
                // hours and 1 day, shown as 01 days, 01 hours, 01 minutes.
                long totalHours = totalMinutes / 60;
                int day = (int) (totalHours / 24);
                int hour = (int) (totalHours - (day * 24));
                int minute = (int) (totalMinutes - (totalHours * 60));
                // Each part is zero-padded only below 10, so 7 shows as 07 while 120 days stays
                // 120.
                String text = "活动结束倒计时" + (day < 10 ? "0" + day : day + "") + "天" + (hour < 10 ? "0" + hour : hour + "") + "小时" + (minute < 10 ? "0" + minute : minute + "") + "分钟";
                textView.setText(text);
            }
        };
        timer.start();
        return timer;
    }

    public static void copyToClipboard(Context context, String text) {
        // Without a clipboard service nothing is copied and no toast appears; the clip is labelled
        // "text".
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clip);
            com.hjq.toast.Toaster.show(context.getString(R.string.copy_success));
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest for non-negative values: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * On API 17 and later real metrics include system decorations such as the navigation bar;
     * older versions fall back to the app's display area.
     */
    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    /**
     * Maps a length from a 750-unit-wide design onto this screen: a 1080 px wide screen and 100
     * units give 144 px.
     */
    public static float adaptWidth(float width) {
        return AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels / (float) 750 * width;
    }

    /**
     * Same computation as adaptWidth.
     */
    public static float adaptWidthPx(float width) {
        return AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels / (float) 750 * width;
    }

    /**
     * Real height in pixels converted with pxToDp, so the result is a rounded whole number
     * returned as a float.
     */
    public static float getScreenHeightDp(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return pxToDp(activity, dm.heightPixels);
    }

    public static int getScreenWidth(Context context) {
        // Same real-versus-app metrics choice as getScreenHeight.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(dm);
        } else {
            display.getMetrics(dm);
        }
        return dm.widthPixels;
    }

    /**
     * Reads the app's display metrics rather than real metrics, and treats a density at or below 0
     * as 1.
     */
    public static float getScreenWidthDp(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return  context.getResources().getDisplayMetrics().widthPixels / (scale <= 0 ? 1 : scale) + 0.5f;
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first clip item is read. With no service, no primary clip or a clip without text
        // (a URI or an intent) the result is "".
        return clipboardManager == null || !clipboardManager.hasPrimaryClip() ? "" : Objects.toString(clipboardManager.getPrimaryClip().getItemAt(0).getText(), "");
    }

    /**
     * Long presses on the given item views are consumed so nothing else handles them; ids with no
     * matching view, and a null navigation view, are skipped.
     */
    public static void disableLongClick(BottomNavigationView bottomNavigationView, int... itemIds) {
        if (bottomNavigationView == null) return;
        for (int itemId : itemIds) {
            View view = bottomNavigationView.findViewById(itemId);
            if (view != null) {
                view.setOnLongClickListener(v -> consumeLongClick(v));
            }
        }
    }

    /**
     * Keeps the first six and last four characters and stars the rest: a 16-character string
     * becomes 6 kept, 6 stars, 4 kept. Null or shorter than 10 comes back as is, and exactly 10
     * gets no stars.
     */
    public static String maskMiddle(String str) {
        String result = str;
        if (result != null && result.length() >= 10) {
            int length = str.length();
            String sub1 = str.substring(0, 6);
            String sub2 = str.substring(length - 4);
            StringBuilder sb = new StringBuilder(sub1);
            for (int i = 0; i < length - 10; i++) {
                sb.append("*");
            }
            result = sb.append(sub2).toString();
        }
        return result;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Density at or below 0 is treated as 1 so it is never divided by.
        return (int) (pxValue / (scale <= 0 ? 1 : scale) + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting, so the result changes with it.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static void applyBlackFont(TextView textView) {
        // Each call loads the typeface again from the app assets.
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/optimization_black.TTF"));
    }

    public static void applyBoldFont(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/shuheiti_bold.ttf"));
    }

    public static void applyYaHeiFont(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/yahei_beta.TTF"));
    }

    /**
     * Arguments come in bottom, top, left, right order and are scaled from a 360-unit design
     * width: a 1080 px screen gives ratio 3, so 16 becomes 48 px.
     */
    public static void setMargins(@NonNull final View view, float bottom, float top, float left, float right) {
        double width = AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        double scaleRatio = width / 360;
        int leftValue = (int) (left * scaleRatio), rightValue = (int) (right * scaleRatio), topValue = (int) (top * scaleRatio), bottomValue = (int) (bottom * scaleRatio);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        com.seltarel.net.utils.LogUtils.debug("LayoutParams",params.getClass().getSimpleName());
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) params;
            params2.leftMargin = leftValue;
            params2.rightMargin = rightValue;
            params2.topMargin = topValue;
            params2.bottomMargin = bottomValue;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) params;
            params2.leftMargin = leftValue;
            params2.rightMargin = rightValue;
            params2.topMargin = topValue;
            params2.bottomMargin = bottomValue;
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) params;
            params2.leftMargin = leftValue;
            params2.rightMargin = rightValue;
            params2.topMargin = topValue;
            params2.bottomMargin = bottomValue;
        } else if (params instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) params;
            params2.leftMargin = leftValue;
            params2.rightMargin = rightValue;
            params2.topMargin = topValue;
            params2.bottomMargin = bottomValue;
        }
        view.setLayoutParams(params);
    }

    /**
     * Scales from a 750-unit design width; a side at or below 0 is left alone, so width 100 and
     * height 0 on a 1080 px screen set only a minimum width of 144 px.
     */
    public static void setMinimumSize(@NonNull final View view, int width, int height) {
        double viewWidth = (double) AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        int minWidth = 0, minHeight = 0;
        if (width <= 0) minHeight = (int) ((double) height * (viewWidth / 750));
        if (height <= 0) minWidth = (int) ((double) width * (viewWidth / 750));
        if (width > 0 && height > 0) {
            minWidth = (int) ((double) width * (viewWidth / 750));
            minHeight = (int) ((double) height * (viewWidth / 750));
        }
        if (minWidth > 0) view.setMinimumWidth(minWidth);
        if (minHeight > 0) view.setMinimumHeight(minHeight);
    }

    /**
     * Sizes are raw pixels; any value at or below 0 leaves that side untouched, so MATCH_PARENT
     * and WRAP_CONTENT cannot be set through it.
     */
    public static void setLayoutSize(@NonNull final View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without params, the sizes are applied on the first global layout that finds params; the
        // listener then removes itself.
        if (params != null) {
            if (width > 0) params.width = width;
            if (height > 0) params.height = height;
            view.setLayoutParams(params);
        } else {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params != null) {
                        if (width > 0) params.width = width;
                        if (height > 0) params.height = height;
                        view.setLayoutParams(params);
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * Like setLayoutSize but scaled from a 360-unit design width: 50 on a 1080 px screen gives 150
     * px. The final copies let the deferred listener reuse the computed sizes.
     */
    public static void setScaledLayoutSize(@NonNull final View view, int width, int height) {
        double viewWidth = (double) AppApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        int setWidth = 0, setHeight = 0;
        if (width <= 0) setHeight = (int) ((double) height * (viewWidth / 360));
        if (height <= 0) setWidth = (int) ((double) width * (viewWidth / 360));
        if (width > 0 && height > 0) {
            setWidth = (int) ((double) width * (viewWidth / 360));
            setHeight = (int) ((double) height * (viewWidth / 360));
        }
        final int finalWidth = setWidth;
        final int finalHeight = setHeight;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (width > 0) params.width = finalWidth;
            if (height > 0) params.height = finalHeight;
            view.setLayoutParams(params);
        } else {
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params != null) {
                        if (width > 0) params.width = finalWidth;
                        if (height > 0) params.height = finalHeight;
                        view.setLayoutParams(params);
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
    }

    public static int spToPx(Context context, int sp) {
        // scaledDensity includes the user's font scale; 14 sp at 3.0 gives 42 px.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Returning true marks the long click as handled.
     */
    private static boolean consumeLongClick(View view) {
        return true;
    }
}
