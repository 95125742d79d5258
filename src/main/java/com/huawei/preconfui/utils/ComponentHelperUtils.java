package com.huawei.preconfui.utils;

import android.content.Context;

import com.huawei.preconfui.R;
import com.huawei.preconfui.view.component.RecordList;

/**
 * Sets the title bar texts of a record list by its type: 0 the call records, else the conference records.
 */
public final class ComponentHelperUtils {
    private ComponentHelperUtils() {
    }

    public static void init(Context activity, RecordList.ComponentHelper helper, int type) {
        helper.setTitle(activity.getString(type == 0 ? R.string.preconfui_call_records_title
            : R.string.preconfui_conf_records_title));
        helper.setMenuText(type == 0 ? activity.getString(R.string.preconfui_call_setting) : "");
    }
}
