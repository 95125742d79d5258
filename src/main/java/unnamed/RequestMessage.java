/*
 * Wraps an event name, namespace and payload and turns them into the JSON the speech service
 * takes. Each toJson builds a new header, while the payload object goes in as given.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event to the speech service: {"header": {"namespace", "name"}, "payload": {...}}.
 */
public class RequestMessage {
    private final String name;

    private final String namespace;

    private final JSONObject payload;

    public RequestMessage(String name, String namespace, JSONObject payload) {
        this.name = name;
        this.namespace = namespace;
        this.payload = payload;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject header = new JSONObject();
        header.put("namespace", namespace);
        header.put("name", name);
        JSONObject json = new JSONObject();
        json.put("header", header);
        // A null payload leaves out the "payload" key, because org.json's put removes a key whose
        // value is null.
        json.put("payload", payload);
        return json;
    }
}
