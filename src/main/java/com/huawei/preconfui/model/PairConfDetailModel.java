package com.huawei.preconfui.model;

/**
 * A conference reached by pairing with a room terminal.
 */
public class PairConfDetailModel {
}
