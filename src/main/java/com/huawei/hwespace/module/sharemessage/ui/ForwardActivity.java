package com.huawei.hwespace.module.sharemessage.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hwespace.module.sharemessage.widget.ForwardDialog;
import com.huawei.im.esdk.contacts.ContactManager;
import com.huawei.im.esdk.contacts.group.ConstGroupManager;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.entity.RecentChatContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a text ({@code ui://welink.im/forward?targets=<ids, comma-separated>&digest=<text>}): a target that is
 * a known group is a group conversation, any other one a contact's. Shows the forward dialog and ends with it.
 */
public class ForwardActivity extends AppCompatActivity {
    private ForwardDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String targetText = uri == null ? null : uri.getQueryParameter("targets");
        List<RecentChatContact> targets = new ArrayList<>();
        for (String id : TextUtils.isEmpty(targetText) ? new String[0] : targetText.split(",")) {
            ConstGroup group = ConstGroupManager.ins().findConstGroupById(id);
            if (group != null) {
                targets.add(new RecentChatContact(id, group.getUIName(), 2));
            } else {
                ContactManager.Contact contact = ContactManager.getInstance().getContact(id);
                targets.add(new RecentChatContact(id, contact == null ? id : contact.name, 1));
            }
        }
        if (targets.isEmpty()) {
            finish();
            return;
        }
        dialog = new ForwardDialog(this, targets, uri.getQueryParameter("digest"));
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    public ForwardDialog getDialog() {
        return dialog;
    }
}
