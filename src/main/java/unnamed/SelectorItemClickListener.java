package unnamed;

import android.view.View;

import com.huawei.works.contact.entity.selector.SelectorData;

/**
 * Taps on a row of a selector search result: the row, or its right button.
 */
public interface SelectorItemClickListener {
    void onSelect(View v, SelectorData item);

    void onRightButtomClick(SelectorData item);
}
