// Stand-in for com.hjq.shape.layout.ShapeFrameLayout (ShapeView library, not served by a registry): a FrameLayout whose
// background is painted from its shape_* attributes (shape, solid colour, pressed colour, radius) by a
// ShapeDrawableBuilder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The builder is not kept, so there is no getShapeDrawableBuilder here, unlike the
        // library.
        new ShapeDrawableBuilder(this, attrs);
    }
}
