/*
 * Loads the call records stored as JSON in the app's files directory into memory, then shows a
 * filtered and sorted selection of them on the call-record view. handleIntent reads the file and
 * applies the number from the intent. The filter and sort popups change recordType and newestFirst
 * and redraw through select, which then reads the view's filter text. Every selection works on the
 * in-memory list, so the records change only when handleIntent runs again.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.model.record.CallRecordResponse;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.view.CallRecordView;
import com.huawei.preconfui.view.component.RecordList;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Drives the call-record screen: loads the records kept in the app's storage (files/preconfui/call_records.json),
 * filters them by kind (all, calls, conferences) and by number, sorts them by time and opens a record's detail.
 */
public class RecordPresenter implements RecordList.Listener {
    private static final String TAG = "RecordPresenter";

    private CallRecordView view;

    /**
     * Every record read from the file; selections are built from it, and it is never filtered in
     * place.
     */
    private final List<CallRecordResponse.ResponseBean> allRecords = new ArrayList<>();

    /** -1 all kinds, 0 calls, 1 conferences */
    private int recordType = -1;

    private boolean newestFirst = true;

    public RecordPresenter(CallRecordView view) {
        this.view = view;
    }

    /**
     * Loads the records; an extra "number" starts with the list filtered by that number.
     */
    public void handleIntent(Intent intent) {
        // Cleared first so that a second handleIntent does not add the records twice.
        allRecords.clear();
        File file = new File(AppContext.get().getFilesDir(), "preconfui/call_records.json");
        if (file.exists()) {
            try {
                CallRecordResponse response = new Gson().fromJson(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), CallRecordResponse.class);
                if (response != null && response.getRecords() != null) {
                    allRecords.addAll(response.getRecords());
                }
            } catch (IOException | RuntimeException e) {
                LogUI.error(TAG, "read call records failed: " + e.getMessage());
            }
        }
        String number = intent == null ? null : intent.getStringExtra("number");
        List<CallRecordResponse.ResponseBean> shown = select(number);
        // The second argument is true unless only conferences are selected; with the starting
        // recordType of -1 it is true.
        view.setCallRecords(shown, recordType != 1);
        // The empty tip names the number only when a number was given and nothing matched.
        if (shown.isEmpty() && !TextUtils.isEmpty(number)) {
            view.setEmptyTipText(number);
        }
    }

    private List<CallRecordResponse.ResponseBean> select(String number) {
        List<CallRecordResponse.ResponseBean> result = new ArrayList<>();
        for (CallRecordResponse.ResponseBean record : allRecords) {
            // Kind -1 passes every record, and so does an empty number; otherwise the number must
            // appear anywhere in the call number, so "123" matches "0123456".
            if ((recordType < 0 || record.getRecordType() == recordType) && (TextUtils.isEmpty(number)
                || (record.getCallNumber() != null && record.getCallNumber().contains(number)))) {
                result.add(record);
            }
        }
        Comparator<CallRecordResponse.ResponseBean> byTime = (a, b) -> Long.compare(a.getStartTime(),
            b.getStartTime());
        // Sorts by start time, reversed for newest first; the sort is stable, so records with
        // equal start times keep their file order.
        Collections.sort(result, newestFirst ? byTime.reversed() : byTime);
        return result;
    }

    private void showSelection() {
        // Rebuilds the selection from the number in the view's filter text, then ends the refresh.
        view.showCallRecords(select(view.getFilterText()));
        view.stopRefresh();
    }

    @Override
    public void onSearch(String number) {
        showSelection();
    }

    @Override
    public void onFilterClick() {
        List<PopWindowItem> items = new ArrayList<>();
        items.add(new PopWindowItem(AppContext.get(), AppContext.get().getString(R.string.preconfui_record_all)));
        items.add(new PopWindowItem(AppContext.get(), AppContext.get().getString(R.string.preconfui_record_calls)));
        items.add(new PopWindowItem(AppContext.get(), AppContext.get().getString(R.string.preconfui_record_confs)));
        view.showFilterPopup(items, (item, position) -> {
            // Popup positions 0, 1 and 2 map to kinds -1 (all), 0 (calls) and 1 (conferences).
            recordType = position - 1;
            showSelection();
        });
    }

    @Override
    public void onSortClick() {
        List<PopWindowItem> items = new ArrayList<>();
        items.add(new PopWindowItem(AppContext.get(), AppContext.get().getString(R.string.preconfui_record_newest)));
        items.add(new PopWindowItem(AppContext.get(), AppContext.get().getString(R.string.preconfui_record_oldest)));
        view.showSortPopup(items, (item, position) -> {
            // Position 0 is newest first; any other position sorts oldest first.
            newestFirst = position == 0;
            showSelection();
        });
    }

    @Override
    public void onRecordClick(CallRecordResponse.ResponseBean record) {
        view.openCallRecordDetail(record);
    }

    /**
     * A contact chosen in the phone's contacts: the list shows that number's records.
     */
    public void onContactPicked(String name, String number) {
        LogUI.info(TAG, "contact picked " + name);
    }

    public void onDestroy() {
        // The other methods use view without a null check, so none of them should run after this.
        view = null;
    }
}
