/*
 * Closure used as the proceed target: run ignores its arguments and calls
 * AppApplication.onCreateBody with the application and join point held in state.
 */
package com.seltarel.android.app;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * onCreate 的环绕闭包，执行原方法体
 */
public class AppApplicationClosure extends AroundClosure {

    public AppApplicationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        AppApplication.onCreateBody((AppApplication) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
