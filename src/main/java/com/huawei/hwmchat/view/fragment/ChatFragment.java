/*
 * Runs the in-meeting chat screen: a message list, a text input with a send button, a title bar
 * and a selector for the private chat target. It implements ChatView, so a ChatPresenter drives it
 * through setters, many of which skip their work while the views are not yet inflated. The
 * presenter is created in onCreate, told onViewCreated once every view is bound, and destroyed in
 * onDestroy. Sending a message and list item gestures go to the presenter, while back, close,
 * select, right-button and landscape input taps go to the host's FragmentCallback. Clicks on this
 * fragment pass through UiHook before handleClick dispatches them by view id, and screen
 * orientation decides the title margin, whether the input can take focus and whether the landscape
 * empty area shows.
 */
package com.huawei.hwmchat.view.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmbiz.setting.api.impl.UsgConfigImpl;
import com.huawei.hwmchat.model.ItemType;
import com.huawei.hwmchat.model.ChatMessage;
import com.huawei.hwmchat.model.PrivateChatTarget;
import com.huawei.hwmchat.util.ChatTargetUtil;
import com.huawei.hwmchat.util.KeyboardUtil;
import com.huawei.hwmchat.util.LayoutHeightUtil;
import com.huawei.hwmchat.util.PanelHelper;
import com.huawei.hwmchat.util.PrivateChatManager;
import com.huawei.hwmchat.view.adapter.ChatAdapter;
import com.huawei.hwmchat.view.adapter.ChatItemListener;
import com.huawei.hwmchat.view.widget.PopupMenu;
import com.huawei.hwmchat.view.widget.SpanPasteEditText;
import com.huawei.hwmchat.view.widget.TextSelectionCallback;
import com.huawei.hwmchat.view.widget.pulltorefresh.SoftDownListView;
import com.huawei.hwmconf.sdk.constant.FunctionInterruptUTConstant;
import com.huawei.hwmconf.sdk.util.ConfRoleUtil;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfRole;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.ChatPresenter;
import unnamed.ChatView;
import unnamed.ToastBuilder;

public class ChatFragment extends Fragment implements ChatView, View.OnClickListener {
    /**
     * Static join point describing onClick(View); it is built once in the static initializer and
     * paired with each click before the click is handed to UiHook.
     */
    private static JoinPoint.StaticPart clickPoint;

    private static final String TAG = ChatFragment.class.getSimpleName();

    static {
        // Has to run before any click arrives, because onClick passes clickPoint to
        // Factory.makeJP.
        ajc$preClinit();
    }

    private View backView;

    private View landscapeEmptyView;

    private View rightButton;

    private View rootView;

    private View chatLayout; // chat main panel

    private ViewGroup moreLayout;

    private View titleBack;

    private PanelHelper panelHelper;

    private TextView sendButton; // send message button

    private SpanPasteEditText inputEdit; // instant message edit-text

    private View rtmMessageView;

    private TextView titleText;

    private RelativeLayout navigationLayout; // navigation layout

    protected SoftDownListView listView; // message list view

    /**
     * Input length cap used while the configured IM text limit is 0; applyMaxInputLength replaces
     * it with any non-zero limit.
     */
    private int maxWordCount = 3000;

    private boolean initialized = false;

    /**
     * Created lazily and then reused by showPopupMenu; dismissPopupMenu sets it back to null, so
     * the next menu is built fresh.
     */
    private PopupMenu popupWindow = null;

    private ChatPresenter presenter;

    protected ChatAdapter adapter;

    private TextView permissionText;

    private View selectLayout;

    private ImageView selectIcon;

    /**
     * Set by onConfigurationChanged so that handleSizeChanged skips one jump to the end of the
     * list after a rotation; handleSizeChanged clears it again.
     */
    protected boolean pendingScroll;

    private TextView privateChatNameText;

    private TextView privateLabel;

    /**
     * First visible list position from the previous scroll callback, compared with the new one to
     * detect the list crossing position 0.
     */
    private int lastFirstVisibleItem = 0;

