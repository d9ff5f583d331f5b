/*
 * Shows question groups, each as a titled card holding its own nested RecyclerView of
 * question-and-answer entries from QuestionBean.getList, drawn by QuestionChildAdapter.
 */
package com.seltarel.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.QuestionBean;
import com.seltarel.android.databinding.ItemQuestionBinding;
import com.seltarel.android.util.ViewUtils;

import java.util.List;

public class QuestionAdapter extends BaseRecyclerViewAdapter<QuestionBean, BaseViewHolder<ItemQuestionBinding>> {

    private final List<QuestionBean> items;
    private Context context;
    private QuestionChildAdapter childAdapter;

    public QuestionAdapter(Context context, List<QuestionBean> items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    @Override
    public BaseViewHolder<ItemQuestionBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemQuestionBinding> holder, QuestionBean bean, int position) {
        // Only the second margin value changes: it is 0 for the first card and 18 for every later
        // one, while the other three stay 0, 14 and 14.
        if (position == 0) {
            ViewUtils.setMargins(holder.binding.layout, 0.0F, 0.0F, 14.0F, 14.0F);
        } else {
            ViewUtils.setMargins(holder.binding.layout, 0.0F, 18.0F, 14.0F, 14.0F);
        }
        holder.binding.tvTitle.setText(bean.getName());
        // A new layout manager and child adapter are made on each bind, so a recycled card shows
        // only the current group's entries. The childAdapter field ends up holding the adapter of
        // the row that was bound most recently.
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        childAdapter = new QuestionChildAdapter(bean.getList());
        holder.binding.recyclerView.setAdapter(childAdapter);
    }
}
