/*
 * Draws danmaku as TextViews sliding across the view. show creates each text at the right edge on
 * the next row, animates it to the left over SHOW_MILLIS and removes it after the same delay. The
 * shown map links each text to its Danmaku in insertion order. Taps and long presses go through a
 * GestureDetector, which uses hit to find the text under the finger and reports it, or a plain
 * view tap, to the click listener. pause, resume and setDanmuEnabled coordinate the paused and
 * enabled flags with the waiting list.
 */
package com.huawei.works.videolive.view.pc.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.works.videolive.entity.BarrageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.Danmaku;
import unnamed.DanmakuView;

/**
 * The danmaku over the video: each comment runs as a line of text for SHOW_MILLIS, on the next of LINES rows. Items
 * added while paused wait and start on resume; with danmaku disabled nothing is shown.
 */
public class BarrageView extends FrameLayout implements DanmakuView {
    private static final long SHOW_MILLIS = 8000L;
    private static final int LINES = 4;
    private final Map<TextView, Danmaku> shown = new LinkedHashMap<>();
    private final List<BarrageItem> waiting = new ArrayList<>();
    private final GestureDetector gestures;
    private OnDanmakuClickListener clickListener;
    private boolean paused;
    private boolean enabled = true;
    private boolean landscape;
    private int nextLine;

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown is needed for the detector to go on and report single
                // taps and long presses.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener == null) {
                    return false;
                }
                Danmaku hit = hit(e);
                return hit != null ? clickListener.onDanmakuClick(hit) : clickListener.onDanmakuViewClick(BarrageView.this);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Danmaku hit = hit(e);
                if (clickListener != null && hit != null) {
                    clickListener.onDanmakuLongClick(hit);
                }
            }
        });
    }

    public void addBarrage(BarrageItem item) {
        if (!enabled) {
            return;
        }
        if (paused) {
            waiting.add(item);
            return;
        }
        show(item);
    }

    private void show(BarrageItem item) {
        Danmaku danmaku = new Danmaku(item.showText);
        TextView text = new TextView(getContext());
        text.setText(item.showText);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        text.setSingleLine(true);
        float lineHeight = text.getTextSize() * 1.5f;
        // The row is nextLine modulo 8 in landscape or modulo 4 in portrait, times 1.5 text
        // heights. For example, the tenth item (nextLine 9) in portrait gives 9 % 4 = 1, so it
        // lands on row 1 at 1.5 times the text size.
        danmaku.y = (nextLine++ % (landscape ? LINES * 2 : LINES)) * lineHeight;
        // The text starts at the right edge and ends at minus the view width; getWidth is read
        // once, at the moment the item is shown.
        danmaku.x = getWidth();
        danmaku.showTime = System.currentTimeMillis();
        text.setTranslationY(danmaku.y);
        text.setTranslationX(danmaku.x);
        shown.put(text, danmaku);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text.animate().translationX(-getWidth()).setDuration(SHOW_MILLIS)
                .setUpdateListener(a -> danmaku.x = text.getTranslationX()).start();
        postDelayed(() -> remove(text), SHOW_MILLIS);
    }

    private void remove(TextView text) {
        shown.remove(text);
        removeView(text);
    }

    private Danmaku hit(MotionEvent e) {
        for (Map.Entry<TextView, Danmaku> entry : shown.entrySet()) {
            TextView view = entry.getKey();
            float left = view.getX();
            float top = view.getY();
            // The test uses the text's position including translation (getX/getY) and its size.
            // When texts overlap, the first match in insertion order, the oldest, wins.
            if (e.getX() >= left && e.getX() <= left + view.getWidth() && e.getY() >= top
                    && e.getY() <= top + view.getHeight()) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches are not consumed and pass on to the parent.
        return clickListener != null && gestures.onTouchEvent(event);
    }

    public void pause() {
        paused = true;
        for (TextView text : shown.keySet()) {
            text.animate().cancel();
        }
    }

    public void resume() {
        // A resume without a pause before it does nothing.
        if (!paused) {
            return;
        }
        paused = false;
        // Iterates over a copy because remove changes shown. On resume, the texts that were on
        // screen are dropped rather than continued, and the waiting items then start fresh in
        // arrival order.
        for (TextView text : new ArrayList<>(shown.keySet())) {
            remove(text);
        }
        List<BarrageItem> items = new ArrayList<>(waiting);
        waiting.clear();
        for (BarrageItem item : items) {
            show(item);
        }
    }

    /** Disabling clears what is shown and what waits. */
    public void setDanmuEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            for (TextView text : new ArrayList<>(shown.keySet())) {
                text.animate().cancel();
                remove(text);
            }
            waiting.clear();
        }
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    /** @return the newest danmaku on the screen, or null */
    @Override
    public Danmaku getCurrentVisibleDanmakus() {
        Danmaku last = null;
        // Walks all entries because LinkedHashMap offers no direct access to its last element.
        // Returns null when nothing is shown.
        for (Danmaku danmaku : shown.values()) {
            last = danmaku;
        }
        return last;
    }

    @Override
    public float getXOff() {
        return getX();
    }

    @Override
    public float getYOff() {
        return getY();
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    @Override
    public OnDanmakuClickListener getOnDanmakuClickListener() {
        return clickListener;
    }
}
