/*
 * Inflates a bar of fixed microphone, camera, speaker, leave and vote controls, then appends one
 * button for each other main menu item from a ConfVideoToolbarHandle strategy. The fixed controls
 * report to the InMeetingPresenter given to setListener. Added buttons and dialog items go through
 * onMenuClick. It opens more, settings or container menus as list dialogs, sends share and
 * participant taps to the presenter, and lets any other menu handle its own click. toolbarShow
 * tracks visibility for the show, hide and toggle calls. One vote-bubble PopupWindow is kept until
 * it is dismissed.
 */
package com.huawei.hwmconf.presentation.view.component;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;

import java.util.List;

import unnamed.ConfVideoToolbarHandle;

/**
 * The meeting's bottom bar: microphone, camera, speaker and leave buttons, shown or hidden with the bars, and the
 * other main items of the toolbar's menus (ConfVideoToolbarHandle) with their more and settings menus.
 */
public class ConfToolbar extends android.widget.FrameLayout {
    /**
     * Found in the inflated layout by initButtons and null before it runs, so every method that
     * touches these buttons relies on the constructor having called it.
     */
    private android.widget.Button micBtn;
    private android.widget.Button cameraBtn;
    private android.widget.Button speakerBtn;
    private android.widget.Button leaveBtn;
    /**
     * Starts true to match the view's initial visibility; show, hide and the toggle keep it in
     * step with setVisibility.
     */
    private boolean toolbarShow = true;

