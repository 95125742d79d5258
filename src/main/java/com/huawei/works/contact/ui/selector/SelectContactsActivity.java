/*
 * Hosts the contact picker. onCreate builds a bare FrameLayout root and, on first creation, adds
 * PickFragmentNew with arguments merged from the intent extras and the URI query. A static route
 * method finishes the last created instance, which is held weakly. Back presses go first to the
 * fragment that PickFragmentManager reports as current.
 */
package com.huawei.works.contact.ui.selector;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.huawei.it.w3m.core.base.BaseHostActivity;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.contact.R;
import com.huawei.works.contact.fragment.PickFragmentNew;
import com.huawei.works.contact.ui.selector.organization.PickFragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The contact picker's screen (route ui://welink.contacts/select): hosts {@link PickFragmentNew} with the
 * intent's extras, or the route's query, as its arguments. method://welink.contacts/closeSelectContactsActivity
 * closes it.
 */
public class SelectContactsActivity extends BaseHostActivity {
    /**
     * The reference is weak so a finished screen can still be collected while the route method
     * keeps a handle to it.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    static {
        // Registered once when the class loads; the handler returns false when no screen is held.
        UrlRouter.registerMethod("welink.contacts", "closeSelectContactsActivity", (context, uri) -> {
            Activity activity = current.get();
            if (activity != null) {
                activity.finish();
            }
            return activity != null;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.contacts_pick_root);
        setContentView(root);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            Uri uri = getIntent().getData();
            if (uri != null && uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    // Extras win over query values of the same name.
                    if (!args.containsKey(name)) {
                        args.putString(name, uri.getQueryParameter(name));
                    }
                }
                // Query values arrive as strings: "true" in any letter case becomes true, and any
                // other text becomes false.
                if (args.get("singleChoice") instanceof String) {
                    args.putBoolean("singleChoice", Boolean.parseBoolean(args.getString("singleChoice")));
                }
                if (args.get("maxCount") instanceof String) {
                    // A value like "abc" can't be parsed, so the key is dropped and the fragment
                    // sees no maxCount at all.
                    try {
                        args.putInt("maxCount", Integer.parseInt(args.getString("maxCount")));
                    } catch (NumberFormatException e) {
                        args.remove("maxCount");
                    }
                }
                if (args.get("mode") instanceof String) {
                    try {
                        args.putInt("mode", Integer.parseInt(args.getString("mode")));
                    } catch (NumberFormatException e) {
                        args.remove("mode");
                    }
                }
                if (args.get("selected") instanceof String) {
                    // The query names the people chosen before by their addresses, comma-separated.
                    args.putStringArrayList("selected",
                            new ArrayList<>(Arrays.asList(TextUtils.split(args.getString("selected"), ","))));
                }
            }
            PickFragmentNew fragment = new PickFragmentNew();
            fragment.setArguments(args);
            // commitNow adds the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.contacts_pick_root, fragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        PickFragmentNew fragment = PickFragmentManager.getInstance().getCurrentFragment();
        // The fragment gets the back press first; the screen closes only when there is no fragment
        // or the fragment doesn't handle the press.
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
