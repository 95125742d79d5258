/*
 * Reads the account's stored messages, keeps the picture URLs, and pages through them with one
 * ImageFragment per page. The intent built by newIntent carries the account id and the page to
 * open at.
 */
package com.huawei.works.publicaccount.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.works.publicaccount.common.metadata.MessageType;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.MsgDbHelper;

/**
 * The pictures of an account's messages, newest first, one {@link ImageFragment} a page, opened
 * at the page {@code position}.
 */
public class ImageURLViewActivity2 extends FragmentActivity {
    private static final String EXTRA_PUBSUB_ID = "pubsubId";
    private static final String EXTRA_POSITION = "position";

    public static Intent newIntent(Context context, String pubsubId, int position) {
        return new Intent(context, ImageURLViewActivity2.class).putExtra(EXTRA_PUBSUB_ID, pubsubId)
            .putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = new ArrayList<>();
        // Keeps messages whose type is "image" or the FILE_IMAGE value; inserting at index 0
        // reverses the stored order, so stored a, b, c become pages c, b, a.
        for (PubsubMessageEntity message : MsgDbHelper.getInstance().getMessages(getIntent().getStringExtra(EXTRA_PUBSUB_ID))) {
            if ("image".equals(message.msgType) || MessageType.FILE_IMAGE.getValue().equals(message.msgType)) {
                urls.add(0, message.picUrl);
            }
        }
        ViewPager pager = new ViewPager(this);
        // The pager adapter adds its fragments into the pager by this id, so it must be set.
        pager.setId(android.R.id.content + 2);
        setContentView(pager);
        // With this behavior only the visible page's fragment is resumed; the other loaded pages
        // stay started.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ImageFragment.newInstance(urls.get(position));
            }

            @Override
            public int getCount() {
                return urls.size();
            }
        });
        // Opens at page 0 when the intent has no position.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
