/*
 * Opens the system image picker and turns its answer, or a camera bitmap, into files copied under
 * the app's files directory. open stores the count limit and the inline choice in static fields,
 * and onActivityResult reads them along with the listener. open and a listener must therefore come
 * before the result, and they hold across pages. Each copied picture either goes into the rich
 * editor through insertImage or is collected into one addAttachmentList call.
 */
package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.log.LogUtils;

import unnamed.CameraLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures with the system's picker (at most max each time), or the camera's, and hands them, copied into the
 * app's files, to the page's attachment host: into the editor when it takes pictures, else to the attachment list.
 */
public final class ImagePicker {
    /**
     * Results with this code or the camera's request code are accepted.
     */
    public static final int REQUEST_CODE = 10011;

    /**
     * Static, so the last host set receives the results of any later pick.
     */
    private static EditorAttachmentHost listener;
    private static int max;
    private static boolean inlineImages = true;

    private ImagePicker() {
    }

    /**
     * Sets the host only; no picker is opened.
     */
    public static void pickImages(EditorAttachmentHost host) {
        listener = host;
    }

    public static void setListener(EditorAttachmentHost host) {
        listener = host;
    }

    /**
     * @param inline whether the pictures go into the editor's text
     */
    public static void pickImages(Activity activity, int maxCount, boolean inline) {
        open(activity, maxCount, inline);
    }

    public static void open(Activity activity, int maxCount, boolean inline) {
        // A null activity or a limit of zero or less opens nothing and leaves the earlier settings
        // in place.
        if (activity == null || maxCount <= 0) {
            return;
        }
        max = maxCount;
        inlineImages = inline;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // Results for other requests, cancelled picks, a missing intent or no host are ignored.
        if ((requestCode != REQUEST_CODE && requestCode != CameraLauncher.REQUEST_CODE) || resultCode != Activity.RESULT_OK || data == null || listener == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Selections past the limit are dropped; with max 3 and five picked, only the first
            // three are used.
            for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // the camera's picture, handed back as a bitmap
            File shot = new File(context.getCacheDir(), "camera.jpg");
            try (OutputStream out = new FileOutputStream(shot)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                uris.add(Uri.fromFile(shot));
            } catch (IOException e) {
                LogUtils.error(e);
            }
        }
        ArrayList<AttachmentBD> pictures = new ArrayList<>();
        for (Uri uri : uris) {
            File file = copy(context, uri);
            if (file == null) {
                continue;
            }
            // A fresh nanoTime id names the picture both in the editor and as an attachment id.
            String id = String.valueOf(System.nanoTime());
            // Inline pictures need both the caller's choice and a host whose editor is rich;
            // otherwise they become attachments typed "new", which removeAttachment may delete.
            if (inlineImages && listener.isRichEditor()) {
                listener.insertImage(file.getAbsolutePath(), file.getName(), id);
            } else {
                AttachmentBD picture = new AttachmentBD();
                picture.setAttachID(id);
                picture.setContentProviderPath(file.getAbsolutePath());
                picture.setSize(String.valueOf(file.length()));
                picture.setType("new");
                pictures.add(picture);
            }
        }
        if (!pictures.isEmpty()) {
            listener.addAttachmentList(pictures, new ArrayList<>());
        }
    }

    /**
     * Each copy goes into its own nanoTime folder under mail/picked and keeps the URI's last path
     * name, or "image" when there is none. It returns null when the stream cannot be opened or the
     * copy fails.
     */
    private static File copy(Context context, Uri uri) {
        String name = uri.getLastPathSegment() == null ? "image" : new File(uri.getLastPathSegment()).getName();
        File file = new File(context.getFilesDir(), "mail/picked/" + System.nanoTime() + "/" + name);
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            LogUtils.error(e);
            return null;
        }
    }
}
