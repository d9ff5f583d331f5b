/*
 * Paged list of records with pull-to-refresh and load-more. loadRecords keeps pageIndex and the
 * records list in step with each request: page 1 replaces the list, later pages append to it, and
 * a failed or empty later page steps pageIndex back. showStatus maps small ints onto
 * PageStatusManager's empty, error and hidden overlays in flContainer. showLoading shows the
 * loading overlay, and tapping a row opens its transaction detail.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ApiCallback;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.AvailableRecordBean;
import com.seltarel.android.databinding.ActivityPublicRefreshBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.AvailableDetailAdapter;
import com.seltarel.android.util.PageStatusManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AvailableDetailActivity extends BaseActivity<ActivityPublicRefreshBinding> {

    /**
     * Filled only by loadRecords; openDetail indexes it by the tapped adapter position.
     */
    private final List<AvailableRecordBean.RecordListsBean> records = new ArrayList<>();
    /**
     * The page last requested; page 1 is the first.
     */
    private int pageIndex = 1;
    private AvailableDetailAdapter adapter;

    public static void start(Context context, boolean finish) {
        Intent intent = new Intent(context, AvailableDetailActivity.class);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * pageIndex is moved before the request so that the callback can undo it. Example: with pages
     * 1 and 2 shown, pageIndex is 2. Load-more asks for page 3, and a failure or an empty page 3
     * sets it back to 2, so the next load-more asks for page 3 again.
     */
    public void loadRecords(boolean loadMore) {
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        ApiClient.getInstance().getAvailableRecords(pageIndex, new ApiCallback<AvailableRecordBean>() {
            @Override
            public void onFailure(Throwable e) {
                // Both indicators are finished because the same callback serves refresh and
                // load-more.
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                if (loadMore) {
                    pageIndex--;
                }
                // The error overlay with retry appears only when nothing is listed. When rows are
                // already shown, a failure leaves them in place.
                if (records.size() == 0) {
                    showStatus(1);
                }
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(AvailableRecordBean availableRecordBean) {
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                if (!loadMore) {
                    // A first-page load replaces the whole list. An empty first page shows the
                    // empty state and calls disableRefreshAndLoadMore, and a non-empty one hides
                    // the status view and turns refresh and load-more back on.
                    records.clear();
                    if (availableRecordBean.getRecord_lists() == null ||
                            availableRecordBean.getRecord_lists().size() == 0) {
                        showStatus(2);
                        disableRefreshAndLoadMore();
                    }else {
                        showStatus(4);
                        binding.included.refreshLayout.setEnableRefresh(true);
                        binding.included.refreshLayout.setEnableLoadMore(true);
                    }
                }
                if (loadMore && (availableRecordBean.getRecord_lists() == null || availableRecordBean.getRecord_lists().size() == 0)) {
                    pageIndex--;
                }
                // A null record list adds nothing, but the list is redrawn either way, so a
                // cleared list shows no old rows.
                if (availableRecordBean.getRecord_lists() !=null){
                    records.addAll(availableRecordBean.getRecord_lists());
                }
                adapter.notifyDataSetChanged();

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

    public void reloadWithDelay() {
        // Shows the loading overlay, then reloads page 1 after 500 ms; used for the first load and
        // by the retry button.
        showLoading();
        postDelayed(this::reloadFirstPage, 500L);
    }

    private void reloadFirstPage() {
        loadRecords(false);
    }

    private void openDetail(int position) {
        // Passes 2 and the tapped record's id.
        TransactionDetailsActivity.start(this, 2, records.get(position).getId(), false);
    }

    private void onRetryClick(View v) {
        reloadWithDelay();
    }

    @Override
    public void initData() {
        reloadWithDelay();
        // The refresh listener reloads page 1 and the load-more listener asks for the next page.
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
        // PageStatusManager is a shared singleton, so its state is reset when this screen is
        // destroyed.
        PageStatusManager.getInstance().reset();
    }


    @Override
    public void initListeners() {
        binding.titleBar.setTitle(R.string.available);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.included.recyclerView.setHasFixedSize(true);
        // The load callbacks call notifyDataSetChanged on this adapter, so it must exist before
        // the first response arrives.
        adapter = new AvailableDetailAdapter(this, records);
        binding.included.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openDetail);
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(this, binding.included.flContainer);
    }

    @Override
    public void showStatus(int state) {
        // 2 shows the empty overlay and 1 shows the error overlay with retry. Any other value
        // hides the overlay, such as the 4 used after a non-empty first page.
        if (state == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.included.flContainer, PageStatusManager.STATE_EMPTY);
        } else if (state == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.included.flContainer, PageStatusManager.STATE_ERROR);
            // Set after showErrorOrEmpty returns, so the error layout with ll_error must already
            // be inside flContainer by then.
            binding.included.flContainer.findViewById(R.id.ll_error).setOnClickListener(this::onRetryClick);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.included.flContainer);
        }
    }

}
