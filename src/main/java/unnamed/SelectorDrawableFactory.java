package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds a tab icon that changes with the selected state.
 */
public final class SelectorDrawableFactory {
    private SelectorDrawableFactory() {
    }

    /**
     * @return a drawable showing selectedRes tinted with selectedColor when selected, normalRes otherwise
     */
    public static Drawable createStateDrawable(Context context, int selectedRes, int normalRes, int selectedColor) {
        Drawable selected = context.getDrawable(selectedRes).mutate();
        selected.setTint(selectedColor);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_selected}, selected);
        drawable.addState(new int[0], context.getDrawable(normalRes));
        return drawable;
    }
}
