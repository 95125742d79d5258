/*
 * Copies files that other apps share in through content uris into a private cache, so the rest of
 * the app can read them as plain file uris. The public entry points first sweep cache task
 * directories older than five days. For each uri they then work out a file name, create a unique
 * file under cacheDir/<shareId>, and stream the content into it while polling a caller-owned
 * AtomicBoolean so a cancel stops the copy. The name comes from the resolver's display name, else
 * the uri's last segment, else the last segment of a real path found through document ids,
 * MediaStore, fixed authorities or a reflected FileProvider path strategy. cacheDir is static
 * state set once when the class loads, and a CacheAction registered with CacheRegistry reports the
 * cache size and empties it on demand. Most methods first call RedirectProxy.redirect and, when it
 * reports isSupport, skip their body and return redirect.result instead.
 */
package com.huawei.works.share;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.huawei.it.w3m.core.utility.FileUtils;
import com.huawei.it.w3m.core.utility.ImageUtils;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Source;

import unnamed.AppLogger;
import unnamed.CacheAction;
import unnamed.CacheInfo;
import unnamed.CacheRegistry;

/**
 * All members are static; outside code reaches it through getShareFileInternalPath,
 * getShareFileInternalPaths and registerShareCacheAction, and everything else serves those.
 */
public class ShareFileUtils {
    /**
     * Root of the share cache, laid out as cacheDir/<taskId>/<copied file>; every cache method
     * builds its paths from it, so the static block must run initCacheDir before any of them.
     */
    private static String cacheDir = null;

    /**
     * Carries one uri through the copy pipeline together with the caller's cancel flag and the
     * share id.
     */
    public static final class ShareUriInfo {
        /**
         * Held by reference, not copied, so when the caller sets the flag the running copy loop
         * sees it on its next chunk.
         */
        public AtomicBoolean cancelled;
        public Uri uri;
        /**
         * Used both as the log prefix and, via String.valueOf, as the name of the task directory
         * that holds the copy.
         */
        public long taskId;

        public ShareUriInfo(@NonNull Uri uri, @NonNull AtomicBoolean cancelled, long taskId) {
            if (RedirectProxy.redirect("ShareFileUtils$ShareUriInfo(android.net.Uri,java.util.concurrent.atomic.AtomicBoolean,long)", new Object[]{uri, cancelled, new Long(taskId)}, this, RedirectController.com_huawei_works_share_ShareFileUtils$ShareUriInfo$PatchRedirect).isSupport) {
                return;
            }
            this.uri = uri;
            this.cancelled = cancelled;
            this.taskId = taskId;
        }
    }

