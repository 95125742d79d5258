/*
 * Shows an almost empty screen: onCreate inflates a fixed layout, sets the status bar to a fixed
 * colour and makes the window background transparent. hotfixCallSuper__onCreate only forwards to
 * the base class onCreate, so outside code can reach the superclass behaviour without the
 * override.
 */
package huawei.w3;

import android.graphics.Color;
import android.os.Bundle;

import com.huawei.it.w3m.core.base.BaseHostFragmentActivity;
import com.huawei.it.w3m.core.utility.ActivityUtil;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

/**
 * 空Activity
 *
 */
public class EmptyActivity extends BaseHostFragmentActivity {

    public EmptyActivity() {
        if (RedirectProxy.redirect("EmptyActivity()", new Object[0], this,
                RedirectController.huawei_w3_EmptyActivity$PatchRedirect).isSupport) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // When RedirectProxy.redirect reports isSupport, the whole body below is skipped,
        // including super.onCreate and the layout setup.
        if (RedirectProxy
                .redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this,
                        RedirectController.huawei_w3_EmptyActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welink_we_empty_activity);
        ActivityUtil.setStatusBarColor(this, Color.parseColor("#F9F9F9"));
        // With a transparent window background, any area the layout does not draw shows whatever
        // lies behind the window.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
