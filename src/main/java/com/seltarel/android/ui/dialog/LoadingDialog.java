/*
 * Loading dialog that shows and dismisses only while its context is an Activity that is not
 * finishing. When the context is a FragmentActivity, the dialog observes that activity's
 * lifecycle. On ON_DESTROY it closes itself through the base dismiss, bypassing its own guard.
 */
package com.seltarel.android.ui.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> implements LifecycleObserver {
    private Context context;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        registerLifecycle(context);
    }

    private void registerLifecycle(Context context) {
        this.context = context;
        // Only a FragmentActivity exposes a Lifecycle here. A plain Activity can still show the
        // dialog but gets no destroy callback.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            activity.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void dismiss() {
        // A non-Activity context, or an Activity that is already finishing, turns dismiss into a
        // no-op.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        super.dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Called on the host's ON_DESTROY, when the host is finishing, so the guarded dismiss
        // above is passed by.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public DialogLoadingBinding createBinding() {
        return DialogLoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void show() {
        // Same guard as dismiss: with a non-Activity context the dialog can never be shown.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }

    @Override
    public float getDialogWidthRatio() {
        // 1.0 asks the base dialog for the full width ratio.
        return 1.0f;
    }
}
