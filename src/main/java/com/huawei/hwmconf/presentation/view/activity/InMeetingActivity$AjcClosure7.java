package com.huawei.hwmconf.presentation.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * A woven method of InMeetingActivity as the closure that the UI hook proceeds with.
 */
public class InMeetingActivity$AjcClosure7 extends AroundClosure {
    public InMeetingActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InMeetingActivity.updateBottomTipsLayout_aroundBody6((InMeetingActivity) state[0], Conversions.booleanValue(state[1]),
            Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
