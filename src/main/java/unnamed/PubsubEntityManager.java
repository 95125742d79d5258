package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.works.publicaccount.common.utils.PreferenceUtils;
import com.huawei.works.publicaccount.entity.PubsubEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The followed public accounts kept on the device (the {@code pubsub_accounts} preferences, one
 * JSON entry per account id); each change is told to the observers of {@link PubsubEntity}.
 */
public final class PubsubEntityManager {
    private static final PubsubEntityManager INSTANCE = new PubsubEntityManager();

    private final Gson gson = new Gson();

    private PubsubEntityManager() {
    }

    public static PubsubEntityManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("pubsub_accounts", Context.MODE_PRIVATE);
    }

    public PubsubEntity getById(String pubsubId) {
        String json = pubsubId == null ? null : store().getString(pubsubId, null);
        return json == null ? null : gson.fromJson(json, PubsubEntity.class);
    }

    /**
     * @return the account whose id or service node id is the given one
     */
    public PubsubEntity getPubsubEntity(String nodeId) {
        PubsubEntity entity = getById(nodeId);
        if (entity != null || nodeId == null) {
            return entity;
        }
        for (PubsubEntity each : readAll()) {
            if (nodeId.equals(each.serviceNodeId)) {
                return each;
            }
        }
        return null;
    }

    /**
     * @return the followed accounts; the first call on the device syncs them from the server
     *         (off the main thread)
     */
    public List<PubsubEntity> getAll() {
        if (!PreferenceUtils.getInstance().getBoolean("key_has_sync_pubsub")) {
            AccountSyncManager.getInstance().sync();
        }
        return readAll();
    }

    private List<PubsubEntity> readAll() {
        List<PubsubEntity> all = new ArrayList<>();
        for (Object json : store().getAll().values()) {
            all.add(gson.fromJson((String) json, PubsubEntity.class));
        }
        return all;
    }

    /**
     * Keeps the account; the observers are told only when that changes what is kept.
     */
    public void addOrUpdate(PubsubEntity entity) {
        String json = gson.toJson(entity);
        if (!json.equals(store().getString(entity.pubsubId, null))) {
            store().edit().putString(entity.pubsubId, json).commit();
            ObserverRegistry.getInstance().notifyChanged(PubsubEntity.class);
        }
    }

    /**
     * Keeps exactly the given accounts.
     */
    public void replaceAll(List<PubsubEntity> entities) {
        Map<String, String> kept = new HashMap<>();
        for (PubsubEntity entity : entities) {
            kept.put(entity.pubsubId, gson.toJson(entity));
        }
        if (kept.equals(store().getAll())) {
            return;
        }
        SharedPreferences.Editor editor = store().edit().clear();
        for (Map.Entry<String, String> entry : kept.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
        ObserverRegistry.getInstance().notifyChanged(PubsubEntity.class);
    }

    public void remove(String pubsubId) {
        if (pubsubId != null && store().contains(pubsubId)) {
            store().edit().remove(pubsubId).commit();
            ObserverRegistry.getInstance().notifyChanged(PubsubEntity.class);
        }
    }
}
