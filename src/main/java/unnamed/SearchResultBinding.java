package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.works.contact.R;

/**
 * Binding of a search result panel (layout contacts_search_result): the result list and its empty view, under
 * the names the pages use.
 */
public class SearchResultBinding implements ViewBinding {
    private final View root;
    public final XListView listView;
    public final XListView searchListView;
    public final WeEmptyView emptyView;
    public final WeEmptyView searchEmptyView;

    public SearchResultBinding(View root) {
        this.root = root;
        listView = root.findViewById(R.id.search_result_list);
        searchListView = listView;
        emptyView = root.findViewById(R.id.search_result_empty);
        searchEmptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
