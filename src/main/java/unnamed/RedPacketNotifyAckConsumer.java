/*
 * Handles an app-notification acknowledgement by picking out the red-packet notifications and
 * passing each one not already stored as a message to RedPacketNotifyHandler. consume casts its
 * argument and delegates to consumeAck. consumeAck makes two passes over the notification list.
 * The first pass collects matching notify ids so the stored messages can be queried in one call.
 * The second pass hands over the matches whose id was not in that result. It returns true whenever
 * at least one red-packet notification was present, even if all of them were already stored.
 */
package unnamed;

import com.huawei.ecs.mip.msg.NotifyQueryAppNotifyAck;
import com.huawei.im.esdk.dao.impl.InstantMessageDao;
import com.huawei.im.esdk.data.entity.InstantMessage;
import com.huawei.im.esdk.lang.Consumer;
import com.huawei.im.esdk.module.appnotify.AppNotifyHelper;
import com.huawei.it.w3m.core.eventbus.AppNotifyEvent;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *红包
 */
public class RedPacketNotifyAckConsumer implements Consumer {
    /**
     * constructor
     */
    public RedPacketNotifyAckConsumer() {
        // The redirect result is discarded, and construction does nothing else.
        boolean isSupport = RedirectProxy.redirect("RedPackerNotifyAckConsumer()", new Object[0], this, RedirectController.com_huawei_hwespace_module_appnotify_redpacket_RedPackerNotifyAckConsumer$PatchRedirect).isSupport;
    }

    @Override
    public boolean consume(Object o) {
        RedirectProxy.Result result = RedirectProxy.redirect("consume(java.lang.Object)", new Object[]{o}, this, RedirectController.com_huawei_hwespace_module_appnotify_redpacket_RedPackerNotifyAckConsumer$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        } else {
            // Any other non-null type makes the cast throw ClassCastException. A null argument
            // passes the cast, and consumeAck then returns false.
            return this.consumeAck((NotifyQueryAppNotifyAck) o);
        }
    }

    public boolean consumeAck(NotifyQueryAppNotifyAck ack) {
        RedirectProxy.Result result = RedirectProxy.redirect("consume(com.huawei.ecs.mip.msg.NotifyQueryAppNotifyAck)", new Object[]{ack}, this, RedirectController.com_huawei_hwespace_module_appnotify_redpacket_RedPackerNotifyAckConsumer$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        } else {
            // A null ack, an ack without app notify data, or a list with no red-packet entries all
            // return false.
            if (ack != null) {
                if (ack.getAppNotify() != null) {
                    List<String> notifyIds = new ArrayList<>();
                    List<AppNotifyEvent.AppNotify> notifies = AppNotifyHelper.getAppNotifyList(ack);
                    Iterator<AppNotifyEvent.AppNotify> iterator = notifies.iterator();

                    while (iterator.hasNext()) {
                        AppNotifyEvent.AppNotify notify = iterator.next();
                        if (notify != null && "welink-redpacket".equals(notify.getNotifyModule())) {
                            // Ids go through String.valueOf so they match the String keys of the
                            // stored-message map used below.
                            notifyIds.add(String.valueOf(notify.getNotifyId()));
                        }
                    }

                    if (notifyIds.isEmpty()) {
                        return false;
                    } else {
                        // 已存在的消息按通知 id 索引
                        Map<String, InstantMessage> existing = InstantMessageDao.queryMessagesByIds(notifyIds);
                        RedPacketNotifyHandler handler = new RedPacketNotifyHandler();
                        Iterator<AppNotifyEvent.AppNotify> notifyIterator = notifies.iterator();

                        while (notifyIterator.hasNext()) {
                            AppNotifyEvent.AppNotify notify = notifyIterator.next();
                            // Notifications whose id already has a stored message are not handled
                            // again. Repeated ids within one ack are not filtered, so each copy is
                            // handled.
                            if (notify != null && "welink-redpacket".equals(notify.getNotifyModule())
                                    && !existing.containsKey(String.valueOf(notify.getNotifyId()))) {
                                handler.handle(notify, false);
                            }
                        }

                        return true;
                    }
                }
            }

            return false;
        }
    }
}
