package com.huawei.it.w3m.widget.tsnackbar;

public class TSnackbar {
}
