/*
 * Binds a day's schedule entries to list rows, each entry a CalendarScheduleExtensionBD. setData
 * copies the entries into mList, and the helper then prepares, sorts, conflict-marks and
 * layout-types them before the list is notified. getView draws basic subscription events
 * (holidays, lunar days and the like) as fresh plain cards. Every other entry goes into a recycled
 * row held by a ViewHolder: time, owner, location, a join button, iSales text and state colours
 * are filled there. The join button's tag carries the entry, and the shared clickListener reads
 * that tag to join a meeting or open a travel link. Each method first calls RedirectProxy.redirect
 * with its own signature; when the result reports isSupport, the method returns that result or
 * returns at once, and its body does not run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.huawei.it.w3m.core.utility.LanguageUtil;
import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.data.cloud.ItemLayoutType;
import com.huawei.welink.calendar.data.cloud.PersonBean;
import com.huawei.welink.calendar.data.cloud.SubscriptionTypeBasicEnum;
import com.huawei.welink.calendar.data.entity.MeetingInfo;
import com.huawei.welink.calendar.util.bundle.BundleUtils;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.DrawableUtils;
import unnamed.CalendarUtils;
import unnamed.FontSizeManager;
import unnamed.ConferenceUtils;
import unnamed.IsalesMeetingUtils;
import unnamed.CalendarEventNavigator;
import unnamed.ContactManager;
import unnamed.ScheduleAdapterHelper;
import unnamed.StringSafeUtils;
import unnamed.AppLogger2;
import unnamed.AccountUtils;
import unnamed.DensityUtil;

public class CalendarScheduleAdapter extends BaseAdapter {
    /**
     * Set only by the static block below, and only when that block is not redirected; otherwise it
     * stays null.
     */
    private static String TAG;

    private Context contxt;
    /**
     * Backing list for every adapter method. It is the same instance for the adapter's whole life:
     * setData and clearData change its contents, and getList hands this very list out.
     */
    private List<CalendarScheduleExtensionBD> mList;
    private View.OnClickListener clickListener;
    /**
     * Three formatters used by showStartAndEndTime, built with the default locale. sdfyyyy only
     * compares the years of start and end; the other two format the visible text.
     */
    private SimpleDateFormat sdfMMDDHHmm;
    private SimpleDateFormat sdfyyyy;
    private SimpleDateFormat sdfyyyyMMDDHHmm;
    private LayoutInflater inflater;
    /**
     * The three colours below are resolved colour values, not resource ids, so they can go
     * straight to setTextColor.
     */
    private int normalColor;
    private int redColor;
    private int expiredColor;
    /**
     * Helper that holds the schedule rules used here: join eligibility, cross-day and
     * about-to-start checks, sorting, conflict marking and layout types.
     */
    private ScheduleAdapterHelper mScheduleAdapterUtil;

    static {
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    public CalendarScheduleAdapter(Context context) {
        // When redirected, the constructor returns before any field is set, so every field stays
        // null.
        if (RedirectProxy.redirect("CalendarScheduleAdapter(android.content.Context)", new Object[]{context}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        this.sdfMMDDHHmm = new SimpleDateFormat("MM/dd HH:mm");
        this.sdfyyyy = new SimpleDateFormat("yyyy");
        this.sdfyyyyMMDDHHmm = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        this.mList = new ArrayList<>();
        // Shared by every join button. It never captures a row, because it finds its entry through
        // the tag that getView puts on the button before each bind.
        this.clickListener = new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("CalendarScheduleAdapter$1(com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter)", new Object[]{CalendarScheduleAdapter.this}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$1$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$1$PatchRedirect).isSupport) {
                    return;
                }
                // A view with no entry tag is ignored, so the listener only acts on buttons bound
                // by getView.
                CalendarScheduleExtensionBD bd = (CalendarScheduleExtensionBD) view.getTag();
                if (bd == null) {
                    return;
                }

                // An entry with a travel link always opens that link, even if it is also a
                // meeting. This matches setTravel, which replaces the button's text and icon for
                // such entries.
                if (bd.travelBean == null) {
                    MeetingInfo meetingInfo = new MeetingInfo();
                    meetingInfo.setSubject(StringSafeUtils.safeString(bd.getSubject()));
                    meetingInfo.setMeetingType(bd.meetingType);
                    meetingInfo.setUrl(bd.url);
                    // The network mode picks the join path: the intranet uses IsalesMeetingUtils,
                    // otherwise ConferenceUtils. Both get the same MeetingInfo built from subject,
                    // type and url.
                    if (CalendarUtils.isIntranet()) {
                        IsalesMeetingUtils.joinMeeting(CalendarScheduleAdapter.this.contxt, meetingInfo, 1);
                    } else {
                        ConferenceUtils.joinMeeting(CalendarScheduleAdapter.this.contxt, meetingInfo, 1);
                    }
                } else {
                    BundleUtils.openUrlByWeLink(view.getContext(), bd.travelBean.url, "list");
                }
            }
        };
        this.contxt = context;
        // Same as Context.LAYOUT_INFLATER_SERVICE; the adapter only uses the inflater for row and
        // card layouts.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.expiredColor = context.getResources().getColor(R.color.calendar_month_list_endTime);
        this.normalColor = context.getResources().getColor(R.color.calendar_month_list_startTime);
        this.redColor = context.getResources().getColor(R.color.calendar_card_time_red);
        this.mScheduleAdapterUtil = new ScheduleAdapterHelper();
    }

    /**
     * Cloud-mode binder. It prefixes the location with a meeting-type label and may reveal the
     * join button, which getView has already hidden. For a voice meeting held in "Room A",
     * location becomes the voice-meeting label, then "  |  ", then "Room A"; with no location it
     * is just the label.
     */
    private void cloudSetMeetingAndLocation(CalendarScheduleExtensionBD bd, ViewHolder holder) {
        if (RedirectProxy.redirect("cloudSetMeetingAndLocation(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD,com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter$ViewHolder)", new Object[]{bd, holder}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The location is made null-safe first, so the isEmpty checks and the concatenations below
        // never see null.
        String location = StringSafeUtils.safeString(bd.getBd().getLocation());
        if (ConferenceUtils.isMeeting(bd.meetingType, bd.url)) {
            int iconRes;
            String label;
            String joinText;
            if (ConferenceUtils.isVoiceMeeting(bd.meetingType, bd.url)) {
                iconRes = R.drawable.common_voice_conference_fill;
                label = this.contxt.getResources().getString(R.string.calendar_voice_meeting);
                joinText = this.contxt.getResources().getString(R.string.calendar_join_meeting);
                if (!TextUtils.isEmpty(location)) {
                    label = label + "  |  " + location;
                }
                location = label;
            } else if (ConferenceUtils.isVideoMeeting(bd.meetingType, bd.url)) {
                iconRes = R.drawable.common_videos_fill;
                label = this.contxt.getResources().getString(R.string.calendar_video_meeting);
                joinText = this.contxt.getResources().getString(R.string.calendar_join_meeting);
                if (!TextUtils.isEmpty(location)) {
                    label = label + "  |  " + location;
                }
                location = label;
            } else if (!ConferenceUtils.isLiveMeeting(bd.meetingType, bd.url)) {
                iconRes = 0;
                joinText = null;
            } else {
                iconRes = R.drawable.common_play_fill;
                label = this.contxt.getResources().getString(R.string.calendar_workbench_card_lable_live);
                // Live meetings choose between two join texts, depending on whether
                // ConferenceUtils counts the meeting as alternate live.
                if (ConferenceUtils.isAlternateLive(bd.meetingType, bd.url)) {
                    joinText = this.contxt.getResources().getString(R.string.calendar_join_meeting_live1);
                } else {
                    joinText = this.contxt.getResources().getString(R.string.calendar_join_meeting_live);
                }

                if (!TextUtils.isEmpty(location)) {
                    label = label + "  |  " + location;
                }
                location = label;
            }

            // The button is only made visible when the helper allows joining. Otherwise it keeps
            // the GONE state set in getView.
            if (this.mScheduleAdapterUtil.canJoinMeeting(bd)) {
                Drawable icon = null;
                if (iconRes > 0) {
                    icon = DrawableUtils.getTintedDrawable(this.contxt, iconRes, R.color.calendar_main_color);
                    // Icons are fixed at 16 dp square. setCompoundDrawables draws nothing unless
                    // bounds are set.
                    icon.setBounds(0, 0, DensityUtil.dip2px(this.contxt, 16.0F), DensityUtil.dip2px(this.contxt, 16.0F));
                }

                holder.joinMeeting.setCompoundDrawables(icon, null, null, null);
                holder.joinMeeting.setText(joinText);
                holder.joinMeeting.setOnClickListener(this.clickListener);
                holder.joinMeeting.setVisibility(View.VISIBLE);
            }
        }

        // The location row is hidden when the final text (label and/or location) is empty;
        // otherwise it shows that text.
        if (TextUtils.isEmpty(StringSafeUtils.safeString(location))) {
            holder.location.setVisibility(View.GONE);
        } else {
            holder.location.setVisibility(View.VISIBLE);
            holder.location.setText(location);
        }
    }

    /**
     * Intranet-mode location binder. The row is shown when there is a location or the meeting type
     * is nonzero. Voice and video meetings get their label prefixed in the same "label  |
     * location" form used in cloud mode; any other type shows the raw location. Join button and
     * iSales work is then handed to intranetSetMeetingAndLocation1.
     */
    private void intranetSetMeetingAndLocation(CalendarScheduleExtensionBD bd, ViewHolder holder) {
        if (RedirectProxy.redirect("intranetSetMeetingAndLocation(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD,com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter$ViewHolder)", new Object[]{bd, holder}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        String location = bd.getBd().getLocation();
        if (!TextUtils.isEmpty(StringSafeUtils.safeString(location)) || bd.meetingType != 0) {
            holder.location.setVisibility(View.VISIBLE);
            if (IsalesMeetingUtils.isVoiceMeeting(bd.meetingType, bd.url)) {
                if (TextUtils.isEmpty(location)) {
                    location = this.contxt.getResources().getString(R.string.calendar_voice_meeting);
                } else {
                    location = this.contxt.getResources().getString(R.string.calendar_voice_meeting) + "  |  " + location;
                }

                holder.location.setText(location);
            } else if (IsalesMeetingUtils.isVideoMeeting(bd.meetingType, bd.url)) {
                if (TextUtils.isEmpty(location)) {
                    location = this.contxt.getResources().getString(R.string.calendar_video_meeting);
                } else {
                    location = this.contxt.getResources().getString(R.string.calendar_video_meeting) + "  |  " + location;
                }

                holder.location.setText(location);
            } else {
                // For a nonzero type that is neither voice nor video, the raw location is set even
                // when it is empty, so the row stays visible with that text.
                holder.location.setText(location);
            }
        } else {
            holder.location.setVisibility(View.GONE);
        }

        this.intranetSetMeetingAndLocation1(bd, holder);
    }

    /**
     * Second intranet step, which fills the join button and the iSales label. An iSales url takes
     * precedence: its button always shows, with the iSales icon and a text taken from the url,
     * without the canJoinMeeting check. Otherwise the standard join button appears only when
     * isShowJoinMeeting agrees.
     */
    private void intranetSetMeetingAndLocation1(CalendarScheduleExtensionBD bd, ViewHolder holder) {
        if (RedirectProxy.redirect("intranetSetMeetingAndLocation1(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD,com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter$ViewHolder)", new Object[]{bd, holder}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        Drawable icon;
        if (IsalesMeetingUtils.isIsalesMeeting(bd.url)) {
            icon = DrawableUtils.getTintedDrawable(this.contxt, R.drawable.calendar_isales_point, R.color.calendar_main_color);
            icon.setBounds(0, 0, DensityUtil.dip2px(this.contxt, 16.0F), DensityUtil.dip2px(this.contxt, 16.0F));
            holder.joinMeeting.setCompoundDrawables(icon, null, null, null);
            holder.joinMeeting.setVisibility(View.VISIBLE);
            holder.joinMeeting.setOnClickListener(this.clickListener);
            String joinText = IsalesMeetingUtils.getIsalesJoinText(bd.url);
            holder.joinMeeting.setText(joinText);
        } else if (this.isShowJoinMeeting(bd)) {
            int iconRes;
            if (IsalesMeetingUtils.isVoiceMeeting(bd.meetingType, bd.url)) {
                iconRes = R.drawable.common_voice_conference_fill;
            } else if (IsalesMeetingUtils.isVideoMeeting(bd.meetingType, bd.url)) {
                iconRes = R.drawable.common_videos_fill;
            } else {
                iconRes = 0;
            }

            if (iconRes > 0) {
                icon = DrawableUtils.getTintedDrawable(this.contxt, iconRes, R.color.calendar_main_color);
                icon.setBounds(0, 0, DensityUtil.dip2px(this.contxt, 16.0F), DensityUtil.dip2px(this.contxt, 16.0F));
            } else {
                icon = null;
            }

            holder.joinMeeting.setCompoundDrawables(icon, null, null, null);
            holder.joinMeeting.setText(R.string.calendar_join_meeting);
            holder.joinMeeting.setVisibility(View.VISIBLE);
            holder.joinMeeting.setOnClickListener(this.clickListener);
        }

        // Separate from the button logic, so an iSales line can show whether or not a join button
        // did. It stays hidden, as reset in getView, when the url yields no text.
        if (IsalesMeetingUtils.hasIsalesInfo(bd.url)) {
            String isalesText = IsalesMeetingUtils.getIsalesInfo(bd.url);
            if (!TextUtils.isEmpty(isalesText)) {
                holder.iSales.setVisibility(View.VISIBLE);
                holder.iSales.setText(isalesText);
            }
        }
    }

    /**
     * True only for voice or video meetings that the helper also allows joining. Both conditions
     * must hold.
     */
    private boolean isShowJoinMeeting(CalendarScheduleExtensionBD bd) {
        RedirectProxy.Result result = RedirectProxy.redirect("isShowJoinMeeting(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD)", new Object[]{bd}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return (IsalesMeetingUtils.isVoiceMeeting(bd.meetingType, bd.url) || IsalesMeetingUtils.isVideoMeeting(bd.meetingType, bd.url)) && this.mScheduleAdapterUtil.canJoinMeeting(bd);
    }

    /**
     * Colours the row by time. If the end is still in the future, the row is active: the time text
     * and clock turn red when the helper says the entry is about to start, the conflict marker may
     * show, and the title uses the normal colour. Otherwise every text uses the expired colours,
     * and the clock keeps its grey tint.
     */
    private void setDate(CalendarScheduleExtensionBD bd, ViewHolder holder) {
        if (RedirectProxy.redirect("setDate(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD,com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter$ViewHolder)", new Object[]{bd, holder}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        // calendarEndDate must be non-null here; the comparison below dereferences it directly.
        Date endDate = bd.calendarEndDate;
        long now = System.currentTimeMillis();
        // This is a colour resource id passed to getTintedDrawable, unlike redColor and
        // normalColor, which are already resolved colours.
        int clockColor = R.color.calendar_grey9;
        if (endDate.getTime() > now) {
            if (this.mScheduleAdapterUtil.isAboutToStart(bd, now)) {
                clockColor = R.color.calendar_color_F36F64;
                holder.time.setTextColor(this.redColor);
            } else {
                holder.time.setTextColor(this.normalColor);
            }

            // Conflicts are shown only for entries that have not ended. Expired rows keep the
            // conflict label hidden, since getView reset it.
            if (bd.isConflicted) {
                holder.conflict.setVisibility(View.VISIBLE);
            }

            holder.title.setTextColor(this.normalColor);
            holder.location.setTextColor(this.contxt.getResources().getColor(R.color.calendar_label_color_999999));
        } else {
            holder.title.setTextColor(this.expiredColor);
            holder.time.setTextColor(this.expiredColor);
            holder.location.setTextColor(this.contxt.getResources().getColor(R.color.calendar_month_list_outOfTime));
        }

        VectorDrawableCompat clockIcon = DrawableUtils.getTintedDrawable(this.contxt, R.drawable.common_clock_line, clockColor);
        holder.timeIcon.setImageDrawable(clockIcon);
        // The clock view is drawn in software.
        holder.timeIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void setFontSize(ViewHolder holder) {
        if (RedirectProxy.redirect("setFontSize(com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter$ViewHolder)", new Object[]{holder}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The FontSizeManager sizes are used as raw pixels. Sizes are applied again on every bind, so
        // recycled rows follow the current font setting.
        holder.categoryName.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getLargeTextSize());
        holder.time.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getMediumTextSize());
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getMediumTextSize());
        // applyTitleStyle runs after the size is set on the title; the other text views only get a
        // size.
        FontSizeManager.getInstance().applyTitleStyle(holder.title);
        holder.location.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getSmallTextSize());
        holder.owner.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getSmallTextSize());
    }

    /**
     * Sets the top margin in dp, converting to pixels. The view's layout params must be
     * LinearLayout.LayoutParams, or the cast fails; the params are set again so the change is laid
     * out.
     */
    private void setMarginTop(View view, int marginDp) {
        if (RedirectProxy.redirect("setMarginTop(android.view.View,int)", new Object[]{view, marginDp}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dip2px(this.contxt, marginDp);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Shows "owner: name" only for entries whose owner id (exData9) is set and differs from the
     * signed-in user; the user's own entries and entries with no owner hide the line.
     */
    private void setOwnerView(ViewHolder holder, CalendarScheduleExtensionBD bd) {
        if (RedirectProxy.redirect("setOwnerView(com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter$ViewHolder,com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD)", new Object[]{holder, bd}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        String ownerId = bd.getBd().getExData9();
        if (!TextUtils.isEmpty(ownerId) && !AccountUtils.getUserId().equals(ownerId)) {
            holder.owner.setVisibility(View.VISIBLE);
            String ownerName = "";
            // Linear search through the contact list; the first matching userId wins. If no
            // contact matches, the format string gets an empty name.
            Iterator<PersonBean> iterator = ContactManager.getInstance().getPersonList().iterator();

            while (iterator.hasNext()) {
                PersonBean person = iterator.next();
                if (ownerId.equals(person.userId)) {
                    ownerName = person.userName;
                    break;
                }
            }

            // The owner text is built by String.format on the localized format string.
            holder.owner.setText(String.format(this.contxt.getResources().getString(R.string.calendar_schedule_owner), ownerName));
        } else {
            holder.owner.setVisibility(View.GONE);
        }
    }

    /**
     * Called after the meeting binders, so for a travel entry it replaces the join button's icon,
     * text and listener. Entries without a travel link leave the button as those binders left it.
     */
    private void setTravel(CalendarScheduleExtensionBD bd, ViewHolder holder) {
        if (RedirectProxy.redirect("setTravel(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD,com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter$ViewHolder)", new Object[]{bd, holder}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (bd.travelBean != null) {
            int iconRes = R.drawable.common_play_fill;
            // The travel label uses the Chinese name when the UI language is Chinese, and the
            // English name otherwise.
            String travelText = LanguageUtil.isChinese() ? bd.travelBean.nameCn : bd.travelBean.nameEn;
            Drawable icon = DrawableUtils.getTintedDrawable(this.contxt, iconRes, R.color.calendar_main_color);
            icon.setBounds(0, 0, DensityUtil.dip2px(this.contxt, 16.0F), DensityUtil.dip2px(this.contxt, 16.0F));
            holder.joinMeeting.setCompoundDrawables(icon, null, null, null);
            holder.joinMeeting.setText(travelText);
            holder.joinMeeting.setOnClickListener(this.clickListener);
            holder.joinMeeting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a basic-event card from a new inflation on every call and never reuses a view.
     * Holiday, lunar, workday and restday entries show only their title on one rounded background;
     * workday titles get their own colour and the rest get the holiday colour. Every other class
     * shows the title and a description stacked as top and bottom halves.
     */
    private View showBasicEventView(CalendarScheduleExtensionBD bd, int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("showBasicEventView(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD,int)", new Object[]{bd, new Integer(position)}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        View view = this.inflater.inflate(R.layout.calendar_group_list_item_basic_event, null);
        TextView nameView = view.findViewById(R.id.calendar_tv_category_name);
        TextView descriptionView = view.findViewById(R.id.calendar_tv_category_description);
        nameView.setText(bd.eventBasic.title);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getLargeTextSize());
        if (SubscriptionTypeBasicEnum.HOLIDAY.getValue() != bd.eventBasic.getClz() && SubscriptionTypeBasicEnum.LUNAR.getValue() != bd.eventBasic.getClz() && SubscriptionTypeBasicEnum.WORKDAY.getValue() != bd.eventBasic.getClz() && SubscriptionTypeBasicEnum.RESTDAY.getValue() != bd.eventBasic.getClz()) {
            descriptionView.setText(bd.eventBasic.content);
            descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSizeManager.getInstance().getLargeTextSize());
            nameView.setBackgroundResource(R.drawable.calendar_cycle_top);
            descriptionView.setBackgroundResource(R.drawable.calendar_cycle_bottom);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            nameView.setBackgroundResource(R.drawable.calendar_cycle_all);
            nameView.setPressed(false);
            if (SubscriptionTypeBasicEnum.WORKDAY.getValue() == bd.eventBasic.getClz()) {
                nameView.setTextColor(this.contxt.getResources().getColor(R.color.calendar_workday_text_color));
            } else {
                nameView.setTextColor(this.contxt.getResources().getColor(R.color.calendar_holiday_text_color));
            }
        }

        // The first list item has no top margin, so the list starts flush.
        if (position == 0) {
            this.setMarginTop(nameView, 0);
        }

        return view;
    }

    /**
     * Writes "start - end" into the time view. By default it uses the entry's own display strings.
     * Cross-day and multi-day entries are reformatted from the current start and end times, read
     * as epoch seconds (hence the 1000 factor). If start and end fall in the same year the format
     * is "MM/dd HH:mm"; otherwise both sides carry the year.
     */
    private void showStartAndEndTime(CalendarScheduleExtensionBD bd, TextView timeView) {
        if (RedirectProxy.redirect("showStartAndEndTime(com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD,android.widget.TextView)", new Object[]{bd, timeView}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        String displayStart = bd.getDisplayStart();
        String displayEnd = bd.getDisplayEnd();
        if (this.mScheduleAdapterUtil.isCrossDay(bd) || this.mScheduleAdapterUtil.isMultiDayEvent(bd)) {
            try {
                Date startDate = new Date(Long.parseLong(bd.getCurrentStartTime()) * 1000L);
                Date endDate = new Date(Long.parseLong(bd.getCurrentEndTime()) * 1000L);
                if (!this.sdfyyyy.format(startDate).equals(this.sdfyyyy.format(endDate))) {
                    displayStart = this.sdfyyyyMMDDHHmm.format(startDate);
                    displayEnd = this.sdfyyyyMMDDHHmm.format(endDate);
                } else {
                    displayStart = this.sdfMMDDHHmm.format(startDate);
                    displayEnd = this.sdfMMDDHHmm.format(endDate);
                }
            } catch (Exception e) {
                AppLogger2.error(TAG, " getStartAndEndTime()-获取跨天日程时间 异常信息" + e.getMessage());
            }
        }

        timeView.setText(displayStart + " - " + displayEnd);
    }

    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        TAG = CalendarScheduleAdapter.class.getSimpleName();
    }

    /**
     * Empties mList and notifies the list. Layout types are not recomputed, since no items remain.
     */
    public void clearData() {
        if (RedirectProxy.redirect("clearData()", new Object[0], this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        this.mList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCount()", new Object[0], this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        return this.mList.size();
    }

    @Override
    public Object getItem(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItem(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        if (result.isSupport) {
            return result.result;
        }
        // A position past the end yields null rather than an exception; a negative position still
        // reaches List.get.
        return position >= this.mList.size() ? null : this.mList.get(position);
    }

    public List<CalendarScheduleExtensionBD> getList() {
        RedirectProxy.Result result = RedirectProxy.redirect("getList()", new Object[0], this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        }
        // Returns the live backing list, not a copy. If a caller changes it, updateUI must run
        // before the list sees the change.
        return this.mList;
    }

    @Override
    public long getItemId(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemId(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        // The position itself is the item id, so ids are not stable across setData calls.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)", new Object[]{new Integer(position), convertView, parent}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // Basic events skip the ViewHolder path entirely and get a freshly inflated card.
        CalendarScheduleExtensionBD bd = this.mList.get(position);
        if (CalendarEventNavigator.isBasicEvent(bd)) {
            return this.showBasicEventView(bd, position);
        } else {
            ViewHolder holder;
            // A recycled view is reused only if it is a LinearLayout with at least three children.
            // Anything else, including a missing convertView, leads to a new row inflation with a
            // new holder stored as its tag.
            if (convertView != null && ((LinearLayout) convertView).getChildCount() >= 3) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = this.inflater.inflate(R.layout.calendar_group_list_item, null);
                holder = new ViewHolder();
                holder.contentLayout = convertView.findViewById(R.id.calendar_rl_content);
                holder.categoryName = convertView.findViewById(R.id.calendar_tv_category_name);
                holder.timeIcon = convertView.findViewById(R.id.calendar_iv_time);
                holder.time = convertView.findViewById(R.id.calendar_tv_time);
                holder.conflict = convertView.findViewById(R.id.calendar_tv_conflict);
                holder.iSales = convertView.findViewById(R.id.calendar_tv_iSales);
                holder.joinMeeting = convertView.findViewById(R.id.calendar_tv_join_meeting);
                holder.title = convertView.findViewById(R.id.calendar_tv_title);
                holder.location = convertView.findViewById(R.id.calendar_tv_location);
                holder.owner = convertView.findViewById(R.id.calendar_tv_owner);
                holder.bottomDivider = convertView.findViewById(R.id.calendar_bottom_divider);
                holder.conflictLine = convertView.findViewById(R.id.calendar_view_conflict_line);
                convertView.setTag(holder);
            }

            // Every element that a bind may show is first reset to hidden, because a recycled row
            // keeps the visibility, text and listener of the entry it showed before.
            this.setFontSize(holder);
            // Setting the entry as the join button's tag is what lets the shared clickListener
            // find it on click.
            holder.joinMeeting.setTag(bd);
            holder.conflictLine.setVisibility(View.GONE);
            holder.conflict.setVisibility(View.GONE);
            holder.joinMeeting.setVisibility(View.GONE);
            holder.iSales.setVisibility(View.GONE);
            // The item layout type, set by updateLayoutTypes, picks the card shape. Types one and
            // three start a new card with an 8 dp gap; two, four, five and six sit flush against
            // the row above. Only types three, four and six show the bottom divider.
            if (ItemLayoutType.ONE.equals(bd.itemLayoutType)) {
                this.setMarginTop(holder.contentLayout, 8);
                holder.contentLayout.setBackgroundResource(R.drawable.calendar_cycle_all);
                holder.bottomDivider.setVisibility(View.INVISIBLE);
            } else if (ItemLayoutType.TWO.equals(bd.itemLayoutType)) {
                this.setMarginTop(holder.contentLayout, 0);
                holder.categoryName.setBackgroundResource(R.drawable.calendar_cycle_top);
                holder.contentLayout.setBackgroundResource(R.drawable.calendar_cycle_bottom);
                holder.bottomDivider.setVisibility(View.INVISIBLE);
            } else if (ItemLayoutType.THREE.equals(bd.itemLayoutType)) {
                this.setMarginTop(holder.contentLayout, 8);
                holder.contentLayout.setBackgroundResource(R.drawable.calendar_cycle_top_click);
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else if (ItemLayoutType.FOUR.equals(bd.itemLayoutType)) {
                this.setMarginTop(holder.contentLayout, 0);
                holder.categoryName.setBackgroundResource(R.drawable.calendar_cycle_top);
                holder.contentLayout.setBackgroundResource(R.drawable.calendar_listview_item_selector1);
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else if (ItemLayoutType.FIVE.equals(bd.itemLayoutType)) {
                this.setMarginTop(holder.contentLayout, 0);
                holder.contentLayout.setBackgroundResource(R.drawable.calendar_cycle_bottom);
                holder.bottomDivider.setVisibility(View.INVISIBLE);
            } else if (ItemLayoutType.SIX.equals(bd.itemLayoutType)) {
                this.setMarginTop(holder.contentLayout, 0);
                holder.contentLayout.setBackgroundResource(R.drawable.calendar_listview_item_selector1);
                holder.bottomDivider.setVisibility(View.VISIBLE);
            }

            // Applied after the layout-type margins so it overrides them: the first row never has
            // a top gap, whatever its type.
            if (position == 0) {
                this.setMarginTop(holder.contentLayout, 0);
                this.setMarginTop(holder.categoryName, 0);
            }

            // The last row never shows a divider, even if its layout type would.
            if (position == this.getCount() - 1) {
                holder.bottomDivider.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(bd.getItemCategoryName())) {
                holder.categoryName.setText(bd.getItemCategoryName());
                holder.categoryName.setVisibility(View.VISIBLE);
            } else {
                holder.categoryName.setVisibility(View.GONE);
            }

            holder.title.setText(StringSafeUtils.safeString(bd.getSubject()));
            this.setOwnerView(holder, bd);
            // All-day entries show the all-day label instead of a time range.
            if (bd.isAllDayEvent()) {
                holder.time.setText(R.string.calendar_allday);
            } else {
                this.showStartAndEndTime(bd, holder.time);
            }

            // The meeting binder is chosen by network mode, the same test the clickListener uses
            // to pick its join path.
            if (CalendarUtils.isIntranet()) {
                this.intranetSetMeetingAndLocation(bd, holder);
            } else {
                this.cloudSetMeetingAndLocation(bd, holder);
            }

            // Order matters here. Travel binding must follow the meeting binders so it can
            // overwrite the join button, and setDate comes last because it sets the final colours
            // of the title, time and location.
            this.setTravel(bd, holder);
            this.setDate(bd, holder);
            return convertView;
        }
    }

    @CallSuper
    public int hotfixCallSuper__getCount() {
        throw new AbstractMethodError("getCount");
    }

    @CallSuper
    public Object hotfixCallSuper__getItem(int position) {
        throw new AbstractMethodError("getItem");
    }

    @CallSuper
    public long hotfixCallSuper__getItemId(int position) {
        throw new AbstractMethodError("getItemId");
    }

    @CallSuper
    public View hotfixCallSuper__getView(int position, View convertView, ViewGroup parent) {
        throw new AbstractMethodError("getView");
    }

    @CallSuper
    public boolean hotfixCallSuper__isEmpty() {
        // BaseAdapter's isEmpty, which is true when getCount() returns 0.
        return super.isEmpty();
    }

    @Override
    public boolean isEmpty() {
        RedirectProxy.Result result = RedirectProxy.redirect("isEmpty()", new Object[0], this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect);
        // When not redirected, this returns false whatever mList holds.
        return result.isSupport ? (Boolean) result.result : false;
    }

    /**
     * Replaces the entries and rebuilds derived state. prepareData runs even for a null list. A
     * null list keeps the current contents, but they are still re-sorted, conflict-marked and
     * re-laid-out. Sorting comes before conflict marking and layout typing, so both work on the
     * final order.
     */
    public void setData(List<CalendarScheduleExtensionBD> list) {
        if (RedirectProxy.redirect("setData(java.util.List)", new Object[]{list}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        this.mScheduleAdapterUtil.prepareData(list);
        if (list != null) {
            this.mList.clear();
            this.mList.addAll(list);
        }

        this.mScheduleAdapterUtil.sortData(this.mList);
        this.mScheduleAdapterUtil.markConflicts(this.mList);
        this.updateUI();
    }

    /**
     * Recomputes each entry's layout type, then notifies the list. It is needed after any change
     * to mList made outside setData.
     */
    public void updateUI() {
        if (RedirectProxy.redirect("updateUI()", new Object[0], this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect).isSupport) {
            return;
        }
        this.mScheduleAdapterUtil.updateLayoutTypes(this.mList);
        this.notifyDataSetChanged();
    }

    /**
     * Holds the view references of one schedule row. It is stored as that row's tag, so recycled
     * rows skip findViewById.
     */
    public class ViewHolder {
        View bottomDivider;
        TextView categoryName;
        TextView conflict;
        View conflictLine;
        RelativeLayout contentLayout;
        TextView iSales;
        TextView joinMeeting;
        TextView location;
        TextView owner;
        TextView time;
        ImageView timeIcon;
        TextView title;

        ViewHolder() {
            boolean isSupport = RedirectProxy.redirect("CalendarScheduleAdapter$ViewHolder(com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter)", new Object[]{CalendarScheduleAdapter.this}, this, RedirectController.com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$ViewHolder$PatchRedirect).isSupport;
        }
    }
}
