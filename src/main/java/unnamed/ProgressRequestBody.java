/*
 * Wraps another RequestBody so that its bytes pass through a counting sink while being written.
 * Type and length come straight from the delegate. After each chunk, the running total and the
 * total length go to a ProgressHandler as message 1, but only when a listener was given.
 */
package unnamed;

import com.meizu.cloud.pushsdk.c.f.a;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

public class ProgressRequestBody extends RequestBody {
    /* 真正发送数据的请求体 */
    private final RequestBody delegate;

    /* 包装完成的BufferedSink */
    private BufferedSink sink;

    private ProgressHandler progressHandler;

    public ProgressRequestBody(RequestBody delegate, LongPairListener progressListener) {
        this.delegate = delegate;
        if (progressListener != null) {
            progressHandler = new ProgressHandler(progressListener);
        }
    }

    private Sink wrapWithProgress(Sink sink) {

        return new ForwardingSink(sink) {
            // 当前写入字节数
            long bytesWritten = 0L;
            // 总字节长度，避免多次调用contentLength()方法
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount)
                    throws IOException {
                super.write(source, byteCount);
                // A length of 0 is not cached, so contentLength() is called again on the next write.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = ProgressRequestBody.this.contentLength();
                }
                // For example, writes of 8192 and then 1808 bytes against a length of 10000 post
                // (8192, 10000) and then (10000, 10000); an unknown length of -1 is cached and
                // sent as is.
                bytesWritten += byteCount;
                if (progressHandler != null) {
                    a two = new a(bytesWritten, contentLength);
                    progressHandler.obtainMessage(1, two).sendToTarget();
                }
            }
        };
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each write (a retry, or a buffer ahead of the real request) wraps its own sink, counting from 0.
        // 包装完成的BufferedSink
        this.sink = Okio.buffer(wrapWithProgress(sink));
        delegate.writeTo(this.sink);
        // The buffered sink holds bytes until flushed, so without this the last chunk would reach
        // neither the counting sink nor the real sink.
        this.sink.flush();
    }
}
