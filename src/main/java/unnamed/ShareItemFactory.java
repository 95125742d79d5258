/*
 * Builds the share menu's entries for a conference, and every entry shares one text: the subject
 * and the conference ID formatted through a string resource, plus the join link on a new line when
 * it is requested. Type ALL gives COPY followed by SMS, COPY or SMS gives only that entry, and any
 * other type gives an empty list.
 */
package unnamed;

import android.app.Activity;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.ConfInfo;
import com.huawei.preconfui.model.enumbean.ShareTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The share menu's entries for a conference.
 */
public final class ShareItemFactory {
    private ShareItemFactory() {
    }

    /**
     * @param withLink whether the invitation carries the join link
     */
    public static List<ShareItem> buildShareItems(Activity activity, ConfInfo confInfo, ShareTypeEnum type,
        boolean withLink) {
        // The link is added only when withLink is true and the join URL is not null; with withLink
        // true and a null URL, the text ends after the conference ID.
        String text = activity.getString(R.string.preconfui_share_conf_text, confInfo.getSubject(),
            confInfo.getConfId()) + (withLink && confInfo.getJoinUrl() != null ? "\n" + confInfo.getJoinUrl() : "");
        List<ShareItem> items = new ArrayList<>();
        if (type == ShareTypeEnum.ALL || type == ShareTypeEnum.COPY) {
            items.add(new ShareItem(ShareTypeEnum.COPY, activity.getString(R.string.preconfui_share_copy), text));
        }
        if (type == ShareTypeEnum.ALL || type == ShareTypeEnum.SMS) {
            items.add(new ShareItem(ShareTypeEnum.SMS, activity.getString(R.string.preconfui_share_sms), text));
        }
        return items;
    }
}
