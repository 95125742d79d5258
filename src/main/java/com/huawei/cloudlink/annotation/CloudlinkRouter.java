/*
 * Marks a declaration with one required string value.
 */
package com.huawei.cloudlink.annotation;


/**
 * RUNTIME retention keeps value readable through reflection while the app runs.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface CloudlinkRouter {
    String value();
}
