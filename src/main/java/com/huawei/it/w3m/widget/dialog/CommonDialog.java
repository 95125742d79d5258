package com.huawei.it.w3m.widget.dialog;

public class CommonDialog {
    /**
     * The first button's action.
     */
    public interface FirstButtonListener {
        void onClick();
    }

    /**
     * The second button's action.
     */
    public interface SecondButtonListener {
        void onClick();
    }
}
