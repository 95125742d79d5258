/*
 * Utilities for SDK logging and text resources. One method derives a log file path beside a given
 * log path and creates that file. The other reads the raw message resource into a string, line by
 * line, as UTF-8.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.ecs.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class EcsLogUtils {

    /**
     * An empty or null path returns null. An empty string is returned when there is no parent
     * directory or the file cannot be created. For example, /data/logs/app.log yields the
     * canonical /data/logs/ImSDKLog.txt.
     */
    public static String getSdkLogFilePath(String logFilePath) {
        if (TextUtils.isEmpty(logFilePath)) {
            Log.e("ECS", "logFilePath is empty or null");
            return null;
        }
        String sdkLogFilePath = "";
        try {
            File logFile = new File(logFilePath);
            File parentDir = logFile.getParentFile();
            if (parentDir == null) {
                return "";
            }
            sdkLogFilePath = parentDir.getCanonicalPath() + File.separator + "ImSDKLog.txt";
            File sdkLogFile = new File(sdkLogFilePath);
            if (!sdkLogFile.exists() && !sdkLogFile.createNewFile()) {
                Log.e("ECS", "create SDK log file failed");
                return "";
            }
        } catch (IOException e) {
            // If the IOException comes from createNewFile, sdkLogFilePath is already assigned and
            // that path is still returned. If getCanonicalPath throws, the result stays empty.
            Log.e("ECS", e.toString());
        }
        return sdkLogFilePath;
    }

    public static String readMessageResource(Context context) {
        InputStream inputStream = context.getResources().openRawResource(
                R.raw.message);
        if (inputStream == null) {
            return "";
        }
        return readTextFromInputStream(inputStream);
    }

    private static String readTextFromInputStream(
            InputStream is) {
        StringBuilder fileText = new StringBuilder("");
        InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8);
        BufferedReader bufferReader = new BufferedReader(reader);

        try {
            String strLine;
            // readLine drops each line terminator, so \r\n and \n both become a single \n and the
            // text always ends with one. A read error keeps the lines read so far.
            while ((strLine = bufferReader.readLine()) != null) {
                fileText.append(strLine).append("\n");
            }
        } catch (IOException e) {
            Log.e("FileUtil", "IOException " + e.toString());
        } finally {
            try {
                // Closing the BufferedReader also closes the wrapped resource stream.
                bufferReader.close();
            } catch (IOException e) {
                Log.e("FileUtil", "IOException " + e.toString());
            }
        }
        return fileText.toString();
    }
}
