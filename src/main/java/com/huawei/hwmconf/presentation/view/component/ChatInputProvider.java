package com.huawei.hwmconf.presentation.view.component;


public class ChatInputProvider {
    private boolean showing;
    public ChatInputProvider(android.app.Activity activity, android.view.View rootView) {
    }
    /** Opens the chat input with the given text. */
    public void start(String text, boolean isPrivate) {
        showing = true;
    }
    public void dismiss() {
        showing = false;
    }
    public boolean isShowing() {
        return showing;
    }
}
