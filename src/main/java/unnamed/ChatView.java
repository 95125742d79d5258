/*
 * Declares what ChatPresenter calls on the chat screen: filling and scrolling the message list,
 * the input field and send button, the target's name and private label, popup menus and the
 * keyboard. The presenter drops its reference in onDestroy and checks for null before most calls.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.hwmchat.model.ChatMessage;
import com.huawei.hwmchat.view.widget.pulltorefresh.SoftDownListView;

import java.util.List;

/**
 * The chat screen as ChatPresenter drives it.
 */
public interface ChatView {
    void updateMessageStatus(Object message);

    void dismissPopupMenu();

    void setSendButtonVisibility(int visibility);

    void applySendButtonEnabled(boolean enable);

    void setInputEnabled(boolean enable);

    String getInputText();

    void setInputSelection(int position);

    void setText(String text);

    void setInputHint(String inputHint);

    void setInputTextIfPresent(String inputText);

    boolean isAtBottom();

    boolean isLocatedAtTop();

    /**
     * ChatPresenter passes the last message's index with top 0 so the newest message shows.
     */
    void scrollToPosition(int position, int top);

    void setRtmMessageVisibility(int visibility);

    void setRtmMessageNote(String note);

    void setMessages(List<ChatMessage> messages);

    void updatePermissionText();

    /**
     * ChatPresenter passes whether the chosen target is private, plus the label's string resource.
     */
    void setPrivateLabel(boolean visible, int labelRes);

    void closeChat();

    void setNavigationBackgroundColor(int color);

    SoftDownListView getListView();

    void hideKeyboard();

    void showToast(String toast);

    /**
     * The listener runs when an item is picked. ChatPresenter's single copy entry puts the message
     * text on the clipboard.
     */
    void showPopupMenu(View parentView, List<String> itemList, AdapterView.OnItemClickListener listener);

    void setMoreClickable(boolean clickable);

    void setPrivateChatName(String name, int visibility);

    void focusInputFieldFromView();
}
