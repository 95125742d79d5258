/*
 * Stand-in for the live server's HTTP API, which cannot be had here: a small HTTP server on 127.0.0.1 (free port). It
 * keeps the JSON it is given (put, or a POST) under a path (with its id parameter) and answers a GET of it, or 404.
 * It also makes guest users (/guest/init), page views (/session/pageview), keeps who is online (/online, /online/exit,
 * /online/count), gives the message server's address (/nats/config) and keeps each comment posted by a guest
 * (/comments/post), relaying it to the subscribers of the live's comment topic on its LiveMessageServer. The app finds
 * it through the "LIVE_SERVER" setting.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveServer extends LocalHttpServer {
    private final Map<String, String> held = new ConcurrentHashMap<>();
    private final Map<String, Long> guests = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> online = new ConcurrentHashMap<>();
    private final List<String> comments = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong();
    private final LiveMessageServer messages;

    public LiveServer(LiveMessageServer messages) throws IOException {
        super("/");
        this.messages = messages;
    }

    /** @return the server's address, e.g. http://127.0.0.1:40123 */
    public String address() {
        return root();
    }

    /** Keeps the JSON under the key (a path, with "?id=..." for one live's data). */
    public void put(String key, String json) {
        held.put(key, json);
    }

    /** @return the comments posted so far, as posted */
    public synchronized List<String> comments() {
        return new ArrayList<>(comments);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String key = query.containsKey("id") ? path + "?id=" + query.get("id") : path;
        String body = read(exchange.getRequestBody());
        boolean post = "POST".equals(exchange.getRequestMethod());
        String reply;
        try {
            reply = post ? onPost(path, key, query, body) : onGet(path, key, query);
        } catch (JSONException e) {
            reply = null;
        }
        byte[] bytes = reply == null ? null : reply.getBytes(StandardCharsets.UTF_8);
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

    private String onGet(String path, String key, Map<String, String> query) throws JSONException {
        switch (path) {
            case "/nats/config":
                return held.getOrDefault(key, new JSONObject().put("natsaddr", messages.address())
                        .put("ws_url", messages.address()).put("board_rw_domain", address()).toString());
            case "/online/count":
                return new JSONObject().put("count", online.getOrDefault(query.get("channel"), Set.of()).size())
                        .toString();
            default:
                return held.get(key);
        }
    }

    private String onPost(String path, String key, Map<String, String> query, String body) throws JSONException {
        String ok = new JSONObject().put("errcode", 1000).toString();
        switch (path) {
            case "/guest/init":
                String token = query.get("token");
                if (token == null || !guests.containsKey(token)) {
                    token = UUID.randomUUID().toString();
                    guests.put(token, ids.incrementAndGet());
                }
                String liveKey = String.valueOf(query.get("key"));
                return new JSONObject().put("token", token).put("userId", guests.get(token)).put("mediaCenterId", 1)
                        .put("projectId", 1 + (liveKey.hashCode() & 0xffff)).toString();
            case "/session/pageview":
                return new JSONObject().put("pageViewId", ids.incrementAndGet())
                        .put("session", UUID.randomUUID().toString()).toString();
            case "/online":
                online.computeIfAbsent(query.get("channel"), c -> ConcurrentHashMap.newKeySet()).add(query.get("token"));
                return ok;
            case "/online/exit":
                online.getOrDefault(query.get("channel"), ConcurrentHashMap.newKeySet()).remove(query.get("token"));
                return ok;
            case "/comments/post":
                if (!guests.containsKey(String.valueOf(query.get("token")))) {
                    return new JSONObject().put("errcode", 401).toString();
                }
                synchronized (this) {
                    comments.add(body);
                }
                messages.publish("bugu.activity.comments." + new JSONObject(body).optString("channelId"), body);
                return ok;
            default:
                held.put(key, body);
                return ok;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
        super.close();
        try {
            messages.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
