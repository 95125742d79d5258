/*
 * Sorts files into kinds by the lower-case suffix of their name, and opens a file in another app
 * through a content URI. The is*File checks compare against fixed suffix lists, so callers pass
 * the result of getFileSuffix, not a raw name. The lists overlap: mp4, for example, is both a
 * media file and a live-player video. getShareUri and getMimeType together build the view Intent
 * that openBySystem sends.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.huawei.it.w3m.core.log.LogTool;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File kinds by suffix, and opening a file in another app.
 */
public final class FileUtils {
    private static final String TAG = "FileUtils";
    private static final List<String> MAIL = Arrays.asList("eml", "msg");
    private static final List<String> SYSTEM_OPEN = Arrays.asList("apk", "vcf", "ics");
    private static final List<String> WELIVE_VIDEO = Arrays.asList("mp4", "mov", "3gp");
    private static final List<String> WELIVE_AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "amr");
    private static final List<String> MEDIA = Arrays.asList("mp4", "mov", "3gp", "avi", "mkv", "mp3", "m4a", "aac",
            "wav", "amr", "flac");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> RAR = Arrays.asList("rar", "zip", "7z");
    private static final List<String> PLAIN_TEXT = Arrays.asList("log", "csv", "xml", "json", "md");
    private static final List<String> DOCUMENT = Arrays.asList("doc", "docx", "xls", "xlsx", "pdf", "wps", "et");
    private static final List<String> PRESENTATION = Arrays.asList("ppt", "pptx", "dps");

    private FileUtils() {
    }

    /**
     * @return the lower-case suffix after the last dot of the file name, or "" when it has none
     */
    public static String getFileSuffix(String path) {
        // A null or empty path gives an empty name and thus an empty suffix. For
        // "/a/Report.Final.PDF" the last dot is at index 12 of the name, which gives "pdf";
        // "archive." gives "" and ".bashrc" gives "bashrc".
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ENGLISH);
    }

    public static String getFileName(String path) {
        return TextUtils.isEmpty(path) ? "" : new File(path).getName();
    }

    public static boolean isMailFile(String suffix) {
        return MAIL.contains(suffix);
    }

    public static boolean isSystemOpenType(String suffix) {
        return SYSTEM_OPEN.contains(suffix);
    }

    public static boolean isMediaFile(String suffix) {
        return MEDIA.contains(suffix);
    }

    public static boolean isWeLiveVideoFile(String suffix) {
        return WELIVE_VIDEO.contains(suffix);
    }

    public static boolean isWeLiveAudioFile(String suffix) {
        return WELIVE_AUDIO.contains(suffix);
    }

    public static boolean isImageFile(String suffix) {
        return IMAGE.contains(suffix);
    }

    public static boolean isRarFile(String suffix) {
        return RAR.contains(suffix);
    }

    public static boolean isTxtFile(String suffix) {
        // Only the exact suffix txt matches, and txt is not in the plain text list.
        return "txt".equals(suffix);
    }

    public static boolean isPlainTextFile(String suffix) {
        return PLAIN_TEXT.contains(suffix);
    }

    public static boolean isDocumentFile(String suffix) {
        return DOCUMENT.contains(suffix);
    }

    public static boolean isPresentationFile(String suffix) {
        return PRESENTATION.contains(suffix);
    }

    /**
     * @return whether the file lies in the app's private storage, where another app cannot read it
     */
    public static boolean isNeedConvertFile(String path) {
        try {
            // Canonical paths resolve links and dot segments, so a path that reaches into the
            // private folder through "../" is still caught.
            String privateDir = AccountManager.getInstance().getApplicationContext().getFilesDir().getCanonicalPath();
            // The added separator keeps a sibling folder such as "files2" from passing as inside
            // "files", and the private folder itself does not match.
            return new File(path).getCanonicalPath().startsWith(privateDir + File.separator);
        } catch (IOException e) {
            // When either path cannot be resolved, the file is treated as needing no copy.
            return false;
        }
    }

    /**
     * @return a content URI through which another app may read the file
     */
    public static Uri getShareUri(Context context, String path) {
        // FileProvider throws IllegalArgumentException when the file lies outside the roots
        // configured for this authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".mdm.fileprovider", new File(path));
    }

    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileSuffix(path));
        // MimeTypeMap answers null for an unknown or empty suffix; the wildcard type then lets any
        // viewer offer itself.
        return type != null ? type : "*/*";
    }

    /**
     * Hands the file to the app of the system that views its type.
     */
    public static void openBySystem(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getShareUri(context, path), getMimeType(path));
        // The read grant lets the chosen app open the content URI, and a new task is needed when
        // the context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles the type, the failure is only logged.
            LogTool.error(TAG, "no app opens " + path, e);
        }
    }
}
