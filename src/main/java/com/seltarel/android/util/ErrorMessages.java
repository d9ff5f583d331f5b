package com.seltarel.android.util;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.android.R;
import com.seltarel.net.errorhandler.ExceptionHandle;
import com.seltarel.net.utils.HexUtils;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorMessages {
    /**
     * Returns "" for anything other than an HttpException (or a ResponseThrowable wrapping one),
     * for a missing response or error body, and when parsing throws. Every exception inside is swallowed.
     */
    public static String httpErrorMessage(Throwable throwable) {
        String message = "";
        // ApiClient2 hands errors on wrapped; the server's answer is their cause.
        if (throwable instanceof ExceptionHandle.ResponseThrowable) {
            throwable = throwable.getCause();
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            Response response = e.response();
            try {
                if (response != null && response.errorBody() != null) {
                    String errorBody = null;
                    try {
                        errorBody = HexUtils.readErrorBody(response);
                    } catch (IOException ex) {
                        // A failed read leaves errorBody null, and that null is still passed to
                        // parseErrorMessage.
                        ex.printStackTrace();
                    }
                    message = HexUtils.parseErrorMessage(errorBody);
                }
            } catch (Exception ignored) {
            }
        }
        return message;
    }

    public static String networkErrorHint(Context context, Throwable throwable) {
        String hint = "";
        if (throwable instanceof ExceptionHandle.ResponseThrowable) {
            ExceptionHandle.ResponseThrowable e = (ExceptionHandle.ResponseThrowable) throwable;
            // Only an exact match on this message gets the hint. Every other throwable yields "".
            if (TextUtils.equals(e.message,"网络错误")) {
                hint = context.getString(R.string.common_network_hint);
            }
        }
        return hint;
    }
}
