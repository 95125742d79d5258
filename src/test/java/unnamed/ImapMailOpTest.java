/*
 * Runs the mail module's IMAP operations end to end against an in-process GreenMail server, with
 * SMTP and IMAP on free ports. Before each test the server gets two users, and the application's
 * shared preferences receive one account's login, user id and server addresses, which the routed
 * mailLogin call reads. After each test the server is stopped and periodic sync is removed. The
 * main test walks login, inbox sync, search, detail and attachment fetch, sending and a read-flag
 * change in that order, because each step works on objects stored by the step before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.it.w3m.core.mdm.chipmdm.bean.WeChipMDMUserStatusBean;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.mail.MailModule;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.data.MailDataStore;
import com.huawei.works.mail.log.CommonBridge;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImapMailOpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server is created for each test, so no mail or user carries over between tests.
     */
    private GreenMail server;
    private ServerSetup[] setups;

    @Before
    public void startServer() {
        // dynamicPort swaps the fixed test ports for free ones. The actual ports are then read
        // back from the running server when the preferences are written.
        setups = ServerSetup.dynamicPort(ServerSetupTest.SMTP_IMAP);
        server = new GreenMail(setups);
        server.start();
        // setUser takes the address, the login name and the password. Alice's credentials here
        // must match what the preferences supply, and the wrong-password test relies on that.
        server.setUser("alice@mail.test", "alice@mail.test", "pw");
        server.setUser("bob@mail.test", "bob@mail.test", "pw2");
        // commit writes synchronously, so the values are in place before any test logs in.
        app.getSharedPreferences("welink_config", 0).edit()
                .putString("MAIL_ACCOUNT", "alice@mail.test").putString("MAIL_PASSWORD", "pw")
                .putString("MAIL_USER_ID", "u100")
                .putString("MAIL_IMAP_SERVER", "127.0.0.1:" + server.getImap().getPort())
                .putString("MAIL_SMTP_SERVER", "127.0.0.1:" + server.getSmtp().getPort()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        // The sync manager is a singleton, so clearing it here keeps a sync set up during one test
        // from running into the next, where the server it used is gone.
        PeriodicSyncManager.getInstance().removePeriodicSync();
    }

    private MailResult mailLogin() {
        // Login goes through the URL router by method URL, not a direct call, and the result is
        // cast to MailResult. Code 0 means success.
        return (MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin");
    }

    @Test
    public void loginSyncsSearchesLoadsAttachmentAndSends() throws Exception {
        // GreenMail's argument order is recipient then sender, so alice receives this mail from
        // carol, which is what the search assertion later checks. Both mails are sent before
        // login, so the first sync finds exactly two in the inbox.
        GreenMailUtil.sendAttachmentEmail("alice@mail.test", "carol@mail.test", "Budget 2027", "see the plan",
                "rows,1".getBytes(StandardCharsets.UTF_8), "text/csv", "plan.csv", "plan", server.getSmtp().getServerSetup());
        GreenMailUtil.sendTextEmail("alice@mail.test", "dave@mail.test", "Lunch", "noon?", server.getSmtp().getServerSetup());

        assertEquals(0, mailLogin().code);
        MailDataStore store = MailModule.getStore();
        DbAccount account = ImapAccountHolder.getInstance().getAccount();
        DbMailbox inbox = store.getMailbox(account, "INBOX");
        assertEquals(2, store.getMessages(inbox).size());

        // The lowercase term still finds the one message whose subject has it capitalised, and not
        // the other inbox message.
        MailResult found = ImapMailOp.getInstance().searchMail(account, Collections.singletonList(inbox.id),
                account.id, "budget", false, 20, 0);
        List<DbMessage> messages = (List<DbMessage>) found.data;
        assertEquals(1, messages.size());
        DbMessage budget = messages.get(0);
        assertEquals("carol@mail.test", budget.from);
        // A term containing a double quote is refused with code -102 rather than searched.
        assertEquals(-102, ImapMailOp.getInstance().searchMail(account, Collections.singletonList(inbox.id),
                account.id, "a\"b", false, 20, 0).code);

        // The message is taken from the store's own list because getMailDetail fills in the object
        // passed to it. The body and attachments are then read from that same object.
        DbMessage stored = null;
        for (DbMessage m : store.getMessages(inbox)) {
            if ("Budget 2027".equals(m.subject)) {
                stored = m;
            }
        }
        assertEquals(0, ImapMailOp.getInstance().getMailDetail(account, Collections.singletonList(stored)).code);
        assertTrue(stored.body.contains("see the plan"));
        DbAttachment attachment = stored.attachments.get(0);
        assertEquals("plan.csv", attachment.fileName);
        // The downloaded attachment lands at the path in contentUri, which the next line reads as
        // a file to compare its bytes.
        assertEquals(0, ImapMailOp.getInstance().loadAttachment(account, attachment.id, true,
                new com.huawei.works.mail.common.base.IMailOp.InterruptHandle()).code);
        assertEquals("rows,1", new String(Files.readAllBytes(new File(attachment.contentUri).toPath()),
                StandardCharsets.UTF_8));

        // A local draft with an HTML body and a file attachment is saved first, because sendMail
        // takes only the stored id.
        DbMessage mail = new DbMessage();
        mail.to = "bob@mail.test";
        mail.subject = "Re: Budget 2027";
        mail.body = "<p>looks good</p>";
        DbAttachment file = new DbAttachment();
        file.fileName = "note.txt";
        File note = new File(app.getFilesDir(), "note.txt");
        Files.write(note.toPath(), "ok".getBytes(StandardCharsets.UTF_8));
        file.contentUri = note.getPath();
        mail.attachments.add(file);
        long id = store.saveMessage(mail);
        assertEquals(0, ImapMailOp.getInstance().sendMail(account, id).code);
        // The count of 3 is the two mails sent at the start plus this one. The wait gives up after
        // 5000 ms.
        assertTrue(server.waitForIncomingEmail(5000, 3));
        MimeMessage received = server.getReceivedMessagesForDomain("bob@mail.test")[0];
        assertEquals("Re: Budget 2027", received.getSubject());
        // The sender is the logged-in account even though the draft never set a from address.
        assertEquals("alice@mail.test", received.getFrom()[0].toString());
        assertTrue(GreenMailUtil.getBody(received).contains("looks good"));

        // The read flag is changed locally and recorded as a CHANGE_READ change. changeMail then
        // pushes it, and the server's copy of alice's first received message must carry SEEN.
        stored.flagRead = true;
        store.markChanged(stored, DbMessage.CHANGE_READ);
        assertEquals(0, ImapMailOp.getInstance().changeMail(account).code);
        assertTrue(server.getReceivedMessagesForDomain("alice@mail.test")[0].getFlags()
                .contains(jakarta.mail.Flags.Flag.SEEN));
    }

    @Test
    public void receiveFailsWhenAMailboxCannotBeRead() {
        assertEquals(0, mailLogin().code);
        DbAccount account = ImapAccountHolder.getInstance().getAccount();
        // The mailbox exists only in memory and names a folder the server never had, so reading it
        // fails the whole receive with FAILED.
        DbMailbox gone = new DbMailbox();
        gone.accountKey = account.id;
        gone.serverId = "Archive";
        assertEquals(MailResult.FAILED, ImapMailOp.getInstance().receiveMail(account,
                Collections.singletonList(gone), true).code);
    }

    @Test
    public void wrongPasswordFailsLogin() {
        // This overwrites the password from @Before, so login must report AUTH_FAILED rather than
        // a generic failure.
        app.getSharedPreferences("welink_config", 0).edit().putString("MAIL_PASSWORD", "nope").commit();
        assertEquals(MailResult.AUTH_FAILED, mailLogin().code);
    }

    @Test
    public void commonBridgeAnswersTheLoggedInAddress() {
        assertEquals(0, mailLogin().code);
        // Only the bean whose uid matches MAIL_USER_ID from @Before gets the logged-in address.
        // The callback receives the same list it was given, and the other bean's email stays null.
        List<WeChipMDMUserStatusBean> users = new ArrayList<>();
        users.add(new WeChipMDMUserStatusBean("u100"));
        users.add(new WeChipMDMUserStatusBean("u200"));
        List<Object> answer = new ArrayList<>();
        CommonBridge.getEmailByUid(users, (code, data) -> answer.add(data));
        assertEquals(users, answer.get(0));
        assertEquals("alice@mail.test", users.get(0).getEmail());
        assertEquals(null, users.get(1).getEmail());
    }

    @Test
    public void sjisVerifierTellsShiftJisText() {
        SJISVerifier verifier = new SJISVerifier();
        // The same Japanese text passes as Shift_JIS bytes but fails as UTF-8 bytes, so the
        // verifier must tell the two encodings apart.
        assertTrue(verifier.verify("日本語のテキスト".getBytes(Charset.forName("Shift_JIS"))));
        assertTrue(!verifier.verify("日本語のテキスト".getBytes(StandardCharsets.UTF_8)));
    }
}
