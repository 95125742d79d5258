package com.huawei.works.contact.ui.selector;

import com.huawei.works.contact.util.LogUtil2;

import unnamed.TaskExecutor2;

/**
 * Chooses a picker row whose person must first be checked (off the company network), off the main thread: there
 * is no directory to check with here, so the person stays as the contacts keep them, and the row is chosen on the
 * main thread.
 */
public class SelectFragment$CheckSelectRunnable implements Runnable {
    private final SelectFragment fragment;
    private final SelectPresenter.SelectContact contact;
    private final int position;

    public SelectFragment$CheckSelectRunnable(SelectFragment fragment, SelectPresenter.SelectContact contact,
            int position) {
        this.fragment = fragment;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void run() {
        LogUtil2.info("check before select: " + contact.data.account);
        contact.needAsyncCheck = false;
        TaskExecutor2.getInstance().post(() -> fragment.select(contact, position));
    }
}
