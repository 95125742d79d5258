/*
 * Lists countries under their index headers and returns the one tapped. onCreate wires the
 * binding, the adapter and the tap handler, then creates CountryCodePresenter and calls loadData.
 * The presenter answers through the CountryCodeView methods, which switch between the loading,
 * empty and list views and hand the rows to setListData. The rows are mixed: a String is a header
 * and a CountryCodeEntity is a country. A tap on a country finishes with RESULT_OK and the extras
 * "code" and "name".
 */
package com.huawei.works.contact.ui.countrycode;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.CountryCodeEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactsDialogSelectedLayoutBinding;
import unnamed.CountryCodePresenter;
import unnamed.CountryCodeView;

/**
 * The contacts module's country-code screen: the countries under their index letters with a letter bar; choosing one
 * finishes with its "code" and "name".
 */
public class CountryCodeActivity extends AppCompatActivity implements CountryCodeView {
    private ContactsDialogSelectedLayoutBinding binding;

    private CountryCodePresenter presenter;

    /**
     * Mixed rows as given by setListData: String header rows and CountryCodeEntity rows, read by
     * both the adapter and the tap handler.
     */
    private final List<Object> rows = new ArrayList<>();

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Two view types keep the list from handing a header view to a country row or the reverse,
        // since getView reuses convertView without checking its layout.
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            // Both layouts are cast to TextView, so each must have a TextView as its root.
            TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(row instanceof String ? R.layout.contacts_country_header : R.layout.contacts_country_item,
                    parent, false));
            if (row instanceof String) {
                view.setText((String) row);
            } else {
                CountryCodeEntity entity = (CountryCodeEntity) row;
                // For example, a country named France with code 33 reads "France  +33".
                view.setText(entity.getName() + "  +" + entity.getCode());
            }
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactsDialogSelectedLayoutBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.titleView.setText(R.string.contacts_country_code_title);
        binding.completeView.setOnClickListener(v -> finish());
        binding.contactListView.setAdapter(adapter);
        binding.contactListView.setOnItemClickListener((parent, view, position, id) -> {
            Object row = rows.get(position);
            // Taps on header rows are ignored, so only a country ends the screen.
            if (row instanceof CountryCodeEntity) {
                setResult(RESULT_OK, new Intent().putExtra("code", ((CountryCodeEntity) row).getCode())
                    .putExtra("name", ((CountryCodeEntity) row).getName()));
                finish();
            }
        });
        // loadData comes last, after the binding and adapter are set, because its results arrive
        // through view methods that use the binding.
        presenter = new CountryCodePresenter(this);
        presenter.loadData();
    }

    @Override
    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String title, String contactMessage) {
        binding.emptyView.showEmpty(0, title, contactMessage);
    }

    @Override
    public void showEmpty() {
        binding.contactListView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int type, String title, String message) {
        binding.contactListView.setVisibility(View.GONE);
        binding.emptyView.showEmpty(type, title, message);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLetterBarBounds(int letterBarWidth, int letterBarPaddingTop, int letterBarPaddingRight,
        int letterBarPaddingBottom) {
        ViewGroup.LayoutParams params = binding.letterBar.getLayoutParams();
        params.width = letterBarWidth;
        binding.letterBar.setLayoutParams(params);
        binding.letterBar.setPadding(0, letterBarPaddingTop, letterBarPaddingRight, letterBarPaddingBottom);
    }

    @Override
    public void setLetters(String[] letters) {
        // Passes the list's current height, which is 0 before the first layout pass.
        presenter.setLettersHeight(binding.letterBar, binding.contactListView.getHeight());
    }

    @Override
    public void showList() {
        binding.emptyView.setVisibility(View.GONE);
        binding.contactListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListData(List<Object> data) {
        // Replaces all rows and redraws. showList is a separate call, so the empty view stays
        // until the presenter calls it.
        rows.clear();
        rows.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
