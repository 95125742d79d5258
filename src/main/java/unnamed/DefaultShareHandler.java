package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.preconfui.service.UrlRouter;

/**
 * Shares to a module of the app: opens the module's share page with the title and link.
 */
public class DefaultShareHandler extends ShareHandler {
    public DefaultShareHandler(ShareBundle bundle, Bundle shareInfo) {
        super(bundle, shareInfo);
    }

    @Override
    public boolean share(Context context) {
        UrlRouter.openUrl(context, "ui://" + bundle.j() + "/share?title=" + Uri.encode(getTitle())
                + "&url=" + Uri.encode(getUrl()));
        return true;
    }
}
