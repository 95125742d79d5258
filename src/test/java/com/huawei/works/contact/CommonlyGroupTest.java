/*
 * Drives the frequent-contacts group screens end to end. The test opens the group list from the
 * home tab bar and creates groups through the name dialog, checking that a repeated name adds no
 * row. It then reorders, renames, searches and deletes groups through each row's menu and the
 * search box, and finally seeds a member and opens the group's member list to select and confirm
 * that user. Every UI step that posts work is followed by idle(), so adapters and dialogs show the
 * change before the next assertion reads them.
 */
package com.huawei.works.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.commonly.GroupInfo;
import com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity;
import com.huawei.works.contact.ui.controller.frequent.SelectorGroupUserListAcitivity;
import com.huawei.works.contact.ui.selector.organization.SelectionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import huawei.w3.HomeActivity;
import unnamed.CommonContactsManager;

@RunWith(RobolectricTestRunner.class)
public class CommonlyGroupTest {
    /**
     * Used only to pop the intents that clicks record as started activities. Robolectric does not
     * launch these itself, so the test builds each page from the intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task queued on the paused main looper right now. Without it, posted adapter
     * refreshes and dialog dismissals would not have happened yet when the next assertion reads
     * the list.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads group names from the adapter rather than from laid-out child views, so it sees every
     * item whether or not the list was measured. Any item that is not a GroupInfo is skipped, so
     * the result holds only group names in adapter order.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof GroupInfo) {
                rows.add(((GroupInfo) item).getGroupName());
            }
        }
        return rows;
    }

    /**
     * Acts on whichever dialog opened last. It must therefore be called right after the action
     * that shows the name dialog, or it would type into the wrong one.
     */
    private static void enterName(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.contacts_group_name_input);
        input.setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Builds a fresh view for the row and clicks its more button, which must show a popup. The
     * entry is matched by exact title and its click listener is called through the shadow instead
     * of through the menu UI.
     */
    private static void menu(ListView list, int row, String entry) {
        View view = list.getAdapter().getView(row, null, list);
        view.findViewById(R.id.group_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(entry)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
                idle();
                return;
            }
        }
        // Reached only when no title matches, so a renamed or missing entry fails with the entry
        // named.
        throw new AssertionError("no menu entry " + entry);
    }

    @Test
    public void contactsTabOpensGroupsToCreateRenameMoveDeleteAndOpen() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        LinearLayout tabs = home.findViewById(huawei.w3.R.id.welink_home_tabs);
        // The third tab (index 2) must read Contacts; clicking it only records the started intent.
        assertEquals("Contacts", ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonlyGroupListActivity.class.getName(), opened.getComponent().getClassName());
        CommonlyGroupListActivity page = Robolectric.buildActivity(CommonlyGroupListActivity.class, opened).setup().get();
        idle();
        assertEquals("Groups", ((MPNavigationBar) page.findViewById(R.id.title_bar)).getMiddleTextView().getText());
        // Before any group exists, the empty-state container is visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_container).getVisibility());

        // The create button and the title bar's right button both open the name dialog; each path
        // is used once here.
        page.findViewById(R.id.create_button).performClick();
        enterName("Team");
        ((MPNavigationBar) page.findViewById(R.id.title_bar)).getRightNaviButton().performClick();
        enterName("Family");
        ListView list = page.findViewById(R.id.group_list_view);
        assertEquals(View.GONE, page.findViewById(R.id.empty_container).getVisibility());
        // Rows keep creation order, and the empty state hides once the list has items.
        assertEquals(Arrays.asList("Team", "Family"), rows(list));

        ((MPNavigationBar) page.findViewById(R.id.title_bar)).getRightNaviButton().performClick();
        // Entering an existing name again leaves exactly the same two rows.
        enterName("Team");
        assertEquals(Arrays.asList("Team", "Family"), rows(list));

        // Move up on row 1 swaps it with row 0: [Team, Family] becomes [Family, Team].
        menu(list, 1, "Move up");
        assertEquals(Arrays.asList("Family", "Team"), rows(list));
        // Renaming row 0, now Family, to Friends gives [Friends, Team].
        menu(list, 0, "Rename");
        enterName("Friends");
        assertEquals(Arrays.asList("Friends", "Team"), rows(list));

        ((EditText) page.findViewById(R.id.contacts_search_input)).setText("tea");
        idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_result).getVisibility());
        assertEquals(Arrays.asList("Team"), rows(page.findViewById(R.id.search_result_list)));
        ((EditText) page.findViewById(R.id.contacts_search_input)).setText("");
        idle();
        assertEquals(View.GONE, page.findViewById(R.id.search_result).getVisibility());

        // Delete asks for confirmation first; accepting it removes row 0 (Friends) and leaves
        // [Team].
        menu(list, 0, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("Team"), rows(list));

        // Index 0 is the Team group, because it is the only one left.
        GroupInfo team = CommonContactsManager.getInstance().getGroups().get(0);
        CommonContactsManager.getInstance().addMembers(team.getGroupId(),
                Arrays.asList(new UserInfo("k2ann", "Ann Lee", "ann@example.org")));
        SelectionManager.getInstance().reset(500, false, false); // no picker's choice left by another test
        // Clicking a freshly built row view opens that group's member list, not its menu.
        list.getAdapter().getView(0, null, list).performClick();
        Intent member = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectorGroupUserListAcitivity.class.getName(), member.getComponent().getClassName());
        SelectorGroupUserListAcitivity users = Robolectric.buildActivity(SelectorGroupUserListAcitivity.class, member)
                .setup().get();
        assertEquals("Team", ((MPNavigationBar) users.findViewById(R.id.title_bar)).getMiddleTextView().getText());
        ListView userList = users.findViewById(R.id.list_view);
        // Adapter positions include header views, so the first member sits just after them.
        int first = userList.getHeaderViewsCount();
        View row = userList.getAdapter().getView(first, null, userList);
        assertEquals("Ann Lee", ((TextView) row.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("ann@example.org", ((TextView) row.findViewById(R.id.contact_detail)).getText().toString());

        // After the item click, a rebuilt row shows its checkbox ticked, and the shared
        // SelectionManager records the choice by user id.
        shadowOf(userList).performItemClick(first);
        row = userList.getAdapter().getView(first, null, userList);
        assertTrue(((CheckBox) row.findViewById(R.id.contact_check)).isChecked());
        assertTrue(SelectionManager.getInstance().isSelected("k2ann"));
        users.findViewById(R.id.contacts_confirm).performClick();
        assertTrue(users.isFinishing());
    }
}
