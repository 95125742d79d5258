package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.it.w3m.core.weixin.WXManager;

/**
 * Shares to WeChat through the WeChat SDK: a link as a web page, else the text, to the chat scene.
 */
public class WeChatShareHandler extends ShareHandler {
    private static final int SCENE_SESSION = 0;

    public WeChatShareHandler(ShareBundle bundle, Bundle shareInfo) {
        super(bundle, shareInfo);
    }

    @Override
    public boolean share(Context context) {
        if (!TextUtils.isEmpty(getUrl())) {
            return WXManager.getInstance().shareWebPage(getUrl(), getTitle(), shareInfo.getString("desc"), null,
                    SCENE_SESSION);
        }
        return WXManager.getInstance().shareText(getText(), SCENE_SESSION);
    }
}
