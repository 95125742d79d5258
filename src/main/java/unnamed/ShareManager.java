package unnamed;

import android.content.Context;
import android.content.Intent;

import com.huawei.it.w3m.appmanager.model.ShareData;

/**
 * Shares text through the apps of the system that take it.
 */
public final class ShareManager {
    private static final ShareManager INSTANCE = new ShareManager();

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * Offers the title, the text and the address to the system's share apps.
     *
     * @param listener not used, may be null
     * @param extras not used, may be null
     */
    public void showShareUI(Context context, ShareData data, Object listener, Object extras) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[] {data.getContent(), data.getUrl()}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, data.getTitle()).putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, data.getTitle());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
