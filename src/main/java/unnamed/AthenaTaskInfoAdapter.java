/*
 * A RecyclerView adapter that shows a list of task entries, one row per task. Each row shows the
 * task description and a chat label that is enabled or disabled according to canChat(). A row
 * click passes the description to the registered OnTaskClickListener, but only for tasks that can
 * chat. setList swaps the backing list and refreshes every row, and the framework callbacks
 * onCreateViewHolder and onBindViewHolder hand off to createTaskViewHolder and bindTaskViewHolder.
 * Most methods first call RedirectProxy.redirect and return early, with redirect.result where a
 * value is due, when the result reports isSupport.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.R;
import com.huawei.works.athena.model.training.AthenaTaskInfo;

import java.util.List;

public class AthenaTaskInfoAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until setList is called; getItemCount treats null as zero rows, so binding is
     * never asked for a position in that state.
     */
    private List<AthenaTaskInfo.TaskInfo> tasks;
    /**
     * May be null, in which case clicks on chat-enabled rows do nothing.
     */
    private OnTaskClickListener taskClickListener;

    public AthenaTaskInfoAdapter() {
        if (RedirectProxy.redirect("AthenaTaskInfoAdapter()", new Object[0], this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect).isSupport) {
            return;
        }
    }

    public void bindTaskViewHolder(@NonNull TaskViewHolder holder, int position) {
        // When the redirect reports isSupport, none of the row's views are touched, so a recycled
        // holder keeps its previous content.
        if (RedirectProxy.redirect("onBindViewHolder(com.huawei.works.athena.view.adapter.AthenaTaskInfoAdapter$TaskViewHolder,int)", new Object[]{holder, new Integer(position)}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect).isSupport) {
            return;
        }

        // The position comes from RecyclerView and lies below getItemCount(), so it is a valid
        // index into tasks.
        AthenaTaskInfo.TaskInfo task = tasks.get(position);
        final String description = task.getDescription();
        holder.nameView.setText(description);
        // Held in a final local so the click listener created below can read the same value this
        // row was bound with.
        final boolean canChat = task.canChat();
        if (canChat) {
            // Resources come from the module-wide context rather than from the holder's view.
            holder.chatView.setText(AthenaModule.getInstance().getContext().getString(R.string.athena_string_to_chat));
            holder.chatView.setEnabled(true);
            holder.chatView.setTextColor(AthenaModule.getInstance().getContext().getResources().getColor(R.color.athena_white));
        } else {
            // A task that cannot chat gets a disabled label with a different text and colour.
            holder.chatView.setText(AthenaModule.getInstance().getContext().getString(R.string.athena_string_complet));
            holder.chatView.setEnabled(false);
            holder.chatView.setTextColor(AthenaModule.getInstance().getContext().getResources().getColor(R.color.athena_training_contribution_total));
        }

        // The last row hides its divider. With 3 tasks, position 2 gets GONE and positions 0 and 1
        // get VISIBLE. Recycled holders need the explicit VISIBLE branch, or a former last row
        // would keep a hidden divider.
        if (position == getItemCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // Each bind replaces the listener from the holder's previous binding, so a click always
        // reports this row's description and canChat.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            {
                // The instance initializer only notifies RedirectProxy and ignores its result.
                RedirectProxy.redirect("AthenaTaskInfoAdapter$1(com.huawei.works.athena.view.adapter.AthenaTaskInfoAdapter,boolean,java.lang.String)", new Object[]{AthenaTaskInfoAdapter.this, new Boolean(canChat), description}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$1$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$1$PatchRedirect).isSupport) {
                    return;
                }

                // Rows that cannot chat do nothing on click, even though the whole item view
                // receives the click.
                if (!canChat) {
                    return;
                }
                // The field is read at click time, so a listener set after the rows were bound
                // still gets clicks.
                if (taskClickListener != null) {
                    taskClickListener.onTaskClick(description);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getItemCount()", new Object[0], this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect);
        if (redirect.isSupport) {
            // The redirect result is unboxed as the row count.
            return (Integer) redirect.result;
        }

        return tasks != null ? tasks.size() : 0;
    }

    @NonNull
    public TaskViewHolder createTaskViewHolder(@NonNull ViewGroup parent, int viewType) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("onCreateViewHolder(android.view.ViewGroup,int)", new Object[]{parent, new Integer(viewType)}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect);
        if (redirect.isSupport) {
            return (TaskViewHolder) redirect.result;
        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.athena_item_task_info, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (RedirectProxy.redirect("onBindViewHolder(androidx.recyclerview.widget.RecyclerView$ViewHolder,int)", new Object[]{holder, new Integer(position)}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect).isSupport) {
            return;
        }

        // The cast holds because every holder comes from createTaskViewHolder through
        // onCreateViewHolder.
        bindTaskViewHolder((TaskViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("onCreateViewHolder(android.view.ViewGroup,int)", new Object[]{parent, new Integer(viewType)}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect);
        if (redirect.isSupport) {
            return (RecyclerView.ViewHolder) redirect.result;
        }

        return createTaskViewHolder(parent, viewType);
    }

    /**
     * Caches the three row views once per inflated row so that binding avoids repeated
     * findViewById lookups.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView chatView;
        View dividerView;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            if (RedirectProxy.redirect("AthenaTaskInfoAdapter$TaskViewHolder(android.view.View)", new Object[]{itemView}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$TaskViewHolder$PatchRedirect).isSupport) {
                return;
            }

            // These ids must exist in athena_item_task_info, the layout inflated in
            // createTaskViewHolder.
            nameView = itemView.findViewById(R.id.tv_task_name);
            chatView = itemView.findViewById(R.id.tv_to_chat);
            dividerView = itemView.findViewById(R.id.view_divider);
        }
    }

    public void setList(List<AthenaTaskInfo.TaskInfo> list) {
        if (RedirectProxy.redirect("setList(java.util.List)", new Object[]{list}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect).isSupport) {
            return;
        }

        // The caller's list is stored by reference, so later changes to it show up in rows bound
        // from then on.
        tasks = list;
        // Rebinds every row, because the adapter cannot tell which entries changed.
        notifyDataSetChanged();
    }

    public void setOnTaskClickListener(OnTaskClickListener onTaskClickListener) {
        if (RedirectProxy.redirect("setOnTaskClickListener(com.huawei.works.athena.view.adapter.AthenaTaskInfoAdapter$OnTaskClickListener)", new Object[]{onTaskClickListener}, this, RedirectController.com_huawei_works_athena_view_adapter_AthenaTaskInfoAdapter$PatchRedirect).isSupport) {
            return;
        }

        // Passing null clears the listener.
        this.taskClickListener = onTaskClickListener;
    }

    public interface OnTaskClickListener {

        /**
         * Receives the description of the clicked task.
         */
        void onTaskClick(String des);
    }

    /**
     * RedirectProxy CallSuper
     */
    @CallSuper
    public int hotfixCallSuper__getItemCount() {
        // Calling this always throws AbstractMethodError naming getItemCount; no code in this
        // class calls it.
        throw new AbstractMethodError("getItemCount");
    }

    /**
     * RedirectProxy CallSuper
     */
    @CallSuper
    public void hotfixCallSuper__onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Calling this always throws AbstractMethodError naming onBindViewHolder.
        throw new AbstractMethodError("onBindViewHolder");
    }

    /**
     * RedirectProxy CallSuper
     */
    @CallSuper
    public RecyclerView.ViewHolder hotfixCallSuper__onCreateViewHolder(ViewGroup parent, int viewType) {
        // Calling this always throws AbstractMethodError naming onCreateViewHolder.
        throw new AbstractMethodError("onCreateViewHolder");
    }
}
