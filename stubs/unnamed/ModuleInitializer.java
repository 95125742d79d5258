/*
 * Stand-in: the start-up entry of an SDK that is not part of this project and is not served; the app calls it
 * from W3App.initWeLinkSDK, and it sets nothing up.
 */
package unnamed;

public final class ModuleInitializer {
    private ModuleInitializer() {
    }

    public static void init() {
    }
}
