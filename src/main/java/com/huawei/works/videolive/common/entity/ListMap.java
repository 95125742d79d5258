package com.huawei.works.videolive.common.entity;

import java.util.LinkedHashMap;

/**
 * A map that keeps the order its entries were put in.
 */
public class ListMap<K, V> extends LinkedHashMap<K, V> {
}
