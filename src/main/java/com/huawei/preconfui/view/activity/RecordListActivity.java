/*
 * Hosts the call record list as the view side of RecordPresenter. setPresenter creates the
 * presenter and registers it as the list's listener, initData hands it the launch intent, and the
 * presenter then drives the list and popups through the CallRecordView callbacks implemented here.
 * setPresenter wires the listener only when recordList is already bound, and initData and
 * initNavigation use the presenter and the list without null checks, so both rely on initView and
 * setPresenter having run first. Choosing a record opens RecordDetailActivity with the record as
 * JSON. A contact picked from the phone book fills and runs the number search, and a scan result
 * is forwarded as a start-conference link.
 */
package com.huawei.preconfui.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.model.record.CallRecordResponse;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.utils.DimensionUtils;
import com.huawei.preconfui.utils.RouteUtils;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.utils.ComponentHelperUtils;
import com.huawei.preconfui.utils.PermissionUtils;
import com.huawei.preconfui.view.CallRecordView;
import com.huawei.preconfui.view.component.RecordList;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowBuilder;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import unnamed.PermissionChecker;
import unnamed.RecordPresenter;
import unnamed.MailSendListener;
import unnamed.AnalyticsManager;
import unnamed.ResultDispatcher;

public class RecordListActivity extends ConfPrepareActivity implements CallRecordView, MailSendListener {
    private static final String TAG = "RecordListActivity";

    /**
     * Request codes matched in onActivityResult to tell a contact pick from a scan result.
     */
    private static final int CHOOSE_CONTACT_REQUEST_CODE = 1;

    private static final int SCAN_REQUEST_CODE = 116;

    private RecordList recordList;

    /**
     * Only the filter popup is kept, so that stopRefresh can dismiss it; the sort popup is never
     * stored.
     */
    private PopWindowBuilder popupWindow;

    private RecordPresenter recordPresenter;

    @Override
    public int bindLayout() {
        return R.layout.preconfui_activity_record_list;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Null when destroy runs before setPresenter has created it.
        if (recordPresenter != null) {
            recordPresenter.onDestroy();
        }
    }

