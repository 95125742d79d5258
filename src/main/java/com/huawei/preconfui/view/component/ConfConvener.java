package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.huawei.preconfui.R;

/**
 * The convener page of a one-room conference: the convener and a button that removes him.
 */
public class ConfConvener extends ConfPage {
    public final TextView name;

    private ConvenerListener listener;

    /**
     * What the convener page asks of its presenter.
     */
    public interface ConvenerListener {
        void onClickConvener();

        void onRemoveConvener();
    }

    public ConfConvener(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = addRow(R.string.preconfui_convener, R.id.preconfui_convener_name, () -> listener.onClickConvener());
        addButton(R.string.preconfui_convener_remove, R.id.preconfui_convener_remove, () -> listener.onRemoveConvener());
    }

    public void setListener(ConvenerListener listener) {
        this.listener = listener;
    }
}
