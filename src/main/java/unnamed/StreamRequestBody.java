/*
 * Wraps an InputStream as an OkHttp request body with the given media type. It leaves
 * contentLength at RequestBody's default of -1, so the length is unknown. writeTo copies the
 * stream to the end and closes it, so a body can be written only once; a retry or second write
 * would read a closed stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body streamed from an input stream, of unknown length.
 */
public final class StreamRequestBody extends RequestBody {
    private final MediaType contentType;
    private final InputStream inputStream;

    private StreamRequestBody(MediaType contentType, InputStream inputStream) {
        this.contentType = contentType;
        this.inputStream = inputStream;
    }

    public static RequestBody create(MediaType contentType, InputStream inputStream) {
        return new StreamRequestBody(contentType, inputStream);
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // try-with-resources closes the Okio source, and with it the wrapped input stream, after
        // the copy or on an IOException.
        try (Source source = Okio.source(inputStream)) {
            sink.writeAll(source);
        }
    }
}
