/*
 * Runnable that loads the chosen country's image into the form's flag view through the shared
 * Glide loader. It reads both the view and its context from the activity's binding when it runs,
 * not when it is built.
 */
package com.seltarel.android.ui.activity;

import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.bean.CountryBean;

class CountryImageLoader implements Runnable {

    public final CountryBean countryBean;

    public final EnSmartIDActivity activity;

    public CountryImageLoader(EnSmartIDActivity activity, CountryBean countryBean) {
        this.activity = activity;
        this.countryBean = countryBean;
    }

    @Override
    public void run() {
        GlideImageLoader.with(activity.binding.ivFlag.getContext())
                .load(countryBean.getCountry_img())
                .into(activity.binding.ivFlag);
    }
}
