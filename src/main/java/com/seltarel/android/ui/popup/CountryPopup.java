/*
 * Shows a list of countries in a PopupWindow dropped below an anchor view. The list is fetched
 * from the API the first time the window appears and reused after that. The shared country list
 * and a new adapter feed a RecyclerView, and tapping an item calls the select or click listener
 * set by the caller, then dismisses that window. Each show builds a new window, and dismiss and
 * isShowing act on the most recent one.
 */
package com.seltarel.android.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.android.bean.CountryBean;
import com.seltarel.android.databinding.PopCountryBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.CountryAdapter;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class CountryPopup {
    private CountryAdapter.OnCountrySelectListener selectListener;
    private CountryAdapter.OnCountryClickListener clickListener;
    /**
     * Shared by every adapter this popup creates and kept across shows, so a non-empty list skips
     * the fetch.
     */
    private ArrayList<CountryBean> countries = new ArrayList<>();
    public PopupWindow popupWindow = null;
    private ProgressBar progressBar;
    private CountryAdapter adapter;
    /**
     * Set and read only through its accessors; show and fetchCountries do not consult it.
     */
    private boolean dataLoaded;

    public void setSelectListener(CountryAdapter.OnCountrySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setClickListener(CountryAdapter.OnCountryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    /**
     * fetches data from API
     */
    private void fetchCountries() {
        // The spinner shows while loading and hides on both outcomes. A failure leaves the list
        // empty, so the next show fetches again.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getCountries(new ApiCallback<List<CountryBean>>() {

            @Override
            public void onFailure(Throwable e) {
                progressBar.setVisibility(View.GONE);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(List<CountryBean> data) {
                progressBar.setVisibility(View.GONE);
                // The contents are replaced, not appended, and the adapter created by the most
                // recent show is notified.
                countries.clear();
                countries.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void show(Context context, View anchor) {

        PopCountryBinding binding = PopCountryBinding.inflate(LayoutInflater.from(context));
        progressBar = binding.pbLoading;
        // Below Android 7.0 the window fills the screen. From 7.0 on, its height is the screen
        // height minus the anchor's top and a quarter of the anchor's height. Example: a 2400 px
        // screen with the anchor's top at 200 and a height of 120 gives 2400 - (200 + 30) = 2170.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {// 版本7.0
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenHeight = displayMetrics.heightPixels;
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight - (location[1] + anchor.getHeight()/4));
        }
        popupWindow.setTouchable(true);
        // 设置点击外部可以dismiss
        popupWindow.setOutsideTouchable(true);


        binding.rcCountry.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CountryAdapter(context, countries);
        // Callbacks act on the window created by this call
        final PopupWindow window = popupWindow;
        adapter.setSelectListener(new CountryAdapter.OnCountrySelectListener() {

            @Override
            public void onCountrySelected(String id, String name) {
                // The window is dismissed only when a listener is set; with none, the tap does
                // nothing and the window stays open.
                if (selectListener != null) {
                    selectListener.onCountrySelected(id, name);
                    window.dismiss();
                }
            }
        });
        adapter.setClickListener(new CountryAdapter.OnCountryClickListener() {

            @Override
            public void onCountryClick(CountryBean bean) {
                if (clickListener != null) {
                    clickListener.onCountryClick(bean);
                    window.dismiss();
                }
            }
        });
        binding.rcCountry.setAdapter(adapter);
        // The window appears 100 ms after show returns, and the fetch starts only after that, and
        // only if the list is still empty.
        anchor.postDelayed(new Runnable() {
            @Override
            public void run() {
                window.showAsDropDown(anchor);
                if (countries.size() > 0) {
                    return;
                }
                // Fetch only when no countries are loaded yet
                fetchCountries();
            }
        }, 100);
    }

    /**
     * Acts only on the most recently created window.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
