/*
 * Reports the outcome of a FileSaveTask once it runs from the main handler. An empty or null
 * savedPath counts as failure: the listener, if any, gets false with "save fail" and a warning
 * toast is shown. Otherwise the listener gets true with "save success", and a normal toast names
 * the saved file. The listener is read from the task at run time.
 */
package com.huawei.it.w3m.core.mdmview;

import android.text.TextUtils;

import com.huawei.it.w3m.core.mdm.SaveFileListener;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.mdm.R;

import java.util.Locale;

import unnamed.AccountManager;
import unnamed.CustomToast;
import unnamed.FileOpenHelper;

public class SaveResultTask implements Runnable {
    final FileSaveTask task;
    final String savedPath;

    SaveResultTask(FileSaveTask fileSaveTask, String savedPath) {
        this.task = fileSaveTask;
        this.savedPath = savedPath;
        boolean z = RedirectProxy.redirect("MDMViewUtils$5$1(com.huawei.it.w3m.core.mdmview.MDMViewUtils$5,java.lang.String)", new Object[]{fileSaveTask, savedPath}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$5$1$PatchRedirect).isSupport;
    }

    @Override
    public void run() {
        if (!RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$5$1$PatchRedirect).isSupport) {
            // TextUtils.isEmpty covers both null and "", so either kind of failed lookup takes
            // this branch.
            if (TextUtils.isEmpty(this.savedPath)) {
                SaveFileListener listener = this.task.listener;
                if (listener != null) {
                    listener.onResult(false, "save fail");
                }
                CustomToast.makeToast(AccountManager.getInstance().getApplicationContext(), AccountManager.getInstance().getApplicationContext().getString(R.string.mdm_file_save_fail), Prompt.WARNING).show();
                // Returns so that the success callback and toast below cannot follow a failure.
                return;
            }
            SaveFileListener listener = this.task.listener;
            if (listener != null) {
                listener.onResult(true, "save success");
            }
            // The success string is used as a String.format pattern, with
            // FileOpenHelper.getDisplayName(savedPath) as its one argument. Locale.ENGLISH fixes
            // locale-sensitive formatting whatever the device setting is.
            CustomToast.makeToast(AccountManager.getInstance().getApplicationContext(), String.format(Locale.ENGLISH, AccountManager.getInstance().getApplicationContext().getString(R.string.mdm_file_save_success), FileOpenHelper.getDisplayName(this.savedPath)), Prompt.NORMAL).show();
        }
    }
}
