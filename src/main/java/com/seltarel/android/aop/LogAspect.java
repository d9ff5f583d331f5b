/*
 * Times and logs each constructor or method annotated with Log. The around advice prints an entry
 * line with the class, method, parameter name=value pairs and, off the main thread, the thread
 * name. It then runs the call and prints an exit line with elapsed milliseconds and, for non-void
 * methods, the result, using the annotation's tag. The entry step opens an Android trace section
 * and the exit step closes it. One shared instance is created in the static initializer, and
 * aspectOf hands it out.
 */
package com.seltarel.android.aop;

import android.os.Looper;
import android.os.Trace;

import androidx.annotation.NonNull;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import com.seltarel.net.utils.LogUtils;

import org.aspectj.lang.reflect.CodeSignature;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.concurrent.TimeUnit;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 自定义日志统计切面
 */

@Aspect
public class LogAspect {

    /**
     * 本类的AspectJ 实例对象
     */
    public static LogAspect instance = null;
    /**
     * Holds whatever createInstance threw, so aspectOf can report the cause when instance stayed
     * null.
     */
    private static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * 共用方法实例化AspectJ 实例对象
     */
    private static void createInstance() {
        instance = new LogAspect();
    }

    /**
     * 单例方法
     */
    public static LogAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.seltarel.android.aop.LogAspect", initError);
        }
        return instance;
    }

    @Pointcut("execution(@com.seltarel.android.aop.Log *.new(..))")
    public void constructor() {
    }

    @Pointcut("execution(@com.seltarel.android.aop.Log * *(..))")
    public void method() {
    }


    /**
     * Entry is logged before the clock starts, so logging cost is not counted; if proceed throws,
     * the exception propagates and no exit line is printed.
     */
    @org.aspectj.lang.annotation.Around("(method() || constructor()) && @annotation(log)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Log log) throws Throwable {

        logEnter(joinPoint,log);
        final long startNanos = System.nanoTime();
        Object result = joinPoint.proceed();
        final long stopNanos = System.nanoTime();
        // Truncates toward zero, e.g. 1,999,999 ns becomes 1 ms, so very fast calls log as 0ms.
        long lengthMillis = TimeUnit.NANOSECONDS.toMillis(stopNanos - startNanos);
        logExit(joinPoint, log, result, lengthMillis);
        return result;
    }

    private void logEnter(ProceedingJoinPoint joinPoint, Log log) {
        // Cast to CodeSignature because both method and constructor signatures expose parameter
        // names.
        CodeSignature methodSignature = (CodeSignature) joinPoint.getSignature();
        String className = methodSignature.getDeclaringType().getName();
        String methodName = methodSignature.getName();

        StringBuilder builder = buildEnterMessage(className, methodName, methodSignature.getParameterNames(), joinPoint.getArgs());

        LogUtils.printWithTag(log.value(), builder.toString());
        // substring(2) drops the leading arrow and space, so the trace section is named like
        // "com.x.A.foo(a=3)".
        Trace.beginSection(builder.substring(2));

    }

    private void logExit(ProceedingJoinPoint joinPoint, Log log, Object result, long lengthMillis) {
        // Closes the section opened in logEnter, which must already have run on this same thread.
        Trace.endSection();
        org.aspectj.lang.Signature methodSignature = joinPoint.getSignature();
        String className = methodSignature.getDeclaringType().getName();
        String methodName = methodSignature.getName();

        StringBuilder builder = new StringBuilder("⇠ ")
                .append(className)
                .append(".")
                .append(methodName)
                .append(" [")
                .append(lengthMillis)
                .append("ms]");
        // The result is appended only for method signatures whose return type is not void; otherwise
        // no value is shown.
        if (methodSignature instanceof MethodSignature && ((MethodSignature) methodSignature).getReturnType() != void.class) {
            // String.valueOf prints a null result as "null" instead of throwing.
            builder.append(" = ").append(String.valueOf(result));
        }
        LogUtils.printWithTag(log.value(), builder.toString());
    }

    @NonNull
    private StringBuilder buildEnterMessage(String className, String methodName, String[] paramNames, Object[] paramValues) {
        // Example: A.foo(int a) called with a=3 yields "⇢ com.x.A.foo(a=3)", and two arguments are
        // separated by ", ".
        StringBuilder builder = new StringBuilder("⇢ ")
                .append(className)
                .append(".")
                .append(methodName)
                .append('(');
        for (int i = 0; i < paramValues.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(paramNames[i])
                    .append('=');
            builder.append(String.valueOf(paramValues[i]));
        }
        builder.append(')');
        // Only calls made off the main looper get a suffix, e.g. ` [Thread:"worker-1"]`.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            builder.append(" [Thread:\"").append(Thread.currentThread().getName())
                    .append("\"]");
        }
        return builder;
    }

    /**
     * 判断有没有 Aspect
     */
    public static boolean hasAspect() {
        return instance != null;
    }
}
