/*
 * Collects a context and message through chained setters and shows a short toast only when a
 * context was set; with none, show does nothing.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds and shows a toast.
 */
public class ToastBuilder {
    private Context context;
    private String message;

    public static ToastBuilder create() {
        return new ToastBuilder();
    }

    public ToastBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public ToastBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public void show() {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the builder unchanged so calls can chain; toasts here are always short.
     */
    public unnamed.ToastBuilder setDuration(int p0) {
        return this;
    }
    public unnamed.ToastBuilder setGravity(int p0) {
        return this;
    }
    private static unnamed.ToastBuilder singleCreate;
    public ToastBuilder setText(String text) {
        return setMessage(text);
    }
    /**
     * Builds a fresh builder on the context from Utils.getResContext; nothing is shown when that
     * context is null.
     */
    public static void showToast(String text, int duration, int gravity) {
        create().setContext(com.huawei.hwmconf.sdk.util.Utils.getResContext()).setMessage(text).show();
    }
}
