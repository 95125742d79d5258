package unnamed;

import com.huawei.it.w3m.core.module.entity.LegoCombo;

/**
 * 租户配置信息提供者
 */
public interface TenantConfigProvider {

    /**
     * 当前模块是否存在租户配置
     */
    boolean hasModule(String moduleId);

    /**
     * 租户模块页签是否存在配置
     */
    boolean hasModuleTab(String moduleId, String activityId);

    /**
     * 获取租户配置信息
     */
    LegoCombo.Module getModule(String moduleId);

}
