package unnamed;

/**
 * The share options of a conference.
 */
public final class ShareDialogHelper {
    private ShareDialogHelper() {
    }

    /**
     * Which ways of sharing are offered.
     */
    public static class ShareOption {
    }
}
