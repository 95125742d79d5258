/*
 * Shows a single plain text line built from a string resource, with the WeAccess account filled
 * in.
 */
package com.huawei.it.w3m.core.weaccess;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.works.mdm.R;

/**
 * Shows the WeAccess gateway's state.
 */
public class WeAccessInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        WeAccess weAccess = Mdm.getWeAccess();
        // The account shows only when a WeAccess instance exists and is logged in. Otherwise the
        // "none" string takes its place.
        info.setText(getString(R.string.mdm_weaccess_info,
                weAccess != null && weAccess.isLoggedIn() ? weAccess.getAccount() : getString(R.string.mdm_none)));
        setContentView(info);
    }
}
