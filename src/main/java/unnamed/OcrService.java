/*
 * Posts the Base64 image to the server's OCR path and wraps the returned text in a success
 * response, or answers the failed response.
 */
package unnamed;

import com.huawei.works.athena.util.ResponseBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recognizes the text of an image (Base64) through the assistant server.
 */
public class OcrService {
    public String recognize(String imageData) {
        try {
            JSONObject answer = AthenaServicePoster.post("/athena/v1/ocr", new JSONObject().put("imageData", imageData));
            // A null answer means the post failed; a missing text field gives an empty string
            // through optString.
            return answer == null ? AthenaServicePoster.failed() : ResponseBuilder.success(answer.optString("text"));
        } catch (JSONException e) {
            return AthenaServicePoster.failed();
        }
    }
}
