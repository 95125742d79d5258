/*
 * Lets the user choose how to call one meeting contact from a bottom sheet of call options.
 * onInitialize styles the status bar, then parseIntent fills the attendee field, either from a
 * Base64 JSON extra or from separate extras passed to resolveAttendee. buildCallItems then keeps
 * only the options the attendee's data supports. A tap reaches onItemClick, which starts an
 * encrypted, audio or video call, or for the two number-based options dials at once or first shows
 * a number picker. The canFinish flag links the sheet's dismiss listener with the popup and no-SIM
 * paths, so the activity stays open while a follow-up window is showing.
 */
package com.huawei.preconfui.view.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.AppState;
import com.huawei.preconfui.model.AttendeeModel;
import com.huawei.preconfui.model.CorporateContactInfoModel;
import com.huawei.preconfui.model.record.im.People;
import com.huawei.preconfui.model.record.im.PhoneNumber;
import com.huawei.preconfui.service.IMOpenService;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.statevent.StatEvent;
import com.huawei.preconfui.statevent.StatEventReporter;
import com.huawei.preconfui.utils.NumberUtils;
import com.huawei.preconfui.utils.DeviceUtils;
import com.huawei.preconfui.utils.StringUtils;
import com.huawei.preconfui.utils.ListUtils2;
import com.huawei.preconfui.utils.ParamDecoder;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowBuilder;
import com.huawei.preconfui.view.popup.popupwindows.BottomSheetListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContactRepository;
import unnamed.ToastManager;
import unnamed.ContactMapper;
import unnamed.BottomSheetBuilder;
import unnamed.AnalyticsManager;
import unnamed.UserSession;
import unnamed.CustomToast;
import unnamed.DialogManager;

/**
 * 会议联系人呼叫方式选择界面
 */
public class CallTypeSelectorActivity extends RouteBaseActivity implements BottomSheetListener {
    /**
     * Starts as an empty model and is replaced wholesale in parseIntent or resolveAttendee. Every
     * call path reads the attendee's number, SMS number, number list, name and account from here.
     */
    private AttendeeModel attendee = new AttendeeModel();

    /**
     * The option views are assigned in buildCallItems; the ids of ctdItem and mobileItem are later
     * handed to showNumberPopup so a popup click knows which option opened it.
     */
    private ViewGroup encryptItem;

    private ViewGroup videoItem;

    private ViewGroup audioItem;

    private ViewGroup ctdItem;

    private ViewGroup mobileItem;

    /**
     * When false, dismissing the bottom sheet leaves the activity open. It is cleared before the
     * number popup or the no-SIM dialog is shown, and their own handlers finish the activity
     * instead.
     */
    private boolean canFinish = true;

    /**
     * 处理会议联系人选择intent传入的参数
     *
     * @param accountId intent参数account
     * @param name intent参数name
     * @param uuid intent参数uuid
     * @param numbers intent参数numberList
     */
    private void resolveAttendee(String accountId, String name, String uuid, List<String> numbers) {
        // A phone-number account builds the model directly, storing uuid, not accountId, as the
        // account id. With numbers ["a","b"] the number list is [a, b] and the SMS number is a.
        if (StringUtils.isPhoneNumber(accountId)) {
            attendee.setAccountId(uuid);
            attendee.setName(name);
            if (ListUtils2.isNotEmpty(numbers)) {
                String[] strings = numbers.toArray(new String[0]);
                attendee.setNumberList(strings);
                attendee.setSms(attendee.getNumberList()[0]);
            }
        } else {
            // Any other account is looked up as a corporate contact. The first match is used, its
            // number list is replaced by the intent's numbers when those are given, and it is
            // converted into a new model. When there is no match, attendee is left as it was.
            List<CorporateContactInfoModel> corporateList = ContactRepository.queryCorporateContacts(Collections.singletonList(accountId));
            if (ListUtils2.isNotEmpty(corporateList)) {
                CorporateContactInfoModel info = corporateList.get(0);
                if (ListUtils2.isNotEmpty(numbers)) {
                    String[] numberList = numbers.toArray(new String[0]);
                    info.setNumberList(numberList);
                }
                attendee = AttendeeModel.transform(ContactMapper.toContact(info));
            }
        }
    }

