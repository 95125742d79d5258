/*
 * Click handler for one PluginUriBean: it loads an object from the bean's url through BundleApi,
 * logs it and shows it as a text message on the outer adapter's activity. When useThread is set,
 * the load runs on TaskExecutor2 and the display is posted back with runOnUiThread; otherwise all
 * three steps run on the calling thread. Every method first calls RedirectProxy and returns early
 * when the result reports isSupport.
 */
package unnamed;

import android.view.View;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.core.plugin.BundleApi;
import com.huawei.works.athena.model.standard.PluginUriBean;
import com.huawei.works.athena.util.AthenaLogger;

public class PluginUriClickListener implements View.OnClickListener {
    final PluginUriBean bean;
    final PluginUriAdapter outer;

    PluginUriClickListener(PluginUriAdapter outer, PluginUriBean param) {
        this.outer = outer;
        this.bean = param;
        RedirectProxy.redirect("PluginUriAdapter$1(com.huawei.works.athena.view.adapter.PluginUriAdapter,com.huawei.works.athena.model.standard.PluginUriBean)", new Object[]{outer, param}, this, RedirectController.com_huawei_works_athena_view_adapter_PluginUriAdapter$1$PatchRedirect);
    }

    private void showResult(Object o) {
        if (RedirectProxy.redirect("lambda$onClick$0(java.lang.Object)", new Object[]{o}, this, RedirectController.com_huawei_works_athena_view_adapter_PluginUriAdapter$1$PatchRedirect).isSupport) {
            return;
        }
        // Concatenating with "" turns a null result into the text "null" rather than throwing.
        BundleApi.makeText(outer.activity, o + "");
    }

    private void fetchAndShow(PluginUriBean param) {
        if (RedirectProxy.redirect("lambda$onClick$1(com.huawei.works.athena.model.standard.PluginUriBean)", new Object[]{param}, this, RedirectController.com_huawei_works_athena_view_adapter_PluginUriAdapter$1$PatchRedirect).isSupport) {
            return;
        }
        Object o = BundleApi.getObjectFromUrl(outer.activity, param.url);
        AthenaLogger.log("PluginUriAdapter", o + "");
        // The load ran on an executor thread, so the display step is posted to the activity's UI
        // thread; o is effectively final, which lets the lambda capture it.
        outer.activity.runOnUiThread(() -> showResult(o));
    }

    @Override
    public void onClick(View view) {
        if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_athena_view_adapter_PluginUriAdapter$1$PatchRedirect).isSupport) {
            return;
        }
        if (bean.useThread) {
            TaskExecutor2.getInstance().execute(() -> fetchAndShow(bean));
        } else {
            Object o = BundleApi.getObjectFromUrl(outer.activity, bean.url);
            AthenaLogger.log("PluginUriAdapter", o + "");
            BundleApi.makeText(outer.activity, o + "");
        }
    }
}
