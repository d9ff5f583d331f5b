/*
 * Holds a row's view binding and passes its root to RecyclerView.ViewHolder, so adapters reach the
 * row's views through the binding.
 */
package com.seltarel.android.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public T binding;

    public BaseViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
