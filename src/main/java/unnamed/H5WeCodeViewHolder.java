/*
 * RecyclerView view holder that looks up an item's header text view, the webview_container layout
 * and the card-header layout once by resource id. The adapter then reads them through public
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.R;

public class H5WeCodeViewHolder extends RecyclerView.ViewHolder {

    public TextView headTextView;
    public RelativeLayout webviewContainer;
    public RelativeLayout cardHeaderList;

    public H5WeCodeViewHolder(View itemView) {
        super(itemView);
        // If the redirect reports isSupport, the constructor returns before the lookups and all
        // three fields stay null.
        if (RedirectProxy.redirect("H5WeCodeViewHolder(android.view.View)", new Object[]{itemView}, this, RedirectController.com_huawei_works_athena_view_adapter_holder_H5WeCodeViewHolder$PatchRedirect).isSupport) {
            return;
        }
        webviewContainer = itemView.findViewById(R.id.webview_container);
        cardHeaderList = itemView.findViewById(R.id.rl_card_header_list2);
        headTextView = itemView.findViewById(R.id.tv_head);
    }
}
