package unnamed;

import com.huawei.works.contact.entity.ContactMenuItem;
import com.huawei.works.contact.entity.commonly.GroupInfo;

/**
 * The entry picked from a group's menu.
 */
public interface OnGroupMenuClickListener {
    void onClickItem2(ContactMenuItem data, GroupInfo bean);
}
