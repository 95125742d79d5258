/*
 * Inflates the bar's layout, keeps its title view for later updates and forwards the back and
 * refresh clicks to one listener. setTitleText does nothing until createView has run.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralrerel.hccommonui.R;

/**
 * The title bar of the meeting screens: a back button, the title and a refresh button.
 */
public class TitleBar {
    private TextView titleText;

    public View createView(Context context, Listener listener) {
        // Inflated with no parent, so the caller must add the returned view to its own layout.
        View view = LayoutInflater.from(context).inflate(R.layout.hwmconf_widget_titlebar, null);
        view.setId(R.id.hwmconf_widget_titlebar);
        titleText = view.findViewById(R.id.hwmconf_titlebar_title);
        view.findViewById(R.id.hwmconf_titlebar_back).setOnClickListener(v -> listener.onLeftBtnClick());
        view.findViewById(R.id.hwmconf_titlebar_refresh).setOnClickListener(v -> listener.onRefreshClick());
        return view;
    }

    public void setTitleText(String text) {
        if (titleText != null) {
            titleText.setText(text);
        }
    }

    public interface Listener {
        void onLeftBtnClick();

        void onRefreshClick();
    }
}
