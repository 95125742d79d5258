/*
 * Keeps the recommended public accounts in private preferences, each entity as JSON under "id:"
 * plus its node id. The "#order" key lists node ids separated by newlines, so getAll returns
 * entities in insertion order. Inserting, updating, deleting and clearing each commit and then
 * notify the observers of InvitePubsubEntity.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.works.publicaccount.entity.InvitePubsubEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended public accounts kept on the device (the {@code pubsub_recommendations}
 * preferences, one JSON entry per node id, in the server's order); each change is told to the
 * observers of {@link InvitePubsubEntity}.
 */
public final class InvitePubsubEntityManager {
    private static final InvitePubsubEntityManager INSTANCE = new InvitePubsubEntityManager();
    /**
     * Newline-separated node ids; an empty value splits into one empty id, which getByNodeId turns
     * into null, so getAll returns an empty list.
     */
    private static final String ORDER = "#order";

    private final Gson gson = new Gson();

    private InvitePubsubEntityManager() {
    }

    public static InvitePubsubEntityManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("pubsub_recommendations", Context.MODE_PRIVATE);
    }

    public synchronized List<InvitePubsubEntity> getAll() {
        List<InvitePubsubEntity> all = new ArrayList<>();
        for (String id : store().getString(ORDER, "").split("\n")) {
            InvitePubsubEntity entity = getByNodeId(id);
            if (entity != null) {
                all.add(entity);
            }
        }
        return all;
    }

    public InvitePubsubEntity getByNodeId(String nodeId) {
        // Null or empty ids read nothing and return null.
        String json = nodeId == null || nodeId.isEmpty() ? null : store().getString("id:" + nodeId, null);
        return json == null ? null : gson.fromJson(json, InvitePubsubEntity.class);
    }

    public synchronized void insertAll(List<InvitePubsubEntity> entities) {
        SharedPreferences.Editor editor = store().edit();
        StringBuilder order = new StringBuilder(store().getString(ORDER, ""));
        for (InvitePubsubEntity entity : entities) {
            // A node id already stored keeps its place in the order and only has its JSON
            // replaced; a new one is appended.
            if (getByNodeId(entity.getNodeID()) == null) {
                order.append(order.length() == 0 ? "" : "\n").append(entity.getNodeID());
            }
            editor.putString("id:" + entity.getNodeID(), gson.toJson(entity));
        }
        // commit writes synchronously, so observers notified next read the new data.
        editor.putString(ORDER, order.toString()).commit();
        ObserverRegistry.getInstance().notifyChanged(InvitePubsubEntity.class);
    }

    public synchronized void update(InvitePubsubEntity entity) {
        // Only stored entities are updated; unknown ones are ignored without notifying.
        if (getByNodeId(entity.getNodeID()) != null) {
            store().edit().putString("id:" + entity.getNodeID(), gson.toJson(entity)).commit();
            ObserverRegistry.getInstance().notifyChanged(InvitePubsubEntity.class);
        }
    }

    public synchronized void delete(InvitePubsubEntity entity) {
        StringBuilder order = new StringBuilder();
        for (String id : store().getString(ORDER, "").split("\n")) {
            // Empty ids are dropped while the order is rebuilt, so the stored order never keeps
            // blank entries.
            if (!id.isEmpty() && !id.equals(entity.getNodeID())) {
                order.append(order.length() == 0 ? "" : "\n").append(id);
            }
        }
        store().edit().remove("id:" + entity.getNodeID()).putString(ORDER, order.toString()).commit();
        ObserverRegistry.getInstance().notifyChanged(InvitePubsubEntity.class);
    }

    public synchronized void clear() {
        // Removes the order key as well as every entity.
        store().edit().clear().commit();
        ObserverRegistry.getInstance().notifyChanged(InvitePubsubEntity.class);
    }
}
