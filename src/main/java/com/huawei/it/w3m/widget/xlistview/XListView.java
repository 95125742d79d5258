package com.huawei.it.w3m.widget.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A list with pull-to-refresh and a "load more" footer; a tap on the footer loads more.
 */
public class XListView extends ListView {
    /** What the list asks for: a refresh, or the next page. */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** The same listener under its other name. */
    public interface IXListViewListener extends XListViewListener {
    }

    private final XListViewFooter footer;
    private XListViewListener listener;
    private boolean pullLoadEnable;
    private boolean pullRefreshEnable;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new XListViewFooter(context);
        footer.setOnClickListener(v -> {
            if (pullLoadEnable && listener != null) {
                listener.onLoadMore();
            }
        });
        addFooterView(footer);
        footer.setVisibility(View.GONE);
    }

    public XListViewFooter getViewFooter() {
        return footer;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }
}
