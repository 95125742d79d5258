/*
 * Shows the chosen contacts by name in a plain list and lets a tap unchoose one. newInstance
 * copies the given contacts into the fragment's own list. Each tap removes that row from the list,
 * rebuilds the adapter from what remains, drops the person from the shared SelectionManager and
 * then tells the listener.
 */
package com.huawei.works.contact.ui.selector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The people chosen, one a row; a tap takes the person out of the choice.
 */
public class SelectedFragment extends Fragment {
    /** Takes the person taken out. */
    public interface UnselectListener {
        void unselect(SelectPresenter.SelectContact unselectUser);
    }

    private final List<SelectPresenter.SelectContact> selected = new ArrayList<>();
    private UnselectListener listener;

    public static SelectedFragment newInstance(Collection<SelectPresenter.SelectContact> selected,
            UnselectListener listener) {
        SelectedFragment fragment = new SelectedFragment();
        // The contacts are copied into the fragment's own list, so later taps change this copy and
        // not the caller's collection.
        fragment.selected.addAll(selected);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        listView.setBackgroundColor(0xFFFFFFFF);
        // The adapter holds only display names, built from selected in the same order, so row i
        // always shows selected.get(i).
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        for (SelectPresenter.SelectContact row : selected) {
            adapter.add(row.user.name);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Removing by position works only because the adapter is rebuilt from this list in the
            // same order after every removal.
            SelectPresenter.SelectContact row = selected.remove(position);
            adapter.clear();
            for (SelectPresenter.SelectContact rest : selected) {
                adapter.add(rest.user.name);
            }
            // The shared selection is updated before the listener runs, so the listener already
            // sees the person as unchosen.
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().removeUser(row.user);
            // The listener is null when newInstance got null; the removal above still happens.
            if (listener != null) {
                listener.unselect(row);
            }
        });
        return listView;
    }
}
