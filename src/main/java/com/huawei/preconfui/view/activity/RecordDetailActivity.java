/*
 * Shows the details of one call record, which arrives as JSON in the "record" intent extra written
 * by RecordListActivity.openCallRecordDetail. initView looks up the views, and initData parses the
 * record and fills them, so initData relies on initView having run first. initData then calls
 * updateCallStatus for the result line and bindRecordType for the avatar, the id line and the
 * action button. A record of type 1 is shown as a meeting with a join button. Any other type is
 * shown as a person, and its button opens the CallTypeSelectorActivity route with either the
 * matched directory contact or the raw call number.
 */
package com.huawei.preconfui.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.AppState;
import com.huawei.preconfui.model.AttendeeModel;
import com.huawei.preconfui.model.CorporateContactInfoModel;
import com.huawei.preconfui.model.record.CallRecordResponse;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.utils.NumberUtils;
import com.huawei.preconfui.utils.RouteUtils;
import com.huawei.preconfui.utils.TimeUtils;
import com.huawei.preconfui.utils.LocaleUtils;
import com.huawei.preconfui.utils.ListUtils2;
import com.huawei.preconfui.utils.AppContext;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ContactRepository;
import unnamed.ContactMapper;
import unnamed.AnalyticsManager;
import unnamed.AvatarLoader;

public class RecordDetailActivity extends ConfPrepareActivity implements View.OnClickListener {
    private static final String TAG = "RecordDetailActivity";

    /**
     * Intent extra key; RecordListActivity writes the record JSON under the same literal "record".
     */
    private static final String RECORD = "record";

    private ImageView avatarView;

    private TextView nameView;

    private TextView workIdView;

    private TextView recordTimeView;

    private ImageView recordTypeIcon;

    private TextView recordNumberView;

    private TextView durationView;

    private TextView joinButton;

    private LinearLayout numberLayout;

    /**
     * Stays null when the extra is missing or empty, or when Gson returns null. In that case every
     * view keeps its layout default, no button listener is set, and onClick returns early.
     */
    private CallRecordResponse.ResponseBean record;

    @Override
    public int bindLayout() {
        return R.layout.preconfui_activity_record_detail;
    }

    @Override
    public void initData() {
        super.initData();
        String result = getIntent().getStringExtra(RECORD);
        if (TextUtils.isEmpty(result)) {
            LogUI.error(TAG, "record is null");
            return;
        }

        // Malformed JSON makes Gson throw rather than return null; the null check covers input
        // such as the literal JSON null.
        record = new Gson().fromJson(result, CallRecordResponse.ResponseBean.class);
        if (record == null) {
            LogUI.error(TAG, "recordBean is null");
            return;
        }
        // Stays false unless the record has an account whose first directory match, converted to
        // an attendee, matches the current user according to NumberUtils.matches. It only decides
        // whether the shown call number goes through NumberUtils.formatNumber.
        boolean isSelf = false;

        if (!TextUtils.isEmpty(record.getAccount())) {
            List<CorporateContactInfoModel> corporateContactInfoModels = ContactRepository.queryContactInfo(Collections.singletonList(record.getAccount()));
            if (ListUtils2.isNotEmpty(corporateContactInfoModels)) {
                AttendeeModel contactInfoModel = AttendeeModel.transform(ContactMapper.toAttendee(corporateContactInfoModels.get(0)));
                isSelf = NumberUtils.matches(contactInfoModel, AppState.getInstance().getCurrentUser());
            }
        }

        // The check is a substring test on the lower-cased language: "zh" or "zh-cn" shows
        // getName, and anything else, such as "en", shows getNameEn.
        String language = LocaleUtils.getLanguage(this).toLowerCase(Locale.ROOT);
        if (language.contains("zh")) {
            nameView.setText(record.getName());
        } else {
            nameView.setText(record.getNameEn());
        }

        recordTimeView.setText(TimeUtils.formatTime(record.getStartTime(), "MM/dd HH:mm"));
        // Meeting records (type 1) have no number row; bindRecordType hides it again for the same
        // type.
        numberLayout.setVisibility(record.getRecordType() == 1 ? View.GONE : View.VISIBLE);
        // isVideo == 1 picks the video icon pair and any other value picks the voice pair; within
        // a pair, isCallOut == 1 picks the outgoing icon and any other value picks the incoming
        // one.
        int recordIcon;
        if (record.getIsVideo() == 1) {
            recordIcon = record.getIsCallOut() == 1 ? R.drawable.preconfui_video_out : R.drawable.preconfui_video_in;
        } else {
            recordIcon = record.getIsCallOut() == 1 ? R.drawable.common_breathe_out_fill : R.drawable.common_inbound_fill;
        }
        recordTypeIcon.setImageResource(recordIcon);
        recordTypeIcon.setColorFilter(ContextCompat.getColor(AppContext.getContext(), R.color.preconfui_color_999999));
        recordNumberView.setText(isSelf ? NumberUtils.formatNumber(record.getCallNumber()) : record.getCallNumber());
        updateCallStatus();
        bindRecordType();
    }

