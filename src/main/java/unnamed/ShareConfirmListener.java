package unnamed;

/**
 * The user's answer to the share confirmation.
 */
public interface ShareConfirmListener {
    void onConfirm();

    void onCancel();
}
