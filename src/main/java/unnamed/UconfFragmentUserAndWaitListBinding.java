/*
 * Looks up the participants page's views once from the given root, sets the search result list to
 * a linear layout and tags the root with this binding. Click handlers for back, share and invite
 * are attached each time the fragment is set, all bindings are invalidated or the binding is
 * unbound, always from the current fragment. It declares no variables, observed fields or pending
 * state, so the framework's variable and field callbacks always report nothing to do.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.listroom.UserAndWaitListFragment;

/**
 * The binding of the participants page (layout uconf_fragment_user_and_wait_list): its views, and its back,
 * share and invite buttons calling the page.
 */
public class UconfFragmentUserAndWaitListBinding extends androidx.databinding.ViewDataBinding {
    public final View back;

    public final TextView searchHint;

    public final View clearSearch;

    public final EditText searchInput;

    public final View searchBar;

    public final View searchCancel;

    public final TextView speakerName;

    public final View speakerLayout;

    public final View inviteLayout;

    public final View shareIcon;

    public final RecyclerView searchResultList;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    private UserAndWaitListFragment fragment;

    private UconfFragmentUserAndWaitListBinding(View root) {
        // No binding component and zero local fields to observe, which matches onFieldChange never
        // reporting a change.
        super(null, root, 0);
        back = root.findViewById(R.id.uconf_user_list_back);
        searchHint = root.findViewById(R.id.uconf_search_hint);
        clearSearch = root.findViewById(R.id.uconf_search_clear);
        searchInput = root.findViewById(R.id.uconf_search_input);
        searchBar = root.findViewById(R.id.uconf_search_bar);
        searchCancel = root.findViewById(R.id.uconf_search_cancel);
        speakerName = root.findViewById(R.id.uconf_speaker_name);
        speakerLayout = root.findViewById(R.id.uconf_speaker_layout);
        inviteLayout = root.findViewById(R.id.uconf_invite_layout);
        shareIcon = root.findViewById(R.id.uconf_share_icon);
        searchResultList = root.findViewById(R.id.uconf_search_result_list);
        // A RecyclerView lays out no items without a layout manager; setting it here lets an
        // adapter be used as soon as bind returns.
        searchResultList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        tabLayout = root.findViewById(R.id.uconf_user_tab_layout);
        viewPager = root.findViewById(R.id.uconf_user_view_pager);
        // Stores this binding as the root's tag, linking the view back to its binding.
        setRootTag(root);
    }

    /**
     * Creates a new binding on each call; the root must contain the result list id, or the
     * setLayoutManager call in the constructor throws a NullPointerException.
     */
    public static UconfFragmentUserAndWaitListBinding bind(View root) {
        return new UconfFragmentUserAndWaitListBinding(root);
    }

    /**
     * Applies the click handlers at once; passing null clears them.
     */
    public void setFragment(UserAndWaitListFragment fragment) {
        this.fragment = fragment;
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        // Reads the field once so all three listeners come from the same fragment; with no
        // fragment each listener is set to null, so the views stop calling a page that is gone.
        UserAndWaitListFragment page = fragment;
        back.setOnClickListener(page == null ? null : page::onBackClick);
        shareIcon.setOnClickListener(page == null ? null : page::onShareClick);
        inviteLayout.setOnClickListener(page == null ? null : page::onInviteClick);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void unbind() {
        // Clearing the fragment before rebinding removes the listeners that refer to it, so the
        // views no longer hold the page once unbound.
        fragment = null;
        executeBindings();
        super.unbind();
    }
}
