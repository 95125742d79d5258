package com.huawei.hwmconf.sdk.dao.model;


public class ConfInfoDaoModel {
    public ConfInfoDaoModel() {
    }
    public ConfInfoDaoModel(java.lang.String p0, java.lang.String p1) {
    }
    public java.lang.String getConfId() {
        return null;
    }
}
