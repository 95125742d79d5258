/*
 * Holds the current module id in one shared instance; the field is volatile, so a change made on
 * one thread is seen by the others.
 */
package unnamed;

/**
 * The module whose screen the user is in.
 */
public final class ModuleContext {
    private static final ModuleContext INSTANCE = new ModuleContext();

    private volatile String currentModule;

    private ModuleContext() {
    }

    public static ModuleContext getInstance() {
        return INSTANCE;
    }

    public String getCurrentModule() {
        return currentModule;
    }

    public void setCurrentModule(String currentModule) {
        this.currentModule = currentModule;
    }
}
