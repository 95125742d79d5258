/*
 * Holds a service's id, its name and whether reporting is allowed for it; the constructor sets all
 * three, and the class only reads them back afterwards since it has no setters.
 */
package com.huawei.cloudservice.mediasdk.common.entry;

public class ServiceInfo {
    private String serviceId;

    private String serviceName;

    private boolean allowBiReport;

    public ServiceInfo(String serviceId, String serviceName, boolean allowBiReport) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.allowBiReport = allowBiReport;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isAllowBiReport() {
        return allowBiReport;
    }
}
