/*
 * Stand-in for the OneBox server, which cannot be had here: a small HTTP server on 127.0.0.1 (free port) that keeps
 * what it is given under a path and answers a GET of that path with it, or 404. The app finds it through the
 * "ONEBOX_SERVER" setting.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OneBoxServer implements Closeable {
    private final Map<String, byte[]> held = new ConcurrentHashMap<>();
    private final HttpServer server;

    public OneBoxServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /**
     * @return the server's address, e.g. http://127.0.0.1:40123
     */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void hold(String path, byte[] body) {
        held.put(path, body);
    }

    private void answer(HttpExchange exchange) throws IOException {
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

    @Override
    public void close() {
        server.stop(0);
    }
}
