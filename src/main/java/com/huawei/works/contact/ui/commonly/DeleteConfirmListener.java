/*
 * Confirm callback of the delete-group dialog opened by MenuItemListener. It keeps the menu
 * listener and the chosen group, and only when the user confirms does it ask the activity's view
 * model to delete that group.
 */
package com.huawei.works.contact.ui.commonly;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.contact.entity.commonly.GroupInfo;
import com.huawei.works.contact.util.DialogUtil;

public class DeleteConfirmListener implements DialogUtil.OnConfirmListener {

    final MenuItemListener menuItemListener;

    final GroupInfo groupInfo;

    DeleteConfirmListener(MenuItemListener menuItemListener, GroupInfo groupInfo) {
        // Both fields are assigned before the redirect check, so they are set even when the check
        // takes over.
        this.menuItemListener = menuItemListener;
        this.groupInfo = groupInfo;
        if (RedirectProxy.redirect("CommonlyGroupListActivity$13$1(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity$13,com.huawei.works.contact.entity.commonly.GroupInfo)", new Object[]{menuItemListener, groupInfo}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$13$1$PatchRedirect).isSupport) {
            return;
        }
    }

    @Override
    public void onClick() {
        if (RedirectProxy.redirect("onClick()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$13$1$PatchRedirect).isSupport) {
            return;
        }
        // The activity is reached through the menu listener's field.
        menuItemListener.activity.getViewModel().deleteGroup(groupInfo);
    }
}
