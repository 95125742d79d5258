/*
 * Shows a centered label and changes either the music volume or the window's brightness by one
 * step per scroll. The right side controls volume and the left side controls brightness. Each
 * change writes the new level as a percentage into the label. Brightness only works when the
 * view's context is an Activity, because it edits that activity's window attributes.
 */
package com.huawei.works.videolive.common.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.works.videolive.R;

/**
 * Shows and changes the volume (a scroll on the right) or the screen's brightness (a scroll on the left), a step each.
 */
public class VolumeBrightView extends FrameLayout {
    private static final float BRIGHT_STEP = 0.1f;
    private final TextView label;

    public VolumeBrightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void onRightScroll(boolean up) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // The system decides the size of one volume step. Flags 0 means no system volume panel is
        // shown.
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, up ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The percentage is worked out after the change. Level 7 of 15 gives 700 / 15 = 46. A
        // maximum of 0 shows 0 instead of dividing by zero.
        int percent = max == 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
        label.setText(getContext().getString(R.string.live_volume_percent, percent));
    }

    public void onLeftScroll(boolean up) {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
        // A negative value means the window follows the system brightness, so stepping starts from
        // the middle, 0.5.
        float bright = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        // The result is clamped to 0.01 to 1. Stepping down from 0.05 gives 0.01, which keeps the
        // screen from going fully dark.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, bright + (up ? BRIGHT_STEP : -BRIGHT_STEP)));
        ((Activity) getContext()).getWindow().setAttributes(params);
        // Rounds the stored brightness to a whole percentage, so 0.6 shows 60.
        label.setText(getContext().getString(R.string.live_bright_percent, Math.round(params.screenBrightness * 100)));
    }
}
