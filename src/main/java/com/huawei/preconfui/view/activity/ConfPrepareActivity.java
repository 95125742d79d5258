/*
 * Keeps a Navigation value for the title bar and turns it into the action bar and options menu.
 * setNavigation stores it, paints the title in its color on a white bar and invalidates the menu,
 * so onCreateOptionsMenu rebuilds with the menu text as an always-shown item under
 * android.R.id.button1. Selecting that item calls onSureClicked, which subclasses override. The
 * attendee, allow-join and permission callbacks do nothing here, and createDialog hands its
 * arguments to showTypedDialog.
 */
package com.huawei.preconfui.view.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfAllowJoinUserType;
import com.huawei.preconfui.view.AttendeeView;

import java.util.List;

import unnamed.ConfirmCallback;
import unnamed.MailSendListener;

/**
 * Base of the pre-meeting screens with a light title bar (title and a menu text that calls onSureClicked) and the attendee
 * calls, which a screen without an attendee page takes as nothing to show.
 */
public abstract class ConfPrepareActivity extends ConfBaseActivity implements AttendeeView, MailSendListener {
    /**
     * Null until setNavigation runs; while it is null, onCreateOptionsMenu adds no item.
     */
    private Navigation navigation;

    /**
     * What the title bar shows.
     */
    public static final class Navigation {
        final String back;

        final String title;

        final String menu;

        /**
         * A color int applied through ForegroundColorSpan to both the title and the menu text.
         */
        final int color;

        Navigation(String back, String title, String menu, int color) {
            this.back = back;
            this.title = title;
            this.menu = menu;
            this.color = color;
        }

        /**
         * Returns the same instance, so createNavigationConfig(...).build() gives back exactly the
         * object the constructor filled.
         */
        public Navigation build() {
            return this;
        }
    }

    /**
     * The fields are final, so changing the bar means building a new Navigation and passing it to
     * setNavigation.
     */
    public Navigation createNavigationConfig(String back, String title, String menu, int color) {
        return new Navigation(back, title, menu, color);
    }

    public void setNavigation(Navigation config) {
        navigation = config;
        // Without an action bar the title step is skipped, but the config is still stored and the
        // menu still rebuilt from it.
        if (getSupportActionBar() != null) {
            // A null title shows as empty text; the span covers the whole text, so an empty title
            // gets a zero-length span.
            SpannableString title = new SpannableString(config.title == null ? "" : config.title);
            title.setSpan(new ForegroundColorSpan(config.color), 0, title.length(), 0);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getColor(R.color.preconfui_color_white)));
        }
        // Makes the system call onCreateOptionsMenu again so the menu item matches the config just
        // stored.
        invalidateOptionsMenu();
    }

    /**
     * Delegates to initNavigation, which subclasses may implement by calling setNavigation again.
     */
    public void refreshNavigation() {
        initNavigation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A null or empty menu text adds no item, so onSureClicked can't be reached from the bar.
        if (navigation != null && !TextUtils.isEmpty(navigation.menu)) {
            SpannableString text = new SpannableString(navigation.menu);
            text.setSpan(new ForegroundColorSpan(navigation.color), 0, text.length(), 0);
            // android.R.id.button1 is the id that onOptionsItemSelected matches to recognise this
            // item.
            menu.add(Menu.NONE, android.R.id.button1, Menu.NONE, text)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.button1) {
            onSureClicked();
            // Returning true consumes the click so the base class doesn't handle it too.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty by default; screens with a confirm action override it.
     */
    protected void onSureClicked() {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permissions) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissions) {
    }

    @Override
    public void addAttendees(List<AttendeeBaseInfo> list) {
    }

    @Override
    public Dialog createDialog(String message, String confirmTitle, int type, ConfirmCallback callback) {
        return showTypedDialog(message, confirmTitle, type, callback);
    }

    @Override
    public void setAllowJoinUserType(ConfAllowJoinUserType type) {
    }

    @Override
    public void setAttendeePageVisibility(int visibility) {
    }

    @Override
    public void setAttendeePageVisibility(int visibility, boolean animate) {
    }

    @Override
    public void updateAttendeeOnAttendeePage(List<AttendeeBaseInfo> list) {
    }

    @Override
    public void updateAttendees(List<AttendeeBaseInfo> list) {
    }
}
