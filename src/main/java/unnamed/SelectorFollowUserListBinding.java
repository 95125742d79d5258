/*
 * Inflates the follow user list layout without a parent and looks up each view by id once. The
 * title bar, the search bar and the search result panel are wrapped in nested bindings. Some views
 * are offered under two field names, so pages that use either name get the same object. A field
 * holds null when the layout has no view with its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.works.contact.R;
import com.huawei.works.contact.widget.LetterView;
import com.huawei.works.contact.widget.SelectorBottomView;
import com.huawei.works.contact.widget.selector.SelectorNavigatingView;

/**
 * Binding of a selector user list (layout contacts_selector_follow_user_list).
 */
public class SelectorFollowUserListBinding implements ViewBinding {
    private final View root;
    public final NavigationBarBinding titleBar;
    public final SearchBarBinding searchBar;
    public final SelectorNavigatingView navigatingView;
    public final SelectorNavigatingView navigationView;
    public final XListView listView;
    public final LetterView letterView;
    public final WeEmptyView emptyView;
    public final SearchResultBinding searchResult;
    public final WeLoadingView loadingView;
    public final SelectorBottomView bottomLayout;

    /**
     * This constructor is package-private, so code outside the package obtains a binding only
     * through inflate.
     */
    SelectorFollowUserListBinding(View root) {
        this.root = root;
        titleBar = new NavigationBarBinding(root.findViewById(R.id.title_bar));
        // SearchBarBinding reads the edit text of the search_bar view straight away, so the layout
        // must provide a SelectorSearchView under that id.
        searchBar = new SearchBarBinding(root.findViewById(R.id.search_bar));
        navigatingView = root.findViewById(R.id.navigating_view);
        // navigationView and navigatingView refer to the same view, so a change made through
        // either name affects both.
        navigationView = navigatingView;
        listView = root.findViewById(R.id.list_view);
        letterView = root.findViewById(R.id.letter_view);
        emptyView = root.findViewById(R.id.empty_view);
        searchResult = new SearchResultBinding(root.findViewById(R.id.search_result));
        loadingView = root.findViewById(R.id.loading_view);
        bottomLayout = root.findViewById(R.id.bottom_layout);
    }

    public static SelectorFollowUserListBinding inflate(LayoutInflater inflater) {
        // The root is inflated unattached, with a null parent and attachToRoot false; the caller
        // must add getRoot() to a window or parent itself.
        return new SelectorFollowUserListBinding(
                inflater.inflate(R.layout.contacts_selector_follow_user_list, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
