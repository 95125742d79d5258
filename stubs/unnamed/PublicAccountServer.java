/*
 * Stand-in for the public-account server, which cannot be had here: a small HTTP server on 127.0.0.1 (free port)
 * that keeps what it is given (PUT of a path) and answers from it. The accounts (PUT /pubsub/accounts, an array) are
 * answered as {"data": [...]}, an unfollow (POST /pubsub/unsubscribe {"pubsubId"}) marks the account unfollowed
 * unless it is required, a DELETE of /pubsub/recommendations/{nodeID} removes that recommendation; any other GET
 * answers what was put there. The app finds it through the "PUBSUB_SERVER" setting.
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PublicAccountServer extends LocalHttpServer {
    private static final String ACCOUNTS = "/pubsub/accounts";
    private static final String RECOMMENDATIONS = "/pubsub/recommendations";

    private final Map<String, String> held = new ConcurrentHashMap<>();
    private final List<String> posted = new CopyOnWriteArrayList<>();

    public PublicAccountServer() throws IOException {
        super("/");
    }

    /**
     * @return the server's address, e.g. http://127.0.0.1:40123
     */
    public String address() {
        return root();
    }

    public void put(String path, String body) {
        held.put(path, body);
    }

    public String get(String path) {
        return held.get(path);
    }

    /**
     * @return the requests posted to the server, as "path body"
     */
    public List<String> posted() {
        return posted;
    }

    @Override
    protected synchronized void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        if ("PUT".equals(method)) {
            held.put(path, body);
            reply = body;
        } else if ("GET".equals(method) && ACCOUNTS.equals(path)) {
            reply = held.containsKey(ACCOUNTS) ? "{\"data\":" + held.get(ACCOUNTS) + "}" : null;
        } else if ("POST".equals(method) && "/pubsub/unsubscribe".equals(path)) {
            posted.add(path + " " + body);
            reply = unsubscribe(JsonParser.parseString(body).getAsJsonObject().get("pubsubId").getAsString());
        } else if ("DELETE".equals(method) && path.startsWith(RECOMMENDATIONS + "/")) {
            reply = removeRecommendation(path.substring(RECOMMENDATIONS.length() + 1));
        } else if ("POST".equals(method)) {
            posted.add(path + " " + body);
            reply = held.get(path);
        } else {
            reply = held.get(path);
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private String unsubscribe(String pubsubId) {
        JsonArray accounts = held.containsKey(ACCOUNTS) ? JsonParser.parseString(held.get(ACCOUNTS)).getAsJsonArray() : new JsonArray();
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.has("pubsubId") && pubsubId.equals(account.get("pubsubId").getAsString())) {
                if (account.has("required") && account.get("required").getAsBoolean()) {
                    return "{\"code\":\"1\",\"message\":\"required account\"}";
                }
                account.addProperty("isSubscribe", "0");
                held.put(ACCOUNTS, accounts.toString());
                return "{\"code\":\"0\"}";
            }
        }
        return "{\"code\":\"1\",\"message\":\"no such account\"}";
    }

    private String removeRecommendation(String nodeId) {
        JsonArray recommendations = held.containsKey(RECOMMENDATIONS)
            ? JsonParser.parseString(held.get(RECOMMENDATIONS)).getAsJsonArray() : new JsonArray();
        for (int i = 0; i < recommendations.size(); i++) {
            JsonObject entry = recommendations.get(i).getAsJsonObject();
            if (entry.has("nodeID") && nodeId.equals(entry.get("nodeID").getAsString())) {
                recommendations.remove(i);
                held.put(RECOMMENDATIONS, recommendations.toString());
                return "1";
            }
        }
        return null;
    }
}
