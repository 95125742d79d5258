/*
 * Handles a bottom-dialog button click by dismissing the dialog, reporting
 * "dialog_record_disagree_other" and then calling leaveConf on the owning helper. Class
 * initialization builds one static description of onClick. Each click builds a join point and a
 * ConfRecordHelperImpl$13$AjcClosure1 holding the listener and its arguments, and hands the
 * closure to the UiHook around-click advice. Every method and the static block ask
 * RedirectProxy.redirect first, and an isSupport result skips their bodies.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmcommonui.ui.popup.dialog.base.BottomController;
import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfRecordHelperImpl$13 implements BottomController.OnClickListener {
    /**
     * Built once by ajc$preClinit and passed to makeJP by each click not redirected. It stays
     * unset if a redirect on the initialization path reports isSupport.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ConfRecordHelperImpl this$0;

    static {
        // Only a redirect without isSupport lets the join point setup run.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    ConfRecordHelperImpl$13(ConfRecordHelperImpl helper) {
        // Set before the redirect, so the owner is present whatever it reports.
        this.this$0 = helper;
        boolean isSupport = RedirectProxy.redirect("ConfRecordHelperImpl$13(com.huawei.hwmconf.presentation.interactor.ConfRecordHelperImpl)",
                new Object[]{this$0}, this,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$PatchRedirect).isSupport;
    }

    private static void ajc$preClinit() {
        if (RedirectProxy.redirect("ajc$preClinit()", new Object[0], null,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$PatchRedirect).isSupport) {
            return;
        }
        Factory factory;
        // The signature records onClick's parameter types and names, dialog, button and index, and
        // its void return.
        ajc$tjp_0 = (factory = new Factory("ConfRecordHelperImpl.java", ConfRecordHelperImpl$13.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.huawei.hwmconf.presentation.interactor.ConfRecordHelperImpl$13",
                "android.app.Dialog:android.widget.Button:int", "dialog:button:index", "", "void"), 836);
    }

    @Override // com.huawei.hwmcommonui.ui.popup.dialog.base.BottomController.OnClickListener
    public void onClick(Dialog dialog, Button button, int index) {
        try {
            // An isSupport result ends the click before any join point is made, so nothing is
            // dismissed or reported.
            if (RedirectProxy.redirect("onClick(android.app.Dialog,android.widget.Button,int)",
                    new Object[]{dialog, button, new Integer(index)}, this,
                    RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$PatchRedirect).isSupport) {
                return;
            }
            // The click is routed through the UI hook aspect, which calls onClick_aroundBody0
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{dialog, button, Conversions.intObject(index)});
            UiHook hook = UiHook.aspectOf();
            // The closure reads these back by position: 0 listener, 1 dialog, 2 button, 3 boxed
            // index, 4 join point.
            Object[] args = {this, dialog, button, Conversions.intObject(index), joinPoint};
            hook.aroundJoinClickPoint(new ConfRecordHelperImpl$13$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Anything thrown above, checked or not, is rethrown as the same object.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The dialog goes to dismissDialog first, then addUTUiUserClick gets "dialog_record" and
     * "dialog_record_disagree_other", and leaveConf runs last.
     */
    static final void onClick_aroundBody0(ConfRecordHelperImpl$13 confRecordHelperImpl, Dialog dialog, Button button, int index, JoinPoint joinPoint) {
        if (RedirectProxy.redirect("onClick_aroundBody0(com.huawei.hwmconf.presentation.interactor.ConfRecordHelperImpl$13,android.app.Dialog,android.widget.Button,int,org.aspectj.lang.JoinPoint)",
                new Object[]{confRecordHelperImpl, dialog, button, new Integer(index), joinPoint}, null,
                RedirectController.com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$PatchRedirect).isSupport) {
            return;
        }
        // leaveConf comes last, after the dialog is dismissed and the click is reported. A throw
        // from either earlier call means leaveConf is not reached.
        ConfRecordHelperImpl.dismissDialog(confRecordHelperImpl.this$0, dialog);
        ConfRecordHelperImpl.addUTUiUserClick(confRecordHelperImpl.this$0, "dialog_record", "dialog_record_disagree_other");
        ConfRecordHelperImpl.leaveConf(confRecordHelperImpl.this$0);
    }

    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        ajc$preClinit();
    }

    /**
     * The erased cast to T throws any Throwable without declaring it, and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
