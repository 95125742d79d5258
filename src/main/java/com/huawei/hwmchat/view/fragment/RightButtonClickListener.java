/*
 * Handles clicks on the chat title's right button. onClick passes each click to
 * UiHook.aroundJoinClickPoint, and throttleClick wraps a click for UiHook.throttleClickAround.
 * handleRightClick does the actual work by calling onRightButtonClicked on the fragment's
 * callback, if one is set.
 */
package com.huawei.hwmchat.view.fragment;

import android.view.View;

import com.huawei.hwmfoundation.hook.annotation.Throttle;
import com.huawei.hwmfoundation.hook.uihook.UiHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class RightButtonClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click's join point.
     */
    private static JoinPoint.StaticPart clickPoint;

    static {
        initClickPoint();
    }

    /**
     * fragment of chat panel
     */
    final ChatFragment chatFragment;

    RightButtonClickListener(ChatFragment fragment) {
        chatFragment = fragment;
    }

    private static void initClickPoint() {
        Factory factory = new Factory("ChatFragment.java",
            RightButtonClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory
            .makeMethodSig("1", "onClick",
                "com.huawei.hwmchat.view.fragment.ChatFragment$1", "android.view.View",
                "v",
                "", "void"), 182);
    }

    /**
     * Does nothing while the fragment has no callback.
     */
    static final void handleRightClick(
        RightButtonClickListener rightListener, View view, JoinPoint joinPoint) {
        if (rightListener.chatFragment.callback != null) {
            rightListener.chatFragment.callback.onRightButtonClicked();
        }
    }

    // applies the UiHook click throttle before handleRightClick runs
    static final void throttleClick(
        RightButtonClickListener rightListener, View view, JoinPoint joinPoint) {
        try {
            UiHook uiHook = UiHook.aspectOf();
            Object[] args = {rightListener, view, joinPoint};
            AroundClosure closure = new RightButtonThrottleClosure(args);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                uiHook.throttleClickAround(proceedingPoint);
                // unlink runs on both the normal and the failing path, pairing with
                // linkStackClosureAndJoinPoint above.
                closure.unlink();
                return;
            } catch (Throwable error) {
                closure.unlink();
                throw error;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @Throttle
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            UiHook uiHook = UiHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            AroundClosure closure = new RightButtonClickClosure(args);
            ProceedingJoinPoint proceedingPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                uiHook.aroundJoinClickPoint(proceedingPoint);
                // As in throttleClick, the closure is unlinked whether the hook returns or throws.
                closure.unlink();
                return;
            } catch (Throwable error) {
                closure.unlink();
                throw error;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked because the erased cast to T never fails.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
