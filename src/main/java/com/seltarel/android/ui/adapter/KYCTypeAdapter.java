/*
 * Lists KYC document types by name and reports the KYCTypeBean of a tapped row to a
 * KycPopup.OnKycTypeSelectListener. Rows are inflated as ItemKycBinding through a LayoutInflater
 * taken from the constructor context. Each bind installs a fresh click handler that reads the
 * listener field only when tapped, so setListener may be called before or after rows are bound.
 */
package com.seltarel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.bean.KYCTypeBean;
import com.seltarel.android.databinding.ItemKycBinding;
import com.seltarel.android.ui.popup.KycPopup;
import com.seltarel.android.util.LanguageHelper;

import java.util.ArrayList;

public class KYCTypeAdapter extends RecyclerView.Adapter<KYCTypeAdapter.OnlineHolder> {
    /**
     * This initial list is replaced by the constructor argument, and the adapter keeps that
     * reference as given.
     */
    private ArrayList<KYCTypeBean> items = new ArrayList<KYCTypeBean>();

    private boolean enabled = true;

    private Context context;
    private LayoutInflater inflater;

    private KycPopup.OnKycTypeSelectListener listener;

    public KYCTypeAdapter(Context context, ArrayList<KYCTypeBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

        // The returned language setting is discarded here.
        LanguageHelper.getInstance(context).getLanguageSetting();
    }

    @Override
    public void onBindViewHolder(@NonNull KYCTypeAdapter.OnlineHolder holder, @SuppressLint("RecyclerView") int position) {
        KYCTypeBean item = this.items.get(position);
        holder.binding.txtCountryName.setText(item.getName());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before setListener has been called, or after it was set to null, does
                // nothing.
                if (KYCTypeAdapter.this.listener != null) {
                    KYCTypeAdapter.this.listener.onSelected(item);
                }
            }
        });

    }

    @NonNull
    @Override
    public KYCTypeAdapter.OnlineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKycBinding binding = ItemKycBinding.inflate(inflater, parent, false);

        return new KYCTypeAdapter.OnlineHolder(binding);
    }

    public void setListener(KycPopup.OnKycTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach txtCountryName and the root
     * view directly.
     */
    public class OnlineHolder extends RecyclerView.ViewHolder {
        public ItemKycBinding binding;

        public OnlineHolder(@NonNull ItemKycBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public static interface OnTypeSelectedListener {
        void onSelected(String id, String name);
    }
}