    /**
     * Runs from both constructors. The menus field is already set here because field initializers
     * run before the constructor body, even though menus is declared further down.
     */
    private void initButtons() {
        inflate(getContext(), com.huawei.hwmmobileconfui.R.layout.hwmconf_conf_toolbar, this);
        micBtn = findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_mic);
        cameraBtn = findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_camera);
        speakerBtn = findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_speaker);
        leaveBtn = findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_leave);
        // The layout's first child must be the LinearLayout that holds the buttons; any other view
        // type makes this cast throw ClassCastException.
        android.widget.LinearLayout bar = (android.widget.LinearLayout) getChildAt(0);
        for (IConfMenu menu : menus.buildMenuItems()) {
            // The layout already has its own mic and camera buttons, so those menu items are
            // skipped to avoid duplicates.
            if (!(menu instanceof MicMenu || menu instanceof CameraMenu)) {
                android.widget.Button button = new android.widget.Button(getContext(), null, 0,
                        com.huawei.hwmmobileconfui.R.style.hwmconf_toolbar_button);
                // The menu's id becomes the view id, so findViewById can locate the added button.
                button.setId(menu.getId());
                button.setText(menu.getTextRes());
                button.setOnClickListener(v -> onMenuClick(menu));
                // Inserting at count minus one keeps the bar's last child at the end while added
                // buttons keep menu order. For example, with 5 children the first goes to index 4
                // and the next to index 5. Weight 1 shares the spare width among them.
                bar.addView(button, bar.getChildCount() - 1, new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    /**
     * Source of the main, more and settings menu lists used by initButtons and onMenuClick.
     */
    private final IToolbarMenuStrategy menus = new ConfVideoToolbarHandle();

    /**
     * Null until setListener runs. While it is null, share and participant items fall through to
     * their own onClick.
     */
    private InMeetingPresenter presenter;

    /**
     * Shows the items as a list (a switch with its on/off state); a tap runs the chosen one.
     */
    public void showMenu(List<IConfMenu> items) {
        // One title per item, indexed like items, so the dialog's chosen position maps back to the
        // same menu.
        CharSequence[] titles = new CharSequence[items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = getContext().getString(items.get(i).getTextRes());
            if (items.get(i) instanceof SwitchMenu) {
                // A switch item's title is passed as the argument of the on or off format string,
                // so its state shows in the text.
                titles[i] = getContext().getString(((SwitchMenu) items.get(i)).isChecked()
                    ? com.huawei.hwmmobileconfui.R.string.hwmconf_setting_switch_on
                    : com.huawei.hwmmobileconfui.R.string.hwmconf_setting_switch_off, titles[i]);
            }
        }
        // Each choice re-enters onMenuClick, so a nested container opens another dialog. The list
        // must not change while the dialog is open, because which indexes into it.
        new android.app.AlertDialog.Builder(getContext()).setItems(titles, (d, which) -> onMenuClick(items.get(which))).show();
    }

    /**
     * Branches are tested in order and the first match wins; for example, a menu that is both a
     * MoreMenu and a MenuContainer opens the more list.
     */
    private void onMenuClick(IConfMenu menu) {
        if (menu instanceof MoreMenu) {
            showMenu(menus.buildMoreMenuItems());
        } else if (menu instanceof ConfSettingMenu) {
            showMenu(menus.buildSettingMenuItems());
        } else if (menu instanceof MenuContainer) {
            showMenu(((MenuContainer) menu).getChildren());
        } else if (menu instanceof ShareMenu && presenter != null) {
            presenter.onClickShare();
        } else if (menu instanceof ParticipantMenu && presenter != null) {
            presenter.onClickParticipant();
        } else {
            menu.onClick(getContext());
        }
    }
    public ConfToolbar(android.content.Context p0) {
        super(p0);
        initButtons();
    }
    public ConfToolbar(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
        initButtons();
    }
    public void bringToFront() {
    }
    private boolean bubbleTipsShowing;
    /**
     * Only the flag changes; isBubbleTipsShowing reports it.
     */
    public void hideBubbleTips() {
        bubbleTipsShowing = false;
    }
    public boolean isBubbleTipsShowing() {
        return bubbleTipsShowing;
    }
    /**
     * GONE frees the bar's layout space; clearing the flag makes the next showOrHideToolbar show
     * the bar again.
     */
    public void hideToolbar(boolean p0) {
        toolbarShow = false;
        setVisibility(GONE);
    }
    public void hideVoteBubbleTips() {
        // Dismisses the bubble and clears the reference, so showVoteBubble can create a new one
        // later.
        if (voteBubble != null) {
            voteBubble.dismiss();
            voteBubble = null;
        }
    }
    public boolean isToolbarShow() {
        return toolbarShow;
    }
    public void onOrientationChanged(int p0) {
    }
    public void reloadMenu() {
    }
    public void setAttendeeMenuBadgeText(java.lang.String p0) {
    }
    public void setAttendeeMenuBadgeVisibility(int p0) {
    }
    public void setAudienceJoinBtnEnable(boolean p0) {
    }
    public void setBreakoutTipContainerVisibility(int p0) {
    }
    public void setCameraBtnEnable(boolean p0) {
    }
    public void setCameraBtnImage(int p0) {
    }
    public void setCameraBtnVisibility(int p0) {
        cameraBtn.setVisibility(p0);
    }
    public void setChairPwdShow(boolean p0) {
    }
    public void setChatBtnEnable(boolean p0) {
    }
    public void setConfDetailVisibility(int p0) {
    }
    public void setExitBtnEnable(boolean p0) {
    }
    public void setExitBtnVisibility(int p0) {
    }
    public void setGuestPwdShow(boolean p0) {
    }
    public void setHandsBtnEnable(boolean p0) {
    }
    public void setHarmonyContinuationVisibility(int p0) {
    }
    public void setInviteBtnEnable(boolean p0) {
    }
    public void setLeaveBtnEnable(boolean p0) {
    }
    public void setLeaveBtnText(java.lang.String p0) {
        leaveBtn.setText(p0);
    }
    /**
     * Passing null removes the click handlers from all five fixed controls. The vote control is
     * looked up by id here, so the layout must contain it.
     */
    public void setListener(com.huawei.hwmconf.presentation.presenter.InMeetingPresenter p0) {
        presenter = p0;
        leaveBtn.setOnClickListener(p0 == null ? null : v -> p0.onClickLeave());
        micBtn.setOnClickListener(p0 == null ? null : v -> p0.onClickMic());
        cameraBtn.setOnClickListener(p0 == null ? null : v -> p0.onClickCamera());
        speakerBtn.setOnClickListener(p0 == null ? null : v -> p0.changeSpeaker());
        findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_vote).setOnClickListener(p0 == null ? null : v -> p0.onClickVote());
    }
    public void setMessageNum(int p0) {
    }
    public void setMicBtnEnable(boolean p0) {
        micBtn.setEnabled(p0);
    }
    public void setMoreBtnEnable(boolean p0) {
    }
    public void setParticipantBtnEnable(boolean p0) {
    }
    public void setParticipantBtnImg(int p0) {
    }
    public void setParticipantBtnText(java.lang.String p0) {
    }
    public void setParticipantBtnVisibility(int p0) {
    }
    public void setRotateScreenVisibility(int p0) {
    }
    public void setShareBtnEnable(boolean p0) {
    }
    public void setShareBtnVisibility(int p0) {
    }
    public void setShareLockStatus(boolean p0) {
    }
    public void setSpeakerAreaVisibility(int p0) {
    }
    public void setSpeakerBtnEnable(boolean p0) {
    }
    public void setSpeakerMenuVisibility(int p0) {
    }
    public void setSwitchCameraVisibility(int p0) {
    }
    public void setToolbarMenuVisibility(int p0, int p1) {
    }
    public void setVoteBtnEnable(boolean p0) {
        findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_vote).setEnabled(p0);
    }
    public void setVoteBtnVisibility(int p0) {
        findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_vote).setVisibility(p0);
    }
    public void showBubbleTips(java.lang.String p0, com.huawei.hwmconf.presentation.model.BubbleUsageType p1) {
        bubbleTipsShowing = true;
    }
    public void showConfTopBar(int p0) {
    }
    public void showMoreRedPoint(boolean p0) {
    }
    /**
     * Toggles from the stored flag, not from getVisibility.
     */
    public void showOrHideToolbar() {
        if (toolbarShow) {
            hideToolbar(true);
        } else {
            showToolbar();
        }
    }
    public void showParticipantInviteBubbleTips() {
    }
    public void showToolbar() {
        toolbarShow = true;
        setVisibility(VISIBLE);
    }
    public void showToolbar(int p0) {
        showToolbar();
    }
    /**
     * At most one bubble exists at a time; null while none is shown.
     */
    private android.widget.PopupWindow voteBubble;
    /**
     * A bubble over the vote button tells that a vote is open.
     */
    public void showVoteBubble() {
        android.view.View vote = findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_toolbar_vote);
        // Returns early when a bubble is already up, when the vote control is not visible, or when
        // it is not attached to a window, since the PopupWindow needs the anchor's window token.
        if (voteBubble != null || vote.getVisibility() != VISIBLE || vote.getWindowToken() == null) {
            return;
        }
        android.widget.TextView tip = new android.widget.TextView(getContext());
        tip.setText(com.huawei.hwmmobileconfui.R.string.hwmconf_vote_guest_tips);
        voteBubble = new android.widget.PopupWindow(tip, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Shown just below the vote control.
        voteBubble.showAsDropDown(vote);
    }
    public void switchAttendeeWaitingRoomToolbar(boolean p0) {
    }
    public void transInviteToParticipantMenu() {
    }
    public void updateAudienceJoinBtn(boolean p0) {
        // Passes the same flag to setAudienceJoinBtnEnable.
        setAudienceJoinBtnEnable(p0);
    }
    public void updateCallInfo(com.huawei.hwmconf.presentation.model.CallInfoModel p0) {
    }
    public void updateCallTime(java.lang.String p0) {
    }
    public void updateCameraBtn(boolean p0) {
        // true sets the camera-off text, false the camera-on text.
        cameraBtn.setText(p0 ? com.huawei.hwmmobileconfui.R.string.hwmconf_toolbar_camera_off : com.huawei.hwmmobileconfui.R.string.hwmconf_toolbar_camera_on);
    }
    public void updateChatMenuStatus(boolean p0) {
    }
    public void updateConfInfo(com.huawei.hwmsdk.model.result.MeetingInfo p0) {
    }
    public void updateHandsBtn(boolean p0) {
    }
    public void updateLockImageVisibility(int p0) {
    }
    public void updateMeetingInfo(com.huawei.hwmsdk.model.result.MeetingInfo p0) {
    }
    public void updateMicBtn(boolean p0) {
        // true sets the unmute text, false the mute text.
        micBtn.setText(p0 ? com.huawei.hwmmobileconfui.R.string.hwmconf_toolbar_unmute : com.huawei.hwmmobileconfui.R.string.hwmconf_toolbar_mute);
    }
    public void updateMicImage(int p0) {
    }
    public void updateShareBtn(boolean p0) {
    }
    public void updateSignalImg(int p0) {
    }
    public void updateSpeakerBtn(com.huawei.hwmsdk.enums.AudioRouteType p0) {
        // Only EARPIECE picks the earpiece text; every other route, and null, shows the speaker
        // text.
        speakerBtn.setText(p0 == com.huawei.hwmsdk.enums.AudioRouteType.EARPIECE
            ? com.huawei.hwmmobileconfui.R.string.hwmconf_toolbar_earpiece : com.huawei.hwmmobileconfui.R.string.hwmconf_toolbar_speaker);
    }
    public void updateWaitingAudienceSize(int p0) {
    }
}
