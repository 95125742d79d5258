/*
 * Robolectric tests of the group member picker used to choose admins, opened through the URL
 * router. The first test sets an admin limit of 2 and makes alice an admin already. It then
 * searches, selects bob, is refused robert and confirms, and finally checks the manager list, the
 * chat's last message and that the page finishes. The second test checks where the search
 * highlight lands in a name containing ß.
 */
package com.huawei.hwespace.module.group.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.function.RecentConversationFunc;
import com.huawei.hwespace.module.group.ui.GroupMemberSelectActivity;
import com.huawei.im.esdk.contacts.group.ConstGroupManager;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.ConstGroupContact;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GroupSelectAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void picksAdminsWithinTheLimitAndTellsTheChat() {
        // commit writes synchronously, so the limit is stored before the page opens.
        app.getSharedPreferences("im_contact", Context.MODE_PRIVATE).edit().putInt("groupAdminLimit", 2).commit();
        ConstGroupContact alice = new ConstGroupContact("g1-alice", "Alice", null);
        ConstGroupContact bob = new ConstGroupContact("g1-bob", "Bob", null);
        ConstGroupContact robert = new ConstGroupContact("g1-robert", "Robert", null);
        ConstGroup group = new ConstGroup("g1", "Team", 0);
        ConstGroupManager.ins().addGroup(group, Arrays.asList(alice, bob, robert));
        ConstGroupManager.ins().setManagers("g1", Collections.singletonList(alice));

        GroupMemberSelectActivity page = openMemberSelect("g1");
        ListView list = page.findViewById(R.id.list_lv);

        ((EditText) page.findViewById(R.id.et_search)).setText("ob");
        shadowOf(list).populateItems();
        // "ob" occurs in "Bob" and "Robert" but not in "Alice", giving two rows with Bob first.
        assertEquals(2, list.getChildCount());
        Spanned name = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.contact_item_name)).getText();
        assertEquals("Bob", name.toString());
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The one highlight span starts at index 1, where "ob" begins in "Bob".
        assertEquals(1, name.getSpanStart(spans[0]));

        list.getChildAt(0).findViewById(R.id.item_root_area).performClick();
        ShadowLooper.idleMainLooper();
        // The counter counts only this page's picks, so it reads 1 even though alice is already an
        // admin.
        assertEquals("Done (1)", ((TextView) page.findViewById(R.id.done_tv)).getText().toString());
        list.getChildAt(1).findViewById(R.id.item_root_area).performClick();
        // Alice plus bob already reach the limit of 2, so picking robert opens the limit dialog
        // and leaves the selection at one.
        W3Dialog limit = (W3Dialog) ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertEquals("A group can have at most 2 admins", shadowOf(limit).getMessage().toString());
        assertEquals(1, ((GroupSelectAdapter) list.getAdapter()).getSelectedItems().size());

        page.findViewById(R.id.done_tv).performClick();
        // Confirming appends bob after the existing admin and posts a notice to the group's chat.
        assertEquals(Arrays.asList(alice, bob), ConstGroupManager.ins().getManagers("g1"));
        assertEquals("Bob set as group admin", RecentConversationFunc.getInstance().getLastMessage("g1").getContent());
        assertTrue(page.isFinishing());
    }

    @Test
    public void searchMarksTheMatchInANameWithSharpS() {
        ConstGroup group = new ConstGroup("g2", "Crew", 0);
        ConstGroupManager.ins().addGroup(group,
                Collections.singletonList(new ConstGroupContact("g2-weiss", "Weiß Lee", null)));
        GroupMemberSelectActivity page = openMemberSelect("g2");
        ListView list = page.findViewById(R.id.list_lv);

        ((EditText) page.findViewById(R.id.et_search)).setText("lee");
        shadowOf(list).populateItems();
        Spanned name = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.contact_item_name)).getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // In "Weiß Lee", the characters W, e, i, ß and the space take indexes 0 to 4, so "Lee"
        // starts at 5; the span index is counted in the name as shown, with ß as one character.
        assertEquals(5, name.getSpanStart(spans[0]));
    }

    private GroupMemberSelectActivity openMemberSelect(String groupId) {
        UrlRouter.openUrl(Robolectric.setupActivity(HomeActivity.class),
                "ui://welink.im/groupMemberSelect?groupId=" + groupId + "&type=1");
        // The router's Intent is taken from the shadow application, and the activity is built from
        // it here.
        return Robolectric.buildActivity(GroupMemberSelectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
