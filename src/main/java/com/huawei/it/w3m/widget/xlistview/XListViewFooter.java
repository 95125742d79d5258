package com.huawei.it.w3m.widget.xlistview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The "load more" row at the end of an {@link XListView}.
 */
public class XListViewFooter extends TextView {
    public XListViewFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setTextColor(0xFF666666);
    }

    public void setFooterNormalStr(String text) {
        setText(text);
    }
}
