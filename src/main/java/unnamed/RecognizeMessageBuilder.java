/*
 * Builds the JSON body of a speech "Recognize" request from string extras on an Intent plus the
 * audio settings, wrapped through RequestMessage. Any JSONException is logged and null is returned
 * instead.
 */
package unnamed;

import android.content.Intent;

import com.huawei.hivoice.cloud.utils.HiVoiceLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云侧识别消息构造
 *
 */

public class RecognizeMessageBuilder {

    /**
     * Assigned in the static block at the end of the class.
     */
    private static final String logTag;

    /**
     * 接入请求的参数列表， 包括 "type", "token"
     */
    private static JSONObject buildInitiator(Intent intent){

        // Produces {"type": ..., "payload": {"token": ...}}; after a JSONException the partly
        // filled object is still returned.
        JSONObject initiator = new JSONObject();
        JSONObject payload = new JSONObject();

        try {
            //type
            String type = intent.getStringExtra("type");
            initiator.put("type", type);
            //token
            String token = intent.getStringExtra("token");
            payload.put("token", token);
            initiator.put("payload", payload);
        } catch (JSONException e) {
            HiVoiceLog.warn(logTag, "createInitiator JSONException");
        }

        return initiator;
    }


    public static JSONObject buildRecognizeRequest(Intent intent, AudioConfig audioConfig) {
        JSONObject root = new JSONObject();
        try {
            //put isASROnly
            String isASROnlyStr = intent.getStringExtra("isASROnly");
            // The match is case-sensitive: only exactly "true" or "false" adds the key, so "TRUE"
            // or a missing extra leaves it out.
            if ("true".equals(isASROnlyStr)) {
                root.put("isASROnly", true);
            } else if ("false".equals(isASROnlyStr)) {
                root.put("isASROnly", false);
            }
            //put recognizeMode
            String recognizeMode = intent.getStringExtra("recognizeMode");
            if (recognizeMode == null) {
                // A missing mode defaults to ASR_NLP, while an empty string is kept as given.
                recognizeMode = "ASR_NLP";
            }
            root.put("recognizeMode", recognizeMode);

            //put audioFormat
            Object audioFormat = AudioFormats.toAudioFormat(audioConfig);
            root.put("audioFormat", audioFormat);

            //put VocalPrintId
            String vocalPrintId = intent.getStringExtra("vocalprintId");
            // org.json's put with a null value removes the key, so a missing extra leaves
            // vocalprintId, and likewise Profile below, out of the body.
            root.put("vocalprintId", vocalPrintId);

            //put initiator
            JSONObject initiator = buildInitiator(intent);
            root.put("initiator", initiator);

            //put Profile
            String profile = intent.getStringExtra("Profile");
            root.put("Profile", profile);

            RequestMessage message = new RequestMessage("Recognize", "SpeechRecognizer", root);
            return message.toJson();
        } catch (JSONException e) {
            HiVoiceLog.warn(logTag, "JSONException");
        }

        return null;
    }

    static {
        logTag = "rr";
    }
}
