package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

/**
 * image calculations
 *
 */
public class ImageHomingUtils {

    /**
     * Shared scratch matrix. Every method calls setScale before use, which replaces any earlier
     * transform.
     */
    private static Matrix matrix = null;

    // Each entry point first asks the hot-patch proxy whether a patched implementation handles the call
    static {
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect).isSupport) {
            initMatrix();
        }
    }

    private static void initMatrix() {
        matrix = new Matrix();
    }

    /**
     * move rect B to rect A center
     *
     * @param rectA rect A
     * @param rectB rect B
     */
    public static void center(RectF rectA, RectF rectB) {
        if (RedirectProxy.redirect("center(android.graphics.RectF,android.graphics.RectF)",
                new Object[]{rectA, rectB}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect).isSupport) {
            return;
        }

        // Moves rectB in place so its centre matches rectA's; its size is unchanged.
        float offsetX = rectA.centerX() - rectB.centerX();
        float offsetY = rectA.centerY() - rectB.centerY();
        rectB.offset(offsetX, offsetY);
    }

    /**
     * convert rect rect A is filled by rect B, return the scaled homing used to synchronize rect B to fill rect A
     *
     * @param rectA rect A
     * @param rectB rect B
     * @return scale Homing of B scaled to fill A
     */
    public static IMGHoming fill(RectF rectA, RectF rectB) {
        RedirectProxy.Result result = RedirectProxy.redirect("fill(android.graphics.RectF,android.graphics.RectF)",
                new Object[]{rectA, rectB}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect);
        if (result.isSupport) {
            return (IMGHoming) result.result;
        }

        // These are the values returned when no change is needed, as in the equal-rect case below.
        IMGHoming homing = new IMGHoming(0.0F, 0.0F, 1.0F, 0.0F);
        if (rectA.equals(rectB)) {
            return homing;
        }

        // first scale
        homing.scale = Math.max(rectA.width() / rectB.width(), rectA.height() / rectB.height());
        RectF temp = new RectF();
        // Scaling about B's own centre keeps that centre, so the move below just aligns the
        // centres. For example, A 100x100 and B 50x200 give scale max(2, 0.5) = 2, and B becomes
        // 100x400.
        matrix.setScale(homing.scale, homing.scale, rectB.centerX(), rectB.centerY());
        matrix.mapRect(temp, rectB);

        // Then move
        homing.x = homing.x + (rectA.centerX() - temp.centerX());
        homing.y = homing.y + (rectA.centerY() - temp.centerY());
        return homing;
    }

    /**
     * convert rect rect A is filled by rect B, return the scaled homing used to synchronize rect B to fill rect A
     *
     * @param rectA rect A
     * @param rectB rect B
     * @param x scale pivot x
     * @param y scale pivot y
     * @return homing of B rect fill A
     */
    public static IMGHoming fillHoming(RectF rectA, RectF rectB, float x, float y) {
        RedirectProxy.Result result = RedirectProxy.redirect("fillHoming(android.graphics.RectF,android.graphics.RectF,float,float)",
                new Object[]{rectA, rectB, new Float(x), new Float(y)}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect);
        if (result.isSupport) {
            return (IMGHoming) result.result;
        }

        IMGHoming homing = new IMGHoming(0.0F, 0.0F, 1.0F, 0.0F);
        // If B already covers A, nothing needs to change.
        if (rectB.contains(rectA)) {
            return homing;
        }

        // first scale
        if (rectB.width() < rectA.width() || rectB.height() < rectA.height()) {
            // Scale only grows, and only when B is smaller on some axis. The max ratio makes B
            // cover A on both axes.
            homing.scale = Math.max(rectA.width() / rectB.width(), rectA.height() / rectB.height());
        }

        RectF temp = new RectF();
        // Scaling is around the caller's pivot, so B's centre can move.
        matrix.setScale(homing.scale, homing.scale, x, y);
        matrix.mapRect(temp, rectB);

        // Then move
        if (temp.left > rectA.left) {
            homing.x += rectA.left - temp.left;
        } else if (temp.right < rectA.right) {
            homing.x += rectA.right - temp.right;
        }

        if (temp.top > rectA.top) {
            homing.y += rectA.top - temp.top;
        } else if (temp.bottom < rectA.bottom) {
            homing.y += rectA.bottom - temp.bottom;
        }
        return homing;
    }

    /**
     * Fit rect B into rect A
     *
     * @param rectA rect A
     * @param rectB rect B
     * @param padding spacing px
     */
    public static void fitCenter(RectF rectA, RectF rectB, float padding) {
        if (RedirectProxy.redirect("fitCenter(android.graphics.RectF,android.graphics.RectF,float)",
                new Object[]{rectA, rectB, new Float(padding)}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect).isSupport) {
            return;
        }

        fitCenter(rectA, rectB, padding, padding, padding, padding);
    }

    /**
     * Fit rect B into rect A
     *
     * @param rectA rect A
     * @param rectB rect B
     * @param left left padding
     * @param top top padding
     * @param right right padding
     * @param bottom bottom padding
     */
    public static void fitCenter(RectF rectA, RectF rectB, float left, float top, float right, float bottom) {
        if (RedirectProxy.redirect("fitCenter(android.graphics.RectF,android.graphics.RectF,float,float,float,float)",
                new Object[]{rectA, rectB, new Float(left), new Float(top), new Float(right), new Float(bottom)}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect).isSupport) {
            return;
        }

        // Empty rects leave B unchanged, which also avoids dividing by a zero width.
        if (rectA.isEmpty() || rectB.isEmpty()) {
            return;
        }

        // Padding on an axis is dropped when it exceeds A. For example, A 100 wide with left +
        // right = 120 gives both 0.
        if (rectA.width() < (left + right)) {
            left = right = 0.f;
        }
        if (rectA.height() < (top + bottom)) {
            top = bottom = 0.f;
        }
        float width = rectA.width() - left - right;
        float height = rectA.height() - top - bottom;

        // The smaller ratio keeps the aspect ratio and fits B inside. For example, A 200x100 and B
        // 50x50 give scale 2, so B becomes 100x100.
        float scale = Math.min(width / rectB.width(), height / rectB.height());
        rectB.set(0.f, 0.f, rectB.width() * scale, rectB.height() * scale);

        // Shifts the centre by half the padding difference; left 20 with right 0 moves B 10 to the
        // right.
        rectB.offset((rectA.centerX()) + (left - right) / 2f - rectB.centerX(),
                (rectA.centerY()) + (top - bottom) / 2f - rectB.centerY());
    }

    /**
     * Fit rectB to rectA homing
     *
     * @param rectA rect A
     * @param rectB rect B
     * @param x scale pivot x
     * @param y scale pivot y
     * @return homing
     */
    public static IMGHoming fitHoming(RectF rectA, RectF rectB, float x, float y) {
        RedirectProxy.Result result = RedirectProxy.redirect("fitHoming(android.graphics.RectF,android.graphics.RectF,float,float)",
                new Object[]{rectA, rectB, new Float(x), new Float(y)}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect);
        if (result.isSupport) {
            return (IMGHoming) result.result;
        }

        IMGHoming atomicHoming = new IMGHoming(0.0F, 0.0F, 1.0F, 0.0F);
        if (rectB.contains(rectA)) {
            return atomicHoming;
        }

        // first scale
        if (rectB.width() < rectA.width() && rectB.height() < rectA.height()) {
            // Grows only when B is smaller on both axes. The min ratio keeps B inside A.
            atomicHoming.scale = Math.min(rectA.width() / rectB.width(), rectA.height() / rectB.height());
        }
        RectF temp = new RectF();
        matrix.setScale(atomicHoming.scale, atomicHoming.scale, x, y);
        matrix.mapRect(temp, rectB);
        calculateFitRect(rectA, atomicHoming, temp);
        return atomicHoming;
    }

    /**
     * Fit rectB to rectA homing, scaled around the center of rectB
     *
     * @param rectA rect A
     * @param rectB rect B
     * @param limit always scale rectB to fit rectA
     * @return homing
     */
    public static IMGHoming fitHoming(RectF rectA, RectF rectB, boolean limit) {
        RedirectProxy.Result result = RedirectProxy.redirect("fitHoming(android.graphics.RectF,android.graphics.RectF,boolean)",
                new Object[]{rectA, rectB, new Boolean(limit)}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect);
        if (result.isSupport) {
            return (IMGHoming) result.result;
        }

        IMGHoming atomicHoming = new IMGHoming(0.0F, 0.0F, 1.0F, 0.0F);
        // With limit set, B is rescaled even when it already contains A, so the scale may also
        // shrink.
        if (rectB.contains(rectA) && !limit) {
            return atomicHoming;
        }

        // first scale
        if (limit || (rectB.width() < rectA.width() && rectB.height() < rectA.height())) {
            atomicHoming.scale = Math.min(rectA.width() / rectB.width(), rectA.height() / rectB.height());
        }

        RectF temp = new RectF();
        matrix.setScale(atomicHoming.scale, atomicHoming.scale, rectB.centerX(), rectB.centerY());
        matrix.mapRect(temp, rectB);

        calculateFitRect(rectA, atomicHoming, temp);
        return atomicHoming;
    }

    /**
     * Calculate compensation
     *
     * @param rectA origin rect
     * @param atomicHoming homing to adjust
     * @param rectB dst rect
     */
    private static void calculateFitRect(RectF rectA, IMGHoming atomicHoming, RectF rectB) {
        if (RedirectProxy.redirect("calculateFitRect(android.graphics.RectF,com.huawei.it.w3m.widget.imageedit.core.homing.IMGHoming,android.graphics.RectF)",
                new Object[]{rectA, atomicHoming, rectB}, null,
                RedirectController.com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect).isSupport) {
            return;
        }

        // On an axis where B is smaller than A, B is centred. Otherwise a gap on one edge is
        // closed.
        if (rectB.width() < rectA.width()) {
            atomicHoming.x += rectA.centerX() - rectB.centerX();
        } else if (rectB.left > rectA.left) {
            atomicHoming.x += rectA.left - rectB.left;
        } else if (rectB.right < rectA.right) {
            atomicHoming.x += rectA.right - rectB.right;
        }

        if (rectB.height() < rectA.height()) {
            atomicHoming.y += rectA.centerY() - rectB.centerY();
        } else if (rectB.top > rectA.top) {
            atomicHoming.y += rectA.top - rectB.top;
        } else if (rectB.bottom < rectA.bottom) {
            atomicHoming.y += rectA.bottom - rectB.bottom;
        }
    }

}
