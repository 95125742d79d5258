package com.huawei.welink.mail.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.view.ReadCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.common.base.MailResult;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import huawei.w3.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WriteMailTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GreenMail server;

    @Before
    public void startServer() {
        server = new GreenMail(ServerSetup.dynamicPort(ServerSetupTest.SMTP_IMAP));
        server.start();
        server.setUser("alice@mail.test", "alice@mail.test", "pw");
        server.setUser("bob@mail.test", "bob@mail.test", "pw2");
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
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.startActivity(intent.setPackage(app.getPackageName()));
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WriteMailActivity.class, started).setup().get();
    }

    @Test
    public void newMailFromTheCalendarIsSentToItsRecipients() throws Exception {
        assertEquals(0, ((MailResult) UrlRouter.invokeMethod(app, "method://welink.mail/mailLogin")).code);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                .putExtra("subject", "Team meeting").putStringArrayListExtra("to",
                        new ArrayList<>(Arrays.asList("bob@mail.test")));
        WriteMailActivity page = open(intent);
        ShadowLooper.idleMainLooper();
        WriteCapsuleContainer to = page.findViewById(R.id.to_write_capsule_container);
        ReadCapsule capsule = to.getContactCapsuleList().get(0);
        assertEquals("bob@mail.test", capsule.getText().toString());
        assertEquals("Team meeting", ((TextView) page.findViewById(R.id.subject)).getText().toString());

        page.findViewById(R.id.send_tv).performClick();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(server.waitForIncomingEmail(5000, 1));
        MimeMessage received = server.getReceivedMessagesForDomain("bob@mail.test")[0];
        assertEquals("Team meeting", received.getSubject());
    }
}
