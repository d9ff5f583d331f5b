/*
 * Shows the user's VIP purchase records as a paged list with pull-to-refresh and load-more.
 * initListeners sets the title, shows the loading overlay and binds a BuyRecordAdapter to the
 * records list. initData starts the first load and hooks both refresh gestures to loadRecords.
 * loadRecords moves the page counter, fetches, and merges the rows into records, then calls
 * notifyDataSetChanged on the adapter. The adapter must therefore exist before any load completes.
 * Tapping a row opens TransactionDetailsActivity for that record.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.bean.BuyVipRecordBean;
import com.seltarel.android.databinding.ActivityPublicRefreshBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.BuyRecordAdapter;
import com.seltarel.android.util.PageStatusManager;

import callback.ApiCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class BuyRecordActivity extends BaseActivity<ActivityPublicRefreshBinding> {

    /**
     * The same list object is handed to the adapter and only changed in place through clear and
     * addAll, so the adapter always draws its current contents.
     */
    private List<BuyVipRecordBean.RecordListsBean> records = new ArrayList<>();
    private BuyRecordAdapter adapter;

    /**
     * Last page requested, starting at 1; loadRecords moves it.
     */
    private int page = 1;

    @Override
    public ActivityPublicRefreshBinding inflateBinding() {
        return ActivityPublicRefreshBinding.inflate(getLayoutInflater());
    }

    /**
     * Called when the first page is empty; the next successful non-empty refresh turns both
     * gestures back on.
     */
    public void disableRefreshAndLoadMore() {
        binding.included.refreshLayout.setEnableLoadMore(false);
        binding.included.refreshLayout.setEnableRefresh(false);
    }

    /**
     * Load-more advances page before the request and refresh resets it to 1. An empty or failed
     * load-more steps page back, so if page 3 comes back empty, page returns to 2 and the next
     * load-more asks for 3 again.
     */
    private void loadRecords(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
        ApiClient.getInstance().getBuyVipRecords(page, new ApiCallback<BuyVipRecordBean>() {
            @Override
            public void onError(Throwable t) {
                // Both spinners are stopped whichever gesture started the request, so one callback
                // path serves refresh and load-more alike.
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                if (loadMore) {
                    page--;
                }
                // The error overlay appears only when nothing is listed, so a failed load-more
                // keeps the existing rows visible.
                if (records.size() == 0) {
                    showStatus(1);
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(BuyVipRecordBean resp) {
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                if (!loadMore) {
                    // A refresh replaces the rows rather than appending to them.
                    records.clear();
                    if (resp.getRecord_lists() == null || resp.getRecord_lists().size() == 0) {
                        showStatus(2);
                        // An empty first page turns off both pull-to-refresh and load-more, and a
                        // first page with rows turns them back on.
                        disableRefreshAndLoadMore();
                    } else {
                        // Status 4 hides the overlay left by showLoading or an earlier empty or
                        // error state.
                        showStatus(4);
                        binding.included.refreshLayout.setEnableLoadMore(true);
                        binding.included.refreshLayout.setEnableRefresh(true);
                    }
                }
                if (loadMore && (resp.getRecord_lists() == null || resp.getRecord_lists().size() == 0)) {
                    page--;
                }
                // A null list adds nothing, but the adapter is still notified.
                if (resp.getRecord_lists() != null) {
                    records.addAll(resp.getRecord_lists());
                }
                // The whole list is rebound, since rows may have been cleared as well as appended.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        loadRecords(false);

        binding.included.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });

        binding.included.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared status manager the same way BrowserActivity does.
        PageStatusManager.getInstance().reset();
    }

    @Override
    public void initListeners() {

        binding.titleBar.setTitle(R.string.purchase_record);

        // The overlay stays until the first load's callback calls showStatus.
        showLoading();

        // RecyclerView
        {
            binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new BuyRecordAdapter(this, records);
            binding.included.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes records, the list the adapter draws; 3 and the record id
                    // are passed through unchanged.
                    TransactionDetailsActivity.start(BuyRecordActivity.this, 3, records.get(position).getId(), false);
                }
            });
        }
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(this, binding.included.flContainer);
    }

    @Override
    public void showStatus(int type) {
        // 1 = error, 2 = empty, anything else hides the status view
        if (type == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.included.flContainer, PageStatusManager.STATE_EMPTY);
        } else if (type == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.included.flContainer, PageStatusManager.STATE_ERROR);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.included.flContainer);
        }
    }

}
