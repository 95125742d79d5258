/*
 * Schedules one repeating mail receive for an account's mailboxes on a single daemon thread, with
 * the interval read from the provider's setting, and cancels it on request. addPeriodicSync and
 * removePeriodicSync are synchronized around the shared task field.
 */
package unnamed;

import com.huawei.works.mail.common.base.MailProvider;
import com.huawei.works.mail.common.db.DbAccount;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Receives the mail of an account's folders every SYNC_INTERVAL minutes (15 when unset).
 */
public class PeriodicSyncManager {
    private static final PeriodicSyncManager INSTANCE = new PeriodicSyncManager();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "mail-periodic-sync");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> task;

    public static PeriodicSyncManager getInstance() {
        return INSTANCE;
    }

    public static boolean canPeriodicSync(DbAccount account) {
        MailProvider provider = ImapMailOp.getInstance().getProvider();
        return account != null && provider != null && !provider.isStopPeriodicSync();
    }

    public synchronized void addPeriodicSync(DbAccount account) {
        // While a schedule exists, later calls do nothing, even for another account, until
        // removePeriodicSync clears it.
        if (task != null) {
            return;
        }
        MailProvider provider = ImapMailOp.getInstance().getProvider();
        String interval = provider.getSetting(account, MailProvider.SettingKey.SYNC_INTERVAL);
        long minutes = interval == null ? 15 : Long.parseLong(interval);
        // With a fixed delay, the first run waits the full interval and each later run starts that
        // long after the previous one ends; "30" gives a run at 30 minutes, then 30 minutes after
        // each finishes. The mailbox list is fetched again on every run.
        task = executor.scheduleWithFixedDelay(() -> ImapMailOp.getInstance()
                .receiveMail(account, provider.getMailboxes(account), false), minutes, minutes, TimeUnit.MINUTES);
    }


    public synchronized void removePeriodicSync() {
        if (task != null) {
            // false lets a receive that is already running finish rather than interrupting it.
            task.cancel(false);
            task = null;
        }
    }
}
