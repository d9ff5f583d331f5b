package com.seltarel.android.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.MiningOverBean;
import com.seltarel.android.bean.MiningStartBean;
import com.seltarel.android.bean.PayPassBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.bean.VerificationResultBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.net.api.ApiUrls;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.UserUtils;
import com.seltarel.server.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import callback.ApiCallback;

/**
 * Users on the backend stand-in for the screen tests, made through the app's own ApiClient, and a
 * main-looper wait for the answers. useServer() runs in @BeforeClass, before the app starts.
 */
final class ScreenTestSupport {

    static final String PAY_PASS = "123456";
    static StandInServer server;

    private ScreenTestSupport() {
    }

    static void useServer() {
        server = StandInServer.shared();
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, server.url());
    }

    /** Registers a new e-mail user (with an inviter's code, or "") and logs the app in as it. */
    static String logIn(String inviteCode) {
        UserUtils.clearLoginCache();
        String account = "user" + System.nanoTime() + "@example.org";
        call(PublicBean.class, cb -> ApiClient.getInstance().sendEmailCode(account, "captcha", cb));
        LoginBean login = call(LoginBean.class, cb -> ApiClient.getInstance().registerUser("email", "", account,
                server.sentCode(account), 1, "secret1", "secret1", inviteCode, cb));
        UserUtils.saveLoginInfo(login, account);
        return account;
    }

    /** Logs the app in again as a user made by logIn. */
    static void logInAgain(String account) {
        UserUtils.clearLoginCache();
        LoginBean login = call(LoginBean.class, cb -> ApiClient.getInstance().login("email", account, 2, "", "secret1", cb));
        UserUtils.saveLoginInfo(login, account);
    }

    /** One ended mining session of the logged-in user: 8.64 coins. */
    static void mine() {
        call(MiningStartBean.class, cb -> ApiClient.getInstance().startMining(cb));
        server.advanceClock(Duration.ofHours(24));
        call(MiningOverBean.class, cb -> ApiClient.getInstance().getMiningOver(cb));
    }

    static void setPayPass(String account) {
        call(PublicBean.class, cb -> ApiClient.getInstance().sendEmailCode(account, "captcha", cb));
        call(PayPassBean.class, cb -> ApiClient.getInstance().getSetPayPasss("email", account, PAY_PASS, PAY_PASS,
                server.sentCode(account), cb));
    }

    static void verifyIdentity() {
        call(VerificationResultBean.class, cb -> ApiClient.getInstance().getVerificationResult("order", "nonce",
                "110101199001011234", cb));
    }

    static <T> T call(Class<T> type, Consumer<ApiCallback<T>> request) {
        Object[] result = new Object[1];
        request.accept(new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                result[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                result[0] = e;
            }
        });
        idleUntil(() -> result[0] != null);
        if (result[0] instanceof Throwable) {
            throw new AssertionError(ErrorMessages.httpErrorMessage((Throwable) result[0]), (Throwable) result[0]);
        }
        return type.cast(result[0]);
    }

    /** Runs the main looper (its clock 10 ms a step) until the condition holds; fails after 10 s. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper for a while, so that answers in flight arrive. */
    static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() >= end);
    }
}
