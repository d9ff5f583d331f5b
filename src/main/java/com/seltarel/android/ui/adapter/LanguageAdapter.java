/*
 * Shows the available languages as rows, with at most one LanguageBean marked as selected at a
 * time. The selection lives in the selected list. Both selectItem and selectItemSilently replace
 * its contents with one bean and redraw every row through notifyDataSetChanged. bindViewHolder
 * then checks each row's bean against that list to pick the selected or unselected styling. Only
 * selectItem, which a row tap reaches, reports the choice to the OnLanguageSelectedListener given
 * at construction.
 */
package com.seltarel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.LanguageBean;
import com.seltarel.android.databinding.ItemLanguageBinding;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends BaseRecyclerViewAdapter<LanguageBean, BaseViewHolder<ItemLanguageBinding>> {

    private List<LanguageBean> items;
    /**
     * Holds zero or one bean, and contains relies on LanguageBean equality, so two equal beans on
     * different rows would both look selected.
     */
    private List<LanguageBean> selected = new ArrayList<>();
    private OnLanguageSelectedListener listener;
    private Context context;

    public LanguageAdapter(Context context, List<LanguageBean> items, OnLanguageSelectedListener listener) {
        super(items);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<ItemLanguageBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("NewApi")
    public void bindViewHolder(BaseViewHolder<ItemLanguageBinding> holder, LanguageBean bean, int position) {
        // Each branch sets the stroke color, fill, text color and check icon, so a recycled row
        // does not keep those from the row it showed before. The selected style hides the border
        // by making its color transparent rather than by changing its width.
        if (getSelected() != null) {
            if (getSelected().contains(bean)) {
                holder.binding.rootLayout.getShapeDrawableBuilder()
                        .setStrokeColor(context.getColor(R.color.transparent))
                        .setSolidColor(context.getColor(R.color.color_18))
                        .intoBackground();
                holder.binding.tvName.setTextColor(context.getColor(R.color.white));
                holder.binding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                holder.binding.rootLayout.getShapeDrawableBuilder()
                        .setStrokeWidth(1)
                        .setStrokeColor(context.getColor(R.color.color_18))
                        .setSolidColor(context.getColor(R.color.transparent))
                        .intoBackground();
                holder.binding.tvName.setTextColor(context.getColor(R.color.color_18));
                holder.binding.ivSelected.setVisibility(View.GONE);
            }
        }

        holder.binding.tvName.setText(bean.getName());
        // The position captured here is the one from bind time, and it is what the listener later
        // receives.
        holder.binding.rootLayout.setOnClickListener(view -> {
            onItemClick(bean, position, view);
        });
    }

    private void onItemClick(LanguageBean bean, int position, View view) {
        selectItem(bean, position);
    }

    public List<LanguageBean> getSelected() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void selectItem(LanguageBean bean, int position) {
        // A null bean leaves the current selection and the listener untouched.
        if (bean == null) return;
        if (selected.size() > 0) {
            selected.clear();
        }
        selected.add(bean);
        listener.onLanguageSelected(selected.get(0), position);
        notifyDataSetChanged();
    }

    // Marks the item as selected without notifying the listener
    @SuppressLint("NotifyDataSetChanged")
    public void selectItemSilently(LanguageBean bean) {
        if (bean == null) return;
        if (selected.size() > 0) {
            selected.clear();
        }
        selected.add(bean);
        notifyDataSetChanged();
    }


    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageBean bean, int position);
    }
}
