package unnamed;

import java.util.List;

/**
 * The answer to a request for permissions made from the meeting.
 */
public interface SelectionCallback {
    void onGranted();

    void onDenied(List<String> disAuthorityPermissions);
}
