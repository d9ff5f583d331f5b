/*
 * Reaches BrowserActivity the way a logged-out user does, through the clickable spans in the login
 * screen's tip text. page waits until the web view has been handed HTML and returns it, which lets
 * the first test check each title and page body. The second test feeds the web view client a
 * connection error and taps the error view to check its retry.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.intent;
import static com.seltarel.android.ui.ScreenTestSupport.next;
import static com.seltarel.android.ui.ScreenTestSupport.start;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.seltarel.android.R;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.UserUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The agreement links of the login screen open their terms pages, loaded from the server; a
 * page that fails shows the error view, whose retry replaces it with the loading view.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @BeforeClass
    public static void startServer() {
        ScreenTestSupport.startServer();
    }

    /**
     * index picks the span in text order: 0 opens the user agreement and 1 the privacy policy, as
     * the first test asserts. Clearing the login cache first makes every call start from the
     * logged-out login screen.
     */
    private static BrowserActivity openLink(int index) {
        UserUtils.clearLoginCache();
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class));
        Spanned text = (Spanned) login.binding.loginTipText.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(login.binding.loginTipText);
        return next(login, BrowserActivity.class);
    }

    private static String page(BrowserActivity browser) {
        ShadowWebView web = shadowOf(browser.binding.browserView);
        // The page text arrives from the server after the screen opens, so getLastLoadData stays
        // null for a while and has to be waited on.
        waitFor(() -> web.getLastLoadData() != null);
        return web.getLastLoadData().data;
    }

    @Test
    public void userAgreementAndPrivacyLinksShowTheirTerms() {
        BrowserActivity user = openLink(0);
        assertEquals(user.getString(R.string.user_agreement), user.binding.titleBar.getTitle().toString());
        assertTrue(page(user).contains("User agreement"));

        BrowserActivity privacy = openLink(1);
        assertEquals(privacy.getString(R.string.privacy_agreement), privacy.binding.titleBar.getTitle().toString());
        // The privacy page is matched by its start: the inline margin style of the body wrapped
        // around the fetched heading.
        assertTrue(page(privacy).startsWith("<html><body style='margin:20;padding:0;'><h3>Privacy policy</h3>"));
    }

    @Test
    public void retryAfterAPageErrorReplacesTheErrorView() {
        BrowserActivity browser = openLink(0);
        // Waits for the first load to finish before the error is injected.
        page(browser);
        // Calls the client's onReceivedError directly with ERROR_CONNECT, as the web view would
        // for a refused connection.
        shadowOf(browser.binding.browserView).getWebViewClient().onReceivedError(browser.binding.browserView,
                WebViewClient.ERROR_CONNECT, "Connection refused", "about:blank");
        FrameLayout status = browser.binding.containerLayout;
        status.findViewById(R.id.ll_error).performClick();
        // After the retry click the error view is gone, and the container holds exactly one child,
        // the view that replaced it.
        assertNull(status.findViewById(R.id.ll_error));
        assertEquals(1, status.getChildCount());
    }
}
