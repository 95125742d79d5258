package unnamed;

import android.app.Application;

import com.huawei.conference.ConferenceModule;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.mdm.MdmInitializer;
import com.huawei.welink.calendar.CalendarModule;

/**
 * The start's work in onCreate, done while auto login is held off: the device management and the meeting module are
 * set up, the calendar module registers its methods.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void init(Application application) {
        LogTool.info("StartupHelper", "startup of " + application.getPackageName() + ", login saved: "
                + !CloudLoginManager.getInstance().getLoginData().getAll().isEmpty());
        NetworkChangeReceiver.registerNetworkCallback(application);
        MdmInitializer.init(application);
        ConferenceModule.init(application);
        ConfUI.init(application);
        CalendarModule.init();
    }
}
