/*
 * Binds each PrivilegeBean to a row with an icon, a name and a description, with rows created and
 * ordered by BaseRecyclerViewAdapter from the list passed in.
 */
package com.seltarel.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.PrivilegeBean;
import com.seltarel.android.databinding.ItemPrivilegeBinding;

import java.util.List;

public class PrivilegeAdapter extends BaseRecyclerViewAdapter<PrivilegeBean, BaseViewHolder<ItemPrivilegeBinding>> {

    private final List<PrivilegeBean> items;

    public PrivilegeAdapter(List<PrivilegeBean> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseViewHolder<ItemPrivilegeBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemPrivilegeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemPrivilegeBinding> holder, PrivilegeBean bean, int position) {
        // getIcon is used as a drawable resource id, so it must name a drawable that exists in the
        // app's resources for setImageResource to load it.
        holder.binding.ivIcon.setImageResource(bean.getIcon());
        holder.binding.tvName.setText(bean.getName());
        holder.binding.tvContent.setText(bean.getContent());
    }
}
