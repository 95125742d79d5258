/*
 * Drives WXManager's share and invoice calls against a WeChat package registered in Robolectric's
 * package manager, then reads back what was sent. installWeChat gives that package the signature
 * constant the SDK holds and mounts a card provider at the SDK's provider authority, so the SDK
 * treats the app as present. Each share then shows up as a started activity whose extras rebuild a
 * SendMessageToWX.Req. reply() plays an answer through the SDK's own channel and builds
 * WXEntryActivity from the intent it starts. The listener set in setUp writes each invoice
 * callback into invoices, which the tests compare after a reply.
 */
package com.huawei.it.w3m.core.weixin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import huawei.w3.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class WXManagerTest {
    /**
     * Package the shares must be addressed to, and the sender name that reply() reports to the
     * SDK.
     */
    private static final String WECHAT = "com.tencent.mm";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One "code:info" string per invoice callback; JUnit builds a new test instance for each test
     * method, so every test starts with it empty.
     */
    private final List<String> invoices = new ArrayList<>();

    /** The WeChat app's card provider (stand-in): keeps the arguments of the last query. */
    public static class WeChatCardProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance, not the test; null until the
         * first query, then overwritten by each query.
         */
        static String[] lastArgs;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            lastArgs = args;
            // One column and no rows: the tests inspect only the query arguments, not the result.
            return new MatrixCursor(new String[] {"_id"});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Makes the stand-in WeChat known: its package, signed as the SDK checks, and its card provider. */
    private void installWeChat() throws Exception {
        // Reflection reads the SDK's private signature constant, so the installed package carries
        // exactly the signature the SDK compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT;
        info.signatures = new Signature[] {new Signature((String) signature.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WECHAT;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x26080000);
        shadowOf(app.getPackageManager()).installPackage(info);
        // Mounts WeChatCardProvider at the authority the SDK queries, so the card request made by
        // getInvoiceWithTicket lands in query() above.
        Robolectric.setupContentProvider(WeChatCardProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    @Before
    public void setUp() {
        // Only code and info are kept; for example code 0 with info "[...]" is stored as
        // "0:[...]", and msg is dropped.
        WXManager.getInstance().setOnChooseInvoiceListener((code, msg, info) -> invoices.add(code + ":" + info));
    }

    /** WeChat answers: it opens the app's entry screen through the SDK's channel. */
    private WXEntryActivity reply(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response is serialized into the bundle first, and the token key entry is then added
        // next to it before the bundle is sent.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // Overriding getPackageName makes the message appear to come from the WeChat package
        // rather than from the app under test.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, args);
        // The channel starts an activity in this app; setup() takes the entry screen through its
        // lifecycle so it handles the response.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void sharesWebPageAndChoosesInvoice() throws Exception {
        installWeChat();
        WXManager manager = WXManager.getInstance();
        // A new char array holds only '\0', so the replace yields 1500 'd' characters, longer than
        // the limit checked below.
        String longText = new String(new char[1500]).replace('\0', 'd');
        assertTrue(manager.shareWebPage("https://example.com/a", "Title", longText,
                Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), 1));
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        // The extras of the intent aimed at WeChat are rebuilt into a request, so the test sees
        // exactly what the SDK packed.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals("https://example.com/a", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("Title", req.message.title);
        // 1500 characters in, 1024 out: the manager cuts the description to that length.
        assertEquals(1024, req.message.description.length());
        assertTrue(req.message.thumbData.length > 0);
        assertEquals(1, req.scene);
        assertTrue(manager.shareMiniProgram("Mini", "Desc", Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888),
                manager.buildWXMiniProgramObject("https://example.com/m", "gh_mini", "pages/a", false, 0)));
        req = new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
        // The manager appends "@app" to the mini program user name, and shareMiniProgram, which
        // takes no scene, sends scene 0.
        assertEquals("gh_mini@app", ((WXMiniProgramObject) req.message.mediaObject).userName);
        assertEquals(0, req.scene);
        // A null thumbnail and the other null arguments still produce a send.
        assertTrue(manager.shareVideo("https://example.com/v.mp4", null, "Video", null, null, 1));
        req = new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
        assertEquals("https://example.com/v.mp4", ((WXVideoObject) req.message.mediaObject).videoUrl);

        manager.getInvoiceWithTicket();
        // Argument positions 0, 3 and 7 hold the app id, the signature of "sfim_invoice" from
        // WXUtils.sign, and the card type.
        String[] asked = WeChatCardProvider.lastArgs;
        assertEquals("wx0123456789abcdef", asked[0]);
        assertEquals(WXUtils.sign("sfim_invoice"), asked[3]);
        assertEquals("INVOICE", asked[7]);
        ChooseCardFromWXCardPackage.Resp resp = new ChooseCardFromWXCardPackage.Resp();
        // errCode stays at its default 0, so the listener should get "0:" followed by this list,
        // and the entry screen then finishes.
        resp.cardItemList = "[{\"card_id\":\"inv1\"}]";
        WXEntryActivity entry = reply(resp);
        assertEquals(List.of("0:[{\"card_id\":\"inv1\"}]"), invoices);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void entryScreenPassesShareReplyAndFinishes() throws Exception {
        installWeChat();
        // An invoice request is left pending while a share reply comes back, to show that a share
        // reply does not reach the invoice listener.
        WXManager.getInstance().getInvoiceWithTicket();
        assertTrue(WXManager.getInstance().shareText("hello", 0));
        SendMessageToWX.Req req = new SendMessageToWX.Req(shadowOf(app).getNextStartedActivity().getExtras());
        assertEquals("hello", req.message.description);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = reply(resp);
        assertTrue(entry.isFinishing());
        // The cancelled share reply finishes the entry screen without adding any invoice entry.
        assertTrue(invoices.isEmpty());
    }

    @Test
    public void withoutWeChatNothingIsSentAndToastSays() {
        // No installWeChat here, so the package is unknown: shareImage returns false, starts
        // nothing and shows a toast.
        assertFalse(WXManager.getInstance().shareImage("/sdcard/a.png", 0));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("The messaging app is not installed", ShadowToast.getTextOfLatestToast());
    }
}
