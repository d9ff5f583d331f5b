/*
 * Shows a list of KYC types in a PopupWindow as wide as the anchor, dropped below it after a 100
 * ms delay. The caller fills the list through setKycTypes and learns of a tap through
 * OnKycTypeSelectListener, after which the window closes. A dismissed flag, cleared when the
 * delayed show runs and set again by the window's dismiss listener, lets isVisible tell a shown
 * window from a pending one.
 */
package com.seltarel.android.ui.popup;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.android.bean.KYCTypeBean;
import com.seltarel.android.databinding.PopKycBinding;
import com.seltarel.android.ui.adapter.KYCTypeAdapter;

import java.util.ArrayList;

public class KycPopup {
    /**
     * Starts true because nothing is on screen until the first delayed show runs.
     */
    private boolean dismissed = true;
    private ArrayList<KYCTypeBean> kycTypes = new ArrayList<>();
    public PopupWindow popupWindow = null;
    private KYCTypeAdapter adapter;
    private OnKycTypeSelectListener listener;

    /**
     * The dismissed flag becomes true through the window's dismiss listener, not here.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // A show still waiting for its delay then finds it is no longer the current window.
        popupWindow = null;
    }

    public boolean isDismissed() {
        return this.dismissed;
    }

    public boolean isVisible() {
        return popupWindow != null && popupWindow.isShowing() && !dismissed;
    }

    /**
     * Needs show to have run first, because the adapter is created there; the entries are copied
     * into the internal list the adapter reads.
     */
    public void setKycTypes(ArrayList<KYCTypeBean> kycTypes) {
        this.kycTypes.clear();
        this.kycTypes.addAll(kycTypes);
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnKycTypeSelectListener listener) {
        this.listener = listener;
    }

    public OnKycTypeSelectListener getListener() {
        return this.listener;
    }

    public void show(Context context, View anchor) {

        PopKycBinding binding = PopKycBinding.inflate(LayoutInflater.from(context));
        binding.pbLoading.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {// 版本7.0
            // The width matches the anchor's measured width, so the anchor must already be
            // measured; the height wraps the content. Both branches build the window the same way.
            popupWindow = new PopupWindow(binding.getRoot(), anchor.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
            popupWindow = new PopupWindow(binding.getRoot(), anchor.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        popupWindow.setTouchable(true);
        // 设置点击外部可以dismiss
        popupWindow.setOutsideTouchable(true);
        // Fires on any dismissal of this window, including an outside touch and a selection.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissed = true;
            }
        });

        binding.rcCountry.setLayoutManager(new LinearLayoutManager(context));
        adapter = new KYCTypeAdapter(context, kycTypes);
        // Callbacks act on the window created by this call
        final PopupWindow window = popupWindow;
        adapter.setListener(new OnKycTypeSelectListener() {
            @Override
            public void onSelected(KYCTypeBean bean) {
                // A tap closes the window only when a listener is set.
                if (listener != null) {
                    listener.onSelected(bean);
                    window.dismiss();
                }
            }
        });
        binding.rcCountry.setAdapter(adapter);
        // dismissed turns false only after the 100 ms delay, so isVisible reports false until
        // then. A dismiss or a newer show within the delay cancels this one.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (window != popupWindow) {
                    return;
                }
                window.showAsDropDown(anchor);
                dismissed = false;
            }
        }, 100);
    }

    public interface OnKycTypeSelectListener {
        void onSelected(KYCTypeBean kycTypeBean);
    }
}
