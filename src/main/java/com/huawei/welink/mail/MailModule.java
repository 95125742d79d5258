/*
 * Sets up mail for the app. init registers a route whose handler runs mailLogin. mailLogin reads
 * account and server settings and parses them into a DbAccount. It creates the shared
 * MailDataStore once, installs a fresh MailModule as CommonBridge's helper, prepares ImapMailOp
 * with the device id and logs in. Only after a successful login does it sync folders and fetch
 * mail. The helper methods serve the mail engine: getEmailByUid matches users against the userId
 * that getUserID recorded.
 */
package com.huawei.welink.mail;

import android.content.Context;

import com.huawei.hwmail.eas.MailPush;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.mdm.chipmdm.bean.WeChipMDMUserStatusBean;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.mail.common.MailApiCallback;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.data.MailDataStore;
import com.huawei.works.mail.log.CommonBridge;
import com.huawei.works.mail.log.CommonHelper;

import java.util.List;

import unnamed.ImapMailOp;

/**
 * Start of the mail module: registers method://welink.mail/mailLogin, which logs the account of the settings
 * MAIL_ACCOUNT / MAIL_PASSWORD in to MAIL_IMAP_SERVER and MAIL_SMTP_SERVER ("host:port", "ssl:" in front for TLS)
 * and receives its folders and mail.
 */
public final class MailModule implements CommonHelper {
    private static final String TAG = "MailModule";

    /**
     * Shared by all logins: created on the first login that gets past the settings check, then
     * reused, until init clears it.
     */
    private static MailDataStore store;
    /**
     * volatile because getUserID may write it on one thread while getEmailByUid reads it on
     * another.
     */
    private volatile String userId;

    private MailModule() {
    }

    public static void init(Context context) {
        // Clearing the store here makes the next login build a new one.
        store = null;
        UrlRouter.registerMethod("welink.mail", "mailLogin", (ctx, uri) -> mailLogin(ctx.getApplicationContext()));
    }

    public static MailDataStore getStore() {
        return store;
    }

    /**
     * static synchronized, so logins run one at a time and the check-then-create of store cannot
     * race.
     */
    static synchronized MailResult mailLogin(Context context) {
        DbAccount account = new DbAccount();
        account.emailAddress = ConfigUtils.getString(context, "MAIL_ACCOUNT");
        account.password = ConfigUtils.getString(context, "MAIL_PASSWORD");
        String imap = ConfigUtils.getString(context, "MAIL_IMAP_SERVER");
        String smtp = ConfigUtils.getString(context, "MAIL_SMTP_SERVER");
        // The password is not checked: a null password still goes on to login.
        if (account.emailAddress == null || imap == null || smtp == null) {
            LogTool.warn(TAG, "mail login skipped: no mail account or server set", null);
            return new MailResult(MailResult.FAILED);
        }
        // Only the IMAP value decides TLS; a "ssl:" on the SMTP value is stripped and ignored.
        // Example: "ssl:host:993" gives ssl true, host "host", port 993.
        account.ssl = imap.startsWith("ssl:");
        String[] imapAddress = imap.replaceFirst("^ssl:", "").split(":");
        String[] smtpAddress = smtp.replaceFirst("^ssl:", "").split(":");
        account.imapHost = imapAddress[0];
        // A value without ":port" has no second element and throws ArrayIndexOutOfBoundsException;
        // a port that is not a number throws NumberFormatException.
        account.imapPort = Integer.parseInt(imapAddress[1]);
        account.smtpHost = smtpAddress[0];
        account.smtpPort = Integer.parseInt(smtpAddress[1]);
        if (store == null) {
            store = new MailDataStore(context);
        }
        // Each login makes a new helper, which starts with no userId until getUserID sets one.
        MailModule helper = new MailModule();
        CommonBridge.setCommonHelper(helper);
        ImapMailOp op = ImapMailOp.getInstance();
        // The device's ANDROID_ID is handed to the engine with the store, which fills both of the
        // store parameters.
        op.init(context, store, store, android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID));
        MailResult result = op.login(account, true);
        LogTool.info(TAG, "mail login " + account.emailAddress + ": " + result.code);
        // Code 0 is success. folderSync runs before receiveMail because receiveMail takes its
        // mailbox list from the store for this account.
        if (result.code == 0) {
            MailPush.getInstance().isFirstMailLogin = false;
            CommonBridge.getUserID(true, ConfigUtils.getString(context, "MAIL_USER_ID"));
            op.folderSync(account);
            op.receiveMail(account, store.getMailboxes(account), false);
        }
        return result;
    }

    /**
     * Answers the address of the mail account for the user whose id the login recorded.
     */
    @Override
    public void getEmailByUid(List<WeChipMDMUserStatusBean> list, MailApiCallback callback) {
        // Beans whose id equals the recorded userId get the account's address. Others, and all
        // beans when no account is held, are left as they are. The callback always gets 0 and the
        // whole list.
        DbAccount account = unnamed.ImapAccountHolder.getInstance().getAccount();
        for (WeChipMDMUserStatusBean bean : list) {
            if (account != null && bean.getUserId() != null && bean.getUserId().equals(userId)) {
                bean.setEmail(account.emailAddress);
            }
        }
        callback.onResult(0, list);
    }

    /**
     * @param flag true: value is the id of the user the mail account belongs to
     */
    @Override
    public void getUserID(boolean flag, String value) {
        // A false flag leaves the recorded id unchanged.
        if (flag) {
            userId = value;
        }
    }

    /**
     * Work of the engine stops once no account is logged in.
     */
    @Override
    public boolean onAbort() {
        // True as soon as ImapAccountHolder holds no account.
        return unnamed.ImapAccountHolder.getInstance().getAccount() == null;
    }

    @Override
    public void onSqliteException(String message) {
        LogTool.error(TAG, "mail database: " + message);
    }
}
