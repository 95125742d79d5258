/*
 * Answers a natural-language request for a contact's sales activity records by searching for the
 * named person and passing a matching person on as a task. handleResult builds the reply message
 * and search parameters, request moves the search onto TaskExecutor, searchContacts checks the
 * network and calls the people-search API, and parsePersons validates the start time and either
 * submits an ActivityIntentBean for a single match or asks the user to pick one. Each reply is
 * sent through the inherited chatMessageDispatcher. Each method first asks RedirectProxy.redirect
 * whether a replacement is registered and, when it reports isSupport, skips its own body.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.R;
import com.huawei.works.athena.model.api.ApiFactory;
import com.huawei.works.athena.model.hivoice.INlpResult;
import com.huawei.works.athena.model.hivoice.RequestBean;
import com.huawei.works.athena.model.userinfo.UserInfo;
import com.huawei.works.athena.model.userinfo.UserInfoBean;
import com.huawei.works.athena.util.AthenaStringUtil;
import com.huawei.works.athena.util.DateUtil;
import com.huawei.works.athena.util.NetworkUtil;
import com.huawei.works.athena.util.PersonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesActivityHandler extends NlpHandlerBase {

    public SalesActivityHandler(AthenaMainPresenter athenaMainPresenter) {
        super(athenaMainPresenter);
        if (RedirectProxy.redirect("ISalesActivityHandler(com.huawei.works.athena.presenter.AthenaMainPresenter)", new Object[]{athenaMainPresenter}, this, RedirectController.com_huawei_works_athena_presenter_isales_ISalesActivityHandler$PatchRedirect).isSupport) {
        }
    }

    /**
     * Lets callers run the superclass handleResult directly, bypassing this class's override.
     */
    @CallSuper
    public void hotfixCallSuper__handleResult(RequestBean requestBean, INlpResult iNlpResult) {
        super.handleResult(requestBean, iNlpResult);
    }

    /**
     * Called only from the task that request hands to TaskExecutor. Each failure (no network, a
     * response that does not parse or is unsuccessful, or missing data) writes an explanation into
     * the message and dispatches it, ending the flow.
     */
    private void searchContacts(AthenaMessage athenaMessage, Map<String, String> map, INlpResult iNlpResult) {
        if (RedirectProxy.redirect("lambda$request$0(com.huawei.works.athena.view.viewmodel.ChatMessageBean,java.util.Map,com.huawei.works.athena.model.hivoice.INlpResult)", new Object[]{athenaMessage, map, iNlpResult}, this, RedirectController.com_huawei_works_athena_presenter_isales_ISalesActivityHandler$PatchRedirect).isSupport) {
            return;
        }
        if (!NetworkUtil.isNetworkConnected()) {
            athenaMessage.content = AthenaModule.getInstance().getContext().getString(R.string.athena_greeting_tip_net_disconnect);
            chatMessageDispatcher.dispatch(athenaMessage);
            return;
        }
        UserInfoBean userInfoBean = AthenaStringUtil.parseObject(ApiFactory.getInstance().getSearchPeople(map), UserInfoBean.class);
        if (userInfoBean == null || !userInfoBean.isSuccess() || userInfoBean.data == null) {
            athenaMessage.content = PersonUtil.getSearchFailedText();
            chatMessageDispatcher.dispatch(athenaMessage);
            return;
        }
        parsePersons(athenaMessage, iNlpResult, PersonUtil.toUserInfoList(userInfoBean.data.userInfo));
    }

    private void parsePersons(AthenaMessage athenaMessage, INlpResult iNlpResult, List<UserInfo> list) {
        if (RedirectProxy.redirect("parsePersons(com.huawei.works.athena.view.viewmodel.ChatMessageBean,com.huawei.works.athena.model.hivoice.INlpResult,java.util.List)", new Object[]{athenaMessage, iNlpResult, list}, this, RedirectController.com_huawei_works_athena_presenter_isales_ISalesActivityHandler$PatchRedirect).isSupport) {
            return;
        }
        // No candidates: reply that no contact was found, before any time check is made.
        if (list == null || list.isEmpty()) {
            athenaMessage.content = AthenaModule.getInstance().getContext().getString(R.string.athena_find_contacts_null);
            chatMessageDispatcher.dispatch(athenaMessage);
            return;
        }
        String slotTime = iNlpResult.getSlotTime("start");
        String slotTime2 = iNlpResult.getSlotTime("end");
        // An invalid start time ends the exchange: the NLP result is marked finished and attached
        // to the reply.
        if (!isValidTime(slotTime, slotTime2)) {
            athenaMessage.content = AthenaModule.getInstance().getContext().getString(R.string.athena_isales_activity_time_error);
            iNlpResult.setFinish(true);
            athenaMessage.nlpResponseInfo = iNlpResult;
            chatMessageDispatcher.dispatch(athenaMessage);
            return;
        }
        // Set before branching so every remaining reply, including the pick-one prompt, carries
        // the full candidate list.
        athenaMessage.persons = list;
        // A single match is announced first and then submitted as an activity task built from the
        // NLP result and that person.
        if (list.size() == 1) {
            UserInfo userInfo = list.get(0);
            athenaMessage.content = userInfo.formatString(athenaMessage);
            ActivityIntentBean activityIntentBean = new ActivityIntentBean(iNlpResult, userInfo);
            chatMessageDispatcher.dispatch(athenaMessage);
            taskDispatcher.submit(activityIntentBean);
            return;
        }
        // When filterPersons narrows several matches to exactly one, the same announce-then-submit
        // path runs for that person.
        List<UserInfo> filterPersons = filterPersons(list);
        if (filterPersons != null && filterPersons.size() == 1) {
            UserInfo userInfo2 = filterPersons.get(0);
            athenaMessage.content = userInfo2.formatString(athenaMessage);
            chatMessageDispatcher.dispatch(athenaMessage);
            ActivityIntentBean activityIntentBean2 = new ActivityIntentBean(iNlpResult, userInfo2);
            taskDispatcher.submit(activityIntentBean2);
            return;
        }
        // Still ambiguous: message type 66 with a prompt asking which numbered contact's customer
        // contact information is wanted.
        athenaMessage.type = 66;
        athenaMessage.content = "你要找第几个联系人的客户接触信息？";
        chatMessageDispatcher.dispatch(athenaMessage);
    }

    private void request(AthenaMessage athenaMessage, INlpResult iNlpResult, Map<String, String> map) {
        if (RedirectProxy.redirect("request(com.huawei.works.athena.view.viewmodel.ChatMessageBean,com.huawei.works.athena.model.hivoice.INlpResult,java.util.Map)", new Object[]{athenaMessage, iNlpResult, map}, this, RedirectController.com_huawei_works_athena_presenter_isales_ISalesActivityHandler$PatchRedirect).isSupport) {
            return;
        }
        // The search runs as a task on TaskExecutor; the lambda captures the message, map and NLP
        // result for searchContacts.
        TaskExecutor.getInstance().execute(() -> searchContacts(athenaMessage, map, iNlpResult));
    }

    @Override
    public void handleResult(RequestBean requestBean, INlpResult iNlpResult) {
        if (RedirectProxy.redirect("handleResult(com.huawei.works.athena.model.hivoice.RequestBean,com.huawei.works.athena.model.hivoice.INlpResult)", new Object[]{requestBean, iNlpResult}, this, RedirectController.com_huawei_works_athena_presenter_isales_ISalesActivityHandler$PatchRedirect).isSupport) {
            return;
        }
        AthenaMessage createFromAthena = AthenaMessage.createFromAthena("");
        createFromAthena.request = requestBean;
        createFromAthena.nlpResponseInfo = iNlpResult;
        // With no event payload the NLP response text is shown as is and nothing is searched.
        if (iNlpResult.isNlpEventsPayloadNull()) {
            createFromAthena.content = iNlpResult.getResponseText();
            chatMessageDispatcher.dispatch(createFromAthena);
            return;
        }
        String userName = iNlpResult.getUserName();
        // A search needs both a slot and a non-empty user name; otherwise the reply is an
        // intent-check tip followed by opening a fixed h5 page.
        if (iNlpResult.hasNlpSlot() && !TextUtils.isEmpty(userName)) {
            String origPronounce = iNlpResult.getOrigPronounce();
            // The loading indicator is shown before the search is started.
            chatMessageDispatcher.showLoading(0, requestBean);
            // Search parameters: text is the user name, py the original pronunciation only when
            // one is present, and isExactMatch is taken from the request.
            Map<String, String> hashMap = new HashMap<>(16);
            hashMap.put("text", userName);
            if (!TextUtils.isEmpty(origPronounce)) {
                hashMap.put("py", origPronounce);
            }
            hashMap.put("isExactMatch", requestBean.isExactMatch());
            request(createFromAthena, iNlpResult, hashMap);
        } else {
            createFromAthena.content = AthenaModule.getInstance().getContext().getString(R.string.athena_tips_intent_check);
            chatMessageDispatcher.dispatch(createFromAthena);
            taskDispatcher.openUrl("h5://welink.isalesmyproject/html/frameapp/index.html?shownavbar=0&mainpath=welinkmyproject&mainTab=Feeds");
        }
    }

    /**
     * Checks the start slot against a date pattern picked by its length; a null or empty start
     * counts as valid. Example: a 7-character start is parsed as yyyy-MM, a 4-character one as
     * yyyy, and any other length, such as 10, as yyyy-MM-dd. A registered redirect result is
     * unboxed and returned instead.
     */
    public boolean isValidTime(String start, String end) {
        RedirectProxy.Result result = RedirectProxy.redirect("judgeValidTime2(java.lang.String,java.lang.String)", new Object[]{start, end}, this, RedirectController.com_huawei_works_athena_presenter_isales_ISalesActivityHandler$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        } else if (TextUtils.isEmpty(start)) {
            return true;
        } else {
            // the date pattern is chosen by the length of the start time
            int length = start.length();
            if (length == 7) {
                return DateUtil.isValidDate(start, "yyyy-MM");
            }
            if (length == 4) {
                return DateUtil.isValidDate(start, "yyyy");
            }
            return DateUtil.isValidDate(start, "yyyy-MM-dd");
        }
    }
}
