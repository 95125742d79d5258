/*
 * Builds a vertical dialog in code around a password field and hands each button press to its
 * callback. getPassword reads whatever the field holds at the time it is called.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.preconfui.R;

/**
 * Asks for the guest password of a conference: a title, the password field and cancel and confirm buttons.
 */
public class GuestPwdDialog extends Dialog {
    private final EditText input;

    public GuestPwdDialog(Context context, String title, String hint, String pwd, ConfirmCallback cancelCallback,
        ConfirmCallback confirmCallback) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        input = new EditText(context);
        input.setId(R.id.preconfui_guest_pwd_input);
        input.setHint(hint);
        // The given password is only the starting text; the user may change it before confirming.
        input.setText(pwd);
        root.addView(input);
        root.addView(button(context.getString(R.string.preconfui_dialog_cancle_btn_str), cancelCallback, 0));
        root.addView(button(context.getString(R.string.preconfui_dialog_confirm_btn_str), confirmCallback, 1));
        setContentView(root);
    }

    private Button button(String text, ConfirmCallback callback, int which) {
        Button button = new Button(getContext());
        button.setText(text);
        // Cancel gets the negative button id and which 0, and confirm gets the positive id and
        // which 1, so callbacks can tell them apart either way.
        button.setId(which == 0 ? android.R.id.button2 : android.R.id.button1);
        // The click does not dismiss the dialog; the callback receives the dialog so it can close
        // it.
        button.setOnClickListener(v -> callback.onClick(this, button, which));
        return button;
    }

    public String getPassword() {
        return input.getText().toString();
    }
}
