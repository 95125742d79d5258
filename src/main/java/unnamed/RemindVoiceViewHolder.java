/*
 * View holder for a voice reminder row. The constructor looks up each child view by id once:
 * avatar, title, voice bubble, read status, delete button, loading progress and error icon. It
 * exposes them as public fields for an adapter to fill. If RedirectProxy reports that a patch
 * handles construction, every lookup is skipped and all fields stay null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.R;
import com.huawei.works.athena.view.VoiceBubbleView;

public class RemindVoiceViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public TextView title;
    public VoiceBubbleView voiceBubble;
    public ImageView readStatus;
    public Button deleteButton;
    public ProgressBar loadingProgress;
    public ImageView errorIcon;

    public RemindVoiceViewHolder(View view) {
        super(view);
        if (RedirectProxy.redirect("RemindVoiceViewHolder(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_athena_view_adapter_holder_RemindVoiceViewHolder$PatchRedirect).isSupport) {
            return;
        }

        // Each findViewById returns null when the inflated layout lacks that id, so callers should
        // not assume a field is set.
        this.avatar = view.findViewById(R.id.iv_head);
        this.title = view.findViewById(R.id.tv_title);
        this.voiceBubble = view.findViewById(R.id.voice_play_bubble);
        this.readStatus = view.findViewById(R.id.iv_voice_read_status);
        this.deleteButton = view.findViewById(R.id.btn_remind_item_delete);
        this.loadingProgress = view.findViewById(R.id.progressBar);
        this.errorIcon = view.findViewById(R.id.iv_error);
    }
}
