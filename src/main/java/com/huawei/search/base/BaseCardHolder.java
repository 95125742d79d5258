package com.huawei.search.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A card of the search results: its view, made from its layout once, shows the data it is bound to.
 */
public abstract class BaseCardHolder<T> {
    private final Context context;
    private final int searchCategory;
    private View itemView;

    public BaseCardHolder(Context context, int searchCategory) {
        this.context = context;
        this.searchCategory = searchCategory;
    }

    public View getItemView() {
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            initViews();
        }
        return itemView;
    }

    /**
     * Shows the data as the card at this position of the results.
     */
    public void bind(T data, int cardPosition) {
        getItemView();
        bindData(data, cardPosition);
    }

    public Context getContext() {
        return context;
    }

    protected View findView(int id) {
        return itemView.findViewById(id);
    }

    protected boolean isFirst(int cardPosition) {
        return cardPosition == 0;
    }

    /**
     * @return the search category the card shows results of, as the statistics name it
     */
    protected String getStatSource() {
        return String.valueOf(searchCategory);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void bindData(T data, int cardPosition);
}
