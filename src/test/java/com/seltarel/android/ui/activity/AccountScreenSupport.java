package com.seltarel.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.net.api.ApiUrls;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.UserUtils;
import com.seltarel.server.StandInServer;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import callback.ApiCallback;

/**
 * Steps the account-screen tests share: the backend stand-in, users on it, starting a screen by
 * its intent, and running the main looper until the app's answers have arrived.
 */
final class AccountScreenSupport {

    static StandInServer server;

    private AccountScreenSupport() {
    }

    /** For a @BeforeClass method: the app's requests go to the stand-in. */
    static void startServer() {
        server = StandInServer.shared();
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, server.url());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen that the given one has just started, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Taps the view until it starts a screen (once what it needs has loaded), and starts that. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        waitFor(() -> {
            view.performClick();
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return next(from, type);
    }

    /** Opens a row of the settings screen. */
    static <T extends Activity> T fromSetting(int row, Class<T> type) {
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        return open(setting, setting.findViewById(row), type);
    }

    static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Runs the main looper until the condition holds; answers come from the server's threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast, once the main looper has shown it. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the view and waits for the toast that answers it. The last toast is read before the
     * tap: read after it, it may already be the answer.
     */
    static String tapForToast(View view) {
        String before = toast();
        view.performClick();
        return nextToast(before);
    }

    /** Waits for the next toast after the given one. */
    static String nextToast(String before) {
        waitFor(() -> ShadowToast.getLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(before));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A new e-mail user on the stand-in, registered with the code it sent (and the given invitation
     * code) and logged in as the app stores a login; returns its address.
     */
    static String newUser(String inviteCode) {
        UserUtils.clearLoginCache();
        String account = "user" + System.nanoTime() + "@example.org";
        AccountScreenSupport.<PublicBean>call(cb -> ApiClient.getInstance().sendEmailCode(account, "token", cb));
        LoginBean login = call(cb -> ApiClient.getInstance().registerUser("email", "", account,
                server.sentCode(account), 1, "secret1", "secret1", inviteCode, cb));
        UserUtils.saveLoginInfo(login, account);
        return account;
    }

    /** A new logged-in user who invites others; returns its invitation code. */
    static String inviter() {
        newUser("");
        return AccountScreenSupport.<InviteBean>call(cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
    }

    /** Sends one request through the app's ApiClient and waits for its answer. */
    static <T> T call(Consumer<ApiCallback<T>> request) {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                result[0] = t;
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                result[0] = e;
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (result[0] instanceof Throwable) {
            throw new AssertionError(ErrorMessages.httpErrorMessage((Throwable) result[0]), (Throwable) result[0]);
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
