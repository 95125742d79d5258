/*
 * Arguments are read in onViewCreated, which fills a SelectOption and the shared SelectorConfig,
 * resets the shared SelectionManager on a fresh start, and adds or reuses the child picker tagged
 * "select". Lists it opens go through SelectorRouter, the people chosen collect in
 * SelectionManager, and finishSelect turns them into the answer and has the router close its
 * lists. PickFragmentManager, SelectionManager and SelectorConfigManager are reached through
 * getInstance and shared. onDestroy clears the choice unless the host is only being recreated.
 */
package com.huawei.works.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.it.w3m.widget.MPImageButton;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.PreSelectedContactEntity;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.entity.selector.SelectorDefaultItemData;
import com.huawei.works.contact.ui.controller.SelectorConfigManager;
import com.huawei.works.contact.ui.controller.SelectorRouter;
import com.huawei.works.contact.ui.selector.SelectFragment;
import com.huawei.works.contact.ui.selector.SelectOption;
import com.huawei.works.contact.ui.selector.SelectPresenter;
import com.huawei.works.contact.ui.selector.SelectedFragment;
import com.huawei.works.contact.ui.selector.organization.PickFragmentManager;
import com.huawei.works.contact.ui.selector.organization.SelectionManager;
import com.huawei.works.contact.util.LogUtil2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.SelectorConfig;

/**
 * The contact picker: hosts the picker page ({@link SelectFragment}) and the lists it opens, and answers its
 * caller. Arguments: "selected" (mail addresses chosen before), "mode" (1: mail receivers, who need an address),
 * "singleChoice", "maxCount", "title", "from". The answer (RESULT_OK) holds in the extra "data" a JSON array of
 * {"email", "name", "userId"}.
 */
public class PickFragmentNew extends Fragment {
    /**
     * Request code of the phone-contacts pick; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int REQUEST_MOBILE_CONTACT = 1001;

    /** Whether the page keeps its loading view when rows arrive. */
    public static boolean keepLoading;

    /**
     * Null until onViewCreated, which is why onBackPressed checks it; after recreation it is the
     * restored child, not a new one.
     */
    private SelectFragment selectFragment;
    /**
     * Child fragments are added by the id R.id.contacts_pick_container, so they land in this view.
     */
    private FrameLayout container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, so the manager knows this fragment from its first
        // moment.
        PickFragmentManager.getInstance().setCurrentFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        container.setId(R.id.contacts_pick_container);
        return container;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments count as an empty bundle: singleChoice false, maxCount 500, mode 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        SelectOption option = new SelectOption();
        option.singleChoice = args.getBoolean("singleChoice");
        option.title = args.getString("title");
        // String.valueOf turns an absent "from" into the text "null", not a null reference.
        option.from = String.valueOf(args.get("from"));
        ArrayList<String> selected = args.getStringArrayList("selected");
        if (selected != null) {
            option.preselected.addAll(selected);
        }
        // A child tagged "select" can only exist after recreation, so it is looked up only when
        // there is saved state.
        SelectFragment restored = savedInstanceState == null ? null
                : (SelectFragment) getChildFragmentManager().findFragmentByTag("select");
        if (restored == null) {
            // Reset only on a fresh start, so a recreated picker keeps its choice; mode 1 turns on
            // the mail-receiver rule, e.g. maxCount 20 with mode 1 gives reset(20, true, false).
            SelectionManager.getInstance().reset(args.getInt("maxCount", 500), args.getInt("mode") == 1, false);
        }
        // The config is set again on every creation, restored ones included.
        SelectorConfig config = new SelectorConfig();
        config.isSingleSelection = option.singleChoice;
        config.bundleName = option.from;
        SelectorConfigManager.getInstance().setConfig(config);

