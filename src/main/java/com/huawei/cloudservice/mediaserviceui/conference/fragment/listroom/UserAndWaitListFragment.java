/*
 * Shows the conference participant panel as a dialog fragment with a search bar, invite and share
 * buttons, a short-lived speaker banner and a pager of one or two list tabs. For webinar
 * conferences the pager holds a user tab and an audience tab; otherwise it holds only the user tab
 * and the tab bar is hidden. Conference callbacks return early while the view binding is null and
 * otherwise fan out through refreshAll to the child fragments and to the tab titles. Inviting runs
 * as a round trip: onInviteClick hands the current participants to the launcher's invite handler,
 * whose result comes back through onSuccess and ends in meetingMediator.addAttendees.
 * onCreateDialog records and clears the activity's secure flag, and onDestroyView puts it back
 * only under certain conditions.
 */
package com.huawei.cloudservice.mediaserviceui.conference.fragment.listroom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediasdk.common.util.DeviceUtil;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.ConfLauncher;
import com.huawei.cloudservice.mediaserviceui.conference.constant.DismissDialogEvent;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.BaseDialogFragment;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.ConfUserChangeListener;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.ConfStateListener;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.cloudservice.mediaserviceui.handle.InviteResultCallback;
import com.huawei.cloudservice.mediaserviceui.handle.InvitedUserModel;
import com.huawei.cloudservice.mediaserviceui.utils.KeyboardUtil;
import com.huawei.cloudservice.mediaserviceui.utils.WindowFlagUtil;
import com.huawei.cloudservice.mediaserviceui.utils.PrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.SearchUserAdapter;
import unnamed.SimpleTextWatcher;
import unnamed.ConfTipHelper;
import unnamed.TabPagerAdapter;
import unnamed.UserSession;
import unnamed.ConfState;
import unnamed.ConferenceDataManager;
import unnamed.UconfFragmentUserAndWaitListBinding;

