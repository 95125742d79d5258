/*
 * Call information model with no fields or methods of its own.
 */
package com.huawei.hwmconf.presentation.model;


public class CallInfoModel {
}
