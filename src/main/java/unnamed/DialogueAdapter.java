package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.works.athena.R;
import com.huawei.works.athena.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The assistant's dialogue list: one row per message, made for the message's type (a text line, an answer's
 * footer, a WeCode card, a voice reminder).
 */
public class DialogueAdapter extends BaseDialogueAdapter {
    private final List<AthenaMessage> messages = new ArrayList<>();

    public DialogueAdapter(MainActivity mainActivity, AthenaMainPresenter presenter) {
        super(mainActivity, presenter);
    }

    public void add(AthenaMessage message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).type;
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
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AthenaMessage message = messages.get(position);
        if (holder instanceof AnswerViewHolder) {
            setRecommendAnswerHolder((AnswerViewHolder) holder, message);
        } else if (holder instanceof H5WeCodeViewHolder) {
            ((H5WeCodeViewHolder) holder).headTextView.setText(message.content);
        } else if (holder instanceof RemindVoiceViewHolder) {
            ((RemindVoiceViewHolder) holder).title.setText(message.content);
        } else {
            ((TextView) holder.itemView).setText(message.content);
        }
    }
}
