package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.huawei.it.w3m.widget.tsnackbar.Prompt;

/**
 * The app's short messages.
 */
public final class CustomToast {
    private CustomToast() {
    }

    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeToast(Context context, CharSequence text, Prompt prompt) {
        return Toast.makeText(context, text, prompt == Prompt.WARNING ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static Toast makePrompt(Context context, CharSequence text, Prompt prompt) {
        return makeToast(context, text, prompt);
    }
}
