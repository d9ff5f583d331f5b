package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.bean.AnListsBean;
import com.seltarel.android.databinding.ActivityPublicRefreshBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.NoticeAdapter;
import com.seltarel.android.util.PageStatusManager;

import callback.ApiCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity<ActivityPublicRefreshBinding> {

    private List<AnListsBean.MsgListsBean> messages = new ArrayList<>();
    private NoticeAdapter adapter;
    private int page = 1;

    /**
     * isLoadMore false restarts at page 1 and replaces the list; true requests the next page and
     * appends to it. The counter moves before the request is sent, and a load-more that fails or
     * comes back empty steps it back.
     */
    private void loadNotices(boolean isLoadMore) {
        if (isLoadMore)
            page++;
        else
            page = 1;
        ApiClient.getInstance().getAnList(page, new ApiCallback<AnListsBean>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onSuccess(AnListsBean data) {
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                // Only a first-page load clears the list and chooses the status view. An empty
                // first page shows the no-data view and stops further paging; a first page with
                // rows turns paging on again.
                if (!isLoadMore) {
                    messages.clear();
                    if (data.getMsg_lists() == null || data.getMsg_lists().size() == 0) {
                        showStatus(2);
                        disableRefreshAndLoadMore();
                    } else {
                        showStatus(4);
                        binding.included.refreshLayout.setEnableRefresh(true);
                        binding.included.refreshLayout.setEnableLoadMore(true);
                    }
                }

                // An empty page while loading more keeps the page counter where it was
                if (isLoadMore && (data.getMsg_lists() == null || data.getMsg_lists().size() == 0)) {
                    page--;
                }
                // A null list adds nothing. The list is redrawn either way, so a cleared list
                // shows no old rows.
                if (data.getMsg_lists() != null) {
                    messages.addAll(data.getMsg_lists());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                binding.included.refreshLayout.finishRefresh();
                binding.included.refreshLayout.finishLoadMore();
                // A failed load-more steps the counter back, so the next one asks for the same page.
                if (isLoadMore)
                    page--;
                // The error view appears only when nothing is on screen yet. A failed refresh or
                // load-more keeps the existing rows visible.
                if (messages.size() == 0)
                    showStatus(1);
            }
        });
    }

    @Override
    public ActivityPublicRefreshBinding inflateBinding() {
        return ActivityPublicRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        binding.titleBar.setTitle(R.string.notice);
        showLoading();
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(this, messages);
        binding.included.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the row read locally before opening the detail, so it redraws as read
                // without a reload.
                messages.get(position).setIs_read(1);
                adapter.notifyItemChanged(position);
                NoticeDetailActivity.start(NoticeActivity.this, messages.get(position).getId(), false);
            }
        });
    }

    @Override
    public void initData() {
        loadNotices(false);
        // The first listener reloads from page 1, and the second appends the next page.
        binding.included.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNotices(false);
            }
        });
        binding.included.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNotices(true);
            }
        });
    }

    public void disableRefreshAndLoadMore() {
        binding.included.refreshLayout.setEnableRefresh(false);
        binding.included.refreshLayout.setEnableLoadMore(false);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // PageStatusManager is a shared singleton, so its state is cleared when this screen is
        // destroyed.
        PageStatusManager.getInstance().reset();
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(NoticeActivity.this, binding.included.flContainer);
    }

    // 2: no data, 1: error, anything else hides the status view
    @Override
    public void showStatus(int code) {
        if (code == 2) {
            PageStatusManager.getInstance().showNoData(NoticeActivity.this, binding.included.flContainer, R.drawable.load_message, getString(R.string.not_message));
        } else if (code == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(NoticeActivity.this, binding.included.flContainer, PageStatusManager.STATE_ERROR);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.included.flContainer);
        }
    }
}
