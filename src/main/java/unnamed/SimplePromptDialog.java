/*
 * Every method does nothing: show displays nothing, isShowing always returns false, and both
 * constructors ignore their arguments.
 */
package unnamed;


public class SimplePromptDialog {
    public SimplePromptDialog() {
    }
    public SimplePromptDialog(java.lang.Object p0, com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p1) {
    }
    public void dismiss() {
    }
    public void dismissDialog() {
    }
    public boolean isShowing() {
        return false;
    }
    public void onOrientationChanged(int p0) {
    }
    public void show() {
    }
}
