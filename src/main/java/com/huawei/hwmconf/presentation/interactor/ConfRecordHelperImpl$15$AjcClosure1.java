/*
 * Runs the body of a ConfRecordHelperImpl$15 item click when the around advice proceeds. The
 * constructor gives the packed arguments to AroundClosure as its state. run casts them back and
 * calls the static onItemClicked_aroundBody0. A redirect reporting isSupport makes run return the
 * redirect's own result without calling it.
 */
package com.huawei.hwmconf.presentation.interactor;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfRecordHelperImpl$15$AjcClosure1 extends AroundClosure {
    public ConfRecordHelperImpl$15$AjcClosure1(Object[] args) {
        super(args);
        boolean isSupport = RedirectProxy.redirect("ConfRecordHelperImpl$15$AjcClosure1(java.lang.Object[])",
                new Object[]{args}, this,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$15$AjcClosure1$PatchRedirect).isSupport;
    }

    @Override
    public Object run(Object[] args) {
        RedirectProxy.Result result = RedirectProxy.redirect("run(java.lang.Object[])", new Object[]{args}, this,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$15$AjcClosure1$PatchRedirect);
        if (result.isSupport) {
            return result.result;
        }
        Object[] state = this.state;
        // The state holds four slots: 0 the listener, 1 the PopWindowItem, 2 the boxed int,
        // unboxed with Conversions.intValue, and 3 the join point. A different packing order fails
        // here with ClassCastException.
        ConfRecordHelperImpl$15.onItemClicked_aroundBody0((ConfRecordHelperImpl$15) state[0], (PopWindowItem) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // The call yields nothing, so null goes back to the advice.
        return null;
    }

    @CallSuper
    public Object hotfixCallSuper__run(Object[] args) {
        try {
            // Always throws AbstractMethodError, and the catch rethrows that same error.
            throw new AbstractMethodError("AroundClosure.run has no body");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument through an unchecked, erased cast to T, so a checked Throwable needs no
     * throws clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
