package com.seltarel.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;

import com.seltarel.android.R;

/**
 * A text view whose text can be selected and copied: app:textHeightColor colours the selection,
 * app:textJustify justifies the lines, app:forbiddenActionMenu hides the copy menu.
 */
public class SelectableTextView extends AppCompatTextView {

    public SelectableTextView(Context context) {
        this(context, null);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SelectableTextView);
        setTextIsSelectable(true);
        if (array.hasValue(R.styleable.SelectableTextView_textHeightColor)) {
            setHighlightColor(array.getColor(R.styleable.SelectableTextView_textHeightColor, 0));
        }
        if (array.getBoolean(R.styleable.SelectableTextView_textJustify, false)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
        if (array.getBoolean(R.styleable.SelectableTextView_forbiddenActionMenu, false)) {
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        }
        array.recycle();
    }
}
