/*
 * Drives the in-meeting chat page end to end under Robolectric. Each test opens the page through
 * the URL router from a home activity, types into the input, taps send, and inspects the history
 * list, dialogs, toasts and the IM client's record of sent messages. Process-wide state is set
 * before the page opens, because the page reads it when it is built: self role, chat permission,
 * the private chat target singleton, the current conference and meeting info. tearDown resets most
 * of that state. The cases cover the length limit, public and private targets, host permission
 * changes, inbound IM delivery and the bullet-screen input popup.
 */
package com.huawei.hwmchat.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmchat.model.ChatMessage;
import com.huawei.hwmchat.model.ItemType;
import com.huawei.hwmchat.model.PrivateChatTarget;
import com.huawei.hwmchat.util.PrivateChatManager;
import com.huawei.hwmchat.view.widget.SpanPasteEditText;
import com.huawei.hwmconf.presentation.view.activity.ConfMsgActivity;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.imsdk.HwMClient;
import com.huawei.imsdk.msg.data.ChatInfo;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;
import huawei.w3.HomeActivity;
import unnamed.ConferenceDataManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    /**
     * Robolectric's application, read through shadowOf to catch the activity the router starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Resets the singletons that tests change, so that a host role, a restricted permission, a
     * private target or a joined conference left by one test cannot change buttons or message
     * routing in the next.
     */
    @After
    public void tearDown() {
        NativeSDK.getConfStateApi().setSelfRole(ConfRole.ROLE_ATTENDEE);
        NativeSDK.getConfStateApi().setChatPermission(ChatPermission.CHAT_PERMISSION_FREE);
        PrivateChatManager.INSTANCE.setPrivateChatTarget(null);
        ConferenceDataManager.getInstance().leaveConference(false);
    }

    /**
     * Opens chat the way the app does. The router runs against a real home activity, the test
     * checks that the started intent targets ConfMsgActivity, and it builds that activity from the
     * very same intent so the intent's data reaches it.
     */
    private ConfMsgActivity openChat() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=confmsg");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfMsgActivity.class.getName(), intent.getComponent().getClassName());
        ConfMsgActivity page = Robolectric.buildActivity(ConfMsgActivity.class, intent).setup().get();
        // Runs work posted to the main looper during setup, so the views are settled before tests
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Reads the shown text of the view with this id, which must be a TextView or the cast throws.
     */
    private static String text(ConfMsgActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Default public chat as an attendee: the target reads "Everyone", the host button is hidden,
     * and send stays disabled while the input is empty.
     */
    @Test
    public void sendsWithinTheLimitToEveryone() {
        ConfMsgActivity page = openChat();
        assertEquals("Chat", text(page, R.id.conf_title_text));
        assertEquals("Everyone", text(page, R.id.private_chat_name));
        assertEquals(View.GONE, page.findViewById(R.id.conf_title_right_btn).getVisibility());
        SpanPasteEditText input = page.findViewById(R.id.et_txt_input);
        // The first input filter is expected to be the length filter; its 3000 matches the default
        // IM text limit checked in UsgDefaultConstantTest.
        assertEquals(3000, ((InputFilter.LengthFilter) input.getFilters()[0]).getMax());
        View send = page.findViewById(R.id.hwmconf_confmsg_message_send);
        assertFalse(send.isEnabled());

        input.setText("hello all");
        assertTrue(send.isEnabled());
        send.performClick();
        // Lets the send's posted work reach the list adapter before the history is read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = page.findViewById(R.id.lvChatHistory);
        // The newest message sits at the last adapter position, count minus one.
        int last = list.getAdapter().getCount() - 1;
        assertEquals("hello all", ((ChatMessage) list.getAdapter().getItem(last)).getContent());
        // A successful send clears the input, and the empty input turns send off again.
        assertEquals("", input.getText().toString());
        assertFalse(send.isEnabled());

        // The title back view finishes the page.
        page.findViewById(R.id.conf_title_back_view).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void textPastTheMessageLimitIsCut() {
        ConfMsgActivity page = openChat();
        SpanPasteEditText input = page.findViewById(R.id.et_txt_input);
        // A 5-character limit cuts the 9-character "hello all" down to "hello" as it is set, not
        // at send time.
        input.setMaxMessageLength(5);
        input.setText("hello all");
        assertEquals("hello", input.getText().toString());
    }

    @Test
    public void messageFromTheMeetingImClientIsListed() {
        // The SDK is told the private login is done before the page opens; a text message then
        // delivered by the IM client shows as the last row, typed as received text.
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGINED, "t1", "u1", "im.local", false));
        ConfMsgActivity page = openChat();
        HwMClient.getInstance().deliverTextMessage(new ChatInfo("Bob", "agenda is out", 1000L));
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = page.findViewById(R.id.lvChatHistory);
        ChatMessage last = (ChatMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("agenda is out", last.getContent());
        assertEquals(ItemType.MsgRecvText, last.getItemType());
    }

    @Test
    public void hostSetsPermissionThatStopsPrivateChat() {
        // As host, the right title button shows, and its dialog sets the permission; item 1
        // switches the label from free chat to public-only.
        NativeSDK.getConfStateApi().setSelfRole(ConfRole.ROLE_HOST);
        ConfMsgActivity page = openChat();
        View hostButton = page.findViewById(R.id.conf_title_right_btn);
        assertEquals(View.VISIBLE, hostButton.getVisibility());
        assertEquals("Everyone can chat freely", text(page, R.id.tv_chat_permission));

        hostButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Only public chat is allowed", text(page, R.id.tv_chat_permission));

        // Back as an attendee under public-only, a send to the private target Ann adds no row and
        // leaves the text in the input.
        NativeSDK.getConfStateApi().setSelfRole(ConfRole.ROLE_ATTENDEE);
        PrivateChatManager.INSTANCE.setPrivateChatTarget(new PrivateChatTarget("u2", "Ann", false, false, false));
        SpanPasteEditText input = page.findViewById(R.id.et_txt_input);
        input.setText("just for you");
        ListView list = page.findViewById(R.id.lvChatHistory);
        int before = list.getAdapter().getCount();
        page.findViewById(R.id.hwmconf_confmsg_message_send).performClick();
        assertEquals(before, list.getAdapter().getCount());
        assertEquals("just for you", input.getText().toString());

        // A private target with an empty user id gets a toast instead of a send.
        PrivateChatManager.INSTANCE.setPrivateChatTarget(new PrivateChatTarget("", "Nobody", false, false, false));
        page.findViewById(R.id.hwmconf_confmsg_message_send).performClick();
        assertEquals("This participant cannot receive private messages", ShadowToast.getTextOfLatestToast());

        // Item 0 of the target selector brings back "Everyone", and a public send still goes
        // through under the public-only permission.
        page.findViewById(R.id.ll_select).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("Everyone", text(page, R.id.private_chat_name));
        input.setText("to all");
        page.findViewById(R.id.hwmconf_confmsg_message_send).performClick();
        assertEquals("to all", ((ChatMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getContent());
    }

    @Test
    public void participantChosenAsPrivateTargetGetsTheMessage() {
        // The MDM account and device id name the local user "e1me" on "dev". The conference holds
        // that user and Amy, and it is registered before the page opens so the selector can list
        // them.
        MDMShareStorageUtils.setMDMAccount("e1me");
        MDMShareStorageUtils.setMDMDeviceId("dev");
        ConferenceInfo info = new ConferenceInfo();
        info.setConferenceId("9101");
        info.setMyUserId("e1me");
        Conference conference = new Conference(91L, info);
        conference.getUserOperator().putUser(new ConfUserInfo("e1me@dev", "e1me", "Me"), "dev");
        conference.getUserOperator().putUser(new ConfUserInfo("e1amy@dev", "e1amy", "Amy"), "dev");
        ConferenceDataManager.getInstance().setConference(conference);
        ConfMsgActivity page = openChat();

        page.findViewById(R.id.ll_select).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The selector lists two entries, and position 1 is Amy; picking her shows her name and
        // the private label.
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("Amy", text(page, R.id.private_chat_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.private_label).getVisibility());

        ((SpanPasteEditText) page.findViewById(R.id.et_txt_input)).setText("only you");
        page.findViewById(R.id.hwmconf_confmsg_message_send).performClick();
        ListView list = page.findViewById(R.id.lvChatHistory);
        ChatMessage last = (ChatMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("only you", last.getContent());
        // The sent row carries the chosen participant's user id as its target.
        assertEquals("e1amy", last.getTarget().getUserId());
    }

    @Test
    public void chatSend_typedMessagesReachTheMeetingImClient() {
        // Meeting info gives the IM group id, and the connected notice for the same conference id
        // "9301" ties the chat to that meeting. Bob is set as the private target before the page
        // opens.
        com.huawei.hwmsdk.model.result.MeetingInfo meeting = new com.huawei.hwmsdk.model.result.MeetingInfo("9301");
        meeting.setImGroupId("7301");
        NativeSDK.getConfStateApi().setMeetingInfo(meeting);
        com.huawei.hwmsdk.model.result.ConfBaseInfo base = new com.huawei.hwmsdk.model.result.ConfBaseInfo();
        base.setConfId("9301");
        com.huawei.hwmsdk.model.result.ConfConnectedInfo connected = new com.huawei.hwmsdk.model.result.ConfConnectedInfo();
        connected.setConfId("9301");
        NativeSDK.getConfMgrApi().notifyConfConnected(base, connected);
        PrivateChatManager.INSTANCE.setPrivateChatTarget(new PrivateChatTarget("e1bob", "Bob", false, false, false));
        ConfMsgActivity page = openChat();
        ListView list = page.findViewById(R.id.lvChatHistory);
        SpanPasteEditText input = page.findViewById(R.id.et_txt_input);

        input.setText("only bob");
        page.findViewById(R.id.hwmconf_confmsg_message_send).performClick();
        HwMClient.SentMessage sent = chatSend_lastSent();
        assertEquals("e1bob", sent.getUserId());
        assertEquals("only bob", sent.getContent());
        // A private send records Bob's user id and shows a "To: Bob (Private)" label on its row.
        assertEquals("To: Bob (Private)", chatSend_lastRowTarget(list));

        page.findViewById(R.id.ll_select).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        input.setText("hello team");
        page.findViewById(R.id.hwmconf_confmsg_message_send).performClick();
        sent = chatSend_lastSent();
        // After switching to Everyone, the send goes to the group; the string group id "7301"
        // comes back as the long 7301.
        assertEquals(7301L, sent.getGroupId());
        assertEquals("hello team", sent.getContent());
        int last = list.getAdapter().getCount() - 1;
        assertEquals("hello team", ((ChatMessage) list.getAdapter().getItem(last)).getContent());
        // Public rows hide their target label.
        assertEquals(View.GONE, list.getAdapter().getView(last, null, list)
            .findViewById(R.id.hwmconf_chat_item_target).getVisibility());
    }

    @Test
    public void chatSend_bulletScreenTapOpensTheInputOverTheMeeting() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        android.app.Activity meeting = Robolectric.buildActivity(
            com.huawei.hwmconf.presentation.view.activity.InMeetingActivity.class,
            shadowOf(app).getNextStartedActivity()).setup().get();
        meeting.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_inmeeting_bullet_screen).performClick();
        android.widget.PopupWindow input = shadowOf(app).getLatestPopupWindow();
        assertTrue(input.isShowing());
        assertEquals("To: Everyone", ((TextView) input.getContentView().findViewById(R.id.hwmconf_chat_input_target))
            .getText().toString());
        ((TextView) input.getContentView().findViewById(R.id.hwmconf_chat_input_edit)).setText("from the bullets");
        input.getContentView().findViewById(R.id.hwmconf_chat_input_send).performClick();
        assertEquals("from the bullets", chatSend_lastSent().getContent());
        assertFalse(input.isShowing());
    }

    /**
     * Returns the IM client's most recent sent message; with none sent, get(-1) throws.
     */
    private static HwMClient.SentMessage chatSend_lastSent() {
        java.util.List<HwMClient.SentMessage> sent = HwMClient.getInstance().getSentMessages();
        return sent.get(sent.size() - 1);
    }

    /**
     * Inflates the last row fresh through the adapter, with no view to reuse, and reads its target
     * label.
     */
    private static String chatSend_lastRowTarget(ListView list) {
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return ((TextView) row.findViewById(R.id.hwmconf_chat_item_target)).getText().toString();
    }
}
