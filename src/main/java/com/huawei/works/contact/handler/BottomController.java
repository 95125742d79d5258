package com.huawei.works.contact.handler;

import android.app.Activity;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows what a contacts view model reports: a message whose object is a text is shown as a toast.
 */
public class BottomController {
    public void handleMessage(Activity activity, Message message) {
        if (activity != null && !activity.isFinishing() && message != null && message.obj instanceof CharSequence) {
            Toast.makeText(activity, (CharSequence) message.obj, Toast.LENGTH_SHORT).show();
        }
    }
}
