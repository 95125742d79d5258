package com.huawei.works.publicaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most {@code expandMaxLine} lines until it is expanded. After each layout
 * it tells its listener whether the text needs more lines than that, and a change of its line
 * limit tells whether it is expanded.
 */
public class ExpandTextView extends AppCompatTextView {
    public interface OnExpandListener {
        void onExpand(boolean expandState);

        void onNeedExpand(boolean needExpand);
    }

    private OnExpandListener listener;
    private int expandMaxLine = Integer.MAX_VALUE;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandMaxLine(int lines) {
        expandMaxLine = lines;
    }

    public void setOnExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (listener != null) {
            listener.onExpand(maxLines > expandMaxLine);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listener != null && getLayout() != null) {
            listener.onNeedExpand(getLayout().getLineCount() > expandMaxLine);
        }
    }
}
