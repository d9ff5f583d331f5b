/*
 * Renders VIP plan options as a single-choice list. Each row shows a package label picked from the
 * plan's day count, plus its price. Its background is filled when the plan is in the selection
 * list and outlined otherwise. Tapping a row goes through selectBean, which replaces the selection
 * with that one plan, passes it to the constructor's listener, and redraws every row so the
 * previous highlight clears.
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
import com.seltarel.android.bean.VipCenterBean;
import com.seltarel.android.databinding.ItemVipCenterBinding;

import java.util.ArrayList;
import java.util.List;

public class VipCenterAdapter extends BaseRecyclerViewAdapter<VipCenterBean.VipConfigBean, BaseViewHolder<ItemVipCenterBinding>> {
    private Context context;
    private List<VipCenterBean.VipConfigBean> beans;
    private OnVipConfigSelectedListener listener;
    /**
     * Holds the current choice; selectBean keeps it at one entry. Rows test membership with
     * List.contains, so a row counts as selected when its bean equals the stored one under the
     * bean type's equals.
     */
    private List<VipCenterBean.VipConfigBean> selectedBeans = new ArrayList<>();

    public VipCenterAdapter(Context context, List<VipCenterBean.VipConfigBean> dataSource, OnVipConfigSelectedListener listener) {
        super(dataSource);
        this.context = context;
        this.beans = dataSource;
        this.listener = listener;
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void bindViewHolder(BaseViewHolder<ItemVipCenterBinding> holder, VipCenterBean.VipConfigBean bean, int position) {
        // The else pairs with the inner contains check. Both branches set a complete background
        // because row views are recycled: a view drawn selected for one bean would keep that look
        // when rebound to another. Only the unselected branch sets a stroke width; the selected
        // branch hides the stroke by making its colour transparent.
        if (getSelectedBeans() != null)
            if (getSelectedBeans().contains(bean))
                holder.binding.layout.getShapeDrawableBuilder()
                        .setStrokeColor(context.getColor(R.color.transparent))
                        .setSolidColor(context.getColor(R.color.color_eb))
                        .intoBackground();
            else holder.binding.layout.getShapeDrawableBuilder()
                    .setStrokeWidth(1)
                    .setStrokeColor(context.getColor(R.color.color_18))
                    .setSolidColor(context.getColor(R.color.transparent))
                    .intoBackground();

        // The day count chooses the label pair: 7 gives week, 30 month and 90 season. Any other
        // value, such as 365 or 0, falls to the year labels. Both texts reuse the same two format
        // strings with a different argument.
        if (bean.getDay() == 7) {
            holder.binding.tvPackage.setText(String.format(context.getString(R.string.weekly_card), context.getString(R.string.week_card)));
            holder.binding.tvPackage2.setText(String.format(context.getString(R.string.wdc_type), context.getString(R.string.week)));
        } else if (bean.getDay() == 30) {
            holder.binding.tvPackage.setText(String.format(context.getString(R.string.weekly_card), context.getString(R.string.month_card)));
            holder.binding.tvPackage2.setText(String.format(context.getString(R.string.wdc_type), context.getString(R.string.month)));
        } else if (bean.getDay() == 90) {
            holder.binding.tvPackage.setText(String.format(context.getString(R.string.weekly_card), context.getString(R.string.season_card)));
            holder.binding.tvPackage2.setText(String.format(context.getString(R.string.wdc_type), context.getString(R.string.season)));
        } else {
            holder.binding.tvPackage.setText(String.format(context.getString(R.string.weekly_card), context.getString(R.string.year_card)));
            holder.binding.tvPackage2.setText(String.format(context.getString(R.string.wdc_type), context.getString(R.string.year)));
        }
        // Concatenation turns the numeric value into text before it reaches setText.
        holder.binding.tvPrice.setText(bean.getNum() + "");
        // The lambda captures this row's bean, so a tap selects the bean bound at this moment.
        holder.binding.layout.setOnClickListener(view -> onBeanClicked(bean, view));
    }

    private void onBeanClicked(VipCenterBean.VipConfigBean bean, View view) {
        selectBean(bean);
    }

    @Override
    public BaseViewHolder<ItemVipCenterBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemVipCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // Counts the same list that was passed to the base adapter, so both sides see one data
        // source.
        return beans.size();
    }

    public List<VipCenterBean.VipConfigBean> getSelectedBeans() {
        return selectedBeans;
    }

    /**
     * A null bean is ignored and leaves the current selection as it is. The listener is called
     * without a null check, so the constructor must receive one. It is notified before the redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectBean(VipCenterBean.VipConfigBean bean) {
        if (bean == null)
            return;
        if (selectedBeans.size() > 0)
            selectedBeans.clear();
        selectedBeans.add(bean);
        listener.onSelected(selectedBeans.get(0));
        // A full refresh is used because the previously selected row's position is not tracked,
        // and that row must lose its highlight.
        notifyDataSetChanged();
    }

    public interface OnVipConfigSelectedListener {
        void onSelected(VipCenterBean.VipConfigBean bean);
    }
}
