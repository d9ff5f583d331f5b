/*
 * Draws a list of items, each an image followed by the letters of its name, spread along a circle
 * and turned a little further on every frame. setData turns the items into glyphs with starting
 * angles, sets the wrap limit and starts loading the images. start runs a main-thread loop that
 * calls invalidate every frameDelay ms, and onDraw advances each glyph's angle, wraps it back to
 * -90 degrees and draws it rotated to follow the circle. onMeasure fixes the size and calls init
 * again, so radius depends on the measured width. Angles are degrees counterclockwise from the
 * right, with 90 at the top.
 */
package com.seltarel.android.widget.circlecountry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

public class CircleCountryView extends View {
    /**
     * Degrees between consecutive characters of the primary name; no spacing is added after the
     * last character.
     */
    private float charSpacing = 8; // 第一种名称的字符间距
    private float letterSpacing = 6; // 第二种名称的字符间距
    /**
     * Degrees between an item's image and its first character.
     */
    private float itemGap = 8; // item间距
    /**
     * Degrees added before each item's image, so it is the gap between one item's last character
     * and the next image; it is also the gap kept between the last glyph and the first glyph after
     * wrapping.
     */
    private float itemAngle = 20; // item对应的起始角度

    /**
     * Pixels from the centre to the glyph baseline, width / 2 - margin; for example, width 1000
     * gives 450.
     */
    private float radius; // 半径
    /**
     * Once a glyph's angle passes this value it jumps to -90; setData sets it.
     */
    private float wrapAngle; // 虚拟总长度，超过则回到-90度
    private List<CircleCountryGlyph> glyphs;
    /**
     * 图片的边长
     */
    private float glyphSize;
    /**
     * 边距
     */
    private float margin = 50;
    /**
     * 字体的大小
     */
    private float textSize = 5;
    /**
     * Measured size; getPointAt uses width for both centre coordinates, and height only sets the
     * measured height.
     */
    private float width;
    private float height;
    private Paint paint;
    /**
     * 透明的
     */
    private Paint transparentPaint;
    /**
     * Main-looper handler that start creates and stop clears; resume does nothing while it is
     * null.
     */
    private Handler handler;
    private long frameDelay = 20;
    /**
     * At 20 ms and 0.2 degrees per frame, glyphs move about 10 degrees a second when frames arrive
     * on time.
     */
    private float angleStep = 0.2f;
    /**
     * refreshTask checks this after each redraw; true stops it from posting the next frame.
     */
    private boolean paused = false;

    public CircleCountryView(Context context) {
        this(context, null);
    }

    public CircleCountryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * init runs here while width is still 0, which gives a negative radius until onMeasure sets
     * width and calls init again.
     */
    public CircleCountryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts an angle to a view point on the circle centred at (width/2, width/2); with width
     * 1000 and radius 450, 90 degrees gives (500, 50) and 0 degrees gives (950, 500).
     */
    private float[] getPointAt(float angle) {
        float[] xy = new float[2];
        double radian = Math.toRadians(angle);
        double sin = Math.sin(radian);
        double cos = Math.cos(radian);
        float x = (float) (width / 2 + radius * cos);
        float y = (float) (width / 2 - radius * sin);
        xy[0] = x;
        xy[1] = y;
        return xy;
    }

    /**
     * Creates new paints on every call, so each measure resets the paint as well as the radius.
     */
    private void init() {
        radius = width / 2 - margin;
        paint = new Paint();
        paint.setColor(Color.parseColor("#727D8D"));
        paint.setStrokeWidth(5);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        textSize = ViewUtils.spToPx(getContext(), 13);
        paint.setTextSize(textSize);
        transparentPaint = new Paint();
        transparentPaint.setAlpha(0);
        glyphSize = paint.getFontMetrics().descent - paint.getFontMetrics().ascent - 10;
    }

