package com.huawei.welink.mail.reditor.view;

public class RichEditorNew extends RichEditor {
    public RichEditorNew(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface TextChangeListener {
    }
}
