/*
 * Shows one padded text row per plugin link, with the link's name, and attaches to each bound row
 * a PluginUriClickListener built from this adapter and that link.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.works.athena.model.standard.PluginUriBean;

import java.util.List;

/**
 * The plugin links of an answer, one row each; a tapped row calls its route and shows the answer.
 */
public class PluginUriAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Activity activity;

    private final List<PluginUriBean> beans;

    public PluginUriAdapter(Activity activity, List<PluginUriBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding is in pixels, 24 on each side.
        row.setPadding(24, 24, 24, 24);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // viewType is ignored since all rows are alike.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PluginUriBean bean = beans.get(position);
        ((TextView) holder.itemView).setText(bean.name);
        // Set at each bind because rows are recycled; the new listener replaces the one for the
        // row's previous link.
        holder.itemView.setOnClickListener(new PluginUriClickListener(this, bean));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }
}
