package com.huawei.hwmfoundation.utils.network;

/**
 * Kinds of network connection.
 */
public enum NetworkType {
    NETWORK_NO,
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN
}
