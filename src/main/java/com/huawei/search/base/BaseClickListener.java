package com.huawei.search.base;

import android.view.View;

/**
 * A click on a search result's view.
 */
public abstract class BaseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
