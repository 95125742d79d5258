/*
 * Sets up the share list and lets doShareLogic run the share flow. The overrides fill the list
 * with five fixed app targets of the requested type, with the first size given bundles, or share
 * the confirmed bundle directly. Row clicks go to this activity as item click listener.
 */
package com.huawei.works.share.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.works.share.R;
import com.huawei.works.share.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The share screen: started with the "shareBundles", "shareType" and "shareExtras" extras, it lists the
 * targets to pick from, or asks to confirm the only one, then shares and finishes.
 */
public class ShareActivity extends ShareBaseActivity {
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welink_share_activity);
        // listView is assigned before doShareLogic because doShareByType and doShareMultiple set
        // its adapter.
        listView = findViewById(R.id.welink_share_list);
        listView.setOnItemClickListener(this);
        doShareLogic();
    }

    @Override
    void doShareByType(String shareType) {
        // Five fixed app targets, each built with the requested share type.
        List<ShareBundle> targets = new ArrayList<>();
        targets.add(new ShareBundle("com.tencent.mm", false, "WeChat", shareType));
        targets.add(new ShareBundle("com.whatsapp", false, "WhatsApp", shareType));
        targets.add(new ShareBundle("com.facebook.katana", false, "Facebook", shareType));
        targets.add(new ShareBundle("com.twitter.android", false, "Twitter", shareType));
        targets.add(new ShareBundle("com.linkedin.android", false, "LinkedIn", shareType));
        listView.setAdapter(new ShareAdapter(this, targets));
    }

    @Override
    void doShareMultiple(ArrayList<ShareBundle> shareBundles, int size) {
        // size must not exceed the list's length; the rows show a view of the first size bundles.
        listView.setAdapter(new ShareAdapter(this, shareBundles.subList(0, size)));
    }

    @Override
    void doShareConfirmed(ShareBundle shareBundle, Bundle shareExtra) {
        // The confirmed single target is shared at once without showing a list.
        doShare(shareBundle);
    }
}
