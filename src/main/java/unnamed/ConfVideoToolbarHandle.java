/*
 * Builds the menu lists for a conference video toolbar: the main toolbar row, the items behind its
 * More entry, and a settings page made of four titled MenuContainer groups. Each public build
 * method and each private helper first calls RedirectProxy.redirect. When the returned Result
 * reports isSupport, the method returns that Result's value and builds nothing. Otherwise each
 * call creates new menu objects in a new ArrayList, so callers get their own lists. Some entries
 * depend on runtime checks: TupConfig screen-share support, AppInfoAdapter limited mode, subtitle
 * support and a create-meeting permission fetched through ServiceInvoker.
 */
package unnamed;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.conference.service.ServiceInvoker;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.CameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MicMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.MoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ParticipantMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ChatMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.ConfSettingMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.HandsUpOrDownMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InterpretMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InviteMoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.OpenOrCloseRecordMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.SubtitlesMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.SwitchCameraMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.VirtualBackgroundMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.IToolbarMenuStrategy;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.RouterMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.TextMenu;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmmobileconfui.R;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless strategy with no fields, so every build call works only from static checks made at the
 * time of the call.
 */
public class ConfVideoToolbarHandle implements IToolbarMenuStrategy {

    public ConfVideoToolbarHandle() {
        // If the redirect reports isSupport, the constructor returns early, though the body has
        // nothing else to run.
        if (RedirectProxy.redirect("CustomConfVideoToolbarHandle()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect).isSupport) {
            return;
        }
    }

    @Override
    public List<IConfMenu> buildMenuItems() {
        RedirectProxy.Result result = RedirectProxy.redirect("buildMenuItems()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect);
        // Once redirected, the unchecked cast trusts the Result to hold a List of IConfMenu; a
        // wrong type only fails later, where the list is read.
        if (result.isSupport) {
            return (List<IConfMenu>) result.result;
        }
        // Entries are added in display sequence, so inserting a menu elsewhere in this chain
        // changes its position in the row.
        List<IConfMenu> list = new ArrayList<>();
        list.add(new MicMenu());    //麦克风
        list.add(new CameraMenu()); //视屏
        // With screen sharing unsupported the row has four entries instead of five, and
        // Participant moves up to the third slot.
        if (TupConfig.isNeedScreenShare()) {
            list.add(new ShareMenu());  //共享
        }
        list.add(new ParticipantMenu());    //参会人员
        // The More entry comes last; its contents come from buildMoreMenuItems, not from this
        // list.
        list.add(new MoreMenu());   //更多
        return list;
    }


    @Override
    public List<IConfMenu> buildMoreMenuItems() {
        RedirectProxy.Result result = RedirectProxy.redirect("buildMoreMenuItems()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect);
        if (result.isSupport) {
            return (List<IConfMenu>) result.result;
        }
        // The order of adds below sets the order of the More list.
        List<IConfMenu> list = new ArrayList<>();
        list.add(new ChatMenu());   //聊天
        list.add(new InterpretMenu());  //同声传译
        list.add(new HandsUpOrDownMenu());  //举手
        // Limited mode swaps one entry. The invite item is added only outside limited mode, and
        // CustomSettingMenu is added only inside it, after the regular settings item. So each
        // build holds exactly one of the two.
        if (!AppInfoAdapter.isLimitedMode()) {
            list.add(new InviteMoreMenu());  //邀请
        }
        list.add(new OpenOrCloseRecordMenu());  //录制
        list.add(new SubtitlesMenu());  //字幕
        list.add(new SwitchCameraMenu());   //切换摄像头
        list.add(new VirtualBackgroundMenu());  //虚拟背景
        list.add(new ConfSettingMenu());    //设置
        // This calls isLimitedMode a second time rather than reusing the first result. If the mode
        // flips between the two calls, the list could get both entries or neither.
        if (AppInfoAdapter.isLimitedMode()) {
            list.add(new CustomSettingMenu());
        }
        return list;
    }

    @Override
    public List<IConfMenu> buildSettingMenuItems() {
        RedirectProxy.Result result = RedirectProxy.redirect("buildSettingMenuItems()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect);
        if (result.isSupport) {
            return (List<IConfMenu>) result.result;
        }
        // All four helper lists are built before any container, so each helper's own redirect
        // check runs once per call.
        List<IConfMenu> audioVideoMenus = getAudioVideoMenuChildren2();
        List<IConfMenu> securityMenus = getSecurityMenuChildren2();
        List<IConfMenu> participantMenus = getAttendPermissionMenuChildren2();
        List<IConfMenu> commonMenus = getCommonAudioMenuChildren2();
        // Despite its name, this container wraps commonMenus under the common id and title. It is
        // added last, not first.
        MenuContainer audioVideoMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_common,
                R.string.hwmconf_setting_common, commonMenus);
        MenuContainer participantMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_paticipant_permission,
                R.string.hwmconf_setting_participant_permission, participantMenus);
        MenuContainer securityMenuContainer = new MenuContainer(R.id.hwmconf_setting_menu_security,
                R.string.hwmconf_setting_conf_in_control, securityMenus);
        // This is the container that actually holds the audio/video children. It is added first in
        // the menus list.
        MenuContainer audioVideoContainer = new MenuContainer(R.id.hwmconf_setting_menu_audio_video,
                R.string.hwmconf_setting_audio_video, audioVideoMenus);

        // The final order is audio/video, then security, then participant permissions, then
        // common, no matter the order the containers were built in.
        List<IConfMenu> menus = new ArrayList<>();
        menus.add(audioVideoContainer);     //音视频
        menus.add(securityMenuContainer);   //主持人控会
        menus.add(participantMenuContainer);    //与会者权限（容器）
        menus.add(audioVideoMenuContainer);     //通用（容器）
        return menus;
    }


    /**
     * Returns eight audio/video settings items in a fixed order, with no runtime conditions. Six
     * are SwitchMenu toggles, one is a RouterMenu with a route string and one is a TextMenu
     * showing a value label.
     */
    private List<IConfMenu> getAudioVideoMenuChildren2() {
        RedirectProxy.Result result = RedirectProxy.redirect("getAudioVideoMenuChildren()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect);
        if (result.isSupport) {
            return (List<IConfMenu>) result.result;
        }
        List<IConfMenu> children = new ArrayList<>();
        IConfMenu whistleDetection = new SwitchMenu(R.id.hwmconf_confsetting_whistle_detection,
                R.string.hwmconf_setting_howling_detect, true);
        IConfMenu beautyMenu = new SwitchMenu(R.id.hwmconf_confsetting_beauty,
                R.string.hwmconf_setting_beauty, true);
        IConfMenu videoMirror = new SwitchMenu(R.id.hwmconf_confsetting_video_mirror,
                R.string.hwmconf_video_mirroring, true);
        IConfMenu hideSelfMenu = new SwitchMenu(R.id.hwmconf_confsetting_hide_self,
                R.string.hwmconf_setting_pip, true);
        IConfMenu cameraDirMenu = new RouterMenu(R.id.hwmconf_confsetting_camera_direction,
                R.string.hwmconf_auto, "cloudlink://hwmeeting/cameradirection");
        IConfMenu noiseReductionMenu = new SwitchMenu(R.id.hwmconf_confsetting_noise_reduction,
                R.string.hwmconf_audio_noise_reduction, true);
        IConfMenu highResolution = new SwitchMenu(R.id.hwmconf_confsetting_high_resolution,
                R.string.hwmconf_mine_calling_setting_high_resolution, true);
        // TextMenu takes an id, a title string resource and a second string resource shown as its
        // value text.
        IConfMenu pictureRatioMenu = new TextMenu(R.id.hwmconf_confsetting_picture_ratio,
                R.string.hwmconf_picture_ratio, R.string.hwmconf_picture_ratio_original_size);
        children.add(whistleDetection);
        children.add(beautyMenu);
        children.add(videoMirror);
        children.add(hideSelfMenu);
        children.add(cameraDirMenu);
        children.add(noiseReductionMenu);
        children.add(highResolution);
        children.add(pictureRatioMenu);
        return children;
    }

    /**
     * Returns two or three common settings items. The subtitle translation language entry comes
     * first, but only when SubtitlesManager reports subtitle support.
     */
    private List<IConfMenu> getCommonAudioMenuChildren2() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCommonAudioMenuChildren()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect);
        if (result.isSupport) {
            return (List<IConfMenu>) result.result;
        }
        List<IConfMenu> children = new ArrayList<>();
        if (SubtitlesManager.getInstance().isSupportSubtitle()) {
            children.add(new TextMenu(R.id.hwmconf_confsetting_subtitles_language, R.string.hwmconf_subtitle_translation_language,
                    R.string.hwmconf_auto_no_translation));
        }
        // These two entries are always present, so the list is never empty even without subtitle
        // support.
        children.add(new TextMenu(R.id.hwmconf_confsetting_chat_message_remind,
                R.string.hwmconf_message_notify_mode, R.string.hwmconf_bubble_message_mode));
        children.add(new RouterMenu(R.id.hwmconf_confsetting_network_detect,
                R.string.hwmconf_network_check, "cloudlink://hwmeeting/networkdetection"));
        return children;
    }

    /**
     * Returns the host-control group: the lock switch first, an optional allow-incoming-call
     * entry, then the waiting-room switch last.
     */
    private List<IConfMenu> getSecurityMenuChildren2() {
        RedirectProxy.Result result = RedirectProxy.redirect("getSecurityMenuChildren()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect);
        if (result.isSupport) {
            return (List<IConfMenu>) result.result;
        }
        List<IConfMenu> children = new ArrayList<>();
        children.add(new SwitchMenu(R.id.hwmconf_confsetting_lock_meeting,
                R.string.hwmconf_lock, false));
        // 仅当查询结果明确为 true 时才认为有创建会议权限
        boolean canCreateMeeting = Boolean.TRUE.equals(ServiceInvoker.invoke(Utils.getApp(), "method://welink.conference/getCreateMeetingPermission"));
        // Both conditions must hold. Limited mode hides the entry even when permission is granted,
        // and a null or non-Boolean reply from ServiceInvoker counts as no permission.
        boolean isAllow = !AppInfoAdapter.isLimitedMode() && canCreateMeeting;
        if (isAllow) {
            children.add(new TextMenu(R.id.hwmconf_confsetting_allow_join_conf,
                    R.string.hwmconf_allow_incoming_call, R.string.hwmconf_everyone));
        }
        // The waiting-room switch is always added after the optional entry, so the group has
        // either two or three items.
        children.add(new SwitchMenu(R.id.hwmconf_confsetting_enable_waiting_room,
                R.string.hwmconf_enable_waiting_room, false));
        return children;
    }

    /**
     * 获取与会者权限菜单列表
     *
     * @return 与会者权限菜单列表
     */
    private List<IConfMenu> getAttendPermissionMenuChildren2() {
        // The redirect key passed here is a fixed string and does not follow this method's name,
        // so keep it unchanged if you rename the method.
        RedirectProxy.Result result = RedirectProxy.redirect("getAttendPermissionMenuChildren()", new Object[0], this,
                RedirectController.com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect);
        if (result.isSupport) {
            return (List<IConfMenu>) result.result;
        }
        // All eight items are built up front, even the local-record one that may be left out
        // below.
        List<IConfMenu> children = new ArrayList<>();
        SwitchMenu allowSelfUnMuteMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_unmute,
                R.string.hwmconf_allow_ummute_self, false);
        SwitchMenu allowOpenCameraMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_open_camera,
                R.string.hwmconf_allow_open_video, false);
        RouterMenu cameraRestriction = new RouterMenu(R.id.hwmconf_confsetting_camera_restriction,
                R.string.hwmconf_camera_restriction, "");
        SwitchMenu allowShareMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_sharing,
                R.string.hwmconf_allow_sharing, false);

