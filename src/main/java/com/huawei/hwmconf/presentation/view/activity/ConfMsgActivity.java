/*
 * The page inflates its layout, reuses or adds the ChatFragment, and registers itself as the
 * fragment's callback; the fragment then calls back for its buttons. Chat targets and their labels
 * are built as two parallel lists, so a dialog position indexes both. Picking a target updates the
 * shared PrivateChatManager target and the fragment's name, private label and permission text. The
 * host's dialog maps positions straight onto ChatPermission.values(), so its labels must follow
 * the enum's declaration order.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.cloudlink.permission.R;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.hwmchat.model.PrivateChatTarget;
import com.huawei.hwmchat.util.PrivateChatManager;
import com.huawei.hwmchat.view.fragment.ChatFragment;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ChatPermission;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConferenceDataManager;

/**
 * The in-meeting chat page (cloudlink://hwmeeting/conf?action=confmsg): hosts the ChatFragment and answers its
 * calls: back and close leave the page, the title colour goes to the status bar, the target selector and the
 * host's button choose the chat target and the meeting's chat permission.
 */
public class ConfMsgActivity extends AppCompatActivity implements ChatFragment.FragmentCallback {
    private ChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hwmconf_activity_conf_msg);
        // After a configuration change or restore, the fragment manager has already recreated the
        // fragment, so it is looked up first and added only when absent; adding it again would
        // stack a second copy.
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.hwmconf_conf_msg_container);
        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance();
            // commitNow runs the transaction synchronously instead of posting it.
            getSupportFragmentManager().beginTransaction().add(R.id.hwmconf_conf_msg_container, chatFragment).commitNow();
        }
        // Set every time, including on a reused fragment, because the earlier activity instance
        // that was its callback is gone.
        chatFragment.setCallback(this);
    }

    @Override
    public void onSelectClicked() {
        // Everyone, then the meeting's participants as the participants page gets them (the user left out).
        ConferenceDataManager data = ConferenceDataManager.getInstance();
        // choices and targets stay aligned: index 0 is everyone in both, then one entry per other
        // participant.
        List<PrivateChatTarget> choices = new ArrayList<>();
        List<String> targets = new ArrayList<>();
        choices.add(PrivateChatManager.INSTANCE.getEveryone());
        targets.add(getString(R.string.hwmconf_chat_everyone));
        for (ConfUserInfo user : data.getUserList()) {
            // The local user is skipped by combined id, so the user cannot pick themselves.
            if (!data.isLocalUser(user.getCombinedId())) {
                // The fourth argument carries whether this participant's combined id is the
                // chairman's; the other flags are passed as false.
                choices.add(new PrivateChatTarget(user.getUserId(), user.getDisplayName(), false,
                    data.isChairmanCombinedId(user.getCombinedId()), false));
                targets.add(user.getDisplayName());
            }
        }
        new AlertDialog.Builder(this).setTitle(R.string.hwmconf_chat_to)
                .setItems(targets.toArray(new String[0]), (dialog, which) -> {
                    // which is the tapped row, so it indexes choices and targets alike; for
                    // example, which 2 is the second other participant.
                    PrivateChatManager.INSTANCE.setPrivateChatTarget(choices.get(which));
                    chatFragment.setPrivateChatName(targets.get(which), android.view.View.VISIBLE);
                    // The private label shows for any row past 0, that is, for every target except
                    // everyone.
                    chatFragment.setPrivateLabel(which > 0, R.string.hwmconf_chat_private);
                    chatFragment.updatePermissionText();
                }).show();
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onNavigationColorChanged(int id) {
        // id is a colour resource id, resolved through the resources before the status bar takes
        // it.
        getWindow().setStatusBarColor(getResources().getColor(id));
    }

    /**
     * The host sets who may chat.
     */
    @Override
    public void onRightButtonClicked() {
        // Row which sets permissions[which]; for example, row 1 sets the second declared constant.
        ChatPermission[] permissions = ChatPermission.values();
        // Four labels give four rows. Extra enum constants would get no row, and fewer than four
        // constants would make a tap on a later row index out of range.
        String[] names = {getString(R.string.hwmconf_chat_permission_free),
            getString(R.string.hwmconf_chat_permission_public_only),
            getString(R.string.hwmconf_chat_permission_host_only),
            getString(R.string.hwmconf_chat_permission_forbid)};
        new AlertDialog.Builder(this).setTitle(R.string.hwmconf_chat_host_settings)
                .setItems(names, (dialog, which) -> {
                    // Sets the meeting-wide chat permission through the SDK, then refreshes the
                    // fragment's text to match.
                    NativeSDK.getConfStateApi().setChatPermission(permissions[which]);
                    chatFragment.updatePermissionText();
                }).show();
    }

    @Override
    public void onBackClicked() {
        // Close and back both only finish the page; nothing here leaves or changes the meeting.
        finish();
    }

    /**
     * In landscape the chat input is not focusable: its text is edited in a dialog and put back.
     */
    @Override
    public void onInputChanged(String text) {
        // A new EditText for each call, seeded with the current text; only OK writes it back, so
        // dismissing the dialog leaves the fragment's input unchanged.
        EditText editText = new EditText(this);
        editText.setText(text);
        new AlertDialog.Builder(this).setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> chatFragment.setInputText(editText.getText().toString()))
                .show();
    }
}
