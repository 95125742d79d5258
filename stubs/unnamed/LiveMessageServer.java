/*
 * Stand-in for the live message server, which cannot be had here: a Java-WebSocket server on 127.0.0.1 (free port)
 * that speaks the text protocol of the live message session: INFO when a client connects, CONNECT taken, "SUB topic
 * sid" subscribes, PING answered with PONG; publish sends a "MSG topic sid length" frame with the payload to each
 * subscriber of the topic.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class LiveMessageServer extends WebSocketServer {
    private final Map<WebSocket, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public LiveMessageServer() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** Starts the server and waits until it listens. */
    public LiveMessageServer startAndWait() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        return this;
    }

    /** @return the server's address, e.g. ws://127.0.0.1:40123 */
    public String address() {
        return "ws://127.0.0.1:" + getPort();
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        subscriptions.put(conn, new ConcurrentHashMap<>());
        conn.send("INFO {\"server_id\":\"live\",\"max_payload\":1048576} \r\n");
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Map<String, String> topics = subscriptions.get(conn);
        for (String line : message.split("\r\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts[0].equals("SUB") && parts.length >= 3 && topics != null) {
                topics.put(parts[1], parts[2]);
            } else if (parts[0].equals("UNSUB") && parts.length >= 2 && topics != null) {
                topics.values().remove(parts[1]);
            } else if (parts[0].equals("PING")) {
                conn.send("PONG\r\n");
            }
        }
    }

    /** Sends the payload to every subscriber of the topic. */
    public void publish(String topic, String payload) {
        int length = payload.getBytes(StandardCharsets.UTF_8).length;
        for (Map.Entry<WebSocket, Map<String, String>> entry : subscriptions.entrySet()) {
            String sid = entry.getValue().get(topic);
            if (sid != null && entry.getKey().isOpen()) {
                entry.getKey().send("MSG " + topic + " " + sid + " " + length + "\r\n" + payload + "\r\n");
            }
        }
    }

    /** @return the number of connections subscribed to the topic */
    public int subscribers(String topic) {
        int count = 0;
        for (Map<String, String> topics : subscriptions.values()) {
            count += topics.containsKey(topic) ? 1 : 0;
        }
        return count;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subscriptions.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) {
            subscriptions.remove(conn);
        }
    }
}
