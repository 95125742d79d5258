/*
 * Stand-in support: the HTTP server on 127.0.0.1 (free port) that each local replacement of an app server runs on;
 * the replacement answers the requests under its path.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public abstract class LocalHttpServer implements Closeable {
    private final HttpServer server;

    protected LocalHttpServer(String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(path, this::answer);
        server.start();
    }

    /**
     * @return the server's root address, e.g. http://127.0.0.1:40123
     */
    protected String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    protected abstract void answer(HttpExchange exchange) throws IOException;

    @Override
    public void close() {
        server.stop(0);
    }
}
