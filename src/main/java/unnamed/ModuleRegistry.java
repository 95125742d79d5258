package unnamed;

import android.graphics.drawable.Drawable;

import com.huawei.it.w3m.core.module.entity.LegoCombo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The modules that the cloud configuration registered, by module id.
 */
public final class ModuleRegistry implements TenantConfigProvider {
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final Map<String, LegoCombo.Module> modules = new ConcurrentHashMap<>();

    private final TenantResourcesManager tenantResources = new TenantResourcesManager();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public void register(LegoCombo.Module module) {
        modules.put(module.getId(), module);
    }

    @Override
    public LegoCombo.Module getModule(String moduleId) {
        return moduleId == null ? null : modules.get(moduleId);
    }

    /**
     * @return the module's custom tab icon (normal and selected), from the tenant's downloaded icons, or null when it
     * has none
     */
    public Drawable getDrawable(String moduleId) {
        return tenantResources.getCustomTabIcon(getModule(moduleId));
    }

    /**
     * Keeps the cloud's module configuration of the tenant and downloads the tab icons it names.
     */
    public void registerAll(String tenantId, LegoCombo bundle) {
        for (LegoCombo.Module module : bundle.getModule()) {
            register(module);
        }
        tenantResources.downloadCustomTabs(tenantId, bundle);
    }

    @Override
    public boolean hasModule(String moduleId) {
        return getModule(moduleId) != null;
    }

    @Override
    public boolean hasModuleTab(String moduleId, String activityId) {
        LegoCombo.Module module = getModule(moduleId);
        return module != null && !module.isHidden();
    }
}
