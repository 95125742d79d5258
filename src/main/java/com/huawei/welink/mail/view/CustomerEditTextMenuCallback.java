package com.huawei.welink.mail.view;

public class CustomerEditTextMenuCallback {
}
