package com.huawei.conference.model.dotting;

import java.io.Serializable;

/**
 * Performance part of a trace record: the time it measured and where it was measured.
 */
public class DottingPerformanceData implements Serializable {
    private static final long serialVersionUID = 1L;

    private long loadTime;
    private String source;
    private String target;

    public DottingPerformanceData(long loadTime, String source, String target) {
        this.loadTime = loadTime;
        this.source = source;
        this.target = target;
    }

    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public String toString() {
        return "DottingPerformanceData{loadTime=" + loadTime + ", source='" + source + "', target='" + target + "'}";
    }
}
