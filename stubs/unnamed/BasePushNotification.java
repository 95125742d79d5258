/*
 * Stand-in (the push SDK is not served): builds the notification of a pushed message; a subclass adds its style.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;

public abstract class BasePushNotification {
    protected final Context context;
    protected final PushNotificationBuilder notifyBuilder;

    protected BasePushNotification(Context context, PushNotificationBuilder notifyBuilder) {
        this.context = context;
        this.notifyBuilder = notifyBuilder;
    }

    public Notification construct(MessageV3 message) {
        Notification.Builder builder = new Notification.Builder(context, "push")
                .setSmallIcon(notifyBuilder.getSmallIcon())
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent());
        addBigTextStyle(builder, message);
        return builder.build();
    }

    protected void addBigTextStyle(Notification.Builder builder, MessageV3 message) {
    }
}
