/*
 * Stand-in for the assistant's cloud services, which cannot be had here: one small HTTPS server on 127.0.0.1
 * (free port) for the speech session (login, events, voice upload, down channel; multipart answers with
 * "hivoice-boundary" parts) and for the open services (OCR, translation languages, text translation, voice
 * to text). It keeps the answers it is given: the text for an audio clip (found inside an upload), the corpus
 * of a text event, an image, a source text or a recording, and answers from them. Its certificate (for
 * 127.0.0.1 and the name the speech client checks) is made at the first start in the process with the JDK's
 * keytool into a PKCS12 file, which callers trust as their default trust store (trustStore()).
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.apache.commons.fileupload.MultipartStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves canned speech and open-service answers over HTTPS on a loopback port, using a self-signed
 * key pair that certificate() makes with keytool once per process and reuses while its file
 * exists. answer() stores each reply under a kind and the Base64 of its input. find() matches an
 * input either exactly or, for uploaded audio, as a byte run anywhere inside it. handle() routes
 * by path: the down channel waits a second and answers 204, other hivoice paths parse the
 * multipart body and reply in one multipart JSON part, and /athena/v1/ paths take and give JSON.
 * Unknown athena services and bad JSON get 400, other paths 404.
 */
public final class SpeechServiceServer implements Closeable {
    private static final String PASSWORD = "speech";

    private static final String BOUNDARY = "hivoice-boundary";

    private static File certificate;

    private final Map<String, Map<String, String>> answers = new ConcurrentHashMap<>();

    private final File trustStore;

    private final HttpsServer server;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public SpeechServiceServer(File dir) throws IOException, GeneralSecurityException, InterruptedException {
        trustStore = certificate(dir);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(trustStore)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Makes the certificate once per process (clients made earlier keep trusting it).
     */
    private static synchronized File certificate(File dir) throws IOException, InterruptedException {
        if (certificate != null && certificate.exists()) {
            return certificate;
        }
        File store = new File(dir, "speech-server.p12");
        store.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "speech", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname",
            "CN=speech-api.example", "-ext", "SAN=dns:speech-api.example,ip:127.0.0.1", "-keystore",
            store.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        certificate = store;
        return store;
    }

    /**
     * @return "127.0.0.1:port", the form of the speech session's server list
     */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * @return the PKCS12 file holding the server's certificate (password "speech")
     */
    public File trustStore() {
        return trustStore;
    }

    /**
     * Keeps an answer: kind "voice" (audio clip inside an upload), "text" (the corpus of a text event), "ocr"
     * (image), "translate:src:target" (text), "rasr" (recording), "languages" (empty input, JSON array answer) or
     * "nlp" (audio clip: the NLP's understanding, a JSON object, sent with the recognized text).
     */
    public void answer(String kind, byte[] input, String text) {
        answers.computeIfAbsent(kind, k -> new ConcurrentHashMap<>())
            .put(Base64.getEncoder().encodeToString(input), text);
    }

    private String find(String kind, byte[] input, boolean inside) {
        for (Map.Entry<String, String> entry : answers.getOrDefault(kind, Map.of()).entrySet()) {
            byte[] key = Base64.getDecoder().decode(entry.getKey());
            if (inside ? indexOf(input, key) >= 0 : java.util.Arrays.equals(input, key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] part) {
        outer:
        for (int i = 0; part.length > 0 && i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if (path.endsWith("/hivoice/downstream")) {
                Thread.sleep(1000);
                exchange.sendResponseHeaders(204, -1);
            } else if (path.contains("/hivoice/")) {
                Map<String, byte[]> parts = parts(exchange, body);
                multipart(exchange, hivoice(path, parts));
            } else if (path.startsWith("/athena/v1/")) {
                json(exchange, athena(path.substring("/athena/v1/".length()), new JSONObject(
                    new String(body, StandardCharsets.UTF_8))));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (JSONException | InterruptedException e) {
            exchange.sendResponseHeaders(400, -1);
        }
        exchange.close();
    }

    private JSONObject hivoice(String path, Map<String, byte[]> parts) throws JSONException {
        JSONObject answer = new JSONObject().put("errorCode", "0");
        if (path.endsWith("/login")) {
            return answer.put("accessToken", UUID.randomUUID() + "|600000");
        }
        if (path.endsWith("/events")) {
            return answer;
        }
        String text;
        if (parts.containsKey("audio")) {
            text = find("voice", parts.get("audio"), true);
        } else {
            JSONObject event = new JSONObject(new String(parts.getOrDefault("metadata", new byte[0]),
                StandardCharsets.UTF_8));
            text = find("text", event.optJSONObject("payload") == null ? new byte[0]
                : event.getJSONObject("payload").optString("corpus").getBytes(StandardCharsets.UTF_8), false);
        }
        if (text == null) {
            return new JSONObject().put("errorCode", "801001").put("errorMsg", "no speech recognized");
        }
        JSONObject directive = new JSONObject().put("header",
            new JSONObject().put("namespace", "SpeechRecognizer").put("name", "RecognizeResult"))
            .put("payload", new JSONObject().put("text", text));
        String nlp = parts.containsKey("audio") ? find("nlp", parts.get("audio"), true) : null;
        if (nlp != null) {
            answer.put("nlp", new JSONObject(nlp));
        }
        return answer.put("directives", new JSONArray().put(directive)).put("text", text);
    }

    private JSONObject athena(String service, JSONObject request) throws JSONException {
        String text;
        switch (service) {
            case "ocr":
                text = find("ocr", Base64.getMimeDecoder().decode(request.optString("imageData")), false);
                return text == null ? new JSONObject().put("text", "") : new JSONObject().put("text", text);
            case "translate/languages":
                text = find("languages", new byte[0], false);
                return new JSONObject().put("languages", new JSONArray(text == null ? "[]" : text));
            case "translate/text":
                text = find("translate:" + request.optString("source") + ":" + request.optString("target"),
                    request.optString("content").getBytes(StandardCharsets.UTF_8), false);
                return new JSONObject().put("text", text == null ? "" : text);
            case "asr/rasr":
                byte[] audio = Base64.getMimeDecoder().decode(request.optString("data"));
                text = find("rasr", audio, false);
                JSONArray sentences = new JSONArray();
                if (text != null) {
                    sentences.put(new JSONObject().put("text", text).put("startTime", 0)
                        .put("endTime", audio.length / 32));
                }
                return new JSONObject().put("traceId", UUID.randomUUID().toString()).put("sentences", sentences);
            default:
                throw new JSONException("unknown service " + service);
        }
    }

    private static Map<String, byte[]> parts(HttpExchange exchange, byte[] body) throws IOException {
        Map<String, byte[]> parts = new ConcurrentHashMap<>();
        MultipartStream stream = new MultipartStream(new ByteArrayInputStream(body),
            BOUNDARY.getBytes(StandardCharsets.UTF_8), 8192, null);
        boolean next = stream.skipPreamble();
        while (next) {
            String headers = stream.readHeaders();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            stream.readBodyData(data);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                parts.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), data.toByteArray());
            }
            next = stream.readBoundary();
        }
        return parts;
    }

    private static void multipart(HttpExchange exchange, JSONObject json) throws IOException {
        String body = "--" + BOUNDARY + "\r\nContent-Type: application/json; charset=utf-8\r\n\r\n" + json
            + "\r\n--" + BOUNDARY + "--\r\n";
        exchange.getResponseHeaders().set("Content-Type", "multipart/related; boundary=" + BOUNDARY);
        send(exchange, body);
    }

    private static void json(HttpExchange exchange, JSONObject json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, json.toString());
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }
}
