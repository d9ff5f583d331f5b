/*
 * Marks methods and constructors for LogAspect timing logs; value sets the log tag (default
 * "AppLog") and is read at runtime.
 */
package com.seltarel.android.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface Log {

    /**
     * 日志输出标签
     */
    String value() default "AppLog";

}
