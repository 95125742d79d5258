/*
 * Keeps a process-wide weak reference to the picker fragment last registered, so other code can
 * reach it without keeping it alive.
 */
package com.huawei.works.contact.ui.selector.organization;

import com.huawei.works.contact.fragment.PickFragmentNew;

import java.lang.ref.WeakReference;

/**
 * The picker page that is showing.
 */
public final class PickFragmentManager {
    private static final PickFragmentManager INSTANCE = new PickFragmentManager();

    /**
     * Starts empty; getCurrentFragment returns null until a fragment is set, or once the one set
     * has been collected.
     */
    private WeakReference<PickFragmentNew> current = new WeakReference<>(null);

    private PickFragmentManager() {
    }

    public static PickFragmentManager getInstance() {
        return INSTANCE;
    }

    public PickFragmentNew getCurrentFragment() {
        return current.get();
    }

    public void setCurrentFragment(PickFragmentNew fragment) {
        current = new WeakReference<>(fragment);
    }
}
