package com.huawei.hwmchat.view.adapter;

import android.view.View;

import com.huawei.hwmchat.model.ChatMessage;

/**
 * Told of clicks and touches on chat rows.
 */
public interface ChatItemListener {
    void onItemClick(View view, ChatMessage message);

    void onItemLongClick(View view, ChatMessage message);

    void onItemTouch(View view, ChatMessage message);
}
