package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.works.publicaccount.entity.PubsubEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The public accounts kept on the device (the {@code pubsub_accounts} preferences, one JSON entry
 * per account id).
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
        for (PubsubEntity each : getAll()) {
            if (nodeId.equals(each.serviceNodeId)) {
                return each;
            }
        }
        return null;
    }

    public List<PubsubEntity> getAll() {
        List<PubsubEntity> all = new ArrayList<>();
        for (Object json : store().getAll().values()) {
            all.add(gson.fromJson((String) json, PubsubEntity.class));
        }
        return all;
    }

    public void addOrUpdate(PubsubEntity entity) {
        store().edit().putString(entity.pubsubId, gson.toJson(entity)).commit();
    }
}
