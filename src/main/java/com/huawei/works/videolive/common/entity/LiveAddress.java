package com.huawei.works.videolive.common.entity;

/**
 * The play addresses of a live, by resolution, with the request's result code.
 */
public class LiveAddress {
    public long code;
    public String format;
    public String defaultResolution;
    public ListMap<String, String> channels;

    /**
     * @return the address of the default resolution, else the first one, or null
     */
    public String getUrl() {
        if (channels == null || channels.isEmpty()) {
            return null;
        }
        String url = channels.get(defaultResolution);
        return url != null ? url : channels.values().iterator().next();
    }
}
