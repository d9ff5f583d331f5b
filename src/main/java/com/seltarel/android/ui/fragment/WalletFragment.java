/*
 * Shows a paged list of wallet records for one id, read from the fragment's arguments, fetched
 * through ApiClient and rendered by WalletAdapter in a RecyclerView. The first page is requested
 * after a short loading delay, and later pages come from the load-more gesture. Each response is
 * appended to one shared records list, and PageStatusManager swaps the container between loading,
 * empty, error and content views. Event bus messages and the error view's click start a reload.
 */
package com.seltarel.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventBus;
import event.EventMessage;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.RecordBean;
import com.seltarel.android.databinding.FragmentWalletBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.TransactionDetailsActivity;
import com.seltarel.android.ui.adapter.WalletAdapter;
import com.seltarel.android.util.PageStatusManager;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletFragment extends BaseFragment<FragmentWalletBinding> {

    private static final String ARG_ID = "id";
    private int id;
    /**
     * This is the list handed to WalletAdapter in initViews; loadRecords clears and appends to
     * this same object rather than replacing it, then calls notifyDataSetChanged.
     */
    private List<RecordBean.RecordListsBean> records = new ArrayList<>();
    private WalletAdapter adapter;
    /**
     * Starts at 1; after each response it holds the last page that returned rows, or page 1 after
     * a refresh.
     */
    private int page = 1;

    @Override
    public FragmentWalletBinding inflateBinding() {
        return FragmentWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        id = getIntValue(ARG_ID);
        refreshWithDelay();
        // Pull-to-refresh is turned off, so a reload comes only from refreshWithDelay, the retry
        // click or the 1025 message.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadRecords(id, true));
    }

    public static WalletFragment newInstance(int id) {
        WalletFragment fragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Load-more advances the page before the request and a refresh resets it to 1, so page names
     * the page just requested; a failed request puts it back to the last page loaded.
     */
    public void loadRecords(int id, boolean isLoadMore) {
        // For example, with page 3 a load-more requests page 4, and an error sets page back to 3.
        int loaded = page;
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        ApiClient.getInstance().getRecords(id, page, new ApiCallback<RecordBean>() {
            @Override
            public void onError(Throwable exception) {
                binding.refreshLayout.finishLoadMore();
                page = loaded;
                // The error view is shown only when no rows are listed; otherwise rows already
                // loaded stay visible.
                if (records.size() == 0) {
                    showStatus(1);
                }
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onSuccess(RecordBean recordBean) {
                binding.refreshLayout.finishLoadMore();
                if (!isLoadMore) {
                    records.clear();
                    if (recordBean.getRecord_lists() == null || recordBean.getRecord_lists().size() == 0) {
                        showStatus(2);
                        disableLoadMore();
                    } else {
                        // A first page shorter than 10 rows is taken as the last page, and a full
                        // one turns load-more on again; this check runs only on refresh, never on
                        // load-more.
                        if (recordBean.getRecord_lists().size() < 10) {
                            // 加载完所有的数据，禁用上拉加载
                            disableLoadMore();
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                        showStatus(4);
                    }
                }

                // An empty load-more page steps back, so after pages 1–3 a load-more for page 4
                // that returns nothing leaves page at 3 and the next load-more asks for page 4
                // again. Load-more stays enabled.
                if (isLoadMore && (recordBean.getRecord_lists() == null || recordBean.getRecord_lists().size() == 0)) {
                    page--;
                }

                // A null list adds nothing, but an empty list on refresh has already cleared
                // records.
                if (recordBean.getRecord_lists() != null) {
                    records.addAll(recordBean.getRecord_lists());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // PageStatusManager is a singleton, so its state is reset here when this fragment is
        // destroyed.
        PageStatusManager.getInstance().reset();
    }

    public void disableLoadMore() {
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 显示加载状态，延迟后重新加载数据
     */
    public void refreshWithDelay() {
        showLoading();
        // The loading view is shown first, and the page 1 request starts 500 ms later.
        postDelayed(this::reloadData, 500);
    }

    /**
     * 数据加载
     */

    private void reloadData() {
        loadRecords(id, false);
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(context, binding.container);
    }

    @Override
    public void showStatus(int statusCode) {
        // Code 2 shows the empty view, 1 the error view, and any other code, such as 4 from
        // loadRecords, hides the status view.
        if (statusCode == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(context, binding.container, PageStatusManager.STATE_EMPTY);
        } else if (statusCode == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(context, binding.container, PageStatusManager.STATE_ERROR);
            // ll_error is looked up after the error view has been put in the container, and
            // tapping it retries.
            LinearLayout llError = binding.container.findViewById(R.id.ll_error);
            llError.setOnClickListener(this::onRetryClick);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.container);
        }
    }

    /**
     * 数据加载失败时，点击刷新
     */
    private void onRetryClick(View view) {
        // Posts message code 1024 before starting the same delayed reload that initData uses.
        EventBus.post(new EventMessage<>(1024));
        refreshWithDelay();
    }

    /**
     * Being sticky, this can also receive a 1006 message posted before the subscription was made.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void viewEvent(EventMessage<Object> message) {
        if (message.getCode() == 1006) {
            refreshWithDelay();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> message) {
        if (message.getCode() == 1025) {
            // Scrolls to the top and reloads page 1 directly, without the loading view or the
            // delay.
            binding.recyclerView.smoothScrollToPosition(0);
            loadRecords(id, false);
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new WalletAdapter(context, id, records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(int position) {
        // position indexes records, the same list the adapter was given.
        TransactionDetailsActivity.start(context, 1, records.get(position).getId(), false);
    }
}
