/*
 * Drives a meeting-booking form: it holds the form state, draws it through BookConfView and turns
 * it into a JSON booking request. The view reports clicks and switch changes through the component
 * listener interfaces. Handlers update fields, redraw the affected areas and store several choices
 * in per-user preferences keyed by userKey. initData must run once the view is ready, because it
 * fills defaults, reads preferences and restores a saved draft in a fixed order. Booking runs
 * onClickBookConf, a network check, optional confirmation dialogs, doBookConf, requestBookConf and
 * handleBookConfResult, while VMR, free-resource and password callbacks move to the UI thread
 * before touching the view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.it.w3m.core.eventbus.LoginEvent;
import com.huawei.it.w3m.core.eventbus.MeetingRoom;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.HttpCallback;
import com.huawei.it.w3m.core.http.HttpResponse;
import com.huawei.it.w3m.core.utility.LanguageUtil;
import com.huawei.preconfui.AppState;
import com.huawei.preconfui.ConfFeatures;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.eventbus.BookConfSuccessEvent;
import com.huawei.preconfui.eventbus.RecordPermissionEvent;
import com.huawei.preconfui.eventbus.SmsPermissionEvent;
import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.BaseResponse;
import com.huawei.preconfui.model.ConfAllowJoinUserType;
import com.huawei.preconfui.model.ConfConfigInfo;
import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.CorpConfigParam;
import com.huawei.preconfui.model.CorporateContactInfoModel;
import com.huawei.preconfui.model.CreateConfResponse;
import com.huawei.preconfui.model.CycleConfInfoBean;
import com.huawei.preconfui.model.CycleEndTimeAndNumBean;
import com.huawei.preconfui.model.CycleParamsBean;
import com.huawei.preconfui.model.ExtendInfo;
import com.huawei.preconfui.model.HttpRequestError;
import com.huawei.preconfui.model.HwmAttendeeType;
import com.huawei.preconfui.model.Local;
import com.huawei.preconfui.model.LoginConfServerType;
import com.huawei.preconfui.model.MeetingBookParam;
import com.huawei.preconfui.model.MeetingBookRequest;
import com.huawei.preconfui.model.MeetingCreateRequest;
import com.huawei.preconfui.model.MeetingType;
import com.huawei.preconfui.model.ModifyVmrParam;
import com.huawei.preconfui.model.RequestError;
import com.huawei.preconfui.model.ResourceDetail;
import com.huawei.preconfui.model.Room;
import com.huawei.preconfui.model.RoomNotifyConfig;
import com.huawei.preconfui.model.VmrIdType;
import com.huawei.preconfui.model.VmrInfo;
import com.huawei.preconfui.model.VmrInfoList;
import com.huawei.preconfui.model.VmrInfoRes;
import com.huawei.preconfui.model.enumbean.AttendeeTypeEnum;
import com.huawei.preconfui.model.enumbean.CycleFrequencyEnum;
import com.huawei.preconfui.model.enumbean.MaterialPermissionEnum;
import com.huawei.preconfui.model.oneroom.OneRoomConfig;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.statevent.StatEvent;
import com.huawei.preconfui.statevent.StatEventReporter;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.utils.ConfUtils;
import com.huawei.preconfui.utils.CycleUtils;
import com.huawei.preconfui.utils.DeviceUtils;
import com.huawei.preconfui.utils.DurationUtils;
import com.huawei.preconfui.utils.ErrorMessageFactory;
import com.huawei.preconfui.utils.JsonUtils;
import com.huawei.preconfui.utils.ListUtils2;
import com.huawei.preconfui.utils.LocaleUtils;
import com.huawei.preconfui.utils.PreferenceUtils;
import com.huawei.preconfui.utils.RoomTimeUtils;
import com.huawei.preconfui.utils.StatEventManager;
import com.huawei.preconfui.utils.SystemLocaleUtils;
import com.huawei.preconfui.utils.TimeUtils;
import com.huawei.preconfui.utils.ZoneUtils;
import com.huawei.preconfui.view.BookConfView;
import com.huawei.preconfui.view.component.ConfAdvancedSetting;
import com.huawei.preconfui.view.component.ConfAttendee;
import com.huawei.hwmconf.presentation.view.component.ConfBook;
import com.huawei.preconfui.view.component.ConfConvener;
import com.huawei.preconfui.view.component.ConfCycle;
import com.huawei.preconfui.view.component.ConfNotifySetting;
import com.huawei.preconfui.view.component.ConfPwdSetting;
import com.huawei.preconfui.view.component.ConfRemarks;
import com.huawei.preconfui.view.component.ConfTimeZone;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.welink.core.api.WeLinkApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One presenter serves all the sub-pages whose listener interfaces it implements: booking,
 * advanced settings, attendees, time zone, password, notification, remarks, recurrence and
 * convener. This is why onBackPressed picks the page to return to from the view it receives.
 */
