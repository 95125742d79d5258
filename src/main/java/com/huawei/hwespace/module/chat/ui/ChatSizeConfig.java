package com.huawei.hwespace.module.chat.ui;

import com.huawei.welink.core.api.CoreApi;

/**
 * Text and head sizes (pixels) of the chat views, after the user's font scale and the view's own scales.
 */
public class ChatSizeConfig {
    private static final float TEXT_SP = 16f;

    private static final float HEAD_DP = 40f;

    private float headScale = 1f;

    private float textScale = 1f;

    public void setScale(float headScale, float textScale) {
        this.headScale = headScale;
        this.textScale = textScale;
    }

    public float getTextSize() {
        float scaledDensity = CoreApi.getInstance().getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return TEXT_SP * scaledDensity * textScale;
    }

    public int getHeadSize() {
        float density = CoreApi.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;
        return Math.round(HEAD_DP * density * headScale);
    }
}
