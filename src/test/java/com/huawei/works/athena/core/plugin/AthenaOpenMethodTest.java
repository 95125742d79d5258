/*
 * Runs the assistant's open methods through the URL router against a local speech-service test
 * server and checks each JSON answer. setUp points the JVM's TLS trust-store properties at the
 * server's PKCS12 store and saves the server's https address under ATHENA_SERVER in the shared
 * preferences, where the routed calls read it. tearDown closes the server. Before each call, the
 * test registers an answer for a request key and payload. It then checks OCR, language listing,
 * translation, speech recognition and QR-code generation.
 */
package com.huawei.works.athena.core.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.preconfui.service.UrlRouter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import unnamed.SpeechServiceServer;

@RunWith(RobolectricTestRunner.class)
public class AthenaOpenMethodTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SpeechServiceServer server;

    @Before
    public void setUp() throws Exception {
        server = new SpeechServiceServer(new File("target"));
        // The JVM's default trust manager reads these properties when it is first built, so they
        // must be set before the process makes its first HTTPS connection.
        System.setProperty("javax.net.ssl.trustStore", server.trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "speech");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // commit() writes synchronously, so the address is stored before the first routed call
        // reads it.
        app.getSharedPreferences("welink_config", 0).edit()
            .putString("ATHENA_SERVER", "https://" + server.address()).commit();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Calls the route on a worker thread, as the open methods require. */
    private String call(String method, String query) throws Exception {
        // get() blocks until the route returns, and any exception thrown in the route comes back
        // wrapped in an ExecutionException.
        return (String) Executors.newSingleThreadExecutor().submit(() -> UrlRouter.invokeMethod(app,
            "method://welink.athena/" + method + "?" + query)).get();
    }

    /**
     * Expects an envelope with code "0" and returns its data string; the whole answer is the
     * failure message, so a wrong code shows what came back.
     */
    private static String data(String answer) throws Exception {
        JSONObject json = new JSONObject(answer);
        assertEquals(answer, "0", json.getString("code"));
        return json.getString("data");
    }

    @Test
    public void openMethodsAnswerThroughTheAssistantServer() throws Exception {
        byte[] image = {1, 2, 3, 4, 5};
        server.answer("ocr", image, "Invoice 42");
        // The Base64 text is URI-encoded as well, because its '+', '/' and '=' characters would
        // otherwise be changed inside the query string.
        assertEquals("Invoice 42", data(call("athenaOCR", "imageData="
            + Uri.encode(Base64.encodeToString(image, Base64.NO_WRAP)))));
        // An empty imageData gives code "-1" rather than a data field.
        assertEquals("-1", new JSONObject(call("athenaOCR", "imageData=")).getString("code"));

        server.answer("languages", new byte[0], "[\"zh\",\"en\"]");
        // The language list is read from a top-level languages array, not from data.
        assertEquals("[\"zh\",\"en\"]", new JSONObject(call("getTranslateLanguage", "")).getJSONArray("languages")
            .toString());

        server.answer("translate:zh:en", "你好".getBytes(StandardCharsets.UTF_8), "Hello");
        assertEquals("Hello", data(call("textTranslate", "content=" + Uri.encode("你好") + "&source=zh&target=en")));
        // An empty target makes the call return null instead of a JSON envelope.
        assertNull(call("textTranslate", "content=x&source=zh&target="));

        byte[] audio = new byte[3200];
        audio[7] = 9;
        server.answer("rasr", audio, "see you tomorrow");
        // The data field is itself a JSON object, which is parsed again here for its text field.
        JSONObject text = new JSONObject(data(call("voiceToText", "audioData="
            + Uri.encode(Base64.encodeToString(audio, Base64.NO_WRAP)) + "&dropToken=t&lang=en&audioFormat=pcm")));
        assertEquals("see you tomorrow", text.getString("text"));

        // Round trip: the data is a Base64 PNG, decoded with flags 0, turned into ARGB pixels and
        // read by the QR-code reader, which must give back the original URL.
        byte[] png = Base64.decode(data(call("qrcode", "content=" + Uri.encode("https://example.org/x"))), 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertEquals("https://example.org/x", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
            new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
    }
}