public class BookConfPresenter extends BasePresenter
        implements ConfBook.Listener, ConfAdvancedSetting.SettingListener, ConfAttendee.AttendeeListener,
        ConfTimeZone.TimeZoneListener, ConfPwdSetting.PwdSettingListener, ConfNotifySetting.NotifySettingListener,
        ConfRemarks.RemarksListener, ConfCycle.CycleListener, ConfConvener.ConvenerListener {
    private static final String TAG = "BookConfPresenter";

    private boolean isAttendeeReadOnly;
    /**
     * Rooms chosen for the meeting. The list can be null until a room is accepted or a draft
     * restores it, so readers check it through ListUtils2. Booking copies each entry into a Room.
     * The add-room button hides once the list reaches five.
     */
    private List<MeetingRoom> meetingRooms;
    /**
     * Read from preferences in loadBookPreferencesAndVmr. Together with resourcePoolSizes it
     * decides whether the expected-participant picker is shown and whether join-early is offered.
     */
    private boolean isResourcePoolOn;
    /**
     * Semicolon-separated preference value split into strings, kept in stored order. Each entry is
     * parsed as an int wherever it is used, so every entry must be numeric.
     */
    private List<String> resourcePoolSizes;
    /**
     * Expected participant count, where zero disables checkParticipantNumber. It is sent as
     * wlkMaxParticipant only for random-ID, non-recurring bookings with the pool switched on.
     */
    private int maxParticipants;
    /**
     * The popup position stored as-is. MaterialPermissionEnum.valueOf turns it back into display
     * text, and outside MIS mode it is sent with both online and offline requests.
     */
    private int materialPermission;
    private String remarks;
    /**
     * Committed recurrence days, zero-based as in the view. For monthly recurrence,
     * buildCycleParams adds one before sending and restoreCycleParams subtracts it again.
     */
    private List<Integer> cycleDays;
    /**
     * Last date of the recurrence, recomputed through CycleUtils when the start time, frequency or
     * days change. A start later than this date makes onSelectStartTime fall back to the default
     * end.
     */
    private Date cycleEndDate;
    private boolean isCycle;
    /**
     * May be null. onClickConvener and the offline convener branch read its account ID directly,
     * so it must be set whenever those paths run.
     */
    private AttendeeBaseInfo convener;
    private boolean isSelectingAttendee;

    /** 选择的开始时间 */
    private Date startDate;

    /** 会议开始时间显示 */
    private String startTimeText;
    /**
     * Index into ZoneUtils' offset and name lists. The server time zone ID is this index plus one,
     * so position 0 is sent as 1.
     */
    private int timeZonePos;

    /** 是否开启录制 */
    private boolean isAutoRecord = false;

    /** 是否显示邮件通知 */
    private boolean isShowMail = true;
    /**
     * As with the other notification pairs, a notice is requested only when both the show flag and
     * the switch are true.
     */
    private boolean isMailOn = true;

    /** 是否显示短信通知 */
    private boolean isShowSms = true;

    /** 是否打开短信通知 */
    private boolean isSmsOn = false;
    /**
     * Email-calendar visibility and switch. Both are read from the shared preference file by
     * refreshNotifyConfig, and the switch is written back by setEmailCalendarOn.
     */
    private boolean isShowEmailCalendar = true;
    private boolean isEmailCalendarOn = true;

    /** 是否使用会议室密码 */
    private boolean isUseGuestPwd = true;
    private boolean isOneRoom = false;

    /** 是否使用个人会议室 */
    private boolean isUsePersonalId = false;
    /**
     * Updated from a sticky RecordPermissionEvent. When it is true, buildExtendInfo asks for
     * record type 2 even with auto recording off.
     */
    private boolean hasRecordPermission = true;
    private boolean isOpenPwd = true;

    /** 开会时长 */
    private int confDuration = 60;

    /** VMR资源对象 */
    private VmrInfo currentVmr = new VmrInfo();

    /** 上一次修改的Vmr密码，比较是否修改Vmr密码 */
    private String oldGuestPwd = "";

    /** 是否正在编辑周期会议 */
    private boolean isEditingCycle = false;

    /** 随机生成会议室密码 */
    private String guestPwd = LocaleUtils.randomString(6);

    /** 云会议室资源列表，不包含个人会议室 */
    private List<VmrInfo> cloudVmrList = new ArrayList<>();

    /** 个人会议室VMRInfo，单独处理 */
    private VmrInfo personalVmr = new VmrInfo();

    /** 是否使用VMR资源 */
    private boolean isUseVmrResource = false;

    /** 当前选择的Vmr是否是固定ID */
    private boolean isVmrFixedId = false;

    /** VMR列表选择的ID */
    private String selectedVmrId = "";
    /**
     * True exactly when durationLimit is non-zero. setDurationLimit sets both together, so they
     * never disagree.
     */
    private boolean hasDurationLimit = false;

    /** 最大时长分钟数 */
    private int durationLimit = 0;
    /**
     * Limit in minutes from the CONF_LENGTH entry of the free-resource query. It is applied while
     * no cloud VMR is chosen.
     */
    private int concurrencyDurationLimit = 0;
    /**
     * Duration limit of the chosen cloud VMR in minutes. It is applied while isUseVmrResource is
     * true, and re-applied on media type changes.
     */
    private int cloudRoomDurationLimit = 0;
    /**
     * Display text of the chosen open-scope item. Requests compare it with the localized all-scope
     * string to decide whether to send public scope 0.
     */
    private String openScope = "";
    private boolean isPublicOn = true;
    private boolean isShowPublic = true;
    /**
     * Committed frequency. editingCycleFrequency shadows it while the recurrence page is open, and
     * is copied back on confirm or reset on back.
     */
    private CycleFrequencyEnum cycleFrequency = CycleFrequencyEnum.WEEK;

    /** 用户在编辑页面选择的重复间隔的类型 */
    private CycleFrequencyEnum editingCycleFrequency = cycleFrequency;
    /**
     * Committed interval between occurrences. The editing copy below changes while the recurrence
     * page is open, and onClickCycleConfirm copies it back.
     */
    private int repeatInterval = 1;
    private int editingRepeatInterval = 1;
    /**
     * Occurrence count computed by CycleUtils. A zero count blocks booking in doBookConf, and a
     * toast appears whenever a recomputation yields zero.
     */
    private int cycleConfCount = 7;
    /**
     * Days of reminder before each occurrence, where zero means none. It is sent only when
     * isCycleNotifyVisible is true, and is reset to a default when the frequency changes.
     */
    private int preRemindDays = 1;
    /**
     * Starts true when one-room is supported. It becomes true when a non-null convener is set and
     * false after onRemoveConvener, and it decides whether a convener attendee is added to
     * requests.
     */
    private boolean hasConvener = AppState.getInstance().isOneRoomSupported();

    /** 录制回放状态 */
    private int recordPlaybackType = 0;
    /**
     * Set by markBookFinished. onLeave then stores an empty draft instead of the current form.
     */
    private boolean isBookFinished = false;
    /**
     * Recomputed by refreshJoinEarlyOptions. buildExtendInfo sends the allow flag and the minutes
     * below only while this is true.
     */
    private boolean isJoinEarlyAvailable = true;
    private boolean isAllowJoinEarly = true;
    private int joinEarlyTime = 0;
    private BookConfView bookConfView;
    /**
     * Used for runOnUiThread from background callbacks and for dialog strings.
     */
    private Activity activity;

    /**
     * Registers with EventBus here, so destroy must run to unregister. Sticky permission events
     * posted earlier are delivered during registration, before initData.
     */
    public BookConfPresenter(BookConfView bookConfView, Activity activity) {
        super(bookConfView);
        this.bookConfView = bookConfView;
        this.activity = activity;
        if (!AppState.getInstance().isMisMode()) {
            // Outside MIS mode, the VMR list and free-resource requests start at construction.
            // Their results may arrive before or after initData.
            loadVmrList();
        }
        if (this.bookConfView != null) {
            // Shows the generated six-character guest password right away, so the field starts
            // filled.
            this.bookConfView.setGuestPwd(guestPwd);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Runs only after handleBookConfResult has ruled out null bodies, mapped HTTP errors and
     * offline success. Inner code 59701 counts as success: the view is told, a
     * BookConfSuccessEvent is posted and success is reported for statistics. The recording,
     * join-user and join-early choices are then stored per user as defaults for the next booking.
     */
    private void handleBookConfResponse(CreateConfResponse confResponse) {
        if (bookConfView == null) {
            return;
        }

        if (confResponse.getResponse().getCode() == 59701) {
            LogUI.info(TAG, " doBookConf success");
            bookConfView.showToast(AppContext.getApplication().getString(R.string.preconfui_book_conf_success), 2000,
                    Gravity.CENTER);
            bookConfView.onBookConfSuccess(false);
            EventBus.getDefault().post(new BookConfSuccessEvent());
            CreateConfResponse.Data data = confResponse.getResponse().getData();
            onBookSuccess(data != null ? data.getConferenceID() : null);

            // This is the same per-user preference file that loadRecordSettings, loadJoinUserType
            // and refreshJoinEarlyOptions read back.
            String key = "preConfConfig_preferences" + userKey;
            PreferenceUtils.putBoolean(key, "AUTO_RECORD_SWITCH", isAutoRecord,
                    WeLinkApi.getApplication().getApplicationContext());
            PreferenceUtils.putInt(key, "RECORDING_PLAYBACK_BACK", recordPlaybackType,
                    WeLinkApi.getApplication().getApplicationContext());
            PreferenceUtils.putInt(key, "BOOKING_ALLOW_JOIN_USER_TYPE", allowJoinUserType.getValue(),
                    WeLinkApi.getApplication().getApplicationContext());
            PreferenceUtils.putBoolean(key, "BOOKING_IS_ALLOW_JOIN_EARLY", isAllowJoinEarly,
                    WeLinkApi.getApplication().getApplicationContext());
            PreferenceUtils.putInt(key, "BOOKING_JOIN_EARLY_TIME", joinEarlyTime,
                    WeLinkApi.getApplication().getApplicationContext());
        } else {
            // On failure, a non-empty error code is looked up in RequestError for a specific
            // message. An empty code returns without any toast, while an unknown code or missing
            // data shows the generic failure.
            CreateConfResponse.Data data = confResponse.getResponse().getData();
            if (data != null) {
                String errorCode = data.getErrorCode();
                LogUI.info(TAG, " doBookConf failed ErrorCode: " + errorCode + " errorMsg:" + data.getErrorMsg());
                if (TextUtils.isEmpty(errorCode)) {
                    return;
                }

                RequestError error = RequestError.enumOf(errorCode);
                if (error != null) {
                    bookConfView.showToast(AppContext.getApplication().getString(error.getResourceId()), 2000,
                            Gravity.CENTER);
                } else {
                    bookConfView.showToast(AppContext.getApplication().getString(R.string.preconfui_book_conf_fail),
                            2000, Gravity.CENTER);
                }
            } else {
                bookConfView.showToast(AppContext.getApplication().getString(R.string.preconfui_book_conf_fail), 2000,
                        Gravity.CENTER);
            }
        }
    }

    /**
     * The popup position becomes the permission value, so the popup items are expected in
     * MaterialPermissionEnum order.
     */
    private void onSelectMaterialPermission(PopWindowItem item, int position) {
        materialPermission = position;
        bookConfView.showMaterialPermission(MaterialPermissionEnum.valueOf(position).getText());
    }

    /**
     * Needs a non-empty cloud list. applyVmrSelection calls it when exactly one cloud VMR exists.
     */
    private void selectFirstVmr() {
        currentVmr = cloudVmrList.get(0);
        if (bookConfView != null) {
            updateVmrUi();
        }
    }

    /**
     * The book button is re-enabled and loading hidden before parsing, so every branch below
     * leaves the form usable. Checks run in this order: null body, server description, mapped HTTP
     * error, any description left, missing inner response, offline success, and finally the online
     * result. A malformed body is only logged.
     */
    private void handleBookConfResult(HttpResponse<String> response) {
        if (bookConfView == null) {
            return;
        }

        try {
            bookConfView.setBookConfBtnEnable(true);
            bookConfView.hideLoadingDialog();
            CreateConfResponse confResponse = new Gson().fromJson(response.body(), CreateConfResponse.class);
            if (confResponse == null) {
                LogUI.info(TAG, "doBookConf res is null.");
                bookConfView.showToast(AppContext.getApplication().getString(R.string.preconfui_book_conf_fail), 2000,
                        Gravity.CENTER);
                return;
            }
            // The description is picked in Chinese or English from the app language. It stays
            // empty when the server sends none, and handleHttpError then falls back to the enum's
            // own string.
            String uniVmrError = "";
            if (confResponse.getErrorDesc() != null) {
                uniVmrError = LanguageUtil.getLanguage().contains("zh")
                        ? confResponse.getErrorDesc().getZh()
                        : confResponse.getErrorDesc().getEn();
            }
            // A code known to HttpRequestError ends handling here. It takes precedence over both
            // the description check and the inner response.
            HttpRequestError httpRequestError = HttpRequestError.enumOf(confResponse.getCode());
            if (httpRequestError != null) {
                handleHttpError(confResponse, httpRequestError, uniVmrError);
                return;
            }
            if (!TextUtils.isEmpty(uniVmrError)) {
                bookConfView.showToast(uniVmrError, 2000, Gravity.CENTER);
                return;
            }
            if (confResponse.getResponse() == null) {
                LogUI.info(TAG, "doBookConf getResponse is null.");
                bookConfView.showToast(AppContext.getApplication().getString(R.string.preconfui_book_conf_fail), 2000,
                        Gravity.CENTER);
                return;
            }
            // An offline booking is recognised by a local payload together with code 200; the
            // online path reports success through handleBookConfResponse.
            if (confResponse.getResponse().getLocal() != null && confResponse.getCode() == 200) {
                LogUI.info(TAG, " doBookOfflineConf success");
                bookConfView.showToast(AppContext.getApplication().getString(R.string.preconfui_book_conf_success),
                        2000, Gravity.CENTER);
                bookConfView.onBookConfSuccess(true);
                EventBus.getDefault().post(new BookConfSuccessEvent());
                onBookSuccess(confResponse.getResponse().getLocal().getId());
                return;
            }
            handleBookConfResponse(confResponse);
        } catch (JsonSyntaxException e) {
            LogUI.info(TAG, e.getMessage());
        }
    }

    private void selectPersonalVmr() {
        currentVmr = personalVmr;
        if (bookConfView != null) {
            showPersonalConfId();
        }
    }

    /**
     * Leaves the recurrence page without confirming. The page is hidden, its selection reset and
     * each editing value copied back from the committed one, so unconfirmed edits are dropped.
     */
    private void showCyclePage() {
        if (bookConfView != null) {
            bookConfView.setCyclePageVisibility(View.GONE);
            bookConfView.setBookConfPageVisibility(View.VISIBLE);
            bookConfView.resetCycleSelection();
            bookConfView.setCycleFrequency(cycleFrequency);
        }

        editingRepeatInterval = repeatInterval;
        editingCycleFrequency = cycleFrequency;
        isEditingCycle = false;
    }

    /**
     * The position is used as the number of days, so item 0 means no reminder and item 3 means
     * three days.
     */
    private void onSelectPreRemind(PopWindowItem item, int position) {
        preRemindDays = position;
        bookConfView.setPreRemindText(item.getItemName());
    }

    /**
     * Edits the parsed request tree in place, where online requests carry their payload under
     * weLinkVO. A missing key hides the loading dialog and re-enables the button.
     */
    private void processWeLinkData(JsonObject jsonObject) {
        LogUI.info(TAG, "Start processing data.");
        JsonElement weLinkVoElement = jsonObject.get("weLinkVO");
        if (weLinkVoElement != null) {
            removeAutoInviteFromAttendees(weLinkVoElement);
            LogUI.info(TAG, "Data processing completed.");
            return;
        }
        bookConfView.hideLoadingDialog();
        bookConfView.setBookConfBtnEnable(true);
        LogUI.info(TAG, "weLinkVO is null");
    }

    /**
     * Last step before the network call. The button is disabled and loading shown first so a
     * second tap cannot send twice, and each early return undoes both. An empty subject is
     * rejected with a tips dialog.
     */
    private void doBookConf() {
        if (bookConfView == null) {
            LogUI.error(TAG, " doBookConf mBookConfView is null ");
            return;
        }

        bookConfView.setBookConfBtnEnable(false);
        bookConfView.showLoadingDialog();
        if (TextUtils.isEmpty(bookConfView.getConfSubject())) {
            bookConfView.hideLoadingDialog();
            bookConfView.setBookConfBtnEnable(true);
            bookConfView.showTipsDialog(AppContext.getApplication().getString(R.string.preconfui_subject_is_empty));
            return;
        }
        if (isCycle) {
            // A recurring start more than one year from now is rejected: for example, a start
            // thirteen months ahead fails and one eleven months ahead passes. Zero occurrences in
            // the chosen range are rejected next.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 1);
            // 日期不能超过一年之后
            if (startDate.getTime() > calendar.getTimeInMillis()) {
                bookConfView.hideLoadingDialog();
                bookConfView.showToast(AppContext.getContext().getString(R.string.preconfui_exceeds_allowed_range),
                        2000, Gravity.CENTER);
                bookConfView.setBookConfBtnEnable(true);
                return;
            }

            if (cycleConfCount == 0) {
                bookConfView.hideLoadingDialog();
                bookConfView.showToast(AppContext.getContext().getString(R.string.preconfui_recurring_no_conf), 2000,
                        Gravity.CENTER);
                bookConfView.setBookConfBtnEnable(true);
                return;
            }
        }
        // The request is built as a string, parsed into a JsonObject so fields can be removed,
        // then serialized again for sending.
        JsonObject jsonObject = JsonUtils.fromJson(buildMeetingBookParams(), JsonObject.class);

        // 非离线会议需移除参会人的isAutoInvite字段
        if (confMediaType != ConfMediaType.CONF_MEDIA_OFFLINE) {
            // fillAttendees puts isAutoInvite on each online attendee, and this step removes it
            // again before sending.
            processWeLinkData(jsonObject);
        }
        requestBookConf(JsonUtils.toJson(jsonObject));
    }

    /**
     * Expects weLinkVO to be an object and attendees an array. Gson's getAsJsonObject and
     * getAsJsonArray throw IllegalStateException for other shapes. Entries that are Java null are
     * logged and skipped.
     */
    private void removeAutoInviteFromAttendees(JsonElement weLinkVoElement) {
        JsonElement attendeesElement = weLinkVoElement.getAsJsonObject().get("attendees");
        if (attendeesElement != null) {
            for (JsonElement jsonElement : attendeesElement.getAsJsonArray()) {
                if (jsonElement != null) {
                    jsonElement.getAsJsonObject().remove("isAutoInvite");
                    continue;
                }
                LogUI.info(TAG, "jsonElement is null");
            }
        } else {
            bookConfView.hideLoadingDialog();
            bookConfView.setBookConfBtnEnable(true);
            LogUI.info(TAG, "attendees is null");
        }
    }

    /**
     * A network failure re-enables the form and shows the generic failure. Any HTTP response,
     * successful or not, goes to handleBookConfResult, which reads the body itself.
     */
    private void requestBookConf(String json) {
        ConfService.getInstance().bookConf(json, new HttpCallback<String>() {
            @Override
            public void onFailure(BaseException e) {
                LogUI.info(TAG, " doBookConf create e:" + e);
                if (bookConfView != null) {
                    bookConfView.setBookConfBtnEnable(true);
                    bookConfView.hideLoadingDialog();
                    bookConfView.showToast(AppContext.getApplication().getString(R.string.preconfui_book_conf_fail),
                            2000, Gravity.CENTER);
                }
            }

            @Override
            public void onResponse(HttpResponse<String> response) {
                handleBookConfResult(response);
            }
        });
    }

    /**
     * A picker value of zero resets the duration to 60 minutes, or to the limit when the limit is
     * lower. For example, a 30-minute limit gives 30 and a 90-minute limit gives 60. Room warnings
     * refresh because rooms are compared with start and duration.
     */
    private void onSelectConfDuration(int duration) {
        if (duration == 0) {
            confDuration = hasDurationLimit ? Math.min(durationLimit, 60) : 60;
        } else {
            confDuration = duration;
        }
        setDurationText(confDuration);
        updateMeetingRoomTimeWarning();
    }

    /**
     * Parses on the callback's thread and hands only the parsed object to the UI thread, where
     * fields and views are updated. bookConfView must be non-null here, since getActivity is
     * called on it.
     */
    private void handleVmrListResult(String result) {
        try {
            VmrInfoRes res = new Gson().fromJson(result, VmrInfoRes.class);
            if (res == null) {
                LogUI.info(TAG, "getVmrList success res is null.");
                return;
            }
            bookConfView.getActivity().runOnUiThread(() -> handleVmrInfoRes(res));
        } catch (JsonSyntaxException e) {
            LogUI.info(TAG, e.getMessage());
        }
    }

    /**
     * fetchFreeResource makes a blocking call, so it runs on TaskExecutor2 instead of the caller's
     * thread.
     */
    private void loadFreeResource() {
        TaskExecutor2.getInstance().execute(() -> fetchFreeResource());
    }

    /**
     * Accepts lengths 4 to 16 inclusive. For example, "123" fails, a six-character generated
     * password passes and a 17-character one fails. Content is not checked.
     */
    private boolean isValidGuestPwd(String pwd) {
        return pwd != null && pwd.length() >= 4 && pwd.length() <= 16;
    }

    /**
     * Item 0 is the random-ID choice, so onSelectConfIdType treats any other position as a fixed
     * ID. A second item with a conference ID appears when a cloud VMR is used or the personal VMR
     * has an ID.
     */
    private List<PopWindowItem> buildMeetingIdItems() {
        List<PopWindowItem> itemList = new ArrayList<>();
        // 随机
        itemList.add(new PopWindowItem(AppContext.getApplication(),
                AppContext.getApplication().getString(R.string.preconfui_conf_id_random)));
        if (isUseVmrResource) {
            itemList.add(new PopWindowItem(AppContext.getApplication(), currentVmr.getConfId()));
        } else if (personalVmr != null && !TextUtils.isEmpty(personalVmr.getConfId())) {
            itemList.add(new PopWindowItem(AppContext.getApplication(), currentVmr.getConfId()));
        }
        return itemList;
    }

    /**
     * CycleUtils works out the end date and occurrence count for the picked date. Both stored
     * values come from its result rather than from the picked date itself. A zero count is still
     * stored and shown, and doBookConf blocks booking until it changes.
     */
    private void onSelectCycleEndDate(Date selectedDate) {
        String selectedDateText = "selected date:" + TimeUtils.formatDate(selectedDate, "yyyy/MM/dd");
        CycleEndTimeAndNumBean endTimeAndNum = CycleUtils.calcEndTime(buildCycleConfInfo(selectedDate));
        cycleEndDate = endTimeAndNum.getEndTime();
        cycleConfCount = endTimeAndNum.getNumber();
        bookConfView.setCycleEndText(buildCycleEndText(cycleEndDate, cycleConfCount));
        if (cycleConfCount == 0) {
            bookConfView.showToast(AppContext.getContext().getString(R.string.preconfui_recurring_no_conf), 2000,
                    Gravity.CENTER);
        }
    }

    /**
     * Return path from the remarks page to the main booking page.
     */
    private void showBookConfPage() {
        if (bookConfView != null) {
            bookConfView.setRemarksPageVisibility(View.GONE);
            bookConfView.setBookConfPageVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats the date as yyyy/MM/dd, then adds a plural string chosen by count, so languages with
     * several plural forms get the matching one.
     */
    private String buildCycleEndText(Date date, int count) {
        return TimeUtils.formatDate(date, "yyyy/MM/dd") + " " + AppContext.getContext().getResources()
                .getQuantityString(R.plurals.preconfui_book_end_for_time, count, Integer.valueOf(count));
    }

    private void setBookPageVisible(int visible) {
        if (bookConfView != null) {
            bookConfView.setBookConfPageVisibility(visible);
        }
    }

    /**
     * Builds the online extension block, which buildMeetingCreateRequest serializes into a string
     * field. Each notification is requested only when its switch is on and its area shown. The VMR
     * ID and ID type go out only when the personal ID or a cloud VMR is used, and the type follows
     * isVmrFixedId. Recording type is 2 with record permission or auto recording, otherwise 0.
     */
    private ExtendInfo buildExtendInfo() {
        ExtendInfo extendInfo = new ExtendInfo();
        ConfConfigInfo configInfo = new ConfConfigInfo();
        if (isUseGuestPwd) {
            configInfo.setGuestPwd(guestPwd);
        }
        configInfo.setGuestFreePwd(!isUseGuestPwd);
        if (isUsePersonalId || isUseVmrResource) {
            if (currentVmr != null) {
                extendInfo.setVmrID(currentVmr.getVmrId());
            }
            configInfo.setVmrIDType((isVmrFixedId ? VmrIdType.FIXED_ID : VmrIdType.RANDOM_ID).getValue());
        }
        configInfo.setSendNotify(isMailOn && isShowMail);
        configInfo.setSendSms(isSmsOn && isShowSms);
        configInfo.setSendCalendar(isEmailCalendarOn && isShowEmailCalendar);
        configInfo.setSendPublic(isPublicOn && isShowPublic);
        configInfo.setCallInRestriction(allowJoinUserType.getValue());
        // Only the language prefix matters: any zh variant gives zh-CN, and everything else gives
        // en-US.
        if (SystemLocaleUtils.getLanguage(AppContext.getApplication()).toLowerCase(Locale.ROOT).startsWith("zh")) {
            extendInfo.setLanguage("zh-CN");
        } else {
            extendInfo.setLanguage("en-US");
        }
        extendInfo.setIsAutoRecord(isAutoRecord ? 1 : 0);
        extendInfo.setRecordAuthType(recordPlaybackType);
        extendInfo.setRecordType(hasRecordPermission || isAutoRecord ? 2 : 0);
        extendInfo.setRecordAuxStream(1);
        // The join-early flag and minutes are included only when refreshJoinEarlyOptions found
        // them available.
        if (isJoinEarlyAvailable) {
            configInfo.setAllowGuestStartConf(isAllowJoinEarly);
            configInfo.setJoinBeforeHostTime(joinEarlyTime);
        }
        extendInfo.setConfConfigInfo(configInfo);
        if (isCycle) {
            extendInfo.setCycleParams(buildCycleParams());
        }
        return extendInfo;
    }

    /**
     * Popup items start at interval 1, so position 0 maps to 1 and position 3 to 4. Only the
     * editing copy changes, and onClickCycleConfirm commits it.
     */
    private void onSelectCycleRepeat(PopWindowItem item, int position) {
        editingRepeatInterval = position + 1;
        bookConfView.setRepeatIntervalText(CycleUtils.getIntervalText(editingCycleFrequency, editingRepeatInterval));
        bookConfView.setEditingCycleDescription(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
    }

    /**
     * Uses only the first CONF_LENGTH entry, parsing its value as minutes; a non-numeric value
     * throws NumberFormatException on the worker thread. The limit is applied through
     * runOnUiThread, and only while no cloud VMR is chosen, since that VMR's own limit applies
     * then.
     */
    private void handleFreeResource(List<ResourceDetail> resourceList) {
        for (ResourceDetail resourceDetail : resourceList) {
            if (!resourceDetail.getCode().equals("CONF_LENGTH")) {
                continue;
            }

            concurrencyDurationLimit = Integer.parseInt(resourceDetail.getValue());
            LogUI.verbose("mLimitationConcurrencyDuration: " + concurrencyDurationLimit);
            if (!isUseVmrResource) {
                activity.runOnUiThread(() -> applyLimitDuration());
            }
            break;
        }
    }

    private void setConfPwdPageVisible(int visible) {
        if (bookConfView != null) {
            bookConfView.setConfPwdSettingVisibility(visible);
        }
    }

    /**
     * Maps each attendee to the keys the online request expects, filling userUUID and accountId
     * from the same account ID. A missing role becomes 0 and an empty type becomes the normal
     * attendee type. The convener, when present, is appended last through ConfUtils.
     */
    private void fillAttendees(MeetingCreateRequest request) {
        List<Map<String, Object>> attendeeList = new ArrayList<>();
        for (AttendeeBaseInfo info : attendees) {
            Map<String, Object> attendee = new HashMap<>();
            attendee.put("userUUID", info.getAcountId());
            attendee.put("accountId", info.getAcountId());
            attendee.put("name", info.getName());
            attendee.put("email", info.getEmail());
            attendee.put("sms", info.getSms());
            attendee.put("phone", info.getNumber());
            if (info.getRole() != null) {
                attendee.put("role", info.getRole().getValue());
            } else {
                attendee.put("role", 0);
            }
            if (TextUtils.isEmpty(info.getType())) {
                attendee.put("type", HwmAttendeeType.ATTENDEE_TYPE_NORMAL.getIndex());
            } else {
                attendee.put("type", info.getType());
            }
            attendee.put("isAutoInvite", 1);
            attendeeList.add(attendee);
        }
        if (hasConvener) {
            attendeeList.add(ConfUtils.buildConvenerAttendee(convener));
        }
        request.setAttendees(attendeeList);
    }

    /**
     * The position indexes CycleFrequencyEnum.values(), the same order onClickCycleFrequency used
     * to build the popup. Picking the current frequency does nothing. A new frequency resets the
     * editing interval to 1, so the interval text and description restart from 1.
     */
    private void onSelectCycleFrequency(PopWindowItem item, int position) {
        if (editingCycleFrequency.getPosition() == position) {
            return;
        }
        editingCycleFrequency = CycleFrequencyEnum.values()[position];
        bookConfView.setCycleFrequency(editingCycleFrequency);
        bookConfView.setCycleFrequencyText(AppContext.getApplication().getString(editingCycleFrequency.getFrequencyStr()));
        editingRepeatInterval = 1;
        bookConfView.setRepeatIntervalText(CycleUtils.getIntervalText(editingCycleFrequency, 1));
        bookConfView.setEditingCycleDescription(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
    }

    /**
     * Outside MIS mode, one format is used. In MIS mode, a shorter format is used for dates in the
     * current year and a longer one otherwise. The date is shown as passed, so callers pass the
     * wall-clock date rather than the zone-adjusted start.
     */
    private void updateSelectedTime(Date date) {
        String format;
        if (!AppState.getInstance().isMisMode()) {
            format = AppContext.getApplication().getResources().getString(R.string.preconfui_date_format_twen);
        } else {
            format = AppContext.getApplication().getResources().getString(R.string.preconfui_date_format_two);
            if (!TimeUtils.isSameYear(new Date(), date)) {
                format = AppContext.getApplication().getResources().getString(R.string.preconfui_date_format_one);
            }
        }

        if (bookConfView != null) {
            bookConfView.setConfSelectedTime(TimeUtils.formatDateTime(date, format));
            bookConfView.setStartDate(date);
        }
    }

    /**
     * Audio maps to Voice and every other type to HDVideo. The start is formatted in GMT+00:00,
     * while the chosen zone goes separately as timeZonePos + 1 (position 0 sends 1).
     * conferenceType is 2 when recurring and 0 otherwise, and meetingType is 8 in MIS mode and 1
     * otherwise.
     */
    private MeetingCreateRequest buildMeetingCreateRequest() {
        MeetingCreateRequest request = new MeetingCreateRequest();
        request.setMediaTypes(confMediaType == ConfMediaType.CONF_MEDIA_AUDIO ? "Voice" : "HDVideo");
        request.setLength(confDuration);
        request.setStartTime(TimeUtils.formatInZone(startDate, TimeZone.getTimeZone("GMT+00:00")));
        fillAttendees(request);
        request.setTimeZoneID(timeZonePos + 1);
        request.setConferenceType(isCycle ? 2 : 0);
        request.setSubject(bookConfView.getConfSubject());
        request.setExtendInfo(JsonUtils.toJson(buildExtendInfo()));
        request.setMeetingType(AppState.getInstance().isMisMode() ? 8 : 1);
        return request;
    }

    /**
     * Re-runs when the record permission event arrives, so the record option follows the feature
     * flag, and the last flag follows MIS mode.
     */
    private void updateConfSetting() {
        if (bookConfView != null) {
            bookConfView.setConfSetting(false, true, true, ConfFeatures.isRecordSupported(),
                    !AppState.getInstance().isMisMode());
        }
    }

    /**
     * One item per pool size in stored order, so the chosen position indexes resourcePoolSizes
     * directly. A null list gives an empty popup.
     */
    private List<PopWindowItem> buildParticipantItems() {
        List<PopWindowItem> itemList = new ArrayList<>();
        if (resourcePoolSizes == null) {
            return itemList;
        }

        for (String size : resourcePoolSizes) {
            itemList.add(new PopWindowItem(AppContext.getApplication(),
                    AppContext.getApplication().getString(R.string.preconfui_participant_number,
                            Integer.valueOf(Integer.parseInt(size)))));
        }
        return itemList;
    }

    /**
     * Position 0 is the random ID from buildMeetingIdItems, and any other position a fixed ID. The
     * choice goes to the VMR flag when a cloud VMR is used and to the personal-ID flag otherwise.
     * It is stored per user so the next booking starts with it.
     */
    private void onSelectConfIdType(List<PopWindowItem> items, PopWindowItem item, int position) {
        if (isUseVmrResource) {
            isVmrFixedId = position != 0;
            PreferenceUtils.putBoolean("preConfConfig_preferences" + userKey, "bookUseVmrFixedIdCreateConf",
                    isVmrFixedId, WeLinkApi.getApplication().getApplicationContext());
            setConfPwdVisibility(isVmrFixedId);
        } else {
            isUsePersonalId = position != 0;
            PreferenceUtils.putBoolean("preConfConfig_preferences" + userKey, "bookUsePersonalIdCreateConf",
                    isUsePersonalId, WeLinkApi.getApplication().getApplicationContext());
            setConfPwdVisibility(isUsePersonalId);
        }
        setConfPwdVisibility(isUseVmrResource ? isVmrFixedId : isUsePersonalId);
        bookConfView.setConfIdText(items.get(position).getItemName());
        // A fixed ID hides the participant picker and turns off join-early, so both areas are
        // refreshed.
        updateParticipantArea();
        refreshJoinEarlyOptions();
    }

    /**
     * Returns 0 for an empty ID or when no cloud VMR matches, so callers fall back to the first
     * VMR. Callers index cloudVmrList with the result, so the list must be non-empty.
     */
    private int findVmrIndex(String vmrId) {
        if (TextUtils.isEmpty(vmrId)) {
            return 0;
        }
        for (int i = 0; i < cloudVmrList.size(); i++) {
            if (cloudVmrList.get(i).getConfId().equals(selectedVmrId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Valid values are rounded up to a multiple of 15: 50 gives 50/15 = 3, plus 1, times 15 = 60,
     * while 45 stays 45. Values above 1425 are clamped to 1425, and zero or negative values reset
     * to 60. Non-numeric text throws NumberFormatException, which handleIntentParams catches.
     */
    private void parseDuration(String durationText) {
        int duration = Integer.parseInt(durationText);
        if (duration > 0 && duration <= 1425) {
            // 时长按15分钟向上取整
            if (duration % 15 != 0) {
                confDuration = (duration / 15 + 1) * 15;
            } else {
                confDuration = duration;
            }
        } else if (duration > 1425) {
            confDuration = 1425;
        } else {
            confDuration = 60;
        }
    }

    /**
     * Starts two independent requests: the VMR list, which returns through the callback, and the
     * free-resource limit on the executor. Either may finish first. The duration limit each one
     * applies depends on isUseVmrResource at that moment.
     */
    private void loadVmrList() {
        UrlRouter.queryVmrList(WeLinkApi.getApplication().getApplicationContext(), new ResultCallback<String>() {
            @Override
            public void success(String result) {
                handleVmrListResult(result);
            }

            @Override
            public void failure(Exception exception) {
                LogUI.info(TAG, "getVmrList failed: " + exception.toString());
            }
        });

        // 加载自由云资源
        loadFreeResource();
    }

    /**
     * The picked text is a wall-clock time in the chosen zone. startDate is parsed in that zone
     * for sending, while the display parses the same text in the device zone so it reads as
     * picked. For recurring meetings, a start after the current end uses the default end;
     * otherwise the end and count are recomputed for the existing end date.
     */
    private void onSelectStartTime(String time) {
        startTimeText = time;
        startDate = TimeUtils.parseDateInZone(time, "yyyy-MM-dd HH:mm",
                TimeZone.getTimeZone(LocaleUtils.toTimeZoneId(ZoneUtils.getInstance().getOffset(timeZonePos))));
        updateSelectedTime(TimeUtils.parseDate(time, "yyyy-MM-dd HH:mm"));
        updateMeetingRoomTimeWarning();

        // 设置周期会议结束时间
        if (isCycle) {
            if (startDate.getTime() > cycleEndDate.getTime()) {
                CycleEndTimeAndNumBean endTimeAndNum = CycleUtils.calcDefaultEndTime(buildCycleConfInfo(null));
                cycleEndDate = endTimeAndNum.getEndTime();
                cycleConfCount = endTimeAndNum.getNumber();
            } else {
                CycleEndTimeAndNumBean endTimeAndNum = CycleUtils.calcEndTime(buildCycleConfInfo(cycleEndDate));
                cycleEndDate = endTimeAndNum.getEndTime();
                cycleConfCount = endTimeAndNum.getNumber();
            }
            bookConfView.setCycleEndText(buildCycleEndText(cycleEndDate, cycleConfCount));
            if (cycleConfCount == 0) {
                bookConfView.showToast(AppContext.getContext().getString(R.string.preconfui_recurring_no_conf), 2000,
                        Gravity.CENTER);
            }
        }
    }

    /**
     * Offline counterpart of the extra fields that buildOnlineRequest sets on the top-level
     * request; here they go into the Local object. Blank remarks and an empty location are left
     * out and topic approval is 0. Public scope 0 is added only when the all-scope text was
     * chosen.
     */
    private void fillLocalExtraInfo(Local local) {
        if (!LocaleUtils.isBlank(remarks)) {
            local.setDescription(remarks);
        }
        String location = bookConfView.getLocation();
        if (!TextUtils.isEmpty(location)) {
            local.setLocation(location);
        }
        OneRoomConfig config = new OneRoomConfig();
        config.setOneRoomFlag(isOneRoom ? "1" : "0");
        local.setOneRoomConfig(config);
        local.setTopicApproval(0);
        local.setMaterialPermission(materialPermission);
        if (AppContext.getApplication().getString(R.string.preconfui_conf_popuitem_open_scope_all).equals(openScope)) {
            local.setPublicScopes(new String[]{"0"});
        }
    }

    /**
     * Item 0 is the not-enabled choice, so popup position n refers to cloudVmrList entry n-1 in
     * onSelectConfDurationItem. Each label is the VMR name plus its party count in plural form.
     */
    private List<PopWindowItem> buildVmrItems() {
        List<PopWindowItem> items = new ArrayList<>();
        items.add(new PopWindowItem(AppContext.getApplication(),
                AppContext.getApplication().getString(R.string.preconfui_conf_not_enabled)));
        for (VmrInfo vmr : cloudVmrList) {
            items.add(new PopWindowItem(AppContext.getApplication(), vmr.getName() + AppContext.getApplication()
                    .getResources()
                    .getQuantityString(R.plurals.preconfui_parties_num, vmr.getMaxParties(),
                            Integer.valueOf(vmr.getMaxParties()))));
        }
        return items;
    }

    /**
     * Shows the personal conference ID only when the personal ID is in use, otherwise the
     * random-ID text. The password area follows the same choice.
     */
    private void showPersonalConfId() {
        bookConfView.setConfIdText(isUsePersonalId ? currentVmr.getConfId()
                : AppContext.getApplication().getString(R.string.preconfui_conf_id_random));
        setConfPwdVisibility(isUsePersonalId);
    }

    /**
     * The stored value falls back to the current type. If the tenant does not allow anyone to
     * join, a stored anyone choice is lowered to company users before it is shown and booked.
     */
    private void loadJoinUserType() {
        allowJoinUserType = ConfAllowJoinUserType.enumOf(PreferenceUtils.getInt("preConfConfig_preferences" + userKey,
                "BOOKING_ALLOW_JOIN_USER_TYPE", allowJoinUserType.getValue(),
                WeLinkApi.getApplication().getApplicationContext()));
        if (!AppState.getInstance().isAllowAnyoneJoin()
                && ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE.equals(allowJoinUserType)) {
            allowJoinUserType = ConfAllowJoinUserType.CONF_ALLOW_JOIN_IN_COMPANY_USER;
        }
        bookConfView.setAllowJoinUserType(allowJoinUserType);
    }

    /**
     * The media type comes from the item ID rather than its position, so the popup order can
     * change safely. The limit of the current VMR choice is reapplied here, and setDurationLimit
     * clears it for offline meetings.
     */
    private void onSelectConfType(PopWindowItem popWindowItem, int position) {
        confMediaType = getConfMediaTypeById(popWindowItem.getId());
        LogUI.info(TAG, "select conf type. mConfMediaType: " + confMediaType);
        // A type change can move into or out of offline, which drops or restores the limit, so the
        // limit is recomputed from the current VMR choice.
        setDurationLimit(isUseVmrResource ? cloudRoomDurationLimit : concurrencyDurationLimit);
        updateConfTypeUi();
        // Offline meetings lose join-early in refreshJoinEarlyOptions, so the area is refreshed
        // after every type change.
        refreshJoinEarlyOptions();
    }

    /**
     * The stored playback type indexes the playback item list, so a stored value outside that
     * list's range throws.
     */
    private void loadRecordSettings() {
        isAutoRecord = PreferenceUtils.getBoolean("preConfConfig_preferences" + userKey, "AUTO_RECORD_SWITCH", false,
                WeLinkApi.getApplication().getApplicationContext());
        bookConfView.setRecordSwitchChecked(isAutoRecord);
        recordPlaybackType = PreferenceUtils.getInt("preConfConfig_preferences" + userKey, "RECORDING_PLAYBACK_BACK",
                0, WeLinkApi.getApplication().getApplicationContext());
        bookConfView.setRecordPlaybackText(
                ConfUtils.getRecordPlaybackItems().get(recordPlaybackType).getItemName());
    }

    /**
     * Restores the draft saved by onLeave or the kick-out handler. A start already in the past is
     * ignored, so initData's start stays. The saved duration is clamped to the current limit, and
     * recurrence is restored only for a recurring draft. Attendees come before
     * checkParticipantNumber so the participant size can grow to fit them.
     */
    private void restoreBookParams() {
        String params = PreferenceUtils.getString("preConfConfig_preferences" + userKey, "BOOKING_CONF_PARAM", "",
                WeLinkApi.getApplication().getApplicationContext());
        if (TextUtils.isEmpty(params)) {
            return;
        }

        MeetingBookParam param = new Gson().fromJson(params, MeetingBookParam.class);
        bookConfView.setConfSubject(param.subject);
        if (param.startTime > System.currentTimeMillis()) {
            startDate = new Date(param.startTime);
            startTimeText = TimeUtils.formatDateTime(startDate, "yyyy-MM-dd HH:mm");
            updateSelectedTime(startDate);
        }
        confDuration = param.duration;
        if (hasDurationLimit) {
            confDuration = Math.min(confDuration, durationLimit);
        }
        setDurationText(confDuration);
        confMediaType = param.confType;
        updateConfTypeUi();
        isCycle = param.isCycle;
        bookConfView.setCycleSwitchChecked(isCycle);
        if (isCycle) {
            restoreCycleParams(param.cycleParams);
        }
        updateParticipantArea();
        bookConfView.setLocation(param.location);
        meetingRooms = param.rooms;
        bookConfView.showMeetingRoomList(meetingRooms);
        setConvener(param.convener);
        if (convener != null) {
            bookConfView.setConvener(convener);
        }
        attendees = param.attendeesList;
        bookConfView.updateAttendees(attendees);
        checkParticipantNumber();
        bookConfView.updateAttendeeOnAttendeePage(attendees);
        remarks = param.remark;
        bookConfView.setRemarks(remarks);
        isOneRoom = param.isOneRoom;
        bookConfView.setOneRoomChecked(isOneRoom);
        timeZonePos = param.timeZone;
        updateTimeZoneText();
    }

    /**
     * Every duration shown on the form goes through ConfUtils.formatDuration here, and nothing is
     * shown while the view is gone.
     */
    private void setDurationText(int duration) {
        if (bookConfView != null) {
            bookConfView.setSelectedDuration(ConfUtils.formatDuration(duration));
        }
    }

    /**
     * Maps the numeric result to a message. When the factory has none, the generic password-change
     * failure is shown.
     */
    private void handleChangeVmrFailed(int resultCode) {
        LogUI.info(TAG, " handleChangeVmrInfoFailed result: " + resultCode);
        if (bookConfView != null) {
            bookConfView.hideLoadingDialog();
            String message = ErrorMessageFactory.getErrorMessage(AppContext.getApplication(), resultCode);
            message = TextUtils.isEmpty(message)
                    ? AppContext.getApplication().getString(R.string.preconfui_change_guest_pwd_failed)
                    : message;
            bookConfView.showToast(message, Toast.LENGTH_SHORT, -1);
        }
    }

    /**
     * Item 0 means no early time. Item n maps to ConfUtils.joinEarlyTimes[n-1], matching the item
     * list that ConfUtils builds with an extra first entry.
     */
    private void onSelectJoinEarlyTime(PopWindowItem item, int position) {
        if (position == 0) {
            joinEarlyTime = 0;
        } else {
            joinEarlyTime = ConfUtils.joinEarlyTimes.get(position - 1).intValue();
        }
        bookConfView.setJoinEarlySetting(isAllowJoinEarly, joinEarlyTime);
    }

    /**
     * The label is the zone offset followed by the name at the same index. It is written to both
     * the selected-zone field and the advanced-setting row.
     */
    private void updateTimeZoneText() {
        bookConfView.updateCheckedTimeZonePos(timeZonePos);
        String showContent = ZoneUtils.getInstance().getOffset(timeZonePos) + " "
                + ZoneUtils.getInstance().getNames().get(timeZonePos);
        bookConfView.setSelectedTimeZone(showContent);
        bookConfView.setTimeZoneText(showContent);
    }

    /**
     * An empty password shows the closed text. oldGuestPwd is updated so a later confirm with the
     * same password skips the request. isShow is false for that skipped case, so no success toast
     * appears, and the page returns to advanced settings either way.
     */
    private void handleChangeVmrSuccess(boolean isShow) {
        LogUI.info(TAG, " handleChangeVmrInfoSuccess ");
        if (bookConfView != null) {
            bookConfView.hideLoadingDialog();
            if ("".equals(currentVmr.getGuestPwd())) {
                bookConfView.setVmrPwd(AppContext.getApplication().getString(R.string.preconfui_vmr_conf_pwd_close));
            } else {
                bookConfView.setVmrPwd(currentVmr.getGuestPwd());
            }
            oldGuestPwd = currentVmr.getGuestPwd();
            if (isShow) {
                bookConfView.showToast(
                        AppContext.getApplication().getString(R.string.preconfui_change_guest_pwd_success),
                        Toast.LENGTH_SHORT, Gravity.CENTER);
            }
            setConfPwdPageVisible(View.GONE);
            bookConfView.setAdvancedSettingPageVisibility(View.VISIBLE);
        }
    }

    private void setTimeZonePageVisible(int visible) {
        if (bookConfView != null) {
            bookConfView.setTimeZonePageVisibility(visible);
        }
    }

    /**
     * Reverses buildCycleParams. Monthly days come back one lower, so stored 1 and 15 become 0 and
     * 14. A daily recurrence turns its interval into a single day index: interval 3 becomes [2],
     * which onCycleDaySelected maps back to 3. Committed and editing values are both set, and the
     * count is recomputed from the saved end date.
     */
    private void restoreCycleParams(CycleParamsBean cycleParams) {
        if (bookConfView == null) {
            return;
        }

        cycleEndDate = TimeUtils.parseDate(cycleParams.getEndDate(), "yyyy-MM-dd");
        cycleDays = new ArrayList<>(Arrays.asList(cycleParams.getPoint()));
        cycleFrequency = CycleFrequencyEnum.getType(cycleParams.getCycle());
        editingCycleFrequency = CycleFrequencyEnum.getType(cycleParams.getCycle());
        bookConfView.setCycleFrequency(cycleFrequency);
        repeatInterval = cycleParams.getInterval();
        editingRepeatInterval = cycleParams.getInterval();
        if (cycleFrequency == CycleFrequencyEnum.MONTH) {
            for (int day = 0; day < cycleDays.size(); day++) {
                // 回显到周期会议页面，天数需要减回去
                cycleDays.set(day, cycleDays.get(day).intValue() - 1);
            }
        } else if (cycleFrequency == CycleFrequencyEnum.DAY) {
            cycleDays.clear();
            cycleDays.add(Integer.valueOf(repeatInterval - 1));
        }
        bookConfView.setSelectedCycleDays(cycleDays);
        bookConfView.setCycleText(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
        bookConfView.setCycleFrequencyText(AppContext.getApplication().getString(editingCycleFrequency.getFrequencyStr()));
        bookConfView.setRepeatIntervalText(CycleUtils.getIntervalText(editingCycleFrequency, editingRepeatInterval));

        // 提前提醒
        preRemindDays = cycleParams.getPreRemindDays();
        bookConfView.setPreRemindText(preRemindDays > 0
                ? AppContext.getApplication().getResources().getQuantityString(R.plurals.preconfui_day_with_first,
                        preRemindDays, Integer.valueOf(preRemindDays))
                : AppContext.getApplication().getResources()
                        .getString(R.string.preconfui_book_cycle_meeting_not_notify));

        // 结束时间
        cycleConfCount = CycleUtils.calcEndTime(buildCycleConfInfo(cycleEndDate)).getNumber();
        bookConfView.setCycleEndText(buildCycleEndText(cycleEndDate, cycleConfCount));
        bookConfView.setEditingCycleDescription(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
        bookConfView.refreshCycleView();
        bookConfView.setPreRemindAreaVisibility(isCycleNotifyVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * The position indexes resourcePoolSizes, since buildParticipantItems built the list in that
     * order.
     */
    private void onSelectParticipantNumber(List<PopWindowItem> items, PopWindowItem popWindowItem, int position) {
        maxParticipants = Integer.parseInt(resourcePoolSizes.get(position));
        bookConfView.setMeetingTitleText(items.get(position).getItemName());
        setParticipantNumber(maxParticipants);
    }

    /**
     * The ID text shows the conference ID only for a fixed ID and otherwise the random-ID text.
     * The password area follows the same choice.
     */
    private void updateVmrUi() {
        bookConfView.setVmrResourceText(currentVmr.getName() + AppContext.getApplication()
                .getResources()
                .getQuantityString(R.plurals.preconfui_parties_num, currentVmr.getMaxParties(),
                        Integer.valueOf(currentVmr.getMaxParties())));
        bookConfView.setConfIdText(isVmrFixedId ? currentVmr.getConfId()
                : AppContext.getApplication().getString(R.string.preconfui_conf_id_random));
        setConfPwdVisibility(isVmrFixedId);
    }

    /**
     * Join-early is offered only for a random ID with the resource pool off and a non-offline
     * type, so choosing a fixed VMR ID or switching to offline turns it off. When offered outside
     * MIS mode, the stored choices are read back, with the current values as defaults.
     */
    private void refreshJoinEarlyOptions() {
        if (bookConfView == null) {
            return;
        }
        boolean isRandomId = isUseVmrResource ? !isVmrFixedId : !isUsePersonalId;
        isJoinEarlyAvailable = !isResourcePoolOn && isRandomId && confMediaType != ConfMediaType.CONF_MEDIA_OFFLINE;
        bookConfView.setJoinEarlyAreaVisible(isJoinEarlyAvailable && !AppState.getInstance().isMisMode());
        if (isJoinEarlyAvailable && !AppState.getInstance().isMisMode()) {
            isAllowJoinEarly = PreferenceUtils.getBoolean("preConfConfig_preferences" + userKey,
                    "BOOKING_IS_ALLOW_JOIN_EARLY", isAllowJoinEarly, WeLinkApi.getApplication().getApplicationContext());
            joinEarlyTime = PreferenceUtils.getInt("preConfConfig_preferences" + userKey, "BOOKING_JOIN_EARLY_TIME",
                    joinEarlyTime, WeLinkApi.getApplication().getApplicationContext());
            bookConfView.setJoinEarlySetting(isAllowJoinEarly, joinEarlyTime);
        }
    }

    /**
     * Shown by checkRoomTimeThenBook for meetings without a password. Cancel only closes the
     * dialog, and confirm books.
     */
    private void showConfirmDialog() {
        bookConfView.showDualChoiceDialog(AppContext.getApplication().getString(R.string.preconfui_cancel_text),
                (Dialog dialog, Button button, int which) -> dialog.dismiss(),
                AppContext.getApplication().getString(R.string.preconfui_custom_dialog_confirm_fixed),
                (Dialog dialog, Button button, int which) -> onConfirmBook(dialog, button, which));
    }

    /**
     * The participant area needs a random ID, the pool switch on, sizes present and no recurrence.
     * attendeeLimit then becomes the last pool size, so "50;100;200" gives 200; otherwise it is 0.
     */
    private void updateParticipantArea() {
        if (!isUsePersonalId && !isUseVmrResource && isResourcePoolOn && ListUtils2.isNotEmpty(resourcePoolSizes)
                && !isCycle) {
            bookConfView.setParticipantAreaVisibility(View.VISIBLE);
            attendeeLimit = Integer.parseInt(resourcePoolSizes.get(resourcePoolSizes.size() - 1));
        } else {
            bookConfView.setParticipantAreaVisibility(View.GONE);
            attendeeLimit = 0;
        }
    }

    /**
     * Stores the open-scope choice from onClickOpenScope. Requests later compare this text with
     * the all-scope string.
     */
    private void onSelectRecordPlaybackCallback(List<PopWindowItem> itemList, PopWindowItem popWindowItem,
            int position) {
        openScope = itemList.get(position).getItemName();
        bookConfView.setOpenScopeText(openScope);
    }

    /**
     * Outside MIS mode, a random ID shows the password switch, plus the guest password row when
     * the switch is on. A fixed ID shows the VMR password input instead.
     */
    private void updateCycleAreaState() {
        if (!AppState.getInstance().isMisMode()) {
            bookConfView.setPwdAreaVisibility(View.VISIBLE);
            if (isUseVmrResource && !isVmrFixedId || !isUseVmrResource && !isUsePersonalId) {
                bookConfView.setInputPwdAreaVisibility(View.GONE);
                bookConfView.setConfPwdSwitchAreaVisibility(View.VISIBLE);
                bookConfView.setGuestPwdSettingAreaVisibility(isUseGuestPwd ? View.VISIBLE : View.GONE);
            } else {
                bookConfView.setInputPwdAreaVisibility(View.VISIBLE);
                bookConfView.setConfPwdSwitchAreaVisibility(View.GONE);
                bookConfView.setGuestPwdSettingAreaVisibility(View.GONE);
            }
        }
    }

    /**
     * Offline meetings reset and hide online-only settings and password areas, and hide the
     * one-room detail unless one-room is supported and on. Other types restore the password areas
     * and hide offline settings. Both paths push the notification config with the offline flag,
     * then refresh the pool, recurrence and reminder areas, which depend on the type.
     */
    private void updateConfTypeUi() {
        bookConfView.setMediaType(confMediaType);
        boolean isOfflineType = confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE;
        RoomNotifyConfig roomNotifyConfig = new RoomNotifyConfig(isShowMail, isMailOn, isShowSms, isSmsOn,
                isShowEmailCalendar, isEmailCalendarOn, isShowPublic, isPublicOn, isOfflineType);
        if (isOfflineType) {
            resetOnlineSettings();
            refreshConfSettings();
            if (!AppState.getInstance().isMisMode()) {
                bookConfView.setPwdAreaVisibility(View.GONE);
                bookConfView.setInputPwdAreaVisibility(View.GONE);
            } else {
                bookConfView.setOnlineSettingAreaVisibility(View.GONE);
            }
            if (!AppState.getInstance().isOneRoomSupported() || !isOneRoom) {
                bookConfView.setOneRoomDetailVisibility(View.GONE);
            }
            bookConfView.applyRoomNotifyConfig(roomNotifyConfig);
        } else {
            updateCycleAreaState();
            bookConfView.applyRoomNotifyConfig(roomNotifyConfig);
            bookConfView.setOfflineSettingAreaVisibility(View.GONE);
            bookConfView.setOneRoomDetailVisibility(View.VISIBLE);
        }

        bookConfView.setUseResourcePoolVisibility(isFreeResourceVisible() ? View.VISIBLE : View.GONE);
        bookConfView.setCycleSwitchAreaVisibility(
                !AppState.getInstance().isMisMode() && !isOfflineType ? View.VISIBLE : View.GONE);
        bookConfView.setCycleSwitchChecked(isCycle && !AppState.getInstance().isMisMode() && !isOfflineType);
        bookConfView.setPreRemindAreaVisibility(isCycleNotifyVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Offline meetings are left unchanged, since updateConfTypeUi already hid their password
     * areas. true shows the fixed-ID input filled with the VMR password. false shows the guest
     * password switch, and the guest password row only when that switch is on.
     */
    private void setConfPwdVisibility(boolean isDisplayVmrPwd) {
        if (confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE) {
            return;
        }

        if (bookConfView != null) {
            if (isDisplayVmrPwd) {
                bookConfView.setInputPwdAreaVisibility(View.VISIBLE);
                bookConfView.setConfPwdSwitchAreaVisibility(View.GONE);
                bookConfView.setGuestPwdSettingAreaVisibility(View.GONE);
                bookConfView.setVmrPwd(currentVmr.getGuestPwd());
            } else {
                bookConfView.setInputPwdAreaVisibility(View.GONE);
                bookConfView.setConfPwdSwitchAreaVisibility(View.VISIBLE);

                // 如果使用会议密码，才进行显示设置区域，否则不显示
                if (isUseGuestPwd) {
                    bookConfView.setGuestPwdSettingAreaVisibility(View.VISIBLE);
                    bookConfView.setGuestPwd(guestPwd);
                }
            }
        }
    }

    /**
     * Receives a room from the room-selection page through EventBus, and a room with approval 1
     * gets status 1. If all rooms share one time and the new room starts in the future, the
     * meeting takes that start and length, bounded by the duration limit, and the rooms are
     * aligned to it. Reaching five rooms hides the add button.
     */
    private void handleRoomAccepted(MeetingRoom room) {
        if (room != null && bookConfView != null) {
            if (room.getApproval() == 1) {
                room.setStatus(1);
            }
            meetingRooms = RoomTimeUtils.addRoom(room, meetingRooms, startDate, confDuration);
            if (RoomTimeUtils.hasUniformTime(meetingRooms) && room.getStartTime() > System.currentTimeMillis()) {
                startDate = new Date(room.getStartTime());
                confDuration = DurationUtils.calcDuration(room.getStartTime(), room.getEndTime(), durationLimit);
                updateSelectedTime(startDate);
                setDurationText(confDuration);
                RoomTimeUtils.applyConfTime(meetingRooms, startDate, confDuration);
            }
            bookConfView.showMeetingRoomList(meetingRooms);
            if (meetingRooms.size() == 5) {
                bookConfView.setAddRoomVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The position is the playback type. It is sent as recordAuthType and stored after a
     * successful booking.
     */
    private void onSelectRecordPlayback(PopWindowItem item, int position) {
        recordPlaybackType = position;
        if (bookConfView != null) {
            bookConfView.setRecordPlaybackText(item.getItemName());
        }
    }

    /**
     * Chooses the Chinese or English guide image by the app language. Tapping the guide turns
     * one-room on.
     */
    private void showSpaceGuide() {
        if (bookConfView != null) {
            bookConfView.showSpaceGuide(LanguageUtil.isChinese() ? R.drawable.preconfui_meeting_space
                    : R.drawable.preconfui_meeting_space_en, view -> onSpaceGuideClick(view));
        }
    }

    /**
     * Reads optional extras from the launching intent. confType "0" switches to audio, while
     * anything else keeps the default. beginTime is epoch milliseconds as text, and negative
     * values are ignored. Bad numbers are logged and skipped so the defaults stay.
     */
    private void handleIntentParams(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if ("0".equals(intent.getExtras().getString("confType", "1"))) {
                confMediaType = ConfMediaType.CONF_MEDIA_AUDIO;
                refreshJoinEarlyOptions();
            }
            if (!TextUtils.isEmpty(intent.getExtras().getString("beginTime"))) {
                try {
                    long beginTime = Long.parseLong(intent.getExtras().getString("beginTime"));
                    if (beginTime >= 0L) {
                        startDate = TimeUtils.toDate(beginTime);
                    }
                } catch (NumberFormatException e) {
                    LogUI.error(TAG, " handleParameters ex: " + e.getMessage());
                }
            }
            String confDurationText = intent.getExtras().getString("duration");
            if (!TextUtils.isEmpty(confDurationText)) {
                try {
                    parseDuration(confDurationText);
                } catch (NumberFormatException e) {
                    LogUI.error(TAG, " handleParameters ex: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Offline meetings get no limit whatever is passed. A non-zero limit clamps the current
     * duration, so limit 120 turns 180 into 120 and leaves 60 as it is, and it also bounds the
     * picker. Zero only hides the tag and keeps the duration.
     */
    private void setDurationLimit(int limit) {
        LogUI.info(TAG, " Time limit: " + limit + " minutes.");
        if (confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE) {
            limit = 0;
        }

        hasDurationLimit = limit != 0;
        bookConfView.setConfDurationTagVisibility(hasDurationLimit ? View.VISIBLE : View.GONE);
        durationLimit = limit;
        if (hasDurationLimit) {
            confDuration = Math.min(confDuration, limit);
            bookConfView.setConfDuration(durationLimit);
            setDurationText(confDuration);
        }
    }

    /**
     * Sets the field even without a view, so booking and stored defaults use the new type.
     */
    private void setAllowJoinUserType(ConfAllowJoinUserType type) {
        LogUI.info(TAG, " handleSelectAllowJoinUserType userType: " + type);
        allowJoinUserType = type;
        if (bookConfView != null) {
            bookConfView.setAllowJoinUserType(type);
        }
    }

    /**
     * The position indexes cloudVmrList as passed to showVmrList. The ID counts as fixed unless
     * the chosen text equals the random-ID text. The choice is stored, and the VMR's duration
     * limit is applied at once.
     */
    private void onSelectMeetingId(int position, String meetingId) {
        currentVmr = cloudVmrList.get(position);
        selectedVmrId = currentVmr.getConfId();
        isVmrFixedId = !meetingId.equals(AppContext.getApplication().getString(R.string.preconfui_random_generate));
        setConfPwdVisibility(isVmrFixedId);
        bookConfView.setMeetingIdTxt(currentVmr.getName(), currentVmr.getMaxParties(),
                isVmrFixedId ? LocaleUtils.formatConfId(currentVmr.getConfId())
                        : AppContext.getApplication().getString(R.string.preconfui_random_generate));
        PreferenceUtils.putBoolean("preConfConfig_preferences" + userKey, "bookUseVmrFixedIdCreateConf",
                isVmrFixedId, WeLinkApi.getApplication().getApplicationContext());
        PreferenceUtils.putString("preConfConfig_preferences" + userKey, "bookSelectedVmrIdCreateConf",
                selectedVmrId, WeLinkApi.getApplication().getApplicationContext());
        cloudRoomDurationLimit = currentVmr.getDuration();
        LogUI.verbose("onClickSelectMeetingId mLimitationCloudRoomDuration: " + cloudRoomDurationLimit);
        setDurationLimit(cloudRoomDurationLimit);
    }

    /**
     * Runs on the UI thread after the VMR query. Without cloud VMRs, the resource and ID areas are
     * hidden and the personal VMR is used if it has a conference ID. Otherwise applyVmrSelection
     * chooses among the cloud VMRs.
     */
    private void handleVmrInfoList(VmrInfo personalVmrInfo, VmrInfoList cloudVmrInfoList) {
        if (bookConfView == null) {
            return;
        }

        currentVmr = new VmrInfo();
        updateVmrData(personalVmrInfo, cloudVmrInfoList);
        if (cloudVmrList.isEmpty()) {
            if (!AppState.getInstance().isMisMode()) {
                bookConfView.setCloudVmrAreaVisibility(View.GONE);
            } else {
                bookConfView.setUseVmrResourceAreaVisibility(View.GONE);
            }
            bookConfView.setUseVmrIdAreaVisibility(View.GONE);
            bookConfView.setMeetingIdAreaVisibility(View.GONE);
            if (personalVmr != null && !TextUtils.isEmpty(personalVmr.getConfId())) {
                selectPersonalVmr();
            } else {
                LogUI.info(TAG, "mVmrCloudRoomModels and personalVmrModel is null");
            }
            return;
        }
        if (!AppState.getInstance().isMisMode()) {
            bookConfView.setCloudVmrAreaVisibility(View.VISIBLE);
        } else {
            bookConfView.setUseVmrResourceAreaVisibility(View.VISIBLE);
        }
        applyVmrSelection();
    }

    /**
     * The VMR is picked before sorting, so the stored ID is matched against the received order.
     * Sorting afterwards only reorders the list, and the chosen object stays current.
     */
    private void sortVmrAndSelect() {
        currentVmr = cloudVmrList.get(findVmrIndex(selectedVmrId));
        if (bookConfView != null) {
            // 按与会方数排序，相同时按会议ID后四位排序
            Collections.sort(cloudVmrList, (VmrInfo first, VmrInfo second) -> {
                int firstValue;
                int secondValue;
                // Sorts ascending by party count, with ties broken by the numeric value of the
                // last four ID characters, so IDs ending 0099 and 1234 keep that order. An ID
                // shorter than four characters, or with non-digits there, throws.
                if (first.getMaxParties() != second.getMaxParties()) {
                    firstValue = first.getMaxParties();
                    secondValue = second.getMaxParties();
                } else {
                    firstValue = Integer.parseInt(first.getConfId().substring(first.getConfId().length() - 4));
                    secondValue = Integer.parseInt(second.getConfId().substring(second.getConfId().length() - 4));
                }
                return firstValue - secondValue;
            });
            updateVmrUi();
        }
    }

    private void setParticipantNumber(int participants) {
        bookConfView.setMaxParticipants(participants);
        bookConfView.setUseResourcePoolVisibility(isFreeResourceVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Used when both a personal VMR and several cloud VMRs exist. The list is sorted for the
     * picker, then the current VMR follows the stored switch.
     */
    private void sortVmrsAndShow() {
        if (bookConfView != null) {
            // 按与会方数排序，相同时按会议ID后四位排序
            Collections.sort(cloudVmrList, (VmrInfo first, VmrInfo second) -> {
                int firstValue;
                int secondValue;
                if (first.getMaxParties() != second.getMaxParties()) {
                    firstValue = first.getMaxParties();
                    secondValue = second.getMaxParties();
                } else {
                    firstValue = Integer.parseInt(first.getConfId().substring(first.getConfId().length() - 4));
                    secondValue = Integer.parseInt(second.getConfId().substring(second.getConfId().length() - 4));
                }
                return firstValue - secondValue;
            });
            bookConfView.setUseVmrIdAreaVisibility(View.GONE);
            if (isUseVmrResource) {
                currentVmr = cloudVmrList.get(findVmrIndex(selectedVmrId));
                updateVmrUi();
            } else {
                currentVmr = personalVmr;
                showPersonalConfId();
            }
        }
    }

    /**
     * Maps by item ID rather than by position, like onSelectConfType.
     */
    private void onSelectIncomingUser(PopWindowItem item, int position) {
        setAllowJoinUserType(getAllowJoinUserTypeById(item.getId()));
    }

    /**
     * Flags each room whose ID appears in errIds, so the list marks the failed rooms.
     * saveBookParams clears these flags again.
     */
    private void markRoomErrors(CreateConfResponse confResponse) {
        for (String errId : confResponse.getErrIds()) {
            LogUI.info(TAG, "errId: " + errId);
            for (MeetingRoom room : meetingRooms) {
                if (room.getId().equals(errId)) {
                    room.setBookError(true);
                }
            }
        }
        bookConfView.showMeetingRoomList(meetingRooms);
    }

    /**
     * Used with a personal VMR and exactly one cloud VMR, so the meeting-ID picker is hidden and
     * the stored switch decides which VMR is current.
     */
    private void showSingleVmr() {
        if (bookConfView != null) {
            bookConfView.setMeetingIdAreaVisibility(View.GONE);
            if (isUseVmrResource) {
                currentVmr = cloudVmrList.get(0);
                updateVmrUi();
            } else {
                currentVmr = personalVmr;
                showPersonalConfId();
            }
        }
    }

    /**
     * A room gets a warning when its own time differs from the meeting start and duration. It is
     * called after start or duration changes.
     */
    private void updateMeetingRoomTimeWarning() {
        if (ListUtils2.isEmpty(meetingRooms)) {
            LogUI.info(TAG, "updateMeetingRoomTimeWarning mMeetingRooms is empty");
            return;
        }

        for (MeetingRoom room : meetingRooms) {
            room.setTimeWarning(!RoomTimeUtils.isTimeMatch(room.getStartTime(), room.getEndTime(), startDate,
                    confDuration));
        }
        if (bookConfView != null) {
            bookConfView.showMeetingRoomList(meetingRooms);
        }
    }

    /**
     * Formats the default subject with Locale.ROOT from the user's name, or from the account when
     * the name is empty.
     */
    private void initConfSubject() {
        if (bookConfView == null) {
            return;
        }

        CorporateContactInfoModel info = AppState.getInstance().getMyInfo();
        if (info != null) {
            String name = info.getName();
            String account = TextUtils.isEmpty(name) ? info.getAccount() : name;
            String defaultSubject = String.format(Locale.ROOT,
                    AppContext.getApplication().getString(R.string.preconfui_default_subject), account);
            bookConfView.setDefaultConfSubject(defaultSubject);
        } else {
            LogUI.error(TAG, " initConfSubject error ");
        }
    }

    /**
     * Handles the VMR resource popup from onClickVmrResource. Position 0 turns cloud VMR use off
     * and falls back to the personal VMR and the concurrency limit. Position n selects
     * cloudVmrList[n-1] with its own limit. The choice and the selected ID are stored for the next
     * booking.
     */
    private void onSelectConfDurationItem(List<PopWindowItem> itemList, PopWindowItem popWindowItem, int position) {
        if (position > 0) {
            isUseVmrResource = true;
            currentVmr = cloudVmrList.get(position - 1);
            selectedVmrId = currentVmr.getConfId();
            PreferenceUtils.putString("preConfConfig_preferences" + userKey, "bookSelectedVmrIdCreateConf",
                    selectedVmrId, WeLinkApi.getApplication().getApplicationContext());
            cloudRoomDurationLimit = currentVmr.getDuration();
            setDurationLimit(cloudRoomDurationLimit);
        } else {
            isUseVmrResource = false;
            currentVmr = personalVmr;
            setDurationLimit(concurrencyDurationLimit);
        }
        PreferenceUtils.putBoolean("preConfConfig_preferences" + userKey, "bookUseVmrResourceCreateConf",
                isUseVmrResource, WeLinkApi.getApplication().getApplicationContext());
        bookConfView.setVmrResourceText(itemList.get(position).getItemName());
        if (isUseVmrResource) {
            bookConfView.setConfIdText(isVmrFixedId ? selectedVmrId
                    : AppContext.getApplication().getString(R.string.preconfui_conf_id_random));
        } else {
            bookConfView.setConfIdText(isUsePersonalId ? currentVmr.getConfId()
                    : AppContext.getApplication().getString(R.string.preconfui_conf_id_random));
        }

        // 刷新密码区域数据
        updatePwdArea();
        refreshJoinEarlyOptions();
    }

    /**
     * Called with a non-empty cloud list. The chosen VMR's limit is recorded, and applied only
     * while cloud VMR use is on. With a usable personal VMR the user keeps the choice. Without
     * one, cloud VMR use is forced on and the switch and personal areas are hidden.
     */
    private void applyVmrSelection() {
        if (cloudVmrList.get(findVmrIndex(selectedVmrId)) != null) {
            cloudRoomDurationLimit = cloudVmrList.get(findVmrIndex(selectedVmrId)).getDuration();
            LogUI.verbose("mLimitationCloudRoomDuration: " + cloudRoomDurationLimit);
            if (isUseVmrResource) {
                setDurationLimit(cloudRoomDurationLimit);
            }
        }
        if (personalVmr != null && !TextUtils.isEmpty(personalVmr.getConfId())) {
            if (cloudVmrList.size() == 1) {
                showSingleVmr();
            } else if (cloudVmrList.size() > 1) {
                sortVmrsAndShow();
            }
            return;
        }
        isUseVmrResource = true;
        if (!AppState.getInstance().isMisMode()) {
            bookConfView.setCloudVmrAreaVisibility(View.GONE);
        } else {
            bookConfView.setUseVmrResourceAreaVisibility(View.GONE);
        }
        bookConfView.setPersonalConfIdAreaVisibility(View.GONE);
        if (cloudVmrList.size() == 1) {
            selectFirstVmr();
        } else if (cloudVmrList.size() > 1) {
            sortVmrAndSelect();
        }
    }

    /**
     * Sets recurrence defaults: weekly, with today's weekday as the only day. DAY_OF_WEEK minus
     * one makes Sunday 0 and Monday 1. The default end comes from CycleUtils, so startDate must
     * already be set. onCycleSwitchChanged also calls this to reset after the switch is turned
     * off.
     */
    private void loadBookPreferences() {
        if (bookConfView == null) {
            LogUI.error(TAG, "mBookConfView is null");
            return;
        }

        bookConfView.setCycleSwitchChecked(false);
        cycleDays = new ArrayList<>();
        cycleDays.add(Integer.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1));
        bookConfView.setCycleFrequencyText(AppContext.getApplication().getString(cycleFrequency.getFrequencyStr()));
        bookConfView.setRepeatIntervalText(CycleUtils.getIntervalText(cycleFrequency, repeatInterval));
        bookConfView.setEditingCycleDescription(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
        CycleEndTimeAndNumBean endTimeAndNum = CycleUtils.calcDefaultEndTime(buildCycleConfInfo(null));
        cycleEndDate = endTimeAndNum.getEndTime();
        cycleConfCount = endTimeAndNum.getNumber();
        bookConfView.setCycleEndText(buildCycleEndText(cycleEndDate, cycleConfCount));
        if (DeviceUtils.isTablet(AppContext.getApplication())) {
            bookConfView.setScreenOrientation(4);
        }
        bookConfView.refreshCycleView();
        bookConfView.setCycleSwitchAreaVisibility(!AppState.getInstance().isMisMode() ? View.VISIBLE : View.GONE);
        bookConfView.setPreRemindAreaVisibility(isCycleNotifyVisible() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads flags from the shared preference file, with userKey in the key names. SMS visibility
     * is the sms_show_switch value (default true) and-ed with either the corporate SMS flag or
     * enable_sms. The corporate config is read only outside MIS mode. isSmsOn is not read back, so
     * SMS starts off.
     */
    private void refreshNotifyConfig() {
        String key = "preConfConfig_preferences";
        isShowMail = PreferenceUtils.getBoolean(key, "mail_show_switch" + userKey, true,
                WeLinkApi.getApplication().getApplicationContext());
        isMailOn = PreferenceUtils.getBoolean(key, "mail_switch" + userKey, true,
                WeLinkApi.getApplication().getApplicationContext());
        isShowEmailCalendar = PreferenceUtils.getBoolean(key, "email_calendar_show_switch" + userKey, true,
                WeLinkApi.getApplication().getApplicationContext());
        isEmailCalendarOn = PreferenceUtils.getBoolean(key, "email_calendar_switch" + userKey, true,
                WeLinkApi.getApplication().getApplicationContext());
        isShowSms = PreferenceUtils.getBoolean(key, "enable_sms" + userKey, false,
                WeLinkApi.getApplication().getApplicationContext());
        CorpConfigParam param = UrlRouter.getCorpConfigParam();
        if (param != null && !AppState.getInstance().isMisMode()) {
            isShowSms = param.getIsSMSEnable() || isShowSms;
            bookConfView.setRecordAreaVisibility(param.getHasRecordPerm() ? View.VISIBLE : View.GONE);
        }
        isShowSms = PreferenceUtils.getBoolean(key, "sms_show_switch" + userKey, true,
                WeLinkApi.getApplication().getApplicationContext()) && isShowSms;
        LogUI.info(TAG, "setNotificationType mIsShowMail:" + isShowMail + " mIsMailOn:" + isMailOn
                + " mIsShowEmailCalendar:" + isShowEmailCalendar + " mIsEmailCalendarOn:" + isEmailCalendarOn
                + " mIsShowSms:" + isShowSms + " mIsSmsOn:" + isSmsOn);
        RoomNotifyConfig roomNotifyConfig = new RoomNotifyConfig(isShowMail, isMailOn, isShowSms, isSmsOn,
                isShowEmailCalendar, isEmailCalendarOn, isShowPublic, isPublicOn,
                confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE);
        bookConfView.applyRoomNotifyConfig(roomNotifyConfig);
    }

    /**
     * "0" means success. Empty text shows the generic failure. A numeric code is mapped through
     * ErrorMessageFactory, and any other text shows the generic failure.
     */
    private void handleModifyVmrResult(String result, ModifyVmrParam modifyVmrParam) {
        if (bookConfView == null) {
            return;
        }

        if ("0".equals(result)) {
            // The new password is stored first because handleChangeVmrSuccess shows and records
            // currentVmr's password.
            currentVmr.setGuestPwd(modifyVmrParam.getGuestPwd());
            handleChangeVmrSuccess(true);
        } else {
            if (TextUtils.isEmpty(result)) {
                LogUI.info(TAG, "ModifyVmrInfo: var1 is empty:");
                bookConfView.hideLoadingDialog();
                bookConfView.showToast(
                        AppContext.getApplication().getString(R.string.preconfui_change_guest_pwd_failed),
                        Toast.LENGTH_SHORT, Gravity.CENTER);
                return;
            }
            try {
                handleChangeVmrFailed(Integer.parseInt(result));
            } catch (Exception e) {
                LogUI.error(TAG, "number format exception");
                bookConfView.hideLoadingDialog();
                bookConfView.showToast(
                        AppContext.getApplication().getString(R.string.preconfui_change_guest_pwd_failed),
                        Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }
    }

    /**
     * Applies outside MIS mode only. The space guide shows once per tenant: its flag is keyed by
     * tenant ID without userKey and cleared right after showing.
     */
    private void initConfSettingUi() {
        if (!AppState.getInstance().isMisMode()) {
            bookConfView.setConfScopeAreaVisibility(View.VISIBLE);
            bookConfView.setOnlineSettingAreaVisibility(View.GONE);
            bookConfView.setPwdAreaVisibility(View.VISIBLE);
            bookConfView.setConfTypeAreaVisibility(View.GONE);
            bookConfView.setShareAreaVisibility(View.GONE);
            bookConfView.setLiveAreaVisibility(View.GONE);
            bookConfView.setMaterialPermissionAreaVisibility(View.VISIBLE);
            bookConfView.setOneRoomAreaVisibility(View.VISIBLE);
            bookConfView.setLocationAreaVisibility(View.VISIBLE);
            bookConfView.setAudienceAreaVisibility(View.GONE);
            bookConfView.setOpenScopeText(
                    AppContext.getApplication().getString(R.string.preconfui_conf_popuitem_open_scope_part));
            if (AppState.getInstance().isOneRoomSupported()) {
                bookConfView.setOneRoomChecked(true);
                // 会议空间引导只在首次进入时显示
                if (PreferenceUtils.getBoolean("preConfConfig_preferences",
                        "CONF_SPACE_FIRST_SHOW" + UserSession.getInstance().getTenantId(), true,
                        WeLinkApi.getApplication().getApplicationContext())) {
                    showSpaceGuide();
                    PreferenceUtils.putBoolean("preConfConfig_preferences",
                            "CONF_SPACE_FIRST_SHOW" + UserSession.getInstance().getTenantId(), false,
                            WeLinkApi.getApplication().getApplicationContext());
                }
            }
        }
    }

    /**
     * Loads the per-user VMR and resource-pool choices. With a pool value of "50;100;200", the
     * first size, 50, becomes the default participant count. selectedVmrId is read last, and the
     * VMR list callback uses it to pick a cloud VMR.
     */
    private void loadBookPreferencesAndVmr() {
        if (bookConfView == null) {
            return;
        }

        refreshNotifyConfig();
        isUsePersonalId = PreferenceUtils.getBoolean("preConfConfig_preferences" + userKey,
                "bookUsePersonalIdCreateConf", false, WeLinkApi.getApplication().getApplicationContext());
        isVmrFixedId = PreferenceUtils.getBoolean("preConfConfig_preferences" + userKey,
                "bookUseVmrFixedIdCreateConf", false, WeLinkApi.getApplication().getApplicationContext());
        isUseVmrResource = PreferenceUtils.getBoolean("preConfConfig_preferences" + userKey,
                "bookUseVmrResourceCreateConf", false, WeLinkApi.getApplication().getApplicationContext());
        bookConfView.setUseVmrResourceSwitchChecked(isUseVmrResource);
        isResourcePoolOn = PreferenceUtils.getBoolean("preConfConfig_preferences" + userKey, "resource_pool_switch",
                false, WeLinkApi.getApplication().getApplicationContext());
        String poolSizes = PreferenceUtils.getString("preConfConfig_preferences" + userKey, "resource_pool_size", "",
                WeLinkApi.getApplication().getApplicationContext());
        if (!TextUtils.isEmpty(poolSizes)) {
            resourcePoolSizes = Arrays.asList(poolSizes.split(";"));
            maxParticipants = Integer.parseInt(resourcePoolSizes.get(0));
            String participantsText = AppContext.getApplication()
                    .getString(R.string.preconfui_participant_number, Integer.valueOf(maxParticipants));
            bookConfView.setMeetingTitleText(participantsText);
            setParticipantNumber(maxParticipants);
        }
        updateParticipantArea();
        selectedVmrId = PreferenceUtils.getString("preConfConfig_preferences" + userKey,
                "bookSelectedVmrIdCreateConf", "", WeLinkApi.getApplication().getApplicationContext());
    }

    private void handleVmrInfoRes(VmrInfoRes res) {
        handleVmrInfoList(res.getPersonalVmr(), res.getCloudVmrList());
    }

    /**
     * The reminder applies only to recurring, non-offline meetings that have a visible mail or SMS
     * notice switched on, or the public notice on.
     */
    private boolean isCycleNotifyVisible() {
        boolean mailDisplay = isShowMail && isMailOn;
        boolean smsDisplay = isShowSms && isSmsOn;
        return (mailDisplay || smsDisplay || isPublicOn) && isCycle
                && confMediaType != ConfMediaType.CONF_MEDIA_OFFLINE;
    }

    /**
     * Same ID and pool rules as updateParticipantArea, but it excludes offline meetings instead of
     * recurring ones.
     */
    private boolean isFreeResourceVisible() {
        return !isUsePersonalId && !isUseVmrResource && isResourcePoolOn && ListUtils2.isNotEmpty(resourcePoolSizes)
                && confMediaType != ConfMediaType.CONF_MEDIA_OFFLINE;
    }

    /**
     * Reports a statistics event with the meeting ID and the media-type description. A null ID
     * reports nothing.
     */
    private void onBookSuccess(String meetingId) {
        if (meetingId != null) {
            String meetingType = MeetingType.enumOf(confMediaType.getValue()).getDescription();
            Map<String, String> param = StatEventReporter.getInstance().buildBookSuccessParams(meetingId, meetingType);
            StatEventReporter.getInstance().reportWithParams(StatEvent.MEETING_BOOK_SUCCESS, param);
        }
    }

    private void onConfirmBook(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        doBookConf();
    }

    /**
     * Compares with the clock at tap time, so a form left open past its start time is rejected
     * here.
     */
    private boolean checkStartTimeValid() {
        if (startDate.getTime() < System.currentTimeMillis()) {
            LogUI.error(TAG, " start time is early than now ");
            if (bookConfView != null) {
                bookConfView.showTipsDialog(
                        AppContext.getApplication().getString(R.string.preconfui_book_start_time_err_tip));
            }
            return false;
        }
        return true;
    }

    /**
     * Room booking errors show a dialog and mark the conflicting rooms, while other errors show a
     * toast. The server description wins over the enum text when present.
     */
    private void handleHttpError(CreateConfResponse confResponse, HttpRequestError httpRequestError,
            String uniVmrError) {
        LogUI.info(TAG, "doBookConf httpRequestError:" + httpRequestError.getValue());
        if (HttpRequestError.isMeetingRoomError(httpRequestError)) { // 会议室预约错误
            // 若协调会议室冲突，标记冲突会议室
            if (ListUtils2.isNotEmpty(confResponse.getErrIds())) {
                markRoomErrors(confResponse);
            }
            bookConfView.showMessageDialog(TextUtils.isEmpty(uniVmrError)
                            ? AppContext.getApplication().getString(httpRequestError.getResourceId())
                            : uniVmrError,
                    (dialog, button, which) -> dialog.dismiss());
        } else {
            bookConfView.showToast(TextUtils.isEmpty(uniVmrError)
                            ? AppContext.getApplication().getString(httpRequestError.getResourceId())
                            : uniVmrError,
                    2000, Gravity.CENTER);
        }
    }

    /**
     * Runs on the main thread. Only a true result continues to booking; false or null only logs.
     */
    private void onNetworkChecked(Boolean result) throws Exception {
        if (result != null && result) {
            checkRoomTimeThenBook();
        } else {
            LogUI.info(TAG, "checkNetworkTypeV1 result:" + result);
        }
    }

    /**
     * Serializes the form with Gson as a draft. Room error flags are cleared first, so a restored
     * draft does not show old conflicts. One-room is stored only when supported. Needs startDate
     * set.
     */
    private String saveBookParams() {
        if (bookConfView == null) {
            return "";
        }

        MeetingBookParam param = new MeetingBookParam();
        param.subject = bookConfView.getConfSubject();
        param.startTime = startDate.getTime();
        param.duration = confDuration;
        param.confType = confMediaType;
        param.isCycle = isCycle;
        param.cycleParams = buildCycleParams();
        param.location = bookConfView.getLocation();
        param.rooms = meetingRooms;
        if (meetingRooms != null) {
            for (MeetingRoom meetingRoom : meetingRooms) {
                meetingRoom.setBookError(false);
            }
        }
        param.convener = convener;
        param.attendeesList = attendees;
        param.remark = String.valueOf(bookConfView.getRemarks());
        param.isOneRoom = isOneRoom && AppState.getInstance().isOneRoomSupported();
        param.timeZone = timeZonePos;
        return new Gson().toJson(param);
    }

    /**
     * The dialog passed in must be the GuestPwdDialog that showGuestPwdDialog created, or the cast
     * fails.
     */
    private void onGuestPwdConfirmed(Dialog dialog, Button button, int which) {
        guestPwd = ((GuestPwdDialog) dialog).getPassword();
        bookConfView.setGuestPwd(guestPwd);
        dialog.dismiss();
    }

    /**
     * While the recurrence page is open, the bean uses the editing frequency, the editing interval
     * and the days selected in the view; otherwise it uses the committed values. Callers pass null
     * when no end date applies, such as for descriptions and default-end calculation.
     */
    private CycleConfInfoBean buildCycleConfInfo(Date endDate) {
        CycleConfInfoBean bean = new CycleConfInfoBean();
        bean.setStartTime(startDate);
        bean.setFrequencyEnum(isEditingCycle ? editingCycleFrequency : cycleFrequency);
        bean.setRepeatFrequency(isEditingCycle ? editingRepeatInterval : repeatInterval);
        bean.setSubDateIndex(isEditingCycle ? bookConfView.getSelectedCycleDays() : cycleDays);
        bean.setEndTime(endDate);
        return bean;
    }

    /**
     * Dates are sent as yyyy-MM-dd. Daily recurrence sends a point array holding one null, since
     * the interval carries the choice. Monthly days are zero-based in the view and one-based for
     * the server, so [0, 14] is sent as [1, 15], while weekly days go out as they are. The
     * reminder is sent as 0 when isCycleNotifyVisible is false.
     */
    private CycleParamsBean buildCycleParams() {
        CycleParamsBean cycleParams = new CycleParamsBean();
        cycleParams.setStartDate(TimeUtils.formatDate(startDate, "yyyy-MM-dd"));
        cycleParams.setEndDate(TimeUtils.formatDate(cycleEndDate, "yyyy-MM-dd"));
        cycleParams.setCycle(cycleFrequency.getType());
        cycleParams.setInterval(repeatInterval);
        cycleParams.setPreRemindDays(isCycleNotifyVisible() ? preRemindDays : 0);
        if (CycleFrequencyEnum.DAY.equals(cycleFrequency)) {
            cycleParams.setPoint(new Integer[]{null});
        } else if (cycleDays != null) {
            List<Integer> points = new ArrayList<>(cycleDays);
            // 月时，服务端接口从1开始，客户端从0开始，需要转换
            if (cycleFrequency == CycleFrequencyEnum.MONTH) {
                for (int day = 0; day < points.size(); day++) {
                    points.set(day, points.get(day).intValue() + 1);
                }
            }
            cycleParams.setPoint(points.toArray(new Integer[0]));
        }
        return cycleParams;
    }

    private void onSpaceGuideClick(View view) {
        bookConfView.setOneRoomChecked(true);
    }

    /**
     * Offline booking uses epoch milliseconds: end = start + minutes × 60,000, so 60 minutes adds
     * 3,600,000. The long literals keep the product out of int range. The convener is added only
     * with one-room on: with two or more attendees it goes two places before the end, otherwise it
     * is appended. Calendar notices and extra info are left out in MIS mode.
     */
    private void buildLocalRequest(MeetingBookRequest request) {
        request.setMeetingType("local");
        Local local = new Local();
        local.setSubject(bookConfView.getConfSubject());
        local.setStartTime(startDate.getTime());
        local.setEndTime(startDate.getTime() + confDuration * 60L * 1000L);
        local.setTimeZoneId(timeZonePos + 1);
        List<Local.Attendee> attendeeList = new ArrayList<>();
        ConfUtils.fillLocalAttendees(attendeeList, attendees);
        if (hasConvener && isOneRoom) {
            Local.Attendee convenerAttendee = new Local.Attendee();
            convenerAttendee.setType(AttendeeTypeEnum.CONF_CONVENER.getType());
            convenerAttendee.setUserAccount(convener.getAcountId());
            if (ListUtils2.isNotEmpty(attendeeList) && attendeeList.size() > 1) {
                attendeeList.add(attendeeList.size() - 2, convenerAttendee);
            } else {
                attendeeList.add(convenerAttendee);
            }
        }
        local.setAttendees(attendeeList);
        ConfConfigInfo configInfo = new ConfConfigInfo();
        configInfo.setSendNotify(isMailOn && isShowMail);
        configInfo.setSendSms(isSmsOn && isShowSms);
        if (!AppState.getInstance().isMisMode()) {
            configInfo.setSendCalendar(isEmailCalendarOn && isShowEmailCalendar);
        }
        configInfo.setSendPublic(isPublicOn && isShowPublic);
        local.setConfConfigInfo(configInfo);
        if (!AppState.getInstance().isMisMode()) {
            fillLocalExtraInfo(local);
        }
        request.setLocal(local);
    }

    /**
     * Confirms booking although some room times differ from the meeting time. The network check
     * then proceeds as for a normal booking.
     */
    private void onConfirmBookWithCheck(Dialog dialog, Button button, int which) {
        checkNetworkAndBook();
        dialog.dismiss();
    }

    /**
     * vmrFlag is 0 only for a random meeting ID. The expected participant count is sent only then
     * with the pool on and no recurrence, and is null otherwise. Outside MIS mode, the one-room,
     * material, scope, location and notification fields are also set on the top-level request.
     */
    private void buildOnlineRequest(MeetingBookRequest request) {
        request.setMeetingType(AppState.getInstance().bookMeetingType);
        MeetingCreateRequest createRequest = buildMeetingCreateRequest();
        if (!isUsePersonalId && !isUseVmrResource) {
            createRequest.setVmrFlag(0);
        } else {
            createRequest.setVmrFlag(1);
        }
        if (!isUsePersonalId && !isUseVmrResource && isResourcePoolOn && !isCycle) {
            createRequest.setWlkMaxParticipant(maxParticipants);
        } else {
            createRequest.setWlkMaxParticipant(null);
        }
        if (!LocaleUtils.isBlank(remarks)) {
            createRequest.setDescription(remarks);
        }
        request.setWeLinkVO(createRequest);
        if (!AppState.getInstance().isMisMode()) {
            OneRoomConfig config = new OneRoomConfig();
            config.setOneRoomFlag(isOneRoom ? "1" : "0");
            request.setOneRoomConfig(config);
            request.setTopicApproval(0);
            request.setMaterialPermission(materialPermission);
            if (AppContext.getApplication().getString(R.string.preconfui_conf_popuitem_open_scope_all)
                    .equals(openScope)) {
                request.setPublicScopes(new String[]{"0"});
            }
            String location = bookConfView.getLocation();
            if (!TextUtils.isEmpty(location)) {
                request.setLocation(location);
            }
            ConfConfigInfo configInfo = new ConfConfigInfo();
            configInfo.setSendNotify(isMailOn && isShowMail);
            configInfo.setSendSms(isSmsOn && isShowSms);
            configInfo.setSendCalendar(isEmailCalendarOn && isShowEmailCalendar);
            configInfo.setSendPublic(isPublicOn && isShowPublic);
            request.setConfConfigInfo(configInfo);
        }
    }

    /**
     * A success result goes to onModifyVmrResponse, which moves to the UI thread. A failure hides
     * loading and shows the generic password-change failure if the view still exists.
     */
    private void modifyVmrInfo(ModifyVmrParam modifyVmrParam) {
        UrlRouter.modifyVmrInfo(AppState.getInstance().loginInfo, new ResultCallback<String>() {
            @Override
            public void success(String result) {
                try {
                    onModifyVmrResponse(result, modifyVmrParam);
                } catch (JsonSyntaxException e) {
                    LogUI.info(TAG, e.getMessage());
                }
            }

            @Override
            public void failure(Exception exception) {
                LogUI.info(TAG, "ModifyVmrInfo failed: " + exception.toString());
                if (bookConfView == null) {
                    return;
                }

                bookConfView.hideLoadingDialog();
                bookConfView.showToast(
                        AppContext.getApplication().getString(R.string.preconfui_change_guest_pwd_failed),
                        Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }, new Gson().toJson(modifyVmrParam));
    }

    /**
     * Returns an empty string when the user's info is missing. Otherwise it picks the offline or
     * online body by media type and adds the rooms, each with its own start and end rather than
     * the meeting's.
     */
    private String buildMeetingBookParams() {
        MeetingBookRequest request = new MeetingBookRequest();
        if (AppState.getInstance().getMyInfo() != null) {
            if (confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE) {
                buildLocalRequest(request);
            } else {
                buildOnlineRequest(request);
            }
            List<Room> rooms = new ArrayList<>();
            if (ListUtils2.isNotEmpty(meetingRooms)) {
                for (MeetingRoom meetingRoom : meetingRooms) {
                    Room room = new Room();
                    room.setRoomStartTime(meetingRoom.getStartTime());
                    room.setRoomEndTime(meetingRoom.getEndTime());
                    room.setRoomID(meetingRoom.getId());
                    rooms.add(room);
                }
                request.setRooms(rooms);
            }
            return JsonUtils.toJson(request);
        }
        LogUI.info(TAG, "buildMeetingBookParams myInfoModel is null");
        return "";
    }

    /**
     * A blocking call, so it must stay off the UI thread. An empty token triggers one refresh
     * attempt, and if it is still empty the limit is not loaded. Code 0 means success, and the
     * data list goes to handleFreeResource.
     */
    private void fetchFreeResource() {
        String token = UserSession.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            UserSession.getInstance().refreshToken();
            token = UserSession.getInstance().getToken();
        }
        if (TextUtils.isEmpty(token)) {
            LogUI.error(TAG, "get login token is empty");
            return;
        }
        LogUI.info(TAG, "getFreeResource start");
        BaseResponse result = (BaseResponse) ApiClient.getInstance()
                .getApi()
                .getFreeResource(token, UserSession.getInstance().getTenantId())
                .execute()
                .body();
        if (result != null && result.getCode() == 0) {
            handleFreeResource((List<ResourceDetail>) result.getData());
            LogUI.info(TAG, "getFreeResource end");
        } else {
            LogUI.error(TAG, "getFreeResource failed:" + result);
        }
    }

    /**
     * Refills the existing cloud list object rather than replacing it. The personal VMR may become
     * null when the response has none.
     */
    private void updateVmrData(VmrInfo personalVmrInfo, VmrInfoList cloudVmrInfoList) {
        cloudVmrList.clear();
        personalVmr = personalVmrInfo;
        if (cloudVmrInfoList != null && cloudVmrInfoList.getVmrs() != null) {
            cloudVmrList.addAll(cloudVmrInfoList.getVmrs());
        }
    }

    /**
     * The network type result is observed on the Android main thread before booking continues.
     * Errors are only logged, and the form stays as it is.
     */
    private void checkNetworkAndBook() {
        StatEventManager.getInstance()
                .getNetworkType(bookConfView.getBookConfActivity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onNetworkChecked(result),
                        throwable -> LogUI.error(TAG, "checkNetworkTypeV1 failed: " + throwable.toString()));
    }

    /**
     * Runs on the UI thread via handleFreeResource, applying the concurrency limit loaded in the
     * background.
     */
    private void applyLimitDuration() {
        setDurationLimit(concurrencyDurationLimit);
    }

    /**
     * Needs a user with a non-empty account; otherwise nothing happens. A fixed ID whose VMR has
     * no password, or a random ID with the guest password off, needs confirmation first. Offline
     * meetings skip that check.
     */
    private void checkRoomTimeThenBook() {
        CorporateContactInfoModel info = AppState.getInstance().getMyInfo();
        if (info != null && !TextUtils.isEmpty(info.getAccount())) {
            // 固定会议ID但未设置密码，或随机会议ID未开启密码时，需要用户确认
            boolean isFixedIdWithoutPwd = (isUsePersonalId || isVmrFixedId)
                    && TextUtils.isEmpty(currentVmr.getGuestPwd());
            boolean isRandomIdWithoutPwd = !(isUsePersonalId || isVmrFixedId || isUseGuestPwd);
            if (confMediaType != ConfMediaType.CONF_MEDIA_OFFLINE && (isFixedIdWithoutPwd || isRandomIdWithoutPwd)) {
                showConfirmDialog();
                return;
            }
            doBookConf();
        }
    }

    /**
     * Refreshes the participant and password areas after the VMR resource choice changes.
     */
    private void updatePwdArea() {
        updateParticipantArea();
        setConfPwdVisibility(isUseVmrResource ? isVmrFixedId : isUsePersonalId);
    }

    /**
     * When any room's time differs from the meeting time, the user must confirm before the network
     * check.
     */
    private void checkNetworkAndBookWithDialog() {
        if (!RoomTimeUtils.hasTimeMismatch(meetingRooms)) {
            checkNetworkAndBook();
        } else {
            bookConfView.showConfirmCancelDialog(
                    activity.getString(R.string.preconfui_book_conf_time_and_room_time_not_equal),
                    activity.getString(R.string.preconfui_mine_cancel), (dialog, button, which) -> dialog.dismiss(),
                    activity.getString(R.string.preconfui_custom_dialog_confirm_fixed),
                    (dialog, button, which) -> onConfirmBookWithCheck(dialog, button, which));
        }
    }

    /**
     * For daily recurrence the selected day index is the interval minus one, so index 2 means
     * every 3 days and a null entry means every day. The confirm button is enabled only while at
     * least one day is selected.
     */
    @Override
    public void onCycleDaySelected() {
        if (Objects.equals(editingCycleFrequency, CycleFrequencyEnum.DAY)
                && bookConfView.getSelectedCycleDays().size() > 0) {
            if (bookConfView.getSelectedCycleDays().get(0) == null) {
                editingRepeatInterval = 1;
            } else {
                editingRepeatInterval = bookConfView.getSelectedCycleDays().get(0).intValue() + 1;
            }
            bookConfView.setRepeatIntervalText(CycleUtils.getIntervalText(CycleFrequencyEnum.DAY,
                    editingRepeatInterval));
        }
        bookConfView.setEditingCycleDescription(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
        bookConfView.setCycleConfirmEnable(ListUtils2.isNotEmpty(bookConfView.getSelectedCycleDays()));
    }

    @Override
    public void onClickJoinEarlyTime() {
        if (bookConfView != null) {
            bookConfView.showPopupList(ConfUtils.getJoinEarlyItems(), "",
                    (item, position) -> onSelectJoinEarlyTime(item, position));
        }
    }

    @Override
    public void onClickNotifySetting() {
        if (bookConfView != null) {
            RoomNotifyConfig roomNotifyConfig = new RoomNotifyConfig(isShowMail, isMailOn, isShowSms, isSmsOn,
                    isShowEmailCalendar, isEmailCalendarOn, isShowPublic, isPublicOn,
                    confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE);
            bookConfView.showRoomNotifyConfig(roomNotifyConfig);
        }
    }

    /**
     * 获取周期会议重复间隔
     */
    @Override
    public void onClickRepeatInterval() {
        // Daily recurrence takes its interval from the day selection in onCycleDaySelected, so no
        // popup is shown.
        if (editingCycleFrequency == CycleFrequencyEnum.DAY) {
            return;
        }

        List<PopWindowItem> itemList = new ArrayList<>();
        // Items run from 1 up to the frequency's maximum interval, matching the position + 1
        // mapping in onSelectCycleRepeat.
        for (int i = 0; i < editingCycleFrequency.getMaxRepeatFrequency(); i++) {
            itemList.add(new PopWindowItem(AppContext.getApplication(),
                    CycleUtils.getIntervalItemText(editingCycleFrequency, i + 1)));
        }
        bookConfView.showPopupList(itemList, "", (item, position) -> onSelectCycleRepeat(item, position));
    }

    /**
     * Call after a successful booking, so onLeave clears the saved draft instead of keeping the
     * form.
     */
    public void markBookFinished() {
        isBookFinished = true;
    }

    /**
     * A null convener leaves hasConvener unchanged; onRemoveConvener is what clears it.
     */
    public void setConvener(AttendeeBaseInfo convener) {
        this.convener = convener;
        if (convener != null) {
            hasConvener = true;
        }
    }

    /**
     * Order depends on mode. Outside MIS mode, audio comes first, then video, then offline when
     * enabled. In MIS mode, video comes first, then audio. Each item carries a view ID, so the
     * choice maps by ID rather than position.
     */
    @Override
    List<PopWindowItem> buildConfTypeItems() {
        List<PopWindowItem> lists = new ArrayList<>();
        PopWindowItem videoItem = new PopWindowItem(AppContext.getApplication(),
                AppContext.getApplication().getString(R.string.preconfui_type_video));
        videoItem.setId(R.id.preconfui_common_video_btn);
        if (!AppState.getInstance().isMisMode()) {
            videoItem.setItemTitleDrawable(
                    AppContext.getApplication().getDrawable(R.drawable.preconfui_book_mtype_video));
        }
        lists.add(videoItem);

        PopWindowItem audioItem = new PopWindowItem(AppContext.getApplication(),
                AppContext.getApplication().getString(R.string.preconfui_type_audio));
        audioItem.setId(R.id.preconfui_common_voice_btn);
        if (!AppState.getInstance().isMisMode()) {
            audioItem.setItemTitleDrawable(
                    AppContext.getApplication().getDrawable(R.drawable.preconfui_book_mtype_microphone));
        }
        if (!AppState.getInstance().isMisMode()) {
            lists.add(0, audioItem);
        } else {
            lists.add(audioItem);
        }

        if (!AppState.getInstance().isMisMode() && AppState.getInstance().offlineConfEnabled) {
            PopWindowItem offlineItem = new PopWindowItem(AppContext.getApplication(),
                    AppContext.getApplication().getString(R.string.preconfui_type_offline));
            offlineItem.setId(R.id.preconfui_common_offline_btn);
            offlineItem.setItemTitleDrawable(
                    AppContext.getApplication().getDrawable(R.drawable.preconfui_book_mtype_homepage));
            lists.add(offlineItem);
        }
        return lists;
    }

    /**
     * Turning recurrence on computes the default end and clears chosen rooms. Turning it off
     * resets the frequency to weekly, the interval to 1 and the reminder to 1 day, then reloads
     * defaults. The participant area refreshes because it is hidden for recurring meetings.
     */
    @Override
    public void onCycleSwitchChanged(boolean open) {
        isCycle = open;
        if (isCycle) {
            CycleEndTimeAndNumBean endTimeAndNum = CycleUtils.calcDefaultEndTime(buildCycleConfInfo(null));
            cycleEndDate = endTimeAndNum.getEndTime();
            cycleConfCount = endTimeAndNum.getNumber();
            bookConfView.setCycleText(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
            bookConfView.setCycleEndText(buildCycleEndText(cycleEndDate, cycleConfCount));
            bookConfView.setPreRemindText(preRemindDays > 0
                    ? AppContext.getApplication().getResources().getQuantityString(
                            R.plurals.preconfui_day_with_first, preRemindDays, Integer.valueOf(preRemindDays))
                    : AppContext.getApplication().getResources()
                            .getString(R.string.preconfui_book_cycle_meeting_not_notify));
            // 清除已选会议室
            if (!ListUtils2.isEmpty(meetingRooms)) {
                meetingRooms.clear();
                bookConfView.showMeetingRoomList(meetingRooms);
            }
        } else {
            editingCycleFrequency = cycleFrequency = CycleFrequencyEnum.WEEK;
            repeatInterval = 1;
            editingRepeatInterval = 1;
            preRemindDays = 1;
            loadBookPreferences();
        }
        bookConfView.setCycleSwitchChecked(isCycle);
        bookConfView.setPreRemindAreaVisibility(isCycleNotifyVisible() ? View.VISIBLE : View.GONE);
        updateParticipantArea();
    }

    /**
     * Email calendar is kept unless the meeting is offline in MIS mode. The view is redrawn from
     * the config just received, because the setters only update the fields while the view exists.
     */
    @Override
    public void onNotifyConfigChanged(RoomNotifyConfig notifyConfig) {
        setMailOn(notifyConfig.isMailSwitchChecked());
        setSmsOn(notifyConfig.isSmsSwitchChecked());
        setPublicOn(notifyConfig.isPublicSwitchChecked());
        boolean isOffline;
        if (confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE && AppState.getInstance().isMisMode()) {
            isOffline = true;
        } else {
            setEmailCalendarOn(notifyConfig.isEmailCalendarSwitchChecked());
            isOffline = false;
        }

        if (bookConfView != null) {
            RoomNotifyConfig roomNotifyConfig = new RoomNotifyConfig(isShowMail, notifyConfig.isMailSwitchChecked(),
                    isShowSms, notifyConfig.isSmsSwitchChecked(), isShowEmailCalendar,
                    notifyConfig.isEmailCalendarSwitchChecked(), isShowPublic, notifyConfig.isPublicSwitchChecked(),
                    isOffline);
            bookConfView.applyRoomNotifyConfig(roomNotifyConfig);
        }
    }

    /**
     * Commits the recurrence page. isEditingCycle is cleared first, so buildCycleConfInfo reads
     * committed values. A new frequency resets the reminder to its default. Unchanged frequency
     * and interval keep the end date and only recompute the count. Otherwise the editing values
     * are committed and the default end is used.
     */
    @Override
    public void onClickCycleConfirm() {
        if (bookConfView == null) {
            LogUI.error(TAG, "mBookConfView is null");
            return;
        }

        isEditingCycle = false;
        if (cycleFrequency != editingCycleFrequency) {
            preRemindDays = editingCycleFrequency.getDefaultRepeatFrequency();
            bookConfView.setPreRemindText(preRemindDays > 0
                    ? AppContext.getApplication().getResources().getQuantityString(
                            R.plurals.preconfui_day_with_first, preRemindDays, Integer.valueOf(preRemindDays))
                    : AppContext.getApplication().getResources()
                            .getString(R.string.preconfui_book_cycle_meeting_not_notify));
        }
        cycleDays = bookConfView.getSelectedCycleDays();
        if (cycleFrequency == editingCycleFrequency && repeatInterval == editingRepeatInterval) {
            CycleEndTimeAndNumBean endTimeAndNum = CycleUtils.calcEndTime(buildCycleConfInfo(cycleEndDate));
            cycleEndDate = endTimeAndNum.getEndTime();
            cycleConfCount = endTimeAndNum.getNumber();
        } else {
            cycleFrequency = editingCycleFrequency;
            repeatInterval = editingRepeatInterval;
            CycleEndTimeAndNumBean endTimeAndNum = CycleUtils.calcDefaultEndTime(buildCycleConfInfo(null));
            cycleEndDate = endTimeAndNum.getEndTime();
            cycleConfCount = endTimeAndNum.getNumber();
        }
        bookConfView.setCycleEndText(buildCycleEndText(cycleEndDate, cycleConfCount));
        bookConfView.setCycleText(CycleUtils.buildCycleDescription(buildCycleConfInfo(null)));
        bookConfView.setCyclePageVisibility(View.GONE);
        bookConfView.setBookConfPageVisibility(View.VISIBLE);
        bookConfView.refreshCycleView();
        if (cycleConfCount == 0) {
            bookConfView.showToast(AppContext.getContext().getString(R.string.preconfui_recurring_no_conf), 2000,
                    Gravity.CENTER);
        }
    }

    @Override
    public void onConfDurationChanged(int duration) {
        updateConfDuration(duration);
    }

    @Override
    public void onClickConfIdType() {
        if (bookConfView != null) {
            List<PopWindowItem> itemList = buildMeetingIdItems();
            bookConfView.showPopupList(itemList, "",
                    (item, position) -> onSelectConfIdType(itemList, item, position));
        }
    }

    @Override
    public void onClickConvenerPage() {
        if (bookConfView != null) {
            bookConfView.setBookConfPageVisibility(View.GONE);
            bookConfView.setConvenerPageVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickTimeZoneFromBook() {
        if (bookConfView != null) {
            bookConfView.setBookConfPageVisibility(View.GONE);
            setTimeZonePageVisible(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no count is set or the attendees already fit. Otherwise it picks the first
     * size not below the attendee count, so 60 attendees with sizes 50;100;200 selects 100. If no
     * size fits, the value stays.
     */
    @Override
    protected void checkParticipantNumber() {
        if (maxParticipants == 0 || attendees.size() < maxParticipants || bookConfView == null) {
            return;
        }

        // 检查预计与会人数配置值，若小于实际与会人数，则选择第一个不小于与会人数的配置值
        if (ListUtils2.isNotEmpty(resourcePoolSizes)) {
            for (String size : resourcePoolSizes) {
                int participants = Integer.parseInt(size);
                if (attendees.size() <= participants) {
                    maxParticipants = participants;
                    String participantsText = AppContext.getApplication()
                            .getString(R.string.preconfui_participant_number, Integer.valueOf(participants));
                    bookConfView.setMeetingTitleText(participantsText);
                    setParticipantNumber(maxParticipants);
                    break;
                }
            }
        }
    }

    /**
     * Unregisters from EventBus, pairing the constructor's register, before the base class cleans
     * up.
     */
    @Override
    public void destroy() {
        EventBus.getDefault().unregister(this);
        super.destroy();
    }

    @Override
    public void onClickParticipantNumber() {
        if (bookConfView != null) {
            List<PopWindowItem> itemList = buildParticipantItems();
            bookConfView.showPopupList(itemList, "",
                    (item, position) -> onSelectParticipantNumber(itemList, item, position));
        }
    }

    /**
     * Opens selection when selecting. Otherwise the read-only mode finishes selection, and the
     * editable mode hides the selector.
     */
    @Override
    public void onSelectAttendee(boolean isSelecting) {
        if (bookConfView == null) {
            return;
        }

        isSelectingAttendee = isSelecting;
        if (isSelecting) {
            showAttendeeSelect(false);
        } else if (isAttendeeReadOnly) {
            bookConfView.finishSelectAttendee();
        } else {
            hideAttendeeSelect();
        }
    }

    /**
     * Clears both the flag and the object, so later requests add no convener attendee.
     */
    @Override
    public void onRemoveConvener() {
        hasConvener = false;
        convener = null;
        if (bookConfView != null) {
            bookConfView.setConvener(null);
        }
    }

    /**
     * Order matters. Intent values come first, then a default start if none arrived, then display,
     * preferences, subject, recurrence defaults, and finally the saved draft, which may override
     * start, duration, type and recurrence. Join-early and join-user type refresh last so they see
     * the final state.
     */
    public void initData(Intent intent) {
        if (bookConfView != null) {
            handleIntentParams(intent);
            if (startDate == null) {
                startDate = TimeUtils.getDefaultStartTime();
            }
            startTimeText = TimeUtils.formatDateTime(startDate, "yyyy-MM-dd HH:mm");
            updateSelectedTime(startDate);
            timeZonePos = ZoneUtils.getInstance().getDefaultIndex();
            updateTimeZoneText();
            setDurationText(confDuration);
            bookConfView.setMediaType(confMediaType);
            bookConfView.setLocalSettingVisibility(View.GONE);
            bookConfView.setConfSettingVisibility(View.VISIBLE);
            updateConfSetting();
            loadRecordSettings();
            bookConfView.setFixedConfIdSwitchChecked(isUsePersonalId);
            // MCU servers show the type area and hide the waiting room, while other servers do the
            // reverse.
            if (getLoginConfServerType() == LoginConfServerType.LOGIN_CONF_SERVER_TYPE_MCU) {
                bookConfView.setConfTypeAreaVisibility(View.VISIBLE);
                bookConfView.setEnableWaitingRoomAreaVisibility(View.GONE);
            } else {
                bookConfView.setConfTypeAreaVisibility(View.GONE);
                bookConfView.setEnableWaitingRoomAreaVisibility(View.VISIBLE);
            }
            bookConfView.setPersonalConfIdAreaVisibility(View.GONE);
            bookConfView.setConfPwdSwitchChecked(isUseGuestPwd);
            bookConfView.setInputPwdAreaVisibility(View.GONE);
            bookConfView.setConfPwdSwitchAreaVisibility(View.VISIBLE);
            bookConfView.setUseVmrResourceAreaVisibility(View.GONE);
            bookConfView.setUseVmrIdAreaVisibility(View.GONE);
            bookConfView.setMeetingIdAreaVisibility(View.GONE);
            bookConfView.setAllowJoinUserType(allowJoinUserType);
            bookConfView.setOpenPwdSwitchChecked(isOpenPwd);
            bookConfView.showMaterialPermission(MaterialPermissionEnum.valueOf(materialPermission).getText());
            loadBookPreferencesAndVmr();
            refreshConfSettings();
            initConfSubject();
            initConfSettingUi();
            loadBookPreferences();
            if (AppState.getInstance().isOneRoomSupported()) {
                bookConfView.setConvener(buildConvener(AppState.getInstance().getMyInfo()));
            }
            restoreBookParams();
            refreshJoinEarlyOptions();
            loadJoinUserType();
        }
    }

    @Override
    public void onClickConvener() {
        UrlRouter.openUserDetail(AppContext.getApplication(), convener.getAcountId());
    }

    /**
     * Stores the draft, or an empty string after a finished booking, before the base class leaves.
     */
    @Override
    public void onLeave() {
        if (bookConfView != null) {
            String json;
            if (isBookFinished) {
                json = "";
            } else {
                json = saveBookParams();
            }
            PreferenceUtils.putString("preConfConfig_preferences" + userKey, "BOOKING_CONF_PARAM", json,
                    WeLinkApi.getApplication().getApplicationContext());
        }
        super.onLeave();
    }

    @Override
    public void onClickVmrResource() {
        if (bookConfView == null) {
            return;
        }

        List<PopWindowItem> itemList = buildVmrItems();
        bookConfView.showPopupList(itemList, "",
                (item, position) -> onSelectConfDurationItem(itemList, item, position));
    }

    /**
     * Passes chosen rooms as "id|start|end;" entries in a small JSON string. It is Base64-encoded
     * without line breaks so it fits in a query parameter. The start time in milliseconds opens
     * the page on that date. Accepted rooms come back through subscriberAcceptMeetingRoom.
     */
    @Override
    public void onClickSelectMeetingRoom() {
        if (bookConfView != null) {
            StringBuilder roomParams = new StringBuilder();
            if (ListUtils2.isNotEmpty(meetingRooms)) {
                roomParams.append("{\"roomList\": \"");
                for (MeetingRoom room : meetingRooms) {
                    roomParams.append(room.getId() + "|" + room.getStartTime() + "|" + room.getEndTime() + ";");
                }
                roomParams.append("\"}");
            }

            // 若会议地点已经选择了会议室，进入选择会议室的地点带入
            String selectRoomUrl = String.format(Locale.ROOT,
                    "h5://meetingroom.example/html/index.html#/selectMultiRoom/%s?roomParams=%s&selectDate=%s",
                    "0", Base64.encodeToString(roomParams.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                    Long.valueOf(startDate.getTime()));
            UrlRouter.openUrl(bookConfView.getBookConfActivity(), selectRoomUrl);
        }
    }

    /**
     * Always marks the config as offline, whatever the current media type, so the view builds the
     * offline variant of the dialog.
     */
    @Override
    public void onClickOfflineNotifySetting() {
        if (bookConfView != null) {
            RoomNotifyConfig roomNotifyConfig = new RoomNotifyConfig(isShowMail, isMailOn, isShowSms, isSmsOn,
                    isShowEmailCalendar, isEmailCalendarOn, isShowPublic, isPublicOn, true);
            bookConfView.showRoomNotifyConfig(roomNotifyConfig);
        }
    }

    @Override
    public void onClickRemarks(CharSequence sequence) {
        if (bookConfView != null) {
            bookConfView.setBookConfPageVisibility(View.GONE);
            bookConfView.setRemarksPageVisibility(View.VISIBLE);
        }
    }

    public boolean isAttendeeSelecting() {
        return isSelectingAttendee;
    }

    /**
     * The one-room detail row shows only for non-offline meetings, whatever the switch value.
     */
    @Override
    public void onOneRoomSwitchChanged(boolean value) {
        isOneRoom = value;
        bookConfView.setOneRoomChecked(value);
        bookConfView.setOneRoomDetailVisibility(
                confMediaType != ConfMediaType.CONF_MEDIA_OFFLINE ? View.VISIBLE : View.GONE);
    }

    /**
     * 选择会议频率
     */
    @Override
    public void onClickCycleFrequency() {
        List<PopWindowItem> itemList = new ArrayList<>();
        for (CycleFrequencyEnum frequency : CycleFrequencyEnum.values()) {
            // Items follow CycleFrequencyEnum.values() order, which onSelectCycleFrequency relies
            // on.
            itemList.add(new PopWindowItem(AppContext.getApplication(), frequency.getFrequencyStr()));
        }
        bookConfView.showPopupList(itemList, "", (item, position) -> onSelectCycleFrequency(item, position));
    }

    @Override
    public void onClickAdvancedSetting() {
        if (bookConfView != null) {
            setBookPageVisible(View.GONE);
            bookConfView.setAdvancedSettingPageVisibility(View.VISIBLE);
        }
    }

    /**
     * Entry point of booking. Checks run in order: a future start, a duration of at least one
     * minute, and a guest password length for online meetings with the password on. When rooms are
     * chosen, their times are then compared with the meeting time.
     */
    @Override
    public void onClickBookConf() {
        LogUI.info(TAG, " onClickBookConf ");
        StatEventReporter.getInstance().report(StatEvent.MEETING_SCHEDULE_PHONE_FUNTION); // 预约会议
        if (bookConfView == null) {
            LogUI.error(TAG, " bookConf mBookConfView is null ");
            return;
        }

        if (!checkStartTimeValid()) {
            return;
        }

        // 校验在线会议时长
        if (confDuration < 1) {
            bookConfView.showToast(
                    AppContext.getApplication().getString(R.string.preconfui_book_meeting_duration_error),
                    Toast.LENGTH_SHORT, -1);
            return;
        }

        // 密码合法性检查，非离线会议才进行密码校验
        if (confMediaType != ConfMediaType.CONF_MEDIA_OFFLINE && isUseGuestPwd && !isValidGuestPwd(guestPwd)) {
            bookConfView.showToast(
                    AppContext.getApplication().getString(R.string.preconfui_input_guest_pwd_invalid_tip), 2000,
                    Gravity.CENTER);
            return;
        }

        if (ListUtils2.isNotEmpty(meetingRooms)) {
            checkNetworkAndBookWithDialog();
        } else {
            checkNetworkAndBook();
        }
    }

    @Override
    public void onClickConfDuration() {
        if (bookConfView != null) {
            // The picker receives the current duration and the limit, which is 0 when no limit
            // applies.
            bookConfView.showDurationPicker(duration -> onSelectConfDuration(duration), confDuration, durationLimit);
        }
    }

    /**
     * Fills the password page with the current VMR's password, conference ID and ID type before
     * showing it.
     */
    @Override
    public void onClickConfPwdSetting() {
        if (bookConfView != null) {
            bookConfView.setIsOpenPwdState(bookConfView.getIsOpenPwdState());
            bookConfView.setAdvancedSettingPageVisibility(View.GONE);
            setConfPwdPageVisible(View.VISIBLE);
            bookConfView.setPersonalPwd(currentVmr.getGuestPwd());
            bookConfView.setConfIdInfo(currentVmr.getConfId(), currentVmr.getMeetingIdType());
        }
    }

    /**
     * Turning the password off sends an empty password. Turning it on needs at least four
     * characters. An unchanged password finishes without a request.
     */
    @Override
    public void onClickConfPwdSettingBtn(String pwd, boolean pwdOn) {
        if (!pwdOn) {
            pwd = "";
        } else if (pwd == null || pwd.length() < 4) {
            bookConfView.showTipsDialog(AppContext.getApplication().getString(R.string.preconfui_password_is_empty));
            return;
        }

        ModifyVmrParam modifyVmrParam = new ModifyVmrParam();
        modifyVmrParam.setGuestPwd(pwd);
        modifyVmrParam.setHostPwd(currentVmr.getHostPwd());
        modifyVmrParam.setVmrId(currentVmr.getVmrId());
        modifyVmrParam.setSubject(currentVmr.getName());
        // 密码未变化时不再请求修改
        if (oldGuestPwd != null && oldGuestPwd.equals(pwd)) {
            handleChangeVmrSuccess(false);
        } else {
            bookConfView.showLoadingDialog();
            modifyVmrInfo(modifyVmrParam);
        }
    }

    /**
     * The picker starts from startTimeText, the wall-clock text, rather than from startDate.
     */
    @Override
    public void onClickConfStartTime() {
        String currentTime = startTimeText;
        if (bookConfView != null) {
            bookConfView.showStartTimePicker(time -> onSelectStartTime(time), currentTime);
        }
    }

    @Override
    public void onClickConfType() {
        if (bookConfView == null) {
            return;
        }
        bookConfView.showPopupList(buildConfTypeItems(), "", (item, position) -> onSelectConfType(item, position));
    }

    @Override
    public void onClickEnterAttendeePage() {
        if (bookConfView != null) {
            setBookPageVisible(View.GONE);
            bookConfView.setAttendeePageVisibility(View.VISIBLE, !isAttendeeReadOnly);
            isSelectingAttendee = false;
        }
    }

    /**
     * The third argument is 1 for a random ID and 0 for a fixed one.
     */
    @Override
    public void onClickSelectMeetingId() {
        if (bookConfView != null) {
            bookConfView.showVmrList(cloudVmrList, findVmrIndex(selectedVmrId), !isVmrFixedId ? 1 : 0,
                    (position, meetingId) -> onSelectMeetingId(position, meetingId));
        }
    }

    @Override
    public void onClickSettingAllowIncomingUser() {
        List<PopWindowItem> itemList = getAllowJoinUserTypeItems();
        if (itemList != null && itemList.size() != 0) {
            if (bookConfView != null) {
                bookConfView.showSelectionPopup(itemList,
                        AppContext.getApplication().getString(R.string.preconfui_allow_incoming_call),
                        (item, position) -> onSelectIncomingUser(item, position));
            }
        }
    }

    @Override
    public void onClickTimeZone() {
        if (bookConfView != null) {
            bookConfView.setAdvancedSettingPageVisibility(View.GONE);
            setTimeZonePageVisible(View.VISIBLE);
        }
    }

    @Override
    public void onClickWaitingRoomHelp() {
        if (bookConfView != null) {
            bookConfView.showCustomDialog(
                    AppContext.getApplication().getString(R.string.preconfui_enable_waiting_room_help),
                    AppContext.getApplication().getString(R.string.preconfui_conflict_i_know), Gravity.START,
                    (dialog, button, which) -> dialog.dismiss());
        }
    }

    /**
     * Turning the switch on generates a new six-character password each time. Turning it off keeps
     * the last one, but booking no longer sends it.
     */
    @Override
    public void onConfPwdSwitchCheckedChanged(boolean isChecked) {
        if (isChecked) {
            guestPwd = LocaleUtils.randomString(6);
            if (bookConfView != null) {
                bookConfView.setGuestPwd(guestPwd);
            }
        }
        isUseGuestPwd = isChecked;
    }

    /**
     * A tap on the booking form's waiting-room row tells what the waiting room does.
     */
    @Override
    public void onEnableWaitingRoomSwitchClicked() {
        onClickWaitingRoomHelp();
    }

    /**
     * Turning the switch on shows a toast, and turning it off does nothing.
     */
    @Override
    public void onEnableWaitingRoomSwitchCheckedChanged(boolean isChecked) {
        if (isChecked) {
            if (bookConfView != null) {
                bookConfView.showToast(
                        (String) AppContext.getApplication().getText(R.string.preconfui_enable_waiting_room_toast),
                        2000, Gravity.CENTER);
            }
        }
    }

    /**
     * The password area updates before the flag changes, because setConfPwdVisibility takes the
     * new value as its argument.
     */
    @Override
    public void onFixedIdSwitchCheckedChanged(boolean isChecked) {
        if (bookConfView != null) {
            setConfPwdVisibility(isChecked);
        }
        isUsePersonalId = isChecked;
        PreferenceUtils.putBoolean("preConfConfig_preferences" + userKey, "bookUsePersonalIdCreateConf",
                isUsePersonalId, WeLinkApi.getApplication().getApplicationContext());
        refreshJoinEarlyOptions();
    }

    @Override
    public void onOpenPwdSwitchCheckedChanged(boolean isChecked) {
        isOpenPwd = isChecked;
    }

    /**
     * Login results 103 and 105 store the draft at once; other results are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBeKickedEvent(LoginEvent loginEvent) {
        int loginResult = loginEvent.resultCode;
        if (103 == loginResult || 105 == loginResult) {
            LogUI.info(TAG, "receive im be kick out ");
            PreferenceUtils.putString("preConfConfig_preferences" + userKey, "BOOKING_CONF_PARAM", saveBookParams(),
                    WeLinkApi.getApplication().getApplicationContext());
        }
    }

    @Override
    public void onRecordSwitchCheckedChanged(boolean isChecked) {
        isAutoRecord = isChecked;
    }

    /**
     * Re-parses the same wall-clock text in the new zone, so the shown time stays and the instant
     * moves: 10:00 at UTC+08:00 becomes 10:00 at UTC+00:00, eight hours later. It returns to the
     * booking page for offline meetings and to advanced settings otherwise.
     */
    @Override
    public void onSelectedTimeZone(String displayName, String ianaRepresentative, int pos) {
        timeZonePos = pos;
        String offset = ZoneUtils.getInstance().getOffset(timeZonePos);
        String timeZoneId = LocaleUtils.toTimeZoneId(offset);
        String showContent = offset + " " + displayName;
        startDate = TimeUtils.parseDateInZone(startTimeText, "yyyy-MM-dd HH:mm", TimeZone.getTimeZone(timeZoneId));
        if (bookConfView != null) {
            bookConfView.setSelectedTimeZone(showContent);
            bookConfView.setTimeZoneText(showContent);
            bookConfView.updateCheckedTimeZonePos(timeZonePos);
            setTimeZonePageVisible(View.GONE);
            if (confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE) {
                bookConfView.setBookConfPageVisibility(View.VISIBLE);
            } else {
                bookConfView.setAdvancedSettingPageVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the fixed-ID choice for cloud VMRs and refreshes join-early, which a fixed ID turns
     * off.
     */
    @Override
    public void onVmrIdSwitchCheckedChanged(boolean isChecked) {
        if (bookConfView != null) {
            setConfPwdVisibility(isChecked);
        }
        isVmrFixedId = isChecked;
        PreferenceUtils.putBoolean("preConfConfig_preferences" + userKey, "bookUseVmrFixedIdCreateConf",
                isVmrFixedId, WeLinkApi.getApplication().getApplicationContext());
        refreshJoinEarlyOptions();
    }

    /**
     * Marks editing, so buildCycleConfInfo reads the page's values until confirm or back.
     */
    @Override
    public void onClickCycleSetting() {
        if (bookConfView != null) {
            bookConfView.setBookConfPageVisibility(View.GONE);
            bookConfView.setCyclePageVisibility(View.VISIBLE);
            isEditingCycle = true;
        }
    }

    @Override
    public void onClickSpaceGuide() {
        showSpaceGuide();
    }

    @Override
    public void onAllowJoinEarlyChanged(boolean enable) {
        isAllowJoinEarly = enable;
    }

    /**
     * Turning this on needs a non-empty cloud list. With one VMR only the fixed-ID switch is
     * shown; with several, the meeting-ID picker shows the current choice. The matching duration
     * limit is applied, and the state is stored per user.
     */
    @Override
    public void setUseVmrResourceSwitchCheckedChanged(boolean isChecked) {
        if (bookConfView != null) {
            if (isChecked) {
                currentVmr = cloudVmrList.get(findVmrIndex(selectedVmrId));
                bookConfView.setPersonalConfIdAreaVisibility(View.GONE);
                setConfPwdVisibility(isVmrFixedId);
                if (cloudVmrList.size() == 1) {
                    bookConfView.setUseVmrIdAreaVisibility(View.VISIBLE);
                    bookConfView.setMeetingIdAreaVisibility(View.GONE);
                } else if (cloudVmrList.size() > 1) {
                    bookConfView.setUseVmrIdAreaVisibility(View.GONE);
                    bookConfView.setMeetingIdAreaVisibility(View.VISIBLE);
                    bookConfView.setMeetingIdTxt(currentVmr.getName(), currentVmr.getMaxParties(),
                            isVmrFixedId ? LocaleUtils.formatConfId(currentVmr.getConfId())
                                    : AppContext.getApplication().getString(R.string.preconfui_random_generate));
                }
                setDurationLimit(cloudRoomDurationLimit);
            } else {
                currentVmr = personalVmr;
                bookConfView.setUseVmrIdAreaVisibility(View.GONE);
                bookConfView.setMeetingIdAreaVisibility(View.GONE);
                bookConfView.setPersonalConfId(currentVmr.getConfId());
                setConfPwdVisibility(isUsePersonalId);
                setDurationLimit(concurrencyDurationLimit);
            }
        }
        isUseVmrResource = isChecked;
        PreferenceUtils.putBoolean("preConfConfig_preferences" + userKey, "bookUseVmrResourceCreateConf",
                isChecked, WeLinkApi.getApplication().getApplicationContext());
    }

    @Override
    public void showGuestPwdSetting() {
        if (bookConfView != null) {
            String currentPwd = guestPwd;
            String title = AppContext.getApplication().getString(R.string.preconfui_guest_pas_setting);
            String randomIdText = AppContext.getApplication().getString(R.string.preconfui_random_id_conf_pwd);
            String fixedText = AppContext.getApplication().getString(R.string.preconfui_vmr_conf_pwd_fixed);
            bookConfView.showGuestPwdDialog(title, fixedText, randomIdText, currentPwd,
                    (dialog, button, which) -> dialog.dismiss(),
                    (dialog, button, which) -> onGuestPwdConfirmed(dialog, button, which));
        }
    }

    /**
     * Sticky, so a permission posted before the presenter registers is delivered at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeRecordPermission(RecordPermissionEvent recordPermissionEvent) {
        LogUI.info(TAG, " subscribeRecordPermission " + recordPermissionEvent.hasPermission());
        hasRecordPermission = recordPermissionEvent.hasPermission();
        updateConfSetting();
    }

    /**
     * Overwrites isShowSms directly, and a later refreshNotifyConfig recomputes it from
     * preferences.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeSmsPermission(SmsPermissionEvent smsPermissionEvent) {
        LogUI.info(TAG, " subscribeSmsPermission " + smsPermissionEvent.hasPermission());
        isShowSms = smsPermissionEvent.hasPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberAcceptMeetingRoom(MeetingRoom meetingRoom) {
        LogUI.info(TAG, " subscriberAcceptMeetingRoom meetingRoom : " + meetingRoom);
        handleRoomAccepted(meetingRoom);
    }

    /**
     * The value is kept even when invalid, so the field and booking see the same text.
     * onClickBookConf blocks booking until it has 4 to 16 characters.
     */
    @Override
    public void onGuestPwdInput(String modifyPwd) {
        LogUI.debug("setInputGuestPassword");
        guestPwd = modifyPwd;
        if (!isValidGuestPwd(modifyPwd)) {
            bookConfView.showToast(
                    AppContext.getApplication().getString(R.string.preconfui_input_guest_pwd_invalid_tip), 2000,
                    Gravity.CENTER);
        }
    }

    /**
     * After removal, if the remaining rooms share one future time, the meeting adopts it as in
     * handleRoomAccepted. The add button shows again, since the list is now below five.
     */
    @Override
    public void onRemoveMeetingRoom(int position) {
        if (ListUtils2.isNotEmpty(meetingRooms)) {
            meetingRooms.remove(position);
        }
        if (RoomTimeUtils.hasUniformTime(meetingRooms)
                && meetingRooms.get(0).getStartTime() > System.currentTimeMillis()) {
            startDate = new Date(meetingRooms.get(0).getStartTime());
            confDuration = DurationUtils.calcDuration(meetingRooms.get(0).getStartTime(),
                    meetingRooms.get(0).getEndTime(), durationLimit);
            updateSelectedTime(startDate);
            setDurationText(confDuration);
            RoomTimeUtils.applyConfTime(meetingRooms, startDate, confDuration);
        }
        bookConfView.showMeetingRoomList(meetingRooms);
        bookConfView.setAddRoomVisibility(View.VISIBLE);
    }

    @Override
    public void onClickRecordPlayback() {
        List<PopWindowItem> itemList = ConfUtils.getRecordPlaybackItems();
        bookConfView.showPickerList(itemList, (item, position) -> onSelectRecordPlayback(item, position));
    }

    /**
     * Picks the parent page from the view that handled back. Time zone returns to the booking page
     * for offline meetings in MIS mode and to advanced settings otherwise. Password returns to
     * advanced settings, recurrence drops edits and the booking page leaves the activity. Any
     * other page hides every sub-page and shows the booking page.
     */
    public void onBackPressed(View view) {
        LogUI.info(TAG, " onBackPressed ");
        if (bookConfView != null) {
            if (view instanceof ConfTimeZone) {
                setTimeZonePageVisible(View.GONE);
                if (confMediaType == ConfMediaType.CONF_MEDIA_OFFLINE && AppState.getInstance().isMisMode()) {
                    bookConfView.setBookConfPageVisibility(View.VISIBLE);
                } else {
                    bookConfView.setAdvancedSettingPageVisibility(View.VISIBLE);
                }
                return;
            }
            if (view instanceof ConfPwdSetting) {
                setConfPwdPageVisible(View.GONE);
                bookConfView.setAdvancedSettingPageVisibility(View.VISIBLE);
                return;
            }
            if (view instanceof ConfCycle) {
                showCyclePage();
                return;
            }
            if (view instanceof ConfBook) {
                bookConfView.leaveBookConfActivity();
                return;
            }
            bookConfView.setRemarksPageVisibility(View.GONE);
            bookConfView.setAttendeePageVisibility(View.GONE, !isAttendeeReadOnly);
            bookConfView.setConvenerPageVisibility(View.GONE);
            bookConfView.setAdvancedSettingPageVisibility(View.GONE);
            bookConfView.setConfPwdSettingVisibility(View.GONE);
            setBookPageVisible(View.VISIBLE);
        }
    }

    /**
     * Lets the password page record the current VMR password, so an unchanged confirm skips the
     * request.
     */
    @Override
    public void updateOldGuestPwd(String guestPwd) {
        oldGuestPwd = guestPwd;
    }

    @Override
    public void onClickPreRemind() {
        bookConfView.showPopupList(ConfUtils.getPreRemindItems(), "",
                (item, position) -> onSelectPreRemind(item, position));
    }

    @Override
    public void onClickOpenScope() {
        if (bookConfView != null) {
            List<PopWindowItem> itemList = ConfUtils.getOpenScopeItems();
            bookConfView.showPopupList(itemList, "",
                    (item, position) -> onSelectRecordPlaybackCallback(itemList, item, position));
        }
    }

    /**
     * Stored in the shared preference file with userKey in the key, the same key
     * refreshNotifyConfig reads. Ignored while no view exists.
     */
    public void setEmailCalendarOn(boolean isOn) {
        LogUI.info(TAG, "mIsEmailCalendarOn:" + isOn);
        if (bookConfView != null) {
            isEmailCalendarOn = isOn;
            PreferenceUtils.putBoolean("preConfConfig_preferences", "email_calendar_switch" + userKey, isOn,
                    AppContext.getApplication());
        }
    }

    /**
     * 获取会议结束日期
     */
    @Override
    public void onClickCycleEndDate() {
        // Allowed end dates run from the start date up to one day before the same date a year
        // later.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        Date minDate = calendar.getTime();
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        Date maxDate = calendar.getTime();
        EndDatePickerDialog dialog = new EndDatePickerDialog(bookConfView.getActivity(), minDate, maxDate,
                cycleEndDate);
        dialog.setOnDateSelectedListener(selectedDate -> onSelectCycleEndDate(selectedDate));
        dialog.show();
    }

    /**
     * Stored like the calendar switch. The reminder area is refreshed because mail is one of its
     * conditions.
     */
    public void setMailOn(boolean isOn) {
        LogUI.info(TAG, "mIsMailOn:" + isOn);
        if (bookConfView != null) {
            isMailOn = isOn;
            PreferenceUtils.putBoolean("preConfConfig_preferences", "mail_switch" + userKey, isOn,
                    AppContext.getApplication());
            bookConfView.setPreRemindAreaVisibility(isCycleNotifyVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Callbacks may arrive off the UI thread, so the result is posted to the activity.
     */
    void onModifyVmrResponse(String result, ModifyVmrParam modifyVmrParam) {
        activity.runOnUiThread(() -> handleModifyVmrResult(result, modifyVmrParam));
    }

    /**
     * Stores the text only while the view exists, then returns to the booking page either way.
     */
    @Override
    public void onRemarksConfirmed(CharSequence sequence) {
        if (bookConfView != null) {
            remarks = sequence.toString();
            bookConfView.setRemarks(sequence);
        }
        showBookConfPage();
    }

    /**
     * Not stored in preferences, unlike mail and calendar. Public is also one of the reminder
     * conditions.
     */
    public void setPublicOn(boolean isOn) {
        if (bookConfView != null) {
            isPublicOn = isOn;
            bookConfView.setPreRemindAreaVisibility(isCycleNotifyVisible() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAddAttendee() {
        isSelectingAttendee = true;
        showAttendeeSelect(false);
    }

    @Override
    public void onClickMaterialPermission() {
        if (bookConfView != null) {
            List<PopWindowItem> itemList = ConfUtils.getMaterialPermissionItems();
            bookConfView.showPopupList(itemList, "", (item, position) -> onSelectMaterialPermission(item, position));
        }
    }

    /**
     * Not stored in preferences, and refreshNotifyConfig does not read it back. The reminder area
     * is refreshed because SMS is one of its conditions.
     */
    public void setSmsOn(boolean isOn) {
        LogUI.info(TAG, "mIsSmsOn:" + isOn);
        if (bookConfView != null) {
            isSmsOn = isOn;
            bookConfView.setPreRemindAreaVisibility(isCycleNotifyVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
