/*
 * Helpers for log files: they size files and directories, format byte counts as KB or M text, sum
 * the sizes of grouped log file records, build a past date string and name the current network
 * type. Every method first calls RedirectProxy.redirect and, when the result reports isSupport,
 * returns the redirected result instead of running its own body. getLogFileTotalSize feeds its
 * byte total through getFormatFileSize, and getNetworkType reads the active connection from
 * getNetworkInfo.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.model.MeLogsFileInfo;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 文件工具
 * 时间计算
 */
public class MeLogFileUtils {

    /**
     * 计算文件夹大小
     * 递归
     */
    public static long calculateFileSize(File file) {
        RedirectProxy.Result result = RedirectProxy.redirect("calculateFileSize(java.io.File)", new Object[]{file}, null, RedirectController.com_huawei_works_athena_util_upload_MeLogFileUtils$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        // A plain file gives its length. Anything else is treated as a directory and summed
        // recursively. A path listFiles cannot list, such as a missing one, counts as 0.
        long size = 0L;
        if (file.isFile()) {
            size = file.length();
        } else {
            File[] children = file.listFiles();
            if (children == null) {
                return size;
            }

            for (File child : children) {
                size += calculateFileSize(child);
            }
        }

        return size;
    }

    /**
     * 获取前 previousLogsDate 天格式化后的日期(yyyyMMdd)
     *
     * @return String
     */
    public static String getFormatDateString(int previousLogsDate) {
        RedirectProxy.Result result = RedirectProxy.redirect("getFormatDateString(int)", new Object[]{previousLogsDate}, null, RedirectController.com_huawei_works_athena_util_upload_MeLogFileUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // The lenient default Calendar rolls a day below 1 into the previous month. On day 2 of a
        // month, going back 3 days sets day -1, one day before the previous month's last day. A
        // negative argument moves forward instead.
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_MONTH, HOUR, MINUTE, SECOND
        calendar.set(5, calendar.get(5) - previousLogsDate);
        // Only year, month and day reach the yyyyMMdd output, so these time fields do not change
        // the returned text.
        calendar.set(10, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date);
    }

    /**
     * 格式化文件大小:KB/M
     *
     * @return String
     */
    public static String getFormatFileSize(long size) {
        RedirectProxy.Result result = RedirectProxy.redirect("getFormatFileSize(long)", new Object[]{size}, null, RedirectController.com_huawei_works_athena_util_upload_MeLogFileUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // rounding mode 4 is ROUND_HALF_UP
        double resultSizeDouble = BigDecimal.valueOf(size).divide(BigDecimal.valueOf(1024.0D), 4).doubleValue();
        NumberFormat format;
        String resultSizeString;
        // Only more than 1024 KB switches to M. The double's decimal text has scale 1, so M keeps
        // one decimal: 1536 KB gives 1.5M, while exactly 1024 KB stays in KB.
        if (resultSizeDouble > 1024.0D) {
            resultSizeDouble = BigDecimal.valueOf(resultSizeDouble).divide(BigDecimal.valueOf(1024.0D), 4).doubleValue();
            // NumberFormat uses the default locale, so decimal separators and grouping in the text
            // follow it.
            format = NumberFormat.getNumberInstance();
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(0);
            resultSizeString = format.format(resultSizeDouble) + "M";
            return resultSizeString;
        } else {
            format = NumberFormat.getNumberInstance();
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(0);
            resultSizeString = "0";
            // A value that formats as 0, which covers 0 to 511 bytes, is reported as 0.01KB
            // instead.
            if (resultSizeString.equals(format.format(resultSizeDouble))) {
                resultSizeString = "0.01KB";
            } else {
                resultSizeString = format.format(resultSizeDouble) + "KB";
            }

            return resultSizeString;
        }
    }

    /**
     * 计算要提交的日志的总大小:KB/M
     *
     * @return String
     */
    public static String getLogFileTotalSize(Collection<List<MeLogsFileInfo>> collection) {
        RedirectProxy.Result result = RedirectProxy.redirect("getLogFileTotalSize(java.util.Collection)", new Object[]{collection}, null, RedirectController.com_huawei_works_athena_util_upload_MeLogFileUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Sums getFileSize over every record in every list. An empty collection totals 0 and is
        // formatted as 0.01KB.
        long totalLength = 0L;
        Iterator<List<MeLogsFileInfo>> iterator = collection.iterator();

        while (iterator.hasNext()) {
            for (MeLogsFileInfo info : iterator.next()) {
                totalLength += info.getFileSize();
            }
        }
        return getFormatFileSize(totalLength);
    }

    /**
     * 获取网络信息
     *
     * @return NetworkInfo
     */
    private static NetworkInfo getNetworkInfo() {
        RedirectProxy.Result result = RedirectProxy.redirect("getNetworkInfo()", new Object[0], null, RedirectController.com_huawei_works_athena_util_upload_MeLogFileUtils$PatchRedirect);
        if (result.isSupport) {
            return (NetworkInfo) result.result;
        }
        // getActiveNetworkInfo returns null when no network is active, and getNetworkType checks
        // for that.
        ConnectivityManager connectivity = (ConnectivityManager) AppContextHolder.getInstance().getApplicationContext().getSystemService("connectivity");
        return connectivity.getActiveNetworkInfo();
    }

    /**
     * 获取网络连接类型: WIFI、4G、3G、2G, 未连接时为空串
     *
     * @return String 手机连接类型 {@link #getNetworkInfo() }
     */
    public static String getNetworkType() {
        RedirectProxy.Result result = RedirectProxy.redirect("getNetworkType()", new Object[0], null, RedirectController.com_huawei_works_athena_util_upload_MeLogFileUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String networkType = "";
        NetworkInfo networkInfo = getNetworkInfo();
        // With no active connected network, or a type other than 1 or 0, the result stays an empty
        // string.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == 1) {
                networkType = "WIFI";
            } else if (networkInfo.getType() == 0) {
                String subTypeName = networkInfo.getSubtypeName();
                int networkSubType = networkInfo.getSubtype();
                // Listed subtype codes map straight to 2G, 3G or 4G. Any other code falls back to
                // its subtype name: TD_SCDMA, WCDMA or CDMA2000, in any letter case, count as 3G
                // and everything else as 2G.
                switch (networkSubType) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        networkType = "2G";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        networkType = "3G";
                        break;
                    case 13:
                        networkType = "4G";
                        break;
                    default:
                        if (!"TD_SCDMA".equalsIgnoreCase(subTypeName) && !"WCDMA".equalsIgnoreCase(subTypeName) && !"CDMA2000".equalsIgnoreCase(subTypeName)) {
                            networkType = "2G";
                        } else {
                            networkType = "3G";
                        }
                }
            }
        }
        return networkType;
    }

}
