package com.huawei.works.contact.ui.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.works.contact.R;
import com.huawei.works.contact.ui.selector.organization.SelectionManager;
import com.huawei.works.contact.widget.SelectorBottomView;

/**
 * The bottom bar of a selector list: the count chosen, kept current; confirming goes back to the picker with the
 * people chosen.
 */
public class BottomToolbarController {
    private final SelectorBottomView bottomView;

    public BottomToolbarController(AppCompatActivity activity, SelectorUserListViewModel viewModel,
            SelectorBottomView bottomView) {
        this.bottomView = bottomView;
        bottomView.setOnBtnConfirmClickListener(v -> SelectorRouter.getInstance().finishAll());
        viewModel.getUserData().observe(activity, data -> refresh());
    }

    public void refresh() {
        bottomView.updateSelectedCount(SelectionManager.getInstance().getSelectedCount(),
                R.string.contacts_selected_dialog_title, SelectionManager.getInstance().getMaxCount());
    }

    public void init() {
        refresh();
    }
}
