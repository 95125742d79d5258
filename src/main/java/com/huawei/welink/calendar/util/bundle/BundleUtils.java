package com.huawei.welink.calendar.util.bundle;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.PersonBD;
import com.huawei.works.mail.data.bd.ContactBD;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger2;

/**
 * What the calendar asks of the other modules: open a link, write a mail (ui://welink.mail/writeMail), start a
 * group chat (ui://welink.im/createGroup) and share a schedule (ui://welink.im/shareSelect).
 */
public final class BundleUtils {
    public static final String URL_WRITE_MAIL = "ui://welink.mail/writeMail";
    public static final String URL_CREATE_GROUP = "ui://welink.im/createGroup";
    public static final String URL_SHARE = "ui://welink.im/shareSelect";

    private BundleUtils() {
    }

    /**
     * Gets the contacts found for addresses or user ids.
     */
    public interface ContactSearchCallback {
        void onSearchSuccess(List<ContactBD> list, int total);

        void onSearchFail();
    }

    public static void openUrlByWeLink(Context context, String url, String from) {
        if (!TextUtils.isEmpty(url)) {
            AppLogger2.info("BundleUtils", "open from " + from);
            UrlRouter.openUrl(context, url);
        }
    }

    /**
     * Opens the mail writer to the persons, with the schedule's subject and its picture attached.
     */
    public static void sendMail(Activity activity, String subject, String imagePath, List<PersonBD> persons) {
        ArrayList<String> to = new ArrayList<>();
        for (PersonBD person : persons) {
            to.add(person.getAddress());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_WRITE_MAIL));
        intent.putExtra("subject", subject);
        intent.putStringArrayListExtra("to", to);
        intent.putExtra("attachment", imagePath);
        start(activity, intent, -1);
    }

    /**
     * Opens a new group chat of the members (user ids or addresses), named after the schedule.
     */
    public static void createChatGroup(Activity activity, String groupName, String imagePath,
            ArrayList<String> members) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_CREATE_GROUP));
        intent.putExtra("groupName", groupName);
        intent.putExtra("image", imagePath);
        intent.putStringArrayListExtra("members", members);
        start(activity, intent, -1);
    }

    /**
     * Lets the user pick whom to share the schedule with; the answer comes back with the request code.
     */
    public static void shareManager(Activity activity, CalendarScheduleBD schedule, String startTime, String endTime,
            int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_SHARE));
        intent.putExtra("uid", schedule.getUid());
        intent.putExtra("subject", schedule.getSubject());
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        start(activity, intent, requestCode);
    }

    static void start(Activity activity, Intent intent, int requestCode) {
        intent.setPackage(activity.getPackageName());
        try {
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            AppLogger2.warn("BundleUtils", "no page registered for route " + intent.getData());
        }
    }
}
