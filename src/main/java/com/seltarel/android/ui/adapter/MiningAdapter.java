/*
 * Shows team members as rows with an avatar loaded through GlideImageLoader, an online-state dot
 * and a name shortened to fit, taking each TeamListsBean from the list handed to
 * BaseRecyclerViewAdapter.
 */
package com.seltarel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.R;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.TeamListsBean;
import com.seltarel.android.databinding.ItemMiningBinding;

import java.util.List;

public class MiningAdapter extends BaseRecyclerViewAdapter<TeamListsBean, BaseViewHolder<ItemMiningBinding>> {

    private List<TeamListsBean> items;

    public MiningAdapter(List<TeamListsBean> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseViewHolder<ItemMiningBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemMiningBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindViewHolder(BaseViewHolder<ItemMiningBinding> holder, TeamListsBean bean, int position) {
        GlideImageLoader.with(holder.binding.ivAvatar.getContext())
                .load(bean.getAvatar())
                .into(holder.binding.ivAvatar);

        // Only 0 picks the first dot background, and any other is_line value gets the second.
        if (bean.getIs_line() == 0) {
            holder.binding.viewState.setBackgroundResource(R.drawable.bg_oval_a32);
        } else {
            holder.binding.viewState.setBackgroundResource(R.drawable.bg_oval_76a);
        }

        // Names longer than six characters are cut to their first six plus an ellipsis, so
        // "Alexandra" (9) becomes "Alexan...", while a name of exactly six is shown whole.
        if (bean.getName().length() > 6) {
            holder.binding.tvName.setText(bean.getName().substring(0, 6) + "...");
        } else {
            holder.binding.tvName.setText(bean.getName());
        }
    }
}
