/*
 * Static wrappers over Glide.with. The fragment form ties requests to the fragment's lifecycle,
 * and the context form ties them to that context.
 */
package com.seltarel.android.app.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide:
 * a request manager bound to the given context or fragment.
 */
public final class GlideImageLoader {

    /**
     * Private, so the class is used only through its static methods.
     */
    private GlideImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }
}
