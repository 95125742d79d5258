/*
 * Declares no members; it is a plain class, not an annotation.
 */
package com.huawei.hwmfoundation.hook.annotation;


public class TimeConsume {
}