        TextMenu preemptShareFlag = new TextMenu(R.id.hwmconf_confsetting_preempt_share_type,
                R.string.hwmconf_preempt_share_permission, R.string.hwmconf_preempt_share_only_host);
        TextMenu chatPermission = new TextMenu(R.id.hwmconf_confsetting_chat_permission,
                R.string.hwmconf_chat_settings, R.string.hwmconf_private_chat_free);

        SwitchMenu allowSelfRenameMenu = new SwitchMenu(R.id.hwmconf_confsetting_allow_rename,
                R.string.hwmconf_set_allow_rename, true);
        RouterMenu localRecordPermission = new RouterMenu(R.id.hwmconf_confsetting_local_record_permission,
                R.string.hwmconf_allow_record, "");
        // Add order sets the on-screen order: unmute, camera, camera restriction, sharing,
        // preempt-share, chat, rename, then local record.
        children.add(allowSelfUnMuteMenu);
        children.add(allowOpenCameraMenu);
        children.add(cameraRestriction);
        children.add(allowShareMenu);
        children.add(preemptShareFlag);
        children.add(chatPermission);
        children.add(allowSelfRenameMenu);
        // Outside limited mode the list has eight items; in limited mode the local-record
        // permission entry is dropped, leaving seven.
        if (!AppInfoAdapter.isLimitedMode()) {
            children.add(localRecordPermission);
        }
        return children;
    }
}
