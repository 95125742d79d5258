/*
 * Stores each public-account message as a Gson-serialized MsgEntity in one private preferences
 * file, keyed by message id, with the account id written into the entity. saveMessages merges
 * incoming messages into stored entries through queryMsg and updateMsg. getMessages scans every
 * stored entry, keeps one account's messages and sorts them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.works.publicaccount.entity.MsgEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The public-account messages kept on the device (the {@code pubsub_messages} preferences, one
 * JSON entry per message id).
 */
public final class MsgDbHelper {
    private static final MsgDbHelper INSTANCE = new MsgDbHelper();

    private final Gson gson = new Gson();

    private MsgDbHelper() {
    }

    public static MsgDbHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("pubsub_messages", Context.MODE_PRIVATE);
    }

    public MsgEntity queryMsg(String msgId) {
        // A null id is answered with null without reaching the preferences lookup.
        String json = msgId == null ? null : store().getString(msgId, null);
        return json == null ? null : gson.fromJson(json, MsgEntity.class);
    }

    public void updateMsg(MsgEntity entity) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a queryMsg right after sees the new entry.
        store().edit().putString(entity.msgId, gson.toJson(entity)).apply();
    }

    /**
     * Keeps the messages of an account, each under its id; a message kept before keeps its
     * measured size and read state.
     */
    public void saveMessages(String pubsubId, List<PubsubMessageEntity> messages) {
        for (PubsubMessageEntity message : messages) {
            // Reusing a stored entity keeps its other fields, such as the image size, and replaces
            // only the account id and message; when two messages in the list share an id, the
            // later one wins.
            MsgEntity entity = queryMsg(message.msgId);
            if (entity == null) {
                entity = new MsgEntity();
                entity.msgId = message.msgId;
            }
            entity.pubsubId = pubsubId;
            entity.message = message;
            updateMsg(entity);
        }
    }

    /**
     * @return the account's messages, oldest first
     */
    public List<PubsubMessageEntity> getMessages(String pubsubId) {
        List<PubsubMessageEntity> messages = new ArrayList<>();
        for (Object json : store().getAll().values()) {
            MsgEntity entity = gson.fromJson((String) json, MsgEntity.class);
            // A null account id matches nothing and yields an empty list.
            if (entity.message != null && pubsubId != null && pubsubId.equals(entity.pubsubId)) {
                // Copies the stored image size onto the returned message, so callers see the kept
                // size rather than what the message carried.
                entity.message.image_width = entity.imageWidth;
                entity.message.image_height = entity.imageHeight;
                messages.add(entity.message);
            }
        }
        messages.sort(Comparator.comparingLong(PubsubMessageEntity::getCreateTimeByJson));
        return messages;
    }
}
