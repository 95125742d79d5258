package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * What a contacts page gives its base: its layout, its title bar, and the set-up of its content and data.
 */
public interface ContactViewDelegate {
    default int getLayoutId() {
        return 0;
    }

    default View getNavigationBar() {
        return null;
    }

    default void initContent(Bundle savedInstanceState) {
    }

    default void initData(Bundle savedInstanceState) {
    }
}
