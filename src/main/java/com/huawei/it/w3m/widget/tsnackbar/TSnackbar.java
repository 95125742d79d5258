package com.huawei.it.w3m.widget.tsnackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A short message at the bottom of the page; a warning shows in red.
 */
public final class TSnackbar {
    private final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static TSnackbar make(View anchor, String message, Prompt prompt) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_SHORT);
        if (prompt == Prompt.WARNING) {
            snackbar.getView().setBackgroundColor(0xFFF36F64);
        }
        return new TSnackbar(snackbar);
    }

    /**
     * @param duration in ms, or Snackbar's LENGTH_* (-2 indefinite, -1 short, 0 long)
     */
    public TSnackbar setDuration(int duration) {
        snackbar.setDuration(duration);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
