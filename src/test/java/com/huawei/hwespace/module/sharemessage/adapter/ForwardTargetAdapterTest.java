/*
 * Robolectric tests of the forward dialog, opened from a routed URL whose query gives the targets
 * and the digest. With one group target, the row shows the group name and level label and hides
 * its member grid until tapped. Members take a contact's display name where the contact manager
 * has one. The test also checks the dialog's width and the send button's placement, then that
 * sending stores the digest and the typed message in the group's conversation and closes the
 * dialog; with six targets, the dialog shows a grid of heads.
 */
package com.huawei.hwespace.module.sharemessage.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.module.sharemessage.ui.ForwardActivity;
import com.huawei.hwespace.module.sharemessage.widget.ForwardDialog;
import com.huawei.im.esdk.contacts.ContactManager;
import com.huawei.im.esdk.contacts.group.ConstGroupManager;
import com.huawei.im.esdk.dao.impl.InstantMessageDao;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.ConstGroupContact;
import com.huawei.im.esdk.data.entity.InstantMessage;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ForwardTargetAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Routes the URL from a home activity, builds the ForwardActivity it started and returns its
     * dialog.
     */
    private ForwardDialog open(String url) {
        UrlRouter.openUrl(Robolectric.setupActivity(HomeActivity.class), url);
        return Robolectric.buildActivity(ForwardActivity.class, shadowOf(app).getNextStartedActivity()).setup().get()
                .getDialog();
    }

    @Test
    public void forwardsToAGroupWhoseMembersShowOnTap() {
        // The contact manager knows bob as "Bob Lee", which the member grid shows in place of the
        // group card's "Bob".
        ContactManager.getInstance().addContact(new ContactManager.Contact("bob", "Bob Lee", "R&D", false, null));
        ConstGroup group = new ConstGroup("g2", "Team", 0);
        group.setGroupLevel(1);
        ConstGroupManager.ins().addGroup(group, Arrays.asList(new ConstGroupContact("alice", "Alice", null),
                new ConstGroupContact("bob", "Bob", null)));

        ForwardDialog dialog = open("ui://welink.im/forward?targets=g2&digest=Report");
        ViewGroup targets = dialog.findViewById(R.id.forward_targets_ll);
        assertEquals("Team", ((TextView) targets.findViewById(R.id.name_tv)).getText().toString());
        assertEquals(View.VISIBLE, targets.findViewById(R.id.grouplevel_label).getVisibility());
        GridView members = targets.findViewById(R.id.member_head_vg);
        assertEquals(View.GONE, members.getVisibility());

        targets.performClick();
        assertEquals(View.VISIBLE, members.getVisibility());
        // Expanding the members hides the digest line.
        assertEquals(View.GONE, dialog.findViewById(R.id.digest_tv).getVisibility());
        View first = members.getAdapter().getView(0, null, members);
        assertEquals("Alice", ((TextView) first.findViewById(R.id.name_tv)).getText().toString());
        View second = members.getAdapter().getView(1, null, members);
        assertEquals("Bob Lee", ((TextView) second.findViewById(R.id.name_tv)).getText().toString());
        // A second tap collapses the grid again.
        targets.performClick();
        assertEquals(View.GONE, members.getVisibility());
        View send = dialog.findViewById(R.id.send_btn);
        int[] at = new int[2];
        send.getLocationOnScreen(at);
        int screen = app.getResources().getDisplayMetrics().widthPixels;
        // The send button has a width and lies wholly within the screen's width.
        assertTrue(send.getWidth() > 0 && at[0] >= 0 && at[0] + send.getWidth() <= screen);
        AlertDialog other = new AlertDialog.Builder(dialog.getContext()).setMessage("x").show();
        shadowOf(Looper.getMainLooper()).idle();
        // A plain AlertDialog from the same context, laid out after idling the main looper, gives
        // the width the forward dialog must match.
        assertEquals(other.getWindow().getDecorView().getWidth(), dialog.getWindow().getDecorView().getWidth());
        other.dismiss();

        ((EditText) dialog.findViewById(R.id.message_et)).setText("please read");
        dialog.findViewById(R.id.send_btn).performClick();
        List<String> sent = new ArrayList<>();
        for (InstantMessage msg : InstantMessageDao.queryMessages("g2")) {
            sent.add(msg.getContent());
        }
        // The digest is stored first, then the typed text, as two separate messages.
        assertEquals(Arrays.asList("Report", "please read"), sent);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void manyTargetsShowAsHeads() {
        ForwardDialog dialog = open("ui://welink.im/forward?targets=a,b,c,d,e,f&digest=x");
        GridView heads = dialog.findViewById(R.id.heads_gv);
        assertEquals(6, heads.getAdapter().getCount());
        View head = heads.getAdapter().getView(0, null, heads);
        assertEquals(View.GONE, head.findViewById(R.id.grouplevel_label).getVisibility());
        // Each head's image is tagged with its target id under im_ivKey, here "a".
        assertEquals("a", head.findViewById(R.id.head_iv).getTag(R.id.im_ivKey));
    }
}
