package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's screens: the one in front is the context that routing opens pages from.
 */
public final class LifecycleHelper {
    private static Activity topActivity;

    private static Activity resumedActivity;

    private LifecycleHelper() {
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = activity;
                resumedActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity == activity) {
                    topActivity = null;
                }
            }
        });
    }

    /**
     * @return the screen in front, or null when none is
     */
    public static Activity getTopActivity() {
        return topActivity;
    }

    /**
     * @return the screen in front while it is resumed, else null
     */
    public static Activity getResumedActivity() {
        return resumedActivity;
    }
}
