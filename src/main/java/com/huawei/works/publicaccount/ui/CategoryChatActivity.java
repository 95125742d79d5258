/*
 * Builds a title above a message list, fills the list at once from the device's store, then
 * fetches the account's messages on a background executor. The fetched messages are saved to the
 * store and shown again from it on the UI thread. The adapter registers lifecycle callbacks here;
 * each resume, pause, destroy and view recycling is fanned out to all of them. The shared messages
 * list is changed in place so the adapter always reads the same instance.
 */
package com.huawei.works.publicaccount.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.works.publicaccount.adapter.PubsubMessageAdapter;
import com.huawei.works.publicaccount.base.BaseActivity;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.observe.MenuDialogAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MsgDbHelper;
import unnamed.PubsubEntityManager;
import unnamed.PublicAccountApi;
import unnamed.TaskExecutor2;
import unnamed.ToastUtils;

/**
 * The chat of a public account (extras {@code chatId} and, when known, {@code W3SPubsubVO}): its
 * messages, fetched from the server and kept on the device, in a {@link PubsubMessageAdapter}
 * whose lifecycle this page drives.
 */
public class CategoryChatActivity extends BaseActivity implements PubsubMessageAdapter.LifecycleRegister, MenuDialogAction {
    /**
     * Filled by the adapter through addLifecycleCallback; every registered callback receives each
     * lifecycle event in order of registration.
     */
    private final List<PubsubMessageAdapter.LifecycleCallback> callbacks = new ArrayList<>();
    /**
     * Handed to the adapter once; showMessages clears and refills it instead of replacing it, so
     * the adapter keeps seeing current data.
     */
    private final List<PubsubMessageEntity> messages = new ArrayList<>();
    private PubsubMessageAdapter adapter;
    private String chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        // An account passed in the intent wins; otherwise the followed store is looked up by
        // chatId, and if both are null the title shows chatId itself.
        PubsubEntity account = (PubsubEntity) getIntent().getSerializableExtra("W3SPubsubVO");
        if (account == null) {
            account = PubsubEntityManager.getInstance().getPubsubEntity(chatId);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(account == null ? chatId : account.getPubsubName());
        XListView listView = new XListView(this);
        root.addView(title);
        // Height 0 with weight 1 lets the list take all the space left under the title.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        adapter = new PubsubMessageAdapter(this, messages, listView, this);
        adapter.setNodeId(chatId);
        adapter.setOtherData(account);
        adapter.setMenuDialogAction(this);
        listView.setAdapter(adapter);
        // Tells each callback when a row view goes to the list's scrap heap so it can release what
        // that row holds.
        listView.setRecyclerListener(view -> {
            for (PubsubMessageAdapter.LifecycleCallback callback : callbacks) {
                callback.onItemViewMovedToScrapHeap(view);
            }
        });
        // Stored messages are shown first so the page is not empty while the fetch runs.
        showMessages(MsgDbHelper.getInstance().getMessages(chatId));
        // The fetch blocks on network I/O, so it runs on the executor and not on the UI thread.
        TaskExecutor2.getInstance().execute(this::fetchMessages);
    }

    /**
     * Brings the account's messages from the server into the device's store, then shows them.
     */
    private void fetchMessages() {
        // execute() waits for the answer on this background thread.
        RetrofitResponse<String> response = RetrofitHelper.getInstance().create(PublicAccountApi.class)
            .getMessages(chatId).execute();
        // A failing, missing or empty answer leaves the stored messages on screen untouched.
        if (response.getResponse() == null || !response.getResponse().isSuccessful()
            || TextUtils.isEmpty(response.getResult())) {
            return;
        }
        try {
            // A body that does not parse as an array of messages is dropped before anything is
            // saved.
            List<PubsubMessageEntity> fetched = Arrays.asList(new Gson().fromJson(response.getResult(), PubsubMessageEntity[].class));
            MsgDbHelper.getInstance().saveMessages(chatId, fetched);
        } catch (RuntimeException e) {
            return;
        }
        // Views may only change on the UI thread; the isDestroyed check skips the update when the
        // page closed while the fetch was running.
        TaskExecutor2.getInstance().runOnUiThread(() -> {
            if (!isDestroyed()) {
                // Reloads from the store rather than showing the fetched array, so the list
                // matches what was saved.
                showMessages(MsgDbHelper.getInstance().getMessages(chatId));
            }
        });
    }

    /**
     * Clear and addAll keep the list instance the adapter holds; notifyDataSetChanged makes the
     * list redraw.
     */
    private void showMessages(List<PubsubMessageEntity> list) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addLifecycleCallback(PubsubMessageAdapter.LifecycleCallback callback) {
        callbacks.add(callback);
    }

    /**
     * A message to send again: the stored copy is shown again, as the server last had it.
     */
    @Override
    public void handleAction(String msgId, int position) {
        showMessages(MsgDbHelper.getInstance().getMessages(chatId));
    }

    @Override
    public void onNoticeMessage(String pushMessageType) {
        // Shows the push message type text as a toast.
        ToastUtils.show(pushMessageType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (PubsubMessageAdapter.LifecycleCallback callback : callbacks) {
            callback.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (PubsubMessageAdapter.LifecycleCallback callback : callbacks) {
            callback.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // super runs first, then every callback is told the page is gone.
        super.onDestroy();
        for (PubsubMessageAdapter.LifecycleCallback callback : callbacks) {
            callback.onDestroy();
        }
    }
}
