package com.huawei.it.w3m.widget.we;

public class WeEmptyView {
}
