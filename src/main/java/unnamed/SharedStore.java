package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.it.w3m.core.mdm.MdmApi;

/**
 * Values that the app's modules share, by group and key, kept in the app's storage.
 */
public final class SharedStore {
    public static final String KEY_DEVICE_TOKEN = "HW_MDM_DEVICE_TOKEN";
    public static final String KEY_POLICY = "HW_MDM_POLICY";

    private final SharedPreferences preferences;

    private SharedStore(Context context) {
        preferences = context.getSharedPreferences("shared_store", Context.MODE_PRIVATE);
    }

    public static SharedStore getInstance(Context context) {
        return new SharedStore(context);
    }

    public String getString(String group, String key) {
        return preferences.getString(group + "/" + key, null);
    }

    public void putString(String group, String key, String value) {
        preferences.edit().putString(group + "/" + key, value).commit();
    }

    /**
     * Asks the MDM SDK for the device token and the policy and keeps them under the account's group.
     */
    public static void fetchTokenAndPolicy() {
        MdmApi api = Mdm.getApi();
        if (api == null) {
            return;
        }
        SharedStore store = getInstance(AccountManager.getInstance().getApplicationContext());
        String group = AccountManager.getInstance().getWelinkGroup();
        store.putString(group, KEY_DEVICE_TOKEN, api.getDeviceToken());
        store.putString(group, KEY_POLICY, api.getConfigValue("policy"));
    }
}
