package com.huawei.it.w3m.core.utility;

public class StorageUtils {
}
