package com.huawei.preconfui.model;

/**
 * A conference reached by pairing with a room terminal: the pairing code that the terminal showed.
 */
public class PairConfDetailModel {
    private final String pairCode;

    public PairConfDetailModel(String pairCode) {
        this.pairCode = pairCode;
    }

    public String getPairCode() {
        return pairCode;
    }
}
