/*
 * Registers itself as its own scroll listener and forwards both scroll callbacks to an optional
 * XScrollListener, and reports height changes to an optional SizeChangeListener. Each listener
 * sits in a single field, so setting one replaces the previous one, and a null listener means the
 * event is dropped.
 */
package com.huawei.hwmchat.view.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The chat list: tells its size changes (the soft keyboard) and its scrolling to listeners.
 */
public class SoftDownListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Stored, but the code shown uses it only to choose the over-scroll mode.
     */
    private boolean pullRefreshEnable;
    private SizeChangeListener sizeChangeListener;
    private XScrollListener xScrollListener;

    public SoftDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses super so the list receives its own scroll events; a later setOnScrollListener call
        // from outside replaces this and cuts off the XScrollListener.
        super.setOnScrollListener(this);
    }

    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
        // Over-scroll is allowed only while pull refresh is on.
        setOverScrollMode(enable ? OVER_SCROLL_ALWAYS : OVER_SCROLL_NEVER);
    }

    public void setOnSizeChangeListener(SizeChangeListener listener) {
        this.sizeChangeListener = listener;
    }

    public void setOnXScrollListener(XScrollListener listener) {
        this.xScrollListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh != 0 skips the first layout, from 0 to full height; after that, only a height
        // change counts, for example 1800 shrinking to 1000 as the keyboard opens. Width-only
        // changes are not reported.
        if (sizeChangeListener != null && oldh != 0 && h != oldh) {
            sizeChangeListener.onSizeChanged();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (xScrollListener != null) {
            // Forwarded unchanged, so the state values are AbsListView's own scroll-state
            // constants.
            xScrollListener.onXScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (xScrollListener != null) {
            xScrollListener.onXScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public interface SizeChangeListener {
        void onSizeChanged();
    }

    public interface XScrollListener {
        void onXScrollStateChanged(AbsListView view, int scrollState);

        void onXScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }
}
