/*
 * Stand-in: the start-up entry of the core SDK, which is not part of this project and is not served; the app calls it
 * from W3App.initWeLinkSDK, and androidx.startup runs it in the app's other processes (the manifest's
 * InitializationProvider, read by W3App.loadLibs). It sets nothing up.
 */
package unnamed;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class CoreSdkInitializer implements Initializer<Void> {

    public static void init() {
    }

    @Override
    public Void create(Context context) {
        init();
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
