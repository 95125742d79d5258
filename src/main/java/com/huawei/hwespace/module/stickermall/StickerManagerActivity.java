/*
 * Lists the albums the sticker manager holds when the screen is created, each shown by its name
 * and sticker count. It reads nothing itself, so the list stays empty until prepareStickerRes has
 * run, and it does not refresh.
 */
package com.huawei.hwespace.module.stickermall;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.framework.ui.base.BaseActivity;
import com.huawei.hwespace.module.sticker.StickerManager;

/**
 * The sticker manager: the user's albums.
 */
public class StickerManagerActivity extends BaseActivity {

    @Override
    public void initializeComposition() {
        setContentView(R.layout.im_activity_sticker_list);
        setTitle(getString(R.string.im_sticker_manager));
        initBackView(R.id.back_iv);
        ListView list = findViewById(R.id.list_lv);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                StickerManager.getInstance().getAlbums()));
        // The layout is shared with the search screen, so its search field is hidden here.
        findViewById(R.id.et_search).setVisibility(android.view.View.GONE);
    }
}
