/*
 * Builds the calendar home header, which has a title, a left icon and three right icons: add
 * schedule, settings and subscriptions. Clicks start activities, except the left icon, which hands
 * off to the bottom fragment or to the activity's back handling depending on whether the main
 * fragment is hidden. Through EventBus it receives title text and the bottom bar's "buttonClick"
 * messages, and switches between the calendar header and the subscription header. titleText and
 * showDefaultTitle carry state across those messages so the calendar title can be restored.
 * setBottomFragment and setMainFragment must be called before clicks reach onClick.
 */
package com.huawei.welink.calendar.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.model.manager.cloud.CloudConfigManager;
import com.huawei.welink.calendar.ui.activity.CalendarAddScheduleActivity;
import com.huawei.welink.calendar.ui.activity.CalendarNewSettingActivity;
import com.huawei.welink.calendar.ui.activity.SubscriptionMineActivity;
import com.huawei.welink.calendar.ui.base.BaseFragment;
import com.huawei.welink.calendar.ui.view.WeBubbleView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AppLogger;
import unnamed.CalendarAnalytics;
import unnamed.CalendarEventNavigator;
import unnamed.CalendarUtils;
import unnamed.DensityUtil;
import unnamed.EventBusMessage;
import unnamed.FontSizeManager;

/**
 * calendar顶部导航页标题查询
 *
 */

public class CalendarHomeTopFragment extends BaseFragment implements View.OnClickListener {

    // 顶部导航栏
    private ImageView rightIconView;
    // 顶部导航栏设置图标
    private ImageView rightIcon1View;
    /**
     * Shows titleText while the calendar header is active and a fixed subscription string
     * otherwise.
     */
    private TextView titleView;
    /**
     * Opens SubscriptionMineActivity. No code in this class makes it visible, and both tab
     * branches in onEventMainThread set it GONE.
     */
    private ImageView rightIcon2View;

    // 底部导航fragment管理类
    private CalendarBottomFragment bottomFragment;

    // 日历主页
    private BaseFragment mainFragment;
    // 是否显示默认标题
    private boolean showDefaultTitle;
    // 顶部导航栏标题
    private String titleText;

