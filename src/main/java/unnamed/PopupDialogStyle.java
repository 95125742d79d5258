/*
 * Answers fixed values from every getter: 0 for each number, null for the cancel text and false
 * for both flags, whatever the instance.
 */
package unnamed;


public class PopupDialogStyle {
    public int getBackground() {
        return 0;
    }
    public String getCancelText() {
        return null;
    }
    public int getCancelTextColor() {
        return 0;
    }
    public int getCancelTextSize() {
        return 0;
    }
    public int getItemTextColor() {
        return 0;
    }
    public int getItemTextSize() {
        return 0;
    }
    public int getTitle() {
        return 0;
    }
    public int getTitleColor() {
        return 0;
    }
    public int getTitleSize() {
        return 0;
    }
    public boolean isCanceledOnTouchOutside() {
        return false;
    }
    public boolean isShowCancel() {
        return false;
    }
}
