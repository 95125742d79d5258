package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ralrerel.hccommonui.R;

/**
 * The "loading" dialog of the meeting screens.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context);
        setContentView(R.layout.hwmconf_dialog_loading);
        ((TextView) findViewById(R.id.hwmconf_loading_text)).setText(message);
        setCancelable(cancelable);
    }
}
