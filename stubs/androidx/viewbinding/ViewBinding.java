/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime is not served): the interface that the
 * hand-written ...Binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
