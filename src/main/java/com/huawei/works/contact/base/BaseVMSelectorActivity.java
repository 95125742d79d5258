package com.huawei.works.contact.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.huawei.works.contact.ui.controller.SelectorRouter;

/**
 * Base of the selector lists that the picker opens: each list is one step of {@link SelectorRouter}'s path, known
 * by the id of the row that opened it.
 */
public abstract class BaseVMSelectorActivity<VM extends ViewModel, B extends ViewBinding> extends BaseVMActivity<VM, B> {
    protected BaseVMSelectorActivity activity = this;
    protected BaseVMSelectorActivity mActivity = this;
    private String selectorId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SelectorRouter.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        SelectorRouter.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void setSelectorId(String id) {
        selectorId = id;
    }

    public void setSelectorDataId(String id) {
        setSelectorId(id);
    }

    public void setCurrentId(String id) {
        setSelectorId(id);
    }

    public String getSelectorId() {
        return selectorId;
    }

    /** The list shows again: the keyboard goes away; the page reloads its rows. */
    public void refreshList() {
        checkedSearchItem();
    }

    /** A search result was picked. */
    public void checkedSearchItem() {
        checkedSearchItem2();
    }

    public void finishActivity() {
        SelectorRouter.getInstance().removeActivity(this);
    }
}
