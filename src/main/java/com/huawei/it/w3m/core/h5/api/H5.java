package com.huawei.it.w3m.core.h5.api;

/**
 * The app's web (we-code) pages.
 */
public final class H5 {
    private static final H5 API = new H5();

    private H5() {
    }

    public static H5 api() {
        return API;
    }

    /**
     * @return the address of the we-code app's start page, h5://&lt;name&gt;/html/index.html
     */
    public String getWeCodeUriByName(String name) {
        return "h5://" + name + "/html/index.html";
    }
}
