package unnamed;


public class EditDialogBuilder {
    public EditDialogBuilder() {
    }
    public EditDialogBuilder(android.app.Activity p0) {
    }
    public EditDialogBuilder(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
    }
    public unnamed.EditDialogBuilder addButton(java.lang.String p0, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p1) {
        return this;
    }
    public unnamed.EditDialogBuilder addStyledButton(String p0, int p1, int p2, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p3) {
        return this;
    }
    public void dismiss() {
    }
    public unnamed.EditDialogBuilder setCancelable(boolean p0) {
        return this;
    }
    public unnamed.EditDialogBuilder setHint(java.lang.String p0) {
        return this;
    }
    public unnamed.EditDialogBuilder setInputMode(int p0) {
        return this;
    }
    public unnamed.EditDialogBuilder setMaxLength(int p0) {
        return this;
    }
    public unnamed.EditDialogBuilder setNickNameList(java.util.List<java.lang.String> p0, java.util.function.Consumer<java.lang.String> p1) {
        return this;
    }
    public unnamed.EditDialogBuilder setPasswordInput() {
        return this;
    }
    public unnamed.EditDialogBuilder setPasswordType() {
        return this;
    }
    public unnamed.EditDialogBuilder setShowSoftInput(boolean p0) {
        return this;
    }
    public void setText(java.lang.String p0) {
    }
    public unnamed.EditDialogBuilder setTitle(java.lang.String p0) {
        return this;
    }
    public unnamed.EditDialogBuilder setTitleColor(int p0) {
        return this;
    }
    public unnamed.EditDialogBuilder setTitleGravity(int p0) {
        return this;
    }
    public unnamed.EditDialogBuilder setTitleSize(int p0) {
        return this;
    }
    public void show() {
    }
}
