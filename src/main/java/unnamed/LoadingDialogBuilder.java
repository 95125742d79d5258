/*
 * Keeps the screen's context and makes a new LoadingDialog over it on each build call.
 */
package unnamed;

import android.content.Context;

/**
 * Builds a LoadingDialog for a screen.
 */
public class LoadingDialogBuilder {
    private final Context context;

    public LoadingDialogBuilder(Context context) {
        this.context = context;
    }

    public LoadingDialog build() {
        return new LoadingDialog(context);
    }
}
