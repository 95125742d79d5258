package unnamed;

import java.util.List;

/**
 * Takes the answer to a runtime permission request.
 */
public interface MailSendListener {
    void onPermissionsGranted(int requestCode, List<String> permissionList);

    void onPermissionsDenied(int requestCode, List<String> permissionList);
}
