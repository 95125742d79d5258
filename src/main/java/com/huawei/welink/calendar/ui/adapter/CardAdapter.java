/*
 * Builds a list adapter that shows calendar schedules as cards with subject, owner, times,
 * location, a meeting-type or conflict tag, and a one-tap entry for joining a meeting.
 * setScheduleBDs copies the schedules, then dealMeetingUrl stores a meeting type and url on each
 * one and dealConflicted flags items whose times overlap another item. getView then binds each
 * card from those stored fields, picking the intranet or cloud entry setup through
 * CalendarUtils.isIntranet. Clicks are passed to the ClickListener set by setListener, except
 * intranet rows that IsalesMeetingUtils.isXiaoyuMeeting accepts, which open the stored url
 * directly.
 */
package com.huawei.welink.calendar.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.data.cloud.PersonBean;
import com.huawei.welink.calendar.util.bundle.BundleUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DrawableUtils;
import unnamed.CalendarUtils;
import unnamed.FontSizeManager;
import unnamed.SummaryParserV1;
import unnamed.SummaryParserV2;
import unnamed.ConferenceUtils;
import unnamed.IsalesMeetingUtils;
import unnamed.CalendarEventNavigator;
import unnamed.ContactManager;
import unnamed.StringSafeUtils;
import unnamed.ScheduleTimeUtils;
import unnamed.AppLogger2;
import unnamed.AccountUtils;
import unnamed.DensityUtil;

/**
 * 卡片视图
 *
 */
public class CardAdapter extends BaseAdapter {

    public String TAG = "CardAdapter";
    /**
     * Holds the adapter's own list, which is refilled only by setScheduleBDs. The list is separate
     * from the caller's list, but the elements are the same objects, so the meetingType, url and
     * isConflicted values written here show on the caller's items too.
     */
    private List<CalendarScheduleExtensionBD> scheduleBDs = new ArrayList<>(3);

