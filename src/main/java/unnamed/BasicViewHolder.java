/*
 * Wraps a row view as a RecyclerView view holder, handing it to the base class with no state of
 * its own.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BasicViewHolder extends RecyclerView.ViewHolder {
    public BasicViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
