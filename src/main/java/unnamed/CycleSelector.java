package unnamed;

/**
 * Selector of a recurring conference's days.
 */
public class CycleSelector {
    /**
     * An option of the selector.
     */
    public static class CycleOption {
    }
}
