// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder (ShapeView library, not served by a
// registry): builds a shape view's background from its shape_* XML attributes (shape, solid
// colour, pressed colour, radius) and from the fluent calls the app makes (setStrokeWidth,
// setStrokeColor, setSolidColor, intoBackground).
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.seltarel.android.R;

public final class ShapeDrawableBuilder {

    private final View view;
    private final int shape;
    private int solidColor;
    private Integer solidPressedColor;
    private int strokeColor;
    private int strokeWidth;
    private final float radius;

    /** Reads the view's shape attributes and, when it has any, sets its background from them. */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Only oval is told apart here: every other shape value, line and ring included, becomes a
        // rectangle, unlike the library.
        shape = a.getInt(R.styleable.ShapeView_shape_shape, GradientDrawable.RECTANGLE) == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_solidPressedColor)) {
            solidPressedColor = a.getColor(R.styleable.ShapeView_shape_solidPressedColor, 0);
        }
        // One radius serves all corners, and per-corner radius, gradient and stroke attributes are
        // not read here, so the stroke comes only from setStrokeWidth and setStrokeColor.
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        boolean styled = a.getIndexCount() > 0;
        a.recycle();
        if (styled) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Builds the drawable from the current values and sets it as the view's background. */
    public void intoBackground() {
        Drawable normal = create(solidColor);
        if (solidPressedColor == null) {
            view.setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, create(solidPressedColor));
        states.addState(new int[]{}, normal);
        view.setBackground(states);
    }

    private GradientDrawable create(int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(fill);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
