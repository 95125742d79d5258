package com.huawei.it.w3m.core.weaccess;

import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.it.w3m.core.mdm.utils.LogMdmUtil;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Checks of the WeAccess gateway: its certificate's expiry and the usage log.
 */
public final class WeaccessUtil {
    private static final String TAG = "WeaccessUtil";
    private static final long WARN_DAYS = 30;

    private WeaccessUtil() {
    }

    /**
     * Logs an error for each certificate of the gateway's chain that has expired, a warning for each that expires
     * within 30 days.
     */
    public static void checkCertExpire(String tenantId, X509Certificate[] certChain) {
        if (certChain == null) {
            return;
        }
        Date now = new Date();
        for (X509Certificate cert : certChain) {
            long daysLeft = TimeUnit.MILLISECONDS.toDays(cert.getNotAfter().getTime() - now.getTime());
            String subject = cert.getSubjectX500Principal().getName();
            if (cert.getNotAfter().before(now)) {
                LogMdmUtil.e(TAG, "gateway certificate expired, tenant " + tenantId + ": " + subject);
            } else if (daysLeft < WARN_DAYS) {
                LogMdmUtil.i(TAG, "gateway certificate expires in " + daysLeft + " days, tenant " + tenantId + ": "
                        + subject);
            }
        }
    }

    public static void uploadUsageLog() {
        WeAccess weAccess = Mdm.getWeAccess();
        if (weAccess != null) {
            weAccess.uploadUsageLog();
        }
    }
}
