/*
 * A ViewPager with the two standard constructors and no added behaviour.
 */
package com.huawei.hwmconf.presentation.view.component;


public class ZoomViewPager extends androidx.viewpager.widget.ViewPager {
    public ZoomViewPager(android.content.Context p0) {
        super(p0);
    }
    public ZoomViewPager(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
}
