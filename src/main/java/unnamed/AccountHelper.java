/*
 * Gives the user account held by the video configuration singleton.
 */
package unnamed;

import com.huawei.works.videolive.common.VideoConfig;

public final class AccountHelper {
    private AccountHelper() {
    }

    public static String getAccount() {
        return VideoConfig.getInstance().userAccount;
    }
}
