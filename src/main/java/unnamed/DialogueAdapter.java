/*
 * Keeps the assistant's messages in a list and shows them in a RecyclerView, picking the row
 * layout from each message's type and binding text, an answer footer or a voice reminder. Reminder
 * rows play their voice through one shared MediaPlayer: starting a new voice releases the one in
 * use, and the adapter releases it when detached from the list. Rows are added at the end one at a
 * time and removed by their Delete button.
 */
package unnamed;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.works.athena.R;
import com.huawei.works.athena.view.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The assistant's dialogue list: one row per message, made for the message's type (a text line, an answer's
 * footer, a WeCode card, a voice reminder: its bubble plays the reminder's voice, Delete removes the row).
 */
public class DialogueAdapter extends BaseDialogueAdapter {
    /**
     * Source of the positions and view types; every change must be followed by the matching notify
     * call.
     */
    private final List<AthenaMessage> messages = new ArrayList<>();

    /**
     * At most one player is held at a time; it is null before the first voice and after an error
     * or detach.
     */
    private MediaPlayer player;

    /**
     * The row tied to the current player, so its loading indicator can be hidden when another
     * voice starts.
     */
    private RemindVoiceViewHolder playerHolder;

    public DialogueAdapter(MainActivity mainActivity, AthenaMainPresenter presenter) {
        super(mainActivity, presenter);
    }

    public void add(AthenaMessage message) {
        messages.add(message);
        // Notifies only the new last position, so existing rows are not rebound.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The message type serves as the view type; unknown types fall back to a plain text row in
        // onCreateViewHolder.
        return messages.get(position).type;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Releasing here stops the audio and frees the player's resources when the list goes away.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case AthenaMessage.TYPE_ANSWER_FOOTER:
                return new AnswerViewHolder(inflater.inflate(R.layout.athena_item_answer_footer, parent, false));
            case AthenaMessage.TYPE_H5_WECODE:
                return new H5WeCodeViewHolder(inflater.inflate(R.layout.athena_item_h5_wecode, parent, false));
            case AthenaMessage.TYPE_REMIND_VOICE:
                return new RemindVoiceViewHolder(inflater.inflate(R.layout.athena_item_remind_voice, parent, false));
            default:
                // Any other type gets a bare TextView holder, which onBindViewHolder fills with
                // the message content.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AthenaMessage message = messages.get(position);
        // Dispatches on the holder's class rather than the view type, so each holder kind gets its
        // own binding.
        if (holder instanceof AnswerViewHolder) {
            setRecommendAnswerHolder((AnswerViewHolder) holder, message);
        } else if (holder instanceof H5WeCodeViewHolder) {
            ((H5WeCodeViewHolder) holder).headTextView.setText(message.content);
        } else if (holder instanceof RemindVoiceViewHolder) {
            bindRemind((RemindVoiceViewHolder) holder, message);
        } else {
            ((TextView) holder.itemView).setText(message.content);
        }
    }

    private void bindRemind(RemindVoiceViewHolder holder, AthenaMessage message) {
        holder.title.setText(message.content);
        // A reminder without a voice URL hides the bubble and the unread dot; a voiced one shows
        // the dot until it is played.
        boolean voice = !TextUtils.isEmpty(message.voiceUrl);
        holder.voiceBubble.setVisibility(voice ? View.VISIBLE : View.GONE);
        holder.readStatus.setVisibility(voice && !message.voicePlayed ? View.VISIBLE : View.GONE);
        holder.voiceBubble.setOnClickListener(v -> playVoice(holder, message));
        holder.deleteButton.setOnClickListener(v -> {
            // Looks the position up at click time, since earlier deletions may have shifted it
            // since binding; -1 means the message is already gone.
            int position = messages.indexOf(message);
            if (position >= 0) {
                messages.remove(position);
                notifyItemRemoved(position);
            }
        });
    }

    /** Plays the reminder's voice on the Android media player, one at a time. */
    private void playVoice(RemindVoiceViewHolder holder, AthenaMessage message) {
        // Stops the previous voice and clears its row's spinner before the new one starts.
        if (player != null) {
            player.release();
            playerHolder.loadingProgress.setVisibility(View.GONE);
        }
        MediaPlayer current = new MediaPlayer();
        player = current;
        playerHolder = holder;
        holder.errorIcon.setVisibility(View.GONE);
        holder.loadingProgress.setVisibility(View.VISIBLE);
        current.setOnPreparedListener(mp -> {
            holder.loadingProgress.setVisibility(View.GONE);
            mp.start();
        });
        // On completion the player releases itself.
        current.setOnCompletionListener(MediaPlayer::release);
        // Returning true marks the error as handled, so the completion listener is not called for
        // this player.
        current.setOnErrorListener((mp, what, extra) -> {
            holder.loadingProgress.setVisibility(View.GONE);
            holder.errorIcon.setVisibility(View.VISIBLE);
            mp.release();
            // A later playVoice may already have replaced player, and clearing it then would lose
            // the newer one.
            if (player == mp) {
                player = null;
            }
            return true;
        });
        try {
            current.setDataSource(message.voiceUrl);
            // Preparation is asynchronous; playback starts in the prepared listener.
            current.prepareAsync();
            // The message counts as played once preparation starts, so the unread dot stays hidden
            // when the row is rebound.
            message.voicePlayed = true;
            holder.readStatus.setVisibility(View.GONE);
        } catch (IOException | RuntimeException e) {
            AppLogger2.warn("DialogueAdapter", "reminder voice not played: " + e.getMessage());
            holder.loadingProgress.setVisibility(View.GONE);
            holder.errorIcon.setVisibility(View.VISIBLE);
            current.release();
            player = null;
        }
    }
}
