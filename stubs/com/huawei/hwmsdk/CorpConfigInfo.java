package com.huawei.hwmsdk;


public class CorpConfigInfo {
    public int getMessageDisplayTime() {
        return 0;
    }
}
