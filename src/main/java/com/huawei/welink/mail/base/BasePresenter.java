package com.huawei.welink.mail.base;

/**
 * The logic behind a mail page, started once the page is up.
 */
public interface BasePresenter {
    void start();
}
