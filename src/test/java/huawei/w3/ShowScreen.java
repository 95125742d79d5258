/*
 * Renders one screen from the running app as a Robolectric test. It sets up the home activity and,
 * if a route property is given, opens that route. While each newly started page finishes itself at
 * once, it follows the intent that page started. It then idles the main looper, prints the final
 * activity's class name and every visible non-empty text in depth-first order, and draws the decor
 * view into a PNG.
 */
package huawei.w3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.preconfui.service.UrlRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the app, shows the home screen or, given -Droute=URL, opens that route from
 * it; prints the screen's visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        Activity screen = Robolectric.setupActivity(HomeActivity.class);
        // An absent property defaults to an empty string, which means "stay on the home screen".
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            UrlRouter.openUrl(screen, route);
            Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
            // a route page that only hands on (and closes) is followed to the page it opens
            while (next != null) {
                // The intent is resolved through the package manager to a class name and loaded;
                // asSubclass throws if the class is not an Activity.
                Class<? extends Activity> page = Class.forName(
                        next.resolveActivity(screen.getPackageManager()).getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(page, next).setup().get();
                // Only a page that is finishing is followed. A page that stays open ends the loop
                // even if it started another activity.
                next = screen.isFinishing() ? shadowOf(screen.getApplication()).getNextStartedActivity() : null;
            }
        }
        // Runs pending main-thread work so that posted view updates are in place before the texts
        // are read and the screen is drawn.
        ShadowLooper.idleMainLooper();
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getName());
        printTexts(root);
        // createBitmap rejects a zero width or height, so a view that has not been laid out still
        // gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so writing fails if no target directory
        // exists there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree; otherwise the view's
     * own text is printed before its children's (pre-order).
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
