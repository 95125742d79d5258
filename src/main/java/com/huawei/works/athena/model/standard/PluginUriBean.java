package com.huawei.works.athena.model.standard;

/**
 * A plugin link in an answer: its name, the route it calls and whether the call runs off the main thread.
 */
public class PluginUriBean {
    public String name;

    public String url;

    public boolean useThread;
}
