/*
 * Shows recommended answers as plain text rows and reports the tapped one to a listener. setList
 * swaps in the backing list and redraws every row, and onBindViewHolder fills each row with its
 * answer's corpus text and wires the row's click.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.works.athena.model.standard.AthenaRecommendAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended answers under an answer, one row each; a tapped row is handed to the listener.
 */
public class RecommendAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AthenaRecommendAnswer.AthenaAnswer> answers = new ArrayList<>();

    private OnSelectBotListener listener;

    public interface OnSelectBotListener {
        void onAnswerSelect(AthenaRecommendAnswer.AthenaAnswer answer);
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setList(List<AthenaRecommendAnswer.AthenaAnswer> answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    public void setOnSelectBotListener(OnSelectBotListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AthenaRecommendAnswer.AthenaAnswer answer = answers.get(position);
        ((TextView) holder.itemView).setText(answer.getCorpus());
        // The listener is read at tap time, so one set after binding still gets the click;
        // rebinding a recycled row replaces its handler with one for the new answer.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAnswerSelect(answer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }
}
