/*
 * Declares an empty type with no members, taken as the parameter of
 * PopupDialogLayout.setItemCallBack.
 */
package unnamed;


public class PopupDialogItemCallBack {
}
