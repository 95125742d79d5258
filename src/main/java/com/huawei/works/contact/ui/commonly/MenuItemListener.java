/*
 * Handles clicks in the group menu popup by comparing the item text, ignoring case, with the
 * localized titles for rename, move up, move down and delete. A match reports an operation event,
 * then either renames through the activity, reorders through the view model, or asks for
 * confirmation before deleting through DeleteConfirmListener. Text that matches none of the titles
 * does nothing.
 */
package com.huawei.works.contact.ui.commonly;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.ContactMenuItem;
import com.huawei.works.contact.entity.commonly.GroupInfo;
import com.huawei.works.contact.util.DialogUtil;
import com.huawei.works.contact.util.ResourceUtil;
import com.huawei.works.contact.util.StatUtil;
import com.huawei.works.contact.util.event.StatEvent;

import unnamed.OnGroupMenuClickListener;

public class MenuItemListener implements OnGroupMenuClickListener {

    final CommonlyGroupListActivity activity;


    MenuItemListener(CommonlyGroupListActivity activity) {
        // The activity is stored before the redirect check, so it is set even when the check takes
        // over the constructor.
        this.activity = activity;
        if (RedirectProxy.redirect("CommonlyGroupListActivity$13(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{activity}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$13$PatchRedirect).isSupport) {
            return;
        }
    }

    @Override
    public void onClickItem2(ContactMenuItem data, GroupInfo bean) {
        if (RedirectProxy.redirect("onClickItem(com.huawei.works.contact.entity.ContactMenuItem,com.huawei.works.contact.entity.commonly.GroupInfo)", new Object[]{data, bean}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$13$PatchRedirect).isSupport) {
            return;
        }
        // The titles are read from resources on every click, so matching follows the strings of
        // the current locale; the first match in this order wins.
        if (ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_modifying_title)
                .equalsIgnoreCase(data.text)) {
            StatUtil.reportEvent(StatEvent.CONTACTS_GROUP_CONTACT_OPERATION, "修改分组名称");
            activity.modifyGrouping2(bean);
        } else if (ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_move_up_title)
                .equalsIgnoreCase(data.text)) {
            StatUtil.reportEvent(StatEvent.CONTACTS_GROUP_CONTACT_OPERATION, "上移");
            // The second argument is true to move up; the next branch passes false to move down.
            activity.getViewModel().moveGroup(bean, true);
        } else if (ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_move_down_title)
                .equalsIgnoreCase(data.text)) {
            StatUtil.reportEvent(StatEvent.CONTACTS_GROUP_CONTACT_OPERATION, "下移");
            activity.getViewModel().moveGroup(bean, false);
        } else if (ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_deletion_title)
                .equalsIgnoreCase(data.text)) {
            StatUtil.reportEvent(StatEvent.CONTACTS_GROUP_CONTACT_OPERATION, "删除");
            // Deletion waits for the confirm dialog, which is shown on the host activity returned
            // by getHostActivity.
            DialogUtil.showConfirmDialog(activity.getHostActivity(),
                    ResourceUtil.getString(R.string.contacts_commonly_grouping_delete_isok),
                    new DeleteConfirmListener(this, bean));
        }
    }
}
