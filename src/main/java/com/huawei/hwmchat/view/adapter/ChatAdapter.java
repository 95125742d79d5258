/*
 * Backs a ListView with its own copy of the messages and uses one view type per ItemType. getView
 * inflates the send or receive layout and fills the text, the sender or the private-target line.
 * It rebinds the click, long-click and touch listeners on every call so they refer to that row's
 * current message. The position helpers tell whether the attached list is scrolled to top or
 * bottom; a missing list or no rows counts as both.
 */
package com.huawei.hwmchat.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmchat.model.ChatMessage;
import com.huawei.hwmchat.model.ItemType;
import com.huawei.hwmchat.util.ChatTargetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the chat list: sent messages on one side, received ones with their sender on the other.
 */
public class ChatAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Filled by copying in setMessageData, so later changes to the caller's list don't show until
     * the next call.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private ListView listView;
    private ChatItemListener chatListener;
    private TouchListener touchListener;

    public ChatAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setChatListener(ChatItemListener chatListener) {
        this.chatListener = chatListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setMessageData(List<ChatMessage> data) {
        messages.clear();
        // Null data leaves the list empty instead of failing.
        if (data != null) {
            messages.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The argument is ignored; the call only asks the list to redraw all rows.
     */
    public void updateMessageStatus(Object message) {
        notifyDataSetChanged();
    }

    /**
     * At top means the first row is visible with its top edge not above the list; first position 0
     * with a child top of -5 is not at top.
     */
    public boolean isLocatedAtTop() {
        return listView == null || listView.getChildCount() == 0
                || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= 0);
    }

    public boolean isLocatedAtBottom() {
        return listView == null || listView.getChildCount() == 0
                || listView.getLastVisiblePosition() >= getCount() - 1;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return ItemType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItemType().ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage message = getItem(position);
        boolean sent = message.getItemType() == ItemType.MsgSendText;
        // convertView is reused without checking its layout, which only works because
        // getItemViewType keeps send and receive rows in separate recycling pools.
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(
                sent ? R.layout.hwmconf_chat_item_send : R.layout.hwmconf_chat_item_recv, parent, false);
        TextView content = view.findViewById(R.id.hwmconf_chat_item_content);
        content.setText(message.getContent());
        if (!sent) {
            ((TextView) view.findViewById(R.id.hwmconf_chat_item_sender)).setText(message.getSenderName());
        } else {
            // a private message shows its target: "To: Ann (Private)"
            TextView target = view.findViewById(R.id.hwmconf_chat_item_target);
            // A null target or the everyone target hides the line.
            boolean isPrivate = ChatTargetUtil.isPrivateChatTarget(message.getTarget());
            target.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
            target.setText(isPrivate ? activity.getString(R.string.hwmconf_chat_to) + " " + message.getTarget().getName()
                + " " + activity.getString(R.string.hwmconf_chat_private) : "");
        }
        view.setOnClickListener(v -> {
            if (chatListener != null) {
                chatListener.onItemClick(v, message);
            }
        });
        view.setOnLongClickListener(v -> {
            if (chatListener != null) {
                chatListener.onItemLongClick(v, message);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        view.setOnTouchListener((v, event) -> {
            if (chatListener != null) {
                chatListener.onItemTouch(v, message);
            }
            if (touchListener != null) {
                touchListener.onTouch(event);
            }
            // Returning false lets click and long-click handling still run after these callbacks.
            return false;
        });
        return view;
    }

    public interface TouchListener {
        void onTouch(MotionEvent event);
    }
}
