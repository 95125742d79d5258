package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.huawei.hwmlogger.HCLog;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

/**
 * A BitmapDrawable that keeps track of whether it is being displayed or cached.
 */
public class RecyclingRotateBitmapDrawable extends BitmapDrawable {

    /**
     * The bitmap is recycled only when both counts are at or below 0 and the drawable has been
     * shown at least once. A drawable that was cached but never displayed keeps its bitmap.
     */
    private int cacheRefCount;
    private int displayRefCount;

    private boolean wasDisplayed;

    private int rotation;
    /**
     * Not assigned in this class. While recycleEnabled stays false, checkState never
     * recycles.
     */
    private boolean recycleEnabled;

    public RecyclingRotateBitmapDrawable(Resources res, Bitmap bitmap, int rotation) {
        super(res, bitmap);
        this.rotation = rotation;
    }

    private synchronized void checkState() {
        if (RedirectProxy.redirect("checkState()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_RecyclingRotateBitmapDrawable$PatchRedirect).isSupport) {
            return;
        }
        if (recycleEnabled) {
            // If the drawable cache and display ref counts = 0, and this drawable
            // has been displayed, then recycle
            if (cacheRefCount <= 0 && displayRefCount <= 0 && wasDisplayed
                    && hasValidBitmap()) {
                HCLog.log("", "No longer being used or cached so recycling. " + RecyclingRotateBitmapDrawable.this.toString());

                getBitmap().recycle();
            }
        }

    }

    private synchronized boolean hasValidBitmap() {
        RedirectProxy.Result result = RedirectProxy.redirect("hasValidBitmap()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_RecyclingRotateBitmapDrawable$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    public boolean canDivide180() {
        RedirectProxy.Result result = RedirectProxy.redirect("canDivide180()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_RecyclingRotateBitmapDrawable$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Java % keeps the sign. So 0, 180 and -180 pass, while 90, 270 and -90 do not.
        return rotation % 180 == 0;
    }

    /**
     * Sets the state for whether this drawable is being displayed by an ImageView.
     * Increases or decreases the display ref count.
     *
     * @param isDisplayed Whether or not the drawable is being displayed.
     */
    public void setIsDisplayed(boolean isDisplayed) {
        if (RedirectProxy.redirect("setIsDisplayed(boolean)", new Object[]{new Boolean(isDisplayed)}, this,
                RedirectController.com_huawei_hwmcommonui_ui_RecyclingRotateBitmapDrawable$PatchRedirect).isSupport) {
            return;
        }
        // checkState runs after this lock is released and takes the lock again itself.
        synchronized (this) {
            if (isDisplayed) {
                displayRefCount++;
                wasDisplayed = true;
            } else {
                // An unmatched false drives the count below 0, which checkState still treats as
                // unused.
                displayRefCount--;
            }
        }
        // Check to see if recycle() can be called
        checkState();
    }

    @Override
    public void draw(Canvas canvas) {
        if (RedirectProxy.redirect("draw(android.graphics.Canvas)", new Object[]{canvas}, this,
                RedirectController.com_huawei_hwmcommonui_ui_RecyclingRotateBitmapDrawable$PatchRedirect).isSupport) {
            return;
        }
        // Saving and restoring keeps the rotation from leaking into later drawing on this canvas.
        int count = canvas.save();
        // Every rotation but a whole turn is applied. The pivot is the intrinsic centre, so a 200×100
        // bitmap turns around (100, 50).
        if (rotation % 360 != 0) {
            float px = (float) super.getIntrinsicWidth();
            float py = (float) super.getIntrinsicHeight();
            canvas.rotate((float) rotation, px / 2.0f, py / 2.0f);
        }
        super.draw(canvas);
        canvas.restoreToCount(count);
    }

    /**
     * Lets patched code reach BitmapDrawable.draw directly, without this class's rotation.
     */
    @CallSuper
    public void hotfixCallSuper__draw(Canvas canvas) {
        super.draw(canvas);
    }
}
