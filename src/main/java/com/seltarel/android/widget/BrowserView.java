/*
 * Sets up a NestedScrollWebView once in its constructor and then lets a lifecycle owner drive it.
 * After setLifecycleOwner, resume and pause events reach the web view, and the destroy event tears
 * it down and unregisters it. The two nested client classes only narrow what the client setters
 * accept.
 */
package com.seltarel.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The app's web view: JavaScript and DOM storage on, and paused, resumed and destroyed with the
 * lifecycle owner it is given.
 */
public class BrowserView extends NestedScrollWebView implements LifecycleEventObserver {

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Until this is called, the view is never paused, resumed or destroyed by its own code.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                // Removing the observer drops the owner's reference to this view before the view
                // is destroyed.
                source.getLifecycle().removeObserver(this);
                stopLoading();
                // stopLoading runs before destroy, since no call on a WebView is valid after
                // destroy.
                destroy();
                break;
            default:
                break;
        }
    }

    public void setBrowserViewClient(BaseViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BaseChromeClient client) {
        setWebChromeClient(client);
    }

    public static class BaseViewClient extends WebViewClient {
    }

    public static class BaseChromeClient extends WebChromeClient {
        public BaseChromeClient(BrowserView view) {
        }
    }
}
