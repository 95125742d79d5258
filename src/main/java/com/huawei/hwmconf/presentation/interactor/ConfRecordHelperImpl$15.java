/*
 * Click handler of the record item in the meeting's popup menu. Each click builds an AspectJ join
 * point and hands a closure holding the click's arguments to the UI hook's around advice. When the
 * advice proceeds, onItemClicked_aroundBody0 runs and opens the start-record prompt on the owning
 * helper with the meeting id captured at construction.
 */
package com.huawei.hwmconf.presentation.interactor;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack;
import com.huawei.hwmfoundation.hook.uihook.UiHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The record item of the meeting's popup menu: a click asks the user to confirm the recording.
 */
public class ConfRecordHelperImpl$15 implements PopupWindowItemCallBack {
    /**
     * Static description of the onItemClicked execution, built once in the static block and shared
     * by every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    final ConfRecordHelperImpl this$0;

    final String confId;

    static {
        // The signature names the method, its declaring class, parameter types and names and void
        // return, so the hook can tell which click it wraps.
        Factory factory = new Factory("ConfRecordHelperImpl.java", ConfRecordHelperImpl$15.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClicked",
            "com.huawei.hwmconf.presentation.interactor.ConfRecordHelperImpl$15",
            "com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem:int", "item:position", "", "void"), 0);
    }

    ConfRecordHelperImpl$15(ConfRecordHelperImpl helper, String confId) {
        this.this$0 = helper;
        this.confId = confId;
    }

    /**
     * The real click body, reached only through the closure; item and position are not used, and
     * the prompt is opened with the confId captured at construction.
     */
    static final void onItemClicked_aroundBody0(ConfRecordHelperImpl$15 listener, PopWindowItem item, int position,
        JoinPoint joinPoint) {
        listener.this$0.showStartRecordDialog(listener.confId);
    }

    @Override
    public void onItemClicked(PopWindowItem item, int position) {
        // The join point carries this as both the executing object and the target, with the item
        // and the boxed position as arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, item, Conversions.intObject(position));
        // The closure receives this array as its state, so its order must match what the closure
        // unpacks before calling the body.
        Object[] args = {this, item, Conversions.intObject(position), joinPoint};
        try {
            // The around advice decides whether to proceed; the body runs only when it does.
            UiHook.aspectOf().aroundJoinClickPoint(new ConfRecordHelperImpl$15$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }
}
