/*
 * Builds a vertical user list in code instead of from a layout. It fills the list from the data
 * manager's waiting-room users when the view is created, and again on each refreshAudience call.
 * Callers can also push a list directly, and getUserList reads back whatever the adapter holds.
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

import unnamed.ConferenceDataManager;
import unnamed.SearchUserAdapter;

/**
 * The audience of a webinar, or the users waiting to be let in.
 */
public class AudienceListFragment extends Fragment {
    /**
     * The adapter belongs to the fragment rather than the view, so a recreated view reattaches the
     * same adapter and its data.
     */
    private final SearchUserAdapter adapter = new SearchUserAdapter(null);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // Loading before the view is returned means the list shows current waiting users from the
        // start.
        refreshAudience();
        return list;
    }

    public void refreshAudience() {
        updateAudience(ConferenceDataManager.getInstance().getWaitingRoomUsers());
    }

    public void updateAudience(List<ConfUserInfo> users) {
        adapter.submitList(users);
    }

    public List<ConfUserInfo> getUserList() {
        return adapter.getUsers();
    }
}