    /**
     * Starts the system phone-number picker only when some activity resolves ACTION_PICK on phone
     * data; otherwise nothing happens. The pick comes back to onActivityResult under
     * CHOOSE_CONTACT_REQUEST_CODE.
     */
    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        try {
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, CHOOSE_CONTACT_REQUEST_CODE);
            }
        } catch (ActivityNotFoundException e) {
            LogUI.error(TAG, e.getMessage());
        }
    }

    @Override
    public void appendCallRecords(List<CallRecordResponse.ResponseBean> list, boolean isCall) {
        // The null guards in these callbacks make presenter calls that arrive before initView has
        // bound the list do nothing.
        if (recordList != null) {
            recordList.addRecords(list, isCall);
        }
    }

    @Override
    public void showCallRecords(List<CallRecordResponse.ResponseBean> list) {
        if (recordList != null) {
            recordList.updateRecords(list);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // No null check here: setPresenter must already have created the presenter.
        recordPresenter.handleIntent(getIntent());
    }

    @Override
    public void initNavigation() {
        // The title and menu text are read from the list's component helper, and
        // initComponentHelper(0) then initialises that helper with type 0.
        setNavigation(createNavigationConfig("", recordList.getComponentHelper().getTitle(),
                recordList.getComponentHelper().getMenuText(),
                getResources().getColor(R.color.preconfui_color_333333)).build());
        initComponentHelper(0);
    }

    @Override
    public void initView() {
        super.initView();
        recordList = findViewById(R.id.record_list);
    }

    @Override
    public void showFilterPopup(List<PopWindowItem> items, PopWindowListener listener) {
        popupWindow = new PopWindowBuilder(this).setItems(items).setListener(listener)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setTouchable(false)
                .setOutsideTouchable(false)
                .setFocusable(true);

        popupWindow.showAtLocation(recordList, Gravity.CENTER, 0, 0);
    }

    @Override
    public void openCallRecordDetail(CallRecordResponse.ResponseBean responseBean) {
        Intent intent = new Intent(AppContext.getContext(), RecordDetailActivity.class);
        // Uses the same "record" extra key that RecordDetailActivity.initData reads.
        intent.putExtra("record", new Gson().toJson(responseBean));
        startActivity(intent);
    }

    @Override
    public void clearCallRecords() {
        if (recordList != null) {
            recordList.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped for both request codes, so ResultDispatcher
        // never sees cancelled scans.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == CHOOSE_CONTACT_REQUEST_CODE) {
            handleContactPick(data);
        } else if (requestCode == SCAN_REQUEST_CODE) {
            // ResultDispatcher gets the scan result before the null checks below, so it also
            // receives results whose data is null.
            ResultDispatcher.dispatch(requestCode, data);
            if (data == null || data.getExtras() == null) {
                return;
            }
            String strTerminalQrCode = data.getExtras().getString("data");
            if (strTerminalQrCode == null) {
                return;
            }
            // The scanned text is URL-encoded into the data parameter; for example, "a b&c"
            // becomes data=a+b%26c.
            try {
                String url = "ui://welink.conference/startConf?itEventType=2"
                        + "&data=" + URLEncoder.encode(strTerminalQrCode, "UTF-8");
                UrlRouter.openUrl(AppContext.getContext(), url);
            } catch (UnsupportedEncodingException e) {
                LogUI.error(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void setCallRecords(List<CallRecordResponse.ResponseBean> list, boolean isCall) {
        if (recordList != null) {
            recordList.setRecords(list, isCall);
        }
    }

    @Override
    public void setPresenter() {
        super.setPresenter();
        // If recordList is not bound yet, the presenter is still created but never registered as
        // the list's listener.
        recordPresenter = new RecordPresenter(this);
        if (recordList != null) {
            recordList.setListener(recordPresenter);
        }
    }

    @Override
    public void showSortPopup(List<PopWindowItem> items, PopWindowListener listener) {
        // Not stored in popupWindow, so stopRefresh cannot dismiss it; unlike the filter popup, it
        // also gets a minimum width of 280 dp.
        new PopWindowBuilder(this).setItems(items).setListener(listener)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMinWidth(DimensionUtils.dpToPx(280.0F))
                .setTouchable(false)
                .setOutsideTouchable(false)
                .setFocusable(true)
                .showAtLocation(recordList, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshNavigation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
        LogUI.warn(TAG, "onPermissionsDenied: " + requestCode);
        PermissionUtils.showDeniedTip(this, requestCode, permissions);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permissions) {
        // Only a grant for request code 20 opens the contact picker; other grants are ignored.
        if (requestCode == 20) {
            pickContact();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to PermissionChecker, with this activity passed as the callback.
        PermissionChecker.getInstance().onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onSureClicked() {
        RouteUtils.openRoute("ui://welink.im/callSetting");
        overridePendingTransition(R.anim.preconfui_enter_anim, R.anim.preconfui_exit_anim);
    }

    /**
     * Reads only the first row of the picked phone entry. A failed query leaves the cursor null,
     * and nothing else happens. A missing column leaves its index at -1 and its value empty, yet
     * the presenter is still told about the pick.
     */
    private void handleContactPick(Intent data) {
        if (data == null || data.getData() == null) {
            LogUI.error(TAG, "data is null");
            return;
        }
        Cursor cursor = null;
        Uri contactUri = data.getData();
        try {
            cursor = getActivity().getContentResolver().query(contactUri, null, null, null, null);
        } catch (Exception e) {
            LogUI.error(TAG, e.getMessage());
        }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int phoneNumberIndex = -1;
                int userNameIndex = -1;
                String userName = "";
                String phoneNumber = "";

                try {
                    phoneNumberIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    userNameIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                } catch (IllegalArgumentException e) {
                    LogUI.error(TAG, e.getMessage());
                }
                if (userNameIndex >= 0) {
                    userName = cursor.getString(userNameIndex);
                }
                if (phoneNumberIndex >= 0) {
                    phoneNumber = cursor.getString(phoneNumberIndex);
                    // The number is written even when empty, which clears the list's number field,
                    // but the search runs only for a non-empty number.
                    recordList.setCallNumber(phoneNumber);
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        recordList.search();
                    }
                }
                recordPresenter.onContactPicked(userName, phoneNumber);
            }
            cursor.close();
        }
    }

    public void initComponentHelper(int type) {
        ComponentHelperUtils.init(this, recordList.getComponentHelper(), type);
    }

    @Override
    public void stopLoadMore() {
    }

    @Override
    public void stopRefresh() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public String getFilterText() {
        // Returns the list's current number field, or "" before the list is bound.
        if (recordList != null) {
            return recordList.getCallNumber();
        }
        return "";
    }

    @Override
    public void setEmptyTipText(String callNum) {
        // Writes into the same number field that getFilterText reads back.
        if (recordList != null) {
            recordList.setCallNumber(callNum);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records entry into the conference module before the base class creation steps run.
        AnalyticsManager.getInstance().enterModule("welink.conference");
        super.onCreate(savedInstanceState);
    }
}
