package com.huawei.works.store.repository.model;

/**
 * A category of the store, shown under its title.
 */
public class Snap {
    private final String titleText;

    public Snap(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleText() {
        return titleText;
    }
}
