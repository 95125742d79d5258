package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meizu.cloud.pushsdk.c.f.a;

/**
 * Hands an upload's progress (message 1: bytes written, total length) to its listener on the main thread.
 */
class ProgressHandler extends Handler {
    private final LongPairListener listener;

    ProgressHandler(LongPairListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            a progress = (a) msg.obj;
            listener.onRange(progress.first, progress.second);
        }
    }
}
