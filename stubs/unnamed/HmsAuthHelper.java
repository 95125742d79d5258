/*
 * Stand-in for the phone maker's account sign-in SDK, which cannot be had here: sign-in is not
 * available on this device, no sign-in page opens, and an activity result gives the authorization
 * code it carries under "authCode".
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class HmsAuthHelper {
    private static final HmsAuthHelper INSTANCE = new HmsAuthHelper();

    public static HmsAuthHelper getInstance() {
        return INSTANCE;
    }

    public boolean isHmsAuthAvailable(Context context) {
        return false;
    }

    public void startAuthActivity(Activity activity, int requestCode, boolean forceLogin) {
    }

    public String handleAuthResult(Intent data) {
        return data == null ? null : data.getStringExtra("authCode");
    }
}
