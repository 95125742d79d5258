package unnamed;

import android.util.LruCache;

/**
 * A cache of at most maxSize entries that drops the least recently used first.
 */
public class LruCache2<K, V> extends LruCache<K, V> {
    public LruCache2(int maxSize) {
        super(maxSize);
    }
}
