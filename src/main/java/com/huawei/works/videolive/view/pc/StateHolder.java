package com.huawei.works.videolive.view.pc;

import com.huawei.works.videolive.common.entity.LiveDetail;

/**
 * The viewer's choices on the live page: anonymous, whether comments are sent anonymously.
 */
public class StateHolder {
    public final LiveDetail detail;
    public boolean anonymous;

    public StateHolder(LiveDetail detail) {
        this.detail = detail;
    }
}
