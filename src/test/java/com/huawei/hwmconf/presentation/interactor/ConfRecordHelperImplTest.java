/*
 * Checks the recording dialogs built by the record helper on a real in-meeting activity. On the
 * consent dialog, the right button records consent in the record info cache and keeps the user in,
 * while the left button closes without consent and leaves the meeting. On the start dialog only
 * the right button starts recording. Results are read back from the conf control API's last left
 * and last recording conference ids.
 */
package com.huawei.hwmconf.presentation.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.huawei.hwmconf.presentation.cache.ConfRecordInfoCache;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfRecordHelperImplTest {

    /**
     * Sets up the in-meeting activity with no intent, used as the dialogs' host.
     */
    private InMeetingActivity meeting() {
        return Robolectric.buildActivity(InMeetingActivity.class).setup().get();
    }

    @Test
    public void consentButtonsKeepConsentOrLeave() {
        ConfRecordHelperImpl helper = new ConfRecordHelperImpl(meeting());
        // Separate ids "111" and "222" keep the two outcomes apart in the shared cache and API
        // state.
        Dialog agreeDialog = helper.showRecordConsentDialog("111");
        agreeDialog.findViewById(R.id.hwmconf_record_dialog_right).performClick();
        assertFalse(agreeDialog.isShowing());
        assertTrue(ConfRecordInfoCache.getInstance().isRecordingNotifyConfirmed("111"));
        assertNotEquals("111", NativeSDK.getConfCtrlApi().getLeftConfId());

        Dialog disagreeDialog = helper.showRecordConsentDialog("222");
        disagreeDialog.findViewById(R.id.hwmconf_record_dialog_left).performClick();
        assertFalse(disagreeDialog.isShowing());
        assertFalse(ConfRecordInfoCache.getInstance().isRecordingNotifyConfirmed("222"));
        assertEquals("222", NativeSDK.getConfCtrlApi().getLeftConfId());
    }

    @Test
    public void startRecordConfirmStartsAndCancelDoesNot() {
        ConfRecordHelperImpl helper = new ConfRecordHelperImpl(meeting());
        // Cancel runs first: had confirm gone first, the recording id would already be "333" and
        // the cancel check would prove nothing.
        helper.showStartRecordDialog("333").findViewById(R.id.hwmconf_record_dialog_left).performClick();
        assertNotEquals("333", NativeSDK.getConfCtrlApi().getRecordingConfId());
        helper.showStartRecordDialog("333").findViewById(R.id.hwmconf_record_dialog_right).performClick();
        assertEquals("333", NativeSDK.getConfCtrlApi().getRecordingConfId());
    }
}
