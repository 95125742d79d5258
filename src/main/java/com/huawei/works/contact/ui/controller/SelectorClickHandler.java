package com.huawei.works.contact.ui.controller;

import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.ui.selector.organization.SelectionManager;

/**
 * Chooses or unchooses the person of a selector row.
 */
public final class SelectorClickHandler {
    private SelectorClickHandler() {
    }

    /**
     * @param fromSearch whether the row is a search result; the list then shows again with the person's state
     */
    public static void handleSelect(SelectorData item, SelectorUserListViewModel viewModel, boolean fromSearch) {
        if (!(item.data instanceof UserInfo) || !item.enabled) {
            return;
        }
        UserInfo user = (UserInfo) item.data;
        SelectionManager selection = SelectionManager.getInstance();
        if (selection.isSelected(user.getPrimaryKey())) {
            selection.removeUser(user);
        } else if (SelectorConfigManager.getInstance().getConfig().isSingleSelection) {
            selection.removeUsers(selection.getSelectedUsers());
            selection.addUser(user);
        } else if (selection.getMaxCount() >= 0 && selection.getSelectedCount() >= selection.getMaxCount()) {
            viewModel.tellOverMax();
            return;
        } else {
            selection.addUser(user);
        }
        if (fromSearch) {
            viewModel.reset();
        }
        viewModel.loadData();
    }
}
