package com.huawei.it.w3m.widget.we;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading spinner over a page.
 */
public class WeLoadingView extends FrameLayout {
    public WeLoadingView(Context context) {
        this(context, null);
    }

    public WeLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    private TextView textView;

    /**
     * @return the container of the spinner (the view itself)
     */
    public FrameLayout getmRlLogoContainer() {
        return this;
    }

    /**
     * Shows or hides the text under the spinner.
     */
    public void setTextViewVisible(int visibility) {
        if (textView == null) {
            textView = new TextView(getContext());
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        }
        textView.setVisibility(visibility);
    }
}
