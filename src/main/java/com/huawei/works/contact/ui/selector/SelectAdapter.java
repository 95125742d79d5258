/*
 * Backs the contact picker's list with SelectPresenter.SelectContact rows. update replaces them,
 * getView draws each row's letter header, check box, name and mail, and the query methods answer
 * from the same list. SelectPresenter reads and changes these rows through getItems, so the list
 * held here is the one both sides see.
 */
package com.huawei.works.contact.ui.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The picker's rows: a check box, the name and mail, and the index letter over the first row of each letter
 * when letters are shown.
 */
public class SelectAdapter extends BaseAdapter {
    private final Context context;
    private final List<SelectPresenter.SelectContact> items = new ArrayList<>();
    private boolean showLetterCategory;
    private boolean showTopLevel;
    private boolean selectAll;
    private int orientation;

    public SelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null collection leaves the adapter empty rather than failing.
     */
    public void update(Collection<SelectPresenter.SelectContact> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes by the caller show at the next redraw.
     */
    public List<SelectPresenter.SelectContact> getItems() {
        return items;
    }

    public void setShowLetterCategory(boolean show) {
        showLetterCategory = show;
        notifyDataSetChanged();
    }

    /** Whether the rows are the first level of the picker (not a search). */
    public void setShowTopLevel(boolean showTopLevel) {
        this.showTopLevel = showTopLevel;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        notifyDataSetChanged();
    }

    /**
     * Positions outside the rows give an empty string instead of throwing.
     */
    public String getLetterByPosition(int position) {
        return position >= 0 && position < items.size() ? items.get(position).letter : "";
    }

    /** @return the first row with the letter, or -1 */
    public int getPositionOfLetter(String letter) {
        // Scans from the top, so when rows are grouped by letter the result is the start of that
        // letter's group.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).letter.equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    /** @return whether there are rows and each is chosen */
    public boolean isSelectAll() {
        // No rows counts as not all chosen, so an empty list never shows as fully selected.
        if (items.isEmpty()) {
            return false;
        }
        for (SelectPresenter.SelectContact item : items) {
            if (!item.data.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public void setIsSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }

    /** @return the accounts of the rows */
    public List<String> getContactsList() {
        List<String> accounts = new ArrayList<>();
        for (SelectPresenter.SelectContact item : items) {
            accounts.add(item.data.account);
        }
        return accounts;
    }

    public List<UserInfo> getContactsDetailList() {
        List<UserInfo> users = new ArrayList<>();
        for (SelectPresenter.SelectContact item : items) {
            users.add(item.user);
        }
        return users;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SelectPresenter.SelectContact getItem(int position) {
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
        SelectPresenter.SelectContact item = items.get(position);
        // The letter shows only on the first row of a run: with letters A, A, B it shows at
        // positions 0 and 2. Rows must be ordered by letter for each letter to appear once.
        boolean label = showLetterCategory && (position == 0 || !item.letter.equals(items.get(position - 1).letter));
        TextView letter = view.findViewById(R.id.contact_letter);
        // Visibility and text are set on every bind, because the view may be recycled from a row
        // that showed its letter.
        letter.setVisibility(label ? View.VISIBLE : View.GONE);
        letter.setText(item.letter);
        CheckBox check = view.findViewById(R.id.contact_check);
        check.setChecked(item.data.isSelected());
        // A fixed choice disables the box, so it can't be toggled.
        check.setEnabled(!item.data.isImmutable());
        ((TextView) view.findViewById(R.id.contact_name)).setText(item.user.name);
        ((TextView) view.findViewById(R.id.contact_detail)).setText(item.user.email);
        return view;
    }
}
