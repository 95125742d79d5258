/*
 * Builds the audioFormat JSON of a recognize request from an audio config. A null config falls
 * back to a fresh AudioConfig, which gives 16 kHz, 16-bit, mono pcm.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "audioFormat" object of a recognize request.
 */
public final class AudioFormats {
    private AudioFormats() {
    }

    public static JSONObject toAudioFormat(AudioConfig config) throws JSONException {
        AudioConfig audio = config != null ? config : new AudioConfig();
        JSONObject format = new JSONObject();
        format.put("encoding", audio.encoding);
        format.put("sampleRate", audio.sampleRate);
        format.put("bitsPerSample", audio.bitsPerSample);
        format.put("channels", audio.channels);
        return format;
    }
}
