/*
 * Keeps one shared manager that swaps status views (loading, error, empty, no-data and an invite
 * prompt) into a screen's FrameLayout and shows a modal loading dialog. Every show method first
 * empties the static stack of views pushed earlier. It then inflates a layout, adds it to the
 * container, makes the container visible and pushes the new view, so the next show or hide call
 * takes it out again. hideStatus hides the container and pushes the container itself, so the next
 * clearStack strips all of its children. The dialog lives in one field that the dialog methods
 * create, show again and clear.
 */
package com.seltarel.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.android.R;
import com.seltarel.android.ui.activity.InviteFriendActivity;
import com.seltarel.android.ui.dialog.LoadingDialog;

import java.util.Stack;

public class PageStatusManager {
    private LoadingDialog loadingDialog;
    /**
     * Flag-like values; the shown code only compares a mode with STATE_ERROR, and every other
     * value, these included, picks the empty layout.
     */
    public static final int STATE_NORMAL = 0x00000000;
    public static final int STATE_ERROR = 0x00000001;
    public static final int STATE_EMPTY = 0x00000002;
    public static final int STATE_NOT_DATA = 0x00000004;

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private volatile static PageStatusManager instance;
    /**
     * Static, so a show or hide call for one screen also drops from the stack the views pushed for
     * any other screen.
     */
    private static Stack<View> attachedViews = new Stack<>();

    public static PageStatusManager getInstance() {
        if (instance == null) {
            synchronized (PageStatusManager.class) {
                // Checked again inside the lock because two threads can both pass the first null
                // check before either creates the instance.
                if (instance == null) {
                    instance = new PageStatusManager();
                }
            }
        }
        return instance;
    }

    /**
     * FrameLayout entries have their children removed. A status view is removed only from the
     * given container, so a screen's call leaves the views of other screens where they are.
     */
    private void clearStack(FrameLayout container) {
        // Pops until empty, so the stack is always empty when this returns; with a null container
        // only FrameLayout entries change anything, and other views leave the stack but stay in
        // their parents.
        while (!attachedViews.isEmpty()) {
            View top = attachedViews.pop();
            if (top instanceof FrameLayout) {
                ((FrameLayout) top).removeAllViews();
            } else if (container != null && top.getParent() == container) {
                container.removeView(top);
            }
        }
    }

    public void reset() {
        clearStack(null);
    }

    /**
     * A dialog that exists but is not showing stays in the field, so the next showLoadingDialog
     * call reuses it.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @SuppressLint("InflateParams")
    public void showLoading(Context context, FrameLayout rootStatusBar) {
        if (rootStatusBar == null) {
            return;
        }

        clearStack(rootStatusBar);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        LinearLayout viewGroup = contentView.findViewById(R.id.ll_loading);
        rootStatusBar.addView(viewGroup);
        rootStatusBar.setVisibility(View.VISIBLE);
        // Pushed so the next show or hide call removes it from this container.
        attachedViews.push(viewGroup);
    }


    @SuppressLint("InflateParams")
    public void showErrorOrEmpty(Context context, FrameLayout rootStatusBar, int errorMode) {
        if (rootStatusBar == null) {
            return;
        }

        clearStack(rootStatusBar);
        LinearLayout viewGroup;

        if (errorMode == STATE_ERROR) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_error, null);
            viewGroup = contentView.findViewById(R.id.ll_error);
        } else {
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
            viewGroup = contentView.findViewById(R.id.ll_empty);
        }

        // Removes a leftover first child that clearStack did not take out, such as a view added by
        // other code; only index 0 is removed, so further leftovers stay.
        if (rootStatusBar.getChildCount() > 0) {
            rootStatusBar.removeView(rootStatusBar.getChildAt(0));
        }

        rootStatusBar.addView(viewGroup);
        rootStatusBar.setVisibility(View.VISIBLE);
        attachedViews.push(viewGroup);
    }

    public void showNoData(Context context, FrameLayout rootStatusBar, int imageRes, String content) {
        if (rootStatusBar == null) {
            return;
        }

        clearStack(rootStatusBar);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_not_data, null);
        ImageView emptyImage = contentView.findViewById(R.id.loading_emptyimg);
        TextView emptyText = contentView.findViewById(R.id.tv_content);

        emptyImage.setImageResource(imageRes);
        emptyText.setText(content);
        rootStatusBar.addView(contentView);
        rootStatusBar.setVisibility(View.VISIBLE);
        attachedViews.push(contentView);
    }

    public void hideStatus(FrameLayout rootStatusBar) {
        if (rootStatusBar == null) {
            return;
        }

        rootStatusBar.setVisibility(View.GONE);
        clearStack(rootStatusBar);
        // clearStack always leaves the stack empty, so this always pushes the container, and the
        // next show or hide call, for any screen, runs removeAllViews on it.
        if (attachedViews.isEmpty()) {
            attachedViews.push(rootStatusBar);
        }
    }

    public void showInviteFriend(Context context, FrameLayout rootStatusBar) {

        if (rootStatusBar == null) {
            return;
        }

        clearStack(rootStatusBar);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_invite_friend, null);
        TextView noticeContent = contentView.findViewById(R.id.tv_content);
        // setFlags replaces all paint flags with the underline flag alone, which turns off
        // anti-aliasing; the next line turns it back on.
        noticeContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        noticeContent.getPaint().setAntiAlias(true);
        // Each tap starts the invite screen from the context captured here.
        noticeContent.setOnClickListener(v -> openInviteFriend(context, v));


        rootStatusBar.addView(contentView);
        rootStatusBar.setVisibility(View.VISIBLE);
        attachedViews.push(contentView);
    }

    private static void openInviteFriend(Context context, View v) {
        context.startActivity(new Intent(context, InviteFriendActivity.class));
    }

    /**
     * A null owner counts as gone, so such a dialog is replaced on the next show call.
     */
    private static boolean isGone(Activity owner) {
        return owner == null || owner.isFinishing() || owner.isDestroyed();
    }

    /**
     * Creates the dialog once; later calls show it again. A dialog whose activity is finishing or
     * destroyed is not reused: a new one is built for the activity passed.
     */
    public void showLoadingDialog(Activity activity) {
        if (loadingDialog == null || isGone(loadingDialog.getOwnerActivity())) {
            loadingDialog = new LoadingDialog(activity, R.style.loading_dialog);
            loadingDialog.setOwnerActivity(activity);
            loadingDialog.setCancelable(false); // Not cancelable by the back key or outside touches
            loadingDialog.show();

            // Set only on a newly created dialog. With setCancelable(false) the back key cannot
            // cancel it, so this listener is what closes it: on back release dismissLoading runs
            // and also clears the field, and the next show builds a new dialog; the key press
            // itself returns false and changes nothing.
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dismissLoading(); // Dismiss the dialog when the back button is released
                        return true; // Indicate the event was handled
                    }
                    return false; // Allow default system behavior
                }
            });

        } else {
            // A kept dialog whose activity is still alive is shown again even when a different
            // activity is passed now.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }


    /**
     * Unlike showLoadingDialog, this adds no back-key listener, so a dialog created here cannot be
     * closed with back. If a dialog of a live activity already exists, it keeps its original
     * listener and settings.
     */
    public void showLoadingDialogNotCanceledOnTouch(Activity activity) {
        if (loadingDialog == null || isGone(loadingDialog.getOwnerActivity())) {
            loadingDialog = new LoadingDialog(activity, R.style.loading_dialog);
            loadingDialog.setOwnerActivity(activity);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            loadingDialog.setCanceledOnTouchOutside(false);
        } else {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

}
