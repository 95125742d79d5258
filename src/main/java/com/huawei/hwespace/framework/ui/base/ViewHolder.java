package com.huawei.hwespace.framework.ui.base;

/**
 * The views of one list row, kept in the row's tag.
 */
public class ViewHolder {
    public ViewHolder() {
    }
}
