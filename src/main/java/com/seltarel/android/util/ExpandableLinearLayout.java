/*
 * Inflates a question row and its answer into this vertical layout and flips the answer's
 * visibility on each tap of the top row. The answer view's visibility is the only expanded state.
 */
package com.seltarel.android.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.seltarel.android.databinding.ExpandableLinearLayoutBinding;

/**
 * A question row (number, question, arrow) that shows or hides its answer when the row is tapped.
 */
public class ExpandableLinearLayout extends LinearLayout {

    private final ExpandableLinearLayoutBinding binding;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this as the parent attaches the inflated views directly as children of this
        // layout.
        binding = ExpandableLinearLayoutBinding.inflate(LayoutInflater.from(context), this);
        binding.llTop.setOnClickListener(view -> toggle());
    }

    private void toggle() {
        // Any visibility other than VISIBLE, INVISIBLE included, counts as collapsed, so a tap
        // then expands.
        boolean expand = binding.secondTextView.getVisibility() != View.VISIBLE;
        binding.secondTextView.setVisibility(expand ? View.VISIBLE : View.GONE);
        binding.ivNext.setRotation(expand ? 90 : 0);
    }

    public void setTvNumber(String number) {
        binding.tvNumber.setText(number);
    }

    public void setFirstTextView(String text) {
        binding.firstTextView.setText(text);
    }

    public void setSecondTextView(String text) {
        binding.secondTextView.setText(text);
    }
}
