/*
 * Shows one contact, looked up by the account query parameter of the launching intent, and builds
 * its screen from that contact: the avatar, the displayed name, a copy menu on long press, and two
 * buttons. The call button reads the stored call mode and opens a number picker, and the tapped
 * number goes to the system dialer. The call-mode button rewrites that stored mode. Every picker
 * goes through show, which keeps the latest dialog for getShownDialog.
 */
package com.huawei.hwespace.module.main;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.espacebundlesdk.contact.W3ContactWorker;
import com.huawei.hwespace.R;
import com.huawei.hwespace.framework.ui.base.BaseActivity;
import com.huawei.hwespace.widget.dialog.adapter.ListViewDialogAdapter;
import com.huawei.hwespace.widget.dialog.adapter.LongClickDialogAdapter;
import com.huawei.hwespace.widget.dialog.adapter.NumberDialogAdapter;
import com.huawei.hwespace.widget.dialog.adapter.NumberDialogAdapterCloud;
import com.huawei.im.esdk.contacts.ContactManager;
import com.huawei.im.esdk.data.entity.PhoneNumber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A contact ({@code ui://welink.im/contactDetail?account=...}): the name, whose long press offers to copy it;
 * Call chooses a number to dial, by the call mode (preferences {@code im_call}: 0 choose among the app's and the
 * phone's numbers, 1 the cloud numbers, masked when the company hides mobile numbers), which Call mode sets.
 */
public class ContactDetailActivity extends BaseActivity {
    /**
     * Set once in initializeData. It is null when the intent has no data or no contact matches the
     * account.
     */
    private ContactManager.Contact contact;

    /**
     * Replaced by each call to show, so it holds only the latest dialog.
     */
    private AlertDialog shownDialog;

    @Override
    public void initializeData() {
        Uri uri = getIntent().getData();
        contact = ContactManager.getInstance().getContact(uri == null ? null : uri.getQueryParameter("account"));
    }

    @Override
    public void initializeComposition() {
        // With no contact the activity finishes before any layout is set, so nothing below runs
        // with a null contact.
        if (contact == null) {
            finish();
            return;
        }
        setContentView(R.layout.im_activity_contact_detail);
        setTitle(getString(R.string.im_contact_detail));
        initBackView(R.id.back_iv);
        AvatarLoader.getInstance(this).load(contact.account, (ImageView) findViewById(R.id.head_iv), false);
        TextView name = findViewById(R.id.name_tv);
        W3ContactWorker.ins().forward(contact.account, name, contact.name);
        name.setOnLongClickListener(v -> {
            // Copies the text on screen at the moment of the press, which can differ from
            // contact.name once the worker has filled the view.
            showLongClickMenu(name.getText().toString());
            return true;
        });
        findViewById(R.id.call_btn).setOnClickListener(v -> showNumbers());
        findViewById(R.id.call_mode_btn).setOnClickListener(v -> showCallModes());
    }

    /**
     * Stored in the preferences file im_call under the key callMode, and 0 until a mode is picked.
     * Mode 1 selects the cloud list; every other value selects the two-section list.
     */
    private int callMode() {
        return getSharedPreferences("im_call", Context.MODE_PRIVATE).getInt("callMode", 0);
    }

    private void showLongClickMenu(String text) {
        List<Object> items = new ArrayList<>(Arrays.asList((Object) getString(R.string.im_copy)));
        // The menu has a single row, so any pick copies the text.
        show(new LongClickDialogAdapter(this, items), which -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("name", text));
            Toast.makeText(this, R.string.im_copied, Toast.LENGTH_SHORT).show();
        });
    }

    private void showCallModes() {
        List<Object> modes = new ArrayList<>(Arrays.asList((Object[]) getResources().getStringArray(R.array.im_call_modes)));
        ListViewDialogAdapter adapter = new ListViewDialogAdapter(this, modes);
        adapter.setHaveGou(true);
        // Marks the stored mode's row as current. The index of the picked row becomes the new
        // mode.
        adapter.setIndex(callMode());
        show(adapter, which -> getSharedPreferences("im_call", Context.MODE_PRIVATE).edit().putInt("callMode", which).apply());
    }

    private void showNumbers() {
        if (callMode() == 1) {
            NumberDialogAdapterCloud adapter = new NumberDialogAdapterCloud(this, contact.numbers,
                    ContactManager.getInstance().getConfig().isHideMobileNum());
            // The tapped row's index is used directly as an index into contact.numbers.
            show(adapter, which -> dial(contact.numbers.get(which)));
            return;
        }
        // Builds two sections, each a header resource id followed by all the numbers. With two
        // numbers the rows are [header, n0, n1, header, n0, n1], so tapping row 4 dials n0.
        List<Object> items = new ArrayList<>();
        items.add(R.string.im_dialog_contacter_number_weLink);
        items.addAll(contact.numbers);
        items.add(R.string.im_dialog_contacter_number_local);
        items.addAll(contact.numbers);
        show(new NumberDialogAdapter(this, items), which -> {
            // Header rows are Integer resource ids, so tapping one does nothing.
            if (items.get(which) instanceof PhoneNumber) {
                dial((PhoneNumber) items.get(which));
            }
        });
    }

    private void dial(PhoneNumber number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.getNumber())));
    }

    private interface OnPick {
        void onPick(int which);
    }

    private void show(BaseAdapter adapter, OnPick onPick) {
        // Each pick reaches the callback as the adapter's row index.
        shownDialog = new AlertDialog.Builder(this).setAdapter(adapter, (d, which) -> onPick.onPick(which)).create();
        shownDialog.show();
    }

    /**
     * @return the dialog shown last, or null
     */
    public AlertDialog getShownDialog() {
        return shownDialog;
    }
}
