/*
 * Main-thread handler for the detail screen. For message 1 it renders the body view into a bitmap,
 * puts the bitmap into the message and passes the message on to share by group chat or mail.
 * Message 4 shows the loaded body. Each message first checks that the activity still exists and
 * its UI can be used.
 */
package com.huawei.welink.calendar.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The schedule detail's handler: message 1 draws the schedule's body into a picture (message.obj) and then
 * starts a group chat (arg1 2) or a mail (arg1 3) with it; message 4 shows the body once it has loaded.
 */
public class CalendarScheduleDetailActivity$MessageHandler extends Handler {
    /**
     * Weakly held, so queued messages do not keep a closed screen in memory.
     */
    private final WeakReference<CalendarScheduleDetailActivity> activityRef;

    public CalendarScheduleDetailActivity$MessageHandler(CalendarScheduleDetailActivity activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message) {
        CalendarScheduleDetailActivity activity = activityRef.get();
        if (activity == null || activity.isUIUnavailable()) {
            return;
        }
        if (message.what == 1) {
            View body = CalendarScheduleDetailActivity.getContentWebView(activity);
            CalendarScheduleDetailActivity.setSnapshotView(activity, body);
            // Bitmap.createBitmap rejects a zero size, so an unlaid-out or missing body still
            // yields a 1x1 picture.
            int width = body == null ? 1 : Math.max(1, body.getWidth());
            int height = body == null ? 1 : Math.max(1, body.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (body != null) {
                body.draw(new Canvas(bitmap));
            }
            // Replaces whatever obj carried, so the calls below read the bitmap from the message.
            message.obj = bitmap;
            if (message.arg1 == 2) {
                // The picture is saved before the chat opens. Any arg1 other than 2 or 3 renders
                // the picture and does nothing more.
                CalendarScheduleDetailActivity.saveImageToFile(activity, message);
                CalendarScheduleDetailActivity.goGroupChat(activity);
            } else if (message.arg1 == 3) {
                CalendarScheduleDetailActivity.goSendMail(activity, message);
            }
        } else if (message.what == 4) {
            // Other what values are ignored.
            CalendarScheduleDetailActivity.showBodyHandler(activity);
        }
    }
}
