/*
 * Checks the chat page of one public account. setUp starts a local PublicAccountServer, writes its
 * address into the app's config preference, and serves the account list plus three messages for
 * acc1: a text, an image and a notice. openChat reaches the chat through PubsubActivityTest's
 * account list helper and waits for the three rows. The tests then read those rows, open the image
 * viewer, and parse the QR code drawn into the image through the long-press menu. Native graphics
 * mode lets the generated bitmap be drawn and encoded as a real PNG.
 */
package com.huawei.works.publicaccount.ui;

import static com.huawei.works.publicaccount.ui.PubsubActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.ui.widget.actionmenu.ActionMenuItem;
import com.tenthbit.view.ZoomImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.PublicAccountServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryChatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server is created for each test and closed in tearDown.
     */
    private PublicAccountServer server;

    @Before
    public void setUp() throws Exception {
        server = new PublicAccountServer();
        // commit() writes synchronously, so the server address is stored before any page reads it.
        app.getSharedPreferences("welink_config", Context.MODE_PRIVATE).edit()
            .putString("PUBSUB_SERVER", server.address()).commit();
        server.put("/pubsub/accounts", PubsubActivityTest.ACCOUNTS);
        server.put("/pubsub/recommendations", "[]");
        File qr = qrImage("hello from the account");
        // The image message points at the local PNG path instead of a server URL. createTime
        // values 1000 to 3000 fix the row order as text, image, notice.
        server.put("/pubsub/messages/acc1", "["
            + "{\"msgId\":\"m1\",\"msgType\":\"text\",\"text\":\"Welcome to Alpha\",\"createTime\":\"1000\"},"
            + "{\"msgId\":\"m2\",\"msgType\":\"image\",\"picUrl\":\"" + qr.getPath() + "\",\"isHistory\":true,\"createTime\":\"2000\"},"
            + "{\"msgId\":\"m3\",\"msgType\":\"NOTICE\",\"text\":\"Office closed on Friday\",\"createTime\":\"3000\"}]");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Opens the account list from the home screen and taps the account "Alpha News". */
    private CategoryChatActivity openChat() throws Exception {
        PubsubActivity accounts = PubsubActivityTest.openAccounts();
        ListView list = accounts.findViewById(R.id.pubsubListView);
        // Drops the intents queued while the account list opened, so the next one popped is the
        // chat's.
        shadowOf(app).clearNextStartedActivities();
        // The first position after the headers is the first account, acc1.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("acc1", intent.getStringExtra("chatId"));
        CategoryChatActivity chat = Robolectric.buildActivity(CategoryChatActivity.class, intent).setup().get();
        ListView messages = findList(chat.getWindow().getDecorView());
        waitFor(() -> messages.getAdapter().getCount() == 3);
        // Lays out child views, so getChildAt returns rows; a non-zero adapter count alone creates
        // none.
        shadowOf(messages).populateItems();
        return chat;
    }

    @Test
    public void accountMessagesShowInTheChat() throws Exception {
        CategoryChatActivity chat = openChat();
        ListView messages = findList(chat.getWindow().getDecorView());
        // The child index matches message order, because all three rows were laid out.
        assertEquals("Welcome to Alpha", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_chatcontent)).getText().toString());
        assertNotNull(messages.getChildAt(1).findViewById(R.id.iv_chat_left_content));
        assertEquals("Office closed on Friday", ((TextView) messages.getChildAt(2).findViewById(R.id.tv_pub_notice)).getText().toString());
    }

    @Test
    public void tappedImageOpensAndItsQrCodeIsParsedOnLongPress() throws Exception {
        CategoryChatActivity chat = openChat();
        ListView messages = findList(chat.getWindow().getDecorView());
        messages.getChildAt(1).findViewById(R.id.iv_chat_left_content).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ImageURLViewActivity viewer = Robolectric.buildActivity(ImageURLViewActivity.class, intent).setup().get();
        ZoomImageView zoom = viewer.findViewById(R.id.image);
        // The image loads asynchronously, so the viewer's drawable is null until it finishes.
        waitFor(() -> zoom.getDrawable() != null);

        // The earlier dialog is kept so the new long-press dialog can be detected by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        zoom.performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView menuList = findList(menu.getWindow().getDecorView());
        assertEquals("Parse QR code", ((ActionMenuItem) menuList.getAdapter().getItem(0)).title);
        shadowOf(menuList).performItemClick(0);
        // The decoded text appears in the message view of the next dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != menu);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("hello from the account", message.getText().toString());
    }

    /**
     * Encodes the text as a 200x200 QR matrix and sets each pixel black or white from it. It then
     * writes the bitmap as PNG to qr.png in the cache dir, replacing any earlier file.
     */
    static File qrImage(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Searches depth-first in child order, including the view itself, and returns the first
     * ListView it finds. It returns null when there is none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
