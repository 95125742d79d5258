package com.huawei.it.w3m.core.eventbus;

/**
 * Posted on the app's bus when the user changes the font size.
 */
public class FontSizeEvent {
}
