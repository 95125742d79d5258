package com.huawei.hwmconf.sdk.dao.model;


public class ConfListDaoModel {
    public java.util.List<com.huawei.hwmconf.sdk.dao.model.ConfInfoDaoModel> getConfInfoDaoModels() {
        return null;
    }
    public void setConfInfoDaoModels(java.util.List<com.huawei.hwmconf.sdk.dao.model.ConfInfoDaoModel> p0) {
    }
}
