/*
 * Holds one item of the rotating circle: a single character or an image, its current angle in
 * degrees, and a type code that tells CircleCountryView which to draw. For image glyphs the text
 * field holds the URL the bitmap is loaded from.
 */
package com.seltarel.android.widget.circlecountry;

import android.graphics.Bitmap;

public class CircleCountryGlyph {

    public static final int TYPE_TEXT = 0; // 第一种名称的字符
    public static final int TYPE_ALT_TEXT = 1; // 第二种名称的字符
    public static final int TYPE_IMAGE = 2; // 图片

    private String text;
    private float angle; // 角度
    private int type; // 类型
    /**
     * Null until the image load finishes; onDraw skips image glyphs that have no bitmap.
     */
    private Bitmap bitmap; // 位图

    public float getAngle() {
        return angle;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
