/*
 * Binds the views of a contact-selection dialog layout to typed fields, so callers can reach the
 * list, title, complete button, empty view, letter bar and loading view without repeated lookups.
 * inflate builds the view hierarchy and hands it to bind. bind looks up each child by id and calls
 * the private constructor only after every lookup has succeeded, so a binding returned through
 * that path has all its fields set. Each method first calls RedirectProxy with its signature. When
 * the result reports isSupport, that result, or an early return in the constructor, replaces the
 * normal body.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.contact.R;
import com.huawei.works.contact.widget.W3SLetterBar;
import com.huawei.works.contact.widget.xlistview.XListViewExt;

public final class ContactsDialogSelectedLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as dialogLayout, because bind passes the root view for both.
     */
    @NonNull
    private RelativeLayout rootLayout;

    @NonNull
    public XListViewExt contactListView;

    @NonNull
    public TextView completeView;

    /**
     * The root view itself, cast to RelativeLayout, rather than a child found by id.
     */
    @NonNull
    public RelativeLayout dialogLayout;

    @NonNull
    public TextView titleView;

    @NonNull
    public RelativeLayout titleLayout;

    @NonNull
    public WeEmptyView emptyView;

    @NonNull
    public W3SLetterBar letterBar;

    @NonNull
    public WeLoadingView loadingView;

    /**
     * Private, so normal construction goes through bind after all lookups succeed. The field
     * assignments are skipped when the redirect reports isSupport.
     */
    private ContactsDialogSelectedLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull XListViewExt contactListView, @NonNull TextView completeView, @NonNull RelativeLayout dialogLayout, @NonNull TextView titleView, @NonNull RelativeLayout titleLayout, @NonNull WeEmptyView emptyView, @NonNull W3SLetterBar letterBar, @NonNull WeLoadingView loadingView) {
        if (RedirectProxy.redirect("ContactsActivityDialogSelectedLayoutBinding(android.widget.RelativeLayout,com.huawei.works.contact.widget.xlistview.XListViewExt,android.widget.TextView,android.widget.RelativeLayout,android.widget.TextView,android.widget.RelativeLayout,com.huawei.it.w3m.widget.we.WeEmptyView,com.huawei.works.contact.widget.W3SLetterBar,com.huawei.it.w3m.widget.we.WeLoadingView)", new Object[]{rootLayout, contactListView, completeView, dialogLayout, titleView, titleLayout, emptyView, letterBar, loadingView}, this, RedirectController.com_huawei_works_contact_databinding_ContactsActivityDialogSelectedLayoutBinding$PatchRedirect).isSupport) {
            return;
        }
        this.rootLayout = rootLayout;
        this.contactListView = contactListView;
        this.completeView = completeView;
        this.dialogLayout = dialogLayout;
        this.titleView = titleView;
        this.titleLayout = titleLayout;
        this.emptyView = emptyView;
        this.letterBar = letterBar;
        this.loadingView = loadingView;
    }

    /**
     * Returns the root as its concrete RelativeLayout type. getRoot delegates here, so both report
     * the same view unless a redirect supplies one.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        RedirectProxy.Result result = RedirectProxy.redirect("getRoot()", new Object[0], this, RedirectController.com_huawei_works_contact_databinding_ContactsActivityDialogSelectedLayoutBinding$PatchRedirect);
        if (result.isSupport) {
            return (RelativeLayout) result.result;
        }
        return this.rootLayout;
    }

    /**
     * Satisfies ViewBinding by returning the root as a plain View through getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        RedirectProxy.Result result = RedirectProxy.redirect("getRoot()", new Object[0], this, RedirectController.com_huawei_works_contact_databinding_ContactsActivityDialogSelectedLayoutBinding$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        return this.getRootLayout();
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView on a null parent
     * throws NullPointerException.
     */
    @NonNull
    public static ContactsDialogSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        RedirectProxy.Result result = RedirectProxy.redirect("inflate(android.view.LayoutInflater,android.view.ViewGroup,boolean)", new Object[]{inflater, parent, new Boolean(attachToParent)}, null, RedirectController.com_huawei_works_contact_databinding_ContactsActivityDialogSelectedLayoutBinding$PatchRedirect);
        if (result.isSupport) {
            return (ContactsDialogSelectedLayoutBinding) result.result;
        } else {
            // Inflates with attachToRoot forced to false, so the inflater returns the layout's own
            // root rather than the parent. Attaching is then done by hand below.
            View root = inflater.inflate(R.layout.contacts_activity_dialog_selected_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    /**
     * rootView must be a RelativeLayout, or the cast below throws ClassCastException. Any lookup
     * that returns null ends the nested chain and falls through to the exception at the end.
     */
    @NonNull
    public static ContactsDialogSelectedLayoutBinding bind(@NonNull View rootView) {
        RedirectProxy.Result result = RedirectProxy.redirect("bind(android.view.View)", new Object[]{rootView}, null, RedirectController.com_huawei_works_contact_databinding_ContactsActivityDialogSelectedLayoutBinding$PatchRedirect);
        if (result.isSupport) {
            return (ContactsDialogSelectedLayoutBinding) result.result;
        } else {
            // id is reassigned before each lookup, so when a view is missing it still holds the id
            // of the first absent view. For example, if the title view is missing, id is the title
            // id when the exception is built.
            int id = R.id.contactListView;
            XListViewExt contactListView = rootView.findViewById(id);
            if (contactListView != null) {
                id = R.id.contacts_activity_buttom_dialog_complete;
                TextView completeView = rootView.findViewById(id);
                if (completeView != null) {
                    // No lookup happens for this view, so if the next lookup fails, id still names
                    // that view's id and not the root.
                    RelativeLayout dialogLayout = (RelativeLayout) rootView;
                    id = R.id.contacts_activity_buttom_dialog_title;
                    TextView titleView = rootView.findViewById(id);
                    if (titleView != null) {
                        id = R.id.contacts_activity_buttom_dialog_title_layout;
                        RelativeLayout titleLayout = rootView.findViewById(id);
                        if (titleLayout != null) {
                            id = R.id.emptyView;
                            WeEmptyView emptyView = rootView.findViewById(id);
                            if (emptyView != null) {
                                id = R.id.letter_bar;
                                W3SLetterBar letterBar = rootView.findViewById(id);
                                if (letterBar != null) {
                                    id = R.id.weloadingview;
                                    WeLoadingView loadingView = rootView.findViewById(id);
                                    if (loadingView != null) {
                                        return new ContactsDialogSelectedLayoutBinding(dialogLayout, contactListView, completeView, dialogLayout, titleView, titleLayout, emptyView, letterBar, loadingView);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
