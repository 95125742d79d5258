/*
 * Builds its whole screen in onCreate as one text view, reading the chip MDM from Mdm and the
 * bound account that WeChipMDMUtil keeps in shared preferences.
 */
package com.huawei.chipmdm;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.it.w3m.core.mdm.WeChipMdm;
import com.huawei.works.mdm.R;

/**
 * Shows the chip MDM's state and the account bound to it.
 */
public class ChipTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        WeChipMdm chip = Mdm.getWeChipMdm();
        // Null when no account was ever bound or after an unbind, so the mdm_none text is shown
        // instead; a null chip counts as absent, so isChipEnabled is never called on null.
        String account = WeChipMDMUtil.getBoundAccount(this);
        info.setText(getString(chip != null && chip.isChipEnabled() ? R.string.mdm_chip_enabled
                : R.string.mdm_chip_absent, account != null ? account : getString(R.string.mdm_none)));
        setContentView(info);
    }
}
