/*
 * Shows conference participants as padded plain-text rows in a RecyclerView and passes each tap to
 * one optional listener. submitList replaces the whole backing list and redraws every row. The
 * adapter keeps the list it is given rather than a copy, so changing that list outside the adapter
 * without calling submitList leaves the rows out of step with it.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of participants by name; a tap hands the participant to the listener.
 */
public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.Holder> {
    private List<ConfUserInfo> users;

    private OnItemClickListener listener;

    public SearchUserAdapter(List<ConfUserInfo> users) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        this.users = users == null ? new ArrayList<>() : users;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<ConfUserInfo> list) {
        users = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<ConfUserInfo> getUsers() {
        return users;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // These padding values are raw pixels, not dp.
        view.setPadding(32, 24, 32, 24);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConfUserInfo user = users.get(position);
        holder.name.setText(user.getDisplayName());
        holder.name.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not when the row was bound, so it
                // follows later moves; during removal it can be RecyclerView.NO_POSITION (-1),
                // although the captured user is still passed.
                listener.onItemClick(v, holder.getAdapterPosition(), user);
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * A participant's row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    /**
     * Told which participant was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(android.view.View view, int position, ConfUserInfo item);
    }
}
