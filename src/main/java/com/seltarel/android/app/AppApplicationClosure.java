package com.seltarel.android.app;

import g3.a_2;

/**
 * onCreate 的环绕闭包，执行原方法体
 */
public class AppApplicationClosure extends a_2 {

    public AppApplicationClosure(Object[] appApplications2) {
        super(appApplications2);
    }

    @Override
    public Object g(Object[] args) {
        // Expects the application at index 0 and the join point at index 1, matching the args
        // array built in onCreate.
        AppApplication.onCreateBody((AppApplication) a[0], (b3.a_2) a[1]);
        return null;
    }
}
