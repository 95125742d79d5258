/*
 * Stand-in for the conference server's booking side, which cannot be had here: a small HTTP server on 127.0.0.1
 * (free port) that books what it is given (POST /conf/book), answers the meeting rooms it holds (GET /conf/vmrList),
 * changes a room's guest password (PUT /conf/vmr, answering the result code: 0, or 404 for an unknown room) and answers the free resources it holds (GET /conf/freeResource).
 * The app finds it through the "CONF_SERVER" setting.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConferenceServer extends LocalHttpServer {

    private final List<JsonObject> booked = new CopyOnWriteArrayList<>();

    private volatile JsonObject vmrs = JsonParser.parseString("{\"personalVmr\":{},\"cloudVmrList\":{\"vmrs\":[]}}")
        .getAsJsonObject();

    private volatile JsonArray freeResources = new JsonArray();

    public ConferenceServer() throws IOException {
        super("/conf/");
    }

    /**
     * @return the server's address, e.g. http://127.0.0.1:40123
     */
    public String address() {
        return root();
    }

    /**
     * Holds the user's meeting rooms: {"personalVmr":{...},"cloudVmrList":{"vmrs":[...]}}.
     */
    public void holdVmrs(String json) {
        vmrs = JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * Holds the corporation's free resources: [{"code":"CONF_LENGTH","value":"90"}, ...].
     */
    public void holdFreeResources(String json) {
        freeResources = JsonParser.parseString(json).getAsJsonArray();
    }

    /**
     * @return the booking requests received, in order
     */
    public List<JsonObject> booked() {
        return booked;
    }

    public JsonObject vmrs() {
        return vmrs;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] request = exchange.getRequestBody().readAllBytes();
        String body = null;
        if ("POST".equals(method) && "/conf/book".equals(path)) {
            body = book(JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject());
        } else if ("GET".equals(method) && "/conf/vmrList".equals(path)) {
            body = vmrs.toString();
        } else if ("PUT".equals(method) && "/conf/vmr".equals(path)) {
            body = modifyVmr(JsonParser.parseString(new String(request, StandardCharsets.UTF_8)).getAsJsonObject());
        } else if ("GET".equals(method) && "/conf/freeResource".equals(path)) {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", 0);
            reply.add("data", freeResources);
            body = reply.toString();
        }
        byte[] bytes = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /**
     * An offline request ("local") gets the local conference's id; an online one (weLinkVO) the result code 59701
     * and a conference id; one without a subject the code 400.
     */
    private String book(JsonObject request) {
        JsonObject conf = request.has("local") ? request.getAsJsonObject("local") : request.getAsJsonObject("weLinkVO");
        JsonObject reply = new JsonObject();
        if (conf == null || !conf.has("subject") || conf.get("subject").getAsString().trim().isEmpty()) {
            reply.addProperty("code", 400);
            return reply.toString();
        }
        booked.add(request);
        String id = String.valueOf(900000000 + booked.size());
        JsonObject response = new JsonObject();
        if (request.has("local")) {
            JsonObject local = new JsonObject();
            local.addProperty("id", id);
            response.add("local", local);
        } else {
            JsonObject data = new JsonObject();
            data.addProperty("conferenceID", id);
            response.addProperty("code", 59701);
            response.add("data", data);
        }
        reply.addProperty("code", 200);
        reply.add("response", response);
        return reply.toString();
    }

    private String modifyVmr(JsonObject change) {
        String vmrId = change.has("vmrId") ? change.get("vmrId").getAsString() : "";
        for (JsonElement vmr : rooms()) {
            JsonObject room = vmr.getAsJsonObject();
            if (room.has("vmrId") && room.get("vmrId").getAsString().equals(vmrId)) {
                room.add("guestPwd", change.get("guestPwd"));
                return "0";
            }
        }
        return "404";
    }

    private JsonArray rooms() {
        JsonArray all = new JsonArray();
        if (vmrs.has("personalVmr")) {
            all.add(vmrs.get("personalVmr"));
        }
        if (vmrs.has("cloudVmrList")) {
            all.addAll(vmrs.getAsJsonObject("cloudVmrList").getAsJsonArray("vmrs"));
        }
        return all;
    }
}
