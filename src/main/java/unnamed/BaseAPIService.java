/*
 * Caches whether the device is on the intranet: isIntranet asks CoreApi once per instance, keeps
 * the answer in two fields and returns it on later calls. Both the constructor and isIntranet
 * first consult RedirectProxy and skip their own logic when its result reports isSupport.
 */
package unnamed;

import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

/**
 * description  基类，提供内网判断等公有方法
 *
 */
public class BaseAPIService {
    /**
     * Set once the first lookup has finished, whether it succeeded or failed; until then
     * intranetCached holds no answer.
     */
    private boolean intranetChecked;
    private boolean intranetCached;

    public BaseAPIService() {
        // 热修复补丁已接管时直接返回
        if (RedirectProxy.redirect("BaseAPIService()", new Object[0], this,
                RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_BaseAPIService$PatchRedirect).isSupport) {
            return;
        }
        intranetChecked = false;
        intranetCached = false;
    }

    /**
     * 判断是否为内网，结果只查询一次并缓存，查询失败时视为非内网
     *
     */
    protected boolean isIntranet() {
        RedirectProxy.Result result = RedirectProxy.redirect("isIntranet()", new Object[0], this,
                RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_BaseAPIService$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        if (intranetChecked) {
            return intranetCached;
        }

        try {
            intranetCached = CoreApi.getInstance().isIntranet();
            AppLogger.getInstance().i("BaseAPIService", "isIntranet: " + intranetCached);
        } catch (Throwable t) {
            // A failed lookup is stored as false and still marks the check done, so later calls
            // return false without querying CoreApi again.
            intranetCached = false;
            AppLogger.getInstance().i("BaseAPIService", "isIntranet: " + t);
        }
        intranetChecked = true;
        return intranetCached;
    }
}
