package com.huawei.hwmconf.presentation.view.component;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmmobileconfui.R;

/**
 * The tip at the bottom of the meeting screen: a line of text of a kind (its type), faded in and hidden after a
 * while, or at once by an empty tip of its kind. It stays above the toolbar while the toolbar shows.
 */
public class BottomTips extends android.widget.FrameLayout {
    private static final long SHOW_TIME_MS = 4000L;

    private final TextView tipText;

    private final Runnable hideTask = () -> hideAnimation(-1);

    private int tipType = -1;

    public BottomTips(android.content.Context p0) {
        this(p0, null);
    }
    public BottomTips(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
        tipText = new TextView(p0);
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(14f);
        tipText.setGravity(Gravity.CENTER);
        tipText.setBackgroundResource(R.color.hwmconf_tips_bg);
        int padding = LayoutUtil.dip2px(getContext(), 8);
        tipText.setPadding(padding * 2, padding, padding * 2, padding);
        tipText.setVisibility(GONE);
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        updateBottomTipsLayout(true, false);
    }

    /**
     * Takes a tip: its text, its type and the width of the text (pixels, or WRAP_CONTENT). An empty text asks to
     * hide the tip of its type (-1: any), which is taken only while that tip shows.
     */
    public boolean checkBottomTipsParams(java.lang.String p0, int p1, int p2) {
        if (TextUtils.isEmpty(p0)) {
            return tipText.getVisibility() == VISIBLE && (p1 == -1 || p1 == tipType);
        }
        tipType = p1;
        tipText.setText(p0);
        LayoutParams params = (LayoutParams) tipText.getLayoutParams();
        params.width = p2;
        tipText.setLayoutParams(params);
        return true;
    }
    public void hideAnimation(int p0) {
        if (p0 != -1 && p0 != tipType) {
            return;
        }
        removeCallbacks(hideTask);
        tipText.clearAnimation();
        tipText.setVisibility(GONE);
        tipType = -1;
    }
    public void setListener(com.huawei.hwmconf.presentation.presenter.InMeetingPresenter p0) {
    }
    public void showAnimation(int p0) {
        removeCallbacks(hideTask);
        tipText.setVisibility(VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(200L);
        tipText.startAnimation(fadeIn);
        postDelayed(hideTask, SHOW_TIME_MS);
    }

    /**
     * Keeps the tip above the toolbar and the page index while the toolbar shows.
     */
    public void updateBottomTipsLayout(boolean p0, boolean p1) {
        setPadding(0, 0, 0, p0 ? LayoutUtil.dip2px(getContext(), 96) : LayoutUtil.dip2px(getContext(), 32));
    }
}
