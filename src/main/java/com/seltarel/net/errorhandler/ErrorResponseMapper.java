package com.seltarel.net.errorhandler;

import android.content.Context;

import io.reactivex.functions.Function;
import io.reactivex.z_2;

/**
 * <p>描述：错误结果转换</p>
 */
public class ErrorResponseMapper<T> implements Function<Throwable, z_2<T>> {

    private Context context;

    public ErrorResponseMapper(Context context) {
        this.context = context;
    }

    /**
     * Every throwable goes through handleException, so z_2.error always receives a
     * ResponseThrowable.
     */
    @Override
    public z_2<T> apply(Throwable throwable) throws Exception {
        return z_2.error(ExceptionHandle.handleException(context,throwable));
    }

    /**
     * Leaves context null.
     */
    public ErrorResponseMapper() {
    }
}
