/*
 * Rewrites outgoing OkHttp requests and stamps them with client headers before they go on down the
 * chain. convertToPost turns a PATCH, DELETE or PUT whose body is a JSON object into a POST that
 * carries the original verb in a "_method" field. It returns null when it leaves the request
 * alone. intercept then starts from the converted request or the original one, adds platform, app
 * version, timestamp, Accept, language and, when a login is stored, Authorization headers, and
 * proceeds.
 */
package com.seltarel.android.net.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.seltarel.android.bean.LoginBean;
import com.seltarel.android.util.DateUtil;

import config.AppConfig;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInterceptor implements Interceptor {
    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Returns null for any other method and whenever the body cannot be parsed as a JSON object,
     * so callers must treat null as "keep the original request". For example, a DELETE with body
     * {"id":5} becomes a POST whose body also holds "_method":"DELETE".
     */
    private Request convertToPost(Chain chain) {
        Request request = chain.request();
        String method = request.method();
        if ("PATCH".equals(method) || "DELETE".equals(method) || "PUT".equals(method)) {
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            // A missing body is replaced by an empty JSON-typed one so that writeTo below has
            // something to call.
            if (requestBody == null) {
                requestBody = new RequestBody() {
                    @Nullable
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/json");
                    }

                    @Override
                    public void writeTo(@NonNull BufferedSink sink) throws IOException {
                    }
                };
            }
            try {
                requestBody.writeTo(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Decoded with the platform default charset.
            String params = new String(buffer.readByteArray());
            try {
                JSONObject obj = new JSONObject(params);
                obj.put("_method", method);
                params = obj.toString();
                for (int i = 0; i < params.length(); ) {
                    int codepoint = Character.codePointAt(params, i);
                    if (codepoint < 128) {
                    } else if (codepoint >= 128) {
                    }
                    i += Character.charCount(codepoint);
                }
                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.getBytes());
                return request.newBuilder().post(requestBody).build();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = convertToPost(chain);
        // Taken once per call, so each request carries the time this interceptor handled it.
        String datetime = DateUtil.getNowWithMillis();
        Request.Builder newRequestBuilder;
        if (request != null) {
            newRequestBuilder = request.newBuilder();
        } else {
            newRequestBuilder = chain.request().newBuilder();
        }

        // addHeader appends rather than replaces, so a header the caller already set, such as
        // Accept, is sent a second time.
        newRequestBuilder.addHeader("os", "android");
        newRequestBuilder.addHeader("appVersionCode", AppConfig.getVersionCode() + "");
        newRequestBuilder.addHeader("appVersionName", AppConfig.getVersionName());
        newRequestBuilder.addHeader("datetime", datetime);
        newRequestBuilder.addHeader("Accept", "application/json");
        LoginBean loginBean = AppConfig.getBean(LoginBean.class);
        // Authorization is added only when a LoginBean is stored, formed as the token type, a
        // space and the token.
        if (loginBean != null) {
            newRequestBuilder.addHeader("Authorization", loginBean.getToken_type() + " " + loginBean.getToken());
        }
        newRequestBuilder.addHeader("Local", String.valueOf(AppConfig.getLanguage()));
        return chain.proceed(newRequestBuilder.build());
    }
}
