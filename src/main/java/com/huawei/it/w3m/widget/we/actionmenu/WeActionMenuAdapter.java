package com.huawei.it.w3m.widget.we.actionmenu;

public class WeActionMenuAdapter {
}
