/*
 * The single-sticker tab of the sticker mall: a plain list built in code with every sticker of
 * every album, in album order. The list is built when the view is created, so a later reload of
 * the albums appears only after the view is made again.
 */
package com.huawei.hwespace.module.stickermall.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.huawei.hwespace.module.sticker.StickerManager;

/**
 * The sticker mall's single-sticker tab: every sticker of the albums.
 */
public class StickerSingleFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                StickerManager.getInstance().getSingleStickers()));
        return list;
    }
}
