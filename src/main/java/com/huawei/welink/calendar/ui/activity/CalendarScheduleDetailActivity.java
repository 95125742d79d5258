package com.huawei.welink.calendar.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.huawei.hwmail.eas.CalendarApi;
import com.huawei.hwmail.eas.MailApi;
import com.huawei.hwmail.eas.bean.EventBean;
import com.huawei.hwmail.eas.db.ExtProperites;
import com.huawei.hwmail.eas.utils.AttachmentUtilities;
import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.it.w3m.core.utility.ActivityUtil;
import com.huawei.it.w3m.core.utility.LanguageUtil;
import com.huawei.it.w3m.core.utility.NetworkUtils;
import com.huawei.it.w3m.core.utility.PackageUtils;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuAdapter;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuDialog;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuItem;
import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.PersonBD;
import com.huawei.welink.calendar.data.bd.TravelBean;
import com.huawei.welink.calendar.data.entity.EventSummary;
import com.huawei.welink.calendar.model.manager.conference.ConferenceTaskManager;
import com.huawei.welink.calendar.ui.base.BaseActivity;
import com.huawei.welink.calendar.ui.view.capsule.ReadCapsuleContainer;
import com.huawei.welink.calendar.ui.view.webview.MyWebView;
import com.huawei.welink.calendar.util.bundle.BundleUtils;
import com.huawei.welink.calendar.util.bundle.ContactUtils;
import com.huawei.welink.calendar.util.date.DateTimeUtil;
import com.huawei.welink.calendar.util.date.TimeZoneUtils;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.mail.data.bd.ContactBD;

import org.greenrobot.eventbus.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import unnamed.AccountManager;
import unnamed.AccountUtils;
import unnamed.AppLogger2;
import unnamed.BundleTracker;
import unnamed.CalendarAnalytics;
import unnamed.CalendarQueryManager;
import unnamed.CalendarUtils;
import unnamed.ConferenceUtils;
import unnamed.DensityUtil;
import unnamed.DrawableUtils;
import unnamed.EventBeanStore;
import unnamed.EventBusMessage;
import unnamed.EventQueryHelper;
import unnamed.FontSizeManager;
import unnamed.HtmlTextUtils;
import unnamed.MeetingJoinHelper;
import unnamed.ParseUtils;
import unnamed.PopupWindowFactory;
import unnamed.ScheduleConverter;
import unnamed.ScheduleDbHelper;
import unnamed.ShareImageUtils;
import unnamed.StringSafeUtils;
import unnamed.SummaryParserV1;
import unnamed.SummaryParserV2;
import unnamed.ToastUtils;
import unnamed.UriRouter;
import unnamed.WebViewHelper;

