package com.huawei.welink.calendar.data.bd;

import java.io.Serializable;

/**
 * A travel entry of a schedule: the page it opens and its names.
 */
public class TravelBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String url;
    public String nameCn;
    public String nameEn;
    public String titleZh;
    public String titleEn;
}
