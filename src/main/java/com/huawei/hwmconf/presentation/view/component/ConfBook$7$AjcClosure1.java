/*
 * Wraps one ConfBook$7 click as an AspectJ around closure: run unpacks the listener, view and join
 * point stored in the closure state and calls ConfBook$7.onClick_aroundBody0. The constructor and
 * run first consult RedirectProxy.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.view.View;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfBook$7$AjcClosure1 extends AroundClosure {

	public ConfBook$7$AjcClosure1(Object[] args) {
		super(args);
		boolean isSupport = RedirectProxy
				.redirect("ConfBook$7$AjcClosure1(java.lang.Object[])",
						new Object[] { args }, this,
						RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$7$AjcClosure1$PatchRedirect).isSupport;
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
				RedirectController.com_huawei_hwmconf_presentation_view_component_ConfBook$7$AjcClosure1$PatchRedirect);
		// When RedirectProxy reports the call as handled, its result is returned and the click
		// body is skipped.
		if (result.isSupport) {
			return result.result;
		}

		// state is the array given to the constructor, in the order ConfBook$7.onClick builds it:
		// index 0 the listener, 1 the view, 2 the join point; both sides must change together or
		// the casts fail.
		Object[] state = this.state;
		ConfBook$7.onClick_aroundBody0(((ConfBook$7) state[0]),
				((View) state[1]), ((JoinPoint) state[2]));
		return null;
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