    private List<ViewGroup> buildCallItems(AttendeeModel attendee) {
        List<ViewGroup> result = new ArrayList<>();

        // The option rows come from one inflated layout with no parent; only the five item views
        // are kept.
        View view = LayoutInflater.from(AppContext.get()).inflate(R.layout.preconfui_call_type_select_item, null);
        final LinearLayout callTypeSelectLayout = view.findViewById(R.id.dialog_layout);
        encryptItem = view.findViewById(R.id.dialog_encrypt_call_item);
        audioItem = view.findViewById(R.id.dialog_audio_call_item);
        videoItem = view.findViewById(R.id.dialog_video_call_item);
        ctdItem = view.findViewById(R.id.dialog_ctd_call_item);
        mobileItem = view.findViewById(R.id.dialog_mobile_call_item);

        result.add(encryptItem);
        result.add(audioItem);
        result.add(videoItem);
        result.add(ctdItem);
        result.add(mobileItem);

        // The encrypted option needs an account id whose account type is not "0".
        boolean isAccountExist = !TextUtils.isEmpty(attendee.getAccountId());
        if (!isAccountExist || "0".equals(IMOpenService.getInstance().getAccountType(attendee.getAccountId()))) {
            result.remove(encryptItem);
        }
        // The audio and video options need a number, while the ctd and mobile options need an SMS
        // number. For example, an attendee with an account, no number, an SMS number, ctd mode 1
        // and no masking keeps encrypt, ctd and mobile.
        if (TextUtils.isEmpty(attendee.getNumber())) {
            result.remove(audioItem);
            result.remove(videoItem);
        }
        if (TextUtils.isEmpty(attendee.getSms())) {
            result.remove(ctdItem);
            result.remove(mobileItem);
        } else {
            if (Objects.equals(0, IMOpenService.getInstance().getCtdMode())) {
                result.remove(ctdItem);
            }
            // When numbers must be masked, the mobile option is dropped. The ctd option stays and
            // passes the mask flag along in callCtdNumber.
            if (NumberUtils.shouldMask(attendee, AppState.getInstance().getCurrentUser())) {
                result.remove(mobileItem);
            }
        }

        // Detaches the item views from the inflated parent, because a view that still has a parent
        // cannot be added to the bottom sheet.
        callTypeSelectLayout.removeAllViews();
        return result;
    }

    private void parseIntent() {
        // This extra holds AttendeeModel JSON in Base64 without line wrapping. This path skips
        // both the self-call check and the empty-number check below.
        String attendeeJSON = getIntent().getStringExtra("attendee");
        if (!TextUtils.isEmpty(attendeeJSON)) {
            byte[] decode = Base64.decode(attendeeJSON, Base64.NO_WRAP);
            attendeeJSON = new String(decode);
            attendee = new Gson().fromJson(attendeeJSON, AttendeeModel.class);
        } else {
            String accountId = getIntent().getStringExtra("accountId");
            String fromSource = ParamDecoder.decode(getIntent().getStringExtra("fromSource"));
            String numbers = getIntent().getStringExtra("numberList");
            String name = getIntent().getStringExtra("name");
            String uuid = getIntent().getStringExtra("uuid");
            List<String> numberList = null;
            // Calling one's own account shows a toast and finishes, and the return skips the
            // contact lookup.
            if (!TextUtils.isEmpty(accountId) && accountId.equals(UserSession.getInstance().getAccountId())) {
                CustomToast.makeText(this, getString(R.string.preconfui_dial_call_self)).show();
                finish();
                return;
            }
            // A decode or parse failure is only logged, and numberList stays null.
            try {
                numbers = ParamDecoder.decode(numbers);
                Type type = new TypeToken<List<String>>() {
                }.getType();
                numberList = new Gson().fromJson(numbers, type);
            } catch (Exception e) {
                LogUI.error("CallTypeSelectorActivity", "get number list error:" + e.getMessage());
            }

            resolveAttendee(accountId, name, uuid, numberList);

            // The activity stays open and reports the open event when the number, the SMS number
            // or the decoded numbers string is non-empty. A string such as "[]" counts as
            // non-empty even though it yields no numbers. Otherwise a toast is shown and the
            // activity finishes.
            if (!TextUtils.isEmpty(attendee.getNumber()) || !TextUtils.isEmpty(attendee.getSms())
                    || !TextUtils.isEmpty(numbers)) {
                Map<String, String> map = new HashMap<>();
                map.put("from", fromSource);
                StatEventReporter.getInstance().report(StatEvent.MEETING_OPEN_CALL_TYPE_SELECTOR_DIALOG, map);
                return;
            }
            CustomToast.makeText(AppContext.get(), getString(R.string.preconfui_number_empty_tip)).show();
            finish();
        }
    }

