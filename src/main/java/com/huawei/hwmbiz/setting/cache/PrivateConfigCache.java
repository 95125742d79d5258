/*
 * An empty class with no members, so it holds no state.
 */
package com.huawei.hwmbiz.setting.cache;


public class PrivateConfigCache {
}
