/*
 * Shows call records in a ListView whose ArrayAdapter reads the records field, under a number
 * field and search, filter and sort buttons inflated from preconfui_record_list. Callers change
 * the list through setRecords, addRecords, updateRecords or clear; each ends in refresh, which
 * redraws the rows and shows the empty tip when no record is left. Taps on rows and buttons go to
 * the Listener and are dropped while none is set. isCall is stored by setRecords and addRecords
 * and reused by updateRecords.
 */
package com.huawei.preconfui.view.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.record.CallRecordResponse;
import com.huawei.preconfui.utils.ComponentHelperUtils;
import com.huawei.preconfui.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The call-record list with its number filter, filter and sort buttons and the tip shown when nothing matches.
 */
public class RecordList extends LinearLayout {
    /**
     * The adapter was built on this same list, so changes made here appear once refresh calls
     * notifyDataSetChanged.
     */
    private final List<CallRecordResponse.ResponseBean> records = new ArrayList<>();

    private final ComponentHelper componentHelper = new ComponentHelper();

    private final EditText numberView;

    private final TextView emptyView;

    private final ArrayAdapter<CallRecordResponse.ResponseBean> adapter;

    private Listener listener;

    /**
     * Kept from the last setRecords or addRecords call so updateRecords can pass it on; read back
     * through isCall.
     */
    private boolean isCall;

    /**
     * What the list's buttons and rows ask of the screen's presenter.
     */
    public interface Listener {
        void onSearch(String number);

        void onFilterClick();

        void onSortClick();

        void onRecordClick(CallRecordResponse.ResponseBean record);
    }

    /**
     * Title and menu text that the screen's title bar shows for this list.
     */
    public static class ComponentHelper {
        private String title = "";

        private String menuText = "";

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMenuText() {
            return menuText;
        }

        public void setMenuText(String menuText) {
            this.menuText = menuText;
        }
    }

    public RecordList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ComponentHelperUtils.init(context, componentHelper, 0);
        LayoutInflater.from(context).inflate(R.layout.preconfui_record_list, this, true);
        numberView = findViewById(R.id.preconfui_record_filter_number);
        emptyView = findViewById(R.id.preconfui_record_empty);
        ListView listView = findViewById(R.id.preconfui_record_listview);
        adapter = new ArrayAdapter<CallRecordResponse.ResponseBean>(context, R.layout.preconfui_record_item,
            R.id.preconfui_record_item_name, records) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates or reuses the row and puts the item's toString into the
                // name view, which the lines below overwrite.
                View row = super.getView(position, convertView, parent);
                CallRecordResponse.ResponseBean record = getItem(position);
                ((TextView) row.findViewById(R.id.preconfui_record_item_name)).setText(
                    TextUtils.isEmpty(record.getName()) ? record.getCallNumber() : record.getName());
                ((TextView) row.findViewById(R.id.preconfui_record_item_time)).setText(
                    TimeUtils.formatTime(record.getStartTime(), "MM/dd HH:mm"));
                return row;
            }
        };
        listView.setAdapter(adapter);
        // position indexes straight into records, the list the adapter shows.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onRecordClick(records.get(position));
            }
        });
        findViewById(R.id.preconfui_record_search).setOnClickListener(v -> search());
        findViewById(R.id.preconfui_record_filter).setOnClickListener(v -> {
            if (listener != null) {
                listener.onFilterClick();
            }
        });
        findViewById(R.id.preconfui_record_sort).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSortClick();
            }
        });
    }

    public ComponentHelper getComponentHelper() {
        return componentHelper;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Clears first and then appends, so the list ends up holding just the given records; a null
     * list leaves it empty with the tip showing.
     */
    public void setRecords(List<CallRecordResponse.ResponseBean> list, boolean isCall) {
        this.isCall = isCall;
        records.clear();
        addRecords(list, isCall);
    }

    /**
     * Appends to the records already shown; a null list adds nothing but still refreshes.
     */
    public void addRecords(List<CallRecordResponse.ResponseBean> list, boolean isCall) {
        this.isCall = isCall;
        if (list != null) {
            records.addAll(list);
        }
        refresh();
    }

    /**
     * Same as setRecords but keeps the isCall value already stored.
     */
    public void updateRecords(List<CallRecordResponse.ResponseBean> list) {
        records.clear();
        addRecords(list, isCall);
    }

    public void clear() {
        records.clear();
        refresh();
    }

    public boolean isCall() {
        return isCall;
    }

    /**
     * Has to follow every change to records so the rows and the empty tip agree with it.
     */
    private void refresh() {
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(records.isEmpty() ? VISIBLE : GONE);
    }

    public void setCallNumber(String number) {
        numberView.setText(number);
    }

    public String getCallNumber() {
        return numberView.getText().toString();
    }

    /**
     * Sends the field's text as it stands, untrimmed, and does nothing while no listener is set.
     */
    public void search() {
        if (listener != null) {
            listener.onSearch(getCallNumber());
        }
    }
}
