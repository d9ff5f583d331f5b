/*
 * Drops repeated calls to methods annotated with SingleClick. Each call is keyed by class, method
 * name and argument values. If the key matches the last call that ran, and fewer than value()
 * milliseconds have passed since then, the call is skipped. The last time and key live on the
 * single shared instance and cover all annotated methods at once. Alternating between two methods
 * therefore never skips either one.
 */
package com.seltarel.android.aop;

import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import com.seltarel.net.utils.LogUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

@Aspect
public class SingleClickAspect {
    /**
     * 本类的AspectJ 实例对象
     */
    public static SingleClickAspect instance = null;
    /**
     * Set only if createInstance throws; aspectOf passes it along as the cause.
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
     * 上一次点击的时间
     */
    private long lastTime;
    /**
     * 上一次点击的方法及参数标记
     */
    private String lastTag;

    /**
     * 共用方法实例化AspectJ 实例对象
     */
    private static void createInstance() {
        instance = new SingleClickAspect();
    }

    /**
     * 单例方法
     */
    public static SingleClickAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.seltarel.android.aop.SingleClickAspect", initError);
        }
        return instance;
    }


    /**
     * 声明程序中带有 SingleCLick 注解就会执行该切面逻辑
     */
    @Pointcut("execution(@com.seltarel.android.aop.SingleClick * *(..))")
    public void method() {
    }

    /**
     * 在连接点进行方法替换
     */
    @Around("method() && @annotation(singleClick)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {

        org.aspectj.lang.Signature signature = joinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        // Arguments are appended with toString, e.g. onClick(v) where v prints as "V" gives
        // "com.x.A.onClick(V)".
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = joinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i == 0) {
                builder.append(arg);
            } else {
                builder.append(", ").append(arg);
            }
        }
        builder.append(")");

        // 判断是否在指定间隔时间内快速点击，如果是就不继续执行
        String id = builder.toString();
        long currentTime = System.currentTimeMillis();
        // Example with value 500: the last call ran at 1000 ms; the same key at 1300 gives a gap
        // of 300, so it is skipped, and at 1600 it runs. lastTime starts at 0, so the first call
        // always runs.
        if ((currentTime - lastTime) < singleClick.value() && id.equals(lastTag)) {
            LogUtils.print(singleClick.value() + "毫秒内发生快速点击：");
            return;
        }

        // Only calls that go ahead update the state, so skipped calls do not extend the window.
        lastTime = currentTime;
        lastTag = id;

        // 如果是第一次点击或者已经超出快速点击间隔时间，那么就跳转到原来的方法继续执行
        joinPoint.proceed();
    }


    /**
     * 判断有没有 Aspect
     */
    public static boolean hasAspect() {
        return instance != null;
    }
}
