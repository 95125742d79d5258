/*
 * Shows one team-calendar schedule in detail: title, time range, optional location and content
 * loaded into a WebView, with edit and delete actions in a bottom bar. When the view is created,
 * the fragment reads the schedule and its calendar from the host activity's intent, using the team
 * calendar cache when no calendar was passed. It then fills the views and asks the presenter for
 * the user's access level; the reply arrives in onPrivileges and decides whether the bar is shown.
 * Delete goes through a confirmation dialog to the presenter, which answers through
 * onDeleteSuccess or onDeleteFailed, while edit starts the add-schedule activity. EventBus
 * TeamScheduleEvent posts keep the page current: type 1 for this schedule redraws it, and type 2
 * closes it.
 */
package com.huawei.welink.calendar.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.cloud.ResponseAddTeamCalendarData;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarDataBean;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarMemberPurviewData;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;
import com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailNewActivity;
import com.huawei.welink.calendar.ui.activity.CalendarTeamAddScheduleActivity;
import com.huawei.welink.calendar.ui.base.BaseFragment;
import com.huawei.welink.calendar.util.date.DateTimeUtil;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppLogger;
import unnamed.AccountManager;
import unnamed.CalendarAnalytics;
import unnamed.CustomToast;
import unnamed.DensityUtil;
import unnamed.DrawableUtils;
import unnamed.FontSizeManager;
import unnamed.TeamCalendarCache;
import unnamed.TeamSchedulePresenter;
import unnamed.TeamSchedulePresenterImpl;
import unnamed.TeamScheduleDetailView;
import unnamed.TeamScheduleEvent;
import unnamed.WebViewHelper;

/**
 * Acts as the presenter's view. Each method first calls RedirectProxy.redirect and, when the
 * returned result has isSupport set, skips its own body and returns the redirect's result where
 * there is one.
 */
