package com.seltarel.android.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView Adapter 基类
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseViewHolder<?>>
        extends RecyclerView.Adapter<VH> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Kept as given, not copied. Changes to the caller's list reach the view only after a notify
     * call.
     */
    public List<T> data;

    public BaseRecyclerViewAdapter(List<T> data) {
        this.data = data;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        /**
         * Return true to consume the long click. With no listener set, onLongClick returns false
         * so normal handling continues.
         */
        boolean onItemLongClick(int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View v, int position);
    }

    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    /**
     * Only stored here. Subclasses must call it from their own child views.
     */
    public OnItemChildClickListener itemChildClickListener;

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);
    public abstract void bindViewHolder(VH holder, T item, int position);

    @Override
    public @NonNull VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The position is stored as the tag at bind time, and the click handlers read it back. It
        // therefore holds the position from the last bind. The (int) casts below depend on this
        // tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        bindViewHolder(holder, data.get(position), position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick((int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.itemLongClickListener != null) {
            return this.itemLongClickListener.onItemLongClick((int) v.getTag());
        }
        return false;
    }
}
