/*
 * Assembles a dialog's view in code: a vertical root holds title, message, hint and tips text
 * views, all hidden until given text, above a row of buttons. The setters change those views
 * directly and return the builder for chaining, and addButton records its callback in a list that
 * follows the buttons' order. build wraps the root in a new Dialog and wires each button's click
 * to its callback, or to dismiss when the callback is null. build should run once per builder,
 * since the root view can have only one parent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the pre-meeting dialogs: a title, a message, a hint, tips and a row of buttons, each of which runs its
 * callback with the dialog, itself and its index.
 */
public class DialogBuilder {
    private final Context context;

    private final LinearLayout root;

    private final TextView title;

    private final TextView message;

    private final TextView hint;

    private final TextView tips;

    private final LinearLayout buttons;

    /**
     * Holds one entry per button, in the order added; build pairs them by index, so buttons must
     * be added only through addButton.
     */
    private final List<ConfirmCallback> callbacks = new ArrayList<>();

    /**
     * Defaults to true, so back presses and outside taps close the dialog unless
     * setCancelable(false) is called before build.
     */
    private boolean cancelable = true;

    /**
     * Adds the views in display order: title, message, hint, tips, then the button row. The
     * message gets android.R.id.message so code holding the dialog can find it.
     */
    public DialogBuilder(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = addText();
        message = addText();
        message.setId(android.R.id.message);
        hint = addText();
        tips = addText();
        buttons = new LinearLayout(context);
        root.addView(buttons);
    }

    /**
     * Creates a text view hidden by default and appends it to the root, so the order of calls in
     * the constructor sets the order on screen.
     */
    private TextView addText() {
        TextView view = new TextView(context);
        view.setVisibility(TextView.GONE);
        root.addView(view);
        return view;
    }

    /**
     * Hides the view when the text is null or empty, so setting "" hides a line that was shown
     * before.
     */
    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? TextView.GONE : TextView.VISIBLE);
    }

    public DialogBuilder setTitle(CharSequence text) {
        show(title, text);
        return this;
    }

    /**
     * Size in scaled pixels, so it follows the user's font scale.
     */
    public DialogBuilder setTitleSize(int sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it against the builder's
     * context.
     */
    public DialogBuilder setTitleColor(int colorRes) {
        title.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    /**
     * Adds the given pixels between lines and keeps the multiplier at 1.
     */
    public DialogBuilder setTitleLineSpacing(int extra) {
        title.setLineSpacing(extra, 1f);
        return this;
    }

    public DialogBuilder setPadding(int left, int top, int right, int bottom) {
        root.setPadding(left, top, right, bottom);
        return this;
    }

    public DialogBuilder setMessage(CharSequence text) {
        show(message, text);
        return this;
    }

    public DialogBuilder setMessageSize(int sp) {
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public DialogBuilder setMessageLineSpacing(int extra) {
        message.setLineSpacing(extra, 1f);
        return this;
    }

    public DialogBuilder setMessageGravity(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    public DialogBuilder setHint(CharSequence text) {
        show(hint, text);
        return this;
    }

    public DialogBuilder setHintColor(int colorRes) {
        hint.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public DialogBuilder setHintSize(int sp) {
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public DialogBuilder setTips(CharSequence text) {
        show(tips, text);
        return this;
    }

    /**
     * Sets the whole padding of the tips view, so any left, right or bottom padding is reset to 0.
     */
    public DialogBuilder setTipsTopMargin(int margin) {
        tips.setPadding(0, margin, 0, 0);
        return this;
    }

    public DialogBuilder setTipsGravity(int gravity) {
        tips.setGravity(gravity);
        return this;
    }

    /**
     * Read only in build, so it must be set before build.
     */
    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder addButton(CharSequence text, ConfirmCallback callback) {
        Button button = new Button(context);
        button.setText(text);
        // Width 0 with weight 1 splits the row evenly, so two buttons each take half.
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        callbacks.add(callback);
        return this;
    }

    public Dialog build() {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        // i is copied into which because the lambda needs an effectively final value; the first
        // button added gets 0.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            ConfirmCallback callback = callbacks.get(i);
            int which = i;
            button.setOnClickListener(v -> {
                // A callback must dismiss the dialog itself if it should close; only a null
                // callback closes it here.
                if (callback != null) {
                    callback.onClick(dialog, button, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }
}
