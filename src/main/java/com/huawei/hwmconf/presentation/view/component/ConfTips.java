/*
 * Stacks six text labels vertically, each hidden until its own call shows it, and shifts the whole
 * stack down while the toolbar is shown. The recording, live and video-player labels have fixed
 * text. The interpreting, audience-size and audience-watch labels get their text from their
 * setters. showToolBar remembers the toolbar state, so a configuration change reapplies the same
 * top padding.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmmobileconfui.R;

/**
 * The tips at the top of the meeting screen: recording, live, interpretation, audience and video-player labels, each
 * shown while its state holds. They move below the toolbar's top area while the toolbar shows.
 */
public class ConfTips extends LinearLayout {
    private final TextView recordingView;

    private final TextView cloudLiveView;

    private final TextView interpretingView;

    private final TextView audienceSizeView;

    private final TextView audienceWatchView;

    private final TextView videoPlayerView;

    /**
     * Starts true, so a configuration change before any toolbar update applies the 48-unit
     * padding.
     */
    private boolean showToolBar = true;

    public ConfTips(android.content.Context p0) {
        this(p0, null);
    }
    public ConfTips(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
        setOrientation(VERTICAL);
        // Vertical orientation plus this creation order puts the recording label at the top and
        // the video-player tip at the bottom.
        recordingView = newLabel(p0, R.string.hwmconf_recording);
        cloudLiveView = newLabel(p0, R.string.hwmconf_cloud_live);
        // A text id of 0 makes newLabel skip setText, so these three labels start blank until
        // their update methods fill them.
        interpretingView = newLabel(p0, 0);
        audienceSizeView = newLabel(p0, 0);
        audienceWatchView = newLabel(p0, 0);
        videoPlayerView = newLabel(p0, R.string.hwmconf_video_playing);
    }

    /**
     * Creates one styled label and adds it to this layout with wrap-content size plus side and top
     * margins. It returns the label as GONE, so it takes no space until shown.
     */
    private TextView newLabel(Context context, int textId) {
        TextView label = new TextView(context);
        if (textId != 0) {
            label.setText(textId);
        }
        label.setTextColor(Color.WHITE);
        label.setTextSize(12f);
        label.setBackgroundResource(R.color.hwmconf_tips_bg);
        int padding = LayoutUtil.dip2px(getContext(), 4);
        // Horizontal padding is twice the vertical: with a base of p pixels, the label gets 2p, p,
        // 2p, p.
        label.setPadding(padding * 2, padding, padding * 2, padding);
        label.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(LayoutUtil.dip2px(getContext(), 8), LayoutUtil.dip2px(getContext(), 4),
            LayoutUtil.dip2px(getContext(), 8), 0);
        addView(label, params);
        return label;
    }

    /**
     * Reapplies the padding from the stored toolbar state, because the configuration does not
     * carry that state.
     */
    public void onConfigurationChanged(android.content.res.Configuration p0) {
        updateTipsLayout(showToolBar);
    }
    public void setCloudLiveView() {
        cloudLiveView.setVisibility(VISIBLE);
    }
    public void setCloudLiveVisibility(int p0) {
        cloudLiveView.setVisibility(p0);
    }
    public void setInterpretingTipsImage(int p0) {
        interpretingView.setCompoundDrawablesWithIntrinsicBounds(p0, 0, 0, 0);
    }
    public void setInterpretingTipsText(java.lang.Object p0) {
        // String.valueOf turns any object into text; a null argument shows the literal text null.
        interpretingView.setText(String.valueOf(p0));
    }
    public void setInterpretingViewVisibility(int p0) {
        interpretingView.setVisibility(p0);
    }
    public void setRecordingView() {
        recordingView.setVisibility(VISIBLE);
    }
    public void setVideoPlayerTipViewVisibility(int p0) {
        videoPlayerView.setVisibility(p0);
    }
    public void updateAudienceSize(int p0) {
        // Formats the count into the audience-number string and shows the label on every update;
        // nothing here hides it again.
        audienceSizeView.setText(getResources().getString(R.string.wise_audience_num, p0));
        audienceSizeView.setVisibility(VISIBLE);
    }
    /**
     * p0 sets visibility and p1 picks the text: (false, true) loads the watching text but keeps
     * the label hidden.
     */
    public void updateAudienceWatchTips(boolean p0, boolean p1) {
        audienceWatchView.setText(p1 ? R.string.hwmconf_audience_watching : R.string.hwmconf_audience_cannot_watch);
        audienceWatchView.setVisibility(p0 ? VISIBLE : GONE);
    }
    /**
     * Only stores the state; the padding changes at the next updateTipsLayout or configuration
     * change.
     */
    public void updateShowToolBar(boolean p0) {
        showToolBar = p0;
    }
    /**
     * Places the tips for the toolbar: below its top area while it shows, at the top otherwise.
     */
    public void updateTipsLayout(boolean p0) {
        showToolBar = p0;
        // 48 units clear the toolbar's top area; 4 units leave a small gap.
        setPadding(0, p0 ? LayoutUtil.dip2px(getContext(), 48) : LayoutUtil.dip2px(getContext(), 4), 0, 0);
    }
}
