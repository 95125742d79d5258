package unnamed;

/**
 * Selector of a cloud meeting room.
 */
public class VmrSelector {
    /**
     * Hears which room was chosen: its position and its conference id.
     */
    public interface VmrSelectListener {
        void onVmrSelected(int position, String meetingId);
    }
}
