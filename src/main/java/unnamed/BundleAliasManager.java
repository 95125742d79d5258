package unnamed;

/**
 * The app's modules (bundles) known by their alias.
 */
public final class BundleAliasManager {
    private static final BundleAliasManager INSTANCE = new BundleAliasManager();

    private BundleAliasManager() {
    }

    public static BundleAliasManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether a module of the app goes by this alias
     */
    public boolean isContainBundleAlias2(String alias) {
        return alias != null && AccountManager.getInstance().isBundleInstalled(alias);
    }

    /**
     * @return whether the alias names this module and the app has it
     */
    public boolean isContainBundleAliasWith(String alias, String bundle) {
        return alias != null && alias.equals(bundle) && isContainBundleAlias2(alias);
    }
}
