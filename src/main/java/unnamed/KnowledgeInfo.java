/*
 * Chat message bean with type 16 that carries an Aware record and a view. create builds one: it
 * stores the Aware and a view that AthenaConfig makes from the record's URL, and the getters read
 * both back. The height comes from the record's height converted from dp, and the count on screen
 * is fixed at 4. Each method first offers the call to RedirectProxy and returns the patch's result
 * when isSupport holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.model.aware.Aware;
import com.huawei.works.athena.util.DisplayUtil;

/**
 * 知识卡片信息数据
 */
public class KnowledgeInfo extends ChatMessageBean implements CorpusItem {
    private Aware aware;
    private View view;

    public KnowledgeInfo() {
        if (RedirectProxy.redirect("KnowledgeInfo()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_KnowledgeInfo$PatchRedirect).isSupport) {
            return;
        }
        // Sets the inherited type field to 16. A patch that handles construction skips this
        // assignment.
        this.type = 16;
    }

    public static KnowledgeInfo create(Context context, Aware awareBean) {
        RedirectProxy.Result result = RedirectProxy.redirect("create(android.content.Context,com.huawei.works.athena.model.aware.Aware)", new Object[]{context, awareBean}, (Object)null, RedirectController.com_huawei_works_athena_view_viewmodel_KnowledgeInfo$PatchRedirect);
        if (result.isSupport) {
            return (KnowledgeInfo)result.result;
        } else {
            // Built through the plain constructor, so the fields it sets are also subject to
            // redirection.
            KnowledgeInfo info = new KnowledgeInfo();
            info.aware = awareBean;
            // context is cast to Activity, so any other Context throws ClassCastException.
            // awareBean must not be null, since getUrl is called on it.
            info.setView(AthenaConfig.getInstance().createKnowledgeView((Activity)context, awareBean.getUrl()));
            return info;
        }
    }

    private void setView(View view) {
        if (RedirectProxy.redirect("setView(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_athena_view_viewmodel_KnowledgeInfo$PatchRedirect).isSupport) {
            return;
        }
        this.view = view;
    }

    @Override
    public String getRootId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getRootId()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_KnowledgeInfo$PatchRedirect);
        if (result.isSupport) {
            return (String)result.result;
        }
        // Gives an empty string when no Aware is set, as after the plain constructor.
        return aware == null ? "" : aware.rootId;
    }

    public int getHeight() {
        RedirectProxy.Result result = RedirectProxy.redirect("getHeight()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_KnowledgeInfo$PatchRedirect);
        if (result.isSupport){
            return (int) result.result;
        }
        // Without an Aware the height is 0. A height of 0 or below falls back to 120 dp, and any
        // other height in dp is converted to pixels, so a height of 200 gives dpToPx(200).
        if (aware == null) {
            return 0;
        }
        if (aware.height <= 0) {
            return DisplayUtil.dpToPx(120.0F);
        }
        return DisplayUtil.dpToPx(aware.height);
    }

    public View getView() {
        RedirectProxy.Result result = RedirectProxy.redirect("getView()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_KnowledgeInfo$PatchRedirect);
        return result.isSupport ? (View)result.result : view;
    }

    @Override
    public int getCountInScreen() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCountInScreen()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_KnowledgeInfo$PatchRedirect);
        // Always 4 unless a patch supplies another value.
        return result.isSupport ? (int) result.result : 4;
    }
}
