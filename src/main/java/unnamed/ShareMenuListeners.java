package unnamed;

/**
 * Listeners of the share menu.
 */
public final class ShareMenuListeners {
    private ShareMenuListeners() {
    }

    public interface OnShareItemListener {
        void onShareItemSelected(ShareItem item);
    }
}
