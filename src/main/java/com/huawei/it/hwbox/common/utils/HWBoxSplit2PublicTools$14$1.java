/*
 * Runs on the main thread after HWBoxSplit2PublicTools$14 receives a contact-icon response. It
 * parses the JSON into a list of HWBoxContactIconInfo and, when the list is not empty, loads the
 * first entry's icon into the parent's ImageView through HWBoxImageLoader. The loader uses the
 * default avatar as both the placeholder and the error image, with corners rounded to 12 dp.
 */
package com.huawei.it.hwbox.common.utils;

import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.it.hwbox.common.entities.HWBoxContactIconInfo;
import com.huawei.it.hwbox.ui.util.HWBoxAvatarRequest;
import com.huawei.it.hwbox.ui.util.HWBoxImageLoader;
import com.huawei.it.w3m.core.utility.ResourceUtils;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;

public class HWBoxSplit2PublicTools$14$1 implements Runnable {
    final HWBoxSplit2PublicTools$14 parent;
    final String result;

    HWBoxSplit2PublicTools$14$1(HWBoxSplit2PublicTools$14 parent, String result) {
        this.parent = parent;
        this.result = result;
        RedirectProxy.redirect("HWBoxSplit2PublicTools$14$1(com.huawei.it.hwbox.common.utils.HWBoxSplit2PublicTools$14,java.lang.String)", new Object[]{parent, result}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$1$PatchRedirect).isSupport) {
            return;
        }
        Gson gson = new Gson();
        ArrayList<HWBoxContactIconInfo> list;
        try {
            // When the text is not valid JSON for this type, the JsonParseException ends the run
            // silently and the ImageView is left unchanged. Gson returns null for null input, and
            // the check below then skips loading.
            list = gson.fromJson(this.result, (new HWBoxSplit2PublicTools$14$1$1(this)).getType());
        } catch (JsonParseException e) {
            return;
        }
        // Only the first entry is used; any further entries are ignored.
        if (null != list && list.size() > 0) {
            String userId = list.get(0).getUserIconUrl();// 图标http地址
            Drawable drawable = AppContextHolder.getInstance().getApplicationContext().getResources().getDrawable(ResourceUtils.getDrawableIdByName("common_default_avatar"));
            HWBoxAvatarRequest request = new HWBoxAvatarRequest(this.parent.iconContext, userId, this.parent.iconView);
            request.setPlaceholder(drawable);
            request.setErrorImage(drawable);
            // The 12 dp radius is converted with the parent's context; on a density-3.0 screen
            // that is about 36 px.
            request.setRadius(HWBoxSplit2PublicTools.dp2px(this.parent.context, 12.0F));
            request.setPhotoLastUpdate(list.get(0).getPhotoLastUpdate());
            HWBoxImageLoader.load(request);
        }

    }
}
