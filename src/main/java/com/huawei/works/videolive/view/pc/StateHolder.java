package com.huawei.works.videolive.view.pc;

import com.huawei.works.videolive.common.entity.LiveDetail;

/**
 * The viewer's choices on the live page: s, whether comments are sent anonymously.
 */
public class StateHolder {
    public final LiveDetail detail;
    public boolean s;

    public StateHolder(LiveDetail detail) {
        this.detail = detail;
    }
}
