/*
 * Searches sticker names as the user types. Every text change clears the result list and refills
 * it with the stickers of all albums whose names contain the typed text, ignoring case.
 */
package com.huawei.hwespace.module.stickermall;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.framework.ui.base.BaseActivity;
import com.huawei.hwespace.module.sticker.StickerManager;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The sticker search: the stickers whose name holds the typed text.
 */
public class StickerSearchActivity extends BaseActivity {
    private ArrayAdapter<String> results;

    @Override
    public void initializeComposition() {
        setContentView(R.layout.im_activity_sticker_list);
        setTitle(getString(R.string.im_sticker_search));
        initBackView(R.id.back_iv);
        ListView list = findViewById(R.id.list_lv);
        results = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(results);
        EditText search = findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the list always matches the current text.
                search(s.toString());
            }
        });
    }

    private void search(String text) {
        results.clear();
        // Blank or space-only text leaves the list empty rather than matching every sticker.
        if (text.trim().isEmpty()) {
            return;
        }
        // The key is trimmed and lowered in the default locale, as is each name below, so typing "
        // Cat" finds happy_cat.
        String key = text.trim().toLowerCase(Locale.getDefault());
        List<String> found = new ArrayList<>();
        for (String sticker : StickerManager.getInstance().getSingleStickers()) {
            if (sticker.toLowerCase(Locale.getDefault()).contains(key)) {
                found.add(sticker);
            }
        }
        // Results are added in one call after the scan; a sticker present in two albums is listed
        // twice.
        results.addAll(found);
    }
}
