/*
 * Shows selector rows in a list view and answers letter lookups for an index bar. update replaces
 * the adapter's own copy of the rows. getView binds each row through the static bind method and
 * passes a letter only when labels are on and the row starts a new letter. The headers and
 * getPositionForSection group correctly only when the rows arrive sorted by letter.
 */
package com.huawei.works.contact.ui.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.util.ContactComparators;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a selector list in letter order: a check box for a person, the name and mail, and the index letter
 * over the first row of each letter when labels are shown.
 */
public class SelectorDefaultUserListAdapter extends BaseAdapter {
    private final Context context;
    private final List<SelectorData> items = new ArrayList<>();
    private boolean showLabeling;

    public SelectorDefaultUserListAdapter(Context context) {
        this.context = context;
    }

    public void setShowLabeling(boolean showLabeling) {
        this.showLabeling = showLabeling;
    }

    public void update(List<? extends SelectorData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<SelectorData> getItems() {
        return items;
    }

    /** @return whether there are rows and every person's row is chosen */
    public boolean isSelectAll() {
        // A row counts only when its data is a person; other rows neither block select-all nor
        // satisfy it, so a list with no person rows returns false.
        boolean any = false;
        for (SelectorData item : items) {
            if (item.data != null && item.data.isUser()) {
                if (!item.selected) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    public String getLetterByPosition(int position) {
        if (position < 0 || position >= items.size()) {
            // A position out of range gives "" instead of throwing, so callers may ask about any
            // position.
            return "";
        }
        return ContactComparators.letterOf(items.get(position).name);
    }

    /** @return the first row with the letter, or -1 */
    public int getPositionForSection(String letter) {
        // Linear scan: with letters A, A, B, B a lookup of "B" gives 2, and a letter not present
        // gives -1.
        for (int i = 0; i < items.size(); i++) {
            if (getLetterByPosition(i).equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.contacts_selector_user_item, parent, false);
        // Label trace: letters A, A, B give labels A, null, B at positions 0, 1, 2; with
        // showLabeling false every label is null and the header is hidden.
        bind(view, items.get(position), showLabeling && (position == 0
                || !getLetterByPosition(position - 1).equals(getLetterByPosition(position)))
                ? getLetterByPosition(position) : null);
        return view;
    }

    public static void bind(View view, SelectorData item, String label) {
        TextView letter = view.findViewById(R.id.contact_letter);
        // The text is set even when the header is hidden, so a recycled view never keeps an old
        // letter.
        letter.setVisibility(label == null ? View.GONE : View.VISIBLE);
        letter.setText(label);
        CheckBox check = view.findViewById(R.id.contact_check);
        boolean user = item.data != null && item.data.isUser();
        // Rows that are not people hide the box and show no detail line; setChecked still runs so
        // a recycled box takes the row's state.
        check.setVisibility(user ? View.VISIBLE : View.GONE);
        check.setChecked(item.selected);
        ((TextView) view.findViewById(R.id.contact_name)).setText(item.name);
        ((TextView) view.findViewById(R.id.contact_detail)).setText(user ? ((UserInfo) item.data).email : null);
    }
}
