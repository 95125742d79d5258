/*
 * Fetches all public accounts from the server and stores the subscribed ones in place of those
 * kept. It then records that the sync ran and posts a SYNCED event. A failed response, an empty
 * body or a body that does not parse ends sync without touching the store, the flag or the event,
 * so a later call tries again. sync is synchronized, so two calls never overlap.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.eventbus.PublicAccountEvent;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.works.publicaccount.common.utils.PreferenceUtils;
import com.huawei.works.publicaccount.entity.PubsubEntity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Brings the followed accounts from the server into the device's store, then marks the sync
 * done ({@code key_has_sync_pubsub}) and posts {@link PublicAccountEvent#SYNCED}.
 */
public final class AccountSyncManager {
    private static final AccountSyncManager INSTANCE = new AccountSyncManager();

    private AccountSyncManager() {
    }

    public static AccountSyncManager getInstance() {
        return INSTANCE;
    }

    /**
     * Blocks on the network: call it off the main thread.
     */
    public synchronized void sync() {
        RetrofitResponse<String> response = RetrofitHelper.getInstance().create(PublicAccountApi.class)
            .getAllPublicAccount().execute();
        if (response.getResponse() == null || !response.getResponse().isSuccessful()
            || TextUtils.isEmpty(response.getResult())) {
            return;
        }
        try {
            String data = new JSONObject(response.getResult()).optString("data");
            // The list sits under data. When data is missing, optString gives an empty string,
            // Gson returns null, and the loop's NullPointerException is caught as a
            // RuntimeException.
            PubsubEntity[] accounts = new Gson().fromJson(data, PubsubEntity[].class);
            List<PubsubEntity> followed = new ArrayList<>();
            for (PubsubEntity account : accounts) {
                // Only the string "1" marks a followed account; any other value, null included,
                // leaves it out.
                if ("1".equals(account.isSubscribe)) {
                    followed.add(account);
                }
            }
            // replaceAll gets the whole followed list, even when it is empty.
            PubsubEntityManager.getInstance().replaceAll(followed);
        } catch (JSONException | RuntimeException e) {
            return;
        }
        PreferenceUtils.getInstance().putBoolean("key_has_sync_pubsub", true);
        PublicAccountEvent event = new PublicAccountEvent();
        event.type = PublicAccountEvent.SYNCED;
        EventBus.getDefault().post(event);
    }
}
