package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.huawei.it.w3m.core.module.entity.LegoCombo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The modules that the cloud configuration registered, by module id.
 */
public final class ModuleRegistry {
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final Map<String, LegoCombo.Module> modules = new ConcurrentHashMap<>();

    private ModuleRegistry() {
    }

    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public void register(LegoCombo.Module module) {
        modules.put(module.getModuleId(), module);
    }

    public LegoCombo.Module getModule(String moduleId) {
        return moduleId == null ? null : modules.get(moduleId);
    }

    /**
     * @return the module's custom tab icon, loaded from its file, or null when it has none
     */
    public Drawable getDrawable(String moduleId) {
        LegoCombo.Module module = getModule(moduleId);
        if (module == null || TextUtils.isEmpty(module.getCustomIconPath())) {
            return null;
        }
        return Drawable.createFromPath(module.getCustomIconPath());
    }
}
