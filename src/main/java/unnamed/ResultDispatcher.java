package unnamed;

import android.content.Intent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a screen's activity result to the module that asked for it under that request code.
 */
public final class ResultDispatcher {
    private static final Map<Integer, ResultHandler> HANDLERS = new ConcurrentHashMap<>();

    /**
     * What a module does with a result.
     */
    public interface ResultHandler {
        void onResult(Intent data);
    }

    private ResultDispatcher() {
    }

    public static void register(int requestCode, ResultHandler handler) {
        HANDLERS.put(requestCode, handler);
    }

    public static void dispatch(int requestCode, Intent data) {
        ResultHandler handler = HANDLERS.remove(requestCode);
        if (handler != null) {
            handler.onResult(data);
        }
    }
}
