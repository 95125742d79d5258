package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.model.hivoice.INlpResult;
import com.huawei.works.athena.model.hivoice.NlpResult;
import com.huawei.works.athena.model.hivoice.RequestBean;
import com.huawei.works.athena.model.standard.AthenaRecommendAnswer;
import com.huawei.works.athena.model.userinfo.UserInfo;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the NLP's understanding of one intent (see AthenaMainPresenter.handleNlpResult). The base answers with
 * the NLP's reply text (a WeCode card for intent "weCode", a voice reminder for "remind"), followed by the answer's
 * footer when it recommends answers; the task dispatcher opens pages and hands on tasks, the message dispatcher
 * shows answers on the assistant screen.
 */
public class NlpHandlerBase {
    protected final AthenaMainPresenter presenter;

    protected final TaskDispatcher taskDispatcher;

    protected final MessageDispatcher chatMessageDispatcher;

    public NlpHandlerBase(AthenaMainPresenter presenter) {
        this.presenter = presenter;
        this.taskDispatcher = new TaskDispatcher(presenter);
        this.chatMessageDispatcher = new MessageDispatcher(presenter);
    }

    public void handleResult(RequestBean request, INlpResult nlpResult) {
        AthenaMessage message = AthenaMessage.createFromAthena(nlpResult.getResponseText());
        message.request = request;
        message.nlpResponseInfo = nlpResult;
        if (nlpResult instanceof NlpResult) {
            NlpResult result = (NlpResult) nlpResult;
            message.type = "weCode".equals(result.getIntent()) ? AthenaMessage.TYPE_H5_WECODE
                : "remind".equals(result.getIntent()) ? AthenaMessage.TYPE_REMIND_VOICE : message.type;
            message.voiceUrl = result.getVoiceUrl();
        }
        chatMessageDispatcher.dispatch(message);
        JSONArray recommended = nlpResult instanceof NlpResult ? ((NlpResult) nlpResult).getRecommendAnswers() : null;
        if (recommended != null) {
            AnswerModel footer = new AnswerModel();
            footer.request = request;
            footer.setTips(((NlpResult) nlpResult).getTips(), ((NlpResult) nlpResult).getTips() != null);
            footer.setRecommendAnswers(Arrays.asList(new Gson().fromJson(recommended.toString(),
                AthenaRecommendAnswer.AthenaAnswer[].class)));
            footer.setShowFeedback(true);
            footer.setCorpus(Collections.singletonList(nlpResult.getOriginalText()));
            chatMessageDispatcher.dispatch(footer);
        }
    }

    /**
     * @return the persons with one entry per account
     */
    protected List<UserInfo> filterPersons(List<UserInfo> persons) {
        Map<String, UserInfo> byAccount = new LinkedHashMap<>();
        for (UserInfo person : persons) {
            byAccount.putIfAbsent(person.w3account, person);
        }
        return new ArrayList<>(byAccount.values());
    }

    /** Opens the pages and hands on the tasks of the answers. */
    public static class TaskDispatcher {
        private final AthenaMainPresenter presenter;

        TaskDispatcher(AthenaMainPresenter presenter) {
            this.presenter = presenter;
        }

        public String getString(int resId) {
            return AthenaModule.getInstance().getContext().getString(resId);
        }

        /** Opens the page of the address through the router. */
        public void requestCorpus2(String url) {
            openUrl(url);
        }

        public void openUrl(String url) {
            UrlRouter.openUrl(AthenaModule.getInstance().getContext(), url);
        }

        public void submit(Object task) {
            presenter.submitTask(task);
        }
    }

    /** Shows the answers on the assistant screen, on the main thread. */
    public static class MessageDispatcher {
        private final Handler main = new Handler(Looper.getMainLooper());

        private final AthenaMainPresenter presenter;

        MessageDispatcher(AthenaMainPresenter presenter) {
            this.presenter = presenter;
        }

        public void dispatch(AthenaMessage message) {
            main.post(() -> presenter.showDialogueItem2(message));
        }

        public void showLoading(int type, RequestBean request) {
            presenter.startLoading(type, request);
        }
    }
}
