/*
 * Holds one installed store app's package name, Chinese name, alias and local version code, set
 * once in the constructor and read back through getters only.
 */
package com.huawei.works.store.repository.model;

/**
 * An app of the store installed for the user.
 */
public class AppInfo {
    private String packageName;
    private String appCnName;
    private String aliasName;
    /**
     * The installed version code is kept as text, so comparing two versions needs parsing first.
     */
    private String versionCodeLocal;

    public AppInfo(String packageName, String appCnName, String aliasName, String versionCodeLocal) {
        this.packageName = packageName;
        this.appCnName = appCnName;
        this.aliasName = aliasName;
        this.versionCodeLocal = versionCodeLocal;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppCnName() {
        return appCnName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getVersionCodeLocal() {
        return versionCodeLocal;
    }
}
