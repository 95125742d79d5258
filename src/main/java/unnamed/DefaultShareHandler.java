package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.preconfui.service.UrlRouter;

/**
 * Shares to a module of the app: the IM's forward page and the mail writing page (title as subject, link as body)
 * take the title and link; any other module's share page is opened with them.
 */
public class DefaultShareHandler extends ShareHandler {
    public DefaultShareHandler(ShareBundle bundle, Bundle shareInfo) {
        super(bundle, shareInfo);
    }

    @Override
    public boolean share(Context context) {
        if ("welink.im".equals(bundle.getPackageName())) {
            UrlRouter.openUrl(context, "ui://welink.im/forward?digest=" + Uri.encode(getText()));
        } else if ("welink.mail".equals(bundle.getPackageName())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("ui://welink.mail/writeMail"))
                    .setPackage(context.getPackageName()).putExtra("subject", getTitle()).putExtra("body", getUrl()));
        } else {
            UrlRouter.openUrl(context, "ui://" + bundle.getPackageName() + "/share?title=" + Uri.encode(getTitle())
                    + "&url=" + Uri.encode(getUrl()));
        }
        return true;
    }
}
