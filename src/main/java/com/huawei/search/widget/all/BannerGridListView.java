/*
 * Fills a four-column grid with one centred TextView per name, starting a new row after every
 * fourth; setList replaces earlier cells, so ten names give rows of 4, 4 and 2.
 */
package com.huawei.search.widget.all;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The apps of a banner, four a row, each under its name.
 */
public class BannerGridListView extends GridLayout {
    public BannerGridListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    public void setList(List<String> names) {
        removeAllViews();
        // A null list leaves the grid empty after the clear above.
        if (names == null) {
            return;
        }
        for (String name : names) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(name);
            addView(cell);
        }
    }
}
