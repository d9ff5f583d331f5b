/*
 * Declares title bar accessors and gives static helpers that act on self.getTitleBar(). Each
 * helper calls getTitleBar again instead of caching the bar, so a bar set later is picked up. When
 * there is no bar, setters do nothing and getters return null or an empty string. findTitleBar
 * walks a view tree to locate a bar, and setTitleBar routes a bar's taps to the implementer when
 * the implementer also implements OnTitleBarListener.
 */
package com.seltarel.android.action;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Title bar helpers; each works on {@link #getTitleBar()} and does nothing when there is none.
 */
public interface TitleBarAction {

    /**
     * Implementers may return null; every helper checks for that before using the bar.
     */
    TitleBar getTitleBar();

    Drawable getDefaultDrawable();

    void setDefaultBackground(int backId);

    void setLeftIcon(Drawable drawable);

    void setRightIcon(Drawable drawable);

    void setLeftIconRes(int resId);

    void setRightIconRes(int resId);

    void setLeftText(CharSequence leftText);

    void setRightText(CharSequence rightText);

    void setRightTextRes(int resId);

    Drawable getLeftIcon();

    CharSequence getLeftText();

    CharSequence getRightText();

    void setTitleBar(TitleBar titleBar);

    void setTitleBarRight(TitleBar titleBar);

    TitleBar findTitleBar(ViewGroup group);

    void setTitle(int id);

    void setTitle(CharSequence title);

    void onTitleBarLeftClick(TitleBar titleBar);

    static Drawable getDefaultDrawable(TitleBarAction self) {
        // Returns the bar's current background, which is null when there is no bar or the bar has
        // no background.
        return self.getTitleBar() == null ? null : self.getTitleBar().getBackground();
    }

    static void setDefaultBackground(TitleBarAction self, int backId) {
        if (self.getTitleBar() != null) {
            self.getTitleBar().setBackgroundResource(backId);
        }
    }

    static void setLeftIcon(TitleBarAction self, Drawable drawable) {
        if (self.getTitleBar() != null) {
            self.getTitleBar().setLeftIcon(drawable);
        }
    }

    static void setRightIcon(TitleBarAction self, Drawable drawable) {
        if (self.getTitleBar() != null) {
            self.getTitleBar().setRightIcon(drawable);
        }
    }

    static void setLeftIconRes(TitleBarAction self, int resId) {
        if (self.getTitleBar() != null) {
            // The left icon resource is turned into a Drawable through the bar's own context
            // before it is set.
            self.getTitleBar().setLeftIcon(ContextCompat.getDrawable(self.getTitleBar().getContext(), resId));
        }
    }

    static void setRightIconRes(TitleBarAction self, int resId) {
        if (self.getTitleBar() != null) {
            // The right icon takes the resource id directly, through TitleBar's int overload of
            // setRightIcon.
            self.getTitleBar().setRightIcon(resId);
        }
    }

    static void setLeftText(TitleBarAction self, CharSequence text) {
        if (self.getTitleBar() != null) {
            self.getTitleBar().setLeftTitle(text);
        }
    }

    static void setRightText(TitleBarAction self, CharSequence text) {
        if (self.getTitleBar() != null) {
            self.getTitleBar().setRightTitle(text);
        }
    }

    static void setRightTextRes(TitleBarAction self, int resId) {
        if (self.getTitleBar() != null) {
            // getText keeps any styling in the string resource, unlike getString.
            self.getTitleBar().setRightTitle(self.getTitleBar().getContext().getText(resId));
        }
    }

    static Drawable getLeftIcon(TitleBarAction self) {
        return self.getTitleBar() == null ? null : self.getTitleBar().getLeftIcon();
    }

    static CharSequence getLeftText(TitleBarAction self) {
        // With no bar this returns an empty string rather than null, so callers can use the text
        // directly.
        return self.getTitleBar() == null ? "" : self.getTitleBar().getLeftTitle();
    }

    static CharSequence getRightText(TitleBarAction self) {
        return self.getTitleBar() == null ? "" : self.getTitleBar().getRightTitle();
    }

    /**
     * Sends the taps of another title bar to this screen.
     */
    static void setTitleBar(TitleBarAction self, TitleBar titleBar) {
        // Only implementers that also implement OnTitleBarListener can receive taps; for other
        // implementers, and for a null bar, nothing is set. The bar passed here need not be the
        // one getTitleBar returns.
        if (titleBar != null && self instanceof OnTitleBarListener) {
            titleBar.setOnTitleBarListener((OnTitleBarListener) self);
        }
    }

    static void setTitleBarRight(TitleBarAction self, TitleBar titleBar) {
        // Works the same as setTitleBar, so the right-hand bar gets the same listener.
        setTitleBar(self, titleBar);
    }

    /**
     * The first title bar found in the view tree, depth first; null when there is none.
     */
    static TitleBar findTitleBar(TitleBarAction self, ViewGroup group) {
        // The root group is never itself tested, only its descendants, and a null root gives null.
        if (group == null) {
            return null;
        }
        // The search is depth first in child order: in a tree root > [A > [bar1], bar2], bar1 is
        // returned because A is searched fully before bar2.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            // A TitleBar is returned before its children are searched, so the walk never descends
            // into a TitleBar.
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = findTitleBar(self, (ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * Takes a string resource id, which the bar resolves itself.
     */
    static void setTitle(TitleBarAction self, int id) {
        if (self.getTitleBar() != null) {
            self.getTitleBar().setTitle(id);
        }
    }

    static void setTitle(TitleBarAction self, CharSequence title) {
        if (self.getTitleBar() != null) {
            self.getTitleBar().setTitle(title);
        }
    }

    static void onTitleBarLeftClick(TitleBarAction self, TitleBar titleBar) {
        // A tab page has nowhere to go back to; pages that need the left tap override it.
    }
}
