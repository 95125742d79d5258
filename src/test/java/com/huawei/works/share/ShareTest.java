/*
 * Exercises the share flow under Robolectric. A share intent carries a list of parcelable target
 * bundles plus title and source URL extras, and starts ShareActivity. With one target it asks for
 * confirmation at once; with several it lists them. After confirmation it starts the target's page
 * or program and finishes. In-app targets lead to a forward page, a mail composer or a log line,
 * and a nested content provider serves one temp file so the share-cache copy helpers can be
 * checked. Every test pops started intents from the application's shadow queue in order, so each
 * expects the next intent to be the one its own step just caused.
 */
package com.huawei.works.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hwespace.module.sharemessage.ui.ForwardActivity;
import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.welink.mail.reditor.view.RichEditor;
import com.huawei.welink.mail.sender.WriteMailActivity;
import com.huawei.works.share.ui.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Shared by the tests. Its shadow queues started activities, which getNextStartedActivity
     * removes one at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Another program's files, offered as content URIs. */
    public static class DocsProvider extends ContentProvider {
        /**
         * Static so a test can point it at a temp file before the provider instance is created.
         * openFile ignores the URI, so every path under the authority opens this same file.
         */
        static File file;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns only the display-name column, with one fixed name for every URI. The copy
            // tests expect the cached file to carry this name, so two different URIs collide on
            // it.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
            cursor.addRow(new Object[] {"report.txt"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; there is no state to set up.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        /**
         * Writes do nothing and report no rows changed, because the provider only serves reads.
         */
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

    /**
     * Builds the intent ShareActivity is started with: the bundles under shareBundles, a
     * shareExtras bundle holding title and sourceURL, and share type link. The tests expect the
     * shared text to be the title and URL joined by a newline.
     */
    private static Intent shareIntent(ShareBundle... bundles) {
        Bundle extras = new Bundle();
        extras.putString("title", "Quarterly report");
        extras.putString("sourceURL", "https://example.org/report");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        // putParcelableArrayListExtra needs an ArrayList, so the fixed-size list from
        // Arrays.asList is copied into one.
        intent.putParcelableArrayListExtra("shareBundles", new ArrayList<>(java.util.Arrays.asList(bundles)));
        intent.putExtra("shareExtras", extras);
        intent.putExtra("shareType", "link");
        return intent;
    }

    /**
     * A single bundle makes the activity skip its list and raise a confirm dialog during setup,
     * naming the bundle's label.
     */
    @Test
    public void oneTargetIsConfirmedThenSentToItsProgram() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class,
                shareIntent(new ShareBundle("com.whatsapp", false, "WhatsApp", null))).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Share to WhatsApp?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click only posts work. Idling the main looper runs it before the started intent and
        // the finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The outgoing intent is a plain ACTION_SEND limited by package to the chosen target, with
        // the text built from the title and URL extras.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Quarterly report\nhttps://example.org/report", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void severalTargetsAreListedAndCancelFinishes() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class,
                shareIntent(new ShareBundle("com.linkedin.android", false, "LinkedIn", null),
                        new ShareBundle("com.twitter.android", false, "Twitter", null))).setup().get();
        ListView list = activity.findViewById(R.id.welink_share_list);
        // The adapter has one row per bundle, in the order given, so position 1 below is the
        // second bundle.
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Share to Twitter?", shadowOf(dialog).getMessage().toString());
        // Cancelling still finishes the activity but starts nothing, so the shadow queue is left
        // empty.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Confirms a single in-app target and checks that the activity finishes; the caller then pops
     * the intent it started. The label is the same for every module, and the log check expects it
     * under s_to.
     */
    private ShareActivity shareInApp(String module) {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class,
                shareIntent(new ShareBundle(module, true, "Chats", null))).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    /**
     * Runs three modules in turn, popping each started intent before the next share so the queue
     * stays in step.
     */
    @Test
    public void inAppTargetOpensItsPage() throws Exception {
        shareInApp("welink.im");
        Intent forward = shadowOf(app).getNextStartedActivity();
        assertEquals(ForwardActivity.class.getName(), forward.getComponent().getClassName());
        // Setting up the forward page at once starts a contact picker for result through a ui
        // route.
        ForwardActivity page = Robolectric.buildActivity(ForwardActivity.class, forward).setup().get();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("ui://welink.contacts/select", pick.getDataString());
        // The picker answers with a JSON array of contacts in the data extra; after that, the
        // page's dialog shows the same title-and-URL text as its digest.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data",
                "[{\"email\":\"k4@example.org\",\"name\":\"Kai\",\"userId\":\"k4kai\"}]"));
        assertEquals("Quarterly report\nhttps://example.org/report",
                ((TextView) page.getDialog().findViewById(com.huawei.hwespace.R.id.digest_tv)).getText().toString());

        shareInApp("welink.mail");
        Intent mail = shadowOf(app).getNextStartedActivity();
        // The mail intent is checked by resolving it through the package manager, so the check
        // holds whether it names the class directly or only matches its filter.
        assertEquals(WriteMailActivity.class.getName(),
                app.getPackageManager().resolveActivity(mail, 0).activityInfo.name);
        WriteMailActivity writing = Robolectric.buildActivity(WriteMailActivity.class, mail).setup().get();
        // The mail subject takes the title, and the body starts with the URL wrapped in a div.
        assertEquals("Quarterly report", ((TextView) writing.findViewById(com.huawei.welink.mail.R.id.subject))
                .getText().toString());
        assertTrue(((RichEditor) writing.findViewById(com.huawei.welink.mail.R.id.write_mail_body_richedit))
                .getHtml(0).startsWith("<div>https://example.org/report</div>"));

        // No page answers the knowledge route, so the router only writes to the log file. The
        // query is percent-encoded: the space in the title becomes %20, and in the URL ':' becomes
        // %3A and each '/' becomes %2F.
        shareInApp("welink.knowledge");
        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "log/welink.log").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(log.contains("no page registered for route ui://welink.knowledge/share?title=Quarterly%20report"
                + "&url=https%3A%2F%2Fexample.org%2Freport"));
        assertTrue(log.contains("s_to=Chats"));
    }

    @Test
    public void contentUriIsCopiedIntoTheShareCache() throws Exception {
        // The file must be set before the provider is built, because openFile reads the static
        // field when called.
        DocsProvider.file = File.createTempFile("doc", ".bin");
        Files.write(DocsProvider.file.toPath(), "hello share".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildContentProvider(DocsProvider.class).create("org.example.docs");

        // The numeric id names the cache folder: 42 gives a parent directory called 42. The copy
        // takes the display name from the provider's query, not the URI's last segment.
        Uri copy = ShareFileUtils.getShareFileInternalPath(app, 42L,
                Uri.parse("content://org.example.docs/files/7"), new AtomicBoolean(false));
        assertNotNull(copy);
        File copied = new File(copy.getPath());
        assertEquals("report.txt", copied.getName());
        assertEquals("42", copied.getParentFile().getName());
        assertEquals("hello share", new String(Files.readAllBytes(copied.toPath()), StandardCharsets.UTF_8));

        // With the flag already true, the call returns null.
        assertEquals(null, ShareFileUtils.getShareFileInternalPath(app, 43L,
                Uri.parse("content://org.example.docs/files/8"), new AtomicBoolean(true)));
    }

    @Test
    public void personPickedForTheForwardShowsByTheirName() {
        shareInApp("welink.im");
        ForwardActivity page = Robolectric.buildActivity(ForwardActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data",
                "[{\"email\":\"hkp@example.org\",\"name\":\"Hong Kai-Pin\",\"userId\":\"hkp-wes\"}]"));
        // The name field of the forward dialog shows the picked contact's name from the JSON
        // result.
        assertEquals("Hong Kai-Pin", ((TextView) page.getDialog().findViewById(com.huawei.hwespace.R.id.name_tv))
                .getText().toString());
    }

    @Test
    public void twoFilesOfTheSameNameAreBothKeptInTheShareCache() throws Exception {
        DocsProvider.file = File.createTempFile("doc", ".bin");
        Files.write(DocsProvider.file.toPath(), "hello share".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildContentProvider(DocsProvider.class).create("org.example.docs");

        ArrayList<Uri> copies = ShareFileUtils.getShareFileInternalPaths(app, 44L, new ArrayList<>(java.util.Arrays.asList(
                Uri.parse("content://org.example.docs/files/1"), Uri.parse("content://org.example.docs/files/2"))),
                new AtomicBoolean(false));
        assertEquals(2, copies.size());
        // A set of size 2 proves the two returned URIs differ, and the next line proves both files
        // exist.
        assertEquals(2, new java.util.HashSet<>(copies).size());
        assertTrue(new File(copies.get(0).getPath()).exists() && new File(copies.get(1).getPath()).exists());
    }

    @Test
    public void pickedForwardStaysAfterThePageIsRecreated() {
        shareInApp("welink.im");
        org.robolectric.android.controller.ActivityController<ForwardActivity> controller =
                Robolectric.buildActivity(ForwardActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent pick = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data",
                "[{\"email\":\"k4@example.org\",\"name\":\"Kai\",\"userId\":\"k4kai\"}]"));
        // recreate runs the full save, destroy and create cycle. The name must come back from
        // whatever the page keeps across it, since no new result is delivered.
        controller.recreate();
        assertEquals("Kai", ((TextView) controller.get().getDialog().findViewById(com.huawei.hwespace.R.id.name_tv))
                .getText().toString());
    }
}
