/*
 * Stand-in for the server that binds a user's outside account, which cannot be had here: an HTTP
 * server on 127.0.0.1 (free port) that keeps the bind state. It knows the authorization codes it is
 * given with their account nicknames; binding with another code answers 41702. The app finds it
 * through the "HMS_BIND_SERVER" setting.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class HmsBindServer extends LocalHttpServer {
    private final Map<String, String> accounts = new ConcurrentHashMap<>();
    private volatile String boundNickname;

    public HmsBindServer() throws IOException {
        super("/bind/");
    }

    public String address() {
        return root() + "/";
    }

    /**
     * Lets an authorization code bind the account with this nickname.
     */
    public void addAccount(String authCode, String nickname) {
        accounts.put(authCode, nickname);
    }

    /**
     * @return the nickname of the bound account, or null when none is bound
     */
    public String boundNickname() {
        return boundNickname;
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JSONObject reply = new JSONObject();
        try {
            JSONObject request = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/info")) {
                JSONObject data = new JSONObject().put("bindStatus", boundNickname == null ? "0" : "1");
                if (boundNickname != null) {
                    data.put("nickname", boundNickname);
                }
                reply.put("code", "0").put("data", data);
            } else if (path.endsWith("/bind")) {
                String nickname = accounts.get(URLDecoder.decode(request.optString("authCode"), "UTF-8"));
                if (nickname == null) {
                    reply.put("code", "41702").put("message", "The authorization code is not valid");
                } else {
                    boundNickname = nickname;
                    reply.put("code", "0").put("data", new JSONObject().put("nickname", nickname));
                }
            } else if (path.endsWith("/unbind")) {
                boundNickname = null;
                reply.put("code", "0");
            } else {
                reply.put("code", "404");
            }
        } catch (JSONException e) {
            reply = new JSONObject();
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
        exchange.close();
    }
}
