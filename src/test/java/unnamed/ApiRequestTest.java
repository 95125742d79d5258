/*
 * Checks that ApiRequest posts its parameter map as a JSON body to a local AnalyticsServer and
 * returns the response body ("ok"). With a null parameter map and null headers, the request is
 * still sent, with an empty body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    @Test
    public void postsItsParameterAsJsonThroughTheDispatcher() throws Exception {
        try (AnalyticsServer server = new AnalyticsServer()) {
            // The arguments are the server address, the parameters, the headers, a number and the
            // HTTP method.
            ApiRequest request = new ApiRequest(server.address(), Collections.singletonMap("question", "who"),
                Collections.singletonMap("x-lang", "en"), 7, "POST");

            assertEquals("ok", request.execute());
            // reports() holds one entry per received request body, so a single-element list also
            // proves that exactly one request was sent.
            assertEquals(Collections.singletonList("{\"question\":\"who\"}"), server.reports());
        }
    }

    @Test
    public void postsWithoutAParameterAsAnEmptyBody() throws Exception {
        try (AnalyticsServer server = new AnalyticsServer()) {
            ApiRequest request = new ApiRequest(server.address(), null, null, 8, "POST");

            assertEquals("ok", request.execute());
            assertEquals(Collections.singletonList(""), server.reports());
        }
    }
}
