/*
 * Base RecyclerView adapter over a list supplied by the caller. Subclasses create the holders and
 * bind items, while this class sets itself as the click and long-click listener of every row. It
 * turns each tap into the row's current adapter position for the registered listeners. A click or
 * long click is reported only when a listener is set and the row still has a position.
 */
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
     * The caller's list itself, held by reference; after changing it, the adapter's notify methods
     * must be called before the rows reflect the change.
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
         * Return true to consume the long press.
         */
        boolean onItemLongClick(int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View v, int position);
    }

    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnItemChildClickListener itemChildClickListener;

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);
    /**
     * item is data.get(position), which onBindViewHolder looks up before calling this.
     */
    public abstract void bindViewHolder(VH holder, T item, int position);

    @Override
    public @NonNull VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The holder is stored as the tag, and the click handlers ask it for its current
        // position, so rows shifted by a single-item insert or remove report where they are now.
        holder.itemView.setTag(holder);
        // One listener object, the adapter, serves every row, and it tells the rows apart through
        // the tag set above.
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
        // NO_POSITION: the row is being removed and no longer stands for an item.
        int position = ((RecyclerView.ViewHolder) v.getTag()).getBindingAdapterPosition();
        if (this.itemClickListener != null && position != RecyclerView.NO_POSITION) {
            this.itemClickListener.onItemClick(position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int position = ((RecyclerView.ViewHolder) v.getTag()).getBindingAdapterPosition();
        if (this.itemLongClickListener != null && position != RecyclerView.NO_POSITION) {
            // The listener's return value decides whether the long press is consumed.
            return this.itemLongClickListener.onItemLongClick(position);
        }
        // Returning false leaves the press unconsumed, so a normal click can still follow when the
        // finger lifts.
        return false;
    }
}