public class UserAndWaitListFragment extends BaseDialogFragment implements ConfUserChangeListener,
        ConfStateListener, InviteResultCallback<List<InvitedUserModel>> {
    private static final String TAG = UserAndWaitListFragment.class.getSimpleName();

    /**
     * Set to false by show and to true by showFragment after it calls show, so only showFragment
     * leaves it true.
     */
    public boolean showing = false;

    /**
     * Scratch list for one invite result. It is cleared on each result, holds only users not yet
     * in the conference, and sendInvitedUsers reads it.
     */
    private List<InvitedUserModel> selectedUsers = new ArrayList<InvitedUserModel>();

    /**
     * Each of the back click, the dismiss event and onDismiss dismisses this dialog when it is
     * non-null and then clears the reference.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Snapshot taken from ConferenceDataManager in onViewCreated and null before then. Invite
     * visibility on share changes, the share click and resendInvitation read it.
     */
    private ConferenceInfo conferenceInfo;

    /**
     * Non-null from onCreateView until onDestroyView. Most callbacks test it first so that updates
     * arriving without a view are dropped.
     */
    private UconfFragmentUserAndWaitListBinding attendeeBinding;

    private TabPagerAdapter pagerAdapter;

    /**
     * Order matters: index 0 is always a UserListFragment and index 1, present only for webinars,
     * is an AudienceListFragment. The getters cast by position.
     */
    private List<Fragment> fragmentList;

    /**
     * Created on the first non-empty search and reused after that, so the click listener is
     * attached only once.
     */
    private SearchUserAdapter searchAdapter;

    /**
     * Pending task that hides the speaker banner. It is posted on the speakerName view and
     * cancelled before a new one is posted or the view is destroyed.
     */
    private Runnable speakerRunnable;

    /**
     * True when the activity window had FLAG_SECURE at creation. Read in onDestroyView.
     */
    private boolean secureFlagSet = false;

    /**
     * A fragment needs a public no-argument constructor so the framework can re-create it.
     */
    public UserAndWaitListFragment() {
    }

    public UserAndWaitListFragment(int i) {
        this();
    }

    /**
     * Returns the search bar to its idle state. Setting the text to empty fires the text watcher,
     * which calls searchUsers with an empty string and so hides the result list. The null guard
     * matters because onDismiss calls this whatever state the view is in.
     */
    private void cancelSearch() {
        if (attendeeBinding == null) {
            Logger.e(TAG, "cancelSearch attendeeBinding == null");
            return;
        }
        attendeeBinding.searchHint.setVisibility(View.VISIBLE);
        attendeeBinding.searchHint.setHint(R.string.welink_widget_search);
        attendeeBinding.clearSearch.setVisibility(View.GONE);
        attendeeBinding.searchInput.setText("");
        attendeeBinding.searchInput.setCursorVisible(false);
        attendeeBinding.searchBar.setSelected(false);
        hideKeyboard();
    }

    private void onSearchClick(View view) {
        showSearchBox();
    }

    /**
     * Runs as the delayed speaker task. The isAdded check keeps it from touching views once the
     * fragment is detached, and the reference is cleared in either case so that updateSpeakerName
     * sees no pending task.
     */
    private void resetSpeakerView() {
        Logger.i(TAG, "mSpeakerRunnable run");
        if (isAdded()) {
            attendeeBinding.speakerName.removeCallbacks(speakerRunnable);
            attendeeBinding.speakerLayout.setVisibility(View.GONE);
            attendeeBinding.speakerName.setText(context.getApplicationContext().getResources().getString(R.string.conf_no_spokeman));
        }
        speakerRunnable = null;
    }

    /**
     * Keeps only invited users whose attendee id is not already in the conference. For example,
     * results A, B, C with B already present leave selectedUsers as A and C, which are then sent.
     */
    private void addInvitedUsers(List<InvitedUserModel> result) {
        List<String> currentUserIds = ConferenceDataManager.getInstance().getUserIds();
        selectedUsers.clear();
        for (InvitedUserModel user : result) {
            boolean exit = currentUserIds.contains(user.getAttendeeId());
            if (!exit) {
                selectedUsers.add(user);
            }
        }
        sendInvitedUsers();
    }

    /**
     * Recomputes both tab titles, for webinars only. Once the webinar has started, users with role
     * 2 count as audience and the rest as attendees, so 10 users with 3 of role 2 give 7 and 3.
     * Before the start, every user counts as an attendee and the audience number is the size of
     * the waiting room. The title array from the adapter is changed in place and the adapter is
     * then notified.
     */
    private void updateCounts() {
        if (getBaseActivity() == null || !isCascadeConference()) {
            return;
        }
        List<ConfUserInfo> confUserList = ConferenceDataManager.getInstance().getUserList();
        Logger.i(TAG, "confUserList.size():" + confUserList.size());
        int webAttendee = 0;
        int webAudience = 0;

        if (ConferenceDataManager.getInstance().isWebinarStarted()) {
            for (ConfUserInfo confUserInfo : confUserList) {
                if (confUserInfo.getRole() == 2) {
                    webAudience += 1;
                }
            }
            webAttendee = confUserList.size() - webAudience;
        } else {
            webAttendee = confUserList.size();
            webAudience = ConferenceDataManager.getInstance().getWaitingRoomUsers().size();
        }

        if (pagerAdapter != null) {
            String[] titles = pagerAdapter.getTitles();
            titles[0] = getString(R.string.wise_guest_num, webAttendee);
            titles[1] = getString(R.string.wise_audience_num, webAudience);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the list to the audience tab in a webinar, refreshing the counts first, and to the
     * user tab otherwise. The counts are not recomputed on the non-webinar path.
     */
    private void updateUserList(List<ConfUserInfo> userList) {
        if (ConferenceDataManager.getInstance().isWebinarConference()) {
            AudienceListFragment audienceListFragment = getAudienceFragment();
            if (audienceListFragment != null) {
                updateCounts();
                audienceListFragment.updateAudience(userList);
            }
        } else {
            UserListFragment userListFragment = getUserListFragment();
            if (userListFragment != null) {
                userListFragment.updateUsers(userList);
            }
        }
    }

    /**
     * Focus is requested before the keyboard is shown so that the input method attaches to
     * searchInput.
     */
    private void showSearchBox() {
        attendeeBinding.searchInput.setVisibility(View.VISIBLE);
        attendeeBinding.clearSearch.setVisibility(View.VISIBLE);
        attendeeBinding.searchHint.setVisibility(View.GONE);
        attendeeBinding.searchHint.setHint("");
        attendeeBinding.searchBar.setSelected(true);
        attendeeBinding.searchInput.setCursorVisible(true);
        attendeeBinding.searchInput.requestFocus();
        KeyboardUtil.showKeyboard(attendeeBinding.searchInput);
    }

    /**
     * The invite row shows only for a chairman who is not a guest and not in simplified mode.
     * Being a guest hides it even for a chairman. The chairman flag is then passed on to the user
     * tab.
     */
    private void updateRoleViews() {
        boolean simpleMode = PrefUtil.getBoolean("simplified_mode", false);
        if (UserSession.getInstance().isGuestUser()) {
            attendeeBinding.inviteLayout.setVisibility(View.GONE);
        } else if (ConferenceDataManager.getInstance().isSelfChairman() && !simpleMode) {
            attendeeBinding.inviteLayout.setVisibility(View.VISIBLE);
        } else {
            attendeeBinding.inviteLayout.setVisibility(View.GONE);
        }
        if (getUserListFragment() != null) {
            getUserListFragment().setSelfChairman(ConferenceDataManager.getInstance().isSelfChairman());
        }
    }

    /**
     * Uses the webinar check and decides whether there is a second tab, whether the tab bar shows,
     * and which list a search reads.
     */
    private boolean isCascadeConference() {
        return ConferenceDataManager.getInstance().isWebinarConference();
    }

    /**
     * An empty query hides the result list. Otherwise the matches are shown at once, and a tapped
     * result is forwarded to ConfTipHelper with message code 55. Later searches re-attach the same
     * adapter and submit a new list.
     */
    private void searchUsers(String searchMember) {
        if (TextUtils.isEmpty(searchMember)) {
            attendeeBinding.searchResultList.setVisibility(View.GONE);
            return;
        }
        attendeeBinding.searchResultList.setVisibility(View.VISIBLE);
        List<ConfUserInfo> searchResult = filterUsers(searchMember);
        if (searchAdapter == null) {
            searchAdapter = new SearchUserAdapter(searchResult);
            attendeeBinding.searchResultList.setAdapter(searchAdapter);
            searchAdapter.setOnItemClickListener((view, position, item) -> ConfTipHelper.sendMessage(55, item));
        } else {
            attendeeBinding.searchResultList.setAdapter(searchAdapter);
            searchAdapter.submitList(searchResult);
        }
    }

    /**
     * Converts each selected user into a ConfUserInfo carrying its id and site. The nickname and
     * the username and head_imd extensions are filled in only when the user's site equals ours or
     * no site id is known; other users get an empty extensions map. Nothing is sent when the list
     * is empty or meetingMediator is null.
     */
    private void sendInvitedUsers() {
        List<ConfUserInfo> userList = new ArrayList<ConfUserInfo>();
        for (InvitedUserModel user : selectedUsers) {
            ConfUserInfo fusionUser = new ConfUserInfo();
            fusionUser.setUserId(user.getAttendeeId());
            fusionUser.setSiteId(user.getSiteId());
            Map<String, String> extensions = new HashMap<String, String>();
            if (TextUtils.equals(user.getSiteId(), ConferenceDataManager.getInstance().getSiteId())
                    || !ConferenceDataManager.getInstance().hasSiteId()) {
                fusionUser.setNickName(user.getNickName());
                extensions.put("username", user.getNickName());
                extensions.put("head_imd", user.getHeadImg());
                Logger.i(TAG, "inMeeting add cross site user");
            }
            fusionUser.setExtensions(extensions);
            userList.add(fusionUser);
        }
        if (!userList.isEmpty() && meetingMediator != null) {
            meetingMediator.addAttendees(userList);
        }
    }

    /**
     * A guest hides the share icon and join type 1 shows it. In any other case the visibility is
     * left as it was, and a null conference info is only logged.
     */
    private void updateShareIcon(boolean chairman) {
        if (attendeeBinding == null) {
            return;
        }
        if (ConferenceDataManager.getInstance().getConferenceInfo() == null) {
            Logger.e(TAG, "ConferenceInfo in ConferenceDataManager is null");
        } else if (UserSession.getInstance().isGuestUser()) {
            attendeeBinding.shareIcon.setVisibility(View.GONE);
        } else if (ConferenceDataManager.getInstance().getConferenceInfo().getJoinType().intValue() == 1) {
            attendeeBinding.shareIcon.setVisibility(View.VISIBLE);
        }
        Logger.i(TAG, "update share icon status");
    }

    /**
     * Does nothing outside webinars.
     */
    private void refreshAudienceList() {
        if (!ConferenceDataManager.getInstance().isWebinarConference()) {
            return;
        }
        if (getAudienceFragment() != null) {
            getAudienceFragment().refreshAudience();
        }
    }

    /**
     * Wraps every current participant as an InvitedUserModel with an empty third field and passes
     * them with this fragment as callback. The selection result returns through onSuccess.
     */
    private void inviteUsers() {
        List<InvitedUserModel> removeUsers = new ArrayList<InvitedUserModel>();
        List<ConfUserInfo> userList = ConferenceDataManager.getInstance().getUserList();
        for (ConfUserInfo user : userList) {
            removeUsers.add(new InvitedUserModel(user.getUserId(), user.getDisplayName(), ""));
        }
        if (ConfLauncher.getInstance().getInviteHandler() != null) {
            ConfLauncher.getInstance().getInviteHandler().selectUsers(getBaseActivity(), removeUsers, this);
        }
    }

    /**
     * Refreshes the user tab, then the audience tab for webinars, then the tab titles. The title
     * step returns at once outside webinars.
     */
    private void refreshAll() {
        if (getUserListFragment() != null) {
            getUserListFragment().refreshUserList();
        }
        if (ConferenceDataManager.getInstance().isWebinarConference()) {
            if (getAudienceFragment() != null) {
                getAudienceFragment().refreshAudience();
            }
        }
        updateCounts();
    }

    /**
     * Returns a fragment only when a second entry exists, which setupTabs adds only for webinars.
     * Otherwise it logs and returns null.
     */
    private AudienceListFragment getAudienceFragment() {
        if (fragmentList != null && fragmentList.size() > 1) {
            return (AudienceListFragment) fragmentList.get(1);
        }
        Logger.i(TAG, "adapter is null, pls check");
        return null;
    }

    /**
     * In a webinar the page currently shown chooses the source: page 0 reads the user tab and any
     * other page reads the audience tab. Outside webinars the user tab is always the source. The
     * list stays null when the chosen fragment is missing.
     */
    private List<ConfUserInfo> filterUsers(String searchMember) {
        UserListFragment userListFragment = getUserListFragment();
        List<ConfUserInfo> userList = null;
        if (isCascadeConference()) {
            if (attendeeBinding.viewPager.getCurrentItem() == 0 && userListFragment != null) {
                userList = userListFragment.getUserList();
            } else if (getAudienceFragment() != null) {
                userList = getAudienceFragment().getUserList();
            }
        } else {
            if (userListFragment != null) {
                userList = userListFragment.getUserList();
            }
        }
        return filterByKeyword(searchMember, userList);
    }

    private UserListFragment getUserListFragment() {
        if (fragmentList != null && fragmentList.size() > 0) {
            return (UserListFragment) fragmentList.get(0);
        }
        Logger.i(TAG, "adapter is null, pls check");
        return null;
    }

    /**
     * The hide call is made only when the device reports the keyboard as open.
     */
    private void hideKeyboard() {
        if (DeviceUtil.isKeyboardOpen(getBaseActivity())) {
            DeviceUtil.hideInputKeyboard(attendeeBinding.searchInput);
        }
    }

    /**
     * Every text change runs a search, so results follow each keystroke. The cancel and clear
     * buttons both reset the bar the same way.
     */
    private void bindListeners() {
        attendeeBinding.searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String content = s.toString();
                Logger.d(TAG, "afterTextChanged:" + content);
                searchUsers(content);
            }
        });
        attendeeBinding.searchCancel.setOnClickListener(view -> onCancelSearchClick(view));
        attendeeBinding.clearSearch.setOnClickListener(view -> onClearSearchClick(view));
        attendeeBinding.searchHint.setOnClickListener(view -> onSearchClick(view));
    }

    /**
     * Two tabs and two zero-count titles are always prepared, but the audience fragment is added
     * only for webinars. setupWithViewPager then rebuilds the tabs from the adapter, so the page
     * count decides the real tabs. updateCounts fills in the live numbers afterwards.
     */
    private void setupTabs() {
        fragmentList = new ArrayList<Fragment>(2);
        String[] titles = new String[2];
        titles[0] = getString(R.string.wise_guest_num, 0);
        titles[1] = getString(R.string.wise_audience_num, 0);

        TabLayout tabLayout = attendeeBinding.tabLayout;
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        fragmentList.add(new UserListFragment());
        if (isCascadeConference()) {
            fragmentList.add(new AudienceListFragment());
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, titles);

        ViewPager viewpager = attendeeBinding.viewPager;
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        attendeeBinding.tabLayout.setVisibility(isCascadeConference() ? View.VISIBLE : View.GONE);
        updateCounts();
    }

    private void onCancelSearchClick(View view) {
        cancelSearch();
    }

    private void onClearSearchClick(View view) {
        cancelSearch();
    }

    /**
     * Refreshes all lists through onUserInfoUpdated, which does nothing when the self info is
     * null, and then passes the new role to the user tab.
     */
    @Override
    public void onRoleUpdated(boolean chairman) {
        if (attendeeBinding == null) {
            return;
        }
        this.onUserInfoUpdated(ConferenceDataManager.getInstance().getSelfUserInfo());
        if (getUserListFragment() != null) {
            getUserListFragment().updateRole(chairman);
        }
    }

    @Override
    public void onUserInfoUpdated(ConfUserInfo userInfo) {
        if (userInfo == null || attendeeBinding == null) {
            return;
        }
        refreshAll();
    }

    /**
     * Invite visibility here comes from the snapshot conferenceInfo, not from
     * ConferenceDataManager, and is also hidden in simplified mode.
     */
    @Override
    public void onShareStateChanged(boolean sharing) {
        if (attendeeBinding == null) {
            return;
        }
        boolean simpleMode = PrefUtil.getBoolean("simplified_mode", false);
        attendeeBinding.inviteLayout.setVisibility(
                (conferenceInfo != null && conferenceInfo.isChairman() && !simpleMode) ? View.VISIBLE : View.GONE);
        updateShareIcon(sharing);
    }

    /**
     * Invite-handler callback. A null or empty selection is logged and ignored.
     */
    @Override
    public void onSuccess(List<InvitedUserModel> result) {
        if (result == null || result.isEmpty()) {
            Logger.e(TAG, "invite user onSuccess result null or empty");
            return;
        }
        addInvitedUsers(result);
    }

    /**
     * In a webinar the argument is ignored and the waiting-room users are shown; otherwise the
     * given list goes straight through.
     */
    @Override
    public void onUserListUpdated(List<ConfUserInfo> userList) {
        if (attendeeBinding == null || getBaseActivity() == null) {
            return;
        }
        List<ConfUserInfo> waitingUserList = ConferenceDataManager.getInstance().isWebinarConference()
                ? ConferenceDataManager.getInstance().getWaitingRoomUsers() : userList;
        updateUserList(waitingUserList);
    }

    @Override
    public void updateUser(List<ConfUserInfo> userList) {
        if (attendeeBinding == null) {
            Logger.e(TAG, "updateUser attendeeBinding null ");
            return;
        }
        refreshAll();
    }

    /**
     * Clicks within 1000 ms of the previous one are ignored.
     */
    @Override
    public void onInviteClick(View view) {
        if (isFastClick(1000L)) {
            return;
        }
        inviteUsers();
    }

    @Override
    public void onViewRefresh() {
        if (attendeeBinding == null) {
            return;
        }
        if (getUserListFragment() != null) {
            getUserListFragment().refreshView();
        }
    }

    /**
     * Delivered on the main thread. The fragment is registered in onViewCreated and unregistered
     * in onDismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissFragment(DismissDialogEvent event) {
        dismiss();
        if (null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * Clears ConfState's host-changed flag before refreshing the lists and the chairman-dependent
     * views.
     */
    @Override
    public void onHostChanged(@Nullable ConfUserInfo oldHost, @Nullable ConfUserInfo newHost) {
        if (attendeeBinding == null || getBaseActivity() == null) {
            return;
        }
        ConfState.getInstance().setHostChanged(false);
        refreshAll();
        updateRoleViews();
    }

    @Override
    public void onMuteAllChanged(boolean mute) {
        if (getUserListFragment() != null) {
            getUserListFragment().setMuteAll(mute);
        }
    }

    /**
     * Debounced like the invite click. It requires meetingMediator, then shares the conference id
     * from the snapshot with both boolean options false.
     */
    @Override
    public void onShareClick(View view) {
        if (isFastClick(1000L)) {
            Logger.i(TAG, "shareConference isFastClick");
            return;
        }
        if (meetingMediator == null) {
            Logger.e(TAG, "meeting mediator not initialized");
            return;
        }
        ConferenceJoinManager.getInstance().shareConfViaPreconf(conferenceInfo.getConferenceId(), getView(), false,
                false);
    }

    @Override
    public void showFragment(FragmentManager fragmentManager, String tag) {
        this.show(fragmentManager, tag);
        showing = true;
    }

    @Override
    public void onConfigChanged() {
    }

    @Override
    public void onUsersRefreshed(List<ConfUserInfo> userList) {
        if (attendeeBinding == null || getBaseActivity() == null) {
            return;
        }
        updateUserList(userList);
    }

    /**
     * Order: share icon, tabs, ConfTipHelper message 56 with false, then the search listeners.
     */
    @Override
    protected void initView(View view) {
        updateShareIcon(ConferenceDataManager.getInstance().isSelfChairman());
        setupTabs();
        ConfTipHelper.sendMessage(56, Boolean.FALSE);
        bindListeners();
    }

    @Override
    public void onInviteNumberChanged() {
        Logger.d(TAG, "updateInviteNumber");
    }

    @Override
    public void onAudienceFlagChanged(boolean allowAudience) {
        if (getUserListFragment() != null) {
            getUserListFragment().setAllowAudience(allowAudience);
        }
    }

    /**
     * Only request code 4 is forwarded to the invite handler, and only when one is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4
                && ConfLauncher.getInstance().getInviteHandler() != null) {
            ConfLauncher.getInstance().getInviteHandler().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackClick(View view) {
        dismiss();
        if (null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
    }

    /**
     * From Android P on, the dialog window may lay out into a short-edge display cutout.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            android.view.Window window = dialog.getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
            // Without an activity, the dialog's own window is read for the flag instead.
            android.view.Window activityWindow = getBaseActivity() != null ? getBaseActivity().getWindow() : window;
            android.view.WindowManager.LayoutParams attr = activityWindow.getAttributes();
            // Whether the activity window already carries FLAG_SECURE is recorded before the
            // activity's secure flag is cleared. onDestroyView sets the flag back only when this
            // was true.
            secureFlagSet = (attr.flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) == android.view.WindowManager.LayoutParams.FLAG_SECURE;
            WindowFlagUtil.setSecureFlag(getBaseActivity(), false);
        }
        return dialog;
    }

    /**
     * The binding gets this fragment as its layout variable before its root view is returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        attendeeBinding = DataBindingUtil.inflate(inflater,
                R.layout.uconf_fragment_user_and_wait_list, container, false);
        attendeeBinding.setFragment(this);
        return attendeeBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The pending speaker task is removed before unbinding, so it cannot run against views
        // that have been released.
        attendeeBinding.speakerName.removeCallbacks(speakerRunnable);
        attendeeBinding.unbind();
        attendeeBinding = null;
        speakerRunnable = null;
        // The activity's secure flag is set back only when the activity window had FLAG_SECURE at
        // creation and share canvases still exist. Otherwise the activity stays unflagged after
        // the dialog goes.
        if (secureFlagSet && ConferenceDataManager.getInstance().hasShareCanvases()) {
            WindowFlagUtil.setSecureFlag(getBaseActivity(), true);
        }
        super.onDestroyView();
    }

    /**
     * Unregisters from EventBus, dismisses the bottom sheet if present and resets the search bar,
     * so a later show starts idle.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog1) {
        super.onDismiss(dialog1);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != bottomSheetDialog) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        cancelSearch();
    }

    /**
     * When the local user is audience, the panel is dismissed as soon as it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ConferenceDataManager.getInstance().isAudience()) {
            dismiss();
        }
    }

    /**
     * A kicked-out user is handled exactly like one who left.
     */
    @Override
    public void onUserKickOut(List<ConfUserInfo> users) {
        this.onUserLeave(users);
    }

    /**
     * refreshAll already refreshes the audience tab for webinars; refreshAudienceList then asks it
     * to refresh once more.
     */
    @Override
    public void onUserLeave(@NonNull List<ConfUserInfo> users) {
        if (attendeeBinding == null) {
            return;
        }
        refreshAll();
        refreshAudienceList();
    }

    /**
     * Shows the current speaker, registers with EventBus only if not already registered, takes the
     * conference snapshot, then applies the role-dependent visibility.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateSpeakerName(ConferenceDataManager.getInstance().getSpecialUserId());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        conferenceInfo = ConferenceDataManager.getInstance().getConferenceInfo();
        updateRoleViews();
    }

    /**
     * A user with an empty id is skipped. The conference info is deep-cloned so that the attendee
     * map set to this single user does not change the shared snapshot. The toast shows even when
     * no invite handler is set, and any exception is logged with no toast.
     */
    @Override
    public void resendInvitation(ConfUserInfo userInfo) {
        Map<String, ConfUserInfo> userInfoMap = new HashMap<String, ConfUserInfo>();
        if (!TextUtils.isEmpty(userInfo.getUserId())) {
            userInfoMap.put(userInfo.getUserId(), userInfo);
            try {
                ConferenceInfo copyConferenceInfo = conferenceInfo.deepClone();
                copyConferenceInfo.setAttendeeUserInfoMap(userInfoMap);
                if (ConfLauncher.getInstance().getInviteHandler() != null) {
                    ConfLauncher.getInstance().getInviteHandler().resendInvitation(copyConferenceInfo, context);
                }
                Toast.makeText(context,
                        getResources().getString(R.string.conf_meeting_invitation_resent), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Logger.e(TAG, "mConferenceInfo deep clone error");
            }
        }
    }

    /**
     * Clears showing after showing; showFragment sets it back to true.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        showing = false;
    }

    @Override
    public void onUsersChanged(List<ConfUserInfo> userList) {
        if (attendeeBinding == null) {
            return;
        }
        refreshAll();
    }

    /**
     * A non-empty id shows the banner with the id as its text and restarts a 1500 ms hide timer.
     * Two updates 1000 ms apart therefore hide the banner 1500 ms after the second. An empty id
     * hides it at once without touching any pending task.
     */
    @Override
    public void updateSpeakerName(String userId) {
        if (attendeeBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            attendeeBinding.speakerLayout.setVisibility(View.GONE);
            attendeeBinding.speakerName.setText(
                    context.getApplicationContext().getResources().getString(R.string.conf_no_spokeman));
        } else {
            attendeeBinding.speakerLayout.setVisibility(View.VISIBLE);
            attendeeBinding.speakerName.setText(userId);
            if (speakerRunnable != null) {
                Logger.d(TAG, "remove mSpeakerRunnable");
                attendeeBinding.speakerName.removeCallbacks(speakerRunnable);
            }
            speakerRunnable = () -> resetSpeakerView();
            attendeeBinding.speakerName.postDelayed(speakerRunnable, 1500);
        }
    }
}
