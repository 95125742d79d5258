package unnamed;

import android.app.Application;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.mdm.MdmInitializer;
import com.huawei.welink.calendar.CalendarModule;

/**
 * The start's work in onCreate, done while auto login is held off: the device management is set up, the calendar module registers its methods.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void init(Application application) {
        LogTool.info("StartupHelper", "startup of " + application.getPackageName() + ", login saved: "
                + !CloudLoginManager.getInstance().getLoginData().getAll().isEmpty());
        MdmInitializer.init(application);
        CalendarModule.init();
    }
}
