/*
 * Draws a ring of country names, each with a flag image on a slightly larger circle, and turns the
 * ring once every 30 seconds. One turn shows the first ten countries and the next turn shows the
 * following ten. setCountries stores the list and starts one background download per http flag
 * URL, and each finished download fills its slot in bitmaps and redraws. An ObjectAnimator drives
 * setRotationAngle, which stores the angle and invalidates, so onDraw lays the names out from that
 * angle. onDraw draws nothing until exactly twenty countries are set.
 */
package com.seltarel.android.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.seltarel.android.R;
import com.seltarel.android.bean.CountryInfoBean;
import com.seltarel.android.util.ViewUtils;
import com.seltarel.net.utils.LogUtils;
import config.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CircleArrayView extends View {
    private Paint paint;
    private Context context;
    private List<CountryInfoBean> countries;
    private List<CountryInfoBean> visibleCountries;
    /**
     * Flag images indexed like countries, so slot i belongs to countries.get(i).
     */
    private List<Bitmap> bitmaps;
    /**
     * Radius of the circle the names run along, set by onSizeChanged to half the shorter side
     * minus 40 px.
     */
    private float arcRadius;
    private float centerX;
    private float centerY;
    /**
     * Current turn in degrees, from 0 to 360, written by the animator through setRotationAngle.
     */
    private float rotationAngle;
    private float ringRadius;
    private RectF arcBounds;

    /**
     * Read when a turn ends: while false, the end listener flips the group and starts another
     * turn.
     */
    private boolean isCancelled=false;//是否已取消旋转 默认否
    private int cycle=1;//1显示前一组 2显示后一组
    private ObjectAnimator rotationAnimator;

    public CircleArrayView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CircleArrayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void stopAnimation() {
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
            isCancelled = true;
        }
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_72));
        // Screens at most 750 by 1544 px get a 12sp text size, and larger ones use a fixed 40 px.
        if(AppConfig.getScreenWidth()<=750 && AppConfig.getScreenHeight()<=1544){
            paint.setTextSize(ViewUtils.spToPx(context, 12));
        }else{
            paint.setTextSize(40);
        }


        countries = new ArrayList<>();
        arcBounds = new RectF();
        rotationAngle = 0;

        isCancelled = false;
    }

    private void startRotation() {
        // ObjectAnimator reaches the property by calling setRotationAngle, so that setter must
        // keep its name and stay public.
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotationAngle", 0, 360);
        // One full turn takes 30 s, so with the linear interpolator the ring turns 12 degrees per
        // second.
        rotationAnimator.setDuration(30000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addListener(new Animator.AnimatorListener() {// 监听动画结束事件
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animator) {
                // 在动画结束时执行的操作
                if (!isCancelled) {
                    // 如果没有取消动画，则切换分组并继续执行旋转动画
                    cycle=(cycle==1?2:1);
                    // Redraw at once with the other group, then start a fresh animator from angle
                    // 0 for the next turn.
                    CircleArrayView.this.invalidate();
                    setStopped(false);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled Animator reports onAnimationCancel before onAnimationEnd, so setting
                // the flag here keeps the end handler from starting another turn.
                isCancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        rotationAnimator.start();
    }


    public void setCountries(List<CountryInfoBean> countries) {
        this.countries = countries;
        // Filled with nulls first so each download can later store its result with set(position).
        this.bitmaps = new ArrayList<>(countries.size());
        for (int i = 0; i < countries.size(); i++) {
            bitmaps.add(null);
            // Only URLs beginning with "http" are fetched, and any other entry keeps a null slot.
            if(countries.get(i).getImg_url()!=null && countries.get(i).getImg_url().startsWith("http")){
                ImageLoadTask task = new ImageLoadTask(i);
                task.execute(countries.get(i).getImg_url());
            }
        }
    }

    public void setPaused(boolean suspend) {
        if (!suspend) {
            // A running animator is resumed where it is. With no animator, or one that has ended,
            // a new turn starts from angle 0 with the current group.
            if (rotationAnimator != null && rotationAnimator.isRunning()) {
                long playTime = rotationAnimator.getCurrentPlayTime();
                rotationAnimator.setCurrentPlayTime(playTime);
                rotationAnimator.resume();
            } else {
                // 动画尚未初始化或已经结束，则重新启动旋转
                setStopped(false);
            }
        } else {
            if (rotationAnimator != null && rotationAnimator.isRunning()) {
                rotationAnimator.pause();
            }
        }
    }
    /**
     * False starts a new turn at once. True only sets the flag, so a running turn finishes but no
     * further turn follows.
     */
    public void setStopped(boolean stopped) {
        this.isCancelled=stopped;
        if (!stopped) {
            startRotation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stop and cancel the ObjectAnimator
        if (rotationAnimator != null) {
            // Cancelling while the listener is still attached sets isCancelled, so the end
            // callback cannot start a new animator for a detached view.
            rotationAnimator.cancel();
            rotationAnimator.removeAllListeners();
            rotationAnimator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(countries==null||countries.isEmpty()){
            return;
        }
        // Because bitmaps is sized to countries, drawing happens only when exactly twenty
        // countries are set.
        if(bitmaps==null||bitmaps.size()!=20){
            return;
        }
        // Canvas angles run clockwise from the 3 o'clock direction, so adding 90 puts the first
        // name at the bottom before rotation.
        float startAngle = rotationAngle + 90;
        // With twenty countries this is 10, splitting the list into entries 0 to 9 and 10 to 19.
        int groupSize = Math.min(countries.size(), 10);

        if (cycle==1){
            visibleCountries = countries.subList(0, groupSize);
        }else {
            // The second group is entries groupSize to 2*groupSize-1.
            visibleCountries = countries.subList(groupSize, groupSize*2);
        }

        // Names are placed from the last entry of the group to the first, each one further
        // clockwise than the one before.
        for (int i = groupSize-1; i >=0; i--) {
             String country = visibleCountries.get(i).getCountry();
             float textWidth = paint.measureText(country); // 获取文本宽度
            // The name's width as an arc length is turned into degrees. For example, a 100 px name
            // on a 260 px radius spans 100 / 260 rad, about 22 degrees.
            float arcAngle = textWidth / arcRadius * 180 / (float) Math.PI; // 弧度转角度
            float flagAngleOffset=360f*(1/countries.size())-5;

            if(AppConfig.getScreenWidth()<=750 && AppConfig.getScreenHeight()<=1544){
                // For example, a 600 by 600 view on a larger screen gives 600 / 2.1 - 8, about
                // 277.7 px, just outside a 260 px text arc.
                ringRadius = Math.min(getWidth(), getHeight()) / 2.1f - 18;
            }else{
                ringRadius = Math.min(getWidth(), getHeight()) / 2.1f -8;
            }

            float x = (float) (centerX + ringRadius * Math.cos(Math.toRadians(startAngle + flagAngleOffset)));
            float y = (float) (centerY + ringRadius * Math.sin(Math.toRadians(startAngle + flagAngleOffset)));

            // Flags are square with a side of a tenth of ringRadius, about 27.8 px in the example
            // above, centred on x, y.
            float imageSize = ringRadius * 0.1f; // 图片的宽度
            float halfImageSize = imageSize / 2;

            float left = x - halfImageSize;
            float top = y - halfImageSize;
            float right = x + halfImageSize;
            float bottom = y + halfImageSize;
            // The slot stays null until its download succeeds, and until then only the name is
            // drawn. The second group's flags are in slots groupSize and up.
            Bitmap flag = bitmaps.get(cycle == 1 ? i : groupSize + i);
            if(flag!=null){
                canvas.drawBitmap(flag, null, new RectF(left, top, right, bottom), null);
            }
            arcBounds.set(centerX - arcRadius,centerY - arcRadius,centerX + arcRadius,centerY + arcRadius);
            Path countryPath = new Path();
            // The path starts at startAngle and sweeps arcAngle degrees clockwise, just long
            // enough for the measured name.
            countryPath.arcTo(arcBounds, startAngle, arcAngle);
            canvas.drawTextOnPath(country, countryPath, 0, 0, paint);
            // The next name starts after this name's arc plus a fixed gap of 17 degrees on small
            // screens or 16 on larger ones.
            startAngle += arcAngle + (AppConfig.getScreenWidth()<=750 && AppConfig.getScreenHeight()<=1544?17:16);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For a 600 by 600 view, arcRadius is 260 and the centre is (300, 300).
        arcRadius = Math.min(w, h) / 2f - 40;
        centerX = w / 2f;
        centerY = h / 2f;
    }

    /**
     * Called by the animator on every frame, and invalidate makes onDraw lay the ring out again at
     * the new angle.
     */
    public void setRotationAngle(float rotationAngle){
        this.rotationAngle = rotationAngle;
        invalidate();
    }

    public class ImageLoadTask extends AsyncTask<String, Void, Bitmap>{
        /**
         * Index of the slot in bitmaps that the downloaded image fills.
         */
        private int position;

        public ImageLoadTask(int position){
            this.position = position;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            OkHttpClient client = new OkHttpClient();
            LogUtils.e("lalalla,----------"+params[0]);
            Request request = new Request.Builder()
                    .url(params[0])
                    .build();
            // A blocking call is acceptable here because doInBackground runs on a worker thread.
            // A failed request or I/O error leaves the slot null; the response is closed either way.
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {

                    return BitmapFactory.decodeStream(response.body().byteStream());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result){
            // AsyncTask runs this on the main thread, so the slot can be written and the view
            // redrawn here.
            if(result != null){
                bitmaps.set(position, result);
                invalidate();
            }
        }
    }

}
