/*
 * Renders a two-tab bottom bar, for my calendar and for subscriptions, and keeps its icons and
 * text colours in step with the selected tab and the selected date. A tab click posts an
 * EventBusMessage that holds the clicked view id under "buttonClick". CalendarHomeTopFragment
 * reads that message to swap its header. The same bus brings "selected_date" messages back here,
 * which choose between the calendar icon and the today icon. setMainFragment must run before a
 * my-calendar click, because onClick queries the main fragment. clickMineCalendar and
 * subscribeCalendarClick replay tab clicks through performClick, so they follow the same path as
 * onClick.
 */
package com.huawei.welink.calendar.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.ui.base.BaseFragment;
import com.huawei.welink.calendar.util.date.DateUtils;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CalendarAnalytics;
import unnamed.CalendarDataManager;
import unnamed.CalendarEventNavigator;
import unnamed.DrawableUtils;
import unnamed.EventBusMessage;
import unnamed.HolidaySyncManager;

/**
 * calendar底部导航栏
 *
 */

public class CalendarBottomFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout mineLayout;
    private ImageView mineIconView;
    private TextView mineTextView;

    private LinearLayout subscriptionLayout;
    private ImageView subscriptionIconView;
    private TextView subscriptionTextView;

    /**
     * Main calendar page. Whether it is hidden decides if a my-calendar click switches tabs or
     * calls backToToday.
     */
    private BaseFragment mainFragment;

    // true我的日历，false今日
    private boolean showCalendarIcon;
    // 当前日期
    private Date currentDate;

    /**
     * If the redirect reports isSupport, the constructor returns before these defaults are set, so
     * showCalendarIcon keeps Java's default false and currentDate stays null.
     */
    public CalendarBottomFragment() {
        if (RedirectProxy.redirect("CalendarBottomFragment()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
            return;
        }
        showCalendarIcon = true;
        // Set once here and never reassigned. onEventMainThread compares every selected date
        // against this day.
        currentDate = new Date();
    }

    @Override
    protected boolean isUseEventBus() {
        // Every method starts with this redirect check. When the result has isSupport set, its
        // result value is returned in place of the body below.
        RedirectProxy.Result result = RedirectProxy.redirect("isUseEventBus()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return true;
    }

    @Override
    public String getTagName() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTagName()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return "CalendarBottomFragment";
    }

    // 点击事件通过EventBus发送
    private void postClickEvent(View view){
        if (RedirectProxy.redirect("postClickEvent(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
            return;
        }
        // The message carries only the clicked view id. CalendarHomeTopFragment parses it with
        // Integer.parseInt and compares it with the two tab layout ids, so the "buttonClick" key
        // and those ids must match on both sides.
        EventBusMessage messageRes = new EventBusMessage();
        messageRes.data.put("buttonClick", view.getId());
        EventBus.getDefault().post(messageRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RedirectProxy.Result result = RedirectProxy.redirect("onCreateView(android.view.LayoutInflater,android.view.ViewGroup,android.os.Bundle)",
                new Object[]{inflater, container, savedInstanceState}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // The view returned by super is not used. This fragment returns its own layout, inflated
        // with attachToRoot false so the container attaches it.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.calendar_fragment_bottom, container, false);

        mineLayout = view.findViewById(R.id.calendar_mine_layout);
        mineIconView = mineLayout.findViewById(R.id.calendar_mine_iv);
        mineTextView = mineLayout.findViewById(R.id.calendar_mine_tv);
        // The first icon depends on showCalendarIcon, which setMainFragment may already have
        // inverted if it ran first. True gives the filled calendar icon and false gives the filled
        // today icon.
        if (showCalendarIcon) {
            DrawableUtils.setTintedImage(mineIconView, R.drawable.common_calendar_fill,R.color.calendar_main_color);
        } else {
            DrawableUtils.setTintedImage(mineIconView, R.drawable.calendar_today_fill,R.color.calendar_main_color);
        }
        mineLayout.setOnClickListener(this);


        // The subscription tab starts unselected, with its outline icon tinted grey.
        subscriptionLayout = view.findViewById(R.id.calendar_subscription_layout);
        subscriptionIconView = subscriptionLayout.findViewById(R.id.calendar_subscription_iv);
        DrawableUtils.setTintedImage(subscriptionIconView, R.drawable.common_add_subscription_line,R.color.calendar_color_666666);
        subscriptionTextView = subscriptionLayout.findViewById(R.id.calendar_subscription_tv);
        subscriptionLayout.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        if (RedirectProxy.redirect("onDestroy()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
            return;
        }
        // tab stays null for any view other than the two tab layouts. The analytics call then gets
        // a null payload.
        String tab = null;
        if (v.getId() == R.id.calendar_mine_layout) {
            // Only a hidden main fragment makes this click a tab switch. In that case it posts the
            // click, restores the selected styling on the my-calendar tab, greys out the
            // subscription tab, and then starts a holiday sync and a data refresh.
            if (mainFragment.isHidden()) {
                postClickEvent(v);
                tab = "我的日历";
                if (showCalendarIcon) {
                    DrawableUtils.setTintedImage(mineIconView, R.drawable.common_calendar_fill,R.color.calendar_main_color);
                } else {
                    DrawableUtils.setTintedImage(mineIconView, R.drawable.calendar_today_fill,R.color.calendar_main_color);
                }
                DrawableUtils.setTintedImage(subscriptionIconView, R.drawable.common_add_subscription_line,R.color.calendar_color_666666);
                mineTextView.setTextColor(getResources().getColor(R.color.calendar_main_color));
                subscriptionTextView.setTextColor(getResources().getColor(R.color.calendar_grey6));


                HolidaySyncManager.getInstance().sync();
                CalendarDataManager.getInstance().refresh();

            } else {
                // When the main fragment is already visible, a repeat click calls backToToday and
                // forces the calendar icon. No bus message is posted, so the top bar gets no
                // notice.
                mainFragment.backToToday();
                showCalendarIcon = true;
                DrawableUtils.setTintedImage(mineIconView, R.drawable.common_calendar_fill,R.color.welink_main_color);
                tab = "我的日历";
            }
        } else if (v.getId() == R.id.calendar_subscription_layout) {
            // This branch posts and restyles even when the subscription tab is already selected.
            // The mine icon switches to its outline form but keeps the calendar-or-today choice
            // made by showCalendarIcon.
            CalendarEventNavigator.onUserOperation();
            postClickEvent(v);
            tab = "更多日历";

            if (showCalendarIcon) {
                DrawableUtils.setTintedImage(mineIconView, R.drawable.common_calendar_line,R.color.calendar_color_666666);
            } else {
                DrawableUtils.setTintedImage(mineIconView, R.drawable.calendar_today_line,R.color.calendar_color_666666);
            }
            DrawableUtils.setTintedImage(subscriptionIconView, R.drawable.common_add_subscription_fill,R.color.calendar_main_color);
            mineTextView.setTextColor(getResources().getColor(R.color.calendar_grey6));
            subscriptionTextView.setTextColor(getResources().getColor(R.color.calendar_main_color));
        }
        // Worked example: a my-calendar click gives the payload {"tab":我的日历}. The tab text is
        // placed into the format without quoting.
        CalendarAnalytics.onBottomTabClick(getContext(), tab == null ? null : String.format("{\"tab\":%s}", tab));

    }

    /**
     * 获取EventBus传递过来的信息
     */
    @Subscribe
    public void onEventMainThread(EventBusMessage messageRes) {
        if (RedirectProxy.redirect("onEventMainThread(com.huawei.welink.calendar.data.event.MapEvent)",
                new Object[]{messageRes}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
            return;
        }
        // Messages without "selected_date", such as the "buttonClick" messages this fragment posts
        // itself, leave the icon unchanged.
        if (messageRes != null && messageRes.data != null) {

            Object date = messageRes.data.get("selected_date");
            if (date != null) {
                // The value is cast to Date. If the selected date is the same calendar day as
                // currentDate, showCalendarIcon becomes true and the filled calendar icon is
                // shown. Any other day sets it false and shows the filled today icon.
                if (DateUtils.isSameDay((Date)date, currentDate)) {
                    showCalendarIcon = true;
                    DrawableUtils.setTintedImage(mineIconView, R.drawable.common_calendar_fill,R.color.welink_main_color);

                } else {
                    showCalendarIcon = false;
                    DrawableUtils.setTintedImage(mineIconView, R.drawable.calendar_today_fill,R.color.welink_main_color);

                }

            }
        }
    }
   /**
     * 单击底部tab我的日历
     */
    public void clickMineCalendar() {
      if (RedirectProxy.redirect("clickMineCalendar()", new Object[0], this,
              RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
          return;
      }
      // performClick goes through onClick, so this does everything a real tap does, including
      // analytics. mineLayout is assigned only in onCreateView, so the view must already be
      // created.
      mineLayout.performClick();
    }

    public void setMainFragment(BaseFragment mainFragment, boolean showCalendarIcon) {
        if (RedirectProxy.redirect("setMainFragment(com.huawei.welink.calendar.ui.base.BaseFragment,boolean)",
                new Object[]{mainFragment, new Boolean(showCalendarIcon)}, this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
            return;
        }
        this.mainFragment = mainFragment;
        // The flag is stored inverted, and only when the main fragment is a CalendarViewFragment;
        // for any other type the current value is kept. Example: passing true stores false, which
        // selects the today icon.
        if (this.mainFragment instanceof CalendarViewFragment) {
            this.showCalendarIcon = !showCalendarIcon;
        }
    }

    /**
     * 单击底部tab更多日历
     */
    public void subscribeCalendarClick() {
        if (RedirectProxy.redirect("subscribeCalendarClick()", new Object[0], this,
                RedirectController.com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect).isSupport) {
            return;
        }
        // Goes through onClick like a real tap on the subscription tab, and likewise needs
        // onCreateView to have run first.
        subscriptionLayout.performClick();
    }

    /**
     * Exposes the superclass implementation under a separate name. Each of the four
     * hotfixCallSuper__ methods only delegates to super.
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

    @Override
    @CallSuper
    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }
}
