package unnamed;

import org.json.JSONObject;

/**
 * Asks the assistant server which languages text translation offers.
 */
public class TranslateLanguageService {
    /**
     * @return the server's answer ({"languages": [...]}), or null when it failed
     */
    public String getLanguage() {
        JSONObject answer = AthenaServicePoster.post("/athena/v1/translate/languages", new JSONObject());
        return answer == null ? null : answer.toString();
    }
}
