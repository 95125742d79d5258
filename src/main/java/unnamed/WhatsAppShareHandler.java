package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.huawei.it.w3m.appmanager.model.ShareBundle;

/**
 * Shares to the WhatsApp program with a send Intent.
 */
public class WhatsAppShareHandler extends ShareHandler {
    public WhatsAppShareHandler(ShareBundle bundle, Bundle shareInfo) {
        super(bundle, shareInfo);
    }

    @Override
    public boolean share(Context context) {
        return sendToPackage(context);
    }
}
