/*
 * Binds withdrawable-amount records to item_wallet rows. Each row shows the record's description,
 * amount and creation time as given, with no formatting. The adapter holds the list passed to its
 * constructor, not a copy, and takes the item count from that list's size.
 */
package com.seltarel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.AvailableRecordBean;
import com.seltarel.android.databinding.ItemWalletBinding;

import java.util.List;

/**
 *可提現明細 Adapter
 */
public class AvailableDetailAdapter extends BaseRecyclerViewAdapter<AvailableRecordBean.RecordListsBean, BaseViewHolder<ItemWalletBinding>> {

    private Context context;
    private List<AvailableRecordBean.RecordListsBean> records;

    public AvailableDetailAdapter(Context context, List<AvailableRecordBean.RecordListsBean> records) {
        super(records);
        this.context = context;
        this.records = records;
    }

    @Override
    public BaseViewHolder<ItemWalletBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        ItemWalletBinding binding = ItemWalletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException. An empty
        // list shows no rows.
        return records.size();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void bindViewHolder(BaseViewHolder<ItemWalletBinding> holder, AvailableRecordBean.RecordListsBean recordsBean, int position) {
        holder.binding.income.setText(recordsBean.getDescription());
        holder.binding.tvPrice.setText(recordsBean.getAmount());
        holder.binding.tvTime.setText(recordsBean.getCreated_time());
    }
}
