/*
 * Turns a failure from a network call into a ResponseThrowable with an error code and a
 * user-facing message. handleException first tries to toast the server's text from an HTTP error
 * body. It then picks a branch by the throwable's class, checked in order: HTTP errors,
 * server-reported errors, parse errors, connection failures, SSL handshake failures, the two
 * timeout types and everything else. A 401 posts an event instead of setting a message.
 */
package com.seltarel.net.errorhandler;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import event.EventBus;
import event.EventMessage;

import com.google.gson.JsonParseException;
import com.hjq.toast.Toaster;
import com.seltarel.net.utils.HexUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * <p>描述：异常处理工具类</p>
 * 定义错误码<br/>
 */
public class ExceptionHandle {
    /**
     * Only this status has its own case in handleException; every other HTTP code falls to the
     * default branch.
     */
    private static final int HTTP_UNAUTHORIZED = 401;//权限错误
    private static final int HTTP_FORBIDDEN = 403;
    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_TIMEOUT = 408;
    private static final int HTTP_SERVER_ERROR = 500;
    private static final int HTTP_BAD_GATEWAY = 502;
    private static final int HTTP_UNAVAILABLE = 503;
    private static final int HTTP_GATEWAY_TIMEOUT = 504;

    /**
     * Shows the server's error text from an HttpException body through Toaster.show, skipping messages
     * containing "Unauthenticated". Any failure here is swallowed, so handleException always
     * continues.
     */
    private static void showErrorBody(Context context, Throwable e) {
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            try {
                if (response != null) {
                    if (response.errorBody() != null) {
                        String content = null;
                        try {
                            // A read failure is only printed, and content stays null when it is
                            // parsed.
                            content = HexUtils.readErrorBody(response);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        String base = HexUtils.parseErrorMessage(content);
                        if (!TextUtils.isEmpty(base) && !base.contains("Unauthenticated")) {
                            Toaster.show(base);
                        }
                    }
                }
            } catch (Exception e1) {
            }
        }
    }

    public static ResponseThrowable handleException(Context context, Throwable e) {
        // Runs for every throwable but acts only on HttpException.
        showErrorBody(context, e);
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // All HTTP statuses share HTTP_ERROR; the status itself stays on the wrapped
            // HttpException.
            ex = new ResponseThrowable(e, ErrorCode.HTTP_ERROR);
            switch (httpException.code()) {
                case HTTP_UNAUTHORIZED:
                    // For 401 the message field stays null; only the event with code 1012 goes
                    // out.
                    EventBus.post(new EventMessage<>(1012));
                    break;
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The server's own code and message are copied as they are, so callers can get codes
            // outside ErrorCode.
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and android.net parse exceptions all map to PARSE_ERROR.
            ex = new ResponseThrowable(e, ErrorCode.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ErrorCode.NETWORK_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponseThrowable(e, ErrorCode.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e, ErrorCode.TIMEOUT_ERROR);
            ex.message = "连接超时";
            return ex;
        } else if (e instanceof java.net.SocketTimeoutException) {
            // Apache's connect timeout and the socket timeout both map to TIMEOUT_ERROR with the
            // same message.
            ex = new ResponseThrowable(e, ErrorCode.TIMEOUT_ERROR);
            ex.message = "连接超时";
            return ex;
        } else {
            // Any other class ends here, and so does a null throwable, since every instanceof
            // check fails for null.
            ex = new ResponseThrowable(e, ErrorCode.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * 约定异常
     */
    public class ErrorCode {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * getMessage() returns the cause's toString(), which the Exception(Throwable) constructor
     * sets; the user-facing text is in the public message field, which handleException fills.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * 服务器返回的错误
     * 继承自RuntimeException
     */
    public static class ServerException extends RuntimeException {
        /**
         * handleException reads code and message directly from these fields; getMessage() does not
         * return this message field.
         */
        public int code;
        public String message;
    }
}
