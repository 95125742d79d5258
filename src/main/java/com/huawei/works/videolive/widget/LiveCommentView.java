/*
 * Builds the comment tab in code as one vertical column: the notice, the tips, a scrolling message
 * list that takes the leftover height, the co-host button, the anonymous checkbox, and the input
 * at the bottom. addMessage appends each message as a text row; it also hides the tip, scrolls to
 * the end and tells the listener a new message arrived. Actions on the button, the checkbox and
 * message rows go to a single CommentListener, which may be null. Input events go to the
 * LiveInputView's own listener.
 */
package com.huawei.works.videolive.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.entity.MessageBean;
import com.huawei.works.videolive.common.entity.MessageBean2;
import com.huawei.works.videolive.common.entity.NoticeBean;
import com.huawei.works.videolive.common.utils.SoftInputUtils;
import com.huawei.works.videolive.common.widget.BaseView;
import com.huawei.works.videolive.widget.emoji.LiveInputView;

import java.util.List;

/**
 * The comment tab: the live's notice, its comments ("name: text", newest last), a tip when there are none, the
 * co-host and anonymous switches and the comment input.
 */
public class LiveCommentView extends BaseView {
    /**
     * Callbacks from the tab to its page; each call site checks the listener for null first.
     */
    public interface CommentListener {
        void toSendRedPacket();

        void tipNewMsg(boolean tip);

        void toInteractive();

        void changeAno(boolean isAnon);

        void onItemClicked(MessageBean2 messageBean);
    }

    protected final String liveId;
    protected final LinearLayout list;
    protected final TextView tips;
    protected final TextView notice;
    protected final LiveInputView input;
    private final ScrollView scroll;
    private final Button mrtcButton;
    private final CheckBox anonBox;
    protected CommentListener listener;

    public LiveCommentView(Context context, String liveId) {
        super(context);
        this.liveId = liveId;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        notice = new TextView(context);
        notice.setId(R.id.live_notice);
        notice.setVisibility(GONE);
        tips = new TextView(context);
        tips.setId(R.id.live_comment_tips);
        list = new LinearLayout(context);
        list.setId(R.id.live_comment_list);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(context);
        scroll.addView(list);
        mrtcButton = new Button(context);
        mrtcButton.setId(R.id.live_interactive);
        mrtcButton.setText(R.string.live_interactive);
        mrtcButton.setVisibility(GONE);
        mrtcButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.toInteractive();
            }
        });
        anonBox = new CheckBox(context);
        anonBox.setText(R.string.live_anonymous);
        anonBox.setVisibility(GONE);
        anonBox.setOnCheckedChangeListener((b, checked) -> {
            if (listener != null) {
                listener.changeAno(checked);
            }
        });
        input = new LiveInputView(context);
        root.addView(notice);
        root.addView(tips);
        // Height 0 with weight 1 makes the scroll view take whatever height the other rows leave.
        root.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(mrtcButton);
        root.addView(anonBox);
        root.addView(input);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.live_tab_comment);
    }

    public void setCommentViewListener(CommentListener listener) {
        this.listener = listener;
    }

    public void setInputViewListener(LiveInputView.InputListener listener) {
        input.setInputListener(listener);
    }

    public void addMessage(MessageBean message) {
        TextView item = new TextView(getContext());
        item.setText(getContext().getString(R.string.live_comment_item, message.getName(), message.getContent()));
        // Only MessageBean2 rows are clickable; plain MessageBean rows show text only.
        if (message instanceof MessageBean2) {
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClicked((MessageBean2) message);
                }
            });
        }
        list.addView(item);
        tips.setVisibility(GONE);
        // The scroll is posted so it runs after the new row has been laid out; scrolling at once
        // could stop short of that row.
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
        if (listener != null) {
            // This runs for every added message, so a batch from addMessages or addComments fires
            // it once per item.
            listener.tipNewMsg(true);
        }
    }

    public void addMessages(List<MessageBean> messages) {
        for (MessageBean message : messages) {
            addMessage(message);
        }
    }

    public void addComments(List<MessageBean2> comments) {
        for (MessageBean2 comment : comments) {
            addMessage(comment);
        }
    }

    public void clearComments() {
        // Only the rows are removed; the tips view keeps its visibility, so call
        // setTipsViewVisibility afterwards to show the empty tip.
        list.removeAllViews();
    }

    public void showMessageList() {
        scroll.setVisibility(VISIBLE);
    }

    public void showNotice(NoticeBean bean) {
        notice.setText(getContext().getString(R.string.live_notice, bean.getContent()));
        notice.setVisibility(VISIBLE);
    }

    public void updateNotice(NoticeBean bean) {
        showNotice(bean);
    }

    public void setTipsViewVisibility(boolean visible) {
        // The tip shows only when asked and the list is empty. With any row present it stays
        // hidden, even if visible is true.
        tips.setVisibility(visible && list.getChildCount() == 0 ? VISIBLE : GONE);
    }

    public void setTipsViewTips(String text) {
        tips.setText(text);
    }

    public void setInputViewVisibility(boolean visible) {
        input.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean isInputViewVisible() {
        // INVISIBLE counts as not visible here, the same as GONE.
        return input.getVisibility() == VISIBLE;
    }

    /** isEnd: comments are closed, the input says so and takes nothing. */
    public void setCommentViewHint(boolean isEnd) {
        input.setHint(isEnd ? R.string.live_comment_closed : R.string.live_input_hint);
        input.setSendEnabled(!isEnd);
    }

    public void setPortraitInputContent(CharSequence text) {
        input.setContent(text);
    }

    public void onTextChange(CharSequence text, int start, int count) {
        // start and count are ignored; the whole text replaces the input content.
        input.setContent(text);
    }

    /** After a send: the input is emptied and the keyboard hidden. */
    public void clearInput() {
        input.setContent("");
        SoftInputUtils.hide(input);
    }

    public void setMrtcIconVisibility(boolean visible) {
        mrtcButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showAnoBtn(boolean show, boolean checked) {
        anonBox.setVisibility(show ? VISIBLE : GONE);
        // Setting the checked state runs the checkbox listener when the state actually changes, so
        // changeAno may fire from here.
        anonBox.setChecked(checked);
    }

    /** The danmaku follows the live's switch; its state shows on the input. */
    public void setDanmuState(boolean open, boolean enabled) {
        // The tag holds true only when the danmaku is both open and enabled; reading it back gives
        // a Boolean.
        input.setTag(open && enabled);
    }

    public void setYOffsetBoolean(boolean navigationBar) {
        // Sets bottom padding only: the live_navigation_bar_offset dimen when navigationBar is
        // true, otherwise 0. Left, top and right are reset to 0.
        setPadding(0, 0, 0, navigationBar ? getResources().getDimensionPixelSize(R.dimen.live_navigation_bar_offset) : 0);
    }

    public void onNotWifiNet() {
        // Replaces the tip text and shows the tip whether or not the list has rows.
        tips.setText(R.string.live_not_wifi);
        tips.setVisibility(VISIBLE);
    }

    public void pause() {
        SoftInputUtils.hide(input);
    }

    public void release() {
        // Drops the input listener so input events no longer reach the page after release.
        input.setInputListener(null);
    }
}
