package com.huawei.works.contact.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.works.contact.base.BaseVMSelectorActivity;
import com.huawei.works.contact.entity.selector.NavigatingData;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity;
import com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity;
import com.huawei.works.contact.ui.controller.frequent.SelectorGroupUserListAcitivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the selector lists and keeps the path of the open ones.
 */
public final class SelectorRouter {
    /** Ids of the lists that the picker opens; a frequent-contact group's list has the id "group:" + its id. */
    public static final String ID_EXTERNAL = "external";
    public static final String ID_FOLLOW = "follow";
    public static final String ID_FREQUENT = "frequent";
    public static final String GROUP_PREFIX = "group:";

    private static final SelectorRouter INSTANCE = new SelectorRouter();

    private final List<Activity> activities = new ArrayList<>();
    private final List<NavigatingData> path = new ArrayList<>();

    private SelectorRouter() {
    }

    public static SelectorRouter getInstance() {
        return INSTANCE;
    }

    /** Opens the list of the row. */
    public void open(Context context, SelectorData<?> data) {
        Class<?> page;
        if (ID_EXTERNAL.equals(data.id)) {
            page = SelectorExternalLocalUserListActivity.class;
        } else if (ID_FOLLOW.equals(data.id)) {
            page = SelectorFollowUserListAcitivity.class;
        } else if (ID_FREQUENT.equals(data.id) || data.id.startsWith(GROUP_PREFIX)) {
            page = SelectorGroupUserListAcitivity.class;
        } else {
            return;
        }
        path.add(new NavigatingData(data.id, data.name));
        Intent intent = new Intent(context, page);
        intent.putExtra("intent_selectorData", data);
        context.startActivity(intent);
    }

    /** @return the names of the open lists, the first opened first */
    public synchronized List<NavigatingData> getPath() {
        return new ArrayList<>(path);
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Closes the list and takes it out of the path. */
    public synchronized void removeActivity(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
        int index = activities.indexOf(activity);
        if (index < 0) {
            return;
        }
        activities.remove(index);
        if (activity instanceof BaseVMSelectorActivity) {
            String id = ((BaseVMSelectorActivity<?, ?>) activity).getSelectorId();
            for (int i = path.size() - 1; i >= 0; i--) {
                if (path.get(i).id.equals(id)) {
                    path.remove(i);
                    break;
                }
            }
        }
    }

    /** Leaves the list. */
    public void back(Activity activity) {
        removeActivity(activity);
    }

    /** Leaves every open list. */
    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        path.clear();
    }
}
