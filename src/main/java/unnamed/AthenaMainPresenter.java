package unnamed;

import android.content.Intent;

import com.huawei.hivoice.cloud.sdkimpl.HiVoiceClient;
import com.huawei.works.athena.model.hivoice.NlpRequestParams;
import com.huawei.works.athena.model.hivoice.NlpResult;
import com.huawei.works.athena.model.hivoice.RequestBean;
import com.huawei.works.athena.util.AthenaLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;
import java.util.function.Consumer;

/**
 * Runs the dialogue of the assistant screen: its id, and the text understanding requests that go to the
 * speech service through the screen's session (a "TextRecognizer" event whose answer reaches the screen). The NLP's
 * understanding of an answer goes to the handler of its intent, whose messages the screen shows.
 */
public class AthenaMainPresenter {
    private final HiVoiceClient client;

    private final String dialogueId = UUID.randomUUID().toString();

    private RequestBean loadingRequest;

    private Consumer<AthenaMessage> dialogueView;

    private Object task;

    public AthenaMainPresenter(HiVoiceClient client) {
        this.client = client;
    }

    public AthenaMainPresenter(HiVoiceClient client, Consumer<AthenaMessage> dialogueView) {
        this.client = client;
        this.dialogueView = dialogueView;
    }

    /**
     * Hands the understanding to the handler of its intent ("onlineService", "salesActivity"; others show the reply).
     */
    public void handleNlpResult(RequestBean request, NlpResult nlpResult) {
        NlpHandlerBase handler;
        switch (nlpResult.getIntent()) {
            case "onlineService":
                handler = new OnlineServiceHandler(this);
                break;
            case "salesActivity":
                handler = new SalesActivityHandler(this);
                break;
            default:
                handler = new NlpHandlerBase(this);
        }
        handler.handleResult(request, nlpResult);
    }

    public void showDialogueItem2(AthenaMessage message) {
        loadingRequest = null;
        if (dialogueView != null) {
            dialogueView.accept(message);
        }
    }

    /**
     * Keeps the task an answer started (e.g. the customer contacts of the person found) as the dialogue's task.
     */
    public void submitTask(Object task) {
        this.task = task;
    }

    public String getDialogueId() {
        return dialogueId;
    }

    /**
     * Marks the request as waiting for its answer.
     */
    public void startLoading(int type, RequestBean request) {
        AthenaLogger.d("AthenaMainPresenter", "loading " + type);
        loadingRequest = request;
    }

    public void startNlpRecognize(RequestBean request, NlpRequestParams params) {
        try {
            JSONObject payload = params.toJson();
            payload.put("dialogId", request != null ? request.getDialogId() : dialogueId);
            String body = new RequestMessage("Recognize", "TextRecognizer", payload).toJson().toString();
            client.sendEvent(new Intent().putExtra("requestEvent", "TextRecognizer").putExtra("requestBody", body));
        } catch (JSONException e) {
            AthenaLogger.w("AthenaMainPresenter", "startNlpRecognize " + e.getMessage());
        }
    }
}
