package unnamed;

/**
 * Remembers which module (bundle) the user is in, e.g. "welink.calendar".
 */
public final class BundleTracker {
    private static final BundleTracker INSTANCE = new BundleTracker();
    private volatile String currentBundle;

    private BundleTracker() {
    }

    public static BundleTracker getInstance() {
        return INSTANCE;
    }

    public void setCurrentBundle(String bundle) {
        currentBundle = bundle;
    }

    public String getCurrentBundle() {
        return currentBundle;
    }
}
