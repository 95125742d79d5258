package unnamed;

import android.content.Context;

import com.ralrerel.hccommonui.R;

/**
 * Builds a LoadingDialog.
 */
public class LoadingDialogBuilder {
    private final Context context;
    private String message;
    private boolean cancelable;

    public LoadingDialogBuilder(Context context) {
        this.context = context;
        this.message = context.getString(R.string.hwmconf_loading);
    }

    public LoadingDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public LoadingDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public LoadingDialog build() {
        return new LoadingDialog(context, message, cancelable);
    }
}
