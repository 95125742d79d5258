package com.huawei.cloudservice.mediasdk;

/**
 * 定义sdk的属性信息
 *
 */
public final class BuildConfig {
    /**
     * RELEASE、DEBUG
     */
    public static final String BUILD_TYPE = "release";

    /**
     * RELEASE 或 DEBUG
     */
    public static final boolean DEBUG = false;

    public static final String GRS_ENV = "online";

    /**
     * MediaSdk
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.cloudservice.mediasdk";

    /**
     * 内部版本信息
     */
    public static final int VERSION_CODE = -1;

    /**
     * 外部标识版本
     */
    public static final String VERSION_NAME = "";

    /**
     * SDK版本号,格式为 1.0.0.124
     */
    public static final String MODULE_VERSION = "1.2.1.335";

    /**
     * 版本构建时间信息
     */
    public static final String BUILD_TIME = "2023-08-17 19:27:07";

    /**
     * flavorcfg
     */
    public static final String flavorcfg = "online";
}
