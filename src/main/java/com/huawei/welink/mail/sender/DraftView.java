package com.huawei.welink.mail.sender;

import com.huawei.welink.mail.base.BasePresenter;

/**
 * The mail writing page as its presenter holds it.
 */
public interface DraftView {
    void setPresenter(BasePresenter presenter);
}
