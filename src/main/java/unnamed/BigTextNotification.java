/*
 * Push notification type whose addBigTextStyle hook gives the builder an expandable big-text
 * style. It takes the expanded title from the message title and the long text from the expandable
 * text of the message's notification style.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BigTextNotification extends BasePushNotification {

    public BigTextNotification(Context context, PushNotificationBuilder notifyBuilder) {
        super(context, notifyBuilder);
    }

    @Override
    protected void addBigTextStyle(Notification.Builder builder, MessageV3 message) {
        // When MinSdkChecker reports no notification-build support, this method sets no style on
        // the builder.
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            bigTextStyle.setBigContentTitle(message.getTitle());
            bigTextStyle.bigText(message.getNotificationStyle().getExpandableText());
            builder.setStyle(bigTextStyle);
        }

    }
}
