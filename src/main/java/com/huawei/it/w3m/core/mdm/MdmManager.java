package com.huawei.it.w3m.core.mdm;

import android.content.Context;

import com.huawei.it.w3m.core.mdmview.MDMViewUtils;

/**
 * The device-management entry of the modules: documents open through its file policy.
 */
public final class MdmManager {
    private static final MdmManager INSTANCE = new MdmManager();

    private MdmManager() {
    }

    public static MdmManager getInstance() {
        return INSTANCE;
    }

    public void openDocument(Context context, String filePath) {
        MDMViewUtils.openLocalFile(context, filePath, null);
    }
}
