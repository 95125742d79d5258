package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.huawei.it.w3m.widget.camera.data.CameraMode;

/**
 * Opens the device's camera for a picture (CameraMode.IMAGE) or a picture or video (ALL); the result comes back
 * to the activity with REQUEST_CODE.
 */
public final class CameraLauncher {
    public static final int REQUEST_CODE = 10012;

    private CameraMode mode = CameraMode.ALL;

    private CameraLauncher() {
    }

    public static CameraLauncher builder() {
        return new CameraLauncher();
    }

    public CameraLauncher mode(CameraMode mode) {
        this.mode = mode;
        return this;
    }

    public void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent intent = mode == CameraMode.IMAGE ? capture : Intent.createChooser(capture, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {new Intent(MediaStore.ACTION_VIDEO_CAPTURE)});
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
