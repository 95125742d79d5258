package unnamed;

import android.graphics.PointF;

/**
 * A point of an animation, already scaled.
 */
public class ScalablePoint extends PointF {
    public ScalablePoint(float x, float y) {
        super(x, y);
    }
}
