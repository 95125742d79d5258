/*
 * Sends recorded audio, its token, language and format to the assistant server's
 * recording-recognition endpoint. It turns the reply's sentence list into a RasrResponse and joins
 * the sentence texts into one string. The caller gets a success JSON string with the trace id and
 * that text, or the poster's failure string when no answer comes back or building the JSON throws.
 */
package unnamed;

import com.huawei.works.athena.asr.cloudbu.bean.RasrResponse;
import com.huawei.works.athena.util.ResponseBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns recorded speech (Base64 audio) into text through the assistant server's recognition of recordings.
 */
public class VoiceToTextService {
    public String convert(String audioData, String dropToken, String lang, String audioFormat) {
        try {
            JSONObject request = new JSONObject().put("data", audioData).put("token", dropToken).put("lang", lang)
                .put("format", audioFormat);
            JSONObject answer = AthenaServicePoster.post("/athena/v1/asr/rasr", request);
            if (answer == null) {
                return AthenaServicePoster.failed();
            }
            RasrResponse response = parse(answer);
            StringBuilder text = new StringBuilder();
            // Texts are joined with no separator, so the sentences "Hello" and "world" give
            // "Helloworld"; an answer without sentences gives an empty text.
            for (RasrSentence sentence : response.getSentenceList()) {
                text.append(sentence.getText());
            }
            return ResponseBuilder.success(new JSONObject().put("traceId", response.getTraceId())
                .put("text", text.toString()));
        } catch (JSONException e) {
            return AthenaServicePoster.failed();
        }
    }

    private RasrResponse parse(JSONObject answer) {
        List<RasrSentence> sentences = new ArrayList<>();
        JSONArray list = answer.optJSONArray("sentences");
        // A missing "sentences" array ends the loop at once, and entries that are not objects are
        // skipped; a missing field reads as an empty string or 0.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                sentences.add(new RasrSentence(item.optString("text"), item.optLong("startTime"),
                    item.optLong("endTime")));
            }
        }
        return new RasrResponse(answer.optString("traceId"), sentences);
    }
}
