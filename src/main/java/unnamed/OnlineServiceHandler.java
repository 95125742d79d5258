/*
 * Handles a voice NLP result for an online-help intent. It shows a reply bubble through the
 * inherited presenter and, in meeting mode, builds a help URL from the spoken text plus
 * MeetingService room details and passes it to the inherited taskDispatcher. A static block fills
 * the shared baseUrl once, when the class loads, and parseUri2 appends query parameters to it.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.athena.R;
import com.huawei.works.athena.model.hivoice.INlpResult;
import com.huawei.works.athena.model.hivoice.RequestBean;
import com.huawei.works.athena.model.meeting.MeetingService;
import com.huawei.works.athena.util.AthenaLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OnlineServiceHandler extends NlpHandlerBase{

    /**
     * Shared by all instances. It is assigned only by initBaseUrl, which the static block calls.
     */
    private static String baseUrl;
    static {
        // initBaseUrl runs only when the redirect does not report isSupport.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_works_athena_presenter_meeting_OnlineServiceHandler$PatchRedirect).isSupport) {
            initBaseUrl();
        }
    }
    public OnlineServiceHandler(AthenaMainPresenter presenter) {
        super(presenter);
        if (RedirectProxy.redirect("OnlineServiceHandler(com.huawei.works.athena.presenter.AthenaMainPresenter)", new Object[]{presenter}, this, RedirectController.com_huawei_works_athena_presenter_meeting_OnlineServiceHandler$PatchRedirect).isSupport) {
            return;
        }
    }

    private String parseUri2(String originalText) {
        RedirectProxy.Result result = RedirectProxy.redirect("parseUri(java.lang.String)", new Object[]{originalText}, this, RedirectController.com_huawei_works_athena_presenter_meeting_OnlineServiceHandler$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // The three MeetingService values are read before encoding. Null or empty values become
        // empty parameters rather than being skipped.
        String mac = MeetingService.getInstance().getMac();
        String roomId = MeetingService.getInstance().getRoomid();
        String roomName = MeetingService.getInstance().getRoomName();
        try {
            StringBuilder params = new StringBuilder();
            params.append("&question=");
            // Each value is URL-encoded as UTF-8, so a question of "a b" is appended as
            // "&question=a+b".
            params.append(TextUtils.isEmpty(originalText) ? "" : URLEncoder.encode(originalText, "utf-8"));
            params.append("&eoui=");
            params.append(TextUtils.isEmpty(mac) ? "" : URLEncoder.encode(mac, "utf-8"));
            params.append("&oui=");
            params.append(TextUtils.isEmpty(roomId) ? "" : URLEncoder.encode(roomId, "utf-8"));
            params.append("&on=");
            params.append(TextUtils.isEmpty(roomName) ? "" : URLEncoder.encode(roomName, "utf-8"));

            // baseUrl already carries a query, so every parameter starts with '&'. For example,
            // empty device data gives baseUrl + "&question=...&eoui=&oui=&on=".
            return baseUrl + params.toString();
        } catch (UnsupportedEncodingException e) {
            AthenaLogger.error("OnlineServiceHandler", e.getMessage());
        }
        // Reached only after the encoding exception is logged; the URL then has none of the
        // parameters.
        return baseUrl;
    }

    private static void initBaseUrl() {
        baseUrl = UrlConfig.getBaseUrl() + "?sourceURL=h5%3A%2F%2Fihelp999900003%2Fhtml%2Findex.html";
    }

    @Override
    public void handleResult(RequestBean request, INlpResult nlpResult) {
        if (RedirectProxy.redirect("handleResult(com.huawei.works.athena.model.hivoice.RequestBean,com.huawei.works.athena.model.hivoice.INlpResult)", new Object[]{request, nlpResult}, this, RedirectController.com_huawei_works_athena_presenter_meeting_OnlineServiceHandler$PatchRedirect).isSupport) {
            return;
        }
        // A single bubble carries both the request and the NLP result. Only its content differs
        // between the three outcomes below.
        AthenaMessage bubbleMessage = AthenaMessage.createFromAthena("");
        bubbleMessage.request = request;
        bubbleMessage.nlpResponseInfo = nlpResult;
        // First outcome: with no event payload, the NLP response text is shown and no URL is
        // built.
        if (nlpResult.isNlpEventsPayloadNull()) {
            bubbleMessage.content = nlpResult.getResponseText();
            presenter.showDialogueItem2(bubbleMessage);
            return;
        }

        // Second outcome: outside meeting mode, only the not-in-meeting tip is shown.
        if (!MeetingService.getInstance().isMeetingMode()) {
            bubbleMessage.content = com.huawei.works.athena.util.MeetingTips.getNotMeetingModeTip();
            presenter.showDialogueItem2(bubbleMessage);
            return;
        }

        // Third outcome: the opening tip is shown before the URL request starts, so the user sees
        // it even if the request is slow.
        bubbleMessage.content = taskDispatcher.getString(R.string.athena_tips_intent_open);
        presenter.showDialogueItem2(bubbleMessage);
        // 跳转在线协助
        String url = parseUri2(nlpResult.getOriginalText());
        taskDispatcher.requestCorpus2(url);
    }

    // =============================插件化增加逻辑==================
    @CallSuper()
    public void hotfixCallSuper__handleResult(RequestBean request, INlpResult nlpResult) {
        // Runs the base-class handleResult directly, skipping the logic in this override.
        super.handleResult(request, nlpResult);
    }
}
