/*
 * An AspectJ around-closure: run ignores its args and passes state[0], state[1] and state[2] as
 * fragment, view and join point to ChatFragment.handleClick, so the array must keep that order.
 */
package com.huawei.hwmchat.view.fragment;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click advice's closure of ChatFragment.onClick: runs the click dispatch.
 */
class ChatFragmentClickClosure extends AroundClosure {
    ChatFragmentClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ChatFragment.handleClick((ChatFragment) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