public class CalendarScheduleDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView timeView;
    private String startTime;
    private LinearLayout addressLayout;
    private String endTime;
    private TextView placeView;
    private String subject;
    private LinearLayout organizerInviteLayout;
    private String location;
    private boolean hasRecur;
    private TextView organizerView;
    private EventSummary summary;
    private LinearLayout inviteLayout;
    private TextView inviteLabelView;
    private TextView inviterView;
    private String originalId;
    private TextView inviteCountView;
    private String selectedUid;
    private LinearLayout conferenceRoomLayout;
    private boolean requestSent;
    private TextView conferenceRoomLabelView;
    private TextView noResponseCountView;
    private WeActionMenuDialog optionDialog;
    private TextView conferenceRoomView;
    private BaseAdapter deleteMenuAdapter;
    private TextView contentView;
    private BaseAdapter editMenuAdapter;
    MyWebView contentWebView;
    private boolean isFromCard;
    private LinearLayout acceptArea;
    private EventBean eventBean;
    private LinearLayout acceptCapsuleContainer;
    private PopupWindow loadingPopup;
    private TextView acceptTextView;
    private TextView acceptCountView;
    private LinearLayout refuseArea;
    private String attachmentPath;
    private LinearLayout refuseCapsuleContainer;
    private TextView refuseTextView;
    private String fromSource;
    private TextView refuseCountView;
    private String hwaTab;
    private long startLoadTime;
    private LinearLayout noResponseArea;
    private long renderEndTime;
    private TextView addShareView;
    private String shareTarget;
    private String ownerAccount;
    private TravelBean travelInfo;
    private TextView refuseButton;
    private LinearLayout noResponseCapsuleContainer;
    private LinearLayout organizerContainer;
    private TextView acceptButton;
    private LinearLayout bottomLayout;
    private LinearLayout editLayout;
    private LinearLayout forwardLayout;
    private LinearLayout shareLayout;
    private TextView noResponseTextView;
    private LinearLayout inviterCapsuleContainer;
    private LinearLayout deleteLayout;
    private TextView joinMeetingView;
    private ImageView backIcon;
    private TextView titleView;
    private int scheduleStatus;
    private View containerView;
    private boolean isAllDay;
    private LinearLayout chatAndEmailLayout;
    private W3Dialog deleteDialog;
    private TextView groupChatView;
    private String[] editMenuItems;
    private TextView sendMailView;
    private String[] deleteMenuItems;
    private TextView noteView;
    private String repeatingTitle;
    private TextView titleTextView;
    private String logTag;
    private int editOnlyRequestCode;
    private int editAllRequestCode;
    private int editEventRequestCode;
    private int sendMailRequestCode;
    private int shareRequestCode;
    private int refuseOperationCode;
    private int deleteOperationCode;
    private int forwardOperationCode;
    private int shareOperationCode;
    private boolean showBodyPending;
    private ArrayList<PersonBD> attendees;
    private ArrayList<PersonBD> organizers;
    private ArrayList<PersonBD> acceptedAttendees;
    private ArrayList<PersonBD> refusedAttendees;
    private ArrayList<PersonBD> noResponseAttendees;
    private boolean inviterListExpanded;
    private String scheduleId;
    private int organizerRole;
    private int operateType;
    private Intent intent;
    private String exceptionStart;
    private CalendarQueryManager schedulePresenter;
    private CalendarScheduleBD schedule;
    private boolean popupReady;
    View snapshotView;
    private boolean forceRefresh;
    private String detailTypeName;
    private boolean scheduleDeleted;
    private CalendarQueryManager.StringCallback updateListener;
    private CalendarQueryManager.ScheduleCallback loadListener;
    private CalendarQueryManager.ScheduleCallback addShareListener;
    private CalendarQueryManager.ScheduleStringCallback imLoadListener;
    private CalendarQueryManager.ScheduleCallback publicAccountListener;
    Handler handler;

    public CalendarScheduleDetailActivity() {
        if (RedirectProxy.redirect("CalendarScheduleDetailActivity()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.logTag = "CalendarScheduleDetailActivity";
        this.editOnlyRequestCode = 10000;
        this.editAllRequestCode = 10001;
        this.editEventRequestCode = 10002;
        this.sendMailRequestCode = 10003;
        this.shareRequestCode = 10004;
        this.refuseOperationCode = 1;
        this.deleteOperationCode = 2;
        this.forwardOperationCode = 3;
        this.shareOperationCode = 4;
        this.showBodyPending = true;
        this.attendees = new ArrayList<>();
        this.organizers = new ArrayList<>(1);
        this.acceptedAttendees = new ArrayList<>();
        this.refusedAttendees = new ArrayList<>();
        this.noResponseAttendees = new ArrayList<>();
        this.inviterListExpanded = true;
        this.scheduleId = "";
        this.organizerRole = 1;
        this.operateType = -1;
        this.intent = null;
        this.exceptionStart = "0";
        this.schedulePresenter = new CalendarQueryManager();
        this.schedule = new CalendarScheduleBD();
        this.popupReady = true;
        this.snapshotView = null;
        this.forceRefresh = false;
        this.detailTypeName = "\u666e\u901a\u8be6\u60c5";
        this.scheduleDeleted = false;
        this.updateListener = new CalendarQueryManager.StringCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$16(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$16$PatchRedirect).isSupport;
            }

            @Override
            public void onPostExecute(String result) {
                if (RedirectProxy.redirect("onPostExecute(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$16$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity.getSchedule(CalendarScheduleDetailActivity.this).getExData9();
                if (TextUtils.isEmpty(result)) {
                    CalendarScheduleDetailActivity.this.dismissLoadingDlg();
                    return;
                }
                String[] split = result.split("_");
                boolean success = split.length == 2 && "0".equals(split[1]);
                if (success) {
                    AppLogger2.info("CalendarScheduleDetailActivity", "\u8f6c\u53d1\u6210\u529f!");
                } else {
                    AppLogger2.info("CalendarScheduleDetailActivity", "\u8f6c\u53d1\u5931\u8d25!");
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
            }
        };
        this.loadListener = new CalendarQueryManager.ScheduleCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$17(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$17$PatchRedirect).isSupport;
            }

            @Override
            public void onFinish(CalendarScheduleBD calendarScheduleBD) {
                if (RedirectProxy.redirect("onFinish(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                        new Object[]{calendarScheduleBD}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$17$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity.setTravelInfo(CalendarScheduleDetailActivity.this, ScheduleConverter.toTravelBean(calendarScheduleBD));
                CalendarScheduleDetailActivity.showSchedule(CalendarScheduleDetailActivity.this, calendarScheduleBD);
            }
        };
        this.addShareListener = new CalendarQueryManager.ScheduleCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$18(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$18$PatchRedirect).isSupport;
            }

            @Override
            public void onFinish(CalendarScheduleBD calendarScheduleBD) {
                if (RedirectProxy.redirect("onFinish(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                        new Object[]{calendarScheduleBD}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$18$PatchRedirect).isSupport) {
                    return;
                }
                if (calendarScheduleBD == null) {
                    ToastUtils.showWarning(R.string.calendar_share_add_schedule_failed);
                } else {
                    CalendarScheduleDetailActivity.showSchedule(CalendarScheduleDetailActivity.this, calendarScheduleBD);
                    ToastUtils.showSuccess(R.string.calendar_share_add_schedule_success);
                    CalendarScheduleDetailActivity.sendEventBusToSharedCardView(CalendarScheduleDetailActivity.this, calendarScheduleBD, 1);
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
            }
        };
        this.imLoadListener = new CalendarQueryManager.ScheduleStringCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$19(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$19$PatchRedirect).isSupport;
            }

            @Override
            public void onFinish(CalendarScheduleBD calendarScheduleBD, String str) {
                if (RedirectProxy.redirect("onFinish(com.huawei.welink.calendar.data.bd.CalendarScheduleBD,java.lang.String)",
                        new Object[]{calendarScheduleBD, str}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$19$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity.setShareTarget(CalendarScheduleDetailActivity.this, str);
                if (calendarScheduleBD != null) {
                    if (EventBeanStore.isCanceled(calendarScheduleBD)) {
                        ToastUtils.showWarning(R.string.calendar_schedule_is_canceled_or_deleted);
                        CalendarScheduleDetailActivity.this.finish();
                    } else {
                        CalendarScheduleDetailActivity.setTravelInfo(CalendarScheduleDetailActivity.this, ScheduleConverter.toTravelBean(calendarScheduleBD));
                        CalendarScheduleDetailActivity.showSchedule(CalendarScheduleDetailActivity.this, calendarScheduleBD);
                    }
                } else {
                    CalendarScheduleDetailActivity.showToast(CalendarScheduleDetailActivity.this);
                    CalendarScheduleDetailActivity.this.finish();
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
            }
        };
        this.publicAccountListener = new CalendarQueryManager.ScheduleCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$20(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$20$PatchRedirect).isSupport;
            }

            @Override
            public void onFinish(CalendarScheduleBD calendarScheduleBD) {
                if (RedirectProxy.redirect("onFinish(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                        new Object[]{calendarScheduleBD}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$20$PatchRedirect).isSupport) {
                    return;
                }
                if (calendarScheduleBD != null) {
                    if (CalendarScheduleDetailActivity.isAttendeeRefused(CalendarScheduleDetailActivity.this, calendarScheduleBD)) {
                        ToastUtils.showWarning(R.string.calendar_schedule_is_attendee_refuse);
                        CalendarScheduleDetailActivity.this.finish();
                    } else {
                        CalendarScheduleDetailActivity.setTravelInfo(CalendarScheduleDetailActivity.this, ScheduleConverter.toTravelBean(calendarScheduleBD));
                        CalendarScheduleDetailActivity.showSchedule(CalendarScheduleDetailActivity.this, calendarScheduleBD);
                    }
                } else {
                    CalendarScheduleDetailActivity.showToast(CalendarScheduleDetailActivity.this);
                    CalendarScheduleDetailActivity.this.finish();
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
            }
        };
        this.handler = new CalendarScheduleDetailActivity$MessageHandler(this);
    }

    private String getFileRootPath() {
        RedirectProxy.Result result = RedirectProxy.redirect("getFileRootPath()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        long accountId = MailApi.getInstance().getAccountId();
        long attachmentId = 0L;
        try {
            // the attachment id is the event id prefixed with "99"
            attachmentId = Long.valueOf("99" + this.eventBean.getEvent().getId());
        } catch (Exception e) {
            AppLogger2.exception(e);
        }
        return AttachmentUtilities.getAttachmentUri(accountId, attachmentId, false);
    }

    private void showBottomView(int i) {
        if (RedirectProxy.redirect("showBottomView(int)", new Object[]{new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        String meetingCode = this.summary.getMeetingCode();
        if (!CalendarUtils.isLiteVersion() && isOpenEvent()) {
            showBottomView1(meetingCode);
            return;
        }
        this.organizerInviteLayout.setVisibility(0);
        if (this.organizerRole == 0) {
            showBottomView2(i);
        } else {
            showBottomView3();
        }
        if (!CalendarUtils.isLiteVersion()) {
            showBottomView4();
            if (EventBeanStore.isExternalEvent(this.schedule) || EventBeanStore.isForwardForbidden(this.schedule)) {
                this.forwardLayout.setVisibility(8);
            }
            updateJoinMeetingView();
        }
    }

    private String getGmtTime() {
        RedirectProxy.Result result = RedirectProxy.redirect("getGmtTime()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        new TimeZoneUtils();
        TimeZone timeZone = TimeZone.getDefault();
        int dstSavings = timeZone.getDSTSavings();
        String formatTimeZone = TimeZoneUtils.formatTimeZone((timeZone.getRawOffset() + dstSavings) / 1000 / 60);
        if (TextUtils.isEmpty(formatTimeZone)) {
            formatTimeZone = "(UTC+08:00)";
        }
        return formatTimeZone.contains("UTC") ? formatTimeZone.replace("UTC", "GMT").substring(1, 10) : formatTimeZone;
    }

    private void showBottomView1(String meetingCode) {
        if (RedirectProxy.redirect("showBottomView1(java.lang.String)", new Object[]{meetingCode}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (ConferenceUtils.isLiveMeeting(this.summary.getMeetingType(), meetingCode)) {
            this.deleteLayout.setVisibility(0);
            this.editLayout.setVisibility(8);
            this.forwardLayout.setVisibility(8);
            this.shareLayout.setVisibility(8);
        } else {
            this.editLayout.setVisibility(0);
            this.deleteLayout.setVisibility(0);
        }
        setAcceptAndRefuseVisible(false);
        this.organizerInviteLayout.setVisibility(8);
        if (EventBeanStore.isLimitedEvent(this.schedule)) {
            this.deleteLayout.setVisibility(8);
        }
        updateJoinMeetingView();
    }

    static void showBody(CalendarScheduleDetailActivity activity) {
        if (RedirectProxy.redirect("access$100(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.showBody();
    }

    private void goEventEditActivity() {
        if (RedirectProxy.redirect("goEventEditActivity()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        Intent intent = new Intent(this, CalendarAddScheduleActivity.class);
        intent.putExtra("is_edit", 0);
        intent.putExtra("schedule_id", this.scheduleId);
        startActivityForResult(intent, 10002);
    }

    private void showBottomView2(int i) {
        if (RedirectProxy.redirect("showBottomView2(int)", new Object[]{new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.deleteLayout.setVisibility(0);
        setAcceptAndRefuseVisible(false);
        if ((isPersonCalendar() || EventBeanStore.isExternalEvent(this.schedule)) && i != 1) {
            Date date = CalendarUtils.acceptedTimes.get(this.scheduleId);
            if (date != null) {
                if (System.currentTimeMillis() - date.getTime() > 3000L) {
                    this.deleteLayout.setVisibility(8);
                    setAcceptAndRefuseVisible(true);
                }
            } else {
                this.deleteLayout.setVisibility(8);
                setAcceptAndRefuseVisible(true);
            }
        }
        this.editLayout.setVisibility(8);
        this.forwardLayout.setVisibility(0);
        if (isPersonCalendar()) {
            this.shareLayout.setVisibility(0);
        }
    }

    static boolean hasRecur(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1000(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return activity.hasRecur;
    }

    final void goGroupChat() {
        if (RedirectProxy.redirect("goGroupChat()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isPersonCalendar()) {
            ArrayList<String> arrayList = new ArrayList<>();
            if (!this.attendees.isEmpty()) {
                for (PersonBD personBD : this.attendees) {
                    arrayList.add(personBD.getAddress());
                }
            }
            if (!this.organizers.isEmpty()) {
                for (PersonBD personBD : this.organizers) {
                    arrayList.add(personBD.getAddress());
                }
            }
            if (arrayList.size() > 1) {
                groupChat(arrayList);
            } else {
                showRemindToast();
            }
        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            if (!this.attendees.isEmpty()) {
                for (PersonBD personBD : this.attendees) {
                    if (!TextUtils.isEmpty(personBD.getOriginalAddress())) {
                        arrayList.add(personBD.getOriginalAddress());
                        continue;
                    }
                    arrayList.add(personBD.getAddress());
                }
            }
            if (!this.organizers.isEmpty()) {
                for (PersonBD personBD : this.organizers) {
                    if (!TextUtils.isEmpty(personBD.getOriginalAddress())) {
                        arrayList.add(personBD.getOriginalAddress());
                        continue;
                    }
                    arrayList.add(personBD.getAddress());
                }
            }
            if (arrayList.size() >= 1) {
                ContactUtils.getInstance()
                        .getContactByEmailOrUserId(this, arrayList, ContactUtils.SearchParameterType.EMAIL,
                        new BundleUtils.ContactSearchCallback() {
                    {
                        boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$22(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                                new Object[]{CalendarScheduleDetailActivity.this}, this,
                                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$22$PatchRedirect).isSupport;
                    }

                    @Override
                    public void onSearchSuccess(List<ContactBD> list, int i) {
                        if (RedirectProxy.redirect("onSearchSuccess(java.util.List,int)",
                                new Object[]{list, new Integer(i)}, this,
                                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$22$PatchRedirect).isSupport) {
                            return;
                        }
                        ArrayList ids = new ArrayList<>();
                        for (ContactBD contactBD : list) {
                            ids.add(contactBD.getId());
                        }
                        CalendarScheduleDetailActivity.groupChat(CalendarScheduleDetailActivity.this, ids);
                    }

                    @Override
                    public void onSearchFail() {
                        if (RedirectProxy.redirect("onSearchFail()", new Object[0], this,
                                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$22$PatchRedirect).isSupport) {
                            return;
                        }
                        CalendarScheduleDetailActivity.dismissLoadingDialogForWebView(CalendarScheduleDetailActivity.this);
                    }
                });
            } else {
                showRemindToast();
            }
        }
    }

    private void showBottomView3() {
        if (RedirectProxy.redirect("showBottomView3()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.editLayout.setVisibility(0);
        this.deleteLayout.setVisibility(0);
        if (!CalendarUtils.isLiteVersion() && !EventBeanStore.isExternalEvent(this.schedule)) {
            this.shareLayout.setVisibility(0);
        } else {
            this.shareLayout.setVisibility(8);
        }
    }

    static String getExceptionStart(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1100(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return activity.exceptionStart;
    }

    final void goSendMail(Message message) {
        if (RedirectProxy.redirect("goSendMail(android.os.Message)", new Object[]{message}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        try {
            saveImageToFile(message);
            dismissLoadingDialogForWebView();
            ArrayList<PersonBD> arrayList = new ArrayList<>();
            for (PersonBD personBD : this.organizers) {
                arrayList.add(personBD);
            }
            for (PersonBD personBD : this.attendees) {
                if (!arrayList.contains(personBD)) {
                    arrayList.add(personBD);
                }
            }
            ContactUtils.getInstance().startContactPicker(this, arrayList, 1, "", 10003, isPersonCalendar() ? 5 : 2);
        } catch (Exception e) {
            AppLogger2.exception(e);
        }
    }

    private void showBottomView4() {
        if (RedirectProxy.redirect("showBottomView4()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isPersonCalendar() && isCloudConference()) {
            this.forwardLayout.setVisibility(8);
            this.shareLayout.setVisibility(8);
        }
        if (!"0".equals(this.schedule.getId()) && !isAttendeeRefused(this.schedule)) {
            this.bottomLayout.setVisibility(0);
            this.addShareView.setVisibility(8);
            sendEventBusToSharedCardView(this.schedule, 1);
        } else {
            this.bottomLayout.setVisibility(8);
            setAcceptAndRefuseVisible(false);
            this.addShareView.setVisibility(0);
            if (!TextUtils.isEmpty(this.ownerAccount)) {
                sendEventBusToSharedCardView(this.schedule, 0);
            }
        }
        if (EventBeanStore.isLimitedEvent(this.schedule)) {
            showBottomView5();
        }
        if (isCloudConference() && !isNotEndConference()) {
            this.editLayout.setVisibility(8);
        }
    }

    static String setExceptionStart(CalendarScheduleDetailActivity activity, String exceptionStart) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1102(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.lang.String)",
                new Object[]{activity, exceptionStart}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        activity.exceptionStart = exceptionStart;
        return exceptionStart;
    }

    private void groupChat(ArrayList<String> arrayList) {
        if (RedirectProxy.redirect("groupChat(java.util.ArrayList)", new Object[]{arrayList}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        String groupName = !TextUtils.isEmpty(this.subject) ? mgetString(R.string.calendar_subject) + ":" + this.subject : "";
        String imagePath = ShareImageUtils.getImagePath(this.attachmentPath);
        BundleUtils.createChatGroup(this, groupName, !isSummaryNull() ? imagePath : "", arrayList);
        dismissLoadingDialogForWebView();
    }

    private void showBottomView5() {
        if (RedirectProxy.redirect("showBottomView5()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        setAcceptAndRefuseVisible(false);
        this.editLayout.setVisibility(8);
        this.forwardLayout.setVisibility(8);
        this.shareLayout.setVisibility(8);
        this.deleteLayout.setVisibility(8);
        if (this.organizerRole == 1) {
            this.editLayout.setVisibility(0);
        }
        if (isCloudConference()) {
            this.editLayout.setVisibility(8);
        }
    }

    static String getStartTime(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1200(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return activity.startTime;
    }

    private void hideInvitersUI() {
        if (RedirectProxy.redirect("hideInvitersUI()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.inviterCapsuleContainer.getChildCount() > 0) {
            this.inviterCapsuleContainer.removeAllViews();
            this.inviterCapsuleContainer.setVisibility(8);
        }
        this.acceptArea.setVisibility(8);
        this.refuseArea.setVisibility(8);
        this.noResponseArea.setVisibility(8);
    }

    private void showConferenceRoom() {
        if (RedirectProxy.redirect("showConferenceRoom()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        String[] roomInfo = EventBeanStore.parseConferenceRoom(this.schedule.getExData10());
        if (roomInfo != null) {
            this.conferenceRoomLayout.setVisibility(0);
            String roomName = roomInfo[2];
            this.conferenceRoomView.setText(roomName);
        } else {
            AppLogger2.info("CalendarScheduleDetailActivity", "showConferenceRoom() \u65e0\u4f1a\u8bae\u5ba4\u4fe1\u606f");
        }
    }

    static String getOriginalId(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1300(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return activity.originalId;
    }

    private void inInitiatorInvitersList() {
        if (RedirectProxy.redirect("inInitiatorInvitersList()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.acceptedAttendees.clear();
        this.refusedAttendees.clear();
        this.noResponseAttendees.clear();
        for (PersonBD personBD : this.attendees) {
            int status = personBD.getStatus();
            if (personBD.getRelationShip() != 2) {
                if (status == 1) {
                    this.acceptedAttendees.add(personBD);
                    continue;
                }
                if (status == 4) {
                    this.acceptedAttendees.add(personBD);
                    continue;
                }
                if (status == 2) {
                    this.refusedAttendees.add(personBD);
                    continue;
                }
                this.noResponseAttendees.add(personBD);
            }
        }
        if (this.acceptCapsuleContainer.getChildCount() > 0) {
            this.acceptCapsuleContainer.removeAllViews();
        }
        ReadCapsuleContainer acceptContainer = new ReadCapsuleContainer(this, this.acceptedAttendees);
        this.acceptCapsuleContainer.addView(acceptContainer);
        if (this.refuseCapsuleContainer.getChildCount() > 0) {
            this.refuseCapsuleContainer.removeAllViews();
        }
        ReadCapsuleContainer refuseContainer = new ReadCapsuleContainer(this, this.refusedAttendees);
        this.refuseCapsuleContainer.addView(refuseContainer);
        if (this.acceptedAttendees.isEmpty()) {
            ((LinearLayout.LayoutParams) this.refuseArea.getLayoutParams()).topMargin = DensityUtil.dip2px(this, 8.0F);
        }
        if (this.noResponseCapsuleContainer.getChildCount() > 0) {
            this.noResponseCapsuleContainer.removeAllViews();
        }
        ReadCapsuleContainer noResponseContainer = new ReadCapsuleContainer(this, this.noResponseAttendees);
        this.noResponseCapsuleContainer.addView(noResponseContainer);
        if (this.acceptedAttendees.isEmpty() && this.refusedAttendees.isEmpty()) {
            ((LinearLayout.LayoutParams) this.noResponseArea.getLayoutParams()).topMargin = DensityUtil.dip2px(this, 8.0F);
        }
    }

    private void showDeleteSureDialog(int i, DialogInterface.OnClickListener onClickListener) {
        if (RedirectProxy.redirect("showDeleteSureDialog(int,android.content.DialogInterface$OnClickListener)",
                new Object[]{new Integer(i), onClickListener}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isUIUnavailable()) {
            return;
        }
        if (this.deleteDialog == null) {
            this.deleteDialog = new W3Dialog(this);
            this.deleteDialog.setNegativeButton(getResources().getString(R.string.calendar_cancel),
                    (dialogInterface, which) -> onCancelDeleteDialog(dialogInterface, which));
            this.deleteDialog.setPositiveButton(getResources().getString(R.string.calendar_ok), onClickListener);
            this.deleteDialog.setRightButtonColor(W3Dialog.RightButtonColor.RED);
        }
        this.deleteDialog.setBodyText(getResources()
                .getString(i == 0 ? R.string.calendar_is_delete_this_schedule
                : R.string.calendar_is_delete_all_schedule));
        this.deleteDialog.show();
    }

    static void startOperateAsyncTask(CalendarScheduleDetailActivity activity, String id, boolean all) {
        if (RedirectProxy.redirect("access$1400(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.lang.String,boolean)",
                new Object[]{activity, id, new Boolean(all)}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.startOperateAsyncTask(id, all);
    }

    private void initDeleteAdapter() {
        if (RedirectProxy.redirect("initDeleteAdapter()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.deleteMenuAdapter != null) {
            return;
        }
        List<WeActionMenuItem> arrayList = new ArrayList<>();
        for (int i = 0; i < this.deleteMenuItems.length; i++) {
            arrayList.add(new WeActionMenuItem(this.deleteMenuItems[i], WeActionMenuDialog.ITEM_STYLE_DELETE, 0, Integer.valueOf(i)));
        }
        this.deleteMenuAdapter = new WeActionMenuAdapter(this, arrayList);
    }

    private void showExceptionEventEdit() {
        if (RedirectProxy.redirect("showExceptionEventEdit()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        initEditAdapter();
        this.optionDialog.setMenuTitle(this.repeatingTitle);
        this.optionDialog.setMenuAdapter(this.editMenuAdapter);
        this.optionDialog.setOnMenuItemClick(new AdapterView.OnItemClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$9(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$9$PatchRedirect).isSupport;
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)",
                        new Object[]{adapterView, view, new Integer(i), new Long(j)}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$9$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity.getOptionDialog(CalendarScheduleDetailActivity.this).dismiss();
                int intValue = (Integer) ((WeActionMenuItem) adapterView.getAdapter().getItem(i)).tag;
                AppLogger2.debug("CalendarScheduleDetailActivity", "edit selected which = " + intValue);
                Intent intent = new Intent(CalendarScheduleDetailActivity.this, CalendarAddScheduleActivity.class);
                intent.putExtra("is_edit", 0);
                if (intValue == 0) {
                    AppLogger2.debug("CalendarScheduleDetailActivity",
                            " edit only exceptionStart = "
                            + CalendarScheduleDetailActivity.getExceptionStart(CalendarScheduleDetailActivity.this));
                    intent.putExtra("editOnly", true);
                    intent.putExtra("exceptionStart",
                            CalendarScheduleDetailActivity.getExceptionStart(CalendarScheduleDetailActivity.this));
                    intent.putExtra("currentStartTime",
                            CalendarScheduleDetailActivity.getStartTime(CalendarScheduleDetailActivity.this));
                    intent.putExtra("currentEndTime",
                            CalendarScheduleDetailActivity.getEndTime(CalendarScheduleDetailActivity.this));
                    intent.putExtra("schedule_id",
                            CalendarScheduleDetailActivity.getScheduleId(CalendarScheduleDetailActivity.this));
                    CalendarScheduleDetailActivity.this.startActivityForResult(intent, 10000);
                    AppLogger2.debug("CalendarScheduleDetailActivity",
                            "startActivity() exception eventId="
                            + CalendarScheduleDetailActivity.getScheduleId(CalendarScheduleDetailActivity.this));
                } else if (intValue == 1) {
                    intent.putExtra("editAll", true);
                    intent.putExtra("exceptionStart", "0");
                    intent.putExtra("schedule_id",
                            TextUtils.isEmpty(CalendarScheduleDetailActivity.getOriginalId(CalendarScheduleDetailActivity.this))
                            ? CalendarScheduleDetailActivity.getScheduleId(CalendarScheduleDetailActivity.this)
                            : CalendarScheduleDetailActivity.getOriginalId(CalendarScheduleDetailActivity.this));
                    CalendarScheduleDetailActivity.this.startActivityForResult(intent, 10001);
                    StringBuilder sb = new StringBuilder();
                    sb.append("startActivity() normal eventId=");
                    sb.append(TextUtils.isEmpty(CalendarScheduleDetailActivity.getOriginalId(CalendarScheduleDetailActivity.this))
                            ? CalendarScheduleDetailActivity.getScheduleId(CalendarScheduleDetailActivity.this)
                            : CalendarScheduleDetailActivity.getOriginalId(CalendarScheduleDetailActivity.this));
                    AppLogger2.debug("CalendarScheduleDetailActivity", sb.toString());
                }
            }
        });
        this.optionDialog.show();
    }

    static PopupWindow getLoadingPopup(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1500(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (PopupWindow) result.result;
        }
        return activity.loadingPopup;
    }

    private void initEditAdapter() {
        if (RedirectProxy.redirect("initEditAdapter()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.editMenuAdapter != null) {
            return;
        }
        List<WeActionMenuItem> arrayList = new ArrayList<>();
        for (int i = 0; i < this.editMenuItems.length; i++) {
            arrayList.add(new WeActionMenuItem(this.editMenuItems[i], WeActionMenuDialog.ITEM_STYLE_EDIT, 0, Integer.valueOf(i)));
        }
        this.editMenuAdapter = new WeActionMenuAdapter(this, arrayList);
    }

    private void showIM() {
        if (RedirectProxy.redirect("showIM()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        showLoadingDlg();
        String stringExtra = getIntent().getStringExtra("uid");
        String stringExtra2 = getIntent().getStringExtra("ownerAccount");
        String stringExtra3 = getIntent().getStringExtra("fileName");
        String stringExtra4 = getIntent().getStringExtra("recurrenceId");
        if (TextUtils.isEmpty(stringExtra2)) {
            stringExtra2 = AccountUtils.getCurrentAccount();
        }
        this.schedulePresenter.loadImCardSchedule(stringExtra2, stringExtra, stringExtra3, stringExtra4, this.imLoadListener);
        if (!TextUtils.isEmpty(stringExtra4)) {
            this.exceptionStart = stringExtra4;
        }
        this.ownerAccount = stringExtra2;
        this.hwaTab = "\u5176\u4ed6";
        this.fromSource = "IM\u6d88\u606f\u5361\u7247";
    }

    static String getEndTime(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1600(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return activity.endTime;
    }

    private void initInvitersList() {
        if (RedirectProxy.redirect("initInvitersList()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.inviterCapsuleContainer.getChildCount() > 0) {
            this.inviterCapsuleContainer.removeAllViews();
        }
        ReadCapsuleContainer container = new ReadCapsuleContainer(this, this.attendees);
        this.inviterCapsuleContainer.addView(container);
    }

    private void showProcessDataDialog(Message message, View view) {
        if (RedirectProxy.redirect("showProcessDataDialog(android.os.Message,android.view.View)",
                new Object[]{message, view}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showWarning(R.string.calendar_un_network);
            return;
        }
        if (this.popupReady) {
            this.popupReady = false;
            this.loadingPopup = PopupWindowFactory.showLoadingPopup(this, null, view);
            this.handler.postDelayed(new Runnable() {
                {
                    boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$4(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                            new Object[]{CalendarScheduleDetailActivity.this}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$4$PatchRedirect).isSupport;
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$4$PatchRedirect).isSupport) {
                        return;
                    }
                    CalendarScheduleDetailActivity.dismissLoadingDialogForWebView(CalendarScheduleDetailActivity.this);
                }
            }, 5000L);
            this.handler.sendMessage(message);
        }
    }

    static ArrayList getAttendees(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1700(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (ArrayList) result.result;
        }
        return activity.attendees;
    }

    private void initOptionDialog() {
        if (RedirectProxy.redirect("initOptionDialog()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.optionDialog != null) {
            return;
        }
        this.optionDialog = new WeActionMenuDialog(this);
    }

    private void showPubsub() {
        if (RedirectProxy.redirect("showPubsub()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        showLoadingDlg();
        String stringExtra = getIntent().getStringExtra("fileName");
        String stringExtra2 = getIntent().getStringExtra("uuid");
        String stringExtra3 = getIntent().getStringExtra("recurrenceId");
        String account = AccountUtils.getCurrentAccount();
        this.schedulePresenter.loadPubsubSchedule(account, stringExtra2, stringExtra, stringExtra3, this.publicAccountListener);
        if (!TextUtils.isEmpty(stringExtra3)) {
            this.exceptionStart = stringExtra3;
        }
        this.hwaTab = "\u5176\u4ed6";
        this.fromSource = "\u516c\u4f17\u53f7";
    }

    static void removeSelectedList(CalendarScheduleDetailActivity activity, ArrayList list, ArrayList removed) {
        if (RedirectProxy.redirect("access$1800(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.util.ArrayList,java.util.ArrayList)",
                new Object[]{activity, list, removed}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.removeSelectedList(list, removed);
    }

    private void initOrganizer() {
        if (RedirectProxy.redirect("initOrganizer()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.organizerContainer.getChildCount() > 0) {
            this.organizerContainer.removeAllViews();
        }
        ReadCapsuleContainer container = new ReadCapsuleContainer(this, this.organizers,
                getResources().getColor(R.color.calendar_button_text));
        this.organizerContainer.addView(container);
    }

    private void showRemindToast() {
        if (RedirectProxy.redirect("showRemindToast()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        ToastUtils.showWarning(R.string.calendar_mail_group_chat_warning);
        dismissLoadingDialogForWebView();
    }

    static void onOperateResult(CalendarScheduleDetailActivity activity, String result, long startTime) {
        if (RedirectProxy.redirect("access$1900(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.lang.String,long)",
                new Object[]{activity, result, new Long(startTime)}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.onOperateResult(result, startTime);
    }

    private void initViewData() {
        if (RedirectProxy.redirect("initViewData()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.timeView.setText("--");
        this.titleTextView.setText(this.subject);
        if (!TextUtils.isEmpty(StringSafeUtils.nullToEmpty(this.location))) {
            this.addressLayout.setVisibility(0);
            this.placeView.setText(this.location);
        }
    }

    private void showSchedule(CalendarScheduleBD calendarScheduleBD) {
        if (RedirectProxy.redirect("showSchedule(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                new Object[]{calendarScheduleBD}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        this.startLoadTime = currentTimeMillis;
        this.schedule = calendarScheduleBD;
        if (calendarScheduleBD == null) {
            showSchedule1();
            return;
        }
        if (!calendarScheduleBD.getId().equals(this.scheduleId)) {
            this.scheduleId = calendarScheduleBD.getId();
        }
        if (!EventBeanStore.isCanceled(calendarScheduleBD) && !EventBeanStore.isDeleted(calendarScheduleBD)) {
            showSchedule0(calendarScheduleBD);
            AppLogger2.debug("CalendarScheduleDetailActivity", "status = " + this.scheduleStatus);
            AppLogger2.debug("CalendarScheduleDetailActivity", "isOrganizer = " + this.organizerRole);
            updateInvitersUI();
            setInvitersNum();
            if (ParseUtils.parseLong(this.startTime) == 0L || this.forceRefresh) {
                this.startTime = calendarScheduleBD.getStart();
            }
            if (ParseUtils.parseLong(this.endTime) == 0L || this.forceRefresh) {
                this.endTime = calendarScheduleBD.getEnd();
            }
            showSchedule2(calendarScheduleBD);
            if (CalendarUtils.isValidInterval(System.currentTimeMillis(), currentTimeMillis)) {
                long loadedTime = System.currentTimeMillis();
                long duration = loadedTime - currentTimeMillis;
                if (this.isFromCard) {
                    CalendarAnalytics.reportCardOpenTime(this, currentTimeMillis, loadedTime, duration);
                }
                AppLogger2.debug("CalendarScheduleDetailActivity",
                        "\u65e5\u7a0b\u8be6\u60c5\u8fdb\u5165\u6d88\u8017\u7684\u65f6\u95f4" + duration + "\u6beb\u79d2");
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            this.renderEndTime = currentTimeMillis2;
            long loadStart = this.startLoadTime;
            CalendarAnalytics.reportDetailView(this, this.fromSource, this.hwaTab, this.detailTypeName, this.subject,
                    loadStart, currentTimeMillis2, currentTimeMillis2 - loadStart);
            return;
        }
        ToastUtils.showWarning(R.string.calendar_schedule_is_canceled_or_deleted);
        finish();
    }

    static void onPostExecute1(CalendarScheduleDetailActivity activity, String result) {
        if (RedirectProxy.redirect("access$2000(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.lang.String)",
                new Object[]{activity, result}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.onPostExecute1(result);
    }

    private boolean isAttendeeRefused(CalendarScheduleBD calendarScheduleBD) {
        RedirectProxy.Result result = RedirectProxy.redirect("isAttendeeRefused(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                new Object[]{calendarScheduleBD}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.organizerRole = ParseUtils.parseInt(calendarScheduleBD.getIsOrganizer());
        int sort = this.scheduleStatus = calendarScheduleBD.getSort();
        return this.organizerRole == 0 && sort == 2;
    }

    private void showSchedule0(CalendarScheduleBD calendarScheduleBD) {
        if (RedirectProxy.redirect("showSchedule0(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                new Object[]{calendarScheduleBD}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        PersonBD creator = calendarScheduleBD.getCreator();
        if (calendarScheduleBD.getPersons() != null) {
            this.attendees.clear();
            this.attendees.addAll(calendarScheduleBD.getPersons());
        } else {
            this.attendees.clear();
        }
        this.hasRecur = calendarScheduleBD.getHasRecur() != null && !TextUtils.isEmpty(calendarScheduleBD.getHasRecur().getIcsRecur());
        this.originalId = calendarScheduleBD.getOriginalId();
        this.scheduleStatus = calendarScheduleBD.getSort();
        this.organizerRole = ParseUtils.parseInt(calendarScheduleBD.getIsOrganizer());
        if (creator != null) {
            String address = creator.getAddress();
            ContactUtils.getInstance().removeOrganizer1(address, this.attendees);
        }
        if (creator != null && (this.organizers.isEmpty() || !creator.equals(this.organizers.get(0)))) {
            startUpdateNameAsyncTask(calendarScheduleBD);
        }
        if (AccountManager.getInstance().isBundleInstalled("welink.mail")) {
            showSchedule2();
        }
    }

    static int setOperateType(CalendarScheduleDetailActivity activity, int operateType) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$202(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,int)",
                new Object[]{activity, new Integer(operateType)}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        activity.operateType = operateType;
        return operateType;
    }

    private boolean isCircleConference() {
        RedirectProxy.Result result = RedirectProxy.redirect("isCircleConference()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return (this.hasRecur || !"0".equals(this.schedule.getExceptionStart())) && isCloudConference();
    }

    private void showSchedule1() {
        if (RedirectProxy.redirect("showSchedule1()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.scheduleDeleted) {
            ToastUtils.showWarning(R.string.calendar_schedule_is_canceled_or_deleted);
            finish();
            return;
        }
        // retry once by uid when the schedule can not be found by id
        if (!this.requestSent && !TextUtils.isEmpty(this.selectedUid)) {
            this.requestSent = !this.requestSent;
            String account = AccountUtils.getCurrentAccount();
            this.schedulePresenter.loadScheduleByUid(account, this.selectedUid, false, this.exceptionStart, this.loadListener);
        } else {
            finish();
        }
    }

    static void showToastDeleteSuccess(CalendarScheduleDetailActivity activity) {
        if (RedirectProxy.redirect("access$2100(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.showToastDeleteSuccess();
    }

    private boolean isExceptionEvent() {
        RedirectProxy.Result result = RedirectProxy.redirect("isExceptionEvent()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        if (!this.hasRecur) {
            String exceptionStart = this.exceptionStart;
            if (exceptionStart == null || "0".equals(exceptionStart)) {
                return false;
            }
        }
        return true;
    }

    private void showSchedule2() {
        if (RedirectProxy.redirect("showSchedule2()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.attendees.size() >= 1) {
            findViewById(R.id.view_line).setVisibility(0);
            this.chatAndEmailLayout.setVisibility(0);
            this.inviteLayout.setVisibility(0);
            LinearLayout linearLayout = this.organizerInviteLayout;
            linearLayout.setPadding(linearLayout.getPaddingLeft(), this.organizerInviteLayout.getPaddingTop(),
                    this.organizerInviteLayout.getPaddingRight(), DensityUtil.dip2px(this, 8.0F));
        } else {
            findViewById(R.id.view_line).setVisibility(8);
            this.chatAndEmailLayout.setVisibility(8);
            LinearLayout linearLayout = this.organizerInviteLayout;
            linearLayout.setPadding(linearLayout.getPaddingLeft(), this.organizerInviteLayout.getPaddingTop(),
                    this.organizerInviteLayout.getPaddingRight(), DensityUtil.dip2px(this, 16.0F));
        }
    }

    static void updateOrganiserUI(CalendarScheduleDetailActivity activity, PersonBD personBD) {
        if (RedirectProxy.redirect("access$2200(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,com.huawei.welink.calendar.data.bd.PersonBD)",
                new Object[]{activity, personBD}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.updateOrganiserUI(personBD);
    }

    private boolean isNotEndConference() {
        RedirectProxy.Result result = RedirectProxy.redirect("isNotEndConference()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        try {
            return Long.parseLong(this.schedule.getEnd()) * 1000L >= System.currentTimeMillis();
        } catch (Exception e) {
            AppLogger2.error("CalendarScheduleDetailActivity", "isNotEndConference() error:" + e.getMessage());
            return false;
        }
    }

    private void showSchedule2(CalendarScheduleBD calendarScheduleBD) {
        if (RedirectProxy.redirect("showSchedule2(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                new Object[]{calendarScheduleBD}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        Date date = new Date();
        Date date2 = new Date();
        String startDate;
        String endDate;
        try {
            date.setTime(Long.parseLong(this.startTime) * 1000L);
            startDate = DateTimeUtil.format(date, "yyyy/MM/dd HH:mm");
            date2.setTime(Long.parseLong(this.endTime) * 1000L);
            endDate = DateTimeUtil.format(date2, "yyyy/MM/dd HH:mm");
            AppLogger2.debug("CalendarScheduleDetailActivity",
                    "CalendarScheduleDetailActivity -> startDate = " + startDate + ", endDate=" + endDate);
        } catch (Exception e) {
            AppLogger2.error("CalendarScheduleDetailActivity", "\u5f02\u5e38\u4fe1\u606f1 " + e);
            this.startTime = calendarScheduleBD.getStart();
            this.endTime = calendarScheduleBD.getEnd();
            date.setTime(Long.parseLong(this.startTime) * 1000L);
            startDate = DateTimeUtil.format(date, "yyyy/MM/dd HH:mm");
            date2.setTime(Long.parseLong(this.endTime) * 1000L);
            endDate = DateTimeUtil.format(date2, "yyyy/MM/dd HH:mm");
            AppLogger2.debug("CalendarScheduleDetailActivity",
                    "CalendarScheduleDetailActivity -> 1 startDate = " + startDate + ", endDate=" + endDate);
        }
        this.isAllDay = "1".equals(calendarScheduleBD.getIsAllDayEvent());
        AppLogger2.debug("CalendarScheduleDetailActivity", "CalendarScheduleDetailActivity -> isAllDay = ");
        if (this.isAllDay) {
            this.timeView.setText(getResources().getString(R.string.calendar_schedule_deadline_all_day_date));
        } else if (EventBeanStore.isCrossDay(calendarScheduleBD)) {
            this.timeView.setText(startDate + " - " + endDate);
        } else {
            try {
                this.timeView.setText(startDate.substring(11, 16) + " - " + endDate.substring(11, 16));
            } catch (Exception e) {
                AppLogger2.error("CalendarScheduleDetailActivity", "\u5f02\u5e38\u4fe1\u606f2 " + e);
            }
        }
        this.subject = StringSafeUtils.nullToEmpty(calendarScheduleBD.getSubject());
        this.titleTextView.setText(this.subject);
        this.location = calendarScheduleBD.getLocation();
        if (!TextUtils.isEmpty(StringSafeUtils.nullToEmpty(this.location))) {
            this.addressLayout.setVisibility(0);
            this.placeView.setText(StringSafeUtils.nullToEmpty(this.location));
        } else {
            this.addressLayout.setVisibility(8);
        }
        if (isTravel()) {
            this.joinMeetingView.setVisibility(0);
            this.joinMeetingView.setText(LanguageUtil.isChinese() ? this.travelInfo.titleZh : this.travelInfo.titleEn);
            this.deleteLayout.setVisibility(0);
            this.editLayout.setVisibility(8);
            this.forwardLayout.setVisibility(8);
            this.shareLayout.setVisibility(8);
            this.organizerInviteLayout.setVisibility(8);
            if (this.contentWebView != null) {
                showWebViewloadDataWithBaseURL(EventBeanStore.getSummaryHtml(calendarScheduleBD));
            }
        } else {
            startParseSummary(calendarScheduleBD, startDate, endDate);
            if (this.contentWebView != null) {
                showWebViewloadDataWithBaseURL(EventBeanStore.getSummaryHtml(calendarScheduleBD));
            }
            showBottomView(this.scheduleStatus);
            if (isPersonCalendar() && (isCircleConference() || isOffLineConference())) {
                this.editLayout.setVisibility(8);
                this.deleteLayout.setVisibility(8);
                this.shareLayout.setVisibility(8);
                this.forwardLayout.setVisibility(8);
            }
        }
    }

    static CalendarScheduleBD getSchedule(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2300(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (CalendarScheduleBD) result.result;
        }
        return activity.schedule;
    }

    private boolean isNotExceptionFromIM() {
        RedirectProxy.Result result = RedirectProxy.redirect("isNotExceptionFromIM()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return !TextUtils.isEmpty(this.ownerAccount) && (TextUtils.isEmpty(this.exceptionStart) || "0".equals(this.exceptionStart));
    }

    private void showToastDeleteSuccess() {
        if (RedirectProxy.redirect("showToastDeleteSuccess()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.organizerRole == 1 || isOpenEvent()) {
            ToastUtils.showSuccess(R.string.calendar_delete_schedule_success);
        }
    }

    static TravelBean setTravelInfo(CalendarScheduleDetailActivity activity, TravelBean travelInfo) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2402(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,com.huawei.welink.calendar.data.bd.TravelBean)",
                new Object[]{activity, travelInfo}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (TravelBean) result.result;
        }
        activity.travelInfo = travelInfo;
        return travelInfo;
    }

    private boolean isOffLineConference() {
        RedirectProxy.Result result = RedirectProxy.redirect("isOffLineConference()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        CalendarScheduleBD calendarScheduleBD = this.schedule;
        if (calendarScheduleBD == null) {
            return false;
        }
        return !TextUtils.isEmpty(calendarScheduleBD.getWelinkUid()) && !isCloudConference();
    }

    private void showWebViewloadDataWithBaseURL(String str) {
        if (RedirectProxy.redirect("showWebViewloadDataWithBaseURL(java.lang.String)", new Object[]{str}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            String html = WebViewHelper.getInstance().formatHtml(str);
            WebView webView = this.contentWebView;
            if (webView != null) {
                webView.loadDataWithBaseURL("http:///", html, "text/html", "utf-8", null);
            }
        } else {
            this.contentWebView.loadDataWithBaseURL("http:///", "", "text/html", "utf-8", null);
        }
        this.showBodyPending = true;
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                {
                    boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$2(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                            new Object[]{CalendarScheduleDetailActivity.this}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$2$PatchRedirect).isSupport;
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$2$PatchRedirect).isSupport) {
                        return;
                    }
                    CalendarScheduleDetailActivity.showBody(CalendarScheduleDetailActivity.this);
                }
            }, 500L);
        }
    }

    static void showSchedule(CalendarScheduleDetailActivity activity, CalendarScheduleBD calendarScheduleBD) {
        if (RedirectProxy.redirect("access$2500(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                new Object[]{activity, calendarScheduleBD}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.showSchedule(calendarScheduleBD);
    }

    private boolean isOpenEvent() {
        RedirectProxy.Result result = RedirectProxy.redirect("isOpenEvent()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        PersonBD creator = this.schedule.getCreator();
        return isPersonCalendar() && creator == null && this.attendees.isEmpty();
    }

    private void startLoadAsyncTask() {
        if (RedirectProxy.redirect("startLoadAsyncTask()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        AppLogger2.debug("CalendarScheduleDetailActivity", "startLoadAsyncTask");
        AppLogger2.debug("CalendarScheduleDetailActivity", "ClientUid:" + this.selectedUid);
        this.schedulePresenter.loadSchedule(null, this.scheduleId, this.exceptionStart, this.loadListener);
    }

    static void sendEventBusToSharedCardView(CalendarScheduleDetailActivity activity, CalendarScheduleBD calendarScheduleBD, int value) {
        if (RedirectProxy.redirect("access$2600(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,com.huawei.welink.calendar.data.bd.CalendarScheduleBD,int)",
                new Object[]{activity, calendarScheduleBD, new Integer(value)}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.sendEventBusToSharedCardView(calendarScheduleBD, value);
    }

    private boolean isPersonCalendarForAttendeeDelete() {
        RedirectProxy.Result result = RedirectProxy.redirect("isPersonCalendarForAttendeeDelete()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return isPersonCalendar() && this.organizerRole != 1;
    }

    private void startOperateAsyncTask(String str) {
        if (RedirectProxy.redirect("startOperateAsyncTask(java.lang.String)", new Object[]{str}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        startOperateAsyncTask(str, false);
    }

    static String setShareTarget(CalendarScheduleDetailActivity activity, String shareTarget) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2702(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.lang.String)",
                new Object[]{activity, shareTarget}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        activity.shareTarget = shareTarget;
        return shareTarget;
    }

    private boolean isSummaryNull() {
        RedirectProxy.Result result = RedirectProxy.redirect("isSummaryNull()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        String summaryHtml = EventBeanStore.getSummaryHtml(this.schedule);
        String plainText = HtmlTextUtils.toPlainText(summaryHtml, true);
        return TextUtils.isEmpty(summaryHtml) || TextUtils.isEmpty(plainText);
    }

    private void startOperateAsyncTask(String str, boolean all) {
        if (RedirectProxy.redirect("startOperateAsyncTask(java.lang.String,boolean)", new Object[]{str, new Boolean(all)},
                this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (!CalendarUtils.isNetworkAvailable(this)) {
            ToastUtils.showWarning(R.string.calendar_un_network);
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        AppLogger2.debug("CalendarScheduleDetailActivity", "startOperateAsyncTask");
        showLoadingDlg();
        int operateType = this.operateType;
        String exceptionStart;
        if (operateType != 0 && operateType != 1 && !all) {
            exceptionStart = this.exceptionStart;
        } else {
            exceptionStart = "";
        }
        if (isPersonCalendar()) {
            if (this.organizerRole == 1 && this.operateType == 2 && isCloudConference() && isNotEndConference()) {
                onPersonCalendar1();
            } else {
                onPersonCalendar2(str, exceptionStart);
            }
        } else {
            onNoPersonCalendar(str, exceptionStart);
        }
    }

    static void showToast(CalendarScheduleDetailActivity activity) {
        if (RedirectProxy.redirect("access$2800(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.showToast();
    }

    private boolean isTravel() {
        RedirectProxy.Result result = RedirectProxy.redirect("isTravel()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        TravelBean travelBean = this.travelInfo;
        return travelBean != null && !TextUtils.isEmpty(travelBean.url);
    }

    private void startParseSummary(CalendarScheduleBD calendarScheduleBD, String startDate, String endDate) {
        if (RedirectProxy.redirect("startParseSummary(com.huawei.welink.calendar.data.bd.CalendarScheduleBD,java.lang.String,java.lang.String)",
                new Object[]{calendarScheduleBD, startDate, endDate}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (CalendarUtils.isLiteVersion()) {
            this.summary = SummaryParserV1.getInstance().parse(calendarScheduleBD.getSummary());
        } else {
            this.summary = SummaryParserV2.getInstance().parse(EventBeanStore.getSummaryHtml(calendarScheduleBD));
            this.summary.setSubject(calendarScheduleBD.getSubject());
        }
        if (this.summary.getMeetingType() > 0 && EventBeanStore.isCrossDay(calendarScheduleBD)) {
            this.timeView.setText(startDate + " - " + endDate);
        }
        if (this.joinMeetingView != null && ConferenceUtils.hasMeetingInfo(this.summary.getMeetingType(), this.summary.getMeetingCode())) {
            showConferenceRoom();
            this.joinMeetingView.setVisibility(0);
            this.contentView.setText(getResources().getString(R.string.calendar_detail_meeting_info));
            if (!CalendarUtils.isLiteVersion() && ConferenceUtils.isLiveMeeting(this.summary.getMeetingType(), this.summary.getMeetingCode())) {
                if (ConferenceUtils.isLiveBroadcast(this.summary.getMeetingType(), this.summary.getMeetingCode())) {
                    this.joinMeetingView.setText(R.string.calendar_join_meeting_live1);
                } else {
                    this.joinMeetingView.setText(R.string.calendar_join_meeting_live);
                }
            }
        } else {
            updateBottomOperateView();
        }
    }

    static boolean isAttendeeRefused(CalendarScheduleDetailActivity activity, CalendarScheduleBD calendarScheduleBD) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2900(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                new Object[]{activity, calendarScheduleBD}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return activity.isAttendeeRefused(calendarScheduleBD);
    }

    private void onConfirmDeleteSingle(DialogInterface dialogInterface, int i) {
        if (RedirectProxy.redirect("lambda$deleteSchedule$0(android.content.DialogInterface,int)",
                new Object[]{dialogInterface, new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        dismissDeleteSuareDialog();
        startOperateAsyncTask(this.scheduleId);
    }

    private void startUpdateNameAsyncTask(CalendarScheduleBD calendarScheduleBD) {
        if (RedirectProxy.redirect("startUpdateNameAsyncTask(com.huawei.welink.calendar.data.bd.CalendarScheduleBD)",
                new Object[]{calendarScheduleBD}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        AppLogger2.debug("CalendarScheduleDetailActivity", "startUpateNameAsyncTask");
        this.schedulePresenter.updateOrganizerName(calendarScheduleBD, new CalendarQueryManager.PersonCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$15(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$15$PatchRedirect).isSupport;
            }

            @Override
            public void canPostExecute(PersonBD personBD) {
                if (RedirectProxy.redirect("canPostExecute(com.huawei.welink.calendar.data.bd.PersonBD)",
                        new Object[]{personBD}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$15$PatchRedirect).isSupport) {
                    return;
                }
                if (personBD != null && !CalendarScheduleDetailActivity.this.isUIUnavailable()) {
                    CalendarScheduleDetailActivity.updateOrganiserUI(CalendarScheduleDetailActivity.this, personBD);
                }
            }
        });
    }

    static boolean isPersonCalendar(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$300(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return activity.isPersonCalendar();
    }

    private void stopAllAsyncTask() {
        if (RedirectProxy.redirect("stopAllAsyncTask()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.schedulePresenter.cancelAllTasks();
    }

    static View getSnapshotView(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3000(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        return activity.snapshotView;
    }

    private void onConfirmDeleteSeries(DialogInterface dialogInterface, int i) {
        if (RedirectProxy.redirect("lambda$deleteSchedule$1(android.content.DialogInterface,int)",
                new Object[]{dialogInterface, new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        dismissDeleteSuareDialog();
        startOperateAsyncTask(this.scheduleId);
    }

    private void updateBottomOperateView() {
        if (RedirectProxy.redirect("updateBottomOperateView()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.joinMeetingView.getVisibility() != 8) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.editLayout.getLayoutParams();
        layoutParams.weight = 1.0F;
        layoutParams.width = -2;
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.forwardLayout.getLayoutParams();
        layoutParams2.weight = 1.0F;
        layoutParams2.width = -2;
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.shareLayout.getLayoutParams();
        layoutParams3.weight = 1.0F;
        layoutParams3.width = -2;
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.deleteLayout.getLayoutParams();
        layoutParams4.weight = 1.0F;
        layoutParams4.width = -2;
    }

    static View setSnapshotView(CalendarScheduleDetailActivity activity, View view) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3002(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,android.view.View)",
                new Object[]{activity, view}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        activity.snapshotView = view;
        return view;
    }

    private void updateInvitersUI() {
        if (RedirectProxy.redirect("updateInvitersUI()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (!TextUtils.isEmpty(this.scheduleId)) {
            this.eventBean = EventQueryHelper.getEventBean(this.scheduleId);
            inInitiatorInvitersList();
        }
    }

    static MyWebView getContentWebView(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3100(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (MyWebView) result.result;
        }
        return activity.contentWebView;
    }

    private void onConfirmDeleteForced(DialogInterface dialogInterface, int i) {
        if (RedirectProxy.redirect("lambda$deleteSchedule$2(android.content.DialogInterface,int)",
                new Object[]{dialogInterface, new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        dismissDeleteSuareDialog();
        startOperateAsyncTask(this.scheduleId, true);
    }

    private void updateJoinMeetingView() {
        if (RedirectProxy.redirect("updateJoinMeetingView()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.editLayout.getVisibility() == 8 && this.forwardLayout.getVisibility() == 8
                && this.shareLayout.getVisibility() == 8 && this.deleteLayout.getVisibility() == 8) {
            this.joinMeetingView.setTextSize(2, 16.0F);
            this.joinMeetingView.setPadding(0, DensityUtil.dip2px(this, 10.0F), 0, DensityUtil.dip2px(this, 10.0F));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.joinMeetingView.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = DensityUtil.dip2px(this, 12.0F);
            layoutParams.bottomMargin = DensityUtil.dip2px(this, 12.0F);
        }
    }

    static Handler getHandler(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3200(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Handler) result.result;
        }
        return activity.handler;
    }

    private void updateOrganiserUI(PersonBD personBD) {
        if (RedirectProxy.redirect("updateOrganiserUI(com.huawei.welink.calendar.data.bd.PersonBD)", new Object[]{personBD},
                this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.organizers.clear();
        this.organizers.add(personBD);
        initOrganizer();
    }

    static void saveImageToFile(CalendarScheduleDetailActivity activity, Message message) {
        if (RedirectProxy.redirect("access$3300(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,android.os.Message)",
                new Object[]{activity, message}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.saveImageToFile(message);
    }

    private void onConfirmDeleteWithNotice(DialogInterface dialogInterface, int i) {
        if (RedirectProxy.redirect("lambda$deleteSchedule$3(android.content.DialogInterface,int)",
                new Object[]{dialogInterface, new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        dismissDeleteSuareDialog();
        startOperateAsyncTask(this.scheduleId);
    }

    static void goGroupChat(CalendarScheduleDetailActivity activity) {
        if (RedirectProxy.redirect("access$3400(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.goGroupChat();
    }

    static void goSendMail(CalendarScheduleDetailActivity activity, Message message) {
        if (RedirectProxy.redirect("access$3500(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,android.os.Message)",
                new Object[]{activity, message}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.goSendMail(message);
    }

    private void onCancelDeleteDialog(DialogInterface dialogInterface, int i) {
        if (RedirectProxy.redirect("lambda$showDeleteSureDialog$4(android.content.DialogInterface,int)",
                new Object[]{dialogInterface, new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.deleteDialog.dismiss();
    }

    private void getIntentData() {
        if (RedirectProxy.redirect("getIntentData()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        Intent intent = getIntent();
        this.intent = intent;
        this.scheduleId = intent.getStringExtra("schedule_id");
        this.exceptionStart = intent.getStringExtra("exceptionStart");
        this.startTime = intent.getStringExtra("currentStartTime");
        this.endTime = intent.getStringExtra("currentEndTime");
        this.subject = intent.getStringExtra("subject");
        this.location = intent.getStringExtra("location");
        this.selectedUid = intent.getStringExtra("selectUID");
        this.isFromCard = intent.getBooleanExtra("isFromCard", false);
        this.fromSource = intent.getStringExtra("hwa_from");
        this.hwaTab = intent.getStringExtra("hwa_tab");
        if (TextUtils.isEmpty(this.exceptionStart)) {
            this.exceptionStart = "0";
        }
    }

    static void showBodyHandler(CalendarScheduleDetailActivity activity) {
        if (RedirectProxy.redirect("access$3600(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.showBodyHandler();
    }

    static void groupChat(CalendarScheduleDetailActivity activity, ArrayList list) {
        if (RedirectProxy.redirect("access$3700(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.util.ArrayList)",
                new Object[]{activity, list}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.groupChat(list);
    }

    private boolean notLoginEmail() {
        RedirectProxy.Result result = RedirectProxy.redirect("notLoginEmail()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        boolean notLogin = false;
        if (AccountManager.getInstance().isBundleInstalled("welink.mail") && !CalendarApi.isLoginSuccessful()) {
            ToastUtils.showWarning(R.string.calendar_mail_no_login);
            notLogin = true;
        }
        return notLogin;
    }

    private void initViews() {
        if (RedirectProxy.redirect("initViews()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        setSVG();
        initViews1();
        initViews2();
        initViewData();
        initOptionDialog();
        initWebView();
        setFontSize();
        findViewById(R.id.view_line_split_note).setVisibility(8);
        this.noteView.setVisibility(8);
    }

    private void initViews1() {
        if (RedirectProxy.redirect("initViews1()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.backIcon = (ImageView) findViewById(R.id.iv_head_left);
        this.backIcon.setVisibility(0);
        this.backIcon.setOnClickListener(this);
        this.titleView = (TextView) findViewById(R.id.tv_head_middle);
        FontSizeManager.getInstance().applyTitleStyle(this.titleView);
        this.titleView.setText(R.string.calendar_schedule_detail);
        this.refuseButton = (TextView) findViewById(R.id.tv_schedule_refuse);
        this.refuseButton.setOnClickListener(this);
        this.acceptButton = (TextView) findViewById(R.id.tv_schedule_accept);
        this.acceptButton.setOnClickListener(this);
        setAcceptAndRefuseVisible(false);
        this.bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        this.editLayout = (LinearLayout) findViewById(R.id.ll_edit);
        this.editLayout.setOnClickListener(this);
        this.forwardLayout = (LinearLayout) findViewById(R.id.ll_forward);
        this.forwardLayout.setOnClickListener(this);
        this.shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        this.shareLayout.setOnClickListener(this);
        this.deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);
        this.deleteLayout.setOnClickListener(this);
        this.containerView = findViewById(R.id.layout_container);
        this.chatAndEmailLayout = (LinearLayout) findViewById(R.id.ll_chat_and_email);
        this.groupChatView = (TextView) findViewById(R.id.tv_group_chat);
        this.groupChatView.setOnClickListener(this);
        this.sendMailView = (TextView) findViewById(R.id.tv_send_mail);
        this.sendMailView.setOnClickListener(this);
        this.noteView = (TextView) findViewById(R.id.tv_note);
        this.noteView.setOnClickListener(this);
        this.titleTextView = (TextView) findViewById(R.id.titleTV);
        this.timeView = (TextView) findViewById(R.id.timeTV);
        this.joinMeetingView = (TextView) findViewById(R.id.tv_join_meeting);
        this.joinMeetingView.setOnClickListener(this);
    }

    private void initViews2() {
        if (RedirectProxy.redirect("initViews2()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.addressLayout = (LinearLayout) findViewById(R.id.ll_schedule_address);
        this.placeView = (TextView) findViewById(R.id.placeTV);
        this.organizerInviteLayout = (LinearLayout) findViewById(R.id.layout_orgaziner_and_invite);
        this.organizerView = (TextView) findViewById(R.id.tv_organizer);
        this.inviteLayout = (LinearLayout) findViewById(R.id.layout_invite);
        this.inviteLabelView = (TextView) findViewById(R.id.tv_invite_lable);
        this.inviterView = (TextView) findViewById(R.id.inviterTV);
        this.inviteCountView = (TextView) findViewById(R.id.invitenumTV);
        this.inviteCountView.setOnClickListener(this);
        this.conferenceRoomLayout = (LinearLayout) findViewById(R.id.ll_conference_room);
        this.conferenceRoomLabelView = (TextView) findViewById(R.id.tv_label_conference_room);
        this.conferenceRoomView = (TextView) findViewById(R.id.tv_conference_room);
        this.contentView = (TextView) findViewById(R.id.tv_content_text);
        this.contentWebView = (MyWebView) findViewById(R.id.moreWV_content);
        this.addShareView = (TextView) findViewById(R.id.add_share_schedule);
        this.addShareView.setOnClickListener(this);
        setBackgroundPressedState(this.addShareView, R.drawable.calendar_add_sharedschedule);
        this.acceptArea = (LinearLayout) findViewById(R.id.accept_area);
        this.acceptCapsuleContainer = (LinearLayout) findViewById(R.id.accept_read_capsule_container);
        this.acceptTextView = (TextView) findViewById(R.id.tv_accept_text);
        this.acceptCountView = (TextView) findViewById(R.id.tv_accept_number);
        this.refuseArea = (LinearLayout) findViewById(R.id.refuse_area);
        this.refuseCapsuleContainer = (LinearLayout) findViewById(R.id.refuse_read_capsule_container);
        this.refuseTextView = (TextView) findViewById(R.id.tv_refuse_text);
        this.refuseCountView = (TextView) findViewById(R.id.tv_refuse_number);
        this.noResponseArea = (LinearLayout) findViewById(R.id.no_response_area);
        this.noResponseCapsuleContainer = (LinearLayout) findViewById(R.id.no_response_read_capsule_container);
        this.noResponseTextView = (TextView) findViewById(R.id.tv_no_response_text);
        this.noResponseCountView = (TextView) findViewById(R.id.tv_no_response_number);
        this.organizerContainer = (LinearLayout) findViewById(R.id.organizer_container);
        this.inviterCapsuleContainer = (LinearLayout) findViewById(R.id.read_capsule_container);
        this.editMenuItems = getResources().getStringArray(R.array.calendar_array_edit);
        this.deleteMenuItems = getResources().getStringArray(R.array.calendar_array_delete);
        this.repeatingTitle = getResources().getString(R.string.calendar_repeating_title);
    }

    private void initWebView() {
        if (RedirectProxy.redirect("initWebView()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.contentWebView.setFocusable(false);
        this.contentWebView.setFocusableInTouchMode(false);
        WebViewHelper.getInstance().initSettings(this, this.contentWebView, 0);
        ClientView clientView = new ClientView();
        this.contentWebView.setWebViewClient(clientView);
        this.contentWebView.setOnLongClickListener(new View.OnLongClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$1(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$1$PatchRedirect).isSupport;
            }

            @Override
            public boolean onLongClick(View view) {
                RedirectProxy.Result result = RedirectProxy.redirect("onLongClick(android.view.View)",
                        new Object[]{view}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$1$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                WebViewHelper.getInstance();
                return WebViewHelper.handleLongClick(CalendarScheduleDetailActivity.this, view);
            }
        });
    }

    private boolean isCloudConference() {
        RedirectProxy.Result result = RedirectProxy.redirect("isCloudConference()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        EventSummary eventSummary = this.summary;
        if (eventSummary == null) {
            return false;
        }
        return ConferenceUtils.isCloudMeeting(eventSummary.getMeetingType(), this.summary.getMeetingCode())
                || ConferenceUtils.isCloudWebinar(this.summary.getMeetingType(), this.summary.getMeetingCode());
    }

    private boolean isPersonCalendar() {
        RedirectProxy.Result result = RedirectProxy.redirect("isPersonCalendar()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return EventBeanStore.isPersonCalendar(this.schedule);
    }

    static String getScheduleId(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$400(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return activity.scheduleId;
    }

    private void onNoPersonCalendar(String str, String str2) {
        if (RedirectProxy.redirect("onNoPersonCalendar(java.lang.String,java.lang.String)", new Object[]{str, str2}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        String exceptionStart = !TextUtils.isEmpty(this.originalId) ? "" : str2;
        long operateStartTime = System.currentTimeMillis();
        this.schedulePresenter.operateSchedule(this.operateType, str, exceptionStart, new CalendarQueryManager.StringCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$12(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,long)",
                        new Object[]{CalendarScheduleDetailActivity.this, new Long(operateStartTime)}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$12$PatchRedirect).isSupport;
            }

            @Override
            public void onPostExecute(String result) {
                if (RedirectProxy.redirect("onPostExecute(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$12$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
                CalendarScheduleDetailActivity.onOperateResult(CalendarScheduleDetailActivity.this, result, operateStartTime);
            }
        });
    }

    static void startOperateAsyncTask(CalendarScheduleDetailActivity activity, String id) {
        if (RedirectProxy.redirect("access$500(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.lang.String)",
                new Object[]{activity, id}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.startOperateAsyncTask(id);
    }

    private void onOperateResult(String result, long startTime) {
        if (RedirectProxy.redirect("onOperateResult(java.lang.String,long)", new Object[]{result, new Long(startTime)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if ("504".equals(result)) {
            ToastUtils.showWarning(R.string.calendar_un_network);
        } else if (!"0".equals(result) && !"8".equals(result)) {
            int operateType = this.operateType;
            if (operateType == 0) {
                ToastUtils.showWarning(R.string.calendar_accept_schedule_failed);
            } else if (operateType == 1) {
                ToastUtils.showWarning(R.string.calendar_refuse_schedule_failed);
            } else {
                ToastUtils.showWarning(R.string.calendar_delete_schedule_failed);
            }
        } else {
            if (CalendarUtils.isValidInterval(System.currentTimeMillis(), startTime)) {
                CalendarAnalytics.reportOperateTime(this, startTime, System.currentTimeMillis(),
                        System.currentTimeMillis() - startTime, this.operateType);
            }
            int operateType = this.operateType;
            if (operateType == 0) {
                CalendarUtils.acceptedTimes.put("" + this.scheduleId, new Date());
                finish();
            } else if (operateType == 1) {
                finish();
            } else {
                showToastDeleteSuccess();
                finish();
            }
        }
    }

    static void dismissLoadingDialogForWebView(CalendarScheduleDetailActivity activity) {
        if (RedirectProxy.redirect("access$600(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.dismissLoadingDialogForWebView();
    }

    private void onPersonCalendar1() {
        if (RedirectProxy.redirect("onPersonCalendar1()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        String conferenceId = ConferenceUtils.getConferenceId(this.summary);
        if (TextUtils.isEmpty(conferenceId)) {
            dismissLoadingDlg();
            ToastUtils.showWarning(R.string.calendar_delete_schedule_failed);
            return;
        }
        this.schedule.setConferenceId(conferenceId);
        this.schedulePresenter.deleteCloudConference(this.schedule, new CalendarQueryManager.StringCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$14(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$14$PatchRedirect).isSupport;
            }

            @Override
            public void onPostExecute(String result) {
                if (RedirectProxy.redirect("onPostExecute(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$14$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
                if ("0".equals(result)) {
                    CalendarScheduleDetailActivity.showToastDeleteSuccess(CalendarScheduleDetailActivity.this);
                    CalendarScheduleDetailActivity.this.finish();
                } else if ("101".equals(result)) {
                    ToastUtils.showWarning(R.string.calendar_delete_failed_for_conference_started);
                } else {
                    ToastUtils.showWarning(R.string.calendar_delete_schedule_failed);
                }
            }
        });
    }

    static WeActionMenuDialog getOptionDialog(CalendarScheduleDetailActivity activity) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$700(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (WeActionMenuDialog) result.result;
        }
        return activity.optionDialog;
    }

    private void onPersonCalendar2(String str, String str2) {
        if (RedirectProxy.redirect("onPersonCalendar2(java.lang.String,java.lang.String)", new Object[]{str, str2}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isExceptionEvent() && this.organizerRole != 1 && !TextUtils.isEmpty(this.schedule.getOriginalId())) {
            str = this.schedule.getOriginalId();
            str2 = "0";
        }
        String exData8 = this.schedule.getExData8();
        this.schedulePresenter.operatePersonSchedule(this.operateType, str, exData8, str2, new CalendarQueryManager.StringCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$13(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$13$PatchRedirect).isSupport;
            }

            @Override
            public void onPostExecute(String result) {
                if (RedirectProxy.redirect("onPostExecute(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$13$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity.onPostExecute1(CalendarScheduleDetailActivity.this, result);
            }
        });
    }

    private String mgetString(int i) {
        RedirectProxy.Result result = RedirectProxy.redirect("mgetString(int)", new Object[]{new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String string;
        try {
            string = getString(i);
        } catch (IllegalStateException e) {
            AppLogger2.exception(e);
            string = "";
        }
        return string;
    }

    static void showDeleteSureDialog(CalendarScheduleDetailActivity activity, int i, DialogInterface.OnClickListener onClickListener) {
        if (RedirectProxy.redirect("access$800(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,int,android.content.DialogInterface$OnClickListener)",
                new Object[]{activity, new Integer(i), onClickListener}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.showDeleteSureDialog(i, onClickListener);
    }

    private void onPostExecute1(String result) {
        if (RedirectProxy.redirect("onPostExecute1(java.lang.String)", new Object[]{result}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        dismissLoadingDlg();
        if ("0".equals(result)) {
            if (this.operateType == 0) {
                finish();
            } else {
                showToastDeleteSuccess();
                sendEventBusToSharedCardView(this.schedule, 0);
                releaseConferenceRoom();
                finish();
            }
        } else {
            int failedTip = R.string.calendar_accept_schedule_failed;
            int operateType = this.operateType;
            if (operateType == 1) {
                failedTip = R.string.calendar_refuse_schedule_failed;
            } else if (operateType == 2) {
                failedTip = R.string.calendar_delete_schedule_failed;
            }
            ToastUtils.showWarning(failedTip);
        }
    }

    static void dismissDeleteSuareDialog(CalendarScheduleDetailActivity activity) {
        if (RedirectProxy.redirect("access$900(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                new Object[]{activity}, null,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        activity.dismissDeleteSuareDialog();
    }

    private void releaseConferenceRoom() {
        if (RedirectProxy.redirect("releaseConferenceRoom()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        String exData10 = this.schedule.getExData10();
        if (this.operateType == 2 && this.organizerRole == 1 && isPersonCalendar() && !TextUtils.isEmpty(exData10)) {
            String[] roomInfo = EventBeanStore.parseConferenceRoom(exData10);
            if (roomInfo != null) {
                String bookingId = roomInfo[0];
                ConferenceTaskManager.getInstance().releaseRoom(bookingId);
                AppLogger2.debug("CalendarScheduleDetailActivity", "releaseConferenceRoom, bookingId = " + bookingId);
            }
        }
    }

    private void addExtProperites(ArrayList<ExtProperites> arrayList, String str, String str2) {
        if (RedirectProxy.redirect("addExtProperites(java.util.ArrayList,java.lang.String,java.lang.String)",
                new Object[]{arrayList, str, str2}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        ExtProperites extProperites = new ExtProperites();
        extProperites.setEventId(Long.valueOf(this.scheduleId));
        extProperites.setName(str);
        extProperites.setValue(str2);
        arrayList.add(extProperites);
    }

    private void releaseWebView() {
        if (RedirectProxy.redirect("releaseWebView()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        WebView webView = this.contentWebView;
        if (webView != null) {
            try {
                webView.clearCache(true);
                this.contentWebView.removeAllViews();
                this.contentWebView.destroy();
            } catch (Exception e) {
                AppLogger2.exception(e);
            } finally {
                this.contentWebView = null;
            }
        }
    }

    private void addSelectedList(ArrayList<PersonBD> arrayList, ArrayList<PersonBD> arrayList2) {
        if (RedirectProxy.redirect("addSelectedList(java.util.ArrayList,java.util.ArrayList)",
                new Object[]{arrayList, arrayList2}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (arrayList != null && arrayList2 != null) {
            for (PersonBD personBD : arrayList2) {
                if (!arrayList.contains(personBD)) {
                    arrayList.add(personBD);
                }
            }
        }
    }

    private void removeSelectedList(ArrayList<PersonBD> arrayList, ArrayList<PersonBD> arrayList2) {
        if (RedirectProxy.redirect("removeSelectedList(java.util.ArrayList,java.util.ArrayList)",
                new Object[]{arrayList, arrayList2}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (arrayList != null && arrayList2 != null) {
            for (PersonBD personBD : arrayList2) {
                if (arrayList.contains(personBD)) {
                    arrayList.remove(personBD);
                }
            }
        }
    }

    private void addSharedSchedule() {
        if (RedirectProxy.redirect("addSharedSchedule()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        showLoadingDlg();
        this.schedulePresenter.addSharedSchedule(this.schedule, this.shareTarget, this.addShareListener);
        long currentTimeMillis2 = System.currentTimeMillis();
        CalendarAnalytics.reportAddSharedSchedule(this, currentTimeMillis, currentTimeMillis2, currentTimeMillis2 - currentTimeMillis);
    }

    final void saveImageToFile(Message message) {
        if (RedirectProxy.redirect("saveImageToFile(android.os.Message)", new Object[]{message}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.attachmentPath = getFileRootPath();
        Bitmap bitmap = (Bitmap) message.obj;
        if (bitmap != null) {
            ShareImageUtils.drawViewToBitmap(this.snapshotView, bitmap);
            Bitmap compressed = ShareImageUtils.compressBitmap(bitmap);
            String path = this.attachmentPath;
            ShareImageUtils.saveBitmap(compressed, path, ShareImageUtils.getImagePath(path));
        }
    }

    private void deleteSchedule() {
        if (RedirectProxy.redirect("deleteSchedule()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.operateType = 2;
        if (isNotExceptionFromIM()) {
            showDeleteSureDialog(0, (dialogInterface, i) -> onConfirmDeleteSingle(dialogInterface, i));
            return;
        }
        if (EventBeanStore.isSingleEvent(this.schedule)) {
            showDeleteSureDialog(0, (dialogInterface, i) -> onConfirmDeleteSeries(dialogInterface, i));
        } else if (isPersonCalendarForAttendeeDelete() && !isOpenEvent()) {
            showDeleteSureDialog(0, (dialogInterface, i) -> onConfirmDeleteForced(dialogInterface, i));
        } else if (isExceptionEvent()) {
            initDeleteAdapter();
            this.optionDialog.setMenuTitle(this.repeatingTitle);
            this.optionDialog.setMenuAdapter(this.deleteMenuAdapter);
            this.optionDialog.setOnMenuItemClick(new AdapterView.OnItemClickListener() {
                {
                    boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$5(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                            new Object[]{CalendarScheduleDetailActivity.this}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$5$PatchRedirect).isSupport;
                }

                private void onDeleteConfirmed(int which, DialogInterface dialogInterface, int button) {
                    if (RedirectProxy.redirect("lambda$onItemClick$0(int,android.content.DialogInterface,int)",
                            new Object[]{new Integer(which), dialogInterface, new Integer(button)}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$5$PatchRedirect).isSupport) {
                        return;
                    }
                    CalendarScheduleDetailActivity.dismissDeleteSuareDialog(CalendarScheduleDetailActivity.this);
                    if (which == 0) {
                        // a recurring event opened without an exception start deletes the occurrence at the shown start time
                        if (CalendarScheduleDetailActivity.hasRecur(CalendarScheduleDetailActivity.this)
                                && (TextUtils.isEmpty(CalendarScheduleDetailActivity.getExceptionStart(CalendarScheduleDetailActivity.this))
                                || "0"
                                .equals(CalendarScheduleDetailActivity.getExceptionStart(CalendarScheduleDetailActivity.this)))) {
                            CalendarScheduleDetailActivity activity = CalendarScheduleDetailActivity.this;
                            CalendarScheduleDetailActivity.setExceptionStart(activity,
                                    EventBeanStore.formatExceptionStart(ParseUtils.parseLong(CalendarScheduleDetailActivity.getStartTime(activity)) * 1000L));
                        }
                        CalendarScheduleDetailActivity activity = CalendarScheduleDetailActivity.this;
                        CalendarScheduleDetailActivity.startOperateAsyncTask(activity,
                                CalendarScheduleDetailActivity.getScheduleId(activity));
                    } else {
                        CalendarScheduleDetailActivity activity = CalendarScheduleDetailActivity.this;
                        CalendarScheduleDetailActivity.startOperateAsyncTask(activity,
                                TextUtils.isEmpty(CalendarScheduleDetailActivity.getOriginalId(activity))
                                ? CalendarScheduleDetailActivity.getScheduleId(CalendarScheduleDetailActivity.this)
                                : CalendarScheduleDetailActivity.getOriginalId(CalendarScheduleDetailActivity.this),
                                true);
                    }
                }

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)",
                            new Object[]{adapterView, view, new Integer(i), new Long(j)}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$5$PatchRedirect).isSupport) {
                        return;
                    }
                    CalendarScheduleDetailActivity.getOptionDialog(CalendarScheduleDetailActivity.this).dismiss();
                    int intValue = (Integer) ((WeActionMenuItem) adapterView.getAdapter().getItem(i)).tag;
                    if (intValue == -1) {
                        return;
                    }
                    CalendarScheduleDetailActivity.showDeleteSureDialog(CalendarScheduleDetailActivity.this, intValue,
                            (dialogInterface, button) -> onDeleteConfirmed(intValue, dialogInterface, button));
                }
            });
            this.optionDialog.setOnCancelListener(new View.OnClickListener() {
                {
                    boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$6(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                            new Object[]{CalendarScheduleDetailActivity.this}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$6$PatchRedirect).isSupport;
                }

                @Override
                public void onClick(View view) {
                    if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$6$PatchRedirect).isSupport) {
                        return;
                    }
                    CalendarScheduleDetailActivity.getOptionDialog(CalendarScheduleDetailActivity.this).dismiss();
                }
            });
            this.optionDialog.show();
        } else {
            showDeleteSureDialog(0, (dialogInterface, i) -> onConfirmDeleteWithNotice(dialogInterface, i));
        }
    }

    private void sendEventBusToSharedCardView(CalendarScheduleBD calendarScheduleBD, int i) {
        if (RedirectProxy.redirect("sendEventBusToSharedCardView(com.huawei.welink.calendar.data.bd.CalendarScheduleBD,int)",
                new Object[]{calendarScheduleBD, new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        EventBusMessage eventBusMessage = new EventBusMessage();
        String uid = EventBeanStore.getUid(calendarScheduleBD);
        eventBusMessage.params.put("uid", uid);
        eventBusMessage.params.put("value", i);
        EventBus.getDefault().post(eventBusMessage);
    }

    private void setFontSize() {
        if (RedirectProxy.redirect("setFontSize()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.titleTextView.setTextSize(0, FontSizeManager.getInstance().getLargeSize());
        FontSizeManager.getInstance().applyTitleStyle(this.titleTextView);
        this.timeView.setTextSize(0, FontSizeManager.getInstance().getMediumSize());
        this.placeView.setTextSize(0, FontSizeManager.getInstance().getMediumSize());
        this.organizerView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.inviteLabelView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.inviterView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.inviteCountView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
        this.contentView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.acceptTextView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
        this.acceptCountView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
        this.refuseTextView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
        this.refuseCountView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
        this.noResponseTextView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
        this.noResponseCountView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
        this.groupChatView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.sendMailView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.noteView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.conferenceRoomLabelView.setTextSize(0, FontSizeManager.getInstance().getNormalSize());
        this.conferenceRoomView.setTextSize(0, FontSizeManager.getInstance().getSmallSize());
    }

    private void setSVG() {
        if (RedirectProxy.redirect("setSVG()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        ImageView imageView = (ImageView) findViewById(R.id.iv_schedule_time);
        ImageView imageView2 = (ImageView) findViewById(R.id.iv_schedule_address);
        int iconColor = R.color.calendar_color_999999;
        VectorDrawableCompat clockDrawable = DrawableUtils.getTintedVectorDrawable(this, R.drawable.common_clock_line, iconColor);
        VectorDrawableCompat addressDrawable = DrawableUtils.getTintedVectorDrawable(this, R.drawable.common_address_line, iconColor);
        imageView.setImageDrawable(clockDrawable);
        imageView2.setImageDrawable(addressDrawable);
    }

    private void showRefuseSureDialog(DialogInterface.OnClickListener onClickListener) {
        if (RedirectProxy.redirect("showRefuseSureDialog(android.content.DialogInterface$OnClickListener)",
                new Object[]{onClickListener}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isUIUnavailable()) {
            return;
        }
        W3Dialog w3Dialog = new W3Dialog(this);
        w3Dialog.setBodyText(getText(R.string.calendar_is_refuse_schedule));
        w3Dialog.setBodyTextGravity(17);
        w3Dialog.setRightButtonColor(W3Dialog.RightButtonColor.RED);
        w3Dialog.setPositiveButton(getText(R.string.calendar_ok), onClickListener)
                .setNegativeButton(getText(R.string.calendar_cancel), new DialogInterface.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$7(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$7$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialogInterface, new Integer(i)}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$7$PatchRedirect).isSupport) {
                    return;
                }
                dialogInterface.dismiss();
            }
        });
        w3Dialog.show();
    }

    private void showToast() {
        if (RedirectProxy.redirect("showToast()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (!CalendarUtils.isNetworkAvailable(this)) {
            ToastUtils.showWarning(R.string.calendar_un_network);
        } else {
            ToastUtils.showWarning(R.string.calendar_schedule_is_canceled_or_deleted);
        }
    }

    private void deployInInitiatorInvitersList() {
        if (RedirectProxy.redirect("deployInInitiatorInvitersList()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.inviterListExpanded = !this.inviterListExpanded;
        boolean expanded = this.inviterListExpanded;
        this.inviteCountView.setText(!expanded ? getResources().getString(R.string.calendar_hide)
                : getResources().getString(R.string.calendar_calendar_total) + this.attendees.size()
                + getResources().getString(R.string.calendar_calendar_total_end));
        this.inviterView.setVisibility(this.inviterListExpanded ? 0 : 8);
        if (!this.acceptedAttendees.isEmpty()) {
            this.acceptCountView.setText("(" + this.acceptedAttendees.size() + ")");
            this.acceptArea.setVisibility(!this.inviterListExpanded ? 0 : 8);
        }
        if (!this.refusedAttendees.isEmpty()) {
            this.refuseCountView.setText("(" + this.refusedAttendees.size() + ")");
            this.refuseArea.setVisibility(!this.inviterListExpanded ? 0 : 8);
        }
        if (!this.noResponseAttendees.isEmpty()) {
            this.noResponseCountView.setText("(" + this.noResponseAttendees.size() + ")");
            this.noResponseArea.setVisibility(this.inviterListExpanded ? 8 : 0);
        }
    }

    private void setAcceptAndRefuseVisible(boolean visible) {
        if (RedirectProxy.redirect("setAcceptAndRefuseVisible(boolean)", new Object[]{new Boolean(visible)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.acceptButton.setVisibility(visible ? 0 : 8);
        this.refuseButton.setVisibility(visible ? 0 : 8);
    }

    private void deployInvitersList() {
        if (RedirectProxy.redirect("deployInvitersList()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        AppLogger2.debug("CalendarScheduleDetailActivity", "deployInvitersList");
        this.inviterListExpanded = !this.inviterListExpanded;
        if (!this.attendees.isEmpty()) {
            this.inviteCountView.setText(!this.inviterListExpanded ? getResources().getString(R.string.calendar_hide)
                    : getResources().getString(R.string.calendar_calendar_total) + this.attendees.size()
                    + getResources().getString(R.string.calendar_calendar_total_end));
            this.inviterView.setVisibility(this.inviterListExpanded ? 0 : 8);
            this.inviterCapsuleContainer.setVisibility(this.inviterListExpanded ? 8 : 0);
        }
    }

    private void setBackgroundPressedState(TextView textView, int i) {
        if (RedirectProxy.redirect("setBackgroundPressedState(android.widget.TextView,int)",
                new Object[]{textView, new Integer(i)}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        Drawable normalDrawable = getResources().getDrawable(i);
        Drawable pressedDrawable = getResources().getDrawable(i);
        pressedDrawable.setAlpha(230);
        textView.setBackground(DrawableUtils.createPressedDrawable(normalDrawable, pressedDrawable));
    }

    private void dismissDeleteSuareDialog() {
        if (RedirectProxy.redirect("dismissDeleteSuareDialog()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isUIUnavailable()) {
            return;
        }
        Dialog dialog = this.deleteDialog;
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    private void setInvitersNum() {
        if (RedirectProxy.redirect("setInvitersNum()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        boolean first = true;
        this.inviterListExpanded = true;
        if (!this.attendees.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (PersonBD personBD : this.attendees) {
                EventBeanStore.fillDisplayName(personBD);
                sb.append(first ? personBD.getDisplayName()
                        : getResources().getString(R.string.calendar_schedule_detail_separator) + personBD.getDisplayName());
                first = false;
            }
            this.inviteCountView.setVisibility(0);
            this.inviterView.setVisibility(0);
            this.inviterView.setText(sb.toString());
            this.inviteCountView.setText(!this.inviterListExpanded ? getResources().getString(R.string.calendar_hide)
                    : getResources().getString(R.string.calendar_calendar_total) + this.attendees.size()
                    + getResources().getString(R.string.calendar_calendar_total_end));
        } else {
            this.inviterView.setText(getResources().getString(R.string.calendar_none));
            this.inviterView.setVisibility(0);
            this.inviteCountView.setVisibility(8);
        }
        hideInvitersUI();
    }

    private void dismissLoadingDialogForWebView() {
        if (RedirectProxy.redirect("dismissLoadingDialogForWebView()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        this.popupReady = true;
        CalendarUtils.runOnUiThread(new Runnable() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$8(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$8$PatchRedirect).isSupport;
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$8$PatchRedirect).isSupport) {
                    return;
                }
                if (CalendarScheduleDetailActivity.getLoadingPopup(CalendarScheduleDetailActivity.this) != null) {
                    CalendarScheduleDetailActivity.getLoadingPopup(CalendarScheduleDetailActivity.this).dismiss();
                }
            }
        });
    }

    private void shareSchedule() {
        if (RedirectProxy.redirect("shareSchedule()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        CalendarScheduleBD calendarScheduleBD;
        EventBean eventBean;
        if (!TextUtils.isEmpty(this.schedule.getOriginalId())) {
            String originalId = this.schedule.getOriginalId();
            this.schedule.getExceptionStart();
            calendarScheduleBD = ScheduleDbHelper.querySchedule(originalId, "0");
            eventBean = ScheduleDbHelper.queryEventBean(originalId);
        } else {
            calendarScheduleBD = this.schedule;
            eventBean = this.eventBean;
        }
        this.schedulePresenter.sendPersonSchedule(calendarScheduleBD, 4, "", eventBean, new CalendarQueryManager.StringCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$10(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                        new Object[]{CalendarScheduleDetailActivity.this}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$10$PatchRedirect).isSupport;
            }

            @Override
            public void onPostExecute(String result) {
                if (RedirectProxy.redirect("onPostExecute(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$10$PatchRedirect).isSupport) {
                    return;
                }
                String[] split = result.split("_");
                boolean success = split.length == 2 && split[1].equals(String.valueOf(0));
                if (!success) {
                    ToastUtils.showWarning(R.string.calendar_share_schedule_failed);
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis();
        CalendarAnalytics.reportShareSchedule(this, currentTimeMillis, currentTimeMillis2, currentTimeMillis2 - currentTimeMillis);
    }

    private void editSchedule() {
        if (RedirectProxy.redirect("editSchedule()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        CalendarAnalytics.reportEditClick(this);
        if (isNotExceptionFromIM()) {
            goEventEditActivity();
            return;
        }
        if (isExceptionEvent()) {
            showExceptionEventEdit();
        } else {
            goEventEditActivity();
        }
    }

    private void shareScheduleToIM() {
        if (RedirectProxy.redirect("shareScheduleToIM()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        BundleUtils.shareManager(this, this.schedule, this.startTime, this.endTime, 10004);
    }

    private void forwardCalendar() {
        if (RedirectProxy.redirect("forwardCalendar()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        ContactUtils.getInstance().startContactPicker(this, this.attendees, 0, null, 101, isPersonCalendar() ? 6 : 3);
        CalendarAnalytics.reportForwardClick(this);
    }

    private void showBody() {
        if (RedirectProxy.redirect("showBody()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (this.showBodyPending) {
            this.showBodyPending = false;
            this.handler.sendEmptyMessage(4);
        }
    }

    private void forwardPersonCalendar(ArrayList<PersonBD> selectedPersons) {
        if (RedirectProxy.redirect("forwardPersonCalendar(java.util.ArrayList)", new Object[]{selectedPersons}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        EventBean eventBean;
        CalendarScheduleBD calendarScheduleBD;
        if (!TextUtils.isEmpty(this.schedule.getOriginalId())) {
            String originalId = this.schedule.getOriginalId();
            calendarScheduleBD = ScheduleDbHelper.querySchedule(originalId, "0");
            ArrayList<PersonBD> persons = calendarScheduleBD.getPersons();
            if (persons != null && !persons.isEmpty()) {
                addSelectedList(persons, selectedPersons);
            } else {
                persons = new ArrayList<>();
                persons.addAll(selectedPersons);
            }
            calendarScheduleBD.setPersons(persons);
            eventBean = ScheduleDbHelper.queryEventBean(originalId);
            eventBean.setExtProperites(this.eventBean.getExtProperites());
        } else {
            calendarScheduleBD = this.schedule;
            eventBean = this.eventBean;
        }
        if (isOpenEvent()) {
            calendarScheduleBD.setIsOrganizer(String.valueOf(1));
        }
        this.schedulePresenter.sendPersonSchedule(calendarScheduleBD, 3, "", eventBean, new CalendarQueryManager.StringCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$11(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity,java.util.ArrayList)",
                        new Object[]{CalendarScheduleDetailActivity.this, selectedPersons}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$11$PatchRedirect).isSupport;
            }

            @Override
            public void onPostExecute(String result) {
                if (RedirectProxy.redirect("onPostExecute(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$11$PatchRedirect).isSupport) {
                    return;
                }
                CalendarScheduleDetailActivity activity = CalendarScheduleDetailActivity.this;
                CalendarScheduleDetailActivity.removeSelectedList(activity,
                        CalendarScheduleDetailActivity.getAttendees(activity), selectedPersons);
                String[] split = result.split("_");
                boolean success = split.length == 2 && split[1].equals(String.valueOf(0));
                if (success) {
                    ToastUtils.showSuccess(R.string.calendar_forward_schedule_success);
                } else {
                    ToastUtils.showWarning(R.string.calendar_forward_schedule_failed);
                }
                CalendarScheduleDetailActivity.this.dismissLoadingDlg();
            }
        });
    }

    final void showBodyHandler() {
        if (RedirectProxy.redirect("showBodyHandler()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        WebView webView = this.contentWebView;
        if (webView != null) {
            webView.setVisibility(0);
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (RedirectProxy.redirect("onActivityResult(int,int,android.content.Intent)",
                new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        AppLogger2.info("CalendarScheduleDetailActivity", "onActivityResult requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (requestCode == 10004 && resultCode == -1) {
            shareSchedule();
            return;
        }
        if (requestCode != 10002 && requestCode != 10001) {
            if (resultCode == -1 && intent != null) {
                if (requestCode == 10000) {
                    String stringExtra = intent.getStringExtra("resultScheduleID");
                    AppLogger2.debug("CalendarScheduleDetailActivity", "onActivityResult() exception eventId=" + stringExtra);
                    this.scheduleId = stringExtra;
                    this.exceptionStart = intent.getStringExtra("resultExceptionStartTime");
                    AppLogger2.debug("CalendarScheduleDetailActivity", "onActivityResult begin startLoadAsyncTask");
                    this.forceRefresh = true;
                    startLoadAsyncTask();
                } else if (requestCode == 101 && resultCode == -1) {
                    showLoadingDlg();
                    String stringExtra = intent.getStringExtra("data");
                    AppLogger2.debug("CalendarScheduleDetailActivity", "onActivityResult  result = " + stringExtra);
                    ArrayList<PersonBD> arrayList = new ArrayList<>();
                    ContactUtils.getInstance().getFomatPersonFromContact(stringExtra, arrayList, isPersonCalendar());
                    addSelectedList(this.attendees, arrayList);
                    this.schedule.setPersons(this.attendees);
                    if (this.schedule.getPersons() != null && this.schedule.getPersons().size() > 0) {
                        ArrayList<ExtProperites> extProperites = new ArrayList<>();
                        for (PersonBD personBD : arrayList) {
                            addExtProperites(extProperites, personBD.getAddress(), "1");
                        }
                        EventBean eventBean = this.eventBean;
                        if (eventBean != null) {
                            eventBean.setExtProperites(extProperites);
                        }
                    }
                    if (isPersonCalendar()) {
                        forwardPersonCalendar(arrayList);
                    } else if (!TextUtils.isEmpty(this.originalId)) {
                        CalendarScheduleBD calendarScheduleBD = ScheduleDbHelper.querySchedule(this.originalId, "0");
                        EventBean eventBean = ScheduleDbHelper.queryEventBean(this.scheduleId);
                        calendarScheduleBD.setPersons(this.schedule.getPersons());
                        eventBean.setExtProperites(this.eventBean.getExtProperites());
                        this.schedulePresenter.forwardSchedule(calendarScheduleBD, 3, getGmtTime(), eventBean, this.updateListener);
                    } else {
                        this.schedulePresenter.forwardSchedule(this.schedule, 3, getGmtTime(), this.eventBean, this.updateListener);
                    }
                } else if (requestCode == 10003) {
                    String stringExtra = intent.getStringExtra("data");
                    List<PersonBD> arrayList = new ArrayList<>();
                    ContactUtils.getInstance().getFomatPersonFromContact(stringExtra, arrayList, false);
                    if (arrayList.size() > 300) {
                        ToastUtils.showSuccess(R.string.calendar_send_email_300_person);
                        return;
                    }
                    String imagePath = ShareImageUtils.getImagePath(this.attachmentPath);
                    BundleUtils.sendMail(this, this.subject, imagePath, arrayList);
                }
            }
            return;
        }
        this.forceRefresh = true;
        startLoadAsyncTask();
    }

    @Override
    public void onBackPressed() {
        if (RedirectProxy.redirect("onBackPressed()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        AppLogger2.debug("CalendarScheduleDetailActivity", "onBackPressed");
        super.onBackPressed();
        stopAllAsyncTask();
    }

    @Override
    public void onClick(View view) {
        if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        if (view == this.backIcon) {
            setResult(300, this.intent);
            onBackPressed();
        } else if (view == this.forwardLayout) {
            forwardCalendar();
        } else if (view == this.editLayout) {
            editSchedule();
        } else if (view == this.shareLayout) {
            shareScheduleToIM();
        } else if (view == this.inviteCountView) {
            if (this.organizerRole == 1) {
                deployInInitiatorInvitersList();
            } else {
                initInvitersList();
                deployInvitersList();
            }
        } else if (view == this.deleteLayout) {
            deleteSchedule();
        } else if (view == this.refuseButton) {
            showRefuseSureDialog(new DialogInterface.OnClickListener() {
                {
                    boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$3(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                            new Object[]{CalendarScheduleDetailActivity.this}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$3$PatchRedirect).isSupport;
                }

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                            new Object[]{dialogInterface, new Integer(i)}, this,
                            RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$3$PatchRedirect).isSupport) {
                        return;
                    }
                    dialogInterface.dismiss();
                    CalendarScheduleDetailActivity activity = CalendarScheduleDetailActivity.this;
                    // refusing a person calendar event removes it, so it is sent as a delete
                    CalendarScheduleDetailActivity.setOperateType(activity,
                            !CalendarScheduleDetailActivity.isPersonCalendar(activity) ? 1 : 2);
                    CalendarScheduleDetailActivity activity2 = CalendarScheduleDetailActivity.this;
                    CalendarScheduleDetailActivity.startOperateAsyncTask(activity2,
                            CalendarScheduleDetailActivity.getScheduleId(activity2));
                }
            });
        } else if (view == this.acceptButton) {
            this.operateType = 0;
            startOperateAsyncTask(this.scheduleId);
        } else if (view == this.joinMeetingView) {
            if (!CalendarUtils.isNetworkAvailable(this)) {
                ToastUtils.showWarning(R.string.calendar_un_network);
                return;
            }
            if (CalendarUtils.isLiteVersion()) {
                MeetingJoinHelper.joinMeeting(this, this.summary, 2);
            } else if (isTravel()) {
                BundleUtils.openUrlByWeLink(this, this.travelInfo.url, "scheduleDetail");
            } else {
                ConferenceUtils.joinMeeting(this, this.summary, 2);
            }
        } else if (view == this.groupChatView) {
            Message message = this.handler.obtainMessage();
            message.what = 1;
            message.arg1 = 2;
            showProcessDataDialog(message, view);
        } else if (view == this.sendMailView) {
            if (this.schedule == null) {
                return;
            }
            if (notLoginEmail()) {
                return;
            }
            Message message = this.handler.obtainMessage();
            message.what = 1;
            message.arg1 = 3;
            showProcessDataDialog(message, view);
        } else if (view == this.noteView) {
            String appId = PackageUtils.RELEASE_TYPE.UAT == PackageUtils.getReleaseType() ? "NOTE_APP_ID_UAT" : "NOTE_APP_ID";
            try {
                long startMillis = Long.parseLong(this.schedule.getStart()) * 1000L;
                long endMillis = Long.parseLong(this.schedule.getEnd()) * 1000L;
                String meetingId = URLEncoder.encode(this.selectedUid, "UTF-8");
                UriRouter.getInstance().openUri(this,
                        "h5://" + appId + "/html/index.html#/meeting/0/note?outlookMeetingId=" + meetingId + "&beginTimeMS=" + startMillis
                        + "&endTimeMS=" + endMillis);
            } catch (Exception e) {
                AppLogger2.exception(e);
            }
        } else if (view == this.addShareView) {
            addSharedSchedule();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{bundle}, this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        BundleTracker.getInstance().setCurrentBundle("welink.calendar");
        AppLogger2.debug("CalendarScheduleDetailActivity", "CalendarScheduleDetailActivity -> SCHEDULE onCreate start");
        this.startLoadTime = System.currentTimeMillis();
        super.onCreate(bundle);
        setContentView(R.layout.calendar_schedule_detail_layout);
        Mdm.getInstance().applyPolicy(this, "welink.calendar", false);
        getIntentData();
        initViews();
        Bundle extras = getIntent().getExtras();
        if (!CalendarUtils.isLiteVersion() && extras != null && extras.containsKey("fileName")) {
            if (extras.containsKey("intent_share_key")) {
                showIM();
            } else {
                showPubsub();
            }
        } else if (extras != null && extras.containsKey("bundleName")) {
            if (this.scheduleId == null) {
                this.scheduleId = "";
            }
            this.scheduleDeleted = true;
            this.selectedUid = Uri.decode(extras.getString("uuid"));
            this.exceptionStart = Uri.decode(extras.getString("recurrenceId"));
            if (TextUtils.isEmpty(this.exceptionStart)) {
                this.exceptionStart = "0";
            }
            if (TextUtils.isEmpty(this.selectedUid)) {
                ToastUtils.showWarning(R.string.calendar_schedule_is_canceled_or_deleted);
                finish();
            } else {
                String account = AccountUtils.getCurrentAccount();
                this.schedulePresenter.loadScheduleByUid(account, this.selectedUid, false, this.exceptionStart, this.loadListener);
            }
        } else {
            startLoadAsyncTask();
        }
        ActivityUtil.applyWindowStyle(this);
    }

    @Override
    protected void onDestroy() {
        if (RedirectProxy.redirect("onDestroy()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        AppLogger2.debug("CalendarScheduleDetailActivity", "onDestroy");
        releaseWebView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (RedirectProxy.redirect("onResume()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onResume();
        CalendarUtils.onActivityResume(this);
    }

    @CallSuper
    public void hotfixCallSuper__onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }

    @CallSuper
    public void hotfixCallSuper__onResume() {
        super.onResume();
    }

    public class ClientView extends WebViewClient {
        private ClientView() {
            boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$ClientView(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity)",
                    new Object[]{CalendarScheduleDetailActivity.this}, this,
                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$PatchRedirect).isSupport;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            if (RedirectProxy.redirect("onReceivedSslError(android.webkit.WebView,android.webkit.SslErrorHandler,android.net.http.SslError)",
                    new Object[]{webView, sslErrorHandler, sslError}, this,
                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$PatchRedirect).isSupport) {
                return;
            }
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            RedirectProxy.Result result = RedirectProxy.redirect("shouldInterceptRequest(android.webkit.WebView,android.webkit.WebResourceRequest)",
                    new Object[]{webView, request}, this,
                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$PatchRedirect);
            if (result.isSupport) {
                return (WebResourceResponse) result.result;
            }
            if (request != null && request.getUrl() != null) {
                String uri = request.getUrl().toString();
                CalendarScheduleDetailActivity.showBody(CalendarScheduleDetailActivity.this);
                String lowerCase = uri.toLowerCase(Locale.ENGLISH);
                // requests other than images are passed on with a substituted url
                if (!TextUtils.isEmpty(lowerCase) && !lowerCase.startsWith("data:") && !lowerCase.endsWith(".jpeg") && !lowerCase.endsWith(".jpg")
                        && !lowerCase.endsWith(".png") && !lowerCase.endsWith(".bmp") && !lowerCase.endsWith(".gif")) {
                    return super.shouldInterceptRequest(webView, new WebResourceRequest() {
                        {
                            boolean isSupport = RedirectProxy.redirect("CalendarScheduleDetailActivity$ClientView$1(com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity$ClientView,android.webkit.WebResourceRequest)",
                                    new Object[]{ClientView.this, request}, this,
                                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect).isSupport;
                        }

                        @Override
                        public String getMethod() {
                            RedirectProxy.Result result1 = RedirectProxy.redirect("getMethod()", new Object[0], this,
                                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect);
                            if (result1.isSupport) {
                                return (String) result1.result;
                            }
                            return request.getMethod();
                        }

                        @Override
                        public Map<String, String> getRequestHeaders() {
                            RedirectProxy.Result result1 = RedirectProxy.redirect("getRequestHeaders()", new Object[0],
                                    this,
                                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect);
                            if (result1.isSupport) {
                                return (Map) result1.result;
                            }
                            return request.getRequestHeaders();
                        }

                        @Override
                        public Uri getUrl() {
                            RedirectProxy.Result result1 = RedirectProxy.redirect("getUrl()", new Object[0], this,
                                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect);
                            if (result1.isSupport) {
                                return (Uri) result1.result;
                            }
                            return Uri.parse("http://www.calendar.example");
                        }

                        @Override
                        public boolean hasGesture() {
                            RedirectProxy.Result result1 = RedirectProxy.redirect("hasGesture()", new Object[0], this,
                                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect);
                            if (result1.isSupport) {
                                return (Boolean) result1.result;
                            }
                            return request.hasGesture();
                        }

                        @Override
                        public boolean isForMainFrame() {
                            RedirectProxy.Result result1 = RedirectProxy.redirect("isForMainFrame()", new Object[0],
                                    this,
                                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect);
                            if (result1.isSupport) {
                                return (Boolean) result1.result;
                            }
                            return request.isForMainFrame();
                        }

                        @Override
                        public boolean isRedirect() {
                            RedirectProxy.Result result1 = RedirectProxy.redirect("isRedirect()", new Object[0], this,
                                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect);
                            return result1.isSupport ? ((Boolean) result1.result).booleanValue() : false;
                        }
                    });
                }
            }
            return super.shouldInterceptRequest(webView, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            RedirectProxy.Result result = RedirectProxy.redirect("shouldOverrideUrlLoading(android.webkit.WebView,java.lang.String)",
                    new Object[]{webView, str}, this,
                    RedirectController.com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$PatchRedirect);
            if (result.isSupport) {
                return (Boolean) result.result;
            }
            if ("about:blank".equals(str)) {
                return true;
            }
            if (str.contains(":")) {
                if ("mailto".equals(str.substring(0, str.indexOf(58)))) {
                    String address = str.contains(":") && !str.endsWith(":") ? str.substring(str.indexOf(58) + 1) : str;
                    WebViewHelper.getInstance();
                    WebViewHelper.openLink(CalendarScheduleDetailActivity.this, 4, address);
                } else if ("tel".equals(str.substring(0, str.indexOf(58)))) {
                    WebViewHelper.getInstance();
                    WebViewHelper.openLink(CalendarScheduleDetailActivity.this, 2, str);
                } else {
                    WebViewHelper.getInstance();
                    WebViewHelper.openLink(CalendarScheduleDetailActivity.this, 7, str);
                }
            }
            return true;
        }

        @CallSuper
        public void hotfixCallSuper__onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @CallSuper
        public WebResourceResponse hotfixCallSuper__shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            return super.shouldInterceptRequest(webView, request);
        }

        @CallSuper
        public boolean hotfixCallSuper__shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
