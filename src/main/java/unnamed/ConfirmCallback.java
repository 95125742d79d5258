package unnamed;

import android.app.Dialog;
import android.widget.Button;

/**
 * A dialog button's action.
 */
public interface ConfirmCallback {
    void onClick(Dialog dialog, Button button, int which);
}
