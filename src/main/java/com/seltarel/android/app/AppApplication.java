/*
 * Application whose onCreate is timed by LogAspect under the tag "启动耗时". onCreate builds a join
 * point for itself and wraps the real body, onCreateBody, in an AppApplicationClosure. It then
 * passes both, with the method's Log annotation, to LogAspect.aroundJoinPoint, which logs and then
 * runs the closure. The body calls the platform onCreate, publishes the shared instance, and then
 * initializes the network client, config, toasts, title bar style, activity stack, third-party
 * SDKs, network listener and language.
 */
package com.seltarel.android.app;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import manager.ActivityStack;

import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.seltarel.android.aop.LogAspect;
import com.seltarel.android.aop.Log;
import com.seltarel.android.net.api.ApiClient2;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.net.utils.LogUtils;
import com.umeng.commonsdk.UMConfigure;

import config.AppConfig;

import java.lang.annotation.Annotation;

import network.NetworkStatusMonitor;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import style.TitleBarStyle;

public final class AppApplication extends Application {

    /**
     * Assigned in onCreateBody, so getInstance returns null before the application body has run.
     */
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    private void initMeiqia() {
        LogUtils.print(MQManager.getMeiqiaSDKVersion());
        // Initialization reports back through the callback; both outcomes are only logged, and
        // startup continues either way.
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.print(s);
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtils.print(message);
            }
        });
    }

    /**
     * Called from onCreateBody after instance is set, so code run here can already reach
     * getInstance.
     */
    private void initSdks() {
        ApiClient2.init(this);
        AppConfig.init(this);
        Toaster.init(this);
        TitleBar.setDefaultStyle(new TitleBarStyle());

        ActivityStack.getInstance().register(this);

        initMeiqia();
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", 1, "");

        registerNetworkListener();

        LanguageHelper.getInstance(this).applyLanguage();

    }

    /**
     * Static description of onCreate, built once by the static initializer below; onCreate needs
     * it to create each join point.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AppApplication.java", AppApplication.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.seltarel.android.app.AppApplication", "", "", "", "void"), 50);
    }

    /**
     * 原来 onCreate 方法体中的内容
     *
     * @param app       当前 Application
     * @param joinPoint 连接点
     */
    public static final void onCreateBody(AppApplication app, org.aspectj.lang.JoinPoint joinPoint) {
        // A static method cannot call super directly, so this goes through the private helper
        // super$onCreate.
        app.super$onCreate();
        instance = app;

        app.initSdks();
    }

    @Log("启动耗时")
    @Override
    public void onCreate() {
        try {
            //通过 JPS 接口， 拿到切面信息 , 很重要的参数!!!
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // AOP 切面编程， 输出日志耗时， 看这个内核方法的耗时
            LogAspect logAspect = LogAspect.aspectOf();
            // Order matters: AppApplicationClosure.run reads state[0] as the application and
            // state[1] as the join point.
            Object[] args = new Object[]{this, joinPoint};

            // 把原方法体和连接点包装成闭包
            AppApplicationClosure linkClosure = new AppApplicationClosure
                    (args);
            ProceedingJoinPoint proceedingJoinPoint =
                    linkClosure.linkClosureAndJoinPoint(69648);
            //比较重要的参数， 这里是如何拿到 对应方法上的注解
            Annotation annotation = cachedAnnotation;
            // The Log annotation is found by reflection once and cached in a static field;
            // concurrent first calls just repeat the lookup.
            if (null == annotation) {
                cachedAnnotation = AppApplication.class.getDeclaredMethod("onCreate")
                        .getAnnotation(Log.class);
                annotation = cachedAnnotation;
            }
            logAspect.aroundJoinPoint(proceedingJoinPoint, (Log)
                    annotation);
        } catch (Throwable throwable) {
            // Rethrows any failure from the advice or the body unchanged, checked exceptions
            // included, without wrapping.
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常地原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the Throwable leaves without being
        // declared; the return type lets callers write throw.
        throw (T) thrown;
    }

    private void super$onCreate() {
        super.onCreate();
    }

    // onCreate 上的注解缓存
    private static Annotation cachedAnnotation;

    // 注册监听
    public void registerNetworkListener() {
        // The request lists Wi-Fi and cellular transports, so the monitor gets callbacks for
        // networks that use either one.
        NetworkStatusMonitor monitor = new NetworkStatusMonitor(this.getApplicationContext());
        ConnectivityManager cm = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // If no connectivity service is returned, registration is skipped silently.
        if (cm != null) {
            // 注册监听
            cm.registerNetworkCallback(
                    new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .build(),
                    monitor
            );
        }
    }
}