public class TeamScheduleDetailFragment extends BaseFragment implements View.OnClickListener,
        TeamScheduleDetailView {

    /**************行数据 START ***************/
    private TextView titleView;
    private TextView timeView;
    private TextView addressView;
    private WebView contentWebView;
    private View rootView;
    /**************行数据 END ***************/
    private TeamSchedulePresenter presenter;

    /**
     * The team calendar the schedule belongs to. It comes from the intent, or is rebuilt from the
     * cache in initData, and is passed on unchanged to the edit screen.
     */
    private ResponseTeamCalendarDataBean calendarData;

    /**
     * The schedule on display. It is read once from the intent and replaced by a matching type 1
     * TeamScheduleEvent. Most rendering and presenter calls dereference it.
     */
    private ResponseTeamCalendarScheduleData scheduleData;

    /**
     * The host activity, cast in onViewCreated. It is used to load web content, start the edit
     * screen, own the delete dialog and be finished after a delete.
     */
    private CalendarScheduleDetailNewActivity scheduleActivity;

    /**
     * The container of the edit and delete actions. Only onPrivileges changes its visibility.
     */
    private LinearLayout bottomLayout;
    private LinearLayout editLayout;
    private LinearLayout deleteLayout;

    /**
     * Builds the presenter with this fragment as its view, so the presenter's results come back to
     * onDeleteSuccess, onDeleteFailed and onPrivileges.
     */
    public TeamScheduleDetailFragment() {
        if (RedirectProxy.redirect("TeamScheduleDetailFragment()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        presenter = new TeamSchedulePresenterImpl(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (RedirectProxy.redirect("onViewCreated(android.view.View,android.os.Bundle)",
                new Object[]{view, savedInstanceState},this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The activity must be cast before setupView, which calls scheduleActivity.loadWebContent.
        // initData must run before setupView, which reads scheduleData. setupView must run before
        // queryPrivilege, whose answer toggles the layouts that setupView looks up.
        scheduleActivity = (CalendarScheduleDetailNewActivity) getActivity();
        initData();
        setupView();
        queryPrivilege();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("onCreateView(android.view.LayoutInflater,android.view.ViewGroup,android.os.Bundle)",
                new Object[]{inflater, container, savedInstanceState},this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (View) redirectResult.result;
        }
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only once and keeps rootView. A later onCreateView on the same instance returns
        // the same view instead of a fresh one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.calendar_fragment_team_schedule_detail, container, false);
        }
        return rootView;
    }

    public void initData() {
        if (RedirectProxy.redirect("initData()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Reads the same two extra keys that onClick writes for the edit screen, so both screens
        // share one intent format.
        Intent intent = getActivity().getIntent();
        scheduleData = (ResponseTeamCalendarScheduleData) intent.getSerializableExtra("teamSchedule");
        calendarData = (ResponseTeamCalendarDataBean) intent.getSerializableExtra("teamcalendar");
        // Without a calendar extra, the cache is searched for the entry whose id matches the
        // schedule's category_id, ignoring case. If nothing matches, calendarData stays null.
        if (calendarData == null) {
            //页面跳转没有传回日历，则从缓存中取
            Iterator<ResponseAddTeamCalendarData> iterator = TeamCalendarCache.getTeamCalendars().iterator();
            while (iterator.hasNext()) {
                ResponseAddTeamCalendarData next = iterator.next();
                if (next.id.equalsIgnoreCase(scheduleData.category_id)) {
                    // Copies only color, titles, id and group_id into a new bean. Any other fields
                    // of the bean are left at their defaults.
                    calendarData = new ResponseTeamCalendarDataBean();
                    calendarData.color = next.color;
                    calendarData.title_cn = next.title_cn;
                    calendarData.title_en = next.title_en;
                    calendarData.id = next.id;
                    calendarData.group_id = next.group_id;
                    // Stops at the first match, so a duplicate id later in the cache is ignored.
                    break;
                }
            }
        }
    }

    private void setupView() {
        if (RedirectProxy.redirect("setupView()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        bottomLayout = rootView.findViewById(R.id.layout_bottom);
        editLayout = rootView.findViewById(R.id.ll_edit);
        editLayout.setOnClickListener(this);
        deleteLayout = rootView.findViewById(R.id.ll_delete);
        deleteLayout.setOnClickListener(this);

        titleView = rootView.findViewById(R.id.tv_meeting_title);
        timeView = rootView.findViewById(R.id.tv_meeting_time);
        addressView = rootView.findViewById(R.id.tv_meeting_address);
        contentWebView = rootView.findViewById(R.id.webView_content_normal);
        WebViewHelper.getInstance().initWebView(getContext(), contentWebView, 0);

        // Text fields are filled only when a schedule was passed. The icons and the button layout
        // below are set up in either case.
        if (scheduleData != null) {
            titleView.setText(scheduleData.title_cn);
            timeView.setText(getTimeText());
            scheduleActivity.loadWebContent(contentWebView, scheduleData.content_cn);
            // An empty or null location hides the address row entirely rather than showing a blank
            // line.
            if (TextUtils.isEmpty(scheduleData.location_cn)) {
                addressView.setVisibility(View.GONE);
            } else {
                addressView.setVisibility(View.VISIBLE);
                addressView.setText(scheduleData.location_cn);
            }
        }

        //添加图标
        int color = R.color.calendar_color_999999;
        Drawable timeDr = DrawableUtils.getTintDrawable(getContext(), R.drawable.common_clock_line, color);
        timeDr.setBounds(0, 0, DensityUtil.dip2px(getContext(), 16.0F), DensityUtil.dip2px(getContext(), 16.0F));
        timeView.setCompoundDrawables(timeDr, null, null, null);

        Drawable addressDr = DrawableUtils.getTintDrawable(getContext(),
                R.drawable.common_address_line, color);
        addressDr.setBounds(0, 0, DensityUtil.dip2px(getContext(), 16.0F), DensityUtil.dip2px(getContext(), 16.0F));
        addressView.setCompoundDrawables(addressDr, null, null, null);

        updateBottomOperateView();
        setFontSize();
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone, to match
     * the default-zone parsing in getTimeText.
     */
    private String formatTime(String format, Date date) {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("timeFormat(java.lang.String,java.util.Date)",
                new Object[]{format,date},this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (java.lang.String) redirectResult.result;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    private void updateBottomOperateView() {
        if (RedirectProxy.redirect("updateBottomOperateView()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }

        // Gives edit and delete weight 1 each with wrap-content width. The LinearLayout then
        // splits its leftover width equally between them. The params objects are changed in place
        // before the first layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editLayout.getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        layoutParams = (LinearLayout.LayoutParams) deleteLayout.getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private String getTimeText() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getTimeText()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (java.lang.String) redirectResult.result;
        }

        // 开始时间
        Calendar calendar = Calendar.getInstance();
        Date date = DateTimeUtil.parseDate(scheduleData.time_start, TimeZone.getDefault().getID());
        calendar.setTime(date);
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int startDay = calendar.get(Calendar.DAY_OF_MONTH);
        String startTimeString;
        // 结束时间
        Date endDate = DateTimeUtil.parseDate(scheduleData.time_end, TimeZone.getDefault().getID());
        calendar.setTime(endDate);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH);
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);
        String endTimeString;
        // All three fields must match: comparing the day alone would treat the 5th of one month
        // and the 5th of the next as the same day.
        if (startDay == endDay && startYear == endYear && startMonth == endMonth) {
            // On the same day only clock times are shown; for example, 09:00 to 10:30 yields
            // "09:00-10:30".
            startTimeString = formatTime("HH:mm", date);
            endTimeString = formatTime("HH:mm", endDate);
        } else {
            // Across days, both ends carry the full year/month/day form. A schedule from 23:00 to
            // 01:00 the next day shows two "yyyy/MM/dd HH:mm" stamps joined by "-".
            startTimeString = formatTime("yyyy/MM/dd HH:mm", date);
            endTimeString = formatTime("yyyy/MM/dd HH:mm", endDate);
        }
        return startTimeString + "-" + endTimeString;
    }


    @Override
    public void onClick(View v) {
        if (RedirectProxy.redirect("onClick(android.view.View)",
                new Object[]{v},this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Clicks are told apart by view identity against the layouts found in setupView.
        if (v == deleteLayout) {
            onDeleteScheduleClick();
        } else if (v == editLayout) {
            Intent intent = new Intent(scheduleActivity, CalendarTeamAddScheduleActivity.class);
            // Type 1 and the two extras open the add-schedule screen on this schedule and
            // calendar. Any change comes back through onScheduleNotify.
            intent.putExtra("type", 1);
            intent.putExtra("teamSchedule", scheduleData);
            intent.putExtra("teamcalendar", calendarData);
            scheduleActivity.startActivity(intent);
            CalendarAnalytics.trackEditClick(getContext());
        }
    }

    private void onDeleteScheduleClick() {
        if (RedirectProxy.redirect("onDeleteScheduleClick()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The click is tracked before the dialog opens, so it counts even when the user then
        // cancels.
        CalendarAnalytics.trackDeleteClick(getContext());
        W3Dialog dialog = new W3Dialog(scheduleActivity);
        dialog.setMessage(getResources().getString(R.string.calendar_team_delete_schedule_desc));
        dialog.setNegativeButton(getResources().getString(R.string.calendar_cancel),
                new DialogInterface.OnClickListener() {
                    {
                        RedirectProxy.redirect("TeamScheduleDetailFragment$1(com.huawei.welink.calendar.ui.main.TeamScheduleDetailFragment)",
                                new Object[]{TeamScheduleDetailFragment.this}, this,
                                RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$1$PatchRedirect);
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                                new Object[]{dialog, Integer.valueOf(which)}, this,
                                RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$1$PatchRedirect).isSupport) {
                            return;
                        }
                        // Cancel only dismisses the dialog; nothing is sent to the presenter.
                        dialog.dismiss();
                    }
                });
        dialog.setPositiveButton(getResources().getString(R.string.calendar_ok),
                new DialogInterface.OnClickListener() {
                    {
                        RedirectProxy.redirect("TeamScheduleDetailFragment$2(com.huawei.welink.calendar.ui.main.TeamScheduleDetailFragment)",
                                new Object[]{TeamScheduleDetailFragment.this}, this,
                                RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$2$PatchRedirect);
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                                new Object[]{dialog, Integer.valueOf(which)}, this,
                                RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$2$PatchRedirect).isSupport) {
                            return;
                        }
                        // The dialog is dismissed first, and the delete then runs by calendar id
                        // and schedule id. The outcome arrives later in onDeleteSuccess or
                        // onDeleteFailed.
                        dialog.dismiss();
                        // 删除日程
                        presenter.deleteSchedule(scheduleData.category_id, scheduleData.id);
                    }
                });
        dialog.create();
        dialog.show();
    }

    @Override
    protected boolean isUseEventBus() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("isUseEventBus()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (Boolean) redirectResult.result;
        }
        // Returns true unless redirected. onScheduleNotify depends on the fragment being
        // registered with EventBus, or it never receives events.
        return true;
    }

    @Override
    public String getTagName() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getTagName()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (String) redirectResult.result;
        }
        return "TeamScheduleDetailFragment";
    }

    @Override
    public void onDeleteSuccess() {
        if (RedirectProxy.redirect("onDeleteSuccess()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }

        // Shows the toast, then posts a type 2 event so other subscribers can drop the schedule.
        // This fragment's own onScheduleNotify also receives it, and the activity is then
        // finished.
        CustomToast.makeText(getContext(),
                getResources().getString(R.string.calendar_delete_schedule_success)).show();
        TeamScheduleEvent event = new TeamScheduleEvent();
        event.type = 2;// 删除日程
        EventBus.getDefault().post(event);
        scheduleActivity.finish();
        CalendarAnalytics.trackDeleteResult(getContext(), "成功");
    }

    @Override
    public void onDeleteFailed() {
        if (RedirectProxy.redirect("onDeleteFailed()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }

        // Logs the failure and shows a warning prompt. The page stays open, so the user can retry
        // the delete.
        AppLogger.error("TeamScheduleDetailFragment", "delete schedule failed!");
        CustomToast.makePrompt(scheduleActivity,
                scheduleActivity.getResources().getString(R.string.calendar_delete_schedule_failed),
                Prompt.WARNING).show();
        CalendarAnalytics.trackDeleteResult(getContext(), "失败");
    }

    @Override
    public void onPrivileges(final ResponseTeamCalendarMemberPurviewData data) {
        if (RedirectProxy.redirect("onPrivileges(com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarMemberPurviewData)",
                new Object[]{data},this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }

        // Only the first subscriber entry is checked. An access value of 2 or more shows the bar
        // with both actions, and 1 or less hides all three views. A null reply or an empty list
        // leaves visibility as it was.
        if (data != null && data.subscribers != null && data.subscribers.size() > 0) {
            if (data.subscribers.get(0).access > 1) {
                bottomLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 接收日历详情中修改或删除同步事件
     *
     * @param event
     *            同步事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleNotify(TeamScheduleEvent event) {
        if (RedirectProxy.redirect("onScheduleNotify(com.huawei.welink.calendar.model.manager.team.TeamScheduleEvent)",
                new Object[]{event},this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Logs the whole event as JSON through Gson before acting on it.
        AppLogger.info("TeamScheduleDetailFragment", "onScheduleNotify event:" + new Gson().toJson(event));
        int type = event.type;
        // Type 2 closes the page for any deleted schedule, without checking the id. Types other
        // than 1 and 2 are ignored.
        if (2 == type) { // 删除日程
            this.getActivity().finish();
        } else if (1 == type) { // 修改日程
            // For a type 1 event, only an edit to the schedule shown here redraws the page.
            if (!event.schedule.id.equals(scheduleData.id)) { // 修改的不是当前详情日程
                return;
            }
            // Replaces the stored schedule so that a later edit or delete uses the updated data.
            // Then the same fields as in setupView are redrawn. calendarData is left unchanged.
            scheduleData = event.schedule;
            titleView.setText(scheduleData.title_cn);
            timeView.setText(getTimeText());
            scheduleActivity.loadWebContent(contentWebView, scheduleData.content_cn);
            if (TextUtils.isEmpty(scheduleData.location_cn)) {
                addressView.setVisibility(View.GONE);
            } else {
                addressView.setVisibility(View.VISIBLE);
                addressView.setText(scheduleData.location_cn);
            }

        }
    }

    private void setFontSize() {
        if (RedirectProxy.redirect("setFontSize()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }

        // Sizes are applied in raw pixels, as given by FontSizeManager. The title takes the title
        // size and style, and the time and address take the content size.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getTitleSize());
        FontSizeManager.getInstance().applyTitleStyle(titleView);
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getContentSize());
        addressView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getContentSize());
    }

    private void queryPrivilege() {
        if (RedirectProxy.redirect("queryPrivilege()",
                new Object[0],this, RedirectController.com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Asks for the current account's rights on the schedule's calendar. The answer comes back
        // in onPrivileges.
        presenter.queryPrivilege(scheduleData.category_id, AccountManager.getInstance().getAccount());
    }

    /**
     * Returns BaseFragment's getTagName directly, bypassing the override above.
     */
    @CallSuper
    public String hotfixCallSuper__getTagName() {
        return super.getTagName();
    }

    /**
     * Returns BaseFragment's isUseEventBus value instead of the true this class returns.
     */
    @CallSuper
    public boolean hotfixCallSuper__isUseEventBus() {
        return super.isUseEventBus();
    }

    /**
     * Calls BaseFragment's onCreateView without the rootView caching of this class.
     */
    @Override
    @CallSuper
    public View hotfixCallSuper__onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
