/*
 * RecyclerView adapter that shows a title row at position 0 followed by detail rows. items holds
 * the texts: the constructor seeds one empty title, and notifyData replaces everything with a
 * topic and its entries. getItemViewType maps position 0 to type 0 and every other position to
 * type 1, onCreateViewHolder builds a HintHolder or DetailHolder from that type, and
 * onBindViewHolder casts to the matching holder. Apart from the hotfixCallSuper__ methods, each
 * method first asks RedirectProxy whether a patch handles the call. If isSupport holds, the method
 * skips its own body and returns the patch's result where it returns a value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.athena.R;
import com.huawei.works.athena.core.plugin.BundleApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HelpDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row texts: index 0 is the title row, and later indices are detail entries.
     */
    private List<String> items;

    public HelpDetailAdapter() {
        // If a patch handles construction, items is never created and stays null.
        if (RedirectProxy.redirect("HelpDetailAdapter()", new Object[0], this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$PatchRedirect).isSupport) {
            return;
        }

        // Seeds a single empty title, so getItemCount is 1 before any notifyData call.
        this.items = new ArrayList<>();
        this.items.add("");
    }

    public void notifyData(List<String> data, String topic) {
        if (RedirectProxy.redirect("notifyData(java.util.List,java.lang.String)", new Object[]{data, topic}, this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$PatchRedirect).isSupport) {
            return;
        }

        // Replaces every row with the topic followed by data, so three data entries give a count
        // of 4. No notify call is made here.
        this.items.clear();
        this.items.add(topic);
        this.items.addAll(data);
    }

    @Override
    public int getItemCount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemCount()", new Object[0], this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$PatchRedirect);
        return result.isSupport ? (int) result.result : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (RedirectProxy.redirect("onBindViewHolder(androidx.recyclerview.widget.RecyclerView$ViewHolder,int)", new Object[]{holder, new Integer(position)}, this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$PatchRedirect).isSupport) {
            return;
        }

        // The casts rely on getItemViewType and onCreateViewHolder together: position 0 is type 0,
        // which is built as a HintHolder, and every other position is built as a DetailHolder.
        if (position == 0) {
            ((HintHolder) holder).title.setText(this.items.get(0));
        } else {
            ((DetailHolder) holder).detail.setText(String.format(Locale.ROOT, BundleApi.getWeLinkAppContext().getString(R.string.athena_item_help_list_summary),
                    this.items.get(position)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RedirectProxy.Result result = RedirectProxy.redirect("onCreateViewHolder(android.view.ViewGroup,int)", new Object[]{parent, new Integer(viewType)}, this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$PatchRedirect);
        // viewType 0 inflates athena_help_hint_item into a HintHolder, and any other type inflates
        // athena_help_detail__item into a DetailHolder. attachToRoot is false, which leaves
        // attaching to the RecyclerView.
        return result.isSupport ? (RecyclerView.ViewHolder) result.result : viewType == 0 ?
                new HelpDetailAdapter.HintHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.athena_help_hint_item,
                parent, false)) : new HelpDetailAdapter.DetailHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.athena_help_detail__item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemViewType(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$PatchRedirect);
        // Only position 0 is type 0; every other position is type 1.
        return result.isSupport ? (int) result.result : position == 0 ? 0 : 1;
    }

    /**
     * The hotfixCallSuper__ methods are entry points for the superclass versions. Three of them
     * throw AbstractMethodError because RecyclerView.Adapter declares those methods abstract.
     */
    @CallSuper
    public int hotfixCallSuper__getItemCount() {
        throw new AbstractMethodError("getItemCount");
    }

    @CallSuper
    public int hotfixCallSuper__getItemViewType(int position) {
        // RecyclerView.Adapter's default returns 0 for any position.
        return super.getItemViewType(position);
    }

    @CallSuper
    public void hotfixCallSuper__onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new AbstractMethodError("onBindViewHolder");
    }

    @CallSuper
    public RecyclerView.ViewHolder hotfixCallSuper__onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new AbstractMethodError("onCreateViewHolder");
    }

    public static class DetailHolder extends RecyclerView.ViewHolder {
        TextView detail;

        public DetailHolder(View itemView) {
            super(itemView);
            if (RedirectProxy.redirect("HelpDetailAdapter$DetailHolder(android.view.View)", new Object[]{itemView}, this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$DetailHolder$PatchRedirect).isSupport) {
                return;
            }

            // If a patch handles construction, this lookup is skipped and detail stays null.
            this.detail = itemView.findViewById(R.id.detail_text);
        }
    }

    public static class HintHolder extends RecyclerView.ViewHolder {
        TextView title;

        public HintHolder(View itemView) {
            super(itemView);
            if (RedirectProxy.redirect("HelpDetailAdapter$HintHolder(android.view.View)", new Object[]{itemView}, this, RedirectController.com_huawei_works_athena_view_adapter_HelpDetailAdapter$HintHolder$PatchRedirect).isSupport) {
                return;
            }

            // If a patch handles construction, title stays null.
            this.title =itemView.findViewById(R.id.help_title);
        }
    }
}
