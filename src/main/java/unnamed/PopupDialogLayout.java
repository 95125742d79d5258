/*
 * Offers a chainable dialog-building API whose setters return the same instance without keeping
 * their values, and whose show, dismiss and setMessageNum bodies are empty, so no dialog appears.
 */
package unnamed;


public class PopupDialogLayout {
    public PopupDialogLayout() {
    }
    /**
     * Ignores the activity, number and list it is given.
     */
    public PopupDialogLayout(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0, int p1, java.util.List p2) {
    }
    public void dismiss() {
    }
    /**
     * Each setter from here on answers this, so calls can be chained in any order and none affects
     * a later one.
     */
    public unnamed.PopupDialogLayout setBackground(int p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setCancelText(String p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setCancelTextColor(int p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setCancelTextSize(int p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setCanceledOnTouchOutside(boolean p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setItemCallBack(unnamed.PopupDialogItemCallBack p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setItemTextColor(int p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setItemTextSize(int p0) {
        return this;
    }
    public void setMessageNum(int p0) {
    }
    /**
     * The callback is not stored, so nothing here ever runs it.
     */
    public unnamed.PopupDialogLayout setOnDismissCallback(java.lang.Runnable p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setShowCancel(boolean p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setTitle(int p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setTitleColor(int p0) {
        return this;
    }
    public unnamed.PopupDialogLayout setTitleSize(int p0) {
        return this;
    }
    public void show(int p0) {
    }
}
