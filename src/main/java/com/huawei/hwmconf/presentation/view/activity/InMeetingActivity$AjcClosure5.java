package com.huawei.hwmconf.presentation.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * A woven method of InMeetingActivity as the closure that the UI hook proceeds with.
 */
public class InMeetingActivity$AjcClosure5 extends AroundClosure {
    public InMeetingActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InMeetingActivity.setToolbarVisibility_aroundBody4((InMeetingActivity) state[0], Conversions.intValue(state[1]),
            Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
