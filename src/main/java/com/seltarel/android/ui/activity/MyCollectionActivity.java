/*
 * Shows the user's favorites in a paged list with pull-to-refresh and load-more. loadFavorites
 * moves the page counter, asks ApiClient for that page, and in its callback ends the spinners,
 * clears or extends the shared favorites list, and redraws the adapter. The adapter must already
 * exist when a reply arrives, because onSuccess calls notifyDataSetChanged on it. showStatus turns
 * its numeric codes into error, empty or hidden overlays in flContainer through PageStatusManager.
 */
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyCollectionActivity extends BaseActivity<ActivityPublicRefreshBinding> {

    /**
     * Passed to MyCollectionAdapter and only changed in place, by clear and addAll, before each
     * notifyDataSetChanged.
     */
    private List<FavoriteBean.DataBean> favorites = new ArrayList<>();

    private MyCollectionAdapter adapter;
    /**
     * Last page number requested, starting at 1. Example: after two load-mores it is 3; a third
     * load-more sets it to 4, and an empty reply brings it back to 3.
     */
    private int page = 1;

    //加载收藏列表数据
    public void loadFavorites(boolean isLoadMore) {
        // Page is changed before the request is sent. It is rolled back when a load-more page
        // comes back empty or fails.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        ApiClient.getInstance().getFavorite(page, new ApiCallback<FavoriteBean>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(FavoriteBean data) {
                // Both spinners are ended whichever gesture started the request, so neither keeps
                // running.
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();

                if (!isLoadMore ){
                    // A refresh replaces the list, so items from earlier pages are dropped before
                    // the new first page is appended.
                    favorites.clear();
                    // An empty first page shows status 2 and calls disableRefreshAndLoadMore. Any
                    // other first page shows status 4, which hides the status layout, and turns
                    // paging back on.
                    if (data.getData() == null || data.getData().size() == 0) {
                        showStatus(2);
                        disableRefreshAndLoadMore();
                    } else {
                        showStatus(4);
                        binding.included.refreshLayout.setEnableRefresh(true);
                        binding.included.refreshLayout.setEnableLoadMore(true);
                    }
                }

                //加载更多的时候数据为空 page - 1
                if (isLoadMore) {
                    if (data.getData() == null || data.getData().size() == 0) {
                        page--;
                    }
                }
                // A null list adds nothing. The list is redrawn either way, so a cleared list
                // shows no old items.
                if (data.getData() != null) {
                    favorites.addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                // A failed load-more steps back, so the next one asks for the same page again.
                if (isLoadMore) {
                    page--;
                }
                // The error overlay appears only when nothing is listed; a failed refresh or
                // load-more over existing items leaves them on screen.
                if (favorites.size() == 0) {
                    showStatus(1);
                }
            }
        });
    }

    @Override
    public ActivityPublicRefreshBinding inflateBinding() {
        return ActivityPublicRefreshBinding.inflate(getLayoutInflater());
    }

    public void disableRefreshAndLoadMore() {
        binding.included.refreshLayout.setEnableRefresh(false);
        binding.included.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Starts the first page at once, then registers the gestures: a pull reloads from page 1, and
     * load-more asks for the next page.
     */
    @Override
    public void initData() {

        //加载收藏列表
        loadFavorites(false);
        //注册下拉刷新加载更多
        binding.included.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadFavorites(false);
            }
        });
        binding.included.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadFavorites(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the PageStatusManager instance reached through getInstance when this screen is
        // destroyed, after the base class's own teardown.
        PageStatusManager.getInstance().reset();
    }

    @Override
    public void initListeners() {
        binding.titleBar.setTitle(R.string.my_collection);
        RecyclerView recyclerView = binding.included.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this::retryLoad as its retry action, and it wraps the same favorites
        // list that the load callbacks change.
        adapter = new MyCollectionAdapter(this, favorites, this::retryLoad);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(this, binding.included.flContainer);
    }

    /**
     * Code 1 shows the error view and 2 the empty view. Any other value, such as the 4 used after
     * a non-empty page, hides the overlay.
     */
    @Override
    public void showStatus(int state) {
        if (state == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.included.flContainer, PageStatusManager.STATE_ERROR);
        } else if (state == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.included.flContainer, PageStatusManager.STATE_EMPTY);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.included.flContainer);
        }
    }

    private void retryLoad() {
        // Waits 200 ms and then calls showContentState, which shows status 2, the empty view. No
        // request is sent.
        postDelayed(this::showContentState, 200);
    }

    private void showContentState() {
        showStatus(2);
    }

}
