/*
 * Registers itself as one of its own input filters. Each edit is checked by building the text it
 * would produce and testing that whole string against the current pattern.
 */
package com.seltarel.android.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

/**
 * An edit text that only accepts input which keeps its whole text matching the regex given to
 * setInputRegex.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    private Pattern pattern;

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputRegex(String regex) {
        // A null or empty regex lifts the restriction: the filter stays installed but lets every
        // edit through.
        pattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        InputFilter[] filters = getFilters();
        // A repeat call only swaps the pattern, so the filter is never added twice.
        for (InputFilter filter : filters) {
            if (filter == this) {
                return;
            }
        }
        InputFilter[] added = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, added, 0, filters.length);
        added[filters.length] = this;
        setFilters(added);
    }

    /** Rejects an edit whose result is not empty and does not match the regex. */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (pattern == null) {
            return null;
        }
        // For example, with text "12", typing "a" at the end gives "12a". Against \d* that fails
        // and "" is returned, so the insert is dropped.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.isEmpty() || pattern.matcher(result).matches() ? null : "";
    }
}
