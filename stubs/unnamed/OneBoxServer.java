/*
 * Stand-in for the OneBox server, which cannot be had here: a small HTTP server on 127.0.0.1 (free port) that keeps
 * what it is given under a path and answers a GET of that path with it, or 404. The app finds it through the
 * "ONEBOX_SERVER" setting.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OneBoxServer extends LocalHttpServer {
    private final Map<String, byte[]> held = new ConcurrentHashMap<>();

    public OneBoxServer() throws IOException {
        super("/");
    }

    /**
     * @return the server's address, e.g. http://127.0.0.1:40123
     */
    public String address() {
        return root();
    }

    public void hold(String path, byte[] body) {
        held.put(path, body);
    }

    @Override
    protected void answer(HttpExchange exchange) throws IOException {
        byte[] body = held.get(exchange.getRequestURI().getPath());
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
