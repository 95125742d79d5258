package com.huawei.cloudservice.mediaserviceui.conference.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog page of the meeting: knows its host, which mediates the meeting's actions, and builds its view once
 * created.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Context context;

    protected MeetingMediator meetingMediator;

    private long lastClickTime;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof MeetingMediator) {
            meetingMediator = (MeetingMediator) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    protected abstract void initView(View view);

    public abstract void onBackClick(View view);

    public abstract void onShareClick(View view);

    public abstract void onInviteClick(View view);

    public abstract void showFragment(FragmentManager fragmentManager, String tag);

    protected FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /**
     * True while the last click was less than the interval ago.
     */
    protected boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * The users whose name or id contains the keyword.
     */
    protected List<ConfUserInfo> filterByKeyword(String keyword, List<ConfUserInfo> users) {
        List<ConfUserInfo> result = new ArrayList<>();
        if (users == null || TextUtils.isEmpty(keyword)) {
            return result;
        }
        for (ConfUserInfo user : users) {
            if ((user.getDisplayName() != null && user.getDisplayName().contains(keyword))
                || (user.getUserId() != null && user.getUserId().contains(keyword))) {
                result.add(user);
            }
        }
        return result;
    }

    /**
     * The meeting's actions that a dialog page asks of its host.
     */
    public interface MeetingMediator {
        void addAttendees(List<ConfUserInfo> users);
    }
}
