/*
 * Builds and caches the Retrofit service proxies the app calls, and supplies RxJava transformers
 * that run those calls off the main thread. init stores the context and picks the base URL.
 * createService then gets a Retrofit from createRetrofit, one per base URL and interface, and all
 * of them share one OkHttpClient built on first use. The transformers subscribe on the io
 * scheduler and deliver on the Android main thread. They also turn responses with a server error
 * code into exceptions and pass errors to ErrorResponseMapper.
 */
package com.seltarel.android.net.api;

import android.content.Context;

import com.seltarel.android.net.interceptor.HeaderInterceptor;
import com.seltarel.android.net.interceptor.ResponseInterceptor;
import com.seltarel.android.net.interceptor.RetryInterceptor;
import com.seltarel.net.errorhandler.ErrorResponseMapper;
import com.seltarel.net.errorhandler.ExceptionHandle;
import com.seltarel.net.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import config.AppConfig;
import base.BaseResponse;

public class ApiClient2 {

    private static String baseUrl;
    private static Context appContext;

    private static OkHttpClient httpClient;

    /**
     * Keys are the base URL joined with the interface's full name. WeakHashMap holds keys weakly,
     * so an entry can be dropped once nothing else references its key string; the next lookup then
     * builds a fresh Retrofit.
     */
    private static final WeakHashMap<String, Retrofit> retrofitCache = new WeakHashMap<String, Retrofit>();

    /**
     * Meant for compose on an Observable from ApiService. The lambda defers to
     * applyCommonPipeline, which also gives ErrorResponseMapper the context stored by init.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> applyCommonPipeline(upstream);
    }

    public static <T> ObservableTransformer<T, T> applySchedulersWithCallback(Observer<T> callback) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                Observable<T> result = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ApiClient2.throwOnServerError())
                    .onErrorResumeNext(new ErrorResponseMapper());

                result.subscribe(callback);
                return result;
            }
        };
    }

    public static <T> T createService(final Class<T> serviceInterface) {
        return createRetrofit(serviceInterface).create(serviceInterface);
    }

    /**
     * Only objects that are a BaseResponse are checked; lists and other types pass through
     * unchanged. A code of 500 or above, e.g. 503, becomes a ServerException carrying that code,
     * so the stream errors instead of emitting. A code such as 200 or 404 is returned as is.
     */
    public static <T> Function<T, T> throwOnServerError() {
        return new Function<T, T>() {
            @Override
            public T apply(T t) throws Exception {

                if (t instanceof BaseResponse) {
                    BaseResponse response = (BaseResponse) t;
                    if (response.code >= 500) {
                        ExceptionHandle.ServerException ex = new ExceptionHandle.ServerException();
                        ex.code = response.code;
                        // A null server message becomes an empty string, so ex.message is never
                        // null.
                        ex.message = (response.message == null) ? "" : response.message;
                        throw ex;
                    }
                }

                return t;
            }
        };
    }


    private static ObservableSource applyCommonPipeline(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(throwOnServerError())
            .onErrorResumeNext(new ErrorResponseMapper(appContext));
    }

    /**
     * Needs init first, because appContext supplies the cache directory. The client is built once
     * and reused for every later Retrofit, even if init runs again with another context.
     */
    private static OkHttpClient createHttpClient() {
        if (httpClient == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            int cacheSize = 10 * 1024 * 1024; // 10 MiB
            builder.cache(new Cache(new File(appContext.getCacheDir(), "planet_cache"), cacheSize));

            // Timeouts
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.writeTimeout(60, TimeUnit.SECONDS);

            // Add interceptors
            builder.addInterceptor(new HeaderInterceptor(appContext));
            builder.addInterceptor(new ResponseInterceptor());
            builder.addInterceptor(new RetryInterceptor(7));
            // OkHttp runs application interceptors in the order they were added. The logging
            // interceptor, added last, therefore logs the request after the earlier interceptors
            // have changed it.
            if (AppConfig.isDebug()) {
                final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                    new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            LogUtils.log("Network-----", message);
                        }
                    });
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(interceptor);
            }

            builder.retryOnConnectionFailure(true);
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * For example, one base URL and two service interfaces give two Retrofit instances sharing one
     * OkHttpClient. A new baseUrl set through init produces new keys, so new instances are built
     * for that URL.
     */
    private static Retrofit createRetrofit(Class serviceInterface) {
        if (retrofitCache.get(baseUrl + serviceInterface.getName()) != null) {
            return retrofitCache.get(baseUrl + serviceInterface.getName());
        } else {
            final Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.client(createHttpClient());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            Retrofit retrofit = builder.build();
            retrofitCache.put(baseUrl + serviceInterface.getName(), retrofit);
            return retrofit;
        }
    }

    /**
     * Must run before createService or applySchedulers, since both read the static fields it sets.
     */
    public static void init(Context context) {
        appContext = context;
        if (AppConfig.isDebug()) {
            baseUrl = ApiUrls.DEV_BASE_URL;
        } else {
            baseUrl = ApiUrls.RELEASE_BASE_URL;
        }
        // A setting can point the app at another server, e.g. the stand-in of the tests.
        baseUrl = System.getProperty(ApiUrls.BASE_URL_PROPERTY, baseUrl);
    }
}
