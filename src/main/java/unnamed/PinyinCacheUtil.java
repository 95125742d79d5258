/*
 * Offers a static clearCache call whose body is empty, so calling it changes nothing.
 */
package unnamed;


public class PinyinCacheUtil {
    public static void clearCache() {
    }
}
