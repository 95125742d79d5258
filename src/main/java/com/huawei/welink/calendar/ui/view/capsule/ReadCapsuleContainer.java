/*
 * Stacks one padded text view per person in a vertical layout, showing each person's display name
 * in the given color or in a fixed default.
 */
package com.huawei.welink.calendar.ui.view.capsule;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.welink.calendar.data.bd.PersonBD;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.EventBeanStore;

/**
 * The persons of a schedule as a column of name capsules (read only).
 */
public class ReadCapsuleContainer extends LinearLayout {
    public ReadCapsuleContainer(Context context, List<PersonBD> persons) {
        this(context, persons, Color.parseColor("#333333"));
    }

    public ReadCapsuleContainer(Context context, List<PersonBD> persons, int textColor) {
        super(context);
        setOrientation(VERTICAL);
        int pad = DensityUtil.dip2px(context, 4F);
        for (PersonBD person : persons) {
            // The person is passed to the store before getDisplayName is read, so the shown name
            // is whatever the person holds after that call.
            EventBeanStore.fillDisplayName(person);
            TextView view = new TextView(context);
            view.setText(person.getDisplayName());
            view.setTextColor(textColor);
            // The side padding is twice the vertical padding: 8 dp at the sides and 4 dp above and
            // below.
            view.setPadding(pad * 2, pad, pad * 2, pad);
            addView(view);
        }
    }
}
