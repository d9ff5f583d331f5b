/*
 * Binds wallet record rows, showing each record's type name, coin value and date exactly as the
 * bean returns them. The row count reads the same list handed to the base adapter.
 */
package com.seltarel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.RecordBean;
import com.seltarel.android.databinding.ItemWalletBinding;

import java.util.List;

public class WalletAdapter extends BaseRecyclerViewAdapter<RecordBean.RecordListsBean, BaseViewHolder<ItemWalletBinding>> {
    private Context context;
    private List<RecordBean.RecordListsBean> records;
    private int recordType;

    /**
     * The records list is kept both here and in the base adapter, so changes to it must be
     * followed by a notify call to stay in sync.
     */
    public WalletAdapter(Context context, int recordType, List<RecordBean.RecordListsBean> records) {
        super(records);
        this.context = context;
        this.recordType = recordType;
        this.records = records;

    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void bindViewHolder(BaseViewHolder<ItemWalletBinding> holder, RecordBean.RecordListsBean record, int position) {
        // The three fields are copied straight into the row, with no formatting or conversion.
        holder.binding.income.setText(record.getType_name());
        holder.binding.tvPrice.setText(record.getCoins());
        holder.binding.tvTime.setText(record.getDate());

    }

    @Override
    public BaseViewHolder<ItemWalletBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemWalletBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


}
