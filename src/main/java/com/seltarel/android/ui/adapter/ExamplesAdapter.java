/*
 * Shows a list of ExampleBean entries as one text row each on top of BaseRecyclerViewAdapter,
 * which gets the same list reference in its constructor and calls createItemViewHolder and
 * bindViewHolder for each row.
 */
package com.seltarel.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.ExampleBean;
import com.seltarel.android.databinding.ItemExamplesBinding;

import java.util.List;

public class ExamplesAdapter extends BaseRecyclerViewAdapter<ExampleBean, BaseViewHolder<ItemExamplesBinding>> {

    private List<ExampleBean> items;

    public ExamplesAdapter(List<ExampleBean> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseViewHolder<ItemExamplesBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemExamplesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference kept here, so any add or remove on that list
        // must be followed by a notify call for the shown rows to match.
        return items.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemExamplesBinding> holder, ExampleBean bean, int position) {
        holder.binding.tvMsg.setText(bean.getText());
    }
}
