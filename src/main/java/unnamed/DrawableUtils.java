/*
 * Loads vector drawables tinted with a colour resource and builds drawables that switch between a
 * pressed and a normal image. getTintedVectorDrawable, tintVectorDrawable, getTintDrawable and
 * setTintedImage all go through getTintedDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * The calendar's icons (vector drawables) tinted with a colour resource.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static VectorDrawableCompat getTintedDrawable(Context context, int drawableRes, int colorRes) {
        // Uses the context's theme so theme attributes in the vector resolve; create returns null
        // when the resource cannot be loaded, and that null is passed back to the caller.
        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), drawableRes,
                context.getTheme());
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(context, colorRes));
        }
        return drawable;
    }

    public static VectorDrawableCompat getTintedVectorDrawable(Context context, int drawableRes, int colorRes) {
        return getTintedDrawable(context, drawableRes, colorRes);
    }

    public static VectorDrawableCompat tintVectorDrawable(Context context, int drawableRes, int colorRes) {
        return getTintedDrawable(context, drawableRes, colorRes);
    }

    public static Drawable getTintDrawable(Context context, int drawableRes, int colorRes) {
        return getTintedDrawable(context, drawableRes, colorRes);
    }

    public static void setTintedImage(ImageView view, int drawableRes, int colorRes) {
        // A null drawable from a failed load clears the image.
        view.setImageDrawable(getTintedDrawable(view.getContext(), drawableRes, colorRes));
    }

    public static StateListDrawable createPressedDrawable(Drawable normal, Drawable pressed) {
        StateListDrawable drawable = new StateListDrawable();
        // States are matched in the order added, so pressed must come before the empty set, which
        // matches every state and would otherwise always win.
        drawable.addState(new int[] {android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[0], normal);
        return drawable;
    }
}
