/*
 * Builds the home screen's tab bar from the tab strategy: one equal-width text tab per WeTab, with
 * its icon above the title. The default tab starts selected, or the first tab when the strategy
 * has no default. A click selects only the clicked tab and opens the tab's source route. A long
 * press opens the tab's shortcut route, for tabs that have one.
 */
package huawei.w3;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.it.w3m.core.base.BaseHostFragmentActivity;
import com.huawei.preconfui.service.UrlRouter;

/**
 * The launcher screen: the tabs of WeLinkTabStrategyCloud; choosing one opens its module's page by its route.
 */
public class HomeActivity extends BaseHostFragmentActivity {
    private final TabStrategy tabStrategy = new WeLinkTabStrategyCloud();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welink_home_activity);
        // The tab data must be loaded before the default tab and the tab list are read.
        tabStrategy.initTabData();
        WeTab defaultTab = tabStrategy.getDefaultWeTab();
        LinearLayout tabBar = findViewById(R.id.welink_home_tabs);
        int iconSize = getResources().getDimensionPixelSize(R.dimen.welink_tab_icon_size);
        for (WeTab tab : tabStrategy.getWeTabs()) {
            TextView tabView = new TextView(this);
            tabView.setText(tab.title);
            tabView.setTextColor(tab.textColor);
            tabView.setGravity(Gravity.CENTER);
            tabView.setSingleLine();
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.welink_tab_title_size));
            // a tenant's downloaded icon has its own pixel size: every icon takes the tab icon's size
            tab.icon.setBounds(0, 0, iconSize, iconSize);
            tabView.setCompoundDrawables(null, tab.icon, null, null);
            // With no default, only the first tab added is selected, because the bar has no
            // children yet.
            tabView.setSelected(defaultTab != null ? tab == defaultTab : tabBar.getChildCount() == 0);
            tabView.setOnClickListener(v -> {
                for (int i = 0; i < tabBar.getChildCount(); i++) {
                    tabBar.getChildAt(i).setSelected(tabBar.getChildAt(i) == v);
                }
                UrlRouter.openUrl(this, tab.srcUrl);
            });
            if (tab.shortcutUrl != null) {
                tabView.setOnLongClickListener(v -> {
                    UrlRouter.openUrl(this, tab.shortcutUrl);
                    return true;
                });
            }
            // Width 0 with weight 1 splits the bar's width equally among the tabs.
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
