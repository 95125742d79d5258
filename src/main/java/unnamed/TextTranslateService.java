/*
 * Posts the content and both language codes as JSON to the translate endpoint and wraps the
 * returned text in a success response; a null answer or a JSON error gives the poster's failure
 * response.
 */
package unnamed;

import com.huawei.works.athena.util.ResponseBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Translates text from one language into another through the assistant server.
 */
public final class TextTranslateService {
    private TextTranslateService() {
    }

    public static String translate(String content, String source, String target) {
        try {
            JSONObject request = new JSONObject().put("content", content).put("source", source).put("target", target);
            JSONObject answer = AthenaServicePoster.post("/athena/v1/translate/text", request);
            // optString yields "" when the answer has no text field, which still counts as
            // success.
            return answer == null ? AthenaServicePoster.failed() : ResponseBuilder.success(answer.optString("text"));
        } catch (JSONException e) {
            return AthenaServicePoster.failed();
        }
    }
}
