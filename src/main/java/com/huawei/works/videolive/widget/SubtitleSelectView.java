/*
 * Lists the subtitle options as text views: one off entry, then one entry per language in the
 * live_subtitle_languages array. setSubtitleState stores the state and rebuilds the whole list, so
 * the tick mark follows it. Tapping an option does the same and then reports the choice to the
 * listener.
 */
package com.huawei.works.videolive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.works.videolive.R;

/**
 * The subtitle choice: off or one of the languages (live_subtitle_languages); the current one is marked.
 */
public class SubtitleSelectView extends LinearLayout {
    public interface SubtitleSelectListener {
        void onSelected(boolean open, String language);
    }

    private SubtitleSelectListener listener;
    private boolean enabled;
    private String language;

    public SubtitleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refresh();
    }

    public void setLanguageSelectListener(SubtitleSelectListener listener) {
        this.listener = listener;
    }

    public void setSubtitleState(boolean enabled, String language) {
        this.enabled = enabled;
        this.language = language;
        refresh();
    }

    private void refresh() {
        removeAllViews();
        addOption(getContext().getString(R.string.live_subtitle_off), false, null);
        for (String lang : getResources().getStringArray(R.array.live_subtitle_languages)) {
            addOption(lang, true, lang);
        }
    }

    private void addOption(String text, boolean open, String lang) {
        TextView option = new TextView(getContext());
        // An option is current when its open flag matches the state and, for a language entry, its
        // text equals the stored language. The off entry (open false, lang null) is current
        // whenever subtitles are disabled.
        boolean current = open == enabled && (!open || lang.equals(language));
        option.setText(current ? "\u2713 " + text : text);
        option.setOnClickListener(v -> {
            setSubtitleState(open, lang);
            if (listener != null) {
                listener.onSelected(open, lang);
            }
        });
        addView(option);
    }
}
