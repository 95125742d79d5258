package unnamed;

import android.content.Intent;

import com.huawei.hivoice.cloud.sdkimpl.HiVoiceClient;
import com.huawei.works.athena.model.hivoice.NlpRequestParams;
import com.huawei.works.athena.model.hivoice.RequestBean;
import com.huawei.works.athena.util.AthenaLogger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Runs the dialogue of the assistant screen: its id, and the text understanding requests that go to the
 * speech service through the screen's session (a "TextRecognizer" event whose answer reaches the screen).
 */
public class AthenaMainPresenter {
    private final HiVoiceClient client;

    private final String dialogueId = UUID.randomUUID().toString();

    private RequestBean loadingRequest;

    public AthenaMainPresenter(HiVoiceClient client) {
        this.client = client;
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
