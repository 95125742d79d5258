/*
 * A ListView adapter over a caller-owned list. getView inflates layoutId once per row and keeps a
 * subclass-made ViewHolder in the row's tag. It then passes only items of itemClass to
 * loadItemData. As the scroll listener, it sets loadFromCacheOnly while flinging and calls
 * loadHeadOnIdle for each child once scrolling stops. It also hands the first visible item to
 * setVisibleLetter. Subclasses report picks by posting Messages to a screen Handler.
 */
package com.huawei.hwespace.framework.ui.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list adapter whose rows are inflated from one layout and bound by the subclass; heads load when the list
 * stops scrolling and the letter view follows the first row in sight. The picks are reported to the screen's
 * handler ({@link #MSG_REFRESH_NUMBER}, {@link #MSG_PICK}).
 */
public class MultipleGroupAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    /**
     * arg1: the number picked.
     */
    public static final int MSG_REFRESH_NUMBER = 1;

    /**
     * obj: the item, arg1: 1 picked, 0 dropped.
     */
    public static final int MSG_PICK = 2;

    protected LayoutInflater inflater;

    protected ListView mListView;

    protected LetterView mpLetterView;

    /**
     * True only in SCROLL_STATE_FLING; idle and touch scrolling set it back to false.
     */
    protected boolean loadFromCacheOnly;

    private final int layoutId;

    private final Class<?> itemClass;

    /**
     * Held by reference, not copied, so getCount and getItem reflect any later change to the
     * caller's list.
     */
    private final List<Object> items;

    public MultipleGroupAdapter(Context context, int layoutId, Class<?> itemClass, List<Object> items) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.itemClass = itemClass;
        this.items = items;
    }

    /**
     * Shows this adapter in listView, with letterView (or null) following the rows.
     */
    public void attach(ListView listView, LetterView letterView) {
        mListView = listView;
        mpLetterView = letterView;
        // Setting itself as scroll listener is what drives loadFromCacheOnly, head loading and the
        // letter.
        listView.setAdapter(this);
        listView.setOnScrollListener(this);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable when items are inserted or removed.
        return position;
    }

    public long hotfixCallSuper__getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            // Called only when a new row is inflated; a recycled row reuses the holder stored in
            // its tag.
            holder = getItemHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object data = getItem(position);
        // Items of another class are not bound, so a recycled row keeps what it last showed. The
        // section argument is always 0 here.
        if (itemClass.isInstance(data)) {
            loadItemData(data, holder, position, 0);
        }
        return convertView;
    }

    public ViewHolder getItemHolder(View convertView, int position) {
        return new ViewHolder();
    }

    public void loadItemData(Object data, ViewHolder itemHolder, int position, int section) {
    }

    protected void loadHeadOnIdle(int index) {
    }

    protected void setVisibleLetter(Object data) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        loadFromCacheOnly = scrollState == SCROLL_STATE_FLING;
        if (scrollState == SCROLL_STATE_IDLE) {
            // i is a child index from 0 to getChildCount() minus 1, not an adapter position. For
            // example, after scrolling to row 40 the first child is still 0.
            for (int i = 0; i < view.getChildCount(); i++) {
                loadHeadOnIdle(i);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Guards against an empty list and against a firstVisibleItem past the end, so getItem
        // cannot go out of range. Nothing runs without a letter view.
        if (mpLetterView != null && firstVisibleItem < getCount() && visibleItemCount > 0) {
            setVisibleLetter(getItem(firstVisibleItem));
        }
    }

    protected void refreshNumber(Handler handler, int count) {
        if (handler != null) {
            // Sends arg1 = count and arg2 = 0. A null handler drops the report.
            handler.sendMessage(Message.obtain(handler, MSG_REFRESH_NUMBER, count, 0));
        }
    }

    protected void refreshPickSearch(Handler handler, Object data, boolean isSelect) {
        if (handler != null) {
            // Encodes the pick in arg1: true becomes 1 and false becomes 0, with the item in obj.
            handler.sendMessage(Message.obtain(handler, MSG_PICK, isSelect ? 1 : 0, 0, data));
        }
    }
}
