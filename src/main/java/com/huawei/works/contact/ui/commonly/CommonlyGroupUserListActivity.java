package com.huawei.works.contact.ui.commonly;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.huawei.it.w3m.core.base.BaseHostActivity;
import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.commonly.GroupInfo;
import com.huawei.works.contact.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonContactsManager;

/**
 * The people of a frequent-contact group, given as the "intent_selectorData" extra.
 */
public class CommonlyGroupUserListActivity extends BaseHostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contacts_commonly_group_user_list);
        GroupInfo group = (GroupInfo) getIntent().getSerializableExtra("intent_selectorData");
        if (group == null) {
            finish();
            return;
        }
        MPNavigationBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText(group.getGroupName());
        List<String> rows = new ArrayList<>();
        for (UserInfo user : CommonContactsManager.getInstance().getMembers(group.getGroupId())) {
            rows.add(user.email == null ? user.name : user.name + "  " + user.email);
        }
        XListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        WeEmptyView emptyView = findViewById(R.id.empty_view);
        emptyView.showEmpty(0, ResourceUtil.getString(R.string.contacts_no_contact_hint), null);
        listView.setEmptyView(emptyView);
    }
}
