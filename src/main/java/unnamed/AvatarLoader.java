package unnamed;

import android.widget.ImageView;

import com.huawei.preconfui.R;

/**
 * Puts a contact's picture into an image view; no picture is fetched here, so the default avatar shows.
 */
public class AvatarLoader {
    public void loadAvatar(ImageView view, String account, boolean round) {
        view.setImageResource(R.drawable.preconfui_default_avatar);
    }
}
