/*
 * Stand-in for the analytics endpoint that the meeting reports go to, which cannot be had here: a small HTTP server
 * on 127.0.0.1 (free port) that keeps the body of each report posted to it and answers "ok". The app finds it
 * through the "DOTTING_SERVER" setting.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsServer extends LocalHttpServer {
    private final List<String> reports = new CopyOnWriteArrayList<>();

    public AnalyticsServer() throws IOException {
        super("/");
    }

    /**
     * @return the server's address, e.g. http://127.0.0.1:40123/report
     */
    public String address() {
        return root() + "/report";
    }

    /**
     * @return the bodies of the reports received so far, oldest first
     */
    public List<String> reports() {
        return reports;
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
        reports.add(body.toString(StandardCharsets.UTF_8.name()));
        byte[] ok = "ok".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, ok.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(ok);
        }
        exchange.close();
    }
}
