/*
 * Lists countries with a flag and a name, and reports a tap to up to two optional listeners.
 * onBindViewHolder reads the held list by position, sets the name, loads country_img through Glide
 * and sets the row's click handler. A tap sends the id and the displayed name to the select
 * listener, and the whole CountryBean to the click listener. A null listener is skipped.
 */
package com.seltarel.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seltarel.android.bean.CountryBean;
import com.seltarel.android.databinding.ItemCountryBinding;
import com.seltarel.android.util.LanguageHelper;

import java.util.ArrayList;

/**
 * 國家列表 Adapter
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.OnlineHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * This empty list is replaced by the list passed to the constructor, which is held and not
     * copied.
     */
    private ArrayList<CountryBean> countryList = new ArrayList<>();
    private boolean showChineseName = true;

    private OnCountrySelectListener selectListener;
    private OnCountryClickListener clickListener;

    public CountryAdapter(Context context, ArrayList<CountryBean> countryList) {
        this.context = context;
        this.countryList = countryList;
        this.inflater = LayoutInflater.from(context);
        LanguageHelper.getInstance(context).getLanguageSetting();
        // showChineseName ends up false, so rows show getEn_country, not getCountry.
        showChineseName = false;

    }

    @Override
    public void onBindViewHolder(@NonNull OnlineHolder holder, @SuppressLint("RecyclerView") int position) {
        CountryBean countryBean = countryList.get(position);
        String country;
        if (showChineseName) {
            country = countryBean.getCountry();
        } else {
            country = countryBean.getEn_country();
        }
        holder.binding.txtCountryName.setText(country);
        Glide.with(context)
                .load(countryBean.getCountry_img())
                .into(holder.binding.ivFlag);

        // The handler captures this row's bean and name, and each rebind replaces it, so a reused
        // view reports the country it currently shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onCountrySelected(countryBean.getId(), country);
                }
                if (clickListener != null) {
                    clickListener.onCountryClick(countryBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public OnlineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCountryBinding binding = ItemCountryBinding.inflate(inflater, parent, false);
        return new OnlineHolder(binding);
    }

    /**
     * The click handler reads the listener fields when a tap happens, so a listener set after
     * binding still receives taps.
     */
    public void setSelectListener(OnCountrySelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setClickListener(OnCountryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

    public class OnlineHolder extends RecyclerView.ViewHolder {

        public ItemCountryBinding binding;

        public OnlineHolder(@NonNull ItemCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnCountrySelectListener {
        void onCountrySelected(String id, String name);
    }

    public interface OnCountryClickListener {
        void onCountryClick(CountryBean countryBean);
    }
}
