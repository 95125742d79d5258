/*
 * Holds the views of the frequent-contact groups page, each found once by id when the layout is
 * inflated. The title bar, search bar and search result areas are wrapped in their own bindings.
 * The empty page's title and create button are looked up inside the empty container, not in the
 * whole root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.works.contact.R;

/**
 * Binding of the frequent-contact groups page (layout contacts_commonly_grouping_activity).
 */
public class ContactsCommonlyGroupingActivityBinding implements ViewBinding {
    /** The empty page: its title and the create button. */
    public static class EmptyLayout {
        public final TextView emptyTitle;
        public final Button createButton;

        /**
         * Lookups run only inside the view passed in, which here is the empty container, so ids
         * outside it are not found.
         */
        EmptyLayout(View root) {
            emptyTitle = root.findViewById(R.id.empty_title);
            createButton = root.findViewById(R.id.create_button);
        }
    }

    private final View root;
    public final NavigationBarBinding titleBarLayout;
    public final SearchBarBinding searchLayout;
    public final SearchResultBinding searchResultLayout;
    public final XListView groupListView;
    public final View emptyContainer;
    public final EmptyLayout emptyLayout;
    public final WeLoadingView loadingView;

    private ContactsCommonlyGroupingActivityBinding(View root) {
        this.root = root;
        titleBarLayout = new NavigationBarBinding(root.findViewById(R.id.title_bar));
        searchLayout = new SearchBarBinding(root.findViewById(R.id.search_bar));
        searchResultLayout = new SearchResultBinding(root.findViewById(R.id.search_result));
        groupListView = root.findViewById(R.id.group_list_view);
        emptyContainer = root.findViewById(R.id.empty_container);
        // This must follow the emptyContainer lookup, because EmptyLayout searches within that
        // view.
        emptyLayout = new EmptyLayout(emptyContainer);
        loadingView = root.findViewById(R.id.loading_view);
    }

    public static ContactsCommonlyGroupingActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the root is then available through getRoot.
        return new ContactsCommonlyGroupingActivityBinding(
                inflater.inflate(R.layout.contacts_commonly_grouping_activity, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
