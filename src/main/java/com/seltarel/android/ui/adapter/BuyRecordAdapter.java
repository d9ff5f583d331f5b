/*
 * Lists VIP purchase records, one item_buy_record row per entry, showing its description, creation
 * time and amount as plain text. The item count comes from the list given to the constructor,
 * which is held and not copied.
 */
package com.seltarel.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.BuyVipRecordBean;
import com.seltarel.android.databinding.ItemBuyRecordBinding;

import java.util.List;

public class BuyRecordAdapter extends BaseRecyclerViewAdapter<BuyVipRecordBean.RecordListsBean, BaseViewHolder<ItemBuyRecordBinding>> {

    private Context context;
    /**
     * Final, so the adapter stays tied to this one list. A new data set means changing this list's
     * contents or creating a new adapter.
     */
    private final List<BuyVipRecordBean.RecordListsBean> records;

    public BuyRecordAdapter(Context context, List<BuyVipRecordBean.RecordListsBean> records) {
        super(records);
        this.context = context;
        this.records = records;
    }

    @Override
    public BaseViewHolder<ItemBuyRecordBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        ItemBuyRecordBinding binding = ItemBuyRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemBuyRecordBinding> holder, BuyVipRecordBean.RecordListsBean buyRecordBean, int position) {
        holder.binding.tvName.setText(buyRecordBean.getDescription());
        holder.binding.tvDate.setText(buyRecordBean.getCreated_time());
        holder.binding.tvPrice.setText(buyRecordBean.getAmount());
    }
}
