// Stand-in for com.hjq.shape.view.ShapeTextView (ShapeView library, not served by a registry): an AppCompatTextView whose
// background is painted from its shape_* attributes (shape, solid colour, pressed colour, radius) by a
// ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The builder is not kept, so there is no getShapeDrawableBuilder here, unlike the
        // library.
        new ShapeDrawableBuilder(this, attrs);
    }
}