    @Override
    public void initNavigation() {
        setNavigation(createNavigationConfig("", getString(R.string.preconfui_call_detail_title), "",
                getColor(R.color.preconfui_color_333333)).build());
    }

    @Override
    public void initView() {
        super.initView();
        avatarView = findViewById(R.id.preconfui_avatar);
        // The activity itself handles avatar clicks; the join and dial buttons get their own
        // listeners in bindRecordType.
        avatarView.setOnClickListener(this);
        nameView = findViewById(R.id.preconfui_name);
        workIdView = findViewById(R.id.preconfui_id);
        recordTimeView = findViewById(R.id.preconfui_record_time);
        recordTypeIcon = findViewById(R.id.record_type);
        recordNumberView = findViewById(R.id.preconfui_record_number);
        durationView = findViewById(R.id.preconfui_record_duration);
        joinButton = findViewById(R.id.conf_btn_one);
        numberLayout = findViewById(R.id.preconfui_number_layout);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preconfui_avatar) {
            if (record == null) {
                return;
            }
            // Only person records (type 0) with an account open a profile
            if (TextUtils.isEmpty(record.getAccount()) ||
                    record.getRecordType() != 0) {
                return;
            }
            Context context = AppContext.getContext();
            UrlRouter.openUserProfile(context, record.getAccount());
        }
    }

    /**
     * Maps isCallSuccess to the result line. -1 clears the text and leaves its color unchanged, 0
     * shows failed in red, 1 shows success in grey, and 2 shows rejected in red. Any other value
     * shows the duration, which is parsed as a long first, so a null or non-numeric duration
     * throws NumberFormatException.
     */
    private void updateCallStatus() {
        if (record.getIsCallSuccess() == -1) {
            durationView.setText("");
        } else if (record.getIsCallSuccess() == 0) {
            durationView.setText(AppContext.getContext().getString(R.string.preconfui_call_failed));
            durationView.setTextColor(AppContext.getContext().getResources().getColor(R.color.preconfui_red_F3));
        } else if (record.getIsCallSuccess() == 1) {
            durationView.setText(AppContext.getContext().getString(R.string.preconfui_call_success));
            durationView.setTextColor(AppContext.getContext().getResources().getColor(R.color.preconfui_color_999999));
        } else if (record.getIsCallSuccess() == 2) {
            durationView.setText(AppContext.getContext().getString(R.string.preconfui_call_reject));
            durationView.setTextColor(AppContext.getContext().getResources().getColor(R.color.preconfui_red_F3));
        } else {
            durationView.setText(TimeUtils.formatDuration(Long.parseLong(record.getDuration())));
            durationView.setTextColor(AppContext.getContext().getResources().getColor(R.color.preconfui_color_999999));
        }
    }

    /**
     * For type 1, the meeting icon is shown, the call number goes in the id line, and the join
     * button is visible only when joinUrl is non-empty. Every other type gets the account's
     * avatar, or the default avatar when there is no account, and a dial button.
     */
    private void bindRecordType() {
        if (record.getRecordType() == 1) {
            avatarView.setImageResource(R.drawable.preconfui_meeting_icon);
            joinButton.setVisibility(TextUtils.isEmpty(record.getJoinUrl()) ? View.GONE : View.VISIBLE);
            joinButton.setText(getString(R.string.preconfui_join_conference_title_fixed));
            joinButton.setOnClickListener(this::joinConference);
            numberLayout.setVisibility(View.GONE);
            workIdView.setText(record.getCallNumber());
            workIdView.setVisibility(View.VISIBLE);
        } else {
            joinButton.setText(getString(R.string.preconfui_dial_phone));
            // Starts empty so that a record without an account falls through to the raw-number
            // dial path below.
            List<CorporateContactInfoModel> corporateContactInfoModels = new ArrayList<>();
            if (!TextUtils.isEmpty(record.getAccount())) {
                corporateContactInfoModels = ContactRepository.queryContactInfo(Collections.singletonList(record.getAccount()));
                new AvatarLoader().loadAvatar(avatarView, record.getAccount(), false);
            } else {
                avatarView.setImageResource(R.drawable.preconfui_default_avatar);
            }
            // No directory match, from a missing account or an empty query result: the id line
            // keeps its layout default and the button dials the record's call number directly.
            if (ListUtils2.isEmpty(corporateContactInfoModels)) {
                LogUI.error(TAG, "corporateContactInfoModels is null");
                joinButton.setOnClickListener(v -> dialCallNumber(v));
                return;
            }
            CorporateContactInfoModel corporateContactInfoModel = corporateContactInfoModels.get(0);
            workIdView.setText(corporateContactInfoModel.getWorkid());
            workIdView.setVisibility(!TextUtils.isEmpty(corporateContactInfoModel.getWorkid()) ? View.VISIBLE : View.GONE);
            // The lambda captures the matched contact, so the call uses the contact's directory
            // data rather than the record's number.
            joinButton.setOnClickListener(v -> dialCall(corporateContactInfoModel));
        }
    }

    private void joinConference(View v) {
        UrlRouter.openUrl(AppContext.getContext(), record.getJoinUrl());
    }

    /**
     * An empty call number does nothing. Otherwise the number becomes the attendee's sms and the
     * only entry of its number list. The attendee is serialised to JSON, and its UTF-8 bytes are
     * Base64-encoded with NO_WRAP so that no line breaks enter the route.
     */
    private void dialCallNumber(View v) {
        if (TextUtils.isEmpty(record.getCallNumber())) {
            return;
        }

        AttendeeModel contactInfoModel = new AttendeeModel();
        contactInfoModel.setSms(record.getCallNumber());
        contactInfoModel.setNumberList(new String[]{record.getCallNumber()});
        String base64 = Base64.encodeToString(contactInfoModel.getJson().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String route = "ui://welink.cloudconference/CallTypeSelectorActivity?attendee=" + base64;
        RouteUtils.openRoute(route);
    }

    /**
     * Same route as dialCallNumber, but the attendee is built from the directory contact through
     * ContactMapper and AttendeeModel.transform.
     */
    private void dialCall(CorporateContactInfoModel corporateContactInfoModel) {
        AttendeeModel attendeeModel = AttendeeModel.transform(ContactMapper.toAttendee(corporateContactInfoModel));
        String base64 = Base64.encodeToString(attendeeModel.getJson().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        String route = "ui://welink.cloudconference/CallTypeSelectorActivity?attendee=" + base64;
        RouteUtils.openRoute(route);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records entry into the conference module before the base class creation steps run.
        AnalyticsManager.getInstance().enterModule("welink.conference");
        super.onCreate(savedInstanceState);
    }
}
