/*
 * Advice bodies for the UI aspect, reached through aspectOf, which returns the one instance made
 * with the class. Each around-advice runs the intercepted method through proceed and passes its
 * result back. The click, page and timing advice also log to HCLog. The switch-click advice only
 * proceeds, and the throttle advice can skip the method entirely.
 */
package com.huawei.hwmfoundation.hook.uihook;

import com.huawei.hwmlogger.HCLog;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The UI aspect that the woven click, page and timing join points run through: each advice logs the point and
 * proceeds with the original body.
 */
public class UiHook {
    private static final String TAG = "UiHook";
    private static final long THROTTLE_INTERVAL = 500L;
    private static final UiHook INSTANCE = new UiHook();

    /**
     * Time of the last click that was let through. It is shared by all throttled methods, so a
     * click on one marked handler can drop a click on another within 500 ms. It starts at 0, so
     * the first click passes.
     */
    private long lastThrottledClick;

    public static UiHook aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinClickPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        HCLog.i(TAG, "click: " + joinPoint.getSignature().toShortString());
        return joinPoint.proceed();
    }

    /**
     * A click marked @Throttle that follows the previous one within the interval is dropped.
     */
    public Object throttleClickAround(ProceedingJoinPoint joinPoint) throws Throwable {
        long now = System.currentTimeMillis();
        // Example: a click is let through at 1000 ms. A click at 1300 ms is dropped (300 < 500)
        // and returns null to the caller; a click at 1500 ms passes. Dropped clicks do not move
        // the window.
        if (now - lastThrottledClick < THROTTLE_INTERVAL) {
            HCLog.i(TAG, "click throttled: " + joinPoint.getSignature().toShortString());
            return null;
        }
        lastThrottledClick = now;
        return joinPoint.proceed();
    }

    public Object aroundJoinPageOpenPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        HCLog.i(TAG, "page open: " + joinPoint.getThis());
        return joinPoint.proceed();
    }

    public Object aroundJoinPageClosePoint(ProceedingJoinPoint joinPoint) throws Throwable {
        HCLog.i(TAG, "page close: " + joinPoint.getThis());
        return joinPoint.proceed();
    }

    public Object methodRunningTime(ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.currentTimeMillis();
        Object result = joinPoint.proceed();
        // The elapsed time covers only proceed; if the method throws, nothing is logged.
        HCLog.i(TAG, joinPoint.getSignature().toShortString() + " took " + (System.currentTimeMillis() - start) + " ms");
        return result;
    }

    private static com.huawei.hwmfoundation.hook.uihook.UiHook singleAspectOf;
    public Object aroundSwitchClickPoint(org.aspectj.lang.ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