    static {
        // Runs once, when the class loads, so cacheDir is fixed for the life of the process and
        // any later change to storage state is not picked up.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect).isSupport) {
            initCacheDir();
        }
    }

    /**
     * Deletes every share task directory that holds a file at least clearElapsedTime milliseconds old.
     */
    private static void clearShareCacheFiles(long clearElapsedTime) {
        if (!RedirectProxy.redirect("clearShareCacheFiles(long)", new Object[]{new Long(clearElapsedTime)}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect).isSupport) {
            try {
                // Children of cacheDir are task directories; a plain file there gives null from
                // listFiles and is skipped.
                File[] files = new File(cacheDir).listFiles();
                if (files != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    for (File file : files) {
                        File[] listFiles = file.listFiles();
                        if (listFiles != null) {
                            int length = listFiles.length;
                            int i = 0;
                            // Stops at the first file whose age reaches the limit. With the
                            // five-day limit of 432000000 ms, a file 6 days old has age 518400000,
                            // so i stays below length and the directory is deleted. A task
                            // directory with no files has length 0 and is kept.
                            while (true) {
                                if (i >= length) {
                                    break;
                                } else if (currentTimeMillis - listFiles[i].lastModified() < clearElapsedTime) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            if (i < length) {
                                // Removes the whole task directory, newer files in it included,
                                // not just the stale file.
                                FileUtils.deleteFileByPath(file.getCanonicalPath());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An exception ends the sweep early; directories not yet visited wait for the next
                // call.
                AppLogger.getInstance().e("ShareFileUtils", "clearShareCacheFiles, exception = " + e);
            }
        }
    }

    private static File createInternalShareFile(String fileName, String bizUuid) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("createInternalShareFile(java.lang.String,java.lang.String)", new Object[]{fileName, bizUuid}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (File) redirect.result;
        }
        // A missing name or task id yields null, which the caller logs as a failed create and
        // abandons the copy.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(bizUuid)) {
            return null;
        }
        // The name comes from the sharing app, so keep only its last segment to stay inside the task directory
        String safeName = new File(fileName).getName();
        // File.getName drops any directory part, so a name such as ../../x.db becomes x.db. The
        // values . and .. are rejected because they would name the task directory or its parent
        // rather than a file.
        if (TextUtils.isEmpty(safeName) || ".".equals(safeName) || "..".equals(safeName)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cacheDir);
        String str = File.separator;
        sb.append(str);
        sb.append(bizUuid);
        sb.append(str);
        sb.append(safeName);
        String filePath = sb.toString();
        // Everything up to and including the separator before the name, reused below to build
        // numbered variants.
        String dirPath = filePath.substring(0, filePath.length() - safeName.length());
        int dot = safeName.lastIndexOf('.');
        // Each candidate is rebuilt from the base name, so with b.txt taken the tries run
        // b(1).txt, b(2).txt and so on, never b(1)(2).txt. A name without an extension such as
        // README becomes README(1). For .bashrc the dot is at index 0, so the suffix goes at the
        // end, giving .bashrc(1).
        for (int n = 1; new File(filePath).exists(); n++) {
            filePath = dot > 0 ? dirPath + safeName.substring(0, dot) + "(" + n + ")" + safeName.substring(dot) : dirPath + safeName + "(" + n + ")";
        }
        // Several uris of one share land in the same directory, and the loop above keeps their
        // copies apart.
        return FileUtils.createFile(filePath);
    }

    private static void deleteShareCopyFile(File copyFile) {
        if (!RedirectProxy.redirect("deleteShareCopyFile(java.io.File)", new Object[]{copyFile}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect).isSupport && copyFile != null && copyFile.exists()) {
            // Captured before the delete so the task directory can still be examined afterwards.
            File parentFile = copyFile.getParentFile();
            FileUtils.deleteFile(copyFile);
            if (parentFile != null && parentFile.exists()) {
                File[] listFiles = parentFile.listFiles();
                boolean isEmptyDir = false;
                // The task directory goes only when nothing else is left in it, so other copies
                // from the same share survive; a null listing keeps it.
                if (listFiles != null && listFiles.length == 0) {
                    isEmptyDir = true;
                }
                if (isEmptyDir) {
                    AppLogger.getInstance().i("ShareFileUtils", "deleteShareCopyFile, delete directory");
                    FileUtils.deleteFile(parentFile);
                }
            }
        }
    }

    private static String getExternalCacheDir() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getExternalCacheDir()", new Object[0], null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        // Starts empty, so a failure in mkdirs or getCanonicalPath below still returns an empty
        // string rather than null.
        String path = "";
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        File file = null;
        try {
            // External cache is used only while storage reports mounted; an exception or a null
            // result falls back to the internal cache directory.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                file = CoreApi.getInstance().getApplicationContext().getExternalCacheDir();
            }
        } catch (Exception e) {
            AppLogger.getInstance().e("ShareFileUtils", "getExternalCacheDir, exception = " + e);
        }
        if (file == null) {
            file = CoreApi.getInstance().getApplicationContext().getCacheDir();
        }
        if (file == null) {
            AppLogger.getInstance().e("ShareFileUtils", "getExternalCacheDir, context.getCacheDir() == null");
            return "";
        }
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            path = file.getCanonicalPath();
        } catch (SecurityException | IOException e) {
            AppLogger.getInstance().e("ShareFileUtils", "getExternalCacheDir, exception = " + e);
        }
        AppLogger.getInstance().i("ShareFileUtils", "getExternalCacheDir, result = " + path);
        return path;
    }

    private static String getFilePathByMediaStore(Context context, Uri uri, String selection, String[] selectionArgs) throws IllegalArgumentException {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getFilePathByMediaStore(android.content.Context,android.net.Uri,java.lang.String,java.lang.String[])", new Object[]{context, uri, selection, selectionArgs}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        // Returns null when context or uri is null, an empty string when no row comes back or the
        // query fails, and otherwise the value of the _data column of the first row.
        String filePath = null;
        if (!(context == null || uri == null)) {
            ContentResolver contentResolver = context.getContentResolver();
            filePath = "";
            try (Cursor query = contentResolver.query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
                if (query != null && query.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no _data column; the catch below turns that into the empty result. The
                    // cursor is closed by try-with-resources in every case.
                    filePath = query.getString(query.getColumnIndexOrThrow("_data"));
                }
            } catch (Exception e) {
                AppLogger.getInstance().e("ShareFileUtils", "getDataColumn, exception = " + e);
            }
        }
        return filePath;
    }

    /**
     * Resolves the file behind a FileProvider uri through the provider's private path strategy.
     */
    private static String getFilePathByReflect(Context context, Uri uri) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getFilePathByReflect(android.content.Context,android.net.Uri)", new Object[]{context, uri}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        try {
            // GET_PROVIDERS fills packageInfo.providers; without it the inner loop never runs.
            List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (installedPackages == null) {
                return null;
            }
            // Walks every installed package, returning at the first provider whose authority
            // matches and whose strategy yields a File; a match with a null strategy keeps the
            // search going.
            for (PackageInfo packageInfo : installedPackages) {
                ProviderInfo[] providers = packageInfo.providers;
                if (providers != null) {
                    for (ProviderInfo providerInfo : providers) {
                        if (uri.getAuthority().equals(providerInfo.authority)) {
                            // getPathStrategy is a private static FileProvider method, which is
                            // why it is made accessible and invoked with a null receiver.
                            Method getPathStrategy = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
                            getPathStrategy.setAccessible(true);
                            Object pathStrategy = getPathStrategy.invoke(null, context, uri.getAuthority());
                            if (pathStrategy != null) {
                                // PathStrategy is nested inside FileProvider, so it is looked up
                                // by its binary name with the $ separator; getFileForUri maps the
                                // uri onto a File.
                                Method getFileForUri = Class.forName(FileProvider.class.getName() + "$PathStrategy").getDeclaredMethod("getFileForUri", Uri.class);
                                getFileForUri.setAccessible(true);
                                Object file = getFileForUri.invoke(pathStrategy, uri);
                                if (file instanceof File) {
                                    return ((File) file).getCanonicalPath();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection or lookup failure ends here and the method returns null, so
            // getShareFileOriginPath reports no path.
            AppLogger.getInstance().e("ShareFileUtils", e);
        }
        return null;
    }

    private static String getFilePathBySAF(Context context, Uri fileProviderUri) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getFilePathBySAF(android.content.Context,android.net.Uri)", new Object[]{context, fileProviderUri}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        // Only document uris are handled; every other uri yields null so the caller moves on to
        // the next strategy.
        if (!DocumentsContract.isDocumentUri(context, fileProviderUri)) {
            return null;
        }
        if (isExternalStorageDocument(fileProviderUri)) {
            // A document id such as primary:Download/a.pdf splits into primary and Download/a.pdf,
            // giving the external storage path plus /Download/a.pdf. Ids on any other volume fall
            // through to the null at the end.
            String[] split = DocumentsContract.getDocumentId(fileProviderUri).split(":");
            if ("primary".equalsIgnoreCase(split[0])) {
                return FileUtils.getExternalStoragePath() + "/" + split[1];
            }
        } else if (isDownloadsDocument(fileProviderUri)) {
            try {
                return getFilePathByMediaStore(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(fileProviderUri))), null, null);
            } catch (NumberFormatException e) {
                AppLogger.getInstance().e("ShareFileUtils", "getFilePathBySAF, exception = " + e);
                return null;
            }
        } else {
            if (isMediaDocument(fileProviderUri)) {
                String[] idParts = DocumentsContract.getDocumentId(fileProviderUri).split(":");
                String type = idParts[0];
                // An id such as image:17 queries the Images table with _id=? bound to 17. Any type
                // other than image, video or audio passes a null uri, for which
                // getFilePathByMediaStore returns null.
                return getFilePathByMediaStore(context, "image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?", new String[]{idParts[1]});
            }
        }
        return null;
    }

    private static String getFilePathBySpecific(Context context, Uri fileProviderUri) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getFilePathBySpecific(android.content.Context,android.net.Uri)", new Object[]{context, fileProviderUri}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        String authority = fileProviderUri.getAuthority();
        // For these two authorities the last path segment carries an encoded uri, and its path
        // part is returned directly without querying.
        if ("com.google.android.apps.photos.content".equals(authority) || "com.google.android.apps.nbu.files.provider".equals(authority)) {
            return Uri.parse(fileProviderUri.getLastPathSegment()).getPath();
        }
        if ("com.miui.gallery.open".equalsIgnoreCase(authority)) {
            // Here the last path segment is an encoded file path, which decoding turns back into a
            // plain path.
            return Uri.decode(fileProviderUri.getLastPathSegment());
        }
        // Matched case-insensitively; uris from any other source stop here with null.
        String lowerUri = fileProviderUri.toString().toLowerCase(Locale.ROOT);
        if (!lowerUri.startsWith("content://com.google.android.apps.photos.contentprovider")) {
            return null;
        }
        String path = fileProviderUri.getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String lowerPath = path.toLowerCase(Locale.ROOT);
        int contentStart = lowerPath.indexOf("content");
        int originalStart = lowerPath.indexOf("require_original");
        if (contentStart == -1 || originalStart == -1 || originalStart < contentStart) {
            return null;
        }
        return getFilePathByMediaStore(context, Uri.parse(lowerPath.substring(contentStart, originalStart)), null, null);
    }

    private static long getShareCacheFileSize() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareCacheFileSize()", new Object[0], null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Long) redirect.result).longValue();
        }
        long cacheSize = 0;
        try {
            // Counts only entries directly inside each task directory; a missing or unreadable
            // cacheDir gives 0.
            File[] taskDirs = new File(cacheDir).listFiles();
            if (taskDirs == null) {
                return 0;
            }
            for (File taskDir : taskDirs) {
                File[] files = taskDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        cacheSize += file.length();
                    }
                }
            }
        } catch (Exception e) {
            // On an exception the size summed so far is logged and returned.
            AppLogger.getInstance().e("ShareFileUtils", e);
        }
        AppLogger.getInstance().i("ShareFileUtils", "getShareCacheFileSize, cacheSize = " + cacheSize);
        return cacheSize;
    }

    private static String getShareFileInternalCopy(Context context, @NonNull ShareUriInfo shareUriInfo) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileInternalCopy(android.content.Context,com.huawei.works.share.ShareFileUtils$ShareUriInfo)", new Object[]{context, shareUriInfo}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileInternalCopy, uri authority = " + shareUriInfo.uri.getAuthority());
        // Checked before any name lookup or file creation, so a share cancelled before it starts
        // leaves nothing on disk.
        boolean canceled = shareUriInfo.cancelled.get();
        if (canceled) {
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileInternalCopy, user canceled share before copy start");
            return null;
        }
        // Name resolution runs through the full fallback chain of getShareFileOriginName; the task
        // id becomes the directory name.
        File createInternalShareFile = createInternalShareFile(getShareFileOriginName(context, shareUriInfo), String.valueOf(shareUriInfo.taskId));
        if (createInternalShareFile == null) {
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileInternalCopy, create file failed, fileName == null");
            return null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileInternalCopy, start copy file");
        // Resources close in reverse order, so the buffered sink is flushed before the
        // FileOutputStream under it closes. The stream opens with append false on a name that is
        // made unique within this task directory.
        try (ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(shareUriInfo.uri, "r");
             FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor());
             FileOutputStream fileOutputStream = new FileOutputStream(createInternalShareFile, false);
             Source source = Okio.buffer(Okio.source(fileInputStream));
             Sink sink = Okio.buffer(Okio.sink(fileOutputStream))) {
            // One buffer is reused: read moves up to 8192 bytes into it and write moves exactly
            // that many out, leaving it empty for the next round.
            Buffer buffer = new Buffer();
            // Copy in chunks and stop as soon as the user cancels the share
            while (!canceled) {
                long read = source.read(buffer, 8192);
                if (-1 == read) {
                    break;
                }
                sink.write(buffer, read);
                // The flag is read again only after each chunk, so at most one more chunk is
                // written after the caller cancels.
                canceled = shareUriInfo.cancelled.get();
            }
        } catch (Exception e) {
            AppLogger.getInstance().e("ShareFileUtils", shareUriInfo.taskId + " : getShareFileInternalCopy, exception = " + e);
            // Any failure while opening or copying is treated like a cancel, so the partial file
            // is deleted below instead of being returned.
            canceled = true;
        }
        AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileInternalCopy, finish copy file, cost time = " + (System.currentTimeMillis() - currentTimeMillis));
        String filePath = "";
        // If the target file is gone, the method returns an empty string, which the caller treats
        // as failure.
        if (!createInternalShareFile.exists()) {
            return "";
        }
        try {
            // Only a completed copy yields a path; a cancelled or failed one is deleted along with
            // its task directory if it was the last file there, and filePath stays empty.
            if (!canceled) {
                filePath = createInternalShareFile.getCanonicalPath();
            } else {
                deleteShareCopyFile(createInternalShareFile);
            }
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileInternalCopy, canceled = " + canceled + ", length = " + createInternalShareFile.length());
        } catch (IOException e) {
            AppLogger.getInstance().e("ShareFileUtils", shareUriInfo.taskId + "getShareFileInternalCopy, exception = " + e);
        }
        // The result is checked for existence by getShareFileInternalPathByUri, so whatever path
        // this returns must name a real file for the share to succeed.
        return handleGifShareFileName(filePath);
    }

    /**
     * Public single-uri entry: sweeps task directories older than 432000000 ms, which is 5 × 24 ×
     * 3600 × 1000, and then copies the uri.
     */
    public static Uri getShareFileInternalPath(Context context, long shareId, Uri fileProviderUri, AtomicBoolean shareCancelled) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileInternalPath(android.content.Context,long,android.net.Uri,java.util.concurrent.atomic.AtomicBoolean)", new Object[]{context, new Long(shareId), fileProviderUri, shareCancelled}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (Uri) redirect.result;
        }
        // 5 days
        clearShareCacheFiles(432000000);
        // Returns a file uri for the copy, or null when the arguments are missing, the copy is
        // cancelled or fails, or the file is gone.
        return getShareFileInternalPathByUri(context, fileProviderUri, shareCancelled, shareId);
    }

    private static Uri getShareFileInternalPathByUri(Context context, Uri fileProviderUri, AtomicBoolean shareCancelled, long shareId) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileInternalPath(android.content.Context,android.net.Uri,java.util.concurrent.atomic.AtomicBoolean,long)", new Object[]{context, fileProviderUri, shareCancelled, new Long(shareId)}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (Uri) redirect.result;
        }
        // A null context, flag or uri, or an empty uri string, ends here with null before anything
        // is touched on disk.
        if (context == null || shareCancelled == null || fileProviderUri == null || TextUtils.isEmpty(fileProviderUri.toString())) {
            AppLogger.getInstance().i("ShareFileUtils", shareId + " : getShareFileInternalPath, fileProviderUri == null");
            return null;
        }
        String shareFileInternalCopy = getShareFileInternalCopy(context, new ShareUriInfo(fileProviderUri, shareCancelled, shareId));
        if (TextUtils.isEmpty(shareFileInternalCopy)) {
            AppLogger.getInstance().i("ShareFileUtils", shareId + " : getShareFileInternalPath, filePath == null");
            return null;
        }
        File file = new File(shareFileInternalCopy);
        // Re-checked because the path may have been replaced by handleGifShareFileName after the
        // copy.
        if (file.exists()) {
            AppLogger.getInstance().i("ShareFileUtils", shareId + " : getShareFileInternalPath, share file copy finished");
            // The file scheme lets callers open the copy directly from the cache directory.
            return Uri.fromFile(file);
        }
        AppLogger.getInstance().i("ShareFileUtils", shareId + " : getShareFileInternalPath, share file is not exist");
        return null;
    }

    /**
     * Public multi-uri entry: sweeps once, then copies each uri in turn into one task directory
     * named after shareId.
     */
    public static ArrayList<Uri> getShareFileInternalPaths(Context context, long shareId, ArrayList<Uri> fileProviderUris, AtomicBoolean shareCancelled) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileInternalPaths(android.content.Context,long,java.util.ArrayList,java.util.concurrent.atomic.AtomicBoolean)", new Object[]{context, new Long(shareId), fileProviderUris, shareCancelled}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (ArrayList) redirect.result;
        }
        // With unusable arguments the input list itself is returned unchanged, null included, so
        // callers may get back the original content uris.
        if (context == null || shareCancelled == null || fileProviderUris == null || fileProviderUris.isEmpty()) {
            return fileProviderUris;
        }
        // 5 days
        clearShareCacheFiles(432000000);
        ArrayList<Uri> arrayList = new ArrayList<>(fileProviderUris.size());
        Iterator<Uri> it = fileProviderUris.iterator();
        while (it.hasNext()) {
            // All uris share one shareId and so one task directory; two entries with the same
            // resolved name get distinct file names. Once the shared flag is set, each remaining
            // uri returns null without copying.
            Uri shareFileInternalPathByUri = getShareFileInternalPathByUri(context, it.next(), shareCancelled, shareId);
            // Failed or cancelled uris are dropped, so the result can be shorter than the input
            // and its positions no longer match the input's; successes keep their order.
            if (shareFileInternalPathByUri != null) {
                arrayList.add(shareFileInternalPathByUri);
            }
        }
        return arrayList;
    }

    private static String getShareFileNameByResolver(Context context, ShareUriInfo shareUriInfo) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileNameByResolver(android.content.Context,com.huawei.works.share.ShareFileUtils$ShareUriInfo)", new Object[]{context, shareUriInfo}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        if (context == null || shareUriInfo == null) {
            return null;
        }
        AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileNameByResolver start");
        String fileName = "";
        // Only the display name column is requested, which is all the name lookup needs.
        String[] projection = {"_display_name"};
        try (Cursor query = context.getContentResolver().query(shareUriInfo.uri, projection, null, null, null)) {
            if (query != null && query.moveToFirst()) {
                fileName = query.getString(query.getColumnIndexOrThrow("_display_name"));
            }
        } catch (Exception e) {
            AppLogger.getInstance().e("ShareFileUtils", shareUriInfo.taskId + " : getShareFileNameByResolver, exception = " + e);
        }
        // A missing row, a null value or a query exception all end here with null, so the caller
        // falls back to the uri itself.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // A name that already has an extension is returned unchanged.
        if (isCompleteName(fileName)) {
            return fileName;
        }
        AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileNameByResolver, try get extension");
        // The provider's MIME type supplies the missing extension: IMG_1 with image/jpeg maps
        // through MimeTypeMap to jpg and returns IMG_1.jpg. An unknown type or one with no
        // extension leaves the bare name.
        String type = context.getContentResolver().getType(shareUriInfo.uri);
        if (TextUtils.isEmpty(type)) {
            return fileName;
        }
        String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (TextUtils.isEmpty(extensionFromMimeType)) {
            return fileName;
        }
        return fileName.concat(".").concat(extensionFromMimeType);
    }

    private static String getShareFileNameByUri(String uriString) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileNameByUri(java.lang.String)", new Object[]{uriString}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        String fileName = null;
        if (TextUtils.isEmpty(uriString)) {
            return null;
        }
        // Takes whatever follows the last slash: //auth/a/b.pdf gives b.pdf, while a trailing
        // slash gives an empty string that the caller ignores.
        int lastIndexOf = uriString.lastIndexOf("/");
        if (-1 != lastIndexOf) {
            fileName = uriString.substring(lastIndexOf + 1);
        }
        return fileName;
    }

    private static String getShareFileOriginName(Context context, ShareUriInfo shareUriInfo) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileOriginName(android.content.Context,com.huawei.works.share.ShareFileUtils$ShareUriInfo)", new Object[]{context, shareUriInfo}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        if (context == null || shareUriInfo == null) {
            AppLogger.getInstance().i("ShareFileUtils", "getShareFileOriginName failed, shareInfo == null");
            return null;
        }
        AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileOriginName, try method getShareFileNameByResolver");
        String shareFileNameByResolver = getShareFileNameByResolver(context, shareUriInfo);
        // Each fallback runs only while the name lacks an extension. A uri ending in /files/report
        // with no display name first yields report; if the real path then resolves to
        // /sdcard/Download/report.pdf, the final name is report.pdf.
        if (!isCompleteName(shareFileNameByResolver)) {
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileOriginName, fileName not complete, try method getShareFileNameByUri");
            String shareFileNameByUri = getShareFileNameByUri(shareUriInfo.uri.getSchemeSpecificPart());
            if (!TextUtils.isEmpty(shareFileNameByUri)) {
                shareFileNameByResolver = shareFileNameByUri;
            }
        }
        if (!isCompleteName(shareFileNameByResolver)) {
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileOriginName, fileName not complete, try method getShareFileOriginPath");
            String shareFileOriginPath = getShareFileOriginPath(context, shareUriInfo);
            if (!TextUtils.isEmpty(shareFileOriginPath)) {
                // 47 is the character code of '/', so this takes the last path segment of the
                // resolved path.
                int lastIndexOf = shareFileOriginPath.lastIndexOf(47);
                if (-1 != lastIndexOf) {
                    String pathFileName = shareFileOriginPath.substring(lastIndexOf + 1);
                    if (!TextUtils.isEmpty(pathFileName)) {
                        shareFileNameByResolver = pathFileName;
                    }
                }
            }
        }
        return shareFileNameByResolver;
    }

    private static String getShareFileOriginPath(Context context, ShareUriInfo shareUriInfo) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFileOriginPath(android.content.Context,com.huawei.works.share.ShareFileUtils$ShareUriInfo)", new Object[]{context, shareUriInfo}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        if (context == null || shareUriInfo == null) {
            return null;
        }
        AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileOriginPath, try method getFilePathBySAF");
        // Four strategies run in order and the first non-empty result wins: document ids, a plain
        // MediaStore query on the uri, fixed authorities, then FileProvider reflection. isEmpty
        // treats the null and empty results of the helpers alike.
        String filePathBySAF = getFilePathBySAF(context, shareUriInfo.uri);
        if (TextUtils.isEmpty(filePathBySAF)) {
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileOriginPath, try method getFilePathByMediaStore");
            filePathBySAF = getFilePathByMediaStore(context, shareUriInfo.uri, null, null);
        }
        if (TextUtils.isEmpty(filePathBySAF)) {
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileOriginPath, try method getShareFileOriginPath");
            filePathBySAF = getFilePathBySpecific(context, shareUriInfo.uri);
        }
        if (TextUtils.isEmpty(filePathBySAF)) {
            AppLogger.getInstance().i("ShareFileUtils", shareUriInfo.taskId + " : getShareFileOriginPath, try method getFilePathByReflect");
            filePathBySAF = getFilePathByReflect(context, shareUriInfo.uri);
        }
        AppLogger.getInstance().i("ShareFileUtils", "getShareFileOriginPath, success = " + (!TextUtils.isEmpty(filePathBySAF)));
        return filePathBySAF;
    }

    private static String handleGifShareFileName(String filePath) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("handleGifShareFileName(java.lang.String)", new Object[]{filePath}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        // Non-GIF paths, including the empty path from a cancelled copy, pass through unchanged;
        // the GIF check and the replacement name both come from ImageUtils.
        if (!ImageUtils.isGifFile(filePath)) {
            return filePath;
        }
        return ImageUtils.getGifFileName(filePath);
    }

    private static void initCacheDir() {
        // Called only from the static block, so it runs once per class load.
        cacheDir = getExternalCacheDir() + File.separator + "ShareFile";
    }

    private static boolean isCompleteName(String fileName) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isCompleteName(java.lang.String)", new Object[]{fileName}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        boolean complete = true;
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        // photo.jpg is complete; photo, photo. and null are not.
        if (TextUtils.isEmpty(fileName) || !fileName.contains(".") || fileName.endsWith(".")) {
            complete = false;
        }
        return complete;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isDownloadsDocument(android.net.Uri)", new Object[]{uri}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        // The three authority checks below choose which branch of getFilePathBySAF decodes a
        // document id; this one marks the downloads provider.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isExternalStorageDocument(android.net.Uri)", new Object[]{uri}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isMediaDocument(android.net.Uri)", new Object[]{uri}, null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        // Document ids from this provider have the form type:id, such as image:17.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static void registerShareCacheAction() {
        if (!RedirectProxy.redirect("registerShareCacheAction()", new Object[0], null, RedirectController.com_huawei_works_share_ShareFileUtils$PatchRedirect).isSupport) {
            // Registered under the same key that getCacheInfo reports, so the registry can link
            // the action to its info.
            CacheRegistry.getInstance().register("welink.base.share", new ShareCacheAction());
        }
    }

    /**
     * Lets the app-wide cache registry size and empty the share cache without knowing its layout.
     */
    public static class ShareCacheAction implements CacheAction {

        /**
         * Private, so only ShareFileUtils, through registerShareCacheAction, can create an
         * instance.
         */
        private ShareCacheAction() {
            RedirectProxy.redirect("ShareFileUtils$ShareCacheAction()", new Object[0], this, RedirectController.com_huawei_works_share_ShareFileUtils$ShareCacheAction$PatchRedirect);
        }

        @Override
        public boolean clearCache() {
            RedirectProxy.Result redirect = RedirectProxy.redirect("clearCache()", new Object[0], this, RedirectController.com_huawei_works_share_ShareFileUtils$ShareCacheAction$PatchRedirect);
            if (redirect.isSupport) {
                return ((Boolean) redirect.result).booleanValue();
            }
            // A limit of 0 makes every file old enough, so each task directory holding at least
            // one file is deleted.
            ShareFileUtils.clearShareCacheFiles(0);
            // Reports true whatever happened, since clearShareCacheFiles only logs its failures.
            return true;
        }

        @Override
        public CacheInfo getCacheInfo() {
            RedirectProxy.Result redirect = RedirectProxy.redirect("getCacheInfo()", new Object[0], this, RedirectController.com_huawei_works_share_ShareFileUtils$ShareCacheAction$PatchRedirect);
            if (redirect.isSupport) {
                return (CacheInfo) redirect.result;
            }
            // The size is recomputed on each call by walking the task directories, while the
            // display name and description come from string resources.
            return new CacheInfo("welink.base.share", CoreApi.getInstance().getApplicationContext().getString(R.string.welink_sharesdk_cache_action_display_name), ShareFileUtils.getShareCacheFileSize(), CoreApi.getInstance().getApplicationContext().getString(R.string.welink_sharesdk_cache_action_description));
        }
    }
}
