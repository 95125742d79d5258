/*
 * One stored meeting record: a subject and an id. The two-argument constructor takes the subject
 * first, then the id.
 */
package com.huawei.hwmconf.sdk.dao.model;


public class ConfInfoDaoModel {
    private java.lang.String confSubject;
    private java.lang.String confId;
    public ConfInfoDaoModel() {
    }
    public ConfInfoDaoModel(java.lang.String p0, java.lang.String p1) {
        confSubject = p0;
        confId = p1;
    }
    public java.lang.String getConfId() {
        return confId;
    }
}
