/*
 * Runs on the main thread, posted by HWBoxSplit2PublicTools$13.success. It turns the raw response
 * string into an HWBoxUserDetailEntity and reports it through the parent's HWBoxICallback:
 * onSuccess with the entity (or with null for an empty string), or onFail when the conversion
 * throws ClientException.
 */
package com.huawei.it.hwbox.common.utils;

import android.text.TextUtils;

import com.huawei.it.hwbox.common.entities.HWBoxUserDetailEntity;
import com.huawei.sharedrive.sdk.android.exception.ClientException;
import com.huawei.sharedrive.sdk.android.util.JSONUtil;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

public class HWBoxSplit2PublicTools$13$1 implements Runnable {
    final HWBoxSplit2PublicTools$13 parent;
    final String result;

    HWBoxSplit2PublicTools$13$1(HWBoxSplit2PublicTools$13 parent, String result) {
        this.parent = parent;
        this.result = result;
        RedirectProxy.redirect("HWBoxSplit2PublicTools$13$1(com.huawei.it.hwbox.common.utils.HWBoxSplit2PublicTools$13,java.lang.String)", new Object[]{parent, result}, this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$1$PatchRedirect).isSupport) {
            return;
        }
        try {
            // An empty response ends here, and onSuccess is called with no user detail.
            if (TextUtils.isEmpty(this.result)) {
                this.parent.callback.onSuccess(null);
                return;
            }

            // JSONUtil.stringToObject throws ClientException when the text cannot be converted;
            // the catch below passes that exception to onFail, and onSuccess is not called.
            HWBoxUserDetailEntity userInfo = JSONUtil.stringToObject(this.result, HWBoxUserDetailEntity.class);
            this.parent.callback.onSuccess(userInfo);
        } catch (ClientException e) {
            this.parent.callback.onFail(e);
        }

    }
}
