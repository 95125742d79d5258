/*
 * Turns fixed sp sizes into pixel sizes scaled by a stored user factor, and sets sizes and
 * typefaces on text views. Several getters share a value, such as 14 sp for content, medium and
 * normal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The calendar's text sizes (pixels) at the user's font scale ("calendar_settings" preference "font_scale",
 * 1.0 by default), and the title and text styles.
 */
public final class FontSizeManager {
    private static final FontSizeManager INSTANCE = new FontSizeManager();

    private FontSizeManager() {
    }

    public static FontSizeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The preference is read on every call, so a changed scale applies at the next lookup.
     * applyDimension then multiplies by the display's scaled density, so 16 sp at scale 1.25 on a
     * density of 3 gives 60 px.
     */
    private float px(float sp) {
        Context context = AccountManager.getInstance().getApplicationContext();
        float scale = context.getSharedPreferences("calendar_settings", Context.MODE_PRIVATE)
                .getFloat("font_scale", 1.0F);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp * scale,
                context.getResources().getDisplayMetrics());
    }

    public float getTitleSize() {
        return px(20);
    }

    public float getLargeSize() {
        return px(20);
    }

    public float getLargeTextSize() {
        return px(16);
    }

    public float getPrimaryTextSize() {
        return px(16);
    }

    public float getContentSize() {
        return px(14);
    }

    public float getMediumSize() {
        return px(14);
    }

    public float getMediumTextSize() {
        return px(14);
    }

    public float getNormalSize() {
        return px(14);
    }

    public float getSecondaryTextSize() {
        return px(13);
    }

    public float getSmallSize() {
        return px(12);
    }

    public float getSmallTextSize() {
        return px(12);
    }

    public float getTagTextSize() {
        return px(10);
    }

    public void applyFontSize(TextView view) {
        // The size is already in pixels, so it is set in PX units; setting it as sp would scale it
        // twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTitleSize());
    }

    public void applyTitleStyle(TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void applyTextStyle(TextView view) {
        view.setTypeface(Typeface.DEFAULT);
    }
}
