/*
 * Builds the intro tab in code: a vertical column of text views for title, time, host and viewer
 * count, then a nested vertical group that holds description, schedule and speakers, so that whole
 * group can be hidden at once. The setters write straight into these views. getTimeView and
 * getTvWatchCount hand out two of the views so callers can style or update them directly.
 */
package com.huawei.works.videolive.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.widget.BaseView;

/**
 * The intro tab: title, time, host, viewers and the description (introduction, schedule, speakers).
 */
public class LiveIntroView extends BaseView {
    private final String liveId;
    private final TextView title;
    private final TextView time;
    private final TextView host;
    private final TextView watchCount;
    /**
     * Holds desc, schedule and speaker; setDescParentVisible shows or hides all three together.
     */
    private final LinearLayout descParent;
    private final TextView desc;
    private final TextView schedule;
    private final TextView speaker;

    public LiveIntroView(Context context, String liveId) {
        super(context);
        this.liveId = liveId;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = add(root, R.id.live_intro_title);
        time = add(root, R.id.live_intro_time);
        host = add(root, R.id.live_intro_host);
        watchCount = add(root, R.id.live_intro_watch_count);
        descParent = new LinearLayout(context);
        descParent.setOrientation(LinearLayout.VERTICAL);
        root.addView(descParent);
        desc = add(descParent, R.id.live_intro_desc);
        // Schedule and speaker get View.NO_ID, so of the three description views only the
        // description can be found by id.
        schedule = add(descParent, View.NO_ID);
        speaker = add(descParent, View.NO_ID);
        addView(root);
    }

    /**
     * Creates a text view, sets its id, appends it at the parent's end and returns it, so the
     * order of calls fixes the order on screen.
     */
    private TextView add(LinearLayout parent, int id) {
        TextView text = new TextView(getContext());
        text.setId(id);
        parent.addView(text);
        return text;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.live_tab_intro);
    }

    public void setTitle(String text) { title.setText(text); }
    public void setTime(String text) { time.setText(text); }
    public TextView getTimeView() { return time; }
    public TextView getTvWatchCount() { return watchCount; }
    public void setDesc(String text) { desc.setText(text); }
    public void setSchedule(String text) { schedule.setText(text); }
    public void setSpeaker(String text) { speaker.setText(text); }
    public void setDescParentVisible(boolean visible) { descParent.setVisibility(visible ? VISIBLE : GONE); }

    /**
     * userName wins over creator. When both are null the text is emptied and the line is GONE. For
     * example, setHost(null, c) shows live_host formatted with c.
     */
    public void setHost(String userName, String creator) {
        String name = userName == null ? creator : userName;
        host.setText(name == null ? "" : getContext().getString(R.string.live_host, name));
        host.setVisibility(name == null ? GONE : VISIBLE);
    }

    /**
     * The count is a format argument of live_watch_count, so that string resource decides how the
     * number reads.
     */
    public void setWatchCount(int count) {
        watchCount.setText(getContext().getString(R.string.live_watch_count, count));
    }
}
