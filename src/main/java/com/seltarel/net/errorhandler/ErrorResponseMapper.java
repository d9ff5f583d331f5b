/*
 * Maps any upstream throwable to an error Observable carrying ExceptionHandle's ResponseThrowable,
 * passing along the stored Context.
 */
package com.seltarel.net.errorhandler;

import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * <p>描述：错误结果转换</p>
 */
public class ErrorResponseMapper<T> implements Function<Throwable, Observable<T>> {

    private Context context;

    public ErrorResponseMapper(Context context) {
        this.context = context;
    }

    /**
     * Every throwable goes through handleException, so Observable.error always receives a
     * ResponseThrowable.
     */
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.handleException(context,throwable));
    }

    /**
     * Leaves context null, so handleException receives null.
     */
    public ErrorResponseMapper() {
    }
}
