/*
 * A vertical layout that meets the message fragment contract by storing the three listeners it is
 * given. Release empties the layout and clears the listeners.
 */
package com.huawei.cloudservice.mediaserviceui.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.huawei.cloudservice.mediaserviceui.conference.fragment.MessageFragment;

/**
 * The meeting's chat panel as a view.
 */
public class MessageView extends LinearLayout implements MessageFragment {
    private Object listener;

    private Object messageListener;

    private Object inputListener;

    public MessageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public void setListener(Object listener) {
        this.listener = listener;
    }

    @Override
    public void setMessageListener(Object listener) {
        this.messageListener = listener;
    }

    @Override
    public void setInputListener(Object listener) {
        this.inputListener = listener;
    }

    @Override
    public void release() {
        // Dropping the child views and the listener references lets them be collected after
        // release, even while this view itself stays alive.
        removeAllViews();
        listener = null;
        messageListener = null;
        inputListener = null;
    }
}
