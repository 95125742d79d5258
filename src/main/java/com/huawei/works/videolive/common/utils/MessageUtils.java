package com.huawei.works.videolive.common.utils;

import com.huawei.works.videolive.common.entity.MessageBean;

public final class MessageUtils {
    private MessageUtils() {
    }

    /**
     * The text a comment shows: its content with line breaks made spaces, trimmed.
     */
    public static void formatContent(MessageBean message) {
        String content = message.getContent() == null ? "" : message.getContent();
        message.setShowContent(content.replaceAll("\\s*[\\r\\n]+\\s*", " ").trim());
    }
}
