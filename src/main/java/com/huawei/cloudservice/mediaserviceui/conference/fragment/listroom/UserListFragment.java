/*
 * Builds a vertical user list in code, filled from the data manager's user list after the
 * manager's sort, both on view creation and on each refreshUserList. Tapping a row posts tip 55
 * with the tapped user, which the participants page turns into an options menu. The fragment also
 * keeps host, mute-all and audience flags set by its owner; only the host flag can be read back,
 * and only updateRole redraws the rows.
 */
package com.huawei.cloudservice.mediaserviceui.conference.fragment.listroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.List;

import unnamed.ConfTipHelper;
import unnamed.ConferenceDataManager;
import unnamed.SearchUserAdapter;

/**
 * The meeting's participants, in the meeting's order; a tap asks for the participant's options (tip 55), as the search
 * results do.
 */
public class UserListFragment extends Fragment {
    private final SearchUserAdapter adapter = new SearchUserAdapter(null);

    private boolean selfChairman;

    private boolean muteAll;

    private boolean allowAudience;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // The listener is attached on each view creation, and the tip carries the row's user as
        // its data.
        adapter.setOnItemClickListener((view, position, item) -> ConfTipHelper.sendMessage(55, item));
        refreshUserList();
        return list;
    }

    public void refreshUserList() {
        ConferenceDataManager data = ConferenceDataManager.getInstance();
        // Sorting happens here; updateUsers shows any list in the order it is given.
        updateUsers(data.sortConfUsers(data.getUserList()));
    }

    public void updateUsers(List<ConfUserInfo> users) {
        adapter.submitList(users);
    }

    public List<ConfUserInfo> getUserList() {
        return adapter.getUsers();
    }

    public void refreshView() {
        // Rebinds every row without changing the data, so rows can reflect new flags.
        adapter.notifyDataSetChanged();
    }

    public void updateRole(boolean chairman) {
        selfChairman = chairman;
        refreshView();
    }

    /**
     * Stores the flag without redrawing, unlike updateRole.
     */
    public void setSelfChairman(boolean chairman) {
        selfChairman = chairman;
    }

    public boolean isSelfChairman() {
        return selfChairman;
    }

    public void setMuteAll(boolean mute) {
        muteAll = mute;
    }

    public void setAllowAudience(boolean allow) {
        allowAudience = allow;
    }
}
