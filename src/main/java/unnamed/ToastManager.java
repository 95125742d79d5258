/*
 * Each get returns a fresh setup that the chained setters fill and show turns into one platform
 * toast. Gravity is applied only when zero or more, and a missing context falls back to
 * AppContext.get().
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.huawei.preconfui.utils.AppContext;

/**
 * The pre-meeting module's toasts: set up, then show.
 */
public final class ToastManager {
    private Context context;

    private String text;

    /**
     * -1 marks the gravity as unset, so the platform's default position stays.
     */
    private int gravity = -1;

    private int duration;

    private int type;

    private boolean clickable;

    private Runnable callback;

    private ToastManager() {
    }

    /**
     * @return a new toast to set up
     */
    public static ToastManager get() {
        return new ToastManager();
    }

    public ToastManager with(Context context) {
        this.context = context;
        return this;
    }

    public ToastManager setText(String text) {
        this.text = text;
        return this;
    }

    public ToastManager setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ToastManager setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * @param type how long the toast stays, in milliseconds; 2000 and more shows it long
     */
    public ToastManager setType(int type) {
        this.type = type;
        return this;
    }

    public ToastManager setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public ToastManager setCallback(Runnable callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        Toast toast = Toast.makeText(context == null ? AppContext.get() : context, text,
            duration > 0 || type >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (gravity >= 0) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
        // The callback runs once, right after the toast is shown, and only when clickable is true;
        // it does not wait for a tap.
        if (clickable && callback != null) {
            callback.run();
        }
    }
}
