/*
 * Outcomes that a uportal request passes to onResult; URE_Timeout means no answer came.
 */
package com.huawei.im.esdk.uportal;

public enum UportalResponseResult {
    URE_ResponseSuccess, URE_ResponseFailed, URE_Timeout, URE_Unknown
}
