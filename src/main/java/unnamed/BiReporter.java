package unnamed;

import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediaserviceui.conference.bean.PushAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the meeting's report and push service, which is not part of this build: reports are logged, and
 * the accounts a push went to are kept.
 */
public final class BiReporter {
    private static final BiReporter INSTANCE = new BiReporter();

    private final List<PushAccount> pushed = new ArrayList<>();

    public static BiReporter getInstance() {
        return INSTANCE;
    }

    public void report(int type, String value, int result) {
        Logger.i("BiReporter", "report %d %s %d", type, value, result);
    }

    public synchronized void sendPush(List<PushAccount> accounts, String type, boolean withSound) {
        Logger.i("BiReporter", "push %s to %d accounts", type, accounts.size());
        pushed.addAll(accounts);
    }

    public synchronized List<PushAccount> getPushed() {
        return new ArrayList<>(pushed);
    }
}
