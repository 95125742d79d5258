package com.huawei.works.publicaccount.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * One message of a public account: its type ({@code text}, {@code image}, {@code news},
 * {@code file}, {@code video}, {@code audio}, {@code videoPlay}, {@code audioPlay},
 * {@code functionApp}, {@code functionCard}, {@code NOTICE}, {@code recall}) and the fields that
 * type uses.
 */
public class PubsubMessageEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** the node id of the notification-centre account */
    public static final String NOTIFICATION_CENTER_NODE = "notificationCenter";

    public String msgId;
    public String pubsubId;
    public String msgType;
    public String msgSender;
    public String text;
    public String picUrl;
    public String mediaUrl;
    public String length;
    public String docId;
    public String fileName;
    public String suffixName;
    public String fileSize;
    public String serverData;
    public String sendState;
    public String loadState;
    public String wecodeId;
    public String isWelcomeMsg;
    public boolean isHistory;
    public int image_width;
    public int image_height;
    public String serviceImageWidth;
    public String serviceImageHeight;
    public String moduleIcon;
    public String moduleNameEN;
    public String moduleNameZH;
    /** the send time in milliseconds */
    public String createTime;
    public List<News> newsList;

    /**
     * @return the send time in milliseconds, 0 when it is missing or not a number
     */
    public long getCreateTimeByJson() {
        try {
            return TextUtils.isEmpty(createTime) ? 0 : Long.parseLong(createTime);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isNotificationCenterPubsubNode() {
        return NOTIFICATION_CENTER_NODE.equals(pubsubId);
    }

    /**
     * One article of a news message.
     */
    public static class News implements Serializable {
        private static final long serialVersionUID = 1L;

        public String newsId;
        public String newsTitle;
        public String description;
        public String newsPicUrl;
        public String href;

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getDescription() {
            return description;
        }
    }
}
