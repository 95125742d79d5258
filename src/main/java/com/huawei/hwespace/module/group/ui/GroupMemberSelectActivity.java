/*
 * Loads a group's members from the data URI in initializeData, then builds the list, search and
 * done views in initializeComposition. An unknown group ends the screen. A GroupSelectAdapter
 * shows the members and posts pick counts to handler. done either merges the fixed admins with the
 * picks and sets them as the group's admins, or returns the picked accounts.
 */
package com.huawei.hwespace.module.group.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.framework.ui.base.BaseActivity;
import com.huawei.hwespace.framework.ui.base.MultipleGroupAdapter;
import com.huawei.hwespace.module.group.adapter.GroupSelectAdapter;
import com.huawei.hwespace.module.group.logic.GroupLogic;
import com.huawei.im.esdk.contacts.group.ConstGroupManager;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.ConstGroupContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks members of a group ({@code ui://welink.im/groupMemberSelect?groupId=...&type=...}); type 1 picks its
 * admins (the present admins fixed), which done makes the group's admins. Other types answer the picked accounts
 * ({@code accounts}).
 */
public class GroupMemberSelectActivity extends BaseActivity {
    public static final int TYPE_MANAGER = 1;

    private final List<Object> members = new ArrayList<>();

    /**
     * The present admins, filled only for TYPE_MANAGER. They go to the adapter and are placed
     * first in the new admin list.
     */
    private final List<Object> fixed = new ArrayList<>();

    private GroupLogic groupLogic;

    private int type;

    private GroupSelectAdapter adapter;

    private TextView doneView;

    /**
     * Runs on the main thread. Only MSG_REFRESH_NUMBER updates the done label; other messages are
     * consumed without effect.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MultipleGroupAdapter.MSG_REFRESH_NUMBER) {
            doneView.setText(getString(R.string.im_selected_count, msg.arg1));
        }
        return true;
    });

    @Override
    public void initializeData() {
        Uri uri = getIntent().getData();
        String groupId = uri == null ? null : uri.getQueryParameter("groupId");
        String typeText = uri == null ? null : uri.getQueryParameter("type");
        // A missing type means 0, while non-numeric text throws NumberFormatException.
        type = typeText == null ? 0 : Integer.parseInt(typeText);
        ConstGroup group = ConstGroupManager.ins().findConstGroupById(groupId);
        // Leaving groupLogic null is what makes initializeComposition finish the screen, which
        // relies on BaseActivity calling initializeData first.
        if (group == null) {
            return;
        }
        groupLogic = new GroupLogic(group);
        members.addAll(ConstGroupManager.ins().getGroupMembers(groupId));
        if (type == TYPE_MANAGER) {
            fixed.addAll(ConstGroupManager.ins().getManagers(groupId));
        }
    }

    @Override
    public void initializeComposition() {
        if (groupLogic == null) {
            finish();
            return;
        }
        setContentView(R.layout.im_activity_group_select);
        setTitle(getString(type == TYPE_MANAGER ? R.string.im_select_managers : R.string.im_select_members));
        initBackView(R.id.back_iv);
        doneView = findViewById(R.id.done_tv);
        doneView.setText(getString(R.string.im_selected_count, 0));
        doneView.setOnClickListener(v -> done());
        // The adapter gets a copy of members, so search can swap the adapter's items while members
        // keeps the full list.
        adapter = new GroupSelectAdapter(this, handler, new ArrayList<>(members), fixed, type, groupLogic);
        adapter.attach((ListView) findViewById(R.id.list_lv), findViewById(R.id.letter_tv));
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit with trimmed text.
                search(s.toString().trim());
            }
        });
    }

    private void search(String keyword) {
        List<Object> found = new ArrayList<>();
        // Upper-cases both sides in the default locale for a case-insensitive match. An empty key
        // matches every named member, and members with a null name never match.
        String key = keyword.toUpperCase(Locale.getDefault());
        for (Object member : members) {
            String name = ((ConstGroupContact) member).getContactName(false);
            if (name != null && name.toUpperCase(Locale.getDefault()).contains(key)) {
                found.add(member);
            }
        }
        adapter.setKeyword(keyword);
        adapter.setItems(found);
    }

    private void done() {
        List<ConstGroupContact> picked = adapter.getSelectedItems();
        if (type == TYPE_MANAGER) {
            List<ConstGroupContact> managers = new ArrayList<>();
            // Fixed admins come first, then the picks. For example, fixed [A] and picked [B, C]
            // give [A, B, C].
            for (Object item : fixed) {
                managers.add((ConstGroupContact) item);
            }
            managers.addAll(picked);
            // setManagers posts a chat prompt only for contacts that were not admins before.
            groupLogic.setManagers(managers);
        } else {
            ArrayList<String> accounts = new ArrayList<>();
            for (ConstGroupContact contact : picked) {
                // Reports each pick by getEspaceNumber. An empty pick list yields an empty list in
                // the result.
                accounts.add(contact.getEspaceNumber());
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("accounts", accounts));
        }
        // In the TYPE_MANAGER case no result is set, so the caller gets the default result.
        finish();
    }
}
