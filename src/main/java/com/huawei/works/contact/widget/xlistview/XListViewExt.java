/*
 * A ListView with only the attribute-set constructor, so it can be inflated from layout XML but
 * not built from a Context alone.
 */
package com.huawei.works.contact.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The contacts module's list view.
 */
public class XListViewExt extends ListView {
    public XListViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
