/*
 * Robolectric tests of the list adapters behind the contact detail page's dialogs, for a contact
 * alice with a mobile and an office number. The call dialog mixes title rows and number rows and
 * dials the chosen number. The call mode dialog switches to a mode whose number dialog masks the
 * mobile number and reuses recycled rows. A long press on the name offers a copy item that puts
 * the name on the clipboard.
 */
package com.huawei.hwespace.widget.dialog.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.module.main.ContactDetailActivity;
import com.huawei.im.esdk.contacts.ContactManager;
import com.huawei.im.esdk.data.entity.PhoneNumber;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DialogAdaptersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ContactDetailActivity openContact() {
        // The numbers are type 4 with the label "mobile" and type 1 with the label "Office"; the
        // dialogs show the first as "Mobile".
        PhoneNumber mobile = new PhoneNumber(4, "mobile", "13812345678");
        PhoneNumber office = new PhoneNumber(1, "Office", "01012345");
        ContactManager.getInstance().addContact(new ContactManager.Contact("alice", "Alice", null, false,
                Arrays.asList(mobile, office)));
        UrlRouter.openUrl(Robolectric.setupActivity(HomeActivity.class), "ui://welink.im/contactDetail?account=alice");
        return Robolectric.buildActivity(ContactDetailActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void pick(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // The clicked view comes from the adapter for that position, and the position doubles as
        // the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void callChoosesANumberUnderTheAppAndPhoneTitles() {
        ContactDetailActivity page = openContact();
        page.findViewById(R.id.call_btn).performClick();
        AlertDialog dialog = page.getShownDialog();
        ListView list = dialog.getListView();
        ListAdapter adapter = list.getAdapter();
        assertTrue(adapter instanceof NumberDialogAdapter);
        // There are six rows in all: rows 0 and 3 are titles, row 1 is the mobile number and row 5
        // is the office number.
        assertEquals(6, adapter.getCount());
        View title = adapter.getView(0, null, list);
        assertEquals(View.VISIBLE, title.findViewById(R.id.dialog_title_layout).getVisibility());
        assertEquals(View.GONE, title.findViewById(R.id.dialog_item_rl).getVisibility());
        // The title row is passed back as the convert view, so the adapter must turn a reused
        // title row into a number row by hiding the title part.
        View number = adapter.getView(1, title, list);
        assertEquals(View.GONE, number.findViewById(R.id.dialog_title_layout).getVisibility());
        assertEquals("Mobile", text(number, R.id.dialog_item_textview));
        // The 11-digit mobile number is shown split 3-4-4.
        assertEquals("138 1234 5678", text(number, R.id.dialog_item_textview2));
        assertEquals("Phone call (local charges)", text(adapter.getView(3, null, list), R.id.dialog_title_item_textview));

        pick(dialog, 5);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The office number is dialled as stored, with no grouping.
        assertEquals("tel:01012345", dial.getDataString());
    }

    @Test
    public void cloudModeListsMaskedNumbersAndRecycledRowsFollowTheirItem() {
        // hideMobileNum is written to the "im_contact" preferences before the page opens, and
        // commit makes the write synchronous.
        app.getSharedPreferences("im_contact", Context.MODE_PRIVATE).edit().putBoolean("hideMobileNum", true).commit();
        ContactDetailActivity page = openContact();
        page.findViewById(R.id.call_mode_btn).performClick();
        AlertDialog modes = page.getShownDialog();
        ListView modeList = modes.getListView();
        assertTrue(modeList.getAdapter() instanceof ListViewDialogAdapter);
        View first = modeList.getAdapter().getView(0, null, modeList);
        // The first mode row has an icon and the second has none.
        assertTrue(((ImageView) first.findViewById(R.id.dialog_item_imageview)).getDrawable() != null);
        assertNull(((ImageView) modeList.getAdapter().getView(1, null, modeList)
                .findViewById(R.id.dialog_item_imageview)).getDrawable());
        // Picking mode 1 makes the next call dialog use the cloud number adapter.
        pick(modes, 1);

        page.findViewById(R.id.call_btn).performClick();
        ListView list = page.getShownDialog().getListView();
        NumberDialogAdapterCloud adapter = (NumberDialogAdapterCloud) list.getAdapter();
        View row = adapter.getView(0, null, list);
        // The masked mobile number keeps its first three and last four digits, so 13812345678
        // becomes 138****5678.
        assertEquals("138****5678", text(row, R.id.dialog_item_textview));
        View recycled = adapter.getView(1, row, list);
        // Asking for row 1 with row 0's view reuses that same view, and its holder now points to
        // the office number.
        assertSame(row, recycled);
        assertEquals("01012345", ((NumberDialogAdapterCloud.ViewHolder) recycled.getTag(R.id.im_holderKey)).number);
    }

    @Test
    public void longPressOnTheNameCopiesIt() {
        ContactDetailActivity page = openContact();
        page.findViewById(R.id.name_tv).performLongClick();
        AlertDialog menu = page.getShownDialog();
        ListView list = menu.getListView();
        assertTrue(list.getAdapter() instanceof LongClickDialogAdapter);
        View row = list.getAdapter().getView(0, null, list);
        // The copy row is tagged with its label under im_ivKey.
        assertEquals("Copy", row.getTag(R.id.im_ivKey));
        pick(menu, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Alice", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