    /**
     * Appends the URL-encoded JSON {name, calleeNumber, contactsId} to a scheme prefix that ends
     * in "calleeInfo=" and opens it. The activity finishes even if building the URL fails.
     */
    private void startCallScheme(String schema) {
        JSONObject param = new JSONObject();
        try {
            param.put("name", attendee.getName());
            param.put("calleeNumber", attendee.getNumber());
            param.put("contactsId", attendee.getAccountId());
            schema = schema + URLEncoder.encode(String.valueOf(param), "UTF-8");
            UrlRouter.openUrl(AppContext.get(), schema);
        } catch (JSONException | UnsupportedEncodingException e) {
            LogUI.error("CallTypeSelectorActivity", e.getMessage());
        }
        finish();
    }

    /**
     * Hands the attendee's number to the service together with a People record that is keyed by
     * the account id and has type 1.
     */
    private void startEncryptCall() {
        People people = new People();
        people.setKey(attendee.getAccountId());
        people.setType(1);
        IMOpenService.getInstance().callNumber(attendee.getNumber(), people);
        finish();
    }

    /**
     * Runs when the bottom sheet is dismissed, and finishes only when no follow-up window has
     * taken over.
     */
    private void finishIfNeeded() {
        if (canFinish) {
            finish();
        }
    }

