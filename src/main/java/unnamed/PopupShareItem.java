/*
 * A popup share entry: its icon, id and name resources, and its action.
 */
package unnamed;

import android.content.Context;

public interface PopupShareItem {

    int getPopupWinIconRes();

    int getPopupWinItemId();

    int getPopupWinItemNameRes();

    void handleShareAction(Context context);
}
