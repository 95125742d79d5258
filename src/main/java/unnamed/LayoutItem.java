/*
 * Describes an item that supplies its layout resource id and can reset itself.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

public interface LayoutItem<M, B extends ViewBinding> {

    @LayoutRes
    public int getLayoutId();

    public void reset();
}
