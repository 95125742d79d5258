package com.huawei.works.contact.ui.selector;

/**
 * The picker shows again: its rows reload with the people chosen meanwhile (in the selector lists).
 */
public class SelectFragment$ResumeRunnable implements Runnable {
    private final SelectFragment fragment;

    public SelectFragment$ResumeRunnable(SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshList();
    }
}
