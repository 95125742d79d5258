package unnamed;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;

/**
 * The meeting modules' access to the engine's conference information and usage tracking.
 */
public class ConfBaseInfoManager {
    private static final ConfBaseInfoManager INSTANCE = new ConfBaseInfoManager();

    public static ConfBaseInfoManager getInstance() {
        return INSTANCE;
    }

    public void commitEvent(UtilSpecialParam param) {
        NativeSDK.getUtilApi().commitUtilSpecialEvent(param);
    }
}
