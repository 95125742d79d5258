/*
 * Message model for mixed image-and-text content. It stores an image URI and an orientation code,
 * and reports a horizontal layout when that code is "0". The constructor sets the inherited type
 * field. Each accessor goes through RedirectProxy, whose supported result replaces the normal
 * body.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

/**
 * @Description : 图文混排消息类
 */
public class GraphicInfo extends AthenaMessage {
    // 方向（"0"：横图）
    private String direction;

    private String imageUri;

    public GraphicInfo() {
        if (RedirectProxy.redirect("GraphicInfo()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_GraphicInfo$PatchRedirect).isSupport) {
            return;
        }
        // Every instance built through this path starts with type 80 in the inherited field. The
        // assignment is skipped when the redirect handles construction.
        this.type = 80;
    }

    public String getImageUri() {
        RedirectProxy.Result result = RedirectProxy.redirect("getImageUri()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_GraphicInfo$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return imageUri;
    }

    public boolean isHorizontal() {
        RedirectProxy.Result result = RedirectProxy.redirect("isHorizontal()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_GraphicInfo$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Putting the constant first keeps a null direction from throwing. An unset direction, or
        // any value other than "0" such as "1", gives false.
        return "0".equals(direction);
    }

    public void setDirection(String direction) {
        RedirectProxy.Result result = RedirectProxy.redirect("setDirection(java.lang.String)", new Object[]{direction}, this, RedirectController.com_huawei_works_athena_view_viewmodel_GraphicInfo$PatchRedirect);
        if (result.isSupport) {
            return;
        }
        this.direction = direction;
    }

    public void setImageUri(String imageUri) {
        RedirectProxy.Result result = RedirectProxy.redirect("setImageUri(java.lang.String)", new Object[]{imageUri}, this, RedirectController.com_huawei_works_athena_view_viewmodel_GraphicInfo$PatchRedirect);
        if (result.isSupport) {
            return;
        }
        this.imageUri = imageUri;
    }

}
