package com.huawei.preconfui.model.enumbean;

import com.huawei.preconfui.R;
import com.huawei.preconfui.utils.AppContext;

/**
 * Who may see a conference's materials, in the order of the popup that chooses it.
 */
public enum MaterialPermissionEnum {
    ALL(R.string.preconfui_material_permission_all),
    ATTENDEES(R.string.preconfui_material_permission_attendees),
    HOST(R.string.preconfui_material_permission_host);

    private final int textId;

    MaterialPermissionEnum(int textId) {
        this.textId = textId;
    }

    public String getText() {
        return AppContext.get().getString(textId);
    }

    /**
     * @return the permission at the popup position, all for a position out of range
     */
    public static MaterialPermissionEnum valueOf(int position) {
        return position >= 0 && position < values().length ? values()[position] : ALL;
    }
}
