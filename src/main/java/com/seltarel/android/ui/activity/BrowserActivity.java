/*
 * Shows an agreement-style page chosen by the string passed to start. initData reads that string,
 * sets the title for three known keys and calls loadContent, which fetches a TermBean through
 * ApiClient. Non-empty content is rendered as HTML in the BrowserView; otherwise the bean's URL is
 * loaded. The status overlay on containerLayout shows loading before the request. The view client
 * hides it when a page finishes and shows the error state on a failed request or page error, and
 * tapping that error view runs loadContent again. The back key steps through the web history
 * before leaving the screen.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.TermBean;
import com.seltarel.android.databinding.ActivityBrowserBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.PageStatusManager;
import com.seltarel.android.widget.BrowserView;

import callback.ApiCallback;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    /**
     * Key written by start and read back by initData through getStringValue.
     */
    private static final String EXTRA_URL = "extra_url";

    /**
     * Sent as-is to getTerm and also matched against three agreement names to choose the title, so
     * it acts as a lookup key.
     */
    private String url;

    /**
     * Bound to the error view in showStatus(1), so a retry repeats the whole fetch, loading
     * overlay included.
     */
    private void onRetryClicked(View view) {
        loadContent();
    }

    /**
     * When finish is true the context is cast to Activity, so callers passing true must pass an
     * Activity.
     */
    public static void start(Context context, String url, boolean finish) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    public void loadContent() {
        showLoading();
        ApiClient.getInstance().getTerm(url, new ApiCallback<TermBean>() {
            @Override
            public void onError(Throwable t) {
                showText(ErrorMessages.httpErrorMessage(t));
                showStatus(1);
            }

            @Override
            public void onSuccess(TermBean resp) {
                if (!TextUtils.isEmpty(resp.getContent())) {
                    String data;
                    // Only the exact lowercase "<html>" counts as a full document; anything else,
                    // for example "<p>Hi</p>", becomes "<html><body
                    // style='margin:20;padding:0;'><p>Hi</p></body></html>".
                    if (resp.getContent().contains("<html>")) {
                        data = resp.getContent();
                    } else {
                        data = "<html><body style='margin:20;padding:0;'>" + resp.getContent() + "</body></html>";
                    }
                    // The encoding argument is null, and the charset travels in the MIME string
                    // instead.
                    binding.browserView.loadData(data, "text/html; charset=UTF-8", null);
                } else {
                    // Empty content falls back to the URL field, and the overlay is cleared later
                    // by onPageFinished.
                    binding.browserView.loadUrl(resp.getUrl(), null);
                }
            }
        });
    }

    @Override
    public void initData() {

        url = getStringValue(EXTRA_URL);

        binding.browserView.setBrowserViewClient(new PageViewClient());
        binding.browserView.setBrowserChromeClient(new PageChromeClient(binding.browserView));

        // Keys other than these three leave the title unchanged.
        switch (url) {
            case "user_agreement":
                binding.titleBar.setTitle(R.string.user_agreement);
                break;

            case "vip_agreement":
                binding.titleBar.setTitle(R.string.vip_agreement);
                break;

            case "privacy_agreement":
                binding.titleBar.setTitle(R.string.privacy_agreement);
                break;
        }
        loadContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the status manager, which is obtained through getInstance and reset the same way
        // by BuyRecordActivity, when this screen goes away.
        PageStatusManager.getInstance().reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only while the WebView has history; otherwise the
        // base class handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.browserView.canGoBack()) {
            binding.browserView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public class PageChromeClient extends BrowserView.BaseChromeClient {
        private PageChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) { }

        @Override
        public void onReceivedTitle(WebView webView, String title) { }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            // A null icon is ignored, so the right icon keeps whatever it had.
            if (bitmap == null) {
                return;
            }
            setRightIcon(new BitmapDrawable(getResources(), bitmap));
        }
    }

    public class PageViewClient extends BrowserView.BaseViewClient {
        private PageViewClient() { }

        @Override
        public void onPageStarted(WebView webview, String url, Bitmap bitmap) { }

        @Override
        public void onPageFinished(WebView webview, String url) {
            // Status 4 falls through to hideStatus and removes the loading overlay.
            showStatus(4);
        }

        @Override
        public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
            // Any page load error shows the error overlay, which carries the retry click.
            showStatus(1);
        }
    }

    @Override
    public ActivityBrowserBinding inflateBinding() {
        return ActivityBrowserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        binding.browserView.setLifecycleOwner(this);
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoading(this, binding.containerLayout);
    }

    @Override
    public void showStatus(int type) {
        // 1 = error, 2 = empty, anything else hides the status view
        if (type == 2) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.containerLayout, PageStatusManager.STATE_EMPTY);
        } else if (type == 1) {
            PageStatusManager.getInstance().showErrorOrEmpty(this, binding.containerLayout, PageStatusManager.STATE_ERROR);

            // The listener is attached each time the error state is shown, after showErrorOrEmpty
            // has placed the ll_error view inside containerLayout.
            binding.containerLayout.findViewById(R.id.ll_error).setOnClickListener(this::onRetryClicked);
        } else {
            PageStatusManager.getInstance().hideStatus(binding.containerLayout);
        }
    }
}
