package com.huawei.chipmdm;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.it.w3m.core.mdm.WeChipMdm;
import com.huawei.it.w3m.core.mdm.utils.LogMdmUtil;

/**
 * Binds the logged-in account to the chip MDM.
 */
public final class WeChipMDMUtil {
    private static final String TAG = "WeChipMDMUtil";

    private WeChipMDMUtil() {
    }

    /**
     * Keeps (bind) or drops the account bound to the chip MDM and hands it to the chip when one is present.
     */
    public static void bindWeChipMDMAccount(Context context, String account, boolean bind) {
        SharedPreferences store = context.getSharedPreferences("wechip_mdm", Context.MODE_PRIVATE);
        if (bind) {
            store.edit().putString("account", account).apply();
        } else {
            store.edit().remove("account").apply();
        }
        WeChipMdm chip = Mdm.getWeChipMdm();
        if (chip == null || !chip.isChipEnabled()) {
            LogMdmUtil.i(TAG, "no chip MDM, account " + (bind ? "bound" : "unbound") + " locally");
            return;
        }
        chip.saveSetting("account", bind ? account : "");
        LogMdmUtil.i(TAG, "account " + (bind ? "bound" : "unbound") + " on chip MDM");
    }

    public static String getBoundAccount(Context context) {
        return context.getSharedPreferences("wechip_mdm", Context.MODE_PRIVATE).getString("account", null);
    }
}
