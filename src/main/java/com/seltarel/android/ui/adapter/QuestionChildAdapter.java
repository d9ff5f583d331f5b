/*
 * Binds each question-and-answer pair of one group to a row whose custom llContent view shows a
 * running number, the question and the answer.
 */
package com.seltarel.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.QuestionBean;
import com.seltarel.android.databinding.ItemChildQuestionBinding;

import java.util.List;

public class QuestionChildAdapter extends BaseRecyclerViewAdapter<QuestionBean.ListBean, BaseViewHolder<ItemChildQuestionBinding>> {

    private final List<QuestionBean.ListBean> items;

    public QuestionChildAdapter(List<QuestionBean.ListBean> items) {
        super(items);
        this.items = items;
    }

    @Override
    public BaseViewHolder<ItemChildQuestionBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemChildQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemChildQuestionBinding> holder, QuestionBean.ListBean bean, int position) {
        // Numbers start at 1 from the adapter position and are followed by an enumeration comma,
        // so the third entry is labelled "3、". Numbering starts over in each group because each
        // group has its own adapter.
        holder.binding.llContent.setTvNumber((position + 1) + "、");
        holder.binding.llContent.setFirstTextView(bean.getQuestion());
        holder.binding.llContent.setSecondTextView(bean.getAnswer());
    }
}
