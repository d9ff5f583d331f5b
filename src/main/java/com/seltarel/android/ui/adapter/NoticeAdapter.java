/*
 * Shows notices as rows with an image, a title, a date and an unread dot, loading the image with
 * Glide through the context given at construction.
 */
package com.seltarel.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.seltarel.android.R;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.AnListsBean;
import com.seltarel.android.databinding.ItemNoticeBinding;

import java.util.List;

public class NoticeAdapter extends BaseRecyclerViewAdapter<AnListsBean.MsgListsBean, BaseViewHolder<ItemNoticeBinding>> {

    private final List<AnListsBean.MsgListsBean> items;
    private Context context;

    public NoticeAdapter(Context context, List<AnListsBean.MsgListsBean> items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseViewHolder<ItemNoticeBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemNoticeBinding> holder, AnListsBean.MsgListsBean bean, int position) {
        // A missing image object falls back to a local drawable, which also replaces whatever a
        // recycled row was showing. A present image with a null URL is still passed to Glide.
        if (bean.getImage() != null) {
            Glide.with(context).load(bean.getImage().getUrl()).into(holder.binding.ivAvatar);
        } else {
            holder.binding.ivAvatar.setImageResource(R.drawable.bg_shadow_e7);
        }
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvDate.setText(bean.getDate());
        // Only is_read == 1 hides the dot, so 0 or any other value, such as 2, shows the notice as
        // unread.
        holder.binding.ivPoint.setVisibility(bean.getIs_read() == 1 ? View.GONE : View.VISIBLE);
    }
}
