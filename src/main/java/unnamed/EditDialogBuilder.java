/*
 * Builds a dialog in the constructor from a vertical layout holding a title, a text input, a list
 * of name entries and a row of buttons, and lets the setters change those views directly. Because
 * the dialog exists from the start, most setters work before or after show, and buttons are wired
 * as they are added. setNickNameList fills the names area with entries that write into the input
 * on a tap or remove themselves and report the name on a long tap. show applies the soft-input
 * flag and then shows the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;

import java.util.List;
import java.util.function.Consumer;

/**
 * A dialog with a title, one text input (android.R.id.edit) and a row of buttons; each button hands the dialog,
 * itself and its index to its listener. A list of earlier names can be offered under the input.
 */
public class EditDialogBuilder {
    private final Activity activity;

    private final Dialog dialog;

    private final TextView title;

    private final EditText input;

    private final LinearLayout names;

    private final LinearLayout buttons;

    /**
     * Read only in show, so it must be set before show to take effect.
     */
    private boolean showSoftInput;

    public EditDialogBuilder(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(activity);
        title.setId(android.R.id.title);
        layout.addView(title);
        input = new EditText(activity);
        // android.R.id.edit lets a button listener find the input through the dialog it receives.
        input.setId(android.R.id.edit);
        // Plain text by default; the password setters replace this type, while setInputMode adds
        // flags to it.
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        layout.addView(input);
        names = new LinearLayout(activity);
        names.setOrientation(LinearLayout.VERTICAL);
        layout.addView(names);
        buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(buttons);
        dialog.setContentView(layout);
    }

    public EditDialogBuilder setTitle(String text) {
        title.setText(text);
        return this;
    }

    public EditDialogBuilder setTitleColor(int colorResId) {
        title.setTextColor(activity.getColor(colorResId));
        return this;
    }

    public EditDialogBuilder setTitleGravity(int gravity) {
        title.setGravity(gravity);
        return this;
    }

    public EditDialogBuilder setTitleSize(int dimenResId) {
        // The dimension is read in pixels and set in pixel units, so no further scaling applies.
        title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(dimenResId));
        return this;
    }

    public EditDialogBuilder setHint(String hint) {
        input.setHint(hint);
        return this;
    }

    /**
     * Puts the cursor after the last character; this setter returns nothing, so it cannot be
     * chained.
     */
    public void setText(String text) {
        input.setText(text);
        input.setSelection(input.getText().length());
    }

    public EditDialogBuilder setMaxLength(int maxLength) {
        // Replaces any filters set earlier on the input.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public EditDialogBuilder setPasswordType() {
        // Replaces the input type with masked digits.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        return this;
    }

    public EditDialogBuilder setPasswordInput() {
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return this;
    }

    public EditDialogBuilder setInputMode(int inputMode) {
        // ORs the flags into the current type, so call it after a password setter to keep that
        // setter's type.
        input.setInputType(input.getInputType() | inputMode);
        return this;
    }

    public EditDialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public EditDialogBuilder setShowSoftInput(boolean showSoftInput) {
        this.showSoftInput = showSoftInput;
        return this;
    }

    public EditDialogBuilder addButton(String text, ButtonParams.OnDialogButtonClick listener) {
        // -1 for style and id means the default button style and no id.
        return addStyledButton(text, -1, -1, listener);
    }

    public EditDialogBuilder addStyledButton(String text, int styleResId, int id,
        ButtonParams.OnDialogButtonClick listener) {
        // Only a positive style resource is used, through the four-argument constructor; otherwise
        // the default button is made.
        Button button = styleResId > 0 ? new Button(activity, null, 0, styleResId) : new Button(activity);
        if (id != -1) {
            button.setId(id);
        }
        button.setText(text);
        // The index is the child count before adding, so the first button gets 0 and the second 1.
        int index = buttons.getChildCount();
        // The listener must not be null; a click does not dismiss the dialog unless the listener
        // does.
        button.setOnClickListener(v -> listener.onClick(dialog, button, index));
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    /**
     * Offers the names under the input: a tap fills the input, a long tap removes the name.
     */
    public EditDialogBuilder setNickNameList(List<String> nickNames, Consumer<String> onDelete) {
        // Clears earlier entries so repeated calls do not stack names.
        names.removeAllViews();
        for (String name : nickNames) {
            TextView item = new TextView(activity);
            item.setText(name);
            // Fills the input through setText, so the cursor lands at the end.
            item.setOnClickListener(v -> setText(name));
            item.setOnLongClickListener(v -> {
                // Removes the entry from the view, then hands the name to onDelete; returning true
                // consumes the long tap so the normal tap does not also fire.
                names.removeView(item);
                onDelete.accept(name);
                return true;
            });
            names.addView(item);
        }
        return this;
    }

    public void show() {
        // Asks for the keyboard to open with the dialog; skipped when the dialog has no window.
        if (showSoftInput && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
