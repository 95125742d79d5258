package com.huawei.welink.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch that tells each change of its state.
 */
public class SlidButton extends Switch {
    /**
     * Told the new state after each change.
     */
    public interface OnChangedListener {
        void onChanged(boolean checkState);
    }

    public SlidButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(boolean state) {
        setChecked(state);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        setOnCheckedChangeListener(listener == null ? null : (button, checked) -> listener.onChanged(checked));
    }
}
