/*
 * Implements the speech session's requests on a shared HiVoice client. Login, text events and
 * audio events all go through post, each with its own tag, while get opens the down channel. Each
 * request takes the next number from a counter held by the instance.
 */
package unnamed;

import com.huawei.hivoice.cloud.http.builder.PostMultipartBuilder;
import com.huawei.hivoice.cloud.utils.ServerConfig;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Sends the session's requests through HiVoiceHttpClient to the server address of ServerConfig: posts are
 * multipart ("metadata" JSON, then the "audio" stream), the down channel is a GET.
 */
public class HttpClientImpl implements HttpRequestClient {
    private final HiVoiceHttpClient client = HiVoiceHttpClient.getDefaultInstance();

    private int requestId;

    @Override
    public void register(String body, RequestCallback callback) {
        post("loginEvent", "login", body, null, callback);
    }

    @Override
    public void postEvent(String eventName, String body, RequestCallback callback) {
        post("textEvent", eventName, body, null, callback);
    }

    @Override
    public void postStream(String eventName, String extHeader, AudioInfo audioInfo, RequestCallback callback) {
        post("audioEvent", eventName, extHeader, audioInfo, callback);
    }

    @Override
    public void get(RequestCallback callback) {
        client.enqueue(HiVoiceHttpClient.newBuilder().url(ServerConfig.getDownstreamUrl()).tag("get")
            .headers(ServerConfig.buildHeaders("get")).id(++requestId).event("GET").build(), callback);
    }

    @Override
    public void cancel(String tag) {
        client.cancelByTag(tag);
    }

    private void post(String tag, String event, String body, AudioInfo audioInfo, RequestCallback callback) {
        PostMultipartBuilder builder = HiVoiceHttpClient.newMultipartBuilder();
        // The metadata part is added before the audio, so the server reads the JSON ahead of the
        // stream.
        builder.addPart("metadata", RequestBody.create(ServerConfig.ContentTypes.JSON_TYPE, body));
        if (audioInfo != null) {
            builder.addPart("audio", new AudioBody(audioInfo));
        }
        // The tag picks the headers and is what cancel later matches, so all login, text or audio
        // requests share one cancel key with others of their kind.
        client.enqueue(builder.url(ServerConfig.getUrlFor(event)).tag(tag).headers(ServerConfig.buildHeaders(tag))
            .id(++requestId).event(event).build(), callback);
    }

    /**
     * Streams the audio as it is recorded, until the recording ends.
     */
    private static final class AudioBody extends RequestBody {
        private final AudioInfo audioInfo;

        AudioBody(AudioInfo audioInfo) {
            this.audioInfo = audioInfo;
        }

        @Override
        public MediaType contentType() {
            return ServerConfig.ContentTypes.OCTET_STREAM_TYPE;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            int offset = 0;
            byte[] chunk;
            // Reading from the running offset fetches only audio not yet sent. An empty chunk ends
            // the body, and an empty first chunk gives an empty upload.
            while ((chunk = audioInfo.readFrom(offset)).length > 0) {
                sink.write(chunk);
                // Flushing each chunk sends it as soon as it is recorded instead of waiting for
                // the whole buffer.
                sink.flush();
                offset += chunk.length;
            }
        }
    }
}