    /**
     * Read only by showChatPanel, which runs inside onCreateView, so setAnimateEnabled changes the
     * entry animation only if it is called before the view is created.
     */
    private boolean animateEnabled = true; // whether to animate when showing the chat panel

    /**
     * Host callback; every use checks it for null, so events are dropped until setCallback is
     * called.
     */
    FragmentCallback callback;

    /**
     * constructed ChatFragment.
     */
    public ChatFragment() {
        HCLog.info(TAG, " new ChatFragment ");
    }

    /**
     * Builds clickPoint from a method signature naming onClick with a single View parameter on
     * this class.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatFragment.java", ChatFragment.class);
        clickPoint = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick",
                "com.huawei.hwmchat.view.fragment.ChatFragment", "android.view.View", "view", "",
                "void"), 233);
    }

    /**
     * create a ChatFragment instance.
     *
     * @return instance
     */
    public static ChatFragment newInstance() {
        ChatFragment chatFragment = new ChatFragment();
        HCLog.info(TAG, " newInstance chatFragment " + chatFragment);
        return chatFragment;
    }

    @Override
    public void updateMessageStatus(Object message) {
        // The ChatAdapter is only set after the view is created.
        // The event may occur when the ChatFragment is attached to the activity but the view
        // is not created. Therefore, the adapter may be null
        if (adapter != null) {
            adapter.updateMessageStatus(message);
        }
    }

    @Override
    public void dismissPopupMenu() {
        // Clearing the reference after dismiss makes the next showPopupMenu create a new PopupMenu
        // instead of reusing the dismissed one.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void setSendButtonVisibility(int visibility) {
        if (sendButton != null) {
            sendButton.setVisibility(visibility);
        }
    }

    @Override
    public void applySendButtonEnabled(boolean enable) {
        if (sendButton != null) {
            sendButton.setEnabled(enable);
        }
    }

    @Override
    public void setInputEnabled(boolean enable) {
        if (inputEdit != null) {
            inputEdit.setEnabled(enable);
        }
    }

    @Override
    public String getInputText() {
        // Returns an empty string before the input is inflated, so callers never receive null.
        return inputEdit != null ? inputEdit.getText().toString() : "";
    }

    @Override
    public void setInputSelection(int position) {
        if (inputEdit != null) {
            LayoutUtil.setEditTextSelectionSafe(inputEdit, position);
        }
    }

    /**
     * Unlike setText, also focuses the field and shows the cursor before it replaces the text.
     */
    public void setInputText(String context) {
        if (inputEdit != null) {
            inputEdit.requestFocus();
            inputEdit.setCursorVisible(true);
            inputEdit.setText(context);
        }
    }

    @Override
    public void setText(String text) {
        if (inputEdit != null) {
            inputEdit.setText(text);
        }
    }

    @Override
    public void setInputHint(String inputHint) {
        if (inputEdit != null) {
            inputEdit.setHint(inputHint);
        }
    }

    @Override
    public void setInputTextIfPresent(String inputText) {
        // A null inputText leaves the current input untouched.
        if (inputEdit != null && inputText != null) {
            inputEdit.setText(inputText);
        }

    }

