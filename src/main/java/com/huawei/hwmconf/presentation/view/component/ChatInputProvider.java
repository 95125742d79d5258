package com.huawei.hwmconf.presentation.view.component;


public class ChatInputProvider {
    public void dismiss() {
    }
    public boolean isShowing() {
        return false;
    }
}
