package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.huawei.it.w3m.appmanager.model.ShareBundle;

/**
 * Shares to the Facebook program with a send Intent.
 */
public class FacebookShareHandler extends ShareHandler {
    public FacebookShareHandler(ShareBundle bundle, Bundle shareInfo) {
        super(bundle, shareInfo);
    }

    @Override
    public boolean share(Context context) {
        return sendToPackage(context);
    }
}
