package com.huawei.it.w3m.core.font;

/**
 * The user's font size: the scale applied to the app's text.
 */
public class FontMode {
    public final float sizeScale;

    public FontMode(float sizeScale) {
        this.sizeScale = sizeScale;
    }
}
