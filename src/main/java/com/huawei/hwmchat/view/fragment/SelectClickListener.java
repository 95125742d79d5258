/*
 * Handles clicks on the private-chat target selector by passing each one through
 * UiHook.aroundJoinClickPoint; handleSelectClick then calls onSelectClicked on the fragment's
 * callback if it is set.
 */
package com.huawei.hwmchat.view.fragment;

import android.view.View;

import com.huawei.hwmfoundation.hook.uihook.UiHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectClickListener implements View.OnClickListener {
    /**
     * Static join point built once in the static initializer and paired with each click.
     */
    private static JoinPoint.StaticPart clickPoint;

    static {
        ajc$preClinit();
    }

    /**
     * fragment of chat panel
     */
    final ChatFragment chatFragment;

    SelectClickListener(ChatFragment fragment) {
        chatFragment = fragment;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatFragment.java",
            SelectClickListener.class);
        clickPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick",
                "com.huawei.hwmchat.view.fragment.ChatFragment$10", "android.view.View",
                "v",
                "", "void"), 471);
    }

    static final void handleSelectClick(
        SelectClickListener selectListener, View view, JoinPoint joinPoint) {
        // Clicks are dropped while the fragment has no callback.
        if (selectListener.chatFragment.callback != null) {
            selectListener.chatFragment.callback.onSelectClicked();
        }
    }

    @Override
    public void onClick(View view) {
        // the click is routed through the UiHook aspect before handleSelectClick runs
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            UiHook hook = UiHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            hook.aroundJoinClickPoint(new SelectClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the hook, checked ones included, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
