package unnamed;

/**
 * Constants of the device management's cloud adapter.
 */
public final class MdmConstants {
    /** The notification channel of messages of other kinds. */
    public static final String NCC_CHANNEL_ID_OTHER = "other";

    private MdmConstants() {
    }
}
