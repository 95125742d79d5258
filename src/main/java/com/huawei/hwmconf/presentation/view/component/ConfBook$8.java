/*
 * Sends checked-state changes of a ConfBook switch through UiHook's switch advice and then to the
 * outer ConfBook listener's onEnableWaitingRoomSwitchCheckedChanged. Loading the class builds
 * ajc$tjp_0 through ajc$preClinit. onCheckedChanged boxes the flag and pairs it with the button
 * and this listener in a join point. It packs all four into a ConfBook$8$AjcClosure1 for
 * UiHook.aroundSwitchClickPoint, whose run leads on to onCheckedChanged_aroundBody0.
 * onCheckedChanged, onCheckedChanged_aroundBody0 and ajc$preClinit each return early when
 * RedirectProxy reports it handled the call.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.widget.CompoundButton;

import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ConfBook$8 implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Static description of the onCheckedChanged execution; it stays null if RedirectProxy handled
	 * ajc$preClinit.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	/* synthetic */
	final ConfBook this$0;

	static {
		// The initializer body runs only when RedirectProxy does not claim it.
		if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()",
				new Object[0], null,
				RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$8$PatchRedirect).isSupport)
        staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
	}

	ConfBook$8(ConfBook confBook) {
		this.this$0 = confBook;
        boolean isSupport = RedirectProxy.redirect("ConfBook$8(com.huawei.hwmconf.presentation.view.component.ConfBook)",
                new Object[]{this$0}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$8$PatchRedirect).isSupport;
    }

	private static void ajc$preClinit() {
		if (RedirectProxy.redirect("ajc$preClinit()",
				new Object[0], null, RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$8$PatchRedirect).isSupport) {
			return;
		}
		// The descriptor lists the two parameters, CompoundButton buttonView and boolean
		// isChecked, joined by colons in matching order.
		Factory localFactory = new Factory("ConfBook.java", ConfBook$8.class);
		ajc$tjp_0 = localFactory.makeSJP("method-execution",
				localFactory.makeMethodSig("1", "onCheckedChanged",
						"com.huawei.hwmconf.presentation.view.component.ConfBook$8", "android.widget.CompoundButton:boolean", "buttonView:isChecked", "",
						"void"),
				338);
	}

	/**
	 * Forwards the new checked state only when ConfBook.getListener gives a non-null object.
	 * Otherwise the change is dropped.
	 */
	static final void onCheckedChanged_aroundBody0(ConfBook$8 listener,
			CompoundButton buttonView, boolean isChecked, JoinPoint joinPoint) {
		// isChecked is boxed so it fits the Object array passed to RedirectProxy.
		if (RedirectProxy.redirect("onCheckedChanged_aroundBody0(com.huawei.hwmconf.presentation.view.component.ConfBook$8,android.widget.CompoundButton,boolean,org.aspectj.lang.JoinPoint)",
				new Object[] { listener, buttonView, new Boolean(isChecked), joinPoint }, null,
				RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$8$PatchRedirect).isSupport) {
			return;
		}

		// The listener is looked up again for the call rather than reused from the check.
		if (ConfBook.getListener(listener.this$0) != null) {
			ConfBook.getListener(listener.this$0)
					.onEnableWaitingRoomSwitchCheckedChanged(isChecked);
		}
	}

	/**
	 * The static block names this method to RedirectProxy and calls it only when that request is
	 * not claimed.
	 */
	private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
		ajc$preClinit();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		try {
			if (RedirectProxy.redirect("onCheckedChanged(android.widget.CompoundButton,boolean)",
					new Object[] { buttonView, new Boolean(isChecked) }, this,
					RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$8$PatchRedirect).isSupport) {
				return;
			}
			// The flag is boxed with Conversions.booleanObject because join-point arguments are
			// objects; for example, true becomes a Boolean holding true.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, buttonView, Conversions.booleanObject(isChecked));
			UiHook hook = UiHook.aspectOf();
			// The order must match what ConfBook$8$AjcClosure1.run casts: listener, button, boxed
			// flag, join point.
			Object[] args = { this, buttonView, Conversions.booleanObject(isChecked), joinPoint };
			// onCheckedChanged reaches onCheckedChanged_aroundBody0 only through this closure's
			// run.
			hook.aroundSwitchClickPoint(new ConfBook$8$AjcClosure1(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared$) {
			// Any Throwable leaves onCheckedChanged unchanged through rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
