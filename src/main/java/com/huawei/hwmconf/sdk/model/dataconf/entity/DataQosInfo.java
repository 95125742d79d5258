/*
 * A data QoS type that declares no fields or methods.
 */
package com.huawei.hwmconf.sdk.model.dataconf.entity;


public class DataQosInfo {
}
