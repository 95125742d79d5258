/*
 * A frame layout with the two standard view constructors, so it can be created in code or from
 * XML. Its title, description and configuration calls accept values without changing its children.
 */
package com.huawei.hwmconf.presentation.view.component;


public class ConfAudioPage extends android.widget.FrameLayout {
    public ConfAudioPage(android.content.Context p0) {
        super(p0);
    }
    public ConfAudioPage(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void onConfigurationChanged(android.content.res.Configuration p0) {
    }
    public void setAudioConfDesc(java.lang.String p0) {
    }
    public void setAudioConfTitle(java.lang.String p0) {
    }
}
