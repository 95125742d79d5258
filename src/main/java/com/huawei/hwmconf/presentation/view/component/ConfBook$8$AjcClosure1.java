/*
 * Wraps one ConfBook$8 checked-state change as an AspectJ around closure: run unpacks the
 * listener, button, checked flag and join point from the closure state and calls
 * ConfBook$8.onCheckedChanged_aroundBody0. The constructor and run first consult RedirectProxy.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.widget.CompoundButton;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConfBook$8$AjcClosure1 extends AroundClosure {

	public ConfBook$8$AjcClosure1(Object[] args) {
		super(args);
		boolean isSupport = RedirectProxy.redirect("ConfBook$8$AjcClosure1(java.lang.Object[])",
				new Object[] { args }, this,
				RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$8$AjcClosure1$PatchRedirect).isSupport;
	}

	@CallSuper
	public Object hotfixCallSuper__run(Object[] args) {
		try {
			// Always throws, because the parent run has no body to call; rethrow$ passes the error
			// on unchanged.
			throw new AbstractMethodError("AroundClosure.run has no body");
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public Object run(Object[] args) {
		RedirectProxy.Result result = RedirectProxy.redirect("run(java.lang.Object[])", new Object[] { args }, this,
				RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$8$AjcClosure1$PatchRedirect);
		// A handled redirect returns its result and skips the change body.
		if (result.isSupport) {
			return result.result;
		}

		Object[] state = this.state;
		// The indices follow the array built in ConfBook$8.onCheckedChanged. Index 2 holds a boxed
		// Boolean, which Conversions.booleanValue unboxes.
		ConfBook$8.onCheckedChanged_aroundBody0(((ConfBook$8) state[0]),
				((CompoundButton) state[1]),
				Conversions.booleanValue(state[2]), ((JoinPoint) state[3]));
		return null;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