    /**
     * The trailing space in the pattern separates the formatted show date from the time text that
     * ScheduleTimeUtils appends before parsing in dealConflicted.
     */
    private SimpleDateFormat sdfFormat = new SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault());
    private ClickListener listener;
    private Context contxt;

    private LayoutInflater inflater;

    /**
     * Gets the inflater once from the context. That context is also used later for resources,
     * drawables and opening urls.
     */
    public CardAdapter(Context context) {
        contxt = context;
        inflater = (LayoutInflater) contxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The listener may stay null, in which case card and entry taps do nothing.
     */
    public void setListener(ClickListener l) {
        listener = l;
    }

    /**
     * 支持外部设置显示的内容
     *
     * @param displays 需要显示的日程
     */
    public void setScheduleBDs(List<CalendarScheduleExtensionBD> displays) {
        // A null argument leaves the current items and flags as they are. An empty list clears the
        // cards.
        if (displays != null) {
            scheduleBDs.clear();
            scheduleBDs.addAll(displays);
            // Meeting parsing and conflict marking run once per data set here, not on each bind.
            // notifyDataSetChanged comes last so the list redraws from the updated fields.
            dealMeetingUrl();
            dealConflicted();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return scheduleBDs.size();
    }

    @Override
    public Object getItem(int i) {
        return scheduleBDs.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it does not stay with a schedule when the list is
        // replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final CalendarScheduleExtensionBD scheduleBD = scheduleBDs.get(i);
        ViewHolder vh;
        // With no recycled view, the card layout is inflated and its TextViews are cached in a
        // ViewHolder stored as the view tag. Recycled views reuse those lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.calendar_view_card_item, null);
            vh = new ViewHolder();
            vh.subjectView = view.findViewById(R.id.workbench_card_tv_subject);
            vh.ownerView = view.findViewById(R.id.tv_owner);
            vh.meetingTypeView = view.findViewById(R.id.workbench_card_tv_meeting_type);
            vh.beginTimeView = view.findViewById(R.id.workbench_card_tv_begin_time);
            vh.endTimeView = view.findViewById(R.id.workbench_card_tv_end_time);
            vh.locationView = view.findViewById(R.id.workbench_card_tv_location);
            vh.oneKeyEntryView = view.findViewById(R.id.workbench_card_one_key_entry);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Font sizes are applied on every bind, so recycled rows also pick up the current sizes
        // from FontSizeManager.
        setSystemTextSize(vh);
        //标题
        vh.subjectView.setText(StringSafeUtils.safe(scheduleBD.getSubject()));
        // 日程拥有者，如为空或是本人则不显示
        setOwnerView(vh, scheduleBD);
        // The meeting setup sets the entry and type tag visibility, text and icon for this row.
        // The conflict block below may then override the tag.
        if (CalendarUtils.isIntranet()) {
            // 设置会议入口
            intranetSetMeeting(scheduleBD, vh);
        } else {
            cloudSetMeeting(scheduleBD, vh);
        }

        //开始时间
        vh.beginTimeView.setText("");
        // Both time fields are cleared first, so a recycled row does not keep times from an
        // earlier schedule when this one has an empty display start or end.
        vh.endTimeView.setText("");
        if (!TextUtils.isEmpty(scheduleBD.getDisplayStart())) {
            vh.beginTimeView.setText(scheduleBD.getDisplayStart());
        }
        //结束时间
        if (!TextUtils.isEmpty(scheduleBD.getDisplayEnd())) {
            vh.endTimeView.setText(scheduleBD.getDisplayEnd());
        }

        //位置
        vh.locationView.setText(StringSafeUtils.safe(scheduleBD.getBd().getLocation()));
        AppLogger2.info("CardAdapter", "url=" + scheduleBD.url + ", type=" + scheduleBD.meetingType + ", subject=" + scheduleBD.getSubject());

        // 日程是否有冲突
        if (scheduleBD.isConflicted) {
            vh.meetingTypeView.setVisibility(View.VISIBLE);
            vh.meetingTypeView.setText(R.string.calendar_workbench_card_conflicted);
            vh.meetingTypeView.setBackgroundResource(R.drawable.calendar_workbench_card_meet_type_red_bg);
        } else {
            vh.meetingTypeView.setBackgroundResource(R.drawable.calendar_workbench_card_meet_type_text_bg);
        }
        //一键接入
        vh.oneKeyEntryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    try {
                        listener.onJoinClick(scheduleBD);
                    } catch (BaseException e) {
                        AppLogger2.error(e);
                    }
                }
            }
        });

        //整个Item的点击
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap does nothing, including in the direct url branch below.
                if (listener == null) {
                    return;
                }
                // On the intranet, a meeting type that isXiaoyuMeeting accepts opens the stored
                // url through BundleUtils instead of calling onItemClick. All other cases go to
                // the listener.
                if (CalendarUtils.isIntranet()) {
                    // 判断url是小鱼来源
                    if (IsalesMeetingUtils.isXiaoyuMeeting(scheduleBD.meetingType)) {
                        BundleUtils.openUrlByWeLink(contxt, scheduleBD.url, null);
                    } else {
                        listener.onItemClick(scheduleBD);
                    }
                } else {
                    listener.onItemClick(scheduleBD);
                }
            }
        });

        return view;
    }

    private void dealMeetingUrl() {
        // For each item, its summary is parsed into a meeting type and url. The intranet uses
        // SummaryParserV1 on the raw summary, and the cloud uses SummaryParserV2 on the content
        // from CalendarEventNavigator.
        for (CalendarScheduleExtensionBD element : scheduleBDs) {
            AppLogger2.info("CardAdapter", "日历卡片，处理会议链接");
            com.huawei.welink.calendar.data.entity.MeetingInfo info;
            String desc = element.getBd().getSummary();
            if (CalendarUtils.isIntranet()) {
                info = SummaryParserV1.getInstance().parse(desc);
            } else {
                info = SummaryParserV2.getInstance().parse(CalendarEventNavigator.getMeetingContent(element.getBd()));
            }
            // A missing result or a type of zero or less is stored as type 0 with an empty url.
            // The cloud setup then calls ConferenceUtils.hasMeeting with those values, and the
            // intranet checks use them too.
            if (info == null || info.getMeetingType() <= 0) {
                element.meetingType = 0;
                element.url = "";
            } else {
                element.meetingType = info.getMeetingType();
                element.url = info.getUrl();
            }
        }
    }

    /**
     * Compares every item with every other item, so the work grows with the square of the list
     * size. A flag is only ever set to true here, never set back to false.
     */
    private void dealConflicted() {
        for (CalendarScheduleExtensionBD item : scheduleBDs) {
            List<CalendarScheduleExtensionBD> conflicts = new ArrayList<>();
            // This item's start and end are built from its show date plus its display times, with
            // the all-day argument fixed to false. The items it is compared with pass their own
            // isAllDayEvent value.
            Date start = ScheduleTimeUtils.parseDate(sdfFormat.format(item.getShowDate())
                    + ScheduleTimeUtils.formatStartTime(item.getDisplayStart(), false));
            Date end = ScheduleTimeUtils.parseDate(sdfFormat.format(item.getShowDate()) + ScheduleTimeUtils.formatEndTime(item.getDisplayEnd(), false));
            for (int j = 0; j < this.scheduleBDs.size(); j++) {
                // 如果是自己就跳过
                CalendarScheduleExtensionBD calendarSchedule = this.scheduleBDs.get(j);
                // Items are matched by id, so the item itself, and any copy with the same id, is
                // never counted as its own conflict.
                if (!calendarSchedule.getBd().getId().equals(item.getBd().getId())) {
                    Date scheduleEnd = ScheduleTimeUtils
                            .parseDate(sdfFormat.format(calendarSchedule.getShowDate())
                                    + ScheduleTimeUtils.formatEndTime(calendarSchedule.getDisplayEnd(), calendarSchedule.isAllDayEvent()));
                    Date scheduleStart = ScheduleTimeUtils
                            .parseDate(sdfFormat.format(calendarSchedule.getShowDate())
                                    + ScheduleTimeUtils.formatStartTime(calendarSchedule.getDisplayStart(), calendarSchedule.isAllDayEvent()));

                    // Two overlap rules apply. The other item ends at or after this one's end and
                    // starts before it, or it ends within this one's span. Example with this item
                    // 10:00–11:00: 10:30–12:00 matches the first rule, 09:00–10:30 matches the
                    // second, and 11:00–12:00 matches neither, so meetings that only touch are not
                    // flagged.
                    if (scheduleEnd.getTime() >= end.getTime() && scheduleStart.getTime() < end.getTime()) {
                        conflicts.add(calendarSchedule);
                    } else if (scheduleEnd.getTime() <= end.getTime() && scheduleEnd.getTime() > start.getTime()) {
                        conflicts.add(calendarSchedule);
                    }
                }
            }
            // Only whether some overlap was found is used. The conflicts list itself is thrown
            // away.
            if (!conflicts.isEmpty()) {
                item.isConflicted = true;
            }
        }
    }

    private void setSystemTextSize(ViewHolder vh) {
        FontSizeManager.getInstance().applyTextStyle(vh.subjectView);
        // The sizes are taken as raw pixel values. Subject and times use the primary size,
        // location the secondary size, and the type tag the tag size.
        vh.subjectView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getPrimaryTextSize());
        vh.beginTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getPrimaryTextSize());
        vh.endTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getPrimaryTextSize());
        vh.locationView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getSecondaryTextSize());
        vh.meetingTypeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getTagTextSize());
    }

    /**
     * 云业务标记会议入口，标记会议类型、icon和入口文案
     *
     * @param bd 内部业务模型
     * @param vh ViewHolder
     */
    private void cloudSetMeeting(CalendarScheduleExtensionBD bd, ViewHolder vh) {

        // Only when ConferenceUtils.hasMeeting is true are both the entry and the type tag shown.
        // The voice, video and live checks below are then tried in that order.
        if (ConferenceUtils.hasMeeting(bd.meetingType, bd.url)) {
            vh.oneKeyEntryView.setVisibility(View.VISIBLE);
            vh.meetingTypeView.setVisibility(View.VISIBLE);
            // If none of the three kinds match, icon stays 0 and the type and text stay null. The
            // entry is then shown with no icon and no text.
            int icon = 0;
            String type = null;
            String text = null;
            // 语音会议
            if (ConferenceUtils.isVoiceMeeting(bd.meetingType, bd.url)) {
                type = contxt.getResources().getString(R.string.calendar_workbench_card_lable_voice);
                text = contxt.getResources().getString(R.string.calendar_join_meeting);
                icon = R.drawable.common_voice_conference_fill;
            } else if (ConferenceUtils.isVideoMeeting(bd.meetingType, bd.url)) {
                type = contxt.getResources().getString(R.string.calendar_workbench_card_lable_video);
                text = contxt.getResources().getString(R.string.calendar_join_meeting);
                icon = R.drawable.common_videos_fill;
            } else if (ConferenceUtils.isLiveMeeting(bd.meetingType, bd.url)) {
                type = contxt.getResources().getString(R.string.calendar_workbench_card_lable_live);
                // 主持人跟参与人的文案不同
                if (ConferenceUtils.isLiveHost(bd.meetingType, bd.url)) {
                    text = contxt.getResources().getString(R.string.calendar_join_meeting_live1);
                } else {
                    text = contxt.getResources().getString(R.string.calendar_join_meeting_live);
                }
                icon = R.drawable.common_play_fill;
            }
            vh.meetingTypeView.setText(type);

            Drawable meetingTypeDrawable = null;
            if (icon > 0) {
                meetingTypeDrawable = DrawableUtils
                        .getTintedDrawable(contxt, icon, R.color.calendar_main_color);
                // setCompoundDrawables draws with the drawable's current bounds, so it is sized
                // here to a 16dp square first.
                meetingTypeDrawable.setBounds(0, 0, DensityUtil.dip2px(contxt, 16),
                        DensityUtil.dip2px(contxt, 16));
            }
            vh.oneKeyEntryView.setCompoundDrawables(meetingTypeDrawable, null, null, null);
            vh.oneKeyEntryView.setText(text);
        } else {
            vh.oneKeyEntryView.setVisibility(View.GONE);
            vh.meetingTypeView.setVisibility(View.GONE);
        }
    }

    /**
     * 内网业务设置会议入口，根据meetingType和url判断会议类型
     *
     * @param bd 内部业务模型
     * @param vh ViewHolder
     */
    private void intranetSetMeeting(CalendarScheduleExtensionBD bd, ViewHolder vh) {
        //会议接入点
        if (IsalesMeetingUtils.isVoiceMeeting(bd.meetingType, bd.url)) {
            vh.oneKeyEntryView.setVisibility(View.VISIBLE);
            vh.meetingTypeView.setVisibility(View.VISIBLE);
            vh.meetingTypeView.setText(R.string.calendar_workbench_card_lable_voice);
            vh.meetingTypeView.setBackgroundResource(R.drawable.calendar_workbench_card_meet_type_text_bg);
            Drawable meetingTypeDrawable = DrawableUtils
                    .getTintedDrawable(contxt, R.drawable.common_voice_conference_fill,
                            R.color.calendar_main_color);
            meetingTypeDrawable.setBounds(0, 0, DensityUtil.dip2px(contxt, 16),
                    DensityUtil.dip2px(contxt, 16));
            vh.oneKeyEntryView.setCompoundDrawables(meetingTypeDrawable, null, null, null);
            vh.oneKeyEntryView.setText(R.string.calendar_join_meeting);
        } else if (IsalesMeetingUtils.isVideoMeeting(bd.meetingType, bd.url)) {
            vh.oneKeyEntryView.setVisibility(View.VISIBLE);
            vh.meetingTypeView.setVisibility(View.VISIBLE);
            vh.meetingTypeView.setText(R.string.calendar_workbench_card_lable_video);
            vh.meetingTypeView.setBackgroundResource(R.drawable.calendar_workbench_card_meet_type_text_bg);
            Drawable meetingTypeDrawable = DrawableUtils
                    .getTintedDrawable(contxt, R.drawable.common_videos_fill,
                            R.color.calendar_main_color);
            meetingTypeDrawable.setBounds(0, 0, DensityUtil.dip2px(contxt, 16),
                    DensityUtil.dip2px(contxt, 16));
            vh.oneKeyEntryView.setCompoundDrawables(meetingTypeDrawable, null, null, null);
            vh.oneKeyEntryView.setText(R.string.calendar_join_meeting);
        } else if (IsalesMeetingUtils.isIsalesUrl(bd.url)) {
            vh.oneKeyEntryView.setVisibility(View.VISIBLE);
            vh.meetingTypeView.setVisibility(View.GONE);
            Drawable meetingTypeDrawable = DrawableUtils
                    .getTintedDrawable(contxt, R.drawable.calendar_isales_point,
                            R.color.calendar_main_color);
            meetingTypeDrawable.setBounds(0, 0, DensityUtil.dip2px(contxt, 16),
                    DensityUtil.dip2px(contxt, 16));
            vh.oneKeyEntryView.setCompoundDrawables(meetingTypeDrawable, null, null, null);

            String text = IsalesMeetingUtils.getEntryText(bd.url);
            vh.oneKeyEntryView.setText(text);
        } else {
            vh.oneKeyEntryView.setVisibility(View.GONE);
            vh.meetingTypeView.setVisibility(View.GONE);
        }
    }

    private void setOwnerView(ViewHolder vh, CalendarScheduleExtensionBD bd) {

        // The owner id is read from getExData9. The owner line is hidden when it is empty or
        // equals AccountUtils.getUserId.
        String ownerId = bd.getBd().getExData9();

        boolean condition = (TextUtils.isEmpty(ownerId) || AccountUtils.getUserId().equals(ownerId));

        if (condition) {
            vh.ownerView.setVisibility(View.GONE);
            return;
        } else {
            vh.ownerView.setVisibility(View.VISIBLE);
        }

        // The name is found by a linear scan of the contacts from ContactManager. If no contact
        // has this id, an empty name is formatted into the owner string.
        List<PersonBean> contacts = ContactManager.getInstance().getContacts();
        String ownerName = "";
        for (PersonBean p : contacts) {
            if (ownerId.equals(p.userId)) {
                ownerName = p.userName;
                break;
            }
        }
        String ownerText = contxt.getResources().getString(R.string.calendar_schedule_owner);
        vh.ownerView.setText(String.format(ownerText, ownerName));
    }


    /**
     * Caches the card's TextViews for one inflated view, so a recycled row skips the findViewById
     * calls.
     */
    public static class ViewHolder {
        private TextView subjectView;
        private TextView ownerView;
        private TextView meetingTypeView;
        private TextView beginTimeView;
        private TextView endTimeView;
        private TextView locationView;
        private TextView oneKeyEntryView;


    }

    /**
     * The adapter calls onItemClick when the whole card is tapped and onJoinClick when the one-tap
     * entry is tapped.
     */
    public interface ClickListener {
        void onItemClick(CalendarScheduleExtensionBD bd);

        void onJoinClick(CalendarScheduleExtensionBD bd) throws BaseException;

    }
}
