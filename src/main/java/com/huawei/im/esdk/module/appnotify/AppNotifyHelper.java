package com.huawei.im.esdk.module.appnotify;

import com.huawei.ecs.mip.msg.NotifyQueryAppNotifyAck;
import com.huawei.ecs.mtk.log.Logger;
import com.huawei.ecs.mtk.pml.CodecException;
import com.huawei.im.esdk.lang.Consumer;
import com.huawei.it.w3m.core.eventbus.AppNotifyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ByteCodec;
import unnamed.LongCodec;

/**
 * Handles the app-notify acks of the IM server: decodes their notifies and hands each ack to the
 * registered consumers.
 */
public final class AppNotifyHelper {
    private static final List<Consumer> CONSUMERS = new CopyOnWriteArrayList<>();

    private AppNotifyHelper() {
    }

    public static void registerConsumer(Consumer consumer) {
        if (!CONSUMERS.contains(consumer)) {
            CONSUMERS.add(consumer);
        }
    }

    /**
     * Hands the ack to each consumer.
     *
     * @return whether one of them used it
     */
    public static boolean handleAck(NotifyQueryAppNotifyAck ack) {
        boolean consumed = false;
        for (Consumer consumer : CONSUMERS) {
            consumed |= consumer.consume(ack);
        }
        return consumed;
    }

    /**
     * @return the ack's notifies; one whose fields cannot be decoded is left out
     */
    public static List<AppNotifyEvent.AppNotify> getAppNotifyList(NotifyQueryAppNotifyAck ack) {
        List<AppNotifyEvent.AppNotify> result = new ArrayList<>();
        if (ack == null || ack.getAppNotify() == null) {
            return result;
        }
        for (Map<String, String> fields : ack.getAppNotify()) {
            try {
                Long id = LongCodec.parseLong(fields.get("notifyId"));
                Byte priority = ByteCodec.parseByte(fields.get("priority"));
                result.add(new AppNotifyEvent.AppNotify(id == null ? 0 : id, fields.get("notifyModule"),
                        fields.get("title"), fields.get("content"), priority == null ? 0 : priority));
            } catch (CodecException e) {
                Logger.warn("eSpaceApp", "bad app notify " + fields + ": " + e.getMessage());
            }
        }
        return result;
    }
}
