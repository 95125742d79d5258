/*
 * The list of meeting records that ConfUserDaoImpl stores as JSON. Gson uses the field name
 * propConfInfoDaoModels as the JSON key, so renaming the field stops earlier saved lists from
 * loading.
 */
package com.huawei.hwmconf.sdk.dao.model;


public class ConfListDaoModel {
    private java.util.List<com.huawei.hwmconf.sdk.dao.model.ConfInfoDaoModel> propConfInfoDaoModels;
    public java.util.List<com.huawei.hwmconf.sdk.dao.model.ConfInfoDaoModel> getConfInfoDaoModels() {
        return propConfInfoDaoModels;
    }
    public void setConfInfoDaoModels(java.util.List<com.huawei.hwmconf.sdk.dao.model.ConfInfoDaoModel> p0) {
        propConfInfoDaoModels = p0;
    }
}
