/*
 * Wraps each OkHttp call in a loop that repeats proceed until it returns or a non-connection error
 * escapes.
 */
package com.seltarel.android.net.interceptor;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends a request again, up to maxRetry more times, when no connection to the server could be
 * made. A request that reached the server is never resent, whatever its answer.
 */
public class RetryInterceptor implements Interceptor {

    private final int maxRetry;

    public RetryInterceptor(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // retry counts failed attempts: with maxRetry 2 there are at most three tries, and 0 or
        // less means exactly one.
        for (int retry = 0; ; retry++) {
            try {
                return chain.proceed(chain.request());
            } catch (ConnectException | NoRouteToHostException | UnknownHostException e) {
                // Stops early if the call was cancelled, so a new attempt does not undo a cancel.
                if (retry >= maxRetry || chain.call().isCanceled()) {
                    throw e;
                }
            }
        }
    }
}
