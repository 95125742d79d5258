/*
 * Builds the forward dialog from a comma-separated list of target ids and finishes when the dialog
 * is dismissed or no target remains. Targets come from the intent's targets parameter, from state
 * saved after an earlier pick, or, on first creation without either, from the contact picker.
 * onActivityResult turns the picker's JSON result into ids and names. show resolves each id to a
 * group or contact conversation.
 */
package com.huawei.hwespace.module.sharemessage.ui;

import android.content.Intent;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Forwards a text ({@code ui://welink.im/forward?targets=<ids, comma-separated>&digest=<text>}): a target that is
 * a known group is a group conversation, any other one a contact's. Without targets they are picked in the contact
 * picker first (a picked person whom the contacts don't know shows by the picker's name). Shows the forward dialog
 * and ends with it.
 */
public class ForwardActivity extends AppCompatActivity {
    /**
     * Request code for the picker; the result handler does not check it.
     */
    private static final int REQUEST_TARGETS = 1;

    private ForwardDialog dialog;

    /**
     * Display names from the picker, keyed by user id. They are used only for ids the contact
     * store does not know, and are saved and restored with the instance state.
     */
    private final Map<String, String> pickedNames = new HashMap<>();

    /**
     * Comma-separated ids of the last pick, null until a result arrives.
     */
    private String pickedTargets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String targetText = uri == null ? null : uri.getQueryParameter("targets");
        // When the activity is recreated after a pick, the saved ids and names stand in for the
        // missing parameter.
        if (TextUtils.isEmpty(targetText) && savedInstanceState != null
                && savedInstanceState.getString("pickedTargets") != null) {
            pickedTargets = savedInstanceState.getString("pickedTargets");
            targetText = pickedTargets;
            @SuppressWarnings("unchecked")
            Map<String, String> names = (Map<String, String>) savedInstanceState.getSerializable("pickedNames");
            if (names != null) {
                pickedNames.putAll(names);
            }
        }
        // The picker is launched only when savedInstanceState is null, so a recreated activity
        // does not open it a second time. A recreated activity with nothing saved reaches show
        // with no targets and finishes.
        if (TextUtils.isEmpty(targetText) && savedInstanceState == null) {
            // No targets named (a share from another page): the people are picked in the contact picker first.
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.contacts/select"))
                    .setPackage(getPackageName()), REQUEST_TARGETS);
            return;
        }
        show(targetText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> ids = new ArrayList<>();
        String answer = data == null ? null : data.getStringExtra("data");
        try {
            // A cancelled pick or a missing extra is parsed as an empty array, so show gets no
            // targets and the activity finishes.
            JSONArray array = new JSONArray(resultCode == RESULT_OK && answer != null ? answer : "[]");
            for (int i = 0; i < array.length(); i++) {
                String id = array.getJSONObject(i).optString("userId");
                // Entries without a userId are skipped, and a blank name falls back to the id. For
                // example, [{"userId":"u1","name":"n1"},{"userId":""}] gives pickedTargets "u1"
                // and maps u1 to n1.
                if (!id.isEmpty()) {
                    ids.add(id);
                    String name = array.getJSONObject(i).optString("name");
                    pickedNames.put(id, name.isEmpty() ? id : name);
                }
            }
        } catch (JSONException e) {
            // A malformed answer drops every id, which leads to the same finish as an empty pick.
            ids.clear();
        }
        pickedTargets = TextUtils.join(",", ids);
        show(pickedTargets);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pickedTargets", pickedTargets);
        // Copied into a HashMap so the bundle holds a Serializable map.
        outState.putSerializable("pickedNames", new HashMap<>(pickedNames));
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            // The listener is removed first so this dismissal does not call finish on an activity
            // that is already being destroyed.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void show(String targetText) {
        Uri uri = getIntent().getData();
        List<RecentChatContact> targets = new ArrayList<>();
        for (String id : TextUtils.isEmpty(targetText) ? new String[0] : targetText.split(",")) {
            ConstGroup group = ConstGroupManager.ins().findConstGroupById(id);
            // A known group becomes type 2 with the group's display name. Any other id becomes
            // type 1, named by the contact store, then by the picker, then by the raw id.
            if (group != null) {
                targets.add(new RecentChatContact(id, group.getUIName(), 2));
            } else {
                ContactManager.Contact contact = ContactManager.getInstance().getContact(id);
                String name = pickedNames.containsKey(id) ? pickedNames.get(id) : id;
                targets.add(new RecentChatContact(id, contact == null ? name : contact.name, 1));
            }
        }
        if (targets.isEmpty()) {
            finish();
            return;
        }
        dialog = new ForwardDialog(this, targets, uri == null ? null : uri.getQueryParameter("digest"));
        // Dismissing the dialog, by send or by cancel, ends the activity.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    public ForwardDialog getDialog() {
        return dialog;
    }
}
