/*
 * Wraps one button click of the start-record prompt so that the UI hook's around advice can run
 * it. The state array holds, in this order, the listener, the dialog, the button, the boxed button
 * position and the join point.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.app.Dialog;
import android.widget.Button;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * The click of ConfRecordHelperImpl$10 as the closure that the UI hook proceeds with.
 */
public class ConfRecordHelperImpl$10$AjcClosure1 extends AroundClosure {
    public ConfRecordHelperImpl$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position is boxed in the state, so Conversions.intValue unboxes it; the body returns
        // void, so run returns null.
        ConfRecordHelperImpl$10.onClick_aroundBody0((ConfRecordHelperImpl$10) state[0], (Dialog) state[1], (Button) state[2],
            Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
