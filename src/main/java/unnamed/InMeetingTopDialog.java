/*
 * A meeting dialog that keeps only its usage type: setUsageType stores it and getUsageType returns
 * it. The content, listener and position calls have no effect, and addButton returns the same
 * dialog so calls can be chained.
 */
package unnamed;


public class InMeetingTopDialog extends android.app.Dialog {
    public InMeetingTopDialog(android.content.Context p0) {
        super(p0);
    }
    private com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType propUsageType;
    public unnamed.InMeetingTopDialog addButton(java.lang.String p0, int p1, int p2, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p3) {
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType getUsageType() {
        return propUsageType;
    }
    public void onConfigurationChanged(android.content.res.Configuration p0) {
    }
    public void resetContent() {
    }
    public void setContent(java.lang.Object p0) {
    }
    public void setExtraInfo(java.lang.Object p0) {
    }
    public void setOnDismissListener(java.lang.Object p0) {
    }
    public void setSubContent(java.lang.Object p0) {
    }
    public void setUsageType(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType p0) {
        propUsageType = p0;
    }
    public void updateParamYByHeight(int p0) {
    }
}