    private void onNoSimDismiss(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * pos indexes the unmasked number list, because the popup items were built in the same order.
     * The real number is used even when the shown text is masked.
     */
    private void onPopupItemClick(int itemId, AttendeeModel attendee, PopWindowItem item, int pos) {
        if (itemId == R.id.dialog_ctd_call_item) {
            // start ctd call
            callCtdNumber(attendee.getNumberList()[pos], attendee);
        } else if (itemId == R.id.dialog_mobile_call_item) {
            // start mobile call
            dialPhone(attendee.getNumberList()[pos]);
        }
    }

    private void onPopupDismiss() {
        finish();
    }

    /**
     * Lists every number of the attendee in a full-screen popup anchored to the bottom of the
     * window.
     */
    private void showNumberPopup(AttendeeModel attendee, int id) {
        canFinish = false; // do not finish this activity before popup is closed
        List<PopWindowItem> itemList = new ArrayList<>();
        for (String number : attendee.getNumberList()) {
            // shouldMask depends only on the attendee and the current user, so it gives the same
            // result for every number.
            if (NumberUtils.shouldMask(attendee, AppState.getInstance().getCurrentUser())) {
                number = NumberUtils.maskNumber(number);
            }
            PopWindowItem item = new PopWindowItem(AppContext.get(), number);
            item.setTextColorRes(R.color.preconfui_dialog_positive_button_text_blue);
            itemList.add(item);
        }
        PopWindowBuilder builder = new PopWindowBuilder(this);
        builder.setItems(itemList);
        builder.setOnItemClickListener((item, position) -> {
            onPopupItemClick(id, attendee, item, position);
        });
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setOutsideTouchable(true);
        builder.setLayout(R.layout.preconfui_popupwindow_cancel);
        builder.setFocusable(true);
        // Closing the popup, whether by choice or by touching outside it, finishes the activity.
        builder.setOnDismissListener(() -> {
            onPopupDismiss();
        });
        builder.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Places a ctd call with category 1 and type 1 << 2, which is 4. Without an account id no
     * People record is sent; with one, the record carries the name and whether to mask the number.
     */
    private void callCtdNumber(String mobileNumber, AttendeeModel attendeeModel) {
        PhoneNumber number = new PhoneNumber();
        number.setNumber(mobileNumber);
        number.setShowNumber(mobileNumber);
        number.setCategory(1);
        number.setType(1 << 2);
        if (TextUtils.isEmpty(attendeeModel.getAccountId())) {
            IMOpenService.getInstance().callPhone(number, null);
        } else {
            People people = new People();
            people.setKey(attendeeModel.getAccountId());
            people.setType(1);
            people.setName(attendeeModel.getName());
            people.setMaskPhone(NumberUtils.shouldMask(attendeeModel, AppState.getInstance().getCurrentUser()));
            IMOpenService.getInstance().callPhone(number, people);
        }
        finish();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     * FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
     * context.
     */
    private void dialPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContext.get().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUI.error("CallTypeSelectorActivity", e.getMessage());
        }
        finish();
    }

    /**
     * Dispatches a tapped option by view id. Early returns keep the activity open, for example
     * after a blocking toast, for an empty number list, or while a popup or dialog is showing.
     */
    @Override
    public void onItemClick(int id, int pos) {
        if (id == R.id.dialog_encrypt_call_item) {
            LogUI.w("CallTypeSelectorActivity", "click encrypt call");
            startEncryptCall();
        } else if (id == R.id.dialog_audio_call_item) {
            LogUI.w("CallTypeSelectorActivity", "click audio call");
            // Only the audio option checks for an ongoing phone call; it shows a toast and leaves
            // the sheet's state unchanged.
            boolean isInCall = DeviceUtils.isInCall(AppContext.get());
            if (isInCall) {
                ToastManager.get().setText(AppContext.get().getString(R.string.preconfui_call_in_progress))
                        .setGravity(Gravity.BOTTOM).show();
                return;
            }
            startCallScheme("method://welink.conference/startCall?itEventType=0&calleeInfo=");
        } else if (id == R.id.dialog_video_call_item) {
            LogUI.w("CallTypeSelectorActivity", "click video call");
            startCallScheme("method://welink.conference/startCall?itEventType=1&calleeInfo=");
        } else if (id == R.id.dialog_ctd_call_item) {
            LogUI.w("CallTypeSelectorActivity", "click ctd call");
            // Ctd calls need the external-line switch; otherwise a toast is shown and nothing is
            // dialed.
            if (!AppState.getInstance().isExternalLineEnabled()) {
                CustomToast.makeText(
                        AppContext.get(),
                        AppContext.get().getString(R.string.preconfui_cannot_call_external_line_tip))
                        .show();
                return;
            }

            if (attendee.getNumberList() == null || attendee.getNumberList().length == 0) {
                LogUI.error("CallTypeSelectorActivity", "mobile number is null");
                return;
            }
            // With two or more numbers the user picks one in the popup, and the popup's handlers
            // finish the activity.
            if (attendee.getNumberList().length != 1) {
                showNumberPopup(attendee, ctdItem.getId());
                return;
            }
            callCtdNumber(attendee.getNumberList()[0], attendee);
        } else if (id == R.id.dialog_mobile_call_item) {
            LogUI.w("CallTypeSelectorActivity", "click mobile call");
            // Without a SIM card a dialog explains why, and its button finishes the activity
            // through onNoSimDismiss.
            if (!DeviceUtils.hasSimCard()) {
                canFinish = false;
                DialogManager.showSingleButtonDialog(AppContext.get().getString(R.string.preconfui_no_sim_tip),
                        (dialog, btn, which) -> {
                            onNoSimDismiss(dialog, btn, which);
                        }, this);
                return;
            }

            if (attendee.getNumberList() == null || attendee.getNumberList().length == 0) {
                LogUI.error("CallTypeSelectorActivity", "mobile number is null");
                return;
            }
            if (attendee.getNumberList().length != 1) {
                showNumberPopup(attendee, mobileItem.getId());
                return;
            }
            dialPhone(attendee.getNumberList()[0]);
        }
        // Reached after every branch that does not return early, including an id that matches no
        // option. After 500 ms it opens a URL that closes the contact-selection screen.
        new Handler()
                .postDelayed(() -> UrlRouter.openUrl(AppContext.get(), "method://welink.contacts/closeSelectContactsActivity"), 500L);
    }

    @Override
    public void onInitialize(Bundle bundle) {
        // Draws a transparent status bar; from API 23 it also lays content under the bar and uses
        // dark status-bar icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Must run before buildCallItems, because the options shown depend on the parsed attendee.
        parseIntent();

        List<ViewGroup> dataList = buildCallItems(attendee);

        BottomSheetBuilder builder = new BottomSheetBuilder(this);
        // The sheet cannot be cancelled with the back key, and its dismissal goes through
        // finishIfNeeded.
        builder.setItems(dataList).setListener(this)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setCancelable(false).setOnDismissListener(() -> finishIfNeeded()).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records entry into the conference module before the base class runs its creation steps.
        AnalyticsManager.getInstance().enterModule("welink.conference");
        super.onCreate(savedInstanceState);
    }
}
