package com.huawei.it.w3m.widget.tsnackbar;

/**
 * Kind of a message shown to the user.
 */
public enum Prompt {
    NORMAL,
    WARNING
}
