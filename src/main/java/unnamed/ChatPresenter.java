package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmchat.model.ChatMessage;
import com.huawei.hwmchat.model.ItemType;
import com.huawei.hwmchat.model.PrivateChatTarget;
import com.huawei.hwmchat.util.ChatTargetUtil;
import com.huawei.hwmchat.util.PrivateChatManager;
import com.huawei.hwmconf.sdk.model.im.IMManager;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.HwMSendCallBack;
import com.huawei.imsdk.msg.data.ChatInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The in-meeting chat's logic: the meeting's messages, sending to the chosen target, the target's name and label,
 * and copying a received message.
 */
public class ChatPresenter {
    private static final List<ChatMessage> MESSAGES = Collections.synchronizedList(new ArrayList<>());

    private ChatView chatView;

    private final IHwmPrivateConfChatNotifyCallback chatListener = new IHwmPrivateConfChatNotifyCallback() {
        @Override
        public void onReceiveTextMessage(ChatInfo message) {
            new Handler(Looper.getMainLooper()).post(() -> receiveMessage(message));
        }
    };

    public ChatPresenter(ChatView chatView) {
        this.chatView = chatView;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Fills the new screen: the messages so far, the target and the permission.
     */
    public void onViewCreated() {
        if (chatView == null) {
            return;
        }
        IMManager.getInstance().addListener(chatListener);
        chatView.setMessages(new ArrayList<>(MESSAGES));
        chatView.applySendButtonEnabled(!TextUtils.isEmpty(chatView.getInputText().trim()));
        chatView.setRtmMessageVisibility(View.GONE);
        refreshTarget();
        chatView.updatePermissionText();
        if (!MESSAGES.isEmpty()) {
            chatView.scrollToPosition(MESSAGES.size() - 1, 0);
        }
    }

    public void onDestroy() {
        IMManager.getInstance().removeListener(chatListener);
        chatView = null;
    }

    /**
     * Adds a message that the meeting IM client received and shows it last.
     */
    private void receiveMessage(ChatInfo message) {
        MESSAGES.add(new ChatMessage(ItemType.MsgRecvText, message.getSenderName(), null, message.getContent(),
                message.getTime()));
        if (chatView != null) {
            chatView.setMessages(new ArrayList<>(MESSAGES));
            chatView.scrollToPosition(MESSAGES.size() - 1, 0);
        }
    }

    /**
     * Sends the text to the chosen target; once the meeting IM client takes it, empties the input and shows the
     * message last.
     */
    public void sendMessage(String content) {
        if (chatView == null || content == null || content.trim().isEmpty()) {
            return;
        }
        send(content, () -> {
            if (chatView != null) {
                chatView.setMessages(new ArrayList<>(MESSAGES));
                chatView.setText("");
                chatView.scrollToPosition(MESSAGES.size() - 1, 0);
            }
        });
    }

    /**
     * Hands the masked text to the meeting IM client for the chosen target: the meeting's chat group (the one the
     * client joined) for everyone, the target's user for a private message. Once the client takes it, the message
     * joins the meeting's messages and onSent runs.
     */
    public static void send(String content, Runnable onSent) {
        PrivateChatTarget target = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        String text = com.huawei.hwmbiz.im.SensitiveWordFilter.ins().filter(content);
        HwMSendCallBack callBack = () -> {
            MESSAGES.add(new ChatMessage(ItemType.MsgSendText, null, target, text, System.currentTimeMillis()));
            onSent.run();
        };
        if (ChatTargetUtil.isPrivateChatTarget(target)) {
            HwMClient.getInstance().sendUserTextMessage(target.getUserId(), text, callBack);
        } else {
            HwMClient.getInstance().sendGroupTextMessage(HwMClient.getInstance().getChatGroupId(), text, callBack);
        }
    }

    public void handleItemClick(View view, ChatMessage message) {
        if (chatView != null) {
            chatView.hideKeyboard();
        }
    }

    public void handleItemTouch(View view, ChatMessage message) {
        if (chatView != null) {
            chatView.dismissPopupMenu();
        }
    }

    /**
     * Offers to copy a received message.
     */
    public void handleItemLongClick(View view, ChatMessage message) {
        if (chatView == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add(Utils.getResContext().getString(R.string.hwmconf_copy));
        chatView.showPopupMenu(view, items, (parent, itemView, position, id) -> {
            ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("chat", message.getContent()));
            if (chatView != null) {
                chatView.dismissPopupMenu();
            }
        });
    }

    private void refreshTarget() {
        PrivateChatTarget target = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        boolean isPrivate = ChatTargetUtil.isPrivateChatTarget(target);
        String name = isPrivate ? target.getName() : Utils.getResContext().getString(R.string.hwmconf_chat_everyone);
        chatView.setPrivateChatName(name, View.VISIBLE);
        chatView.setPrivateLabel(isPrivate, R.string.hwmconf_chat_private);
        chatView.setInputHint(Utils.getResContext().getString(R.string.hwmconf_chat_input_hint));
    }
}
