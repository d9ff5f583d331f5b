package com.seltarel.android.net.api;

import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.hjq.toast.Toaster;
import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.bean.UserBean;
import com.seltarel.server.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import callback.ApiCallback;
import config.AppConfig;
import event.EventBus;
import event.EventMessage;

/** The app's own ApiClient against the backend stand-in: a token it does not know posts event 1012. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    /**
     * Last code seen on the bus; 0 if nothing was posted.
     */
    private int event;

    @BeforeClass
    public static void startServer() {
        System.setProperty(ApiUrls.BASE_URL_PROPERTY, StandInServer.shared().url());
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The bare Application runs none of the app's startup, so the config store, the second
        // client and the toast library are set up by hand for every test.
        AppConfig.init(app);
        ApiClient2.init(app);
        Toaster.init(app);
    }

    @Test
    public void unknownTokenPostsEvent1012() {
        LoginBean stale = new LoginBean();
        stale.setToken_type("Bearer");
        stale.setToken("expired");
        // The stale token is stored where the app keeps its login, so the request goes out with
        // it.
        AppConfig.setLoginInfo(stale);
        EventBus.register(this);
        // A one-element array, so the anonymous callback can set a flag that the wait below reads.
        boolean[] answered = new boolean[1];
        ApiClient.getInstance().getUser(new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean user) {
                answered[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                answered[0] = true;
            }
        });
        // Either outcome ends the wait, since only the posted code is checked.
        waitFor(() -> answered[0]);
        EventBus.unregister(this);
        // Compares the last code received, so a later post of another code would replace 1012 and
        // fail the check.
        assertEquals(1012, event);
    }

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        event = message.getCode();
    }
}
