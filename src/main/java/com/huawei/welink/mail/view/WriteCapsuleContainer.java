package com.huawei.welink.mail.view;

public class WriteCapsuleContainer extends BaseCapsuleContainer {
    public WriteCapsuleContainer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface CapsuleChangeListener {
    }
    public interface CapsuleClickListener {
    }
    public interface ContactClickListener {
    }
    public interface OnToWriteCapsuleContainerClickListener {
    }
    public interface ToContainerClickListener {
    }
}
