package com.huawei.welink.core.api;

import android.content.Context;

/**
 * The text sizes (sp) that the app's font setting gives each kind of text. The user's choice is
 * the factor {@code font_scale} in the {@code welink_config} preferences (1 when unset).
 */
public class FontConfig {
    public final float smallSize;
    public final float normalSize;
    public final float mediumSize;
    public final float largeSize;
    public final float bodySize;
    public final float buttonSize;
    public final float labelSize;
    public final float contentSize;
    public final float hintSize;
    public final float fontSize;
    public final float bodyTextSize;
    public final float timeTextSize;
    public final float titleSize;
    public final float titleTextSize;
    public final float contentTextSize;

    FontConfig(float scale) {
        smallSize = 12 * scale;
        hintSize = 12 * scale;
        timeTextSize = 12 * scale;
        normalSize = 14 * scale;
        labelSize = 14 * scale;
        buttonSize = 14 * scale;
        mediumSize = 15 * scale;
        contentSize = 16 * scale;
        bodySize = 16 * scale;
        bodyTextSize = 16 * scale;
        fontSize = 16 * scale;
        largeSize = 18 * scale;
        titleSize = 17 * scale;
        titleTextSize = 17 * scale;
        contentTextSize = 16 * scale;
    }

    static FontConfig current() {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        return new FontConfig(context.getSharedPreferences("welink_config", Context.MODE_PRIVATE).getFloat("font_scale", 1f));
    }
}
