/*
 * Chat message model for a FAQ entry, holding a title, answer, tips, buttons and an expanded flag,
 * with its message type set to 61.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.model.standard.CloudCmdFAQ;

import java.util.List;

public class FaqInfo extends ChatMessageBean {
  public String title;
  public boolean expanded;
  public List<CloudCmdFAQ.FaqButtons> buttons;
  public String answer;
  public List<String> tips;

  public FaqInfo() {
    // When the redirect proxy reports the call as supported, the constructor returns before the
    // type is set.
    if (RedirectProxy.redirect("FaqInfo()", new Object[0], this, RedirectController.com_huawei_works_athena_view_viewmodel_FaqInfo$PatchRedirect).isSupport) {
      return;
    }

    this.type = 61;
  }
}
