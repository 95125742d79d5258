/*
 * Stand-in: androidx.databinding's DataBindingUtil (not served). Inflates a layout and hands its view to the
 * binder that the app registered for that layout (the part that data binding generates into an app).
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;

public final class DataBindingUtil {
    private static final SparseArray<Function<View, ? extends ViewDataBinding>> BINDERS = new SparseArray<>();

    private DataBindingUtil() {
    }

    public static synchronized void addBinder(int layoutId, Function<View, ? extends ViewDataBinding> binder) {
        BINDERS.put(layoutId, binder);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
        boolean attachToParent) {
        Function<View, ? extends ViewDataBinding> binder;
        synchronized (DataBindingUtil.class) {
            binder = BINDERS.get(layoutId);
        }
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return binder == null ? null : (T) binder.apply(root);
    }
}
