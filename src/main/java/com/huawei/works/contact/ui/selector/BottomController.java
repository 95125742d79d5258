package com.huawei.works.contact.ui.selector;

import android.text.TextUtils;
import android.widget.Filter;

import com.huawei.works.contact.util.LogUtil2;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.TaskExecutor2;

/**
 * The picker's search: a local search of the contacts kept (its rows shown on the page), then the directory
 * search, which this app has no server for, so it ends the loading and tells when nothing was found.
 */
public class BottomController {
    private final SelectFragment fragment;
    private int generation;

    public BottomController(SelectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param local true for the contacts kept on the device, false for the directory
     */
    public void search(String keyword, boolean local) {
        int current;
        synchronized (this) {
            current = ++generation;
        }
        if (!local) {
            LogUtil2.info("no contacts directory to search for the keyword");
            if (fragment.presenter != null && fragment.presenter.adapter.getCount() == 0) {
                fragment.emptyViewController.setEmptyStatus(SelectFragment.EmptyViewController.SEARCH_NO_RESULT);
            }
            fragment.showLoading(false);
            return;
        }
        if (TextUtils.isEmpty(keyword) || fragment.presenter == null) {
            return;
        }
        AccountManager.getInstance().execute(() -> {
            List<SelectPresenter.SelectContact> rows = fragment.presenter.filter(keyword);
            TaskExecutor2.getInstance().post(() -> {
                synchronized (this) {
                    if (current != generation) {
                        return;
                    }
                }
                fragment.showContent(rows, keyword);
            });
        });
    }

    /** Drops the results of the searches running. */
    public synchronized void cancel() {
        generation++;
    }

    /** @return a filter of the picker's rows by name or mail */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<SelectPresenter.SelectContact> rows = fragment.presenter == null || TextUtils.isEmpty(constraint)
                        ? new ArrayList<>() : fragment.presenter.filter(constraint.toString());
                results.values = rows;
                results.count = rows.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (!TextUtils.isEmpty(constraint)) {
                    fragment.showContent((List<SelectPresenter.SelectContact>) results.values, constraint.toString());
                }
            }
        };
    }
}
