package com.huawei.works.athena.model.hivoice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a text understanding request asks: the corpus (text, input type 0 voice / 1 typed, session) and the
 * bot, domain and skill that should answer it.
 */
public class NlpRequestParams {
    private final JSONObject json = new JSONObject();

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    public void setCorpus(String corpus, int inputType, String sessionId) {
        put("corpus", corpus);
        put("inputType", inputType);
        put("sessionId", sessionId);
    }

    public void setBot(String botId) {
        put("botId", botId);
    }

    public void setDomainId(String domainId) {
        put("domainId", domainId);
    }

    public void setSkillId(String skillId) {
        put("skillId", skillId);
    }

    public void setBotName(String botName) {
        put("botName", botName);
    }

    public JSONObject toJson() {
        return json;
    }
}
