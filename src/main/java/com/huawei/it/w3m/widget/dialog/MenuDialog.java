package com.huawei.it.w3m.widget.dialog;

public class MenuDialog {
}
