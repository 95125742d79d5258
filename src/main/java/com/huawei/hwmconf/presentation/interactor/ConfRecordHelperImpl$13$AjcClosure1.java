/*
 * Runs the body of a ConfRecordHelperImpl$13 click when the around-click advice proceeds. The
 * constructor gives the packed arguments to AroundClosure as its state. run then unpacks that
 * state, casts each slot and unboxes the index with Conversions.intValue. A redirect with
 * isSupport set returns the redirect's own result instead.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfRecordHelperImpl$13$AjcClosure1 extends AroundClosure {
    public ConfRecordHelperImpl$13$AjcClosure1(Object[] args) {
        super(args);
        boolean isSupport = RedirectProxy.redirect("ConfRecordHelperImpl$13$AjcClosure1(java.lang.Object[])",
                new Object[]{args}, this,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$AjcClosure1$PatchRedirect).isSupport;
    }

    @Override
    public Object run(Object[] args) {
        RedirectProxy.Result result = RedirectProxy.redirect("run(java.lang.Object[])", new Object[]{args}, this,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$AjcClosure1$PatchRedirect);
        if (result.isSupport) {
            return result.result;
        }
        Object[] state = this.state;
        // The values come from the stored state, not the args parameter. Slot 0 is the listener, 1
        // the dialog, 2 the button, 3 the boxed index and 4 the join point. A different packing
        // order fails here with ClassCastException.
        ConfRecordHelperImpl$13.onClick_aroundBody0((ConfRecordHelperImpl$13) state[0], (Dialog) state[1],
                (Button) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        // onClick_aroundBody0 is void, so the closure yields null.
        return null;
    }

    @CallSuper
    public Object hotfixCallSuper__run(Object[] args) {
        try {
            // Always throws AbstractMethodError, which the catch rethrows unchanged.
            throw new AbstractMethodError("AroundClosure.run has no body");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
