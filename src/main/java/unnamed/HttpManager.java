package unnamed;

import java.io.IOException;

/**
 * Sends the conference module's HTTP requests.
 */
public interface HttpManager {
    /**
     * Posts a JSON body and answers the response body; a status other than 2xx throws HttpException.
     */
    String postJson(String url, String json) throws IOException;

    class HttpException extends IOException {
        private final int code;

        public HttpException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