    public void hideChatPanel() {
        // Acts only while the panel is visible. The view is set GONE in onAnimationEnd rather than
        // here, so it stays visible while the slide-out animation plays.
        if (chatLayout != null && chatLayout.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(Utils.getResContext(), com.ralrerel.hccommonui.R.anim.hwmconf_exit_right);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (chatLayout != null) {
                        chatLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            chatLayout.startAnimation(anim);
        }
    }

    @Override
    public boolean isAtBottom() {
        // With no adapter yet, this reports not at the bottom while isLocatedAtTop reports at the
        // top; refreshChatBackground then picks hwmconf_chat_bg.
        return adapter != null && adapter.isLocatedAtBottom();
    }

    @Override
    public boolean isLocatedAtTop() {
        return adapter == null || adapter.isLocatedAtTop();
    }

    @Override
    public void scrollToPosition(int position, int top) {
        scrollToPositionInternal(position, top);
        if (listView != null) {
            listView.post(() -> scrollToPositionAfterLayout(position, top));
            listView.smoothScrollToPosition(position);
        }
    }

    private void scrollToPositionInternal(int position, int top) {
        // A top of 0 or less posts a plain setSelection; a positive top sets the item that many
        // pixels below the list's top edge right away. Example: (12, 0) posts setSelection(12),
        // and (12, 40) places item 12 40 px down.
        if (top <= 0) {
            if (listView != null) {
                // selectListPosition does not check listView itself; it only runs from this post
                // on an existing listView.
                listView.post(() -> selectListPosition(position));
            }
        } else {
            final int finalPosition = position;
            final int finalTop = top;
            setSelectionFromTop(finalPosition, finalTop);
        }
    }

    private void scrollToPositionAfterLayout(int finalPosition, int finalTop) {
        scrollToPositionInternal(finalPosition, finalTop);
    }

    private void selectListPosition(int position) {
        listView.setSelection(position);
    }

    @Override
    public void setRtmMessageVisibility(int visibility) {
        // rtmMessageView is not null-checked, so this and setRtmMessageNote require onCreateView
        // to have run.
        rtmMessageView.setVisibility(visibility);
    }

    @Override
    public void setRtmMessageNote(String note) {
        ((TextView) rtmMessageView.findViewById(com.huawei.hwmmobileconfui.R.id.hwmeeting_query_rtm_message_note)).setText(note);
    }

    @Override
    public void setMessages(List<ChatMessage> messages) {
        if (adapter != null) {
            adapter.setMessageData(messages);
        }
    }

    @Override
    public void updatePermissionText() {
        // Also requires the inflated view. The permission text is hidden when the private chat
        // target or the local user is in the waiting room.
        permissionText.setText(PrivateChatManager.getChatPermissionDesc());

        boolean visible = !ConfRoleUtil.isTargetOrSelfInWaitingRoom(PrivateChatManager.INSTANCE.getPrivateChatTarget());
        permissionText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrivateLabel(boolean visible, int labelRes) {
        privateLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The label text is set even when the label is hidden.
        privateLabel.setText(labelRes);
    }

    /**
     * close chat interface .
     */
    @Override
    public void closeChat() {
        if (callback == null) {
            return;
        }

        callback.onClose();
    }

    /**
     * 设置一级标题的背景颜色.
     *
     * @param color 指定的颜色值
     */
    @Override
    public void setNavigationBackgroundColor(int color) {
        HCLog.info(TAG, " setNavigationBackgroundColor: " + color);
        // getResources is only valid while the fragment is attached, so a detached fragment
        // returns here and also skips the callback notification.
        if (!isAdded()) {
            return;
        }

        if (navigationLayout != null) {
            // color is a color resource id that is resolved here; the callback receives the id,
            // not the resolved color.
            navigationLayout.setBackgroundColor(getResources().getColor(color));

        }

        if (callback != null) {
            callback.onNavigationColorChanged(color);
        }
    }

    /**
     * access the view of the list view.
     *
     * @return the view of the list view
     */
    @Override
    public SoftDownListView getListView() {
        return listView;
    }

    @Override
    public void onClick(View view) {
        // the click is routed through the UiHook aspect before handleClick runs
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            UiHook hook = UiHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            hook.aroundJoinClickPoint(new ChatFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable raised by the hook, checked ones included, is rethrown unchanged,
            // because onClick cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The list resizes after a rotation; this flag keeps that resize from jumping the list to
        // its end.
        pendingScroll = true;

        if (moreLayout != null) {
            ViewGroup.LayoutParams moreParams = moreLayout.getLayoutParams();
            // The extra panel's height is recomputed from the activity for the new orientation, as
            // in initMoreLayout.
            moreParams.height = LayoutHeightUtil.getLayoutHeight(getActivity());
            moreLayout.setLayoutParams(moreParams);
        }

        if (titleBack != null) {
            titleBack.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? View.GONE : View.VISIBLE);
        }

        if (landscapeEmptyView != null) {
            landscapeEmptyView.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? View.VISIBLE : View.GONE);
        }

        if (inputEdit != null) {
            // In landscape the input cannot take focus; taps on it are forwarded by handleClick to
            // callback.onInputChanged instead. clearFocus drops any focus held from the previous
            // orientation.
            inputEdit.setFocusable(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
            inputEdit.setFocusableInTouchMode(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
            inputEdit.clearFocus();
        }

        updateTitleMargin();

        // The title margin may have changed, so the navigation color is recomputed:
        // hwmconf_chat_bg at the top of the list, otherwise the input background color.
        setNavigationBackgroundColor(isLocatedAtTop() ? com.huawei.hwmmobileconfui.R.color.hwmconf_chat_bg
            : com.huawei.hwmmobileconfui.R.color.hwmconf_chat_fragment_input_bg);

        // A popup anchored to the old layout would be misplaced after rotation, so it is closed.
        dismissPopupMenu();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        HCLog.info(TAG, " enter onCreate " + this);
        super.onCreate(savedInstanceState);
        setPresenter();
        if (presenter != null) {
            presenter.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        HCLog.info(TAG, " onCreateView " + this);
        // rootView is cached, so a later call while the fragment lives returns the same tree and
        // none of the setup below runs again; onDestroy clears the cache.
        if (rootView == null) {
            rootView = inflater.inflate(com.huawei.hwmmobileconfui.R.layout.hwmconf_fragment_chat_layout, container, false);

            rtmMessageView = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.hwmeeting_query_rtm_message);

            navigationLayout = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.hwmeeting_chat_fragment);

            backView = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.conf_title_back_view);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(this);

            titleText = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.conf_title_text);
            titleText.setText(Utils.getResContext().getString(R.string.hwmconf_chat));

            titleBack = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.conf_title_back);

            landscapeEmptyView = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_chat_fragment_empty);

