/*
 * Reserves one pixel below each row in getItemOffsets and fills exactly that strip in onDraw; both
 * ask hasDivider, so the space and the line always agree.
 */
package com.huawei.works.athena.view.richtext;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1px grey line under each row of a list; with hideLast, none under the last row.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final boolean hideLast;

    private final Paint paint = new Paint();

    public DividerDecoration(boolean hideLast) {
        this.hideLast = hideLast;
        paint.setColor(Color.LTGRAY);
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // Only hideLast with an adapter set can drop a line, and then only for the last position:
        // with 5 items, position 4 fails 4 < 4.
        return !hideLast || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The strip runs one pixel down from the row's bottom edge, across the row's
                // width.
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            }
        }
    }
}
