package unnamed;

import android.app.Application;

import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.mdm.MdmInitializer;

/**
 * The start's work in onCreate, done while auto login is held off: the device management is set up.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void init(Application application) {
        LogTool.info("StartupHelper", "startup of " + application.getPackageName() + ", login saved: "
                + !CloudLoginManager.getInstance().getLoginData().getAll().isEmpty());
        MdmInitializer.init(application);
        ConfUI.init(application);
    }
}
