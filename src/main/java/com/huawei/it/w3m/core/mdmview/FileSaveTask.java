/*
 * Carries one save request from MDMViewUtils.saveFile, which hands it to AccountManager.execute.
 * run gets a result path from FileOpenHelper.getSavedPath(path) and posts a SaveResultTask holding
 * it to the main handler. SaveResultTask later reads the listener from this task.
 */
package com.huawei.it.w3m.core.mdmview;

import com.huawei.it.w3m.core.mdm.SaveFileListener;
import com.huawei.it.w3m.core.mdm.utils.UIThreadHandler;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import unnamed.FileOpenHelper;

public class FileSaveTask implements Runnable {
    final String path;
    final SaveFileListener listener;

    FileSaveTask(String path, SaveFileListener saveFileListener) {
        this.path = path;
        this.listener = saveFileListener;
        boolean z = RedirectProxy.redirect("MDMViewUtils$5(java.lang.String,com.huawei.it.w3m.core.mdm.SaveFileListener)", new Object[]{path, saveFileListener}, this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$5$PatchRedirect).isSupport;
    }

    @Override
    public void run() {
        if (!RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdmview_MDMViewUtils$5$PatchRedirect).isSupport) {
            // An empty or null result is posted unchanged; SaveResultTask treats it as a failed
            // save.
            UIThreadHandler.getInstance().getMainHandler().post(new SaveResultTask(this, FileOpenHelper.getSavedPath(this.path)));
        }
    }
}
