/*
 * Shows team members with an avatar, a name and an online or offline label whose text, color and
 * dot all follow is_line. Strings and colors come from the context given at construction.
 */
package com.seltarel.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.R;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.TeamListsBean;
import com.seltarel.android.databinding.ItemTeamSpeedBinding;

import java.util.List;

public class TeamSpeedAdapter extends BaseRecyclerViewAdapter<TeamListsBean, BaseViewHolder<ItemTeamSpeedBinding>> {

    private Context context;
    private List<TeamListsBean> items;

    public TeamSpeedAdapter(Context context, List<TeamListsBean> items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseViewHolder<ItemTeamSpeedBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemTeamSpeedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemTeamSpeedBinding> holder, TeamListsBean bean, int position) {
        // Glide loads the avatar asynchronously, so the image may appear after the text fields are
        // set.
        GlideImageLoader.with(holder.binding.ivAvatar.getContext())
                .load(bean.getAvatar())
                .into(holder.binding.ivAvatar);

        // 0 means offline here, and any other value gets the active styling. Both branches set the
        // text, the color and the dot, so a recycled row does not keep the previous member's
        // state.
        if (bean.getIs_line() == 0) {
            holder.binding.tvOnline.setText(context.getString(R.string.offline));
            holder.binding.tvOnline.setTextColor(context.getResources().getColor(R.color.color_32));
            holder.binding.viewState.setBackgroundResource(R.drawable.bg_oval_a32);
        } else {
            holder.binding.tvOnline.setTextColor(context.getResources().getColor(R.color.color_76));
            holder.binding.tvOnline.setText(context.getString(R.string.active));
            holder.binding.viewState.setBackgroundResource(R.drawable.bg_oval_76a);
        }
        // The full name is shown here, unlike the six-character cut in MiningAdapter.
        holder.binding.tvName.setText(bean.getName());
    }
}
