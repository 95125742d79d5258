package com.huawei.hwespace.module.sharemessage.adapter;

import android.view.ViewGroup;

import java.util.List;

/**
 * Shows the targets of a forward in the forward dialog.
 *
 * @param <T> a target
 */
public interface ForwardAdapter<T> {
    /**
     * Adds the views of dataset to group.
     *
     * @param name what is forwarded
     */
    void inflate(List<T> dataset, ViewGroup group, String name);
}
