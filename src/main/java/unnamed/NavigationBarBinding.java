/*
 * Wraps an existing navigation bar as a ViewBinding whose root is that bar itself; it inflates
 * nothing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.widget.MPNavigationBar;

/**
 * Binding of a page's title bar.
 */
public class NavigationBarBinding implements ViewBinding {
    private final MPNavigationBar root;

    public NavigationBarBinding(MPNavigationBar root) {
        this.root = root;
    }

    @Override
    public MPNavigationBar getRoot() {
        return root;
    }
}
