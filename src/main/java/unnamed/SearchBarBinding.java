package unnamed;

import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.huawei.works.contact.widget.selector.SelectorSearchView;

/**
 * Binding of a search box; the pages name its input editText, searchEdit or searchInput.
 */
public class SearchBarBinding implements ViewBinding {
    private final SelectorSearchView root;
    public final EditText editText;
    public final EditText searchEdit;
    public final EditText searchInput;

    public SearchBarBinding(SelectorSearchView root) {
        this.root = root;
        editText = root.getEditText();
        searchEdit = editText;
        searchInput = editText;
    }

    @Override
    public SelectorSearchView getRoot() {
        return root;
    }
}
