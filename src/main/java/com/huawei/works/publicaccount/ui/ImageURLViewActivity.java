/*
 * Hosts one ImageFragment for the image URL given in the intent, placed in a plain frame
 * container.
 */
package com.huawei.works.publicaccount.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows one image of a public-account message (extra {@code PUBSUB_DETAIL_IMAGE_URL}) in an
 * {@link ImageFragment}.
 */
public class ImageURLViewActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The fragment is added into the container by this id, so the container needs one.
        container.setId(android.R.id.content + 1);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on first creation; commitNow adds it at once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(container.getId(), ImageFragment.newInstance(getIntent().getStringExtra("PUBSUB_DETAIL_IMAGE_URL")))
                .commitNow();
        }
    }
}
