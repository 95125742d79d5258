/*
 * Pairs a built OkHttp request with an id and an event name. newCall asks the shared client for a
 * fresh Call each time, so the same request can run again, while one OkHttp Call runs only once.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Request;

/**
 * One built speech request with its id and event name.
 */
public class RequestCall {
    private final Request request;

    private final RequestInfo requestInfo;

    public RequestCall(Request request, int id, String event) {
        this.request = request;
        this.requestInfo = new RequestInfo(id, event);
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public Call newCall() {
        return HiVoiceHttpClient.getDefaultInstance().getClient().newCall(request);
    }

    public static final class RequestInfo {
        private final int id;

        private final String event;

        /**
         * Built only from inside this package.
         */
        RequestInfo(int id, String event) {
            this.id = id;
            this.event = event;
        }

        public int getId() {
            return id;
        }

        public String getEvent() {
            return event;
        }
    }
}
