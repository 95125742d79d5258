package com.huawei.hwespace.widget.scrollbar;

import android.widget.TextView;

import com.huawei.hwespace.R;

/**
 * Colours a tab's title by whether it is the selected one.
 */
public class ScrollTransitionListener {
    public void onTransition(TextView tab, boolean selected) {
        tab.setTextColor(tab.getContext().getColor(selected ? R.color.welink_main_color : R.color.im_text_thirdly));
    }
}
