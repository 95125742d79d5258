package com.huawei.hwmsdk;


public class SelfConstantInfo {
    public int getUserId() {
        return 0;
    }
}
