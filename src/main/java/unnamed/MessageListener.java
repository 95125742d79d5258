package unnamed;

import com.huawei.works.videolive.common.entity.AttachmentBean;
import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.LiveAddress;
import com.huawei.works.videolive.common.entity.LiveNotice;
import com.huawei.works.videolive.common.entity.MessageBean2;

/**
 * What the live message session reports to the live page.
 */
public interface MessageListener {
    void onInitDone();

    void onLiveStart(Channel channel);

    void onLiveAddress(LiveAddress address);

    void onLiveStatusChanged(boolean live);

    /**
     * @param bean the comment received, or null for the user's own comment that the server took
     * @param self whether it is the user's own comment
     */
    void onCommentPosted(MessageBean2 bean, boolean self);

    void onNotice(LiveNotice notice);

    void setCommentSwitch(boolean open);

    void setAudienceCount(int count);

    void showTip(String tip);

    void onConnectError();

    void setDocVisible(boolean visible);

    void onDocLoaded(boolean open, String title, String backgroundUrl, AttachmentBean doc);

    void onDocAttachment(AttachmentBean doc);
}
