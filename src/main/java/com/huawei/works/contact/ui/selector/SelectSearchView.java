package com.huawei.works.contact.ui.selector;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.ui.selector.organization.SelectionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The picker's search box, with the count of the people chosen beside it; a tap on the count lists them.
 */
public class SelectSearchView extends LinearLayout {
    /** Takes each keyword typed. */
    public interface SearchListener {
        void onSearch(String inputString);
    }

    /** Takes a tap on the count of the chosen. */
    public interface MoreListener {
        void onClickMore();
    }

    private final EditText search;
    private final TextView more;
    private SearchListener searchListener;
    private boolean notify = true;

    public SelectSearchView(Context context) {
        this(context, null);
    }

    public SelectSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        search = new EditText(context);
        search.setId(R.id.contacts_search_input);
        search.setSingleLine(true);
        search.setHint(R.string.contacts_search_hint);
        more = new TextView(context);
        more.setId(R.id.contacts_selected_more);
        more.setPadding(16, 0, 16, 0);
        addView(search, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (notify && searchListener != null) {
                    searchListener.onSearch(s.toString());
                }
            }
        });
    }

    /** Takes the caller's keyword as the hint when it asked for one. */
    public void setOption(SelectOption option) {
        if (!TextUtils.isEmpty(option.searchText)) {
            search.setHint(option.searchText);
        }
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    public void setMoreListener(MoreListener listener) {
        more.setOnClickListener(v -> listener.onClickMore());
    }

    public EditText getSearch() {
        return search;
    }

    public String getSearchText() {
        return search.getText().toString();
    }

    /** Puts the text in the box; a search follows only when {@code notify} and the text changed. */
    public void setSearchText(String text, boolean notify) {
        if (getSearchText().equals(text)) {
            return;
        }
        this.notify = notify;
        search.setText(text);
        this.notify = true;
    }

    /** Clears the box and shows the count of the chosen again. */
    public void resetSearch() {
        search.clearFocus();
        more.setText(getContext().getString(R.string.contacts_selected_count, SelectionManager.getInstance()
                .getSelectedCount()));
    }

    /** @return the people chosen, as picker rows */
    public Collection<SelectPresenter.SelectContact> getSelectedCollection() {
        List<SelectPresenter.SelectContact> rows = new ArrayList<>();
        for (UserInfo user : SelectionManager.getInstance().getSelectedUsers()) {
            SelectPresenter.SelectContact row = new SelectPresenter.SelectContact(user);
            row.data.setSelected(true);
            rows.add(row);
        }
        more.setText(getContext().getString(R.string.contacts_selected_count, rows.size()));
        return rows;
    }
}
