/*
 * A frame layout with the two standard view constructors; its layout update, given a flag and a
 * number, leaves the view as it is.
 */
package com.huawei.hwmconf.presentation.view.component.subtitles;


public class SubtitlesComponent extends android.widget.FrameLayout {
    public SubtitlesComponent(android.content.Context p0) {
        super(p0);
    }
    public SubtitlesComponent(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void updateSubtitlesComponentLayout(boolean p0, int p1) {
    }
}
