package unnamed;

import com.meizu.cloud.pushsdk.c.f.a;
import com.meizu.cloud.pushsdk.c.g.b;

import java.io.IOException;

/**
 * Wraps a body and posts message 1 with (bytes written, total length) on every write.
 */
public class ProgressRequestBody extends com.meizu.cloud.pushsdk.c.c.j {
    /* 真正发送数据的请求体 */
    private final com.meizu.cloud.pushsdk.c.c.j delegate;

    /* 包装完成的BufferedSink */
    private com.meizu.cloud.pushsdk.c.g.c sink;

    private ProgressHandler progressHandler;

    public ProgressRequestBody(com.meizu.cloud.pushsdk.c.c.j delegate, LongPairListener progressListener) {
        this.delegate = delegate;
        // With no listener there is no handler. Bytes are still counted but never reported.
        if (progressListener != null) {
            progressHandler = new ProgressHandler(progressListener);
        }
    }

    private com.meizu.cloud.pushsdk.c.g.l wrapWithProgress(com.meizu.cloud.pushsdk.c.g.l sink) {

        return new com.meizu.cloud.pushsdk.c.g.f(sink) {
            // 当前写入字节数
            long bytesWritten = 0L;
            // 总字节长度，避免多次调用contentLength()方法
            long contentLength = 0L;

            @Override
            public void b(b source, long byteCount)
                    throws IOException {
                super.b(source, byteCount);
                // A length of 0 is not cached, so g() is called again on the next write.
                if (contentLength == 0) {
                    //获得contentLength的值，后续不再调用
                    contentLength = ProgressRequestBody.this.g();
                }
                bytesWritten += byteCount;
                if (progressHandler != null) {
                    a two = new a(bytesWritten, contentLength);
                    progressHandler.obtainMessage(1, two).sendToTarget();
                }
            }
        };
    }

    @Override
    public com.meizu.cloud.pushsdk.c.c.g a() {
        return delegate.a();
    }

    @Override
    public long g() throws IOException {
        return delegate.g();
    }

    @Override
    public void f(com.meizu.cloud.pushsdk.c.g.c sink) throws IOException {
        // The sink is wrapped only once. Later calls reuse the first wrapped sink and ignore the
        // argument.
        if (this.sink == null) {
            // 包装完成的BufferedSink
            this.sink = com.meizu.cloud.pushsdk.c.g.g.a(wrapWithProgress(sink));
        }
        delegate.f(this.sink);
        // The flush pushes buffered bytes through the wrapper so the final progress is reported.
        this.sink.flush();
    }
}
