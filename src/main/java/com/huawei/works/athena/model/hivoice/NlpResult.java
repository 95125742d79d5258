package com.huawei.works.athena.model.hivoice;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The NLP's understanding as the speech service answers it: {"intent", "responseText", "originalText",
 * "slots": {name: value, e.g. "userName", "origPronounce", "start", "end"}, "payload": the event to act on,
 * "tips" and "recommendAnswers": [{"corpus", "botName", ...}] for an answer with its footer, "voiceUrl": the audio of a
 * reminder's voice}.
 */
public class NlpResult implements INlpResult {
    private final JSONObject json;

    private final JSONObject slots;

    private boolean finish;

    public NlpResult(JSONObject json) {
        this.json = json;
        JSONObject given = json.optJSONObject("slots");
        this.slots = given == null ? new JSONObject() : given;
    }

    public String getIntent() {
        return json.optString("intent");
    }

    /**
     * @return the answers recommended with this one, or null when it has none
     */
    public JSONArray getRecommendAnswers() {
        return json.optJSONArray("recommendAnswers");
    }

    /**
     * @return the address of the reminder's voice, or null when the answer carries none
     */
    public String getVoiceUrl() {
        return json.optString("voiceUrl", null);
    }

    public String getTips() {
        return json.optString("tips", null);
    }

    public boolean isFinish() {
        return finish;
    }

    @Override
    public String getResponseText() {
        return json.optString("responseText");
    }

    @Override
    public String getSlotTime(String name) {
        return slots.optString(name, null);
    }

    @Override
    public String getOriginalText() {
        return json.optString("originalText");
    }

    @Override
    public String getUserName() {
        return slots.optString("userName", null);
    }

    @Override
    public String getOrigPronounce() {
        return slots.optString("origPronounce", null);
    }

    @Override
    public boolean hasNlpSlot() {
        return slots.length() > 0;
    }

    @Override
    public boolean isNlpEventsPayloadNull() {
        return json.optJSONObject("payload") == null;
    }

    @Override
    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
