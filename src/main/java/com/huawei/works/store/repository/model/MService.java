/*
 * Holds a banner service's display name and the URL it opens, both final and fixed at
 * construction.
 */
package com.huawei.works.store.repository.model;

/**
 * A service shown on the store's banner.
 */
public class MService {
    private final String serviceName;
    private final String accessUrl;

    public MService(String serviceName, String accessUrl) {
        this.serviceName = serviceName;
        this.accessUrl = accessUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getAccessUrl() {
        return accessUrl;
    }
}
