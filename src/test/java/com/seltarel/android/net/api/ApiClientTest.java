package com.seltarel.android.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.hjq.toast.p_2;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.MiningOverBean;
import com.seltarel.android.bean.MiningStartBean;
import com.seltarel.android.bean.MiningsBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.server.StandInServer;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import callback.ApiCallback;
import config.AppConfig;
import event.EventBus;
import event.EventMessage;

/** The app's own ApiClient against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    private static StandInServer server;
    private int event;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.shared();
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, server.url());
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.init(app);
        ApiClient2.init(app);
        p_2.l(app);
    }

    @Test
    public void logInChecksThePassword() {
        String account = register();
        LoginBean login = call(LoginBean.class, cb -> ApiClient.getInstance().login("email", account, 2, "", "secret1", cb));
        assertEquals("Bearer", login.getToken_type());

        Throwable wrong = send(LoginBean.class, cb -> ApiClient.getInstance().login("email", account, 2, "", "nope", cb));
        assertEquals("Wrong account or password", ErrorMessages.httpErrorMessage(wrong));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTokenPostsEvent1012() {
        LoginBean stale = new LoginBean();
        stale.setToken_type("Bearer");
        stale.setToken("expired");
        AppConfig.setLoginInfo(stale);
        EventBus.register(this);
        try {
            send(UserBean.class, cb -> ApiClient.getInstance().getUser(cb));
        } finally {
            EventBus.unregister(this);
        }
        assertEquals(1012, event);
    }

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        event = message.getCode();
    }

    @Test
    public void endedMiningSessionIsCreditedOnce() {
        String account = register();
        MiningStartBean start = call(MiningStartBean.class, cb -> ApiClient.getInstance().startMining(cb));
        assertTrue(start.isStart_mining());
        assertEquals(1, call(MiningsBean.class, cb -> ApiClient.getInstance().getMinings(cb)).getIs_start_mining());

        server.advanceClock(Duration.ofHours(24));
        call(MiningOverBean.class, cb -> ApiClient.getInstance().getMiningOver(cb));
        call(MiningOverBean.class, cb -> ApiClient.getInstance().getMiningOver(cb));
        MiningsBean mining = call(MiningsBean.class, cb -> ApiClient.getInstance().getMinings(cb));
        assertEquals(0, mining.getIs_start_mining());
        assertEquals(8.64, mining.getTotal_income(), 1e-9);
        assertEquals(0, new BigDecimal("8.64").compareTo(server.balance(account)));
    }

    /** Registers a new e-mail user with the code the server sent and keeps its token. */
    private static String register() {
        String account = "user" + System.nanoTime() + "@example.org";
        call(PublicBean.class, cb -> ApiClient.getInstance().sendEmailCode(account, "captcha", cb));
        LoginBean login = call(LoginBean.class, cb -> ApiClient.getInstance().registerUser("email", "", account,
                server.sentCode(account), 1, "secret1", "secret1", "", cb));
        AppConfig.setLoginInfo(login);
        return account;
    }

    private static <T> T call(Class<T> type, Consumer<ApiCallback<T>> request) {
        Object result = send(type, request);
        if (result instanceof Throwable) {
            throw new AssertionError(ErrorMessages.httpErrorMessage((Throwable) result), (Throwable) result);
        }
        return type.cast(result);
    }

    /** Sends one request and runs the main looper until its answer (or error) arrives. */
    @SuppressWarnings("unchecked")
    private static <T, R> R send(Class<T> type, Consumer<ApiCallback<T>> request) {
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
        long end = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return (R) result[0];
    }
}
