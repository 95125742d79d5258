/*
 * Holds a team service's id and display name, both final and set once in the constructor.
 */
package com.huawei.works.store.repository.model;

/**
 * A service of a chat group's team services.
 */
public class GroupServiceInfo {
    private final String serviceId;
    private final String name;

    public GroupServiceInfo(String serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getName() {
        return name;
    }
}
