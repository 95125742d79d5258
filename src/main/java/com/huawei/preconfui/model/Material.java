package com.huawei.preconfui.model;

/**
 * A conference material.
 */
public class Material {
}
