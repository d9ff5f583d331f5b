package com.seltarel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seltarel.android.bean.InviteBean;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.MiningOverBean;
import com.seltarel.android.bean.MiningStartBean;
import com.seltarel.android.bean.PayPassBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.bean.VerificationResultBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.net.api.ApiUrls;
import com.seltarel.android.ui.activity.HomeActivity;
import com.seltarel.android.ui.activity.SettingActivity;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.UserUtils;
import com.seltarel.server.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.PayWdcDialog;
import app.ui.dialog.VerifyPaymentPwdDialog;

import callback.ApiCallback;

import event.EventBus;
import event.EventMessage;

/**
 * Steps the screen tests share: the backend stand-in, users on it made through the app's own
 * ApiClient, starting screens as the app starts them, and running the main looper until the app's
 * answers have arrived.
 */
public final class ScreenTestSupport {

    /**
     * Set by setPayPass and typed by payFee; the two stay in step only through this constant.
     */
    public static final String PAY_PASS = "123456";
    /**
     * Null until startServer runs.
     */
    public static StandInServer server;

    private ScreenTestSupport() {
    }

    /** For a @BeforeClass method, before the app starts: the app's requests go to the stand-in. */
    public static void startServer() {
        server = StandInServer.shared();
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, server.url());
    }

    /**
     * A new e-mail user on the stand-in, registered with the code it sent (and the given invitation
     * code, or "") and logged in as the app stores a login; returns its address.
     */
    public static String newUser(String inviteCode) {
        // Clears the stored login first, so the new user does not inherit the previous session.
        UserUtils.clearLoginCache();
        String account = "user" + System.nanoTime() + "@example.org";
        call(PublicBean.class, cb -> ApiClient.getInstance().sendEmailCode(account, "token", cb));
        LoginBean login = call(LoginBean.class, cb -> ApiClient.getInstance().registerUser("email", "", account,
                server.sentCode(account), 1, "secret1", "secret1", inviteCode, cb));
        // Stored the way the app stores a login, so screens started afterwards act as this user.
        UserUtils.saveLoginInfo(login, account);
        return account;
    }

    /** Logs the app in again as a user made by newUser. */
    public static void logInAgain(String account) {
        UserUtils.clearLoginCache();
        LoginBean login = call(LoginBean.class, cb -> ApiClient.getInstance().login("email", account, 2, "", "secret1", cb));
        UserUtils.saveLoginInfo(login, account);
    }

    /** A new logged-in user who invites others; returns its invitation code. */
    public static String inviter() {
        // Registers without an invitation; the new user stays logged in for the invite request.
        newUser("");
        return call(InviteBean.class, cb -> ApiClient.getInstance().getInvite(cb)).getData().getInvite_code();
    }

    /** One ended mining session of the logged-in user: 8.64 coins. */
    public static void mine() {
        call(MiningStartBean.class, cb -> ApiClient.getInstance().startMining(cb));
        server.advanceClock(Duration.ofHours(24));
        call(MiningOverBean.class, cb -> ApiClient.getInstance().finishMining(cb));
    }

    /**
     * Sets PAY_PASS as the logged-in user's pay password, confirming it with a code sent just
     * before.
     */
    public static void setPayPass(String account) {
        call(PublicBean.class, cb -> ApiClient.getInstance().sendEmailCode(account, "captcha", cb));
        call(PayPassBean.class, cb -> ApiClient.getInstance().setPayPass("email", account, PAY_PASS, PAY_PASS,
                server.sentCode(account), cb));
    }

    /**
     * Submits an identity check for the logged-in user with fixed order and nonce values.
     */
    public static void verifyIdentity() {
        call(VerificationResultBean.class, cb -> ApiClient.getInstance().submitVerification("order", "nonce",
                "110101199001011234", cb));
    }

    /** Confirms the Smart ID fee dialog and gives the pay password in the dialog that follows. */
    public static void payFee() {
        // Each dialog is awaited, because it appears only after the app's previous step has
        // finished.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayWdcDialog);
        ((PayWdcDialog) ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VerifyPaymentPwdDialog);
        VerifyPaymentPwdDialog password = (VerifyPaymentPwdDialog) ShadowDialog.getLatestDialog();
        // The password is typed before the click, so the confirm handler reads it.
        password.binding.etPwd.setText(PAY_PASS);
        password.binding.tvConfirm.performClick();
    }

    /** The update dialog, once the answer to the app's update check has shown it. */
    public static AlertDialog updateDialog() {
        // Also requires isShowing, since the latest alert may be one an earlier step already
        // dismissed.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Sends one request through the app's ApiClient and waits for its answer. */
    public static <T> T call(Class<T> type, Consumer<ApiCallback<T>> request) {
        // Arrays let the anonymous callback write the result. result holds either the answer or
        // the error.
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
        // An error becomes an AssertionError whose message is the app's own HTTP error text, with
        // the cause attached.
        if (result[0] instanceof Throwable) {
            throw new AssertionError(ErrorMessages.httpErrorMessage((Throwable) result[0]), (Throwable) result[0]);
        }
        // cast throws if the answer has another type, and passes null through.
        return type.cast(result[0]);
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time (so animations and layout move on), until
     * the condition holds; answers come from the server's threads. Fails after 30 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline rather than looper time, because the answers come from real threads.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Only 10 ms of looper time per round, so queued callbacks run without jumping delayed
            // work far ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // A short real sleep gives the server threads time to answer before the next
                // check.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interruption ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Explicit intent for the screen class, built on the application context.
     */
    public static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity from create through resume and visible, as a launch does.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The home screen, started as the app starts it. */
    public static HomeActivity home() {
        return start(HomeActivity.class, intent(HomeActivity.class));
    }

    /** Starts the screen that the given one has just started, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // The given screen must already have started one; getNextStartedActivity hands that intent
        // over and removes it from the queue.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Taps the view until it starts a screen (once what it needs has loaded), and starts that. */
    public static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        // Taps again on every round, since the view may ignore taps until its data has loaded.
        waitFor(() -> {
            view.performClick();
            // peek leaves the intent queued for next to take.
            return shadowOf(from).peekNextStartedActivity() != null;
        });
        return next(from, type);
    }

    /** Opens a row of the settings screen. */
    public static <T extends Activity> T fromSetting(int row, Class<T> type) {
        // Each call starts a fresh settings screen.
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        return open(setting, setting.findViewById(row), type);
    }

    /** The host's fragment of the given class (Home's tabs and the wallet's pages share one manager). */
    public static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        // Returns the first match in the manager's order, and fails if none is attached.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a list's row once the screen has laid it out. */
    public static void tapRow(RecyclerView list, int position) {
        // Rows exist only after the adapter has its data and layout has run, so the holder is
        // awaited first.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The text of the last toast, once the main looper has shown it. */
    public static String toast() {
        // Runs pending main-looper work, so a toast posted just before is seen.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the view and waits for the toast that answers it. The last toast is read before the
     * tap: read after it, it may already be the answer.
     */
    public static String tapForToast(View view) {
        String before = toast();
        view.performClick();
        return nextToast(before);
    }

    /** Waits for the next toast after the given one. */
    public static String nextToast(String before) {
        // New means text different from before, so an answer with the same text as the last toast
        // is not seen as new.
        waitFor(() -> ShadowToast.getLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(before));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Pulls the list up for its next page and waits until that load has settled. */
    public static void loadMore(SmartRefreshLayout pages) {
        // Starts from the idle state, then waits for the state to leave None (the load began) and
        // return to None (it finished). Checking for None alone would pass before the load starts.
        waitFor(() -> pages.getState() == RefreshState.None);
        pages.autoLoadMore();
        waitFor(() -> pages.getState() != RefreshState.None);
        waitFor(() -> pages.getState() == RefreshState.None);
    }

    /**
     * Runs the action while the app holds no login, waits until the stand-in has refused one of its
     * requests (401, which the app posts as event 1012), and logs the account in again.
     */
    public static void refused(String account, Runnable action) {
        Refusals refusals = new Refusals();
        EventBus.register(refusals);
        UserUtils.clearLoginCache();
        action.run();
        // One refusal is enough; later ones are counted but do not matter.
        waitFor(() -> refusals.count > 0);
        // Unregistered before logging in again, so requests after the new login are not counted.
        EventBus.unregister(refusals);
        logInAgain(account);
    }

    /** Counts the app's 401 answers. */
    public static class Refusals {
        /**
         * Package-private, read by the wait condition in refused.
         */
        int count;

        @Subscribe
        public void onEvent(EventMessage<Object> event) {
            // Generics are erased, so this subscriber receives every EventMessage and keeps only
            // code 1012.
            if (event.getCode() == 1012) {
                count++;
            }
        }
    }
}
