package unnamed;

import android.view.View;

import com.huawei.works.contact.entity.commonly.GroupInfo;

/**
 * Taps on a row of the groups list: the row, or its "more" button.
 */
public interface OnGroupItemClickListener {
    void onRightButtomClick(View v, GroupInfo groupInfo);

    void onItemClick(View v, GroupInfo groupInfo);
}
