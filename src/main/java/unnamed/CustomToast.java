package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's short toast.
 */
public final class CustomToast {
    private CustomToast() {
    }

    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
