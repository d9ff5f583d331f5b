// Stand-in for com.hjq.shape.view.ShapeEditText (ShapeView library, not served by a registry): an AppCompatEditText whose
// background is painted from its shape_* attributes (shape, solid colour, pressed colour, radius) by a
// ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The builder is not kept, so there is no getShapeDrawableBuilder here, unlike the
        // library.
        new ShapeDrawableBuilder(this, attrs);
    }
}
