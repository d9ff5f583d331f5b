/*
 * Wraps methods annotated with Permissions. aroundJoinPoint finds the hosting activity and
 * collects the listed permissions that are not yet granted. If none are missing it runs the method
 * at once; otherwise it registers a one-off request with the activity's result registry. The
 * result callback unregisters that request, then runs the method or shows a failure toast. The
 * singleton built in the static block is reached through aspectOf, which the static weave entry
 * uses.
 */
package com.seltarel.android.aop;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.seltarel.android.R;
import com.seltarel.android.action.ToastAction;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 权限申请切面: a method annotated with {@link Permissions} (the permissions it needs) runs at once
 * when they are granted; otherwise they are requested, and the method runs when the user grants
 * them all, or a message says that they were denied.
 */
@Aspect
public class PermissionsAspect {

    /**
     * 本类的AspectJ 实例对象
     */
    public static PermissionsAspect instance = null;
    /**
     * Holds any construction failure so that aspectOf can report why no instance exists.
     */
    private static Throwable initError;

    static {
        try {
            // Construction failures are caught here instead of failing class initialization;
            // aspectOf later passes them as the cause of NoAspectBoundException.
            instance = new PermissionsAspect();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * 单例方法
     */
    public static PermissionsAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.seltarel.android.aop.PermissionsAspect", initError);
        }
        return instance;
    }

    /**
     * What ajc weaves into an @Permissions method: its body (the closure) runs through aroundJoinPoint
     * with the method's annotation.
     */
    public static void weave(AroundClosure closure) {
        ProceedingJoinPoint joinPoint = closure.linkClosureAndJoinPoint(69648);
        try {
            // The annotation is read from the reflected Method of the signature, which requires
            // the runtime retention Permissions declares.
            aspectOf().aroundJoinPoint(joinPoint,
                    ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(Permissions.class));
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged, and checked ones are wrapped, because
            // weave declares no throws clause.
            throw e;
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    @Pointcut("execution(@com.seltarel.android.aop.Permissions * *(..))")
    public void method() {
    }

    /**
     * The join point's "this" is the activity or fragment whose method is annotated.
     */
    @Around("method() && @annotation(permissions)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, Permissions permissions) throws Throwable {
        Object target = joinPoint.getThis();
        // A fragment is mapped to its activity with requireActivity, which throws when the
        // fragment is detached. Any other target must be a ComponentActivity, or the cast fails.
        ComponentActivity activity = (ComponentActivity) (target instanceof Fragment
                ? ((Fragment) target).requireActivity() : target);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions.value()) {
            // Only ungranted permissions are requested: if the value is {CAMERA, RECORD_AUDIO} and
            // CAMERA is already granted, only RECORD_AUDIO is asked for.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // With nothing missing, the method runs synchronously on the caller's thread and its
            // exceptions reach the caller.
            joinPoint.proceed();
            return;
        }
        // A single-element list lets the result lambda reach the launcher that register returns,
        // because a lambda can't capture a local variable that is assigned only after the lambda
        // is created.
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        // The key includes the join point's identity hash, so separate requests get separate
        // registry entries. This form of register takes no lifecycle owner, so it can be called at
        // any time but has to be unregistered by hand, which the callback does first.
        launcher.add(activity.getActivityResultRegistry().register(
                "permissions#" + System.identityHashCode(joinPoint),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    // An empty answer is a cancelled request.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        proceed(joinPoint);
                    } else if (activity instanceof ToastAction) {
                        ((ToastAction) activity).showResId(R.string.common_permission_fail_1);
                    }
                }));
        // The annotated call returns before the user answers, and its body runs later from the
        // callback, if at all.
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    /**
     * Runs the method from the result callback, which can't throw checked exceptions, so those are
     * wrapped in RuntimeException and unchecked ones pass through.
     */
    private static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
