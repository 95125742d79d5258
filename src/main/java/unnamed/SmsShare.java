/*
 * Provides the SMS entry of a share popup: the resource getters supply its fixed icon, item id and
 * label, setContent stores the text to share, and handleShareAction opens the system message
 * composer prefilled with that text. setContent has to run before handleShareAction for the body
 * to hold any text. Each method defers to RedirectProxy when it reports a registered replacement.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.conference.LogUI;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.conference.R;

public class SmsShare implements PopupShareItem {

    /**
     * Text placed in the SMS body; null until setContent is called.
     */
    private String shareContent;

    public SmsShare() {
        if (RedirectProxy.redirect("SmsShare()", new Object[0], this, RedirectController.com_huawei_conference_applicationdi_sharemodel_SmsShare$PatchRedirect).isSupport) {
            return;
        }
        LogUI.info("SmsShare", "SmsShare()");
    }

    public void setContent(String content) {
        if (RedirectProxy.redirect("setContent(java.lang.String)", new Object[]{content}, this, RedirectController.com_huawei_conference_applicationdi_sharemodel_SmsShare$PatchRedirect).isSupport) {
            return;
        }
        this.shareContent = content;
    }

    @Override
    public int getPopupWinIconRes() {
        RedirectProxy.Result result = RedirectProxy.redirect("getPopupWinIconRes()", new Object[0], this, RedirectController.com_huawei_conference_applicationdi_sharemodel_SmsShare$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        return R.drawable.conference_comui_share_to_msg;
    }

    @Override
    public int getPopupWinItemId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getPopupWinItemId()", new Object[0], this, RedirectController.com_huawei_conference_applicationdi_sharemodel_SmsShare$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        return R.id.hwmconf_common_sms_invite;
    }

    @Override
    public int getPopupWinItemNameRes() {
        RedirectProxy.Result result = RedirectProxy.redirect("getPopupWinItemNameRes()", new Object[0], this, RedirectController.com_huawei_conference_applicationdi_sharemodel_SmsShare$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        return R.string.hwmconf_share_cloudlink_invite_sms;
    }

    @Override
    public void handleShareAction(Context context) {
        if (RedirectProxy.redirect("handleShareAction(android.content.Context)", new Object[]{context}, this, RedirectController.com_huawei_conference_applicationdi_sharemodel_SmsShare$PatchRedirect).isSupport) {
            return;
        }
        try {
            // smsto: with no recipient opens the composer with only the body filled;
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // Activity.
            Uri parse = Uri.parse("smsto:");
            Intent intent = new Intent("android.intent.action.SENDTO", parse);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("sms_body", this.shareContent);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUI.info("SmsShare", "send sms" + e.toString());
        }
    }
}
