/*
 * A FrameLayout whose only working member routes a tap on the layout to the click callback; the
 * other public methods have empty bodies or return null.
 */
package com.huawei.hwmchat.view.widget;


public class BulletScreenLayout extends android.widget.FrameLayout {
    public BulletScreenLayout(android.content.Context p0) {
        super(p0);
    }
    public BulletScreenLayout(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public interface BulletScreenLayoutClickCallback {
        void onClickChatTextShowInputAndSendView();
    }
    /** A tap on the bullet screen opens the chat input. */
    public void setmBulletScreenLayoutClickCallback(BulletScreenLayoutClickCallback callback) {
        // A null callback clears the listener; otherwise the lambda keeps the given callback, and
        // each later call replaces it.
        setOnClickListener(callback == null ? null : v -> callback.onClickChatTextShowInputAndSendView());
    }
    public void release() {
    }
    public void setBulletScreenAreaShow(boolean p0) {
    }
    public java.lang.Object updateBulletScreenLayout(boolean p0, boolean p1, int p2) {
        return null;
    }
    public void updatePermission() {
    }
    public java.lang.Object updatePosition(boolean p0, boolean p1, int p2) {
        return null;
    }
}
