/*
 * Holds a single process-wide mode value, 0 until setMode is called.
 */
package unnamed;

/**
 * The performance mode the meeting runs in.
 */
public final class PerformanceManager {
    private static final PerformanceManager INSTANCE = new PerformanceManager();

    /**
     * Volatile, so a mode set on one thread is seen by readers on other threads.
     */
    private volatile int mode;

    public static PerformanceManager getInstance() {
        return INSTANCE;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
