/*
 * Builds pages as one vertical column of views made in code: each add method creates a row, value
 * line, switch, text field or button, gives it the passed string and id, appends it below the
 * previous view and returns it to the subclass. Switch callbacks pass through a shared quiet flag,
 * so setCheckedQuietly can move a switch without its listener hearing it.
 */
package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Base of the booking screen's pages: a vertical list of rows that the page builds from its texts.
 */
public class ConfPage extends LinearLayout {
    /**
     * True only while setCheckedQuietly runs; addSwitch's wrapper drops the change callback while
     * it is set.
     */
    private boolean quiet;

    public ConfPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    protected TextView addRow(int textId, int id, Runnable onClick) {
        TextView row = new TextView(getContext());
        row.setText(textId);
        row.setId(id);
        // Padding values here are raw pixels.
        row.setPadding(24, 24, 24, 24);
        // A null onClick leaves the row without a click listener, so it only shows text.
        if (onClick != null) {
            row.setOnClickListener(v -> onClick.run());
        }
        addView(row);
        return row;
    }

    protected TextView addValue(int id) {
        TextView value = new TextView(getContext());
        value.setId(id);
        // Left padding 48 against the rows' 24 indents the value under its row, and the missing
        // top padding keeps the two close.
        value.setPadding(48, 0, 24, 24);
        addView(value);
        return value;
    }

    protected Switch addSwitch(int textId, int id, CompoundButton.OnCheckedChangeListener listener) {
        Switch view = new Switch(getContext());
        view.setText(textId);
        view.setId(id);
        // The wrapper lets setCheckedQuietly suppress callbacks without removing and re-adding the
        // listener.
        view.setOnCheckedChangeListener((button, checked) -> {
            if (!quiet) {
                listener.onCheckedChanged(button, checked);
            }
        });
        addView(view);
        return view;
    }

    protected EditText addEdit(int hintId, int id) {
        EditText edit = new EditText(getContext());
        edit.setHint(hintId);
        edit.setId(id);
        addView(edit);
        return edit;
    }

    protected Button addButton(int textId, int id, Runnable onClick) {
        Button button = new Button(getContext());
        button.setText(textId);
        button.setId(id);
        button.setOnClickListener(v -> onClick.run());
        addView(button);
        return button;
    }

    /**
     * Sets a switch of this page as the presenter has it, without telling the presenter.
     */
    public void setCheckedQuietly(CompoundButton view, boolean checked) {
        // setChecked runs the change listener inside the call, so raising the flag just around it
        // silences this change alone; a state that does not change fires nothing anyway.
        quiet = true;
        view.setChecked(checked);
        quiet = false;
    }
}