        selectFragment = restored == null ? new SelectFragment() : restored;
        // A new presenter is attached on each creation, to the restored child as well as to a new
        // one.
        selectFragment.setPresenter(new SelectPresenter(requireActivity(), option));
        if (restored == null) {
            // commitNow runs the add before returning, so the picker is attached once
            // onViewCreated ends.
            getChildFragmentManager().beginTransaction().add(R.id.contacts_pick_container, selectFragment, "select")
                    .commitNow();
        }
    }

    public SelectFragment getSelectFragment() {
        return selectFragment;
    }

    /** Answers the caller with the people chosen and closes the picker. */
    public void finishSelect(Collection<SelectPresenter.SelectContact> selected) {
        // Each chosen row becomes {"email", "name", "userId"}; a person known only by account gets
        // "" as userId, e.g. {"email":"a@x","name":"a@x","userId":""}.
        JSONArray array = new JSONArray();
        try {
            for (SelectPresenter.SelectContact row : selected) {
                UserInfo user = row.user;
                array.put(new JSONObject().put("email", user.email).put("name", user.name)
                        .put("userId", user instanceof PreSelectedContactEntity ? "" : user.contactsId));
            }
        } catch (JSONException e) {
            // The answer still goes out, with the rows put so far.
            LogUtil2.error(e);
        }
        Activity activity = requireActivity();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", array.toString()));
        // The router finishes its lists first, then the host activity closes with the result set.
        SelectorRouter.getInstance().finishAll();
        activity.finish();
    }

    /**
     * @return whether a callback of the caller handled the event; the callers here register none
     */
    public boolean handleCallback(String name, Object value) {
        // Only logs the event; the result is always false.
        LogUtil2.info("picker event " + name + " " + value);
        return false;
    }

    /** The finish button is enabled once someone is chosen. */
    public void updateFinishButton(MPImageButton button, int count) {
        // A count of 0 disables the button.
        button.setEnabled(count > 0);
    }

    /** Lists the people chosen over the picker; a tap takes one out. */
    public void showSelected(Collection<SelectPresenter.SelectContact> selected,
            SelectedFragment.UnselectListener listener) {
        // The list of the chosen goes into the same container with a back-stack entry, so the next
        // back press pops it.
        getChildFragmentManager().beginTransaction()
                .add(R.id.contacts_pick_container, SelectedFragment.newInstance(selected, listener))
                .addToBackStack("selected").commit();
    }

    /** @return whether the back press was used (the list of the chosen closed, or "my contacts" left) */
    public boolean onBackPressed() {
        // A back-stack entry means the list of the chosen is showing; it is popped at once and the
        // picker refreshed to show any removals.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStackImmediate();
            selectFragment.refreshList();
            return true;
        }
        // Otherwise the picker decides; false while no picker exists.
        return selectFragment != null && selectFragment.onBackPressed();
    }

    /**
     * The row carries a plain SelectorDefaultItemData, whose isUser is false, so the router treats
     * it as a list to open, named by the string resource.
     */
    private void openList(String id, int nameRes) {
        SelectorRouter.getInstance().open(requireActivity(),
                new SelectorData<SelectorDefaultItemData>(id, getString(nameRes), new SelectorDefaultItemData()));
    }

    public void openGroup() {
        openList(SelectorRouter.ID_FREQUENT, R.string.contacts_frequent_title);
    }

    public void openMyTeam() {
        openList(SelectorRouter.ID_FOLLOW, R.string.contacts_follow_tab_title);
    }

    public void openExternalContacts() {
        openList(SelectorRouter.ID_EXTERNAL, R.string.contacts_external_title);
    }

    /**
     * Organization, conference terminals and roles open as pages of the contacts module through
     * its routes, not as selector lists.
     */
    public void openOrganization() {
        UrlRouter.openUrl(requireActivity(), "ui://welink.contacts/organization");
    }

    public void openConferenceTerminal() {
        UrlRouter.openUrl(requireActivity(), "ui://welink.contacts/conferenceTerminal");
    }

    public void openRole() {
        UrlRouter.openUrl(requireActivity(), "ui://welink.contacts/role");
    }

    /** Lets the user pick a mail address from the phone's contacts. */
    public void openMobileContacts() {
        // The result comes back in onActivityResult under REQUEST_MOBILE_CONTACT.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI),
                REQUEST_MOBILE_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled pick, or a result without a URI change nothing.
        if (requestCode != REQUEST_MOBILE_CONTACT || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // try-with-resources closes the cursor; column 0 is the address and column 1 the display
        // name, in the projection's order.
        try (Cursor cursor = requireActivity().getContentResolver().query(uri, new String[] {
                ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The address serves as id, name and mail; the display name then replaces the
                // name, falling back to the address when it is null.
                UserInfo user = new PreSelectedContactEntity(cursor.getString(0));
                user.name = cursor.isNull(1) ? user.email : cursor.getString(1);
                // The person goes into the shared selection, and the picker redraws to show it.
                SelectionManager.getInstance().addUser(user);
                selectFragment.refreshList();
            }
        }
    }

    /** The picker's choice ends with it: a selector list opened later starts empty, with the default limit. */
    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        // getActivity may be null here; when the host is only changing configuration, the choice
        // is kept for the recreated picker, which skips its own reset.
        if (activity == null || !activity.isChangingConfigurations()) {
            SelectionManager.getInstance().reset(500, false, false);
        }
        super.onDestroy();
    }
}
