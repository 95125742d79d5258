package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.ContactMenuItem;
import com.huawei.works.contact.entity.commonly.GroupInfo;
import com.huawei.works.contact.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu of a group: rename, move up (not for the first), move down (not for the last), delete. Moving is not
 * offered in search results.
 */
public final class GroupMenuPopup {
    private GroupMenuPopup() {
    }

    /**
     * @param isFirstOrLast 1 the first group, 2 the last, 3 the only one, 0 neither
     */
    public static PopupMenu show(Activity activity, View anchor, GroupInfo bean, int isFirstOrLast, boolean isForSearch,
            OnGroupMenuClickListener listener) {
        List<ContactMenuItem> items = new ArrayList<>();
        items.add(new ContactMenuItem(ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_modifying_title)));
        if (!isForSearch && isFirstOrLast != 1 && isFirstOrLast != 3) {
            items.add(new ContactMenuItem(ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_move_up_title)));
        }
        if (!isForSearch && isFirstOrLast != 2 && isFirstOrLast != 3) {
            items.add(new ContactMenuItem(ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_move_down_title)));
        }
        items.add(new ContactMenuItem(ResourceUtil.getString(R.string.contacts_commonly_grouping_menu_deletion_title)));
        PopupMenu popup = new PopupMenu(activity, anchor);
        for (int i = 0; i < items.size(); i++) {
            popup.getMenu().add(0, i, i, items.get(i).text);
        }
        popup.setOnMenuItemClickListener(item -> {
            listener.onClickItem2(items.get(item.getItemId()), bean);
            return true;
        });
        popup.show();
        return popup;
    }
}