            landscapeEmptyView.setOnClickListener(this);

            chatLayout = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_chat_fragment_layout);

            // Applies the same landscape state that onConfigurationChanged would set, since the
            // fragment may be created directly in landscape.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                titleBack.setVisibility(View.GONE);
                landscapeEmptyView.setVisibility(View.VISIBLE);
            }

            rightButton = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.conf_title_right_btn);

            // At inflate time the right button is shown only to the host or co-host;
            // setTitleBackground can change this later.
            boolean isHostOrCohost = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_HOST
                || NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_COHOST;

            rightButton.setVisibility(isHostOrCohost ? View.VISIBLE : View.GONE);

            rightButton.setOnClickListener(new RightButtonClickListener(this));

            updateTitleMargin();

            // Every view and the adapter are bound before presenter.onViewCreated, so the setters
            // the presenter calls from it find their views.
            initListView();

            initInputView();

            initMoreLayout();

            initPrivateChatViews();

            if (presenter != null) {
                presenter.onViewCreated();
            }

            // Runs last so that chatLayout and landscapeEmptyView already reflect the orientation.
            showChatPanel();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        HCLog.info(TAG, " start onDestroy " + this);
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            // Every presenter use checks for null, so after this item clicks and sends do nothing.
            presenter = null;
        }
        // Clearing the cache makes any later onCreateView inflate a fresh view tree.
        rootView = null;
    }

    /**
     * Used by scrollToPositionInternal for positive offsets; it does nothing before the list is
     * bound.
     */
    final void setSelectionFromTop(int finalPosition, int finalTop) {
        if (listView != null) {
            listView.setSelectionFromTop(finalPosition, finalTop);
        }
    }

    private void setPresenter() {
        HCLog.info(TAG, " setPresenter ");
        presenter = new ChatPresenter(this);
    }

    private void initListView() {
        if (rootView == null) {
            return;
        }

        listView = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.lvChatHistory);
        // Turns on pull-to-refresh on the list.
        listView.setPullRefreshEnable(true);

        // Initialize the message list.
        initMessageList();
    }

    private void initInputView() {
        if (rootView == null) {
            return;
        }

        sendButton = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_confmsg_message_send);
        sendButton.setOnClickListener(this);

        inputEdit = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.et_txt_input);
        inputEdit.setFocusable(getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE);
        inputEdit.setOnClickListener(this);

        // A key click reported by SpanPasteEditText takes the same send path as the send button.
        inputEdit.setOnKeyClickListener(new SpanPasteEditText.KeyClickListener() {
            @Override
            public void onKeyClick() {
                onSendButtonClick();
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The IME "next" action hides the keyboard and clears focus instead of moving
                // focus; any other action returns false, leaving it to default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                    inputEdit.clearFocus();
                    handled = true;
                }
                return handled;
            }
        });
        // The limit arrives asynchronously and is applied on the main thread. No length filter is
        // installed until it arrives, and an error is only logged.
        UsgConfigImpl.getInstance(Utils.getApp()).getImTextLimit().observeOn(AndroidSchedulers.mainThread())
            .subscribe(textLimit -> {
                applyMaxInputLength(textLimit);
            }, throwable -> {
                HCLog.error(TAG, " ChatPresenter on error ");
            });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputString = s.toString();
                // Text is trimmed before measuring, so whitespace only, such as "   ", counts as
                // length 0 and disables send.
                int strlen = inputString == null ? 0 : inputString.trim().length();
                setSendButtonEnabled(strlen <= 0);
            }
        });

        inputEdit.setCustomSelectionActionModeCallback(new TextSelectionCallback());
    }

    private void initMessageList() {
        // The adapter is handed the list it will populate before the list's own listeners are
        // attached.
        adapter = new ChatAdapter(getActivity());
        adapter.setListView(listView);

        adapter.setChatListener(new ChatItemListener() {
            @Override
            public void onItemClick(View view, ChatMessage message) {
                if (presenter != null) {
                    presenter.handleItemClick(view, message);
                }
            }

            @Override
            public void onItemLongClick(View view, ChatMessage message) {
                // Long presses act only on received text messages; every other item type returns
                // before reaching the presenter.
                if (message.getItemType() != ItemType.MsgRecvText) {
                    return;
                }
                if (presenter != null) {
                    presenter.handleItemLongClick(view, message);
                }
            }

            @Override
            public void onItemTouch(View view, ChatMessage message) {
                if (presenter != null) {
                    presenter.handleItemTouch(view, message);
                }
            }
        });

        listView.setAdapter(adapter);

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Hides the keyboard when the finger lifts; returning false leaves scrolling and
                // item handling to the list.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        hideKeyboard();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        listView.setOnSizeChangeListener(new SoftDownListView.SizeChangeListener() {
            @Override
            public void onSizeChanged() {
                handleSizeChanged();
            }
        });

        listView.setOnXScrollListener(new SoftDownListView.XScrollListener() {
            @Override
            public void onXScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onXScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Recolors only when the first visible item crosses 0. Example: moving from 0 to 3
                // switches to the input background color, moving from 3 back to 0 restores
                // hwmconf_chat_bg, and 3 to 5 changes nothing.
                if (lastFirstVisibleItem == 0 && firstVisibleItem > 0) {
                    setNavigationBackgroundColor(com.huawei.hwmmobileconfui.R.color.hwmconf_chat_fragment_input_bg);
                }

                if (lastFirstVisibleItem > 0 && firstVisibleItem == 0) {
                    setNavigationBackgroundColor(com.huawei.hwmmobileconfui.R.color.hwmconf_chat_bg);
                }

                lastFirstVisibleItem = firstVisibleItem;
            }
        });

        adapter.setTouchListener(new ChatAdapter.TouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Applies the same ACTION_UP keyboard rule to touches that the adapter reports.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        hideKeyboard();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    private void handleSizeChanged() {
        // The first size change after a rotation only clears the flag. Otherwise the selection is
        // set to Integer.MAX_VALUE and, 100 ms later, the navigation color is recomputed from
        // whether the list is at the top.
        if (pendingScroll) {
            pendingScroll = false;
        } else if (listView != null) {
            listView.setSelection(Integer.MAX_VALUE);

            listView.postDelayed(() -> refreshChatBackground(), 100);
        }
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtil.hideKeyboard(getActivity(), inputEdit);
    }

    private void onSendButtonClick() {
        // Three guards run in order: a missing input view, an invalid chat target (which also
        // shows a toast), and a target not allowed by permissions. Each records a UT interrupt and
        // stops.
        if (inputEdit == null) {
            HCLog.error(TAG, " onSendBtnClick inputEt is null ");
            Foundation.getUTHandle().addUTFuncInterrupt("func_interrupt_join_conf_ctrl",
                FunctionInterruptUTConstant.FunctionInterruptErrorCode.SEND_MSG_VIEW_INVALID.getErrorCode(),
                "onSendBtnClick inputEt is null");
            return;
        }

        PrivateChatTarget privateChatTarget = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        if (ChatTargetUtil.isTargetInvalid(privateChatTarget)) {
            showToast(getString(com.huawei.hwmmobileconfui.R.string.hwmconf_private_chat_fail_toast));
            Foundation.getUTHandle().addUTFuncInterrupt("func_interrupt_join_conf_ctrl",
                FunctionInterruptUTConstant.FunctionInterruptErrorCode.SEND_MSG_SENDER_INVALID.getErrorCode(),
                FunctionInterruptUTConstant.FunctionInterruptErrorCode.SEND_MSG_SENDER_INVALID.getErrorDesc());
            return;
        }

        if (!PrivateChatManager.INSTANCE.isValidityTargetInPermission(privateChatTarget)) {
            HCLog.error(TAG, "msg send failed!");
            Foundation.getUTHandle().addUTFuncInterrupt("func_interrupt_join_conf_ctrl",
                FunctionInterruptUTConstant.FunctionInterruptErrorCode.SEND_MSG_TARGET_INVALID.getErrorCode(),
                FunctionInterruptUTConstant.FunctionInterruptErrorCode.SEND_MSG_TARGET_INVALID.getErrorDesc());
            return;
        }
        // The text is passed untrimmed; what is sent or cleared is up to the presenter.
        String msgContent = inputEdit.getText().toString();
        if (presenter != null) {
            presenter.sendMessage(msgContent);
        }
    }

    private void initMoreLayout() {
        if (rootView != null) {
            moreLayout = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.more_layout);
            ViewGroup.LayoutParams moreParams = moreLayout.getLayoutParams();
            moreParams.height = LayoutHeightUtil.getLayoutHeight(getActivity());
            moreLayout.setLayoutParams(moreParams);
            moreLayout.setBackgroundColor(getResources().getColor(com.huawei.hwmmobileconfui.R.color.hwmconf_w3_widget_button_text_xf04b3d));
            panelHelper = new PanelHelper(getActivity());
            panelHelper.init();
            // initMoreLayout runs after initInputView, so the input field exists when focus is
            // requested.
            requestInputFocus();
        }

    }

    private void initPrivateChatViews() {
        if (rootView == null) {
            return;
        }

        privateChatNameText = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.private_chat_name);
        selectIcon = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.iv_select);
        permissionText = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.tv_chat_permission);
        privateLabel = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.private_label);
        selectLayout = rootView.findViewById(com.huawei.hwmmobileconfui.R.id.ll_select);
        // Taps on the target selector go through SelectClickListener to callback.onSelectClicked.
        selectLayout.setOnClickListener(new SelectClickListener(this));
    }

    private void showChatPanel() {
        Animation anim = AnimationUtils.loadAnimation(Utils.getResContext(), com.ralrerel.hccommonui.R.anim.hwmconf_enter_right);
        // A 250 ms duration overrides the resource's own duration, and fillAfter keeps the end
        // state of the animation.
        anim.setDuration(250);
        anim.setFillAfter(true);
        if (chatLayout != null) {
            if (animateEnabled) {
                chatLayout.startAnimation(anim);
            }
            // The panel becomes visible whether or not the animation runs.
            chatLayout.setVisibility(View.VISIBLE);
            // The status bar is shown unless the landscape empty area is visible.
            boolean shouldShowStatus = landscapeEmptyView == null || landscapeEmptyView.getVisibility() == View.GONE;
            if (getActivity() != null) {
                LayoutUtil.setStatusBarVisibility(getActivity(), shouldShowStatus);
            }
        }
    }

    @Override
    public void showToast(String toast) {
        ToastBuilder.create().setContext(getActivity()).setMessage(toast).show();
    }

    @Override
    public void showPopupMenu(View parentView, List<String> itemList,
                              AdapterView.OnItemClickListener listener) {
        // A detached or finishing activity cannot host the popup, so the request is only logged.
        if (getActivity() == null || getActivity().isFinishing()) {
            HCLog.error(TAG, " showPopupWindow activity is null or activity is finishing ");
            return;
        }

        if (popupWindow == null) {
            popupWindow = new PopupMenu(getActivity());
        }

        // The popup is offset down by the height of the activity's navigation_back_container view;
        // if that view is absent, a reused popup keeps its previous offset.
        View statusBarView = getActivity().getWindow().getDecorView().findViewById(com.huawei.hwmmobileconfui.R.id.navigation_back_container);
        if (statusBarView != null) {
            popupWindow.setVerticalOffset(statusBarView.getHeight());
        }
        popupWindow.setAnchorView(parentView);
        // The 80 dp width is converted to pixels for the current display.
        popupWindow.setWidth(LayoutUtil.dip2px(Utils.getApp(), 80.0F));
        popupWindow.setItems(itemList);
        popupWindow.setTouchable(false);
        popupWindow.show();

        // The item listener is attached after show, so each call replaces the previous listener.
        popupWindow.setOnItemClickListener(listener);
    }

    @Override
    public void setMoreClickable(boolean clickable) {
        if (selectLayout == null) {
            return;
        }
        selectLayout.setClickable(clickable);
    }

    @Override
    public void setPrivateChatName(String name, int visibility) {
        if (privateChatNameText != null) {
            boolean isPrivateChat = ChatTargetUtil.isPrivateChatTarget(PrivateChatManager.INSTANCE
                .getPrivateChatTarget());
            // A private chat target allows the name up to 200 dp of width; any other target is
            // limited to 82 dp.
            int dimenRes = isPrivateChat ? com.huawei.hwmmobileconfui.R.dimen.hwmconf_dp_200 : com.huawei.hwmmobileconfui.R.dimen.hwmconf_dp_82;
            privateChatNameText.setMaxWidth(getResources().getDimensionPixelSize(dimenRes));
            privateChatNameText.setText(name);
            privateChatNameText.setVisibility(visibility);
        }
        if (selectIcon != null) {
            selectIcon.setVisibility(visibility);
        }
    }

    @Override
    public void focusInputFieldFromView() {
        if (inputEdit != null) {
            inputEdit.requestFocus();
        }
    }

    /**
     * Takes effect only if called before onCreateView, where showChatPanel reads the flag.
     */
    public void setAnimateEnabled(boolean enabled) {
        this.animateEnabled = enabled;
    }

    /**
     * set title right button background, 0 hides the button.
     *
     * @param backgroundImage image content
     */
    public void setTitleBackground(int backgroundImage) {
        if (rightButton != null) {
            // A resource id of 0 hides the button; any other id becomes its background and shows
            // it.
            if (backgroundImage == 0) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setBackgroundResource(backgroundImage);
                rightButton.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    private void focusInputField() {
        if (inputEdit == null) {
            return;
        }
        // Forces the field visible before requesting focus.
        inputEdit.setVisibility(View.VISIBLE);
        inputEdit.requestFocus();
    }

    private void setSendButtonEnabled(boolean isEmpty) {
        // The parameter means the input is empty, so true disables send. Example: "" disables it
        // and "hi" enables it.
        if (isEmpty) {
            applySendButtonEnabled(false);
        } else {
            applySendButtonEnabled(true);
        }
    }

    private void requestInputFocus() {
        focusInputField();
    }

    private void updateTitleMargin() {
        if (navigationLayout != null) {
            // Assumes the navigation layout sits in a RelativeLayout; the top margin is reset to 0
            // first so landscape drops any portrait margin.
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) navigationLayout.getLayoutParams();
            relativeParams.topMargin = 0;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait the title starts below the status bar, so its top margin equals the
                // status bar height.
                relativeParams.topMargin = LayoutUtil.getStatusBarHeight(getContext());
            }
            navigationLayout.setLayoutParams(relativeParams);
        }
    }

    private void applyMaxInputLength(Integer textLimit) {
        if (inputEdit != null) {
            HCLog.info(TAG, " maxWordCount is " + textLimit);
            // A limit of 0 keeps the current cap. Example: the first value 0 keeps 3000, a later
            // 500 sets 500, and a following 0 stays at 500.
            maxWordCount = textLimit == 0 ? maxWordCount : textLimit;
            inputEdit.setMaxMessageLength(maxWordCount);
            // The LengthFilter array replaces any filters already on the field, and
            // setMaxMessageLength receives the same count.
            inputEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxWordCount)
            });
        }
    }

    private void refreshChatBackground() {
        setNavigationBackgroundColor(isLocatedAtTop()
            ? com.huawei.hwmmobileconfui.R.color.hwmconf_chat_bg : com.huawei.hwmmobileconfui.R.color.hwmconf_chat_fragment_input_bg);
    }

    /**
     * Static so it can be reached from the click closure with the fragment passed in explicitly.
     * Input taps report the current text only in landscape, the send button sends, the back view
     * and the landscape empty area both mean back, and any other id is only logged.
     */
    static final void handleClick(ChatFragment chatFragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == com.huawei.hwmmobileconfui.R.id.et_txt_input) {
            if (chatFragment.inputEdit == null) {
                return;
            }

            if (chatFragment.getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (chatFragment.callback != null) {
                    chatFragment.callback.onInputChanged(chatFragment.inputEdit.getText().toString());
                }
            }
        } else if (id == com.huawei.hwmmobileconfui.R.id.hwmconf_confmsg_message_send) {
            chatFragment.onSendButtonClick();
        } else if (id == com.huawei.hwmmobileconfui.R.id.conf_title_back_view || id == com.huawei.hwmmobileconfui.R.id.hwmconf_chat_fragment_empty) {
            if (chatFragment.callback != null) {
                chatFragment.callback.onBackClicked();
            }
        } else if (id == com.huawei.hwmmobileconfui.R.id.conf_title_right_btn) {
            if (chatFragment.callback != null) {
                chatFragment.callback.onRightButtonClicked();
            }
        } else {
            HCLog.info(TAG, "onClick run else");
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable escapes without a checked declaration;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by the host to receive user actions; every call site skips it while it is unset.
     */
    public interface FragmentCallback {
        void onSelectClicked();

        /**
         * set close callback.
         */
        void onClose();

        /**
         * set navigation background color.
         *
         * @param id resource id of color.
         */
        void onNavigationColorChanged(int id);

        /**
         * set right button click callback.
         */
        void onRightButtonClicked();

        /**
         * set back callback.
         */
        void onBackClicked();

        /**
         * set inputEdit text callback.
         *
         * @param text inputEdit text.
         */
        void onInputChanged(String text);

    }
}
