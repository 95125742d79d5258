/*
 * Drives the mail writer page under Robolectric against a GreenMail SMTP and IMAP server on free
 * ports, started and stopped by each test. Each test logs in through the router's login method and
 * opens the page by starting a view intent from the home activity. It then acts on the page and
 * checks either the page's views or the messages the server received. Some of the page's work runs
 * off the main thread, on the draft controller's executor and while sending. Helpers therefore
 * pump the main looper, wait on that executor and poll with a limit before asserting. Contacts,
 * file and camera pickers are answered by handing results to the page's shadow.
 */
package com.huawei.welink.mail.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hwmchat.view.widget.TextSelectionCallback;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.mail.MailModule;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.view.ReadCapsule;
import com.huawei.welink.mail.view.WeWebView;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.data.MailDataStore;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import huawei.w3.HomeActivity;
import unnamed.ImapAccountHolder;

@RunWith(RobolectricTestRunner.class)
public class WriteMailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A GreenMail SMTP and IMAP server, created anew for each test.
     */
    private GreenMail server;

    @Before
    public void startServer() {
        // Dynamic ports keep runs from clashing. Each user logs in with their address as login
        // name.
        server = new GreenMail(ServerSetup.dynamicPort(ServerSetupTest.SMTP_IMAP));
        server.start();
        server.setUser("alice@mail.test", "alice@mail.test", "pw");
        server.setUser("bob@mail.test", "bob@mail.test", "pw2");
        // Points the mail module at the local servers under the first user's account; commit
        // stores this synchronously before any login reads it.
        app.getSharedPreferences("welink_config", 0).edit()
                .putString("MAIL_ACCOUNT", "alice@mail.test").putString("MAIL_PASSWORD", "pw")
                .putString("MAIL_IMAP_SERVER", "127.0.0.1:" + server.getImap().getPort())
                .putString("MAIL_SMTP_SERVER", "127.0.0.1:" + server.getSmtp().getPort()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private WriteMailActivity open(Intent intent) {
        return buildFromHome(intent).get();
    }

    @Test
    public void newMailFromTheCalendarIsSentToItsRecipients() throws Exception {
        // Every test asserts code 0 from the login method before opening the page.
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putExtra("subject", "Team meeting").putStringArrayListExtra("to",
                        new ArrayList<>(Arrays.asList("bob@mail.test")));
        WriteMailActivity page = open(intent);
        // Idling lets the page apply the extras to the recipient capsules and the subject field.
        ShadowLooper.idleMainLooper();
        WriteCapsuleContainer to = page.findViewById(R.id.to_write_capsule_container);
        ReadCapsule capsule = to.getContactCapsuleList().get(0);
        assertEquals("bob@mail.test", capsule.getText().toString());
        assertEquals("Team meeting", ((TextView) page.findViewById(R.id.subject)).getText().toString());

        page.findViewById(R.id.send_tv).performClick();
        // Advances the looper by five seconds of simulated time so delayed send work runs, then
        // waits up to five real seconds for one message at the server.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(server.waitForIncomingEmail(5000, 1));
        MimeMessage received = server.getReceivedMessagesForDomain("bob@mail.test")[0];
        assertEquals("Team meeting", received.getSubject());
    }

    /**
     * Polls up to 500 times, each time advancing the main looper by 100 ms and sleeping 10 ms of
     * real time so background threads can progress. The final assertion fails the test if the
     * condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for the first ListView under a view, returning null when there is none.
     * It reaches the menus inside dialogs without knowing their layout.
     */
    private static ListView list(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Joins the text of every capsule in the To row with commas; with no capsule the result is the
     * empty string.
     */
    private static String to(WriteMailActivity page) {
        WriteCapsuleContainer to = page.findViewById(R.id.to_write_capsule_container);
        List<String> texts = new ArrayList<>();
        for (ReadCapsule capsule : to.getContactCapsuleList()) {
            texts.add(capsule.getText().toString());
        }
        return String.join(",", texts);
    }

    /** The draft controller's background thread (file copies, mail loading). */
    private static java.util.concurrent.ExecutorService draftSender() throws Exception {
        // The executor is a private static field read by reflection, so every page shares the same
        // one.
        java.lang.reflect.Field field = DraftController.class.getDeclaredField("SENDER");
        field.setAccessible(true);
        return (java.util.concurrent.ExecutorService) field.get(null);
    }

    /** Waits for the draft's background work, then for what it posts to the page. */
    private static void awaitDraftWork() throws Exception {
        // The empty task is queued behind earlier work, so with tasks run in order its completion
        // means that work is done; the wait gives up after five seconds. The idle then runs what
        // that work posted to the page.
        draftSender().submit(() -> { }).get(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private void receiveLunchMail() throws Exception {
        // GreenMailUtil takes the recipient first, so this puts a mail from the second user into
        // the first user's inbox for the reply tests to open.
        GreenMailUtil.sendTextEmail("alice@mail.test", "bob@mail.test", "Lunch", "Pizza at noon?",
                server.getSmtp().getServerSetup());
        assertTrue(server.waitForIncomingEmail(5000, 1));
    }

    private MimeMessage send(WriteMailActivity page, int count) throws Exception {
        page.findViewById(R.id.send_tv).performClick();
        // count is the total the server should hold after this send, including messages received
        // earlier, and the newest one is returned.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(server.waitForIncomingEmail(5000, count));
        return server.getReceivedMessages()[count - 1];
    }

    private int serverDrafts() {
        // Reads the Drafts folder straight from the server's IMAP store; gives zero while that
        // folder does not exist.
        com.icegreen.greenmail.store.MailFolder drafts = server.getManagers().getImapHostManager()
                .getFolder(server.getUserManager().getUser("alice@mail.test"), "Drafts");
        return drafts == null ? 0 : drafts.getMessageCount();
    }

    private WriteMailActivity openAbout(int mailType, long mailId) {
        // mailType says how the page treats the mail whose id is mailId; the tests pass 13 to
        // reopen a draft, 2 to reply and 3 to forward.
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail")).putExtra("mailType", mailType)
                .putExtra("mailId", mailId));
    }

    private List<DbMessage> folder(String name) {
        // Lists the local store's messages in the named mailbox of the logged-in account.
        MailDataStore store = MailModule.getStore();
        return store.getMessages(store.getMailbox(ImapAccountHolder.getInstance().getAccount(), name));
    }

    @Test
    public void pickedFileAndPictureAreSentAsAttachments() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putExtra("subject", "Notes").putStringArrayListExtra("to", new ArrayList<>(Arrays.asList("bob@mail.test"))));
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.attachment_img).performClick();
        // The attachment menu is a dialog; its item 2 is the file option, which starts a content
        // picker for a result.
        ListView menu = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("File", ((TextView) menu.getAdapter().getView(2, null, menu)).getText().toString());
        shadowOf(menu).performItemClick(2);
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File file = new File(app.getCacheDir(), "notes.txt");
        // The file is written to the cache directory and returned as a file uri, the way a picker
        // answers.
        Files.write(file.toPath(), "minutes".getBytes());
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The file is copied on the draft thread, so that work must finish before the menu is
        // opened again.
        awaitDraftWork();
        page.findViewById(R.id.attachment_img).performClick();
        // Item 0 is the picture option, whose picker asks for images.
        shadowOf(list(ShadowDialog.getLatestDialog().getWindow().getDecorView())).performItemClick(0);
        picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("image/*", picker.intent.getType());
        File picture = new File(app.getCacheDir(), "view.png");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowLooper.idleMainLooper();

        // Part 0 is the body; the file and then the picture follow in the order they were added.
        Multipart parts = (Multipart) send(page, 1).getContent();
        assertEquals("notes.txt", parts.getBodyPart(1).getFileName());
        assertEquals("view.png", parts.getBodyPart(2).getFileName());
    }

    @Test
    public void savedDraftReopensAndIsSent() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putStringArrayListExtra("to", new ArrayList<>(Arrays.asList("bob@mail.test"))));
        RichEditorNew body = page.findViewById(R.id.write_mail_body_richedit);
        // No page loads in the editor here, so the test calls its client's onPageFinished itself.
        shadowOf(body).getWebViewClient().onPageFinished(body, null);
        ((TextView) page.findViewById(R.id.subject)).setText("Plan");
        // Backing out offers a menu whose first item saves a draft.
        page.onBackPressed();
        ListView menu = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("Save draft", ((TextView) menu.getAdapter().getView(0, null, menu)).getText().toString());
        shadowOf(menu).performItemClick(0);
        // The draft has to reach both the server's and the local Drafts folder before the page is
        // checked as finished.
        await(() -> serverDrafts() == 1 && folder("Drafts").size() == 1);
        assertTrue(page.isFinishing());

        // Reopened as a draft with type 13; its recipient is loaded in the background, hence the
        // wait.
        WriteMailActivity draft = openAbout(13, folder("Drafts").get(0).id);
        await(() -> to(draft).equals("bob@mail.test"));
        assertEquals("Plan", ((TextView) draft.findViewById(R.id.subject)).getText().toString());
        assertEquals("Plan", send(draft, 1).getSubject());
        // Sending the draft removes it both from the server and from the local store.
        await(() -> serverDrafts() == 0 && folder("Drafts").isEmpty());
    }

    @Test
    public void replyQuotesItsMail() throws Exception {
        receiveLunchMail();
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        // Type 2 opens a reply to the inbox mail. The quoted mail loads asynchronously into a
        // separate history editor, read through getHtml.
        WriteMailActivity page = openAbout(2, folder("INBOX").get(0).id);
        RichEditorNew history = page.findViewById(R.id.write_mail_history);
        await(() -> to(page).equals("bob@mail.test") && history.getHtml(-1L).contains("Pizza at noon?"));
        assertEquals("Re: Lunch", ((TextView) page.findViewById(R.id.subject)).getText().toString());
        assertTrue(history.getHtml(-1L).contains("From: bob@mail.test"));

        // The reply is the second message the server holds, after the received one, and its body
        // carries the quoted text.
        MimeMessage reply = send(page, 2);
        assertEquals("Re: Lunch", reply.getSubject());
        assertTrue(GreenMailUtil.getBody(reply).contains("Pizza at noon?"));
    }

    @Test
    public void pickedPeopleBecomeRecipients() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putExtra("subject", "Hello"));
        ShadowLooper.idleMainLooper();
        ((WriteCapsuleContainer) page.findViewById(R.id.to_write_capsule_container)).getAddImage().performClick();
        // The To row's add button starts the contacts picker in mode 1.
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("ui://welink.contacts/select", picker.intent.getDataString());
        assertEquals(1, picker.intent.getIntExtra("mode", 0));
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("data",
                "[{\"email\":\"bob@mail.test\",\"name\":\"Bob\",\"userId\":\"bob\"}]"));
        ShadowLooper.idleMainLooper();
        // The capsule shows the picked name, while the mail goes to the picked address.
        assertEquals("Bob", to(page));
        assertEquals("bob@mail.test", ((InternetAddress) send(page, 1).getAllRecipients()[0]).getAddress());
    }

    @Test
    public void forwardKeepsItsMailsAttachments() throws Exception {
        // Puts a mail with a CSV attachment into the first user's inbox.
        GreenMailUtil.sendAttachmentEmail("alice@mail.test", "bob@mail.test", "Budget", "see the plan",
                "rows,1".getBytes(), "text/csv", "plan.csv", "plan", server.getSmtp().getServerSetup());
        assertTrue(server.waitForIncomingEmail(5000, 1));
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = openAbout(3, folder("INBOX").get(0).id);
        // Type 3 opens a forward; the forwarded subject is set only once the mail has loaded, so
        // the test waits for it.
        await(() -> ((TextView) page.findViewById(R.id.subject)).getText().toString().equals("Fw: Budget"));
        ((WriteCapsuleContainer) page.findViewById(R.id.to_write_capsule_container)).getAddImage().performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "[{\"email\":\"bob@mail.test\",\"name\":\"Bob\"}]"));
        ShadowLooper.idleMainLooper();

        // The forward, the second message held, carries the original attachment as part 1 with its
        // content unchanged.
        Multipart parts = (Multipart) send(page, 2).getContent();
        assertEquals("plan.csv", parts.getBodyPart(1).getFileName());
        assertEquals("rows,1", GreenMailUtil.getBody(parts.getBodyPart(1)));
    }

    @Test
    public void editingToolsOpenTheirMenusAndPickers() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail")));
        // Each pair is a toolbar button and the view its menu shows when open.
        int[][] menus = {{R.id.mail_wm_richedit_font_size_menu, R.id.mail_wm_richedit_font_size_animation},
                {R.id.mail_wm_richedit_font_color_menu, R.id.mail_wm_richedit_font_color_animation},
                {R.id.mail_wm_richedit_font_type_menu, R.id.mail_wm_richedit_font_type_animation}};
        for (int[] menu : menus) {
            page.findViewById(menu[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, page.findViewById(menu[1]).getVisibility());
        }
        page.findViewById(R.id.mail_wm_richedit_pic_menu).performClick();
        assertEquals("image/*", shadowOf(page).getNextStartedActivityForResult().intent.getType());
        // Camera permission is granted first, so the camera button starts an activity for a
        // result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page.findViewById(R.id.mail_wm_richedit_camera_menu).performClick();
        assertTrue(shadowOf(page).getNextStartedActivityForResult() != null);
    }

    @Test
    public void ccPlusPicksACcRecipient() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putExtra("subject", "Plan").putStringArrayListExtra("to", new ArrayList<>(Arrays.asList("alice@mail.test"))));
        ShadowLooper.idleMainLooper();
        // Tapping the hidden label reveals the Cc row with its own add button.
        page.findViewById(R.id.cc_bcc_hide_label).performClick();
        ShadowLooper.idleMainLooper();
        WriteCapsuleContainer cc = page.findViewById(R.id.cc_write_capsule_container);
        assertEquals(View.VISIBLE, cc.getAddImage().getVisibility());
        cc.getAddImage().performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "[{\"email\":\"bob@mail.test\",\"name\":\"Bob\"}]"));
        ShadowLooper.idleMainLooper();
        assertEquals("Bob", cc.getContactCapsuleList().get(0).getText().toString());
        Thread.sleep(1000); // the page drops a second tap within a second of the Cc/Bcc tap
        page.findViewById(R.id.send_tv).performClick();
        // The server keeps one copy per recipient, so the To and Cc addresses give two; the first
        // copy carries the Cc header.
        await(() -> server.getReceivedMessages().length == 2);
        MimeMessage sent = server.getReceivedMessages()[0];
        assertEquals("bob@mail.test", ((InternetAddress) sent.getRecipients(Message.RecipientType.CC)[0]).getAddress());
    }

    @Test
    public void outsideAndInvalidAddressesAreNamed() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        // One address lies outside the mail domain and one is not an address. The warning shows at
        // once, and send stops with a dialog naming the invalid entry.
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putStringArrayListExtra("to", new ArrayList<>(Arrays.asList("carol@other.test", "x"))));
        ShadowLooper.idleMainLooper();
        TextView warn = page.findViewById(R.id.tv_outer_warn);
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals("Some recipients are outside the company", warn.getText().toString());
        page.findViewById(R.id.send_tv).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("\"x\" is not a valid address",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void customActionGetsTheSelectedText() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail")));
        RichEditorNew body = page.findViewById(R.id.write_mail_body_richedit);
        List<String> picked = new ArrayList<>();
        // Adds one custom action to the selection menu; the listener records each chosen action
        // with the text it received.
        body.setCustomActions(Arrays.asList("Schedule"), true);
        body.setActionSelectListener(new WeWebView.ActionSelectListener() {
            @Override
            public void onClick(String action, String selectedText) {
                picked.add(action + ":" + selectedText);
            }

            @Override
            public void onLongClick() {
            }
        });
        ActionMode mode = body.startActionMode(new TextSelectionCallback(), ActionMode.TYPE_FLOATING);
        // The first custom action has the id Menu.FIRST; choosing it makes the editor evaluate
        // JavaScript to read the selection.
        mode.getMenu().performIdentifierAction(Menu.FIRST, 0);
        // The callback gets the selection as a JSON string literal. The listener must receive it
        // decoded: the escaped quotes, tab and doubled backslash become a quote, a tab and one
        // backslash. That gives Say "hi", a tab, then in C:\docs.
        shadowOf(body).getLastEvaluatedJavascriptCallback().onReceiveValue("\"Say \\\"hi\\\"\\tin C:\\\\docs\"");
        assertEquals(Arrays.asList("Schedule:Say \"hi\"\tin C:\\docs"), picked);
    }

    @Test
    public void editingToolMenusShowEveryOptionOnTheScreen() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail")));
        // Each pair is a toolbar button and the last option of its menu.
        int[][] menus = {{R.id.mail_wm_richedit_font_size_menu, R.id.mail_wm_richedit_font_size_5},
                {R.id.mail_wm_richedit_font_color_menu, R.id.mail_wm_richedit_font_color_green},
                {R.id.mail_wm_richedit_font_type_menu, R.id.mail_wm_richedit_font_type_highlighter}};
        for (int[] menu : menus) {
            page.findViewById(menu[0]).performClick();
            ShadowLooper.idleMainLooper();
            View last = page.findViewById(menu[1]);
            int[] at = new int[2];
            last.getLocationInWindow(at);
            // The option's right edge, its left position in the window plus its width, must not go
            // past the window's width.
            assertTrue(at[0] + last.getWidth() <= page.getWindow().getDecorView().getWidth());
        }
    }

    @Test
    public void cameraPictureIsSentWithTheMail() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        WriteMailActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putExtra("subject", "Photo").putStringArrayListExtra("to", new ArrayList<>(Arrays.asList("bob@mail.test"))));
        RichEditorNew body = page.findViewById(R.id.write_mail_body_richedit);
        shadowOf(body).getWebViewClient().onPageFinished(body, null);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page.findViewById(R.id.mail_wm_richedit_camera_menu).performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
        Thread.sleep(1000); // the page drops a second tap within a second
        Multipart parts = (Multipart) send(page, 1).getContent();
        assertEquals("camera.jpg", parts.getBodyPart(1).getFileName());
    }

    private org.robolectric.android.controller.ActivityController<WriteMailActivity> buildFromHome(Intent intent) {
        // The intent is started from the home activity and limited to this app's package; the page
        // is then built from the intent that was actually started.
        Robolectric.setupActivity(HomeActivity.class).startActivity(intent.setPackage(app.getPackageName()));
        return Robolectric.buildActivity(WriteMailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void replyClosedWhileItsMailLoadsDoesNotCrash() throws Exception {
        receiveLunchMail();
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        // The gate task occupies the draft thread, so the reply's mail load, queued when the page
        // is created, cannot start until the page is destroyed.
        java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);
        draftSender().execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        org.robolectric.android.controller.ActivityController<WriteMailActivity> page = buildFromHome(
                new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail")).putExtra("mailType", 2)
                        .putExtra("mailId", folder("INBOX").get(0).id));
        page.pause().stop().destroy();
        // Releasing the gate lets the load run against the destroyed page. Waiting for the thread
        // and idling then surfaces any crash inside the test.
        gate.countDown();
        awaitDraftWork();
    }

    @Test
    public void typedSubjectStaysWhenThePageIsRecreated() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        org.robolectric.android.controller.ActivityController<WriteMailActivity> page = buildFromHome(
                new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail")).putExtra("subject", "Plan"));
        ShadowLooper.idleMainLooper();
        ((TextView) page.get().findViewById(R.id.subject)).setText("Plan B");
        // After recreation the field keeps the typed subject instead of the one in the intent.
        page.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals("Plan B", ((TextView) page.get().findViewById(R.id.subject)).getText().toString());
    }
}
