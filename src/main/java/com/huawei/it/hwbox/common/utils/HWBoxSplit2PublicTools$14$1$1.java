/*
 * Gson TypeToken for ArrayList<HWBoxContactIconInfo>, which HWBoxSplit2PublicTools$14$1 passes to
 * fromJson so the JSON array is read as that list type.
 */
package com.huawei.it.hwbox.common.utils;

import com.google.gson.reflect.TypeToken;
import com.huawei.it.hwbox.common.entities.HWBoxContactIconInfo;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;

public class HWBoxSplit2PublicTools$14$1$1 extends TypeToken<ArrayList<HWBoxContactIconInfo>> {
    final HWBoxSplit2PublicTools$14$1 parent;

    /**
     * Subclassing TypeToken lets Gson read the list's generic argument from the superclass
     * signature at runtime.
     */
    HWBoxSplit2PublicTools$14$1$1(HWBoxSplit2PublicTools$14$1 parent) {
        this.parent = parent;
        RedirectProxy.redirect("HWBoxSplit2PublicTools$14$1$1(com.huawei.it.hwbox.common.utils.HWBoxSplit2PublicTools$14$1)", new Object[]{parent}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$1$1$PatchRedirect);
    }
}
