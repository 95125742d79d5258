/*
 * Keeps one process-wide SelectorConfig in a singleton. It starts as a new default SelectorConfig
 * until setConfig replaces it, and getConfig and getSelectorConfig return the same object.
 */
package com.huawei.works.contact.ui.controller;

import unnamed.SelectorConfig;

/**
 * The configuration of the running selection.
 */
public final class SelectorConfigManager {
    private static final SelectorConfigManager INSTANCE = new SelectorConfigManager();

    private SelectorConfig config = new SelectorConfig();

    private SelectorConfigManager() {
    }

    public static SelectorConfigManager getInstance() {
        return INSTANCE;
    }

    public SelectorConfig getConfig() {
        return config;
    }

    public SelectorConfig getSelectorConfig() {
        return config;
    }

    public void setConfig(SelectorConfig config) {
        this.config = config;
    }
}
