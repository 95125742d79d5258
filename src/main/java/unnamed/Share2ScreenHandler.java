package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.preconfui.service.UrlRouter;

/**
 * Shares the link to a screen: opens the app's share-to-screen page with it.
 */
public class Share2ScreenHandler extends ShareHandler {
    public Share2ScreenHandler(ShareBundle bundle, Bundle shareInfo) {
        super(bundle, shareInfo);
    }

    @Override
    public boolean share(Context context) {
        UrlRouter.openUrl(context, "ui://welink.share2screen/home?url=" + Uri.encode(getUrl()));
        return true;
    }
}
