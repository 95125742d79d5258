package unnamed;

import android.view.View;

import com.huawei.preconfui.AppState;
import com.huawei.preconfui.R;
import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfAllowJoinUserType;
import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.CorporateContactInfoModel;
import com.huawei.preconfui.model.LoginConfServerType;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.utils.PreferenceUtils;
import com.huawei.preconfui.view.AttendeeView;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the conference form presenters: the attendees, who may join, the media type and the attendee page.
 */
public abstract class BasePresenter {
    protected List<AttendeeBaseInfo> attendees = new ArrayList<>();

    protected ConfAllowJoinUserType allowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_IN_COMPANY_USER;

    protected ConfMediaType confMediaType = ConfMediaType.CONF_MEDIA_VIDEO;

    /** The signed-in account, part of the names under which its settings are kept. */
    protected String userKey;

    /** The most attendees the conference may have, 0 for no limit. */
    protected int attendeeLimit;

    private AttendeeView attendeeView;

    protected BasePresenter(AttendeeView attendeeView) {
        this.attendeeView = attendeeView;
        this.userKey = UserSession.getInstance().getAccountId();
    }

    /**
     * @return the media types that the conference can be booked with, their ids telling them apart
     */
    abstract List<PopWindowItem> buildConfTypeItems();

    /**
     * Tells the user when the attendees outnumber the limit.
     */
    protected void checkParticipantNumber() {
        if (attendeeView != null && attendeeLimit > 0 && attendees.size() > attendeeLimit) {
            attendeeView.showToast(AppContext.get().getString(R.string.preconfui_attendee_limit, attendeeLimit), 2000,
                -1);
        }
    }

    protected void showAttendeeSelect(boolean readOnly) {
        if (attendeeView != null) {
            attendeeView.updateAttendeeOnAttendeePage(attendees);
            attendeeView.setAttendeePageVisibility(View.VISIBLE, !readOnly);
        }
    }

    protected void hideAttendeeSelect() {
        if (attendeeView != null) {
            attendeeView.setAttendeePageVisibility(View.GONE, true);
            attendeeView.updateAttendees(attendees);
            checkParticipantNumber();
        }
    }

    protected void refreshConfSettings() {
        if (attendeeView != null) {
            attendeeView.setAllowJoinUserType(allowJoinUserType);
        }
    }

    /**
     * Back to the defaults of an online conference.
     */
    protected void resetOnlineSettings() {
        allowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_IN_COMPANY_USER;
    }

    protected void updateConfDuration(int duration) {
        if (attendeeView instanceof com.huawei.preconfui.view.BookConfView) {
            ((com.huawei.preconfui.view.BookConfView) attendeeView).setConfDuration(duration);
        }
    }

    protected ConfMediaType getConfMediaTypeById(int id) {
        if (id == R.id.preconfui_common_voice_btn) {
            return ConfMediaType.CONF_MEDIA_AUDIO;
        }
        return id == R.id.preconfui_common_offline_btn ? ConfMediaType.CONF_MEDIA_OFFLINE : ConfMediaType.CONF_MEDIA_VIDEO;
    }

    protected ConfAllowJoinUserType getAllowJoinUserTypeById(int id) {
        if (id == R.id.preconfui_join_anyone) {
            return ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE;
        }
        return id == R.id.preconfui_join_invited ? ConfAllowJoinUserType.CONF_ALLOW_JOIN_INVITED_USER
            : ConfAllowJoinUserType.CONF_ALLOW_JOIN_IN_COMPANY_USER;
    }

    /**
     * @return anyone (when the corporation allows it), company users, invited users
     */
    protected List<PopWindowItem> getAllowJoinUserTypeItems() {
        List<PopWindowItem> items = new ArrayList<>();
        if (AppState.getInstance().isAllowAnyoneJoin()) {
            items.add(item(R.string.preconfui_join_anyone, R.id.preconfui_join_anyone));
        }
        items.add(item(R.string.preconfui_join_company, R.id.preconfui_join_company));
        items.add(item(R.string.preconfui_join_invited, R.id.preconfui_join_invited));
        return items;
    }

    private static PopWindowItem item(int textId, int id) {
        PopWindowItem item = new PopWindowItem(AppContext.get(), AppContext.get().getString(textId));
        item.setId(id);
        return item;
    }

    /**
     * @return the MCU server when the setting "mcu_server" is on, else the cloud
     */
    protected LoginConfServerType getLoginConfServerType() {
        return PreferenceUtils.getBoolean("preConfConfig_preferences", "mcu_server", false, AppContext.get())
            ? LoginConfServerType.LOGIN_CONF_SERVER_TYPE_MCU : LoginConfServerType.LOGIN_CONF_SERVER_TYPE_CLOUD;
    }

    /**
     * @return the contact as the conference's convener, null for none
     */
    protected AttendeeBaseInfo buildConvener(CorporateContactInfoModel info) {
        return info == null ? null : ContactMapper.toAttendee(info);
    }

    /**
     * The screen is being left.
     */
    public void onLeave() {
        if (attendeeView != null) {
            attendeeView.getActivity().finish();
        }
    }

    public void destroy() {
        attendeeView = null;
    }
}
