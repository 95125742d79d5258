/*
 * Zooms and pans the image with two matrices: a base one, taken from the view's own scale type the
 * first time a gesture changes the image, and a supplementary one. Pinch, double tap, drag and
 * translateImage all post their changes onto the supplementary matrix. Every change ends in apply,
 * which draws the base matrix followed by the supplementary one. getScale reads only the
 * supplementary matrix, so 1 means the image as first fitted. Every touch event goes to both
 * detectors, scale detector first, and the view consumes them all.
 */
package com.tenthbit.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that zooms with a pinch or a double tap and pans with a drag. A tap is reported to
 * the {@link OnViewTapListener}; every long press gets a new id ({@link #getLongPressId()}).
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1.0f;
    private static final float DEFAULT_MAX_SCALE = 3.0f;

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float maxScale = DEFAULT_MAX_SCALE;
    private OnViewTapListener viewTapListener;
    private long longPressId;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(ZoomImageView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between the two ends. At scale 1 with max 3 the factor is 3 / 1 = 3, so
                // the image reaches 3. At 3 or above the factor is 1 / 3, which brings it back to
                // 1. A scale between the two jumps to the max.
                float scale = getScale() < maxScale ? maxScale / getScale() : MIN_SCALE / getScale();
                zoom(scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances point against the finger's motion, so they are negated to move
                // the image with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Going through performLongClick raises longPressId before the view's long-click
                // listener runs.
                performLongClick();
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new scale to [1, maxScale] and turns it back into a factor. At scale
                // 2.5 with max 3 and a pinch factor of 1.5, target is min(3, 3.75) = 3, so the
                // factor posted is 3 / 2.5 = 1.2.
                float target = Math.max(MIN_SCALE, Math.min(maxScale, getScale() * detector.getScaleFactor()));
                zoom(target / getScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors get every event, so a pinch and a drag are recognised from the same
        // stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean performLongClick() {
        // Each long press, from the gesture or from the platform, gets its new id before the
        // listeners run.
        longPressId++;
        return super.performLongClick();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    /**
     * @return the id of the latest long press, which changes with each long press
     */
    public long getLongPressId() {
        return longPressId;
    }

    /**
     * Takes effect from the next double tap or pinch; the current zoom is not clamped to it.
     */
    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getScale() {
        // Reads only the horizontal scale; zoom always scales both axes by the same factor.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void resetScale() {
        // Drops all zoom and pan; the base matrix stays as it was captured.
        suppMatrix.reset();
        apply();
    }

    /**
     * Moves the image by this offset in view pixels, applied after any zoom.
     */
    public void translateImage(int dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        apply();
    }

    /**
     * @return the drawable's bounds as drawn in this view, or an empty rect without a drawable
     */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF();
        if (drawable != null) {
            // Starts from the drawable's intrinsic size and maps it through the current image
            // matrix. It then shifts the rect by the padding, because the image matrix works
            // inside the padding.
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            getImageMatrix().mapRect(rect);
            rect.offset(getPaddingLeft(), getPaddingTop());
        }
        return rect;
    }

    private void zoom(float factor, float x, float y) {
        suppMatrix.postScale(factor, factor, x, y);
        apply();
    }

    private void apply() {
        // On the first change, the matrix the view computed for its original scale type becomes
        // the base, so switching to MATRIX keeps the image where it was; later calls reuse that
        // base.
        if (getScaleType() != ScaleType.MATRIX) {
            baseMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // A fresh matrix each time keeps the base matrix unchanged for later calls.
        Matrix draw = new Matrix(baseMatrix);
        draw.postConcat(suppMatrix);
        setImageMatrix(draw);
    }
}
