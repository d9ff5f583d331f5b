package com.seltarel.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.seltarel.android.R;

import java.util.regex.Pattern;

/**
 * An edit text that only accepts input which keeps its whole text matching a regex (app:inputRegex,
 * or one of the app:regexType presets, or setInputRegex).
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    /** The presets of app:regexType, in the order of the attr's enum values. */
    private static final String[] TYPE_REGEX = {
            "[1]\\d{0,10}",                       // mobile
            "[\\u4e00-\\u9fa5]*",                  // chinese
            "[a-zA-Z]*",                          // english
            "[1-9]\\d*",                          // count
            "[\\u4e00-\\u9fa5a-zA-Z0-9_]*",        // name
            "\\S+",                               // nonnull
            "\\d*",                               // number
            "[a-zA-Z0-9]*"                        // number_english
    };

    private Pattern pattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText);
        if (array.hasValue(R.styleable.RegexEditText_inputRegex)) {
            setInputRegex(array.getString(R.styleable.RegexEditText_inputRegex));
        } else if (array.hasValue(R.styleable.RegexEditText_regexType)) {
            setInputRegex(TYPE_REGEX[array.getInt(R.styleable.RegexEditText_regexType, 0)]);
        }
        array.recycle();
    }

    public void setInputRegex(String regex) {
        pattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        InputFilter[] filters = getFilters();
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
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.isEmpty() || pattern.matcher(result).matches() ? null : "";
    }
}
