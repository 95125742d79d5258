package com.huawei.welink.mail.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.welink.mail.view.consecutivescroller.ConsecutiveScrollerLayout;

/**
 * The translation panel of the writing page. Translating goes through the cloud's translation service, which
 * this build has no access to: the panel shows the target language and that no translation came, and hands
 * nothing to insert.
 */
public class MailDraftHelper {
    private TextView panel;
    private RelativeLayout container;
    private InsertTextListener insertTextListener;

    public void setInsertTextListener(InsertTextListener listener) {
        insertTextListener = listener;
    }

    /**
     * @param type which text is translated (3: the body)
     */
    public void show(Activity activity, LinearLayout bodyLayout, ConsecutiveScrollerLayout scroller,
            RelativeLayout contentLayout, String language, int type) {
        dismiss();
        container = contentLayout;
        panel = new TextView(activity);
        panel.setText(language + ": translation service not reachable");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentLayout.addView(panel, params);
    }

    public void dismiss() {
        if (panel != null && container != null) {
            container.removeView(panel);
        }
        panel = null;
    }

    public void release() {
        dismiss();
        insertTextListener = null;
    }
}
