package unnamed;

/**
 * A module's cache that the app's cache settings can size and clear.
 */
public interface CacheAction {
    boolean clearCache();

    CacheInfo getCacheInfo();
}
