package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.FavoriteBean;
import com.seltarel.android.databinding.ActivityPublicRefreshBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.MyCollectionAdapter;
import com.seltarel.android.util.PageStatusManager;

import callback.ApiCallback;

import j1.f_2;

import java.util.ArrayList;
import java.util.List;

import m1.e_2;
import m1.g_2;

/**
 * Paged favorites list. Pull to refresh reloads from page 1, and load-more appends the next page.
 */
public class MyCollectionActivity extends BaseActivity<ActivityPublicRefreshBinding> {

    private List<FavoriteBean.DataBean> favorites = new ArrayList<>();

    private MyCollectionAdapter adapter;
    /**
     * Page index of the last request, starting at 1.
     */
    private int page = 1;

    //加载收藏列表数据
    public void loadFavorites(boolean isLoadMore) {
        // Page is changed before the request is sent. The success path rolls it back only when a
        // load-more page comes back empty.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        ApiClient.getInstance().getFavorite(page, new ApiCallback<FavoriteBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(FavoriteBean data) {
                binding.refreshLayout.refreshLayout.M();
                binding.refreshLayout.refreshLayout.g();

                // A refresh replaces the list, so old items are cleared before the new page is
                // added below.
                if (!isLoadMore ){
                    favorites.clear();
                    // An empty first page shows status 2 and calls disableLoading. Any other first
                    // page shows status 4, which hides the status layout.
                    if (data.getData() == null || data.getData().size() == 0) {
                        showPageStatus(2);
                        disableLoading();
                    } else {
                        showPageStatus(4);
                    }
                }

                //加载更多的时候数据为空 page - 1
                if (isLoadMore) {
                    if (data.getData() == null || data.getData().size() == 0) {
                        // Step back so the next load-more asks for the same page again. For
                        // example, an empty page 3 sets page back to 2, and the next load-more
                        // requests 3 again.
                        page--;
                    }
                }
                // A null list adds nothing. An empty list still triggers a full redraw.
                if (data.getData() != null) {
                    favorites.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.refreshLayout.refreshLayout.M();
                binding.refreshLayout.refreshLayout.g();
                // An error shows status 1 only when nothing is on screen. Otherwise the items
                // already loaded stay visible.
                if (favorites.size() == 0) {
                    showPageStatus(1);
                }
            }
        });
    }

    @Override
    public ActivityPublicRefreshBinding inflateBinding() {
        return ActivityPublicRefreshBinding.inflate(getLayoutInflater());
    }

    public void disableLoading() {
        binding.refreshLayout.refreshLayout.F(false);
        binding.refreshLayout.refreshLayout.r0(false);
    }

    @Override
    public void initData() {

        //加载收藏列表
        loadFavorites(false);
        //注册下拉刷新加载更多
        binding.refreshLayout.refreshLayout.i0(new g_2() {
            @Override
            public void j(f_2 refreshLayout) {
                loadFavorites(false);
            }
        });
        binding.refreshLayout.refreshLayout.m0(new e_2() {
            @Override
            public void o(f_2 refreshLayout) {
                loadFavorites(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // PageStatusManager is a shared instance, so it is released when this screen is destroyed.
        PageStatusManager.getInstance().release();
    }

    @Override
    public void initListeners() {
        binding.titleBar.setTitle(R.string.my_collection);
        RecyclerView recyclerView = binding.refreshLayout.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object as favorites, so changes show after
        // notifyDataSetChanged.
        adapter = new MyCollectionAdapter(this, favorites, this::retryLoad);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(this, binding.refreshLayout.statusLayout);
    }

    @Override
    public void showPageStatus(int state) {
        // Status 1 is used after errors and 2 for an empty list. Any other value hides the status
        // layout.
        if (state == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.refreshLayout.statusLayout, 1);
        } else if (state == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.refreshLayout.statusLayout, 2);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.refreshLayout.statusLayout);
        }
    }

    private void retryLoad() {
        // After 200 ms this shows status 2, the same state as an empty first page.
        runDelayed(this::showContentState, 200);
    }

    private void showContentState() {
        showPageStatus(2);
    }

}
