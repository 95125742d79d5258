/*
 * Sends clicks on a ConfBook control through UiHook's click advice and then to the outer ConfBook
 * listener's onEnableWaitingRoomSwitchClicked. Loading the class builds the join-point descriptor
 * ajc$tjp_0 through ajc$preClinit. onClick pairs that descriptor with this listener and the view,
 * packs them into a ConfBook$7$AjcClosure1 and hands it to UiHook.aroundJoinClickPoint. Only that
 * closure's run leads on to onClick_aroundBody0. onClick, onClick_aroundBody0 and ajc$preClinit
 * each return early when RedirectProxy reports it handled the call.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.view.View;

import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfBook$7 implements View.OnClickListener {

	/**
	 * Static description of the onClick execution; it stays null if RedirectProxy handled
	 * ajc$preClinit instead.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	/* synthetic */
	final ConfBook this$0;

	static {
		// The initializer body runs only when RedirectProxy does not claim it, so ajc$tjp_0 is
		// normally set before any click arrives.
		if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()",
				new Object[0], null,
				RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$7$PatchRedirect).isSupport)
        staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
	}

	ConfBook$7(ConfBook confBook) {
		this.this$0 = confBook;
        boolean isSupport = RedirectProxy.redirect("ConfBook$7(com.huawei.hwmconf.presentation.view.component.ConfBook)",
                new Object[]{this$0}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$7$PatchRedirect).isSupport;
    }

	private static void ajc$preClinit() {
		if (RedirectProxy.redirect("ajc$preClinit()",
				new Object[0], null, RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$7$PatchRedirect).isSupport) {
			return;
		}
		// The descriptor names this class, the onClick method, its one View parameter v, no
		// declared exceptions and a void return.
		Factory localFactory = new Factory("ConfBook.java", ConfBook$7.class);
		ajc$tjp_0 = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("1", "onClick",
						"com.huawei.hwmconf.presentation.view.component.ConfBook$7", "android.view.View", "v", "",
						"void"),
				330);
	}

	/**
	 * Does nothing when ConfBook.getListener returns null for the outer instance.
	 */
	static final void onClick_aroundBody0(ConfBook$7 listener, View view, JoinPoint joinPoint) {
		if (RedirectProxy.redirect("onClick_aroundBody0(com.huawei.hwmconf.presentation.view.component.ConfBook$7,android.view.View,org.aspectj.lang.JoinPoint)",
				new Object[] { listener, view, joinPoint }, null,
				RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$7$PatchRedirect).isSupport) {
			return;
		}

		// getListener is called again for the call itself rather than reusing the checked value.
		if (ConfBook.getListener(listener.this$0) != null) {
			ConfBook.getListener(listener.this$0)
					.onEnableWaitingRoomSwitchClicked();
		}
	}

	/**
	 * The static block asks RedirectProxy about this method by name and calls it only if that
	 * request is not claimed.
	 */
	private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
		ajc$preClinit();
	}

	@Override
	public void onClick(View view) {
		try {
			if (RedirectProxy.redirect("onClick(android.view.View)", new Object[] { view }, this,
					RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$7$PatchRedirect).isSupport) {
				return;
			}
			// This listener is both the this and target object of the join point, and the view is
			// its only argument.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			UiHook hook = UiHook.aspectOf();
			// The order must match the indices ConfBook$7$AjcClosure1.run reads.
			Object[] args = { this, view, joinPoint };
			hook.aroundJoinClickPoint(new ConfBook$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			// Any Throwable, checked or not, leaves onClick unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
