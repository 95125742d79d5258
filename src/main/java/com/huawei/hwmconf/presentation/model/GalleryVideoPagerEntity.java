package com.huawei.hwmconf.presentation.model;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the meeting's video pager: its number and the participants shown on it, in their order.
 */
public class GalleryVideoPagerEntity {
    private final int pageNo;

    private final List<ConfUserInfo> users;

    public GalleryVideoPagerEntity(int pageNo, List<ConfUserInfo> users) {
        this.pageNo = pageNo;
        this.users = new ArrayList<>(users);
    }

    public int getPageNo() {
        return pageNo;
    }

    public List<ConfUserInfo> getUsers() {
        return users;
    }
}
