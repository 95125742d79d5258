package com.huawei.welink.calendar.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * The calendar's pages: a page whose isUseEventBus() is true is registered on EventBus while it lives, so its
 * {@code @Subscribe} methods (sticky ones too) receive events. A main page tells its selected day and goes back
 * to today. Registration waits for onStart, when the page's views exist.
 */
public class BaseFragment extends Fragment {
    protected boolean isUseEventBus() {
        return false;
    }

    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * @return whether the page is gone (detached, removed or its screen finishing), so results must not touch it
     */
    public boolean isPageInvalid() {
        Activity activity = getActivity();
        return activity == null || !isAdded() || isRemoving() || activity.isFinishing();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public long getCurrentTimeOfSelectedDate() {
        return System.currentTimeMillis();
    }

    public Date getSelectedDate() {
        return new Date(getCurrentTimeOfSelectedDate());
    }

    public void goToday() {
    }

    public void backToToday() {
        goToday();
    }

    public View hotfixCallSuper__onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void hotfixCallSuper__onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }
}
