package com.seltarel.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.net.api.ApiUrls;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.util.UserUtils;
import com.seltarel.server.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import callback.ApiCallback;

/**
 * Steps the fragment tests share: the backend stand-in, a logged-in user on it, the home screen as
 * the app starts it, and running the main looper until the app's answers have arrived.
 */
final class FragmentTestSupport {

    static StandInServer server;

    private FragmentTestSupport() {
    }

    /** For a @BeforeClass method: the app's requests go to the stand-in. */
    static void startServer() {
        server = StandInServer.shared();
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, server.url());
    }

    /** A new e-mail user on the stand-in (invited by the given code), logged in as the app stores it. */
    static LoginBean newUser(String account, String inviteCode) {
        UserUtils.clearLoginCache();
        FragmentTestSupport.<PublicBean>call(cb -> ApiClient.getInstance().sendEmailCode(account, "token", cb));
        LoginBean login = call(cb -> ApiClient.getInstance().registerUser("email", "", account,
                server.sentCode(account), 1, "secret1", "secret1", inviteCode, cb));
        UserUtils.saveLoginInfo(login, account);
        return login;
    }

    static String newAccount() {
        return "user" + System.nanoTime() + "@example.org";
    }

    /** The home screen, started as the app starts it, and the page fragment of the given tab. */
    static HomeActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The host's fragment of the given class (Home's tabs and the wallet's pages share one manager). */
    static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a list's row once the screen has laid it out. */
    static void tapRow(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Starts the screen that the given one has just started, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time (so animations and layout move on), until
     * the condition holds; answers come from the server's threads.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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
            public void onFailure(Throwable e) {
                result[0] = e;
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        if (result[0] instanceof Throwable) {
            throw new AssertionError((Throwable) result[0]);
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