    public CalendarHomeTopFragment() {
        if (RedirectProxy.redirect("CalendarHomeTopFragment()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect).isSupport) {
            return;
        }
        // Starts true so that incoming "title" messages are applied until the subscription tab is
        // chosen.
        showDefaultTitle = true;
    }

    @Override
    protected boolean isUseEventBus() {
        RedirectProxy.Result result = RedirectProxy.redirect("isUseEventBus()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return true;
    }

    @Override
    public String getTagName() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTagName()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return "CalendarHomeTopFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RedirectProxy.Result result = RedirectProxy.redirect("onCreateView(android.view.LayoutInflater,android.view.ViewGroup,android.os.Bundle)",
                new Object[]{inflater, container, savedInstanceState}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // 顶部栏
        View headViewGroup = inflater.inflate(R.layout.calendar_common_head_layout, container, false);
        titleView = headViewGroup.findViewById(R.id.tv_head_middle);
        rightIconView = headViewGroup.findViewById(R.id.iv_head_right);
        rightIcon1View = headViewGroup.findViewById(R.id.iv_head_right1);
        rightIcon2View = headViewGroup.findViewById(R.id.iv_head_right2);

        FontSizeManager.getInstance().applyFontSize(titleView);

        ImageView headLeftIconView = headViewGroup.findViewById(R.id.iv_head_left);
        // The left icon and two of the right icons are made visible here, while rightIcon2View is
        // left as the layout defines it.
        headLeftIconView.setVisibility(View.VISIBLE);
        rightIconView.setVisibility(View.VISIBLE);
        rightIcon1View.setVisibility(View.VISIBLE);

        rightIconView.setOnClickListener(this);
        rightIcon1View.setOnClickListener(this);
        rightIcon2View.setOnClickListener(this);
        headLeftIconView.setOnClickListener(this);

        // When settings are hidden, the share-online bubble is neither shown nor marked as seen,
        // because it anchors on the settings icon.
        if (CalendarUtils.shouldHideSetting()) {
            rightIcon1View.setVisibility(View.GONE);
        } else {
            // 在线会议气泡只展示一次
            if (CloudConfigManager.getInstance().isShowShareOnlineBubble()) {
                // The flag is cleared before the bubble is posted, so the bubble is offered at
                // most once, even if the posted task never shows it.
                CloudConfigManager.getInstance().setShowShareOnlineBubble(false);
                // Posted to the icon instead of shown at once, because the header has not been
                // attached yet when onCreateView returns.
                rightIcon1View.post(new Runnable() {
                    {
                        boolean isSupport = RedirectProxy.redirect("CalendarHomeTopFragment$1(com.huawei.welink.calendar.ui.main.CalendarHomeTopFragment)",
                                new Object[]{CalendarHomeTopFragment.this}, this,
                                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$1$PatchRedirect).isSupport;
                    }

                    @Override
                    public void run() {
                        if (RedirectProxy.redirect("run()", new Object[0], this,
                                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$1$PatchRedirect).isSupport) {
                            return;
                        }
                        // Offsets of -1 dp and -12 dp are converted to pixels for the current
                        // screen density before they reach the bubble.
                        WeBubbleView.create().setOffsetX(-DensityUtil.dp2px(getContext(), 1.0F))
                                .setOffsetY(-DensityUtil.dp2px(getContext(), 12.0F))
                                .setText(getResources().getString(R.string.calendar_share_online))
                                .setTextSize(20)
                                .setAnchorView(rightIcon1View)
                                .setMarkPosition(WeBubbleView.MarkPosition.RIGHT_BOTTOM)
                                .show();
                    }
                });
            }
        }
        return headViewGroup;
    }

    @Override
    public void onClick(View v) {
        if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect).isSupport) {
            return;
        }
        if (v.getId() == R.id.iv_head_left) {
            // While the main fragment is hidden, the left icon returns to the calendar tab through
            // the bottom bar's click path, which also posts the message that restores this header.
            // Otherwise it acts as back.
            if(mainFragment.isHidden()) {
                bottomFragment.clickMineCalendar();
            } else {
                getActivity().onBackPressed();
            }

        } else if (v.getId() == R.id.iv_head_right) {
            Intent calendarIntent = new Intent(getActivity(), CalendarAddScheduleActivity.class);

            // The add-schedule screen gets the main fragment's selected date under "selectDate".
            // Date is Serializable, so putExtra stores it in that form.
            Date selectDate = mainFragment.getSelectedDate();

            calendarIntent.putExtra("selectDate", selectDate);

            startActivity(calendarIntent);
            CalendarEventNavigator.onUserOperation();

        } else if (v.getId() == R.id.iv_head_right1) {
            startActivity(new Intent(getActivity(), CalendarNewSettingActivity.class));
            CalendarEventNavigator.onUserOperation();
            CalendarAnalytics.onSettingClick(getContext());
        } else if (v.getId() == R.id.iv_head_right2) {
            SubscriptionMineActivity.start(getContext());
        }
    }

    /**
     * EventBus传递的标题信息，切换底部导航栏时顶部导航栏的相关变化
     */
    @Subscribe
    public void onEventMainThread(EventBusMessage messageRes) {
        if (RedirectProxy.redirect("onEventMainThread(com.huawei.welink.calendar.data.event.MapEvent)",
                new Object[]{messageRes}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect).isSupport) {
            return;
        }
        if (messageRes != null && messageRes.data != null) {

            Object title = messageRes.data.get("title");
            // A title is applied only while showDefaultTitle is true. While the subscription
            // header shows, a title message falls to the else branch and does not update
            // titleText, so the old title returns on switch-back.
            if (title != null && showDefaultTitle) {
                titleText = title.toString();
                titleView.setText(titleText);
            } else {
                Object o = messageRes.data.get("buttonClick");
                if (o != null) {
                    try {
                        // The id is read back through toString and parseInt, so any value whose
                        // text is an int will match. A non-numeric value is caught and logged
                        // below.
                        int viewId = Integer.parseInt(o.toString());
                        if (viewId == R.id.calendar_mine_layout) {
                            // Restores the last calendar title saved in titleText and applies the
                            // same settings-visibility rule as onCreateView.
                            titleView.setText(titleText);
                            rightIconView.setVisibility(View.VISIBLE);
                            rightIcon1View.setVisibility(CalendarUtils.shouldHideSetting() ? View.GONE : View.VISIBLE);
                            rightIcon2View.setVisibility(View.GONE);
                            showDefaultTitle = true;
                        } else if (viewId == R.id.calendar_subscription_layout) {
                            rightIconView.setVisibility(View.GONE);
                            rightIcon1View.setVisibility(View.GONE);
                            rightIcon2View.setVisibility(View.GONE);
                            titleView.setText(R.string.calendar_subscription_text);
                            // Clearing the flag stops later title messages from overwriting the
                            // subscription heading until the my-calendar tab is chosen again.
                            showDefaultTitle = false;
                        }
                    } catch (Exception e) {
                        AppLogger.error("CalendarHomeTopFragment", "EventBus Error:" + e);
                    }

                }
            }

        }

    }

    /**
     * Must be set before the left icon is clicked while the main fragment is hidden.
     */
    public void setBottomFragment(CalendarBottomFragment bottomFragment) {
        if (RedirectProxy.redirect("setBottomFragment(com.huawei.welink.calendar.ui.main.CalendarBottomFragment)",
                new Object[]{bottomFragment}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect).isSupport) {
            return;
        }
        this.bottomFragment = bottomFragment;
    }

    /**
     * Needed by left-icon and add-icon clicks, which call isHidden and getSelectedDate on it.
     */
    public void setMainFragment(BaseFragment mainFragment) {
        if (RedirectProxy.redirect("setMainFragment(com.huawei.welink.calendar.ui.base.BaseFragment)", new Object[]{mainFragment},
                this, RedirectController.com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect).isSupport) {
            return;
        }
        this.mainFragment = mainFragment;
    }

    /**
     * Exposes the superclass implementation under a separate name. The three hotfixCallSuper__
     * methods here only call super.
     */
    @CallSuper
    public String hotfixCallSuper__getTagName() {
        return super.getTagName();
    }

    @CallSuper
    public boolean hotfixCallSuper__isUseEventBus() {
        return super.isUseEventBus();
    }

    @Override
    @CallSuper
    public View hotfixCallSuper__onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
