/*
 * A builder collects a layout id, gravity, offsets and click listeners keyed by view id.
 * showAsDropDown inflates the layout, wraps it in a focusable wrap-content PopupWindow and
 * attaches each listener to the view with its id, then shows the window. Each call builds a new
 * view and a new popup, so one builder can show the popup again.
 */
package com.seltarel.android.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window around a layout, made by a {@link BasePopupBuilder}: it shows at the builder's
 * offsets and sends taps on the views it names, with the popup, to their listeners.
 */
public class BasePopup {

    /**
     * A tap on a view of the popup; the popup is passed so that the listener can dismiss it.
     */
    public interface OnClickListener<V extends View> {
        void onClick(BasePopup popup, V view);
    }

    private final PopupWindow window;

    private BasePopup(View contentView) {
        // The final true makes the window focusable, so it takes key input and the back key
        // dismisses it.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that touches outside can dismiss the window, and keeping
        // it transparent leaves the layout's own look unchanged.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    public void dismiss() {
        window.dismiss();
    }

    /**
     * B is the concrete builder type, so setters return B and a subclass keeps its own methods in
     * a chain; the unchecked casts hold only when a subclass passes itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class BasePopupBuilder<B extends BasePopupBuilder<?>> {

        private final Context context;
        private int layoutId;
        private int gravity = Gravity.NO_GRAVITY;
        private int xOffset;
        private int yOffset;
        /**
         * Holds one listener per view id; putting another listener for the same id replaces the
         * first.
         */
        private final SparseArray<OnClickListener<?>> clickListeners = new SparseArray<>();

        public BasePopupBuilder(Context context) {
            this.context = context;
        }

        /**
         * Needed before showAsDropDown, because the default of 0 names no layout and inflation
         * fails without a real id.
         */
        public B setContentView(int layoutId) {
            this.layoutId = layoutId;
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setXOffset(int xOffset) {
            this.xOffset = xOffset;
            return (B) this;
        }

        public B setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return (B) this;
        }

        public <V extends View> B setOnClickListener(int viewId, OnClickListener<V> listener) {
            clickListeners.put(viewId, listener);
            return (B) this;
        }

        /**
         * Shows the popup over the anchor's window, at the offsets (screen coordinates when the
         * gravity is NO_GRAVITY).
         */
        public BasePopup showAsDropDown(View anchor) {
            // Inflating with no parent drops the root's own layout params, so the window sizes the
            // view as wrap-content.
            View contentView = LayoutInflater.from(context).inflate(layoutId, null);
            BasePopup popup = new BasePopup(contentView);
            for (int i = 0; i < clickListeners.size(); i++) {
                // The cast drops each entry's view type; each listener still receives the view
                // found under its own id.
                OnClickListener<View> listener = (OnClickListener<View>) clickListeners.valueAt(i);
                View view = contentView.findViewById(clickListeners.keyAt(i));
                // Ids absent from the layout are skipped, so their listeners never fire.
                if (view != null) {
                    // The lambda captures the new popup, so a listener can dismiss the window it
                    // was tapped in.
                    view.setOnClickListener(v -> listener.onClick(popup, v));
                }
            }
            // The anchor supplies only the window token, not a position; the popup is placed by
            // gravity and offsets, so NO_GRAVITY with 100 and 200 puts its top-left corner at
            // those screen coordinates.
            popup.window.showAtLocation(anchor, gravity, xOffset, yOffset);
            return popup;
        }
    }
}