    /**
     * Runs on the main looper: it requests a redraw, then reposts itself unless paused, which
     * forms the animation loop.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (!paused)
                handler.postDelayed(this, frameDelay);
        }
    };

    /**
     * Only sets the flag; a run that is already posted still redraws once and then stops
     * reposting.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        // After stop() the handler is null and this does nothing until start() creates a new one.
        // A pending redraw is dropped first, so only one loop runs.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            handler.postDelayed(refreshTask, frameDelay);
        }
    }

    /**
     * Removing pending runs before posting keeps repeated start calls from running two loops at
     * once.
     */
    public void start() {
        paused = false;
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, frameDelay);
    }

    /**
     * Clears pending runs and drops the handler, so only start can restart the loop.
     */
    public void stop() {
        paused = true;
        if (handler != null)
            handler.removeCallbacks(refreshTask);
        handler = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (glyphs == null || glyphs.size() <= 0)
            return;
        // Angles advance here, so every redraw, whether from refreshTask or from another
        // invalidate such as an image load, moves each glyph by angleStep.
        for (CircleCountryGlyph glyph : glyphs) {
            glyph.setAngle(glyph.getAngle() + angleStep);
            // Resets to exactly -90, the bottom of the circle; with wrapAngle 270, a glyph at
            // 270.2 returns to -90, which is the same point.
            if (glyph.getAngle() > wrapAngle)
                glyph.setAngle(-90);
            canvas.save();
            // Rotating by 90 - angle about the glyph's point lays its baseline along the tangent:
            // no rotation at the top (90) and a quarter turn clockwise at the right edge (0).
            canvas.rotate(90 - glyph.getAngle(), getPointAt(glyph.getAngle())[0],
                    getPointAt(glyph.getAngle())[1]);
            // Only one turn, from -90 up to 270, is drawn; glyphs between 270 and a larger
            // wrapAngle stay hidden until they wrap, which keeps long lists from overlapping.
            if (glyph.getAngle() >= -90 && glyph.getAngle() < 270)
                if (glyph.getType() == CircleCountryGlyph.TYPE_IMAGE) {
                    if (glyph.getBitmap() != null) {
                        // The image sits on the circle: its bottom edge is at the point, and it is
                        // glyphSize wide and tall, centred horizontally on the point.
                        Rect rect = new Rect();
                        rect.left = (int) (getPointAt(glyph.getAngle())[0] - glyphSize / 2);
                        rect.top = (int) (getPointAt(glyph.getAngle())[1] - glyphSize * 1);
                        rect.right = (int) ((getPointAt(glyph.getAngle())[0] + glyphSize / 2));
                        rect.bottom = (int) ((getPointAt(glyph.getAngle())[1]));
                        canvas.drawBitmap(glyph.getBitmap(), null, rect, paint);
                    }
                } else
                    canvas.drawText(glyph.getText(), getPointAt(glyph.getAngle())[0],
                            getPointAt(glyph.getAngle())[1] - paint.getFontMetrics().descent
                            , paint);
            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);

        /**
         * 测量宽度
         */
        switch (widthMeasureMode) {
            case MeasureSpec.EXACTLY:
                width = widthMeasureSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                // Without an exact size the view takes 1000 px, ignoring any AT_MOST limit.
                width = 1000;
                break;
        }

        /**
         * 测量高度
         */
        switch (heightMeasureMode) {
            case MeasureSpec.EXACTLY:
                height = heightMeasureSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                height = 1000;
                break;
        }
        setMeasuredDimension((int) width, (int) height);
        // init runs after width is known, so radius and the text metrics use the measured size.
        init();
    }

    /**
     * Requires a non-null, non-empty list, because the wrap step reads the first and last glyphs.
     * Glyphs are laid at decreasing angles from 270, so the first item leads as angles grow. For
     * example, with Chinese names and a two-character first item: totalAngle 20 puts the image at
     * 250, 28 puts the first character at 242 and 36 the second at 234; the next image then goes
     * at 270 - 56 = 214.
     */
    public void setData(List<CountryItem> data) {
        if (glyphs == null) {
            glyphs = new ArrayList<>();
        }
        glyphs.clear();
        float totalAngle = 0;
        for (int i = 0; i < data.size(); i++) {
            totalAngle = itemAngle + totalAngle;
            {
                CircleCountryGlyph glyph = new CircleCountryGlyph();
                glyph.setText(data.get(i).getImageUrl());
                glyph.setType(CircleCountryGlyph.TYPE_IMAGE);
                glyph.setAngle(270 - totalAngle);
                glyphs.add(glyph);
                totalAngle += itemGap;
            }
            // Chinese shows the primary name. Any other language shows the secondary name,
            // spaced by letterSpacing.
            if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH)
                for (int j = 0; j < data.get(i).getPrimaryName().length(); j++) {
                    CircleCountryGlyph glyph = new CircleCountryGlyph();
                    glyph.setText(String.valueOf(data.get(i).getPrimaryName().charAt(j)));
                    glyph.setType(CircleCountryGlyph.TYPE_TEXT);
                    glyph.setAngle(270 - totalAngle);
                    glyphs.add(glyph);
                    if (j < data.get(i).getPrimaryName().length() - 1)
                        totalAngle += charSpacing;
                }
            else
                for (int j = 0; j < data.get(i).getSecondaryName().length(); j++) {
                    CircleCountryGlyph glyph = new CircleCountryGlyph();
                    glyph.setText(String.valueOf(data.get(i).getSecondaryName().charAt(j)));
                    glyph.setType(CircleCountryGlyph.TYPE_ALT_TEXT);
                    glyph.setAngle(270 - totalAngle);
                    glyphs.add(glyph);
                    if (j < data.get(i).getSecondaryName().length() - 1)
                        totalAngle += letterSpacing;
                }
        }
        for (int i = 0; i < glyphs.size(); i++) {
            if (glyphs.get(i).getType() == CircleCountryGlyph.TYPE_IMAGE) {
                // When loading finishes, the bitmap goes to the glyph it was loaded for (a glyph
                // that a later setData dropped is no longer drawn) and the view redraws.
                CircleCountryGlyph target = glyphs.get(i);
                GlideImageLoader.with(getContext())
                        .asBitmap().load(glyphs.get(i).getText()).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        target.setBitmap(resource);
                        invalidate();
                    }

                    // On failure the bitmap stays null, so onDraw leaves that image's place empty.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                });
            }
        }
        // Span in degrees from the first glyph to the last.
        wrapAngle = glyphs.get(0).getAngle() - glyphs.get(glyphs.size() - 1).getAngle();
        // A span of 360 or more makes each glyph travel span + itemAngle per cycle: span 400 gives
        // wrapAngle 330, and when the first glyph resets to -90 the last is at 330 - 400 = -70,
        // which keeps the usual itemAngle gap. Shorter lists use 270, the same point as -90, so
        // they circle without a jump.
        if (wrapAngle >= 360)
            wrapAngle = wrapAngle - 90 + itemAngle;
        else
            wrapAngle = 270;
    }
}
