package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.mdmview.PreviewFileActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Opens a file in the app's viewer or in WPS, and copies files out of the app: saved to Downloads, or a readable copy.
 */
public final class FileOpenHelper {
    private static final String TAG = "FileOpenHelper";
    private static final String WPS_PACKAGE = "cn.wps.moffice_eng";

    private FileOpenHelper() {
    }

    public static String getDisplayName(String path) {
        return new File(path).getName();
    }

    /**
     * Copies the file into the public Downloads folder.
     *
     * @return the saved copy's path, or null when it could not be saved
     */
    public static String getSavedPath(String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File target = new File(dir, getDisplayName(path));
        try {
            dir.mkdirs();
            Files.copy(new File(path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return target.getPath();
        } catch (IOException e) {
            LogTool.error(TAG, "save of " + path + " failed", e);
            return null;
        }
    }

    /**
     * Copies the file to the app's cache, where another app may read it.
     *
     * @return the copy's path, or the path given when it could not be copied
     */
    public static String convertPath(String path, boolean overwrite) {
        File target = new File(AccountManager.getInstance().getApplicationContext().getExternalCacheDir(),
                "mdm_plain/" + getDisplayName(path));
        try {
            target.getParentFile().mkdirs();
            if (overwrite || !target.exists()) {
                Files.copy(new File(path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return target.getPath();
        } catch (IOException e) {
            LogTool.error(TAG, "copy of " + path + " failed", e);
            return path;
        }
    }

    /**
     * Opens the file in WPS; converted tells that the path is the app's readable copy.
     */
    public static void openWpsFile(Context context, String path, Bundle bundle, boolean converted) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(WPS_PACKAGE);
        intent.setDataAndType(FileUtils.getShareUri(context, path), FileUtils.getMimeType(path));
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        LogTool.info(TAG, "open in WPS " + (converted ? "the copy " : "") + path);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogTool.error(TAG, "WPS not installed", e);
        }
    }

    /**
     * Opens the file in the app's own viewer, where it stays inside the app.
     */
    public static void openByMdm(Context context, String path, Bundle bundle) {
        Intent intent = new Intent(context, PreviewFileActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("openType", "view");
        intent.putExtra("path", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
