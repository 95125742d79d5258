/*
 * Exercises the contact picker opened by URL route from the home screen. It covers the frequent
 * and all-contacts lists, the selected count against its limit, and the external, followed and
 * group sublists that add to the same choice. It also checks the JSON result returned on confirm.
 * Before each test, setUp saves four users (two plain, one followed and one external) and creates
 * one group whose only member is a plain user; the expected counts and orders rest on that data.
 * Lists load asynchronously, so every check that depends on loading goes through await.
 */
package com.huawei.works.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.fragment.PickFragmentNew;
import com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity;
import com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity;
import com.huawei.works.contact.ui.controller.frequent.SelectorGroupUserListAcitivity;
import com.huawei.works.contact.ui.selector.SelectContactsActivity;
import com.huawei.works.contact.ui.selector.organization.PickFragmentManager;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import huawei.w3.HomeActivity;
import unnamed.CommonContactsManager;
import unnamed.ContactsDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The email is the id plus a fixed domain. The external sublist later shows only the user
     * saved with external 1, and the followed sublist only the one saved with followed true.
     */
    private static UserInfo user(String id, String name, int external, boolean followed) {
        UserInfo user = new UserInfo(id, name, id + "@example.org");
        user.isExternal = external;
        user.followed = followed;
        return user;
    }

    @Before
    public void setUp() {
        // The picker's lists are asserted in name order, which here is preselected user, group
        // member, followed user, external user, not the save order.
        for (UserInfo user : Arrays.asList(user("bob", "Bob Stone", 0, false), user("carl", "Carl Mey", 0, true),
                user("dana", "Dana Fox", 1, false), user("ann", "Ann Lee", 0, false))) {
            ContactsDbHelper.getInstance().save(user);
        }
        CommonContactsManager.getInstance().createGroup("Team");
        // get(0) is the group created on the previous line, because setUp creates only that one.
        CommonContactsManager.getInstance().addMembers(CommonContactsManager.getInstance().getGroups().get(0)
                .getGroupId(), Arrays.asList(ContactsDbHelper.getInstance().queryByPrimaryKey("bob")));
    }

    /**
     * Repeats idle plus a 10 ms sleep up to 200 times, so background loading can post its results.
     * A final idle and assertion make a timeout fail the test instead of passing silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Positions count from the first view after the headers to the last before the footers,
     * because the list's adapter includes header and footer views. Each row is built anew, and it
     * must contain a contact_name view.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.contact_name)).getText().toString());
        }
        return names;
    }

    /**
     * Sets the selected and mode extras directly on the intent, after the route has set maxCount
     * to 3. With one preselected address, the count starts at 1/3. The controller is returned so a
     * test can recreate the activity.
     */
    private ActivityController<SelectContactsActivity> openPicker() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "ui://welink.contacts/select?maxCount=3");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectContactsActivity.class.getName(), intent.getComponent().getClassName());
        intent.putStringArrayListExtra("selected", new ArrayList<>(Arrays.asList("ann@example.org")));
        intent.putExtra("mode", 1);
        return Robolectric.buildActivity(SelectContactsActivity.class, intent).setup();
    }

    /**
     * Adds no extras, so only the route's query string configures the picker.
     */
    private SelectContactsActivity openRoute(String route) {
        UrlRouter.openUrl(Robolectric.setupActivity(HomeActivity.class), route);
        return Robolectric.buildActivity(SelectContactsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pickerShowsFrequentAndAllContactsAndAnswersTheChoice() throws Exception {
        SelectContactsActivity picker = openPicker().get();
        ListView list = picker.findViewById(R.id.selector_fragment_new_list);
        // The first view lists only two entries: the preselected user and the group member.
        await(() -> names(list).size() == 2);
        assertEquals(Arrays.asList("Ann Lee", "Bob Stone"), names(list));
        assertEquals("Selected: 1/3", ((TextView) picker.findViewById(R.id.contacts_selected_count)).getText());

        // This click switches the list to all four saved contacts.
        picker.findViewById(R.id.contacts).performClick();
        await(() -> names(list).size() == 4);
        assertEquals(Arrays.asList("Ann Lee", "Bob Stone", "Carl Mey", "Dana Fox"), names(list));
        // Header count plus 2 is the third contact, the followed user; choosing it raises the
        // count from 1/3 to 2/3.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Selected: 2/3", ((TextView) picker.findViewById(R.id.contacts_selected_count)).getText());

        picker.findViewById(R.id.contacts_confirm).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result's data extra is a JSON array string. The preselected entry comes first, then
        // the new choice, and each entry carries email, name and userId.
        JSONArray data = new JSONArray(shadowOf(picker).getResultIntent().getStringExtra("data"));
        assertEquals(2, data.length());
        assertEquals("ann@example.org", data.getJSONObject(0).getString("email"));
        assertEquals("Carl Mey", data.getJSONObject(1).getString("name"));
        assertEquals("carl", data.getJSONObject(1).getString("userId"));
    }

    @Test
    public void routeQueryKeepsSelectedAndMailMode() throws Exception {
        // A saved user with a null email, used to trigger the no-email dialog below.
        ContactsDbHelper.getInstance().save(new UserInfo("k3eve", "Eve Noa", null));
        // Both preselected addresses count, even though only one belongs to a saved user. With no
        // maxCount in the route, the limit shows as 500.
        SelectContactsActivity picker = openRoute("ui://welink.contacts/select?mode=1&selected=ann@example.org,k3x@example.org");
        ListView list = picker.findViewById(R.id.selector_fragment_new_list);
        assertEquals("Selected: 2/500", ((TextView) picker.findViewById(R.id.contacts_selected_count)).getText());
        picker.findViewById(R.id.contacts).performClick();
        await(() -> names(list).contains("Eve Noa"));
        // Choosing the user without an email only shows the dialog, so the result still holds the
        // two preselected addresses.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + names(list).indexOf("Eve Noa"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This contact has no email address",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        picker.findViewById(R.id.contacts_confirm).performClick();
        JSONArray data = new JSONArray(shadowOf(picker).getResultIntent().getStringExtra("data"));
        assertEquals(2, data.length());
        assertEquals("k3x@example.org", data.getJSONObject(1).getString("email"));
    }

    /**
     * Pops the next started intent, checks its target class and that it carries SelectorData under
     * intent_selectorData, then builds that page.
     */
    private <T extends Activity> T openList(Class<T> page) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getSerializableExtra("intent_selectorData") instanceof SelectorData);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void selectorListsChooseForThePicker() throws Exception {
        SelectContactsActivity picker = openPicker().get();
        ListView pickerList = picker.findViewById(R.id.selector_fragment_new_list);
        await(() -> names(pickerList).size() == 2);

        // Choices in the external sublist share the picker's count: taking its one user gives 2/3.
        picker.findViewById(R.id.external_contact_rl).performClick();
        SelectorExternalLocalUserListActivity external = openList(SelectorExternalLocalUserListActivity.class);
        ListView externalList = external.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("Dana Fox"), names(externalList));
        assertEquals("External contacts", ((TextView) external.findViewById(R.id.navigating_view)).getText());
        shadowOf(externalList).performItemClick(externalList.getHeaderViewsCount());
        assertEquals("Selected: 2/3", ((TextView) external.findViewById(R.id.contacts_selected_count)).getText());
        external.findViewById(R.id.contacts_confirm).performClick();
        assertTrue(external.isFinishing());

        picker.findViewById(R.id.my_team_rl).performClick();
        SelectorFollowUserListAcitivity follow = openList(SelectorFollowUserListAcitivity.class);
        ListView followList = follow.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("Carl Mey"), names(followList));
        ((EditText) follow.findViewById(R.id.contacts_search_input)).setText("mey");
        assertEquals(View.VISIBLE, follow.findViewById(R.id.search_result).getVisibility());
        assertEquals(Arrays.asList("Carl Mey"), names(follow.findViewById(R.id.search_result_list)));
        ((EditText) follow.findViewById(R.id.contacts_search_input)).setText("");
        assertEquals(View.GONE, follow.findViewById(R.id.search_result).getVisibility());
        // Select-all adds the single followed user, bringing the count to 3/3.
        follow.findViewById(R.id.contact_selecte_all_cb).performClick();
        assertEquals("Selected: 3/3", ((TextView) follow.findViewById(R.id.contacts_selected_count)).getText());
        follow.onBackPressed();
        assertTrue(follow.isFinishing());

        // The group list is opened through the current fragment rather than a view click.
        PickFragmentNew pick = PickFragmentManager.getInstance().getCurrentFragment();
        pick.openGroup();
        SelectorGroupUserListAcitivity group = openList(SelectorGroupUserListAcitivity.class);
        ListView groupList = group.findViewById(R.id.list_view);
        assertEquals(Arrays.asList("Bob Stone"), names(groupList));
        assertEquals("Frequent contacts", ((MPNavigationBar) group.findViewById(R.id.title_bar))
                .getMiddleTextView().getText());
        shadowOf(groupList).performItemClick(groupList.getHeaderViewsCount());
        // Tapping the group member while already at 3/3 leaves the count at 3/3.
        assertEquals("Selected: 3/3", ((TextView) group.findViewById(R.id.contacts_selected_count)).getText());
        group.onBackPressed();
        assertTrue(group.isFinishing());

        // onResume is called by hand so the picker's list reloads the choices made in the
        // sublists. await then waits until the external user appears.
        pick.getSelectFragment().onResume();
        await(() -> names(pickerList).contains("Dana Fox"));
        picker.findViewById(R.id.contacts).performClick();
        await(() -> names(pickerList).size() == 4);
        // Header count plus 1 is the group member. At the limit, this click shows the
        // maximum-count dialog instead of adding the user.
        shadowOf(pickerList).performItemClick(pickerList.getHeaderViewsCount() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You can select at most 3 contacts",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        picker.findViewById(R.id.contacts_confirm).performClick();
        JSONArray data = new JSONArray(shadowOf(picker).getResultIntent().getStringExtra("data"));
        List<String> emails = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            emails.add(data.getJSONObject(i).getString("email"));
        }
        // The result lists the preselected entry first, then the sublist choices in the order they
        // were made.
        assertEquals(Arrays.asList("ann@example.org", "dana@example.org", "carl@example.org"), emails);
    }

    @Test
    public void rotatedPickerKeepsTheChoice() throws Exception {
        ActivityController<SelectContactsActivity> controller = openPicker();
        ListView list = controller.get().findViewById(R.id.selector_fragment_new_list);
        await(() -> names(list).size() == 2);
        // Selects the group member, the second row after the preselected user, before the activity
        // is recreated.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity, so the choice must survive that for the
        // result to still hold two entries.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        SelectContactsActivity picker = controller.get();
        picker.findViewById(R.id.contacts_confirm).performClick();
        JSONArray data = new JSONArray(shadowOf(picker).getResultIntent().getStringExtra("data"));
        assertEquals(2, data.length());
        assertEquals("bob@example.org", data.getJSONObject(1).getString("email"));
    }

    @Test
    public void routeWithNonNumericCountOpensThePicker() {
        // A non-numeric maxCount shows the same 500 limit as a route with no maxCount.
        SelectContactsActivity picker = openRoute("ui://welink.contacts/select?maxCount=all");
        assertEquals("Selected: 0/500", ((TextView) picker.findViewById(R.id.contacts_selected_count)).getText());
    }

    @Test
    public void pickerWithoutALimitConfirmsTheChoice() {
        // A negative maxCount still lets confirm finish with RESULT_OK.
        SelectContactsActivity picker = openRoute("ui://welink.contacts/select?maxCount=-1&selected=ann@example.org");
        picker.findViewById(R.id.contacts_confirm).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
