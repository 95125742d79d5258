/*
 * Acts as a process-wide singleton that implements IMailOp for IMAP accounts. It keeps the
 * Context, MailProvider, MailListener and device id handed to init, and hands each mail operation
 * to helper singletons such as ImapSyncService, MailSender, AttachmentLoader and ImapLogin. Every
 * method first asks RedirectProxy whether a replacement implementation handles the call, and
 * returns that result when isSupport is set instead of running its own body. init must run before
 * the other operations, because they read the stored context, provider and listener. Search paging
 * state and a token-request flag are kept on the shared instance between calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.mail.common.MessagingException;
import com.huawei.works.mail.common.base.IMailOp;
import com.huawei.works.mail.common.base.MailListener;
import com.huawei.works.mail.common.base.MailProvider;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMailbox;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.common.db.DbOof;
import com.huawei.works.mail.common.service.SearchParams;
import com.huawei.works.mail.imap.utility.MailComUtils;
import com.huawei.works.mail.log.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImapMailOp implements IMailOp {
    /**
     * Created lazily by getInstance and stays null until the first call whose redirect does not
     * take over.
     */
    private static ImapMailOp instance;

    /**
     * Stored by init and passed to ImapSyncService, MailSender, AttachmentLoader and ImapLogin;
     * null before init.
     */
    private Context context;

    /**
     * Host-side provider set by init, which supplies settings, attachment records, tokens and
     * feature flags; methods that need it return false, empty or zero while it is null.
     */
    private MailProvider provider;

    /**
     * Receives account additions from login and send requests from onRequestSendEmails.
     */
    private MailListener listener;

    private String deviceId;

    /**
     * Zero-based page of the current search; searchMail resets it to 0 for a new search and
     * increments it for each isNext request, and the offset sent is this value times the page
     * size.
     */
    private int currentPage;

    /**
     * Characters that make searchMail reject a first-page keyword with -102; assigned by
     * initStaticFields.
     */
    private static String[] illegalChars;

    /**
     * Query built on the first search page and reused for later pages, where only its offset
     * changes.
     */
    private SearchParams searchParams;

    /**
     * Passed to the provider as the second argument of getW3Token; starts true, can be changed
     * through setGetToken, and is set back to true whenever a non-empty token comes back.
     */
    private boolean getToken;

    /**
     * Static, so a value set through the instance setter is shared at class level; starts false
     * from initStaticFields.
     */
    private static boolean dominoLotusMail;

    /**
     * Assigned only by sendMail, so getAccount returns the account of the most recent send, or
     * null if nothing has been sent.
     */
    private DbAccount account;

    /**
     * Starts true in the constructor and is changed only through setIsImap.
     */
    private boolean imap;

    /**
     * Synchronized so concurrent first calls end up sharing one instance.
     */
    public static synchronized ImapMailOp getInstance() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("getInstance()", new Object[0], null,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (ImapMailOp) proxyResult.result;
        if (instance == null)
            instance = new ImapMailOp();
        return instance;
    }

    /**
     * Private so instances come only from getInstance; starts on search page 0 with both flags
     * true.
     */
    private ImapMailOp() {
        if (RedirectProxy.redirect("ImapMailOp()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        this.currentPage = 0;
        this.getToken = true;
        this.imap = true;
    }

    public boolean isImap() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isImap()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Boolean) proxyResult.result;
        return this.imap;
    }

    /**
     * Provider-backed flags such as this one return false until init supplies a provider.
     */
    public boolean isOfflineNotify() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isOfflineNotify()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Boolean) proxyResult.result;
        return (this.provider == null) ? false : this.provider.isOfflineNotify();
    }

    public boolean isStopPeriodicSync() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isStopPeriodicSync()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Boolean) proxyResult.result;
        return (this.provider == null) ? false : this.provider.isStopPeriodicSync();
    }

    public void setIsImap(boolean imap) {
        if (RedirectProxy.redirect("setIsImap(boolean)", new Object[] { new Boolean(imap) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        this.imap = imap;
    }

    public void setGetToken(boolean getToken) {
        if (RedirectProxy.redirect("setGetToken(boolean)", new Object[] { new Boolean(getToken) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        this.getToken = getToken;
    }

    /**
     * Forwards a statistics event to the provider and drops it when none is set; onLoginEvent uses
     * it to report connection outcomes.
     */
    public void onStatServiceEvent(String type, String category, String condition) {
        if (RedirectProxy.redirect("onStatServiceEvent(java.lang.String,java.lang.String,java.lang.String)",
                new Object[] { type, category, condition }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        if (this.provider == null)
            return;
        this.provider.onStatServiceEvent(type, category, condition);
    }

    public void setDominoLotusMail(boolean dominoLotusMail) {
        if (RedirectProxy.redirect("setDominoLotusMail(boolean)", new Object[] { new Boolean(dominoLotusMail) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        ImapMailOp.dominoLotusMail = dominoLotusMail;
    }

    public boolean isDominoLotusMail() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isDominoLotusMail()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Boolean) proxyResult.result;
        return dominoLotusMail;
    }

    /**
     * Read by onLoginEvent together with isUseWeAccessSDK to choose the access mode it reports.
     */
    public boolean isCloud() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isCloud()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Boolean) proxyResult.result;
        return (this.provider == null) ? false : this.provider.isCloud();
    }

    public boolean isUseWeAccessSDK() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isUseWeAccessSDK()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Boolean) proxyResult.result;
        return (this.provider == null) ? false : this.provider.isUseWeAccessSDK();
    }

    /**
     * Returns an empty string when no provider is set; otherwise returns the provider's token,
     * requested with the current getToken flag. A non-empty token sets the flag back to true,
     * while an empty one leaves it as it was, so a false value set through setGetToken lasts until
     * a token is obtained.
     */
    public String getW3Token(DbAccount account){
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("getW3Token(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (String) proxyResult.result;
        if (this.provider == null)
            return "";
        String t = this.provider.getW3Token(account, this.getToken);
        if (!TextUtils.isEmpty(t))
            this.getToken = true;
        return t;
    }

    public boolean isOpenImapGetAllData() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isOpenImapGetAllData()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Boolean) proxyResult.result;
        return (this.provider == null) ? false : this.provider.isOpenImapGetAllData();
    }

    /**
     * Hands the emails to the listener and returns its integer result, or 0 when no listener is
     * set.
     */
    public int onRequestSendEmails(DbAccount account, List<DbMessage> emails) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("onRequestSendEmails(com.huawei.works.mail.common.db.DbAccount,java.util.List)",
                new Object[] { account, emails }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Integer) proxyResult.result;
        if (this.listener == null)
            return 0;
        return this.listener.onRequestSendEmails(account, emails);
    }

    /**
     * Builds a JSON payload with from=mail, an access mode and a type, then reports it as a
     * success or failure event through onStatServiceEvent.
     */
    private void onLoginEvent(int code) {
        if (RedirectProxy.redirect("onLoginEvent(int)", new Object[] { new Integer(code) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        JsonObject result = new JsonObject();
        result.addProperty("from", "mail");
        StringBuilder access = new StringBuilder();
        // The cloud check wins over the SDK check, and svn is used only when both are false; for
        // example, isCloud false and isUseWeAccessSDK true gives weaccess.
        access.append(isCloud() ? "cloud" : (isUseWeAccessSDK() ? "weaccess" : "svn"));
        result.addProperty("access", access.toString());
        // A non-zero login code is reported as a failure with the code itself as type, so -5 gives
        // type "-5"; code 0 is reported as a success with type "200".
        if (code != 0) {
            result.addProperty("type", String.valueOf(code));
            onStatServiceEvent("mail_connect_failed", "连接失败", result.toString());
        } else {
            result.addProperty("type", String.valueOf(200));
            onStatServiceEvent("mail_connect_success", "连接成功", result.toString());
        }
    }

    public MailProvider getProvider() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("getProvider()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailProvider) proxyResult.result;
        return this.provider;
    }

    public MailListener getListener() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("getListener()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailListener) proxyResult.result;
        return this.listener;
    }

    public String getDeviceId() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("getDeviceId()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (String) proxyResult.result;
        return this.deviceId;
    }

    public DbAccount getAccount() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("getAccount()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (DbAccount) proxyResult.result;
        return this.account;
    }

    // Static fields are only initialized here when no hotfix patch takes over.
    static  {
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            initStaticFields();
    }

    /**
     * Runs from the static block only when the redirect does not take over; otherwise both static
     * fields keep their Java defaults.
     */
    private static void initStaticFields() {
        illegalChars = new String[] { "(", ")", "\"" };
        dominoLotusMail = false;
    }

    @Override
    public MailResult init(Context context, MailProvider provider, MailListener listener, String deviceId) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("init(android.content.Context,com.huawei.works.mail.common.base.MailProvider,com.huawei.works.mail.common.base.MailListener,java.lang.String)",
                new Object[] { context, provider, listener, deviceId }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        this.context = context;
        this.provider = provider;
        this.listener = listener;
        this.deviceId = deviceId;
        LogUtils.debug("ImapMailOp", "init");
        return new MailResult();
    }

    @Override
    public MailResult login(DbAccount account, boolean forceLogin) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("login(com.huawei.works.mail.common.db.DbAccount,boolean)",
                new Object[] { account, new Boolean(forceLogin) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", "login start");
        MailResult result = (new ImapLogin()).login(account, this.context);
        if (result.code == 0) {
            // The int returned by the listener is widened to long and written into the caller's
            // account object, so the caller sees the new id.
            account.id = (long) this.listener.addAccount(account);
            ImapAccountHolder.getInstance().setAccount(account);
        }
        onLoginEvent(result.code);
        return result;
    }

    @Override
    public MailResult folderSync(DbAccount account) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("folderSync(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", "folderSync start");
        MailComUtils.checkAccount(account);
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        return new MailResult(mailApi.syncFolders());
    }

    @Override
    public MailResult syncLocalFolder(DbAccount account) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("syncLocalFolder(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        MailComUtils.checkAccount(account);
        LogUtils.debug("ImapMailOp", "syncLocalFolder");
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        return new MailResult(mailApi.syncLocalFolders());
    }

    @Override
    public MailResult moveMail(DbAccount account) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("moveMail(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", "moveMail");
        MailComUtils.checkAccount(account);
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        return new MailResult(mailApi.moveMessages());
    }

    @Override
    public MailResult receiveMail(DbAccount account, List<DbMailbox> operations, boolean manual) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("receiveMail(com.huawei.works.mail.common.db.DbAccount,java.util.List,boolean)",
                new Object[] { account, operations, new Boolean(manual) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", " receiveMail manual " + manual);
        MailComUtils.checkAccount(account);
        ImapAccountHolder.getInstance().setAccount(account);
        // Starts at 0 and is replaced by the service's code or by MailResult.FAILED.
        int result = 0;
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        try {
            result = mailApi.syncMailboxes(operations);
            addPeriodicSync(account);
        } catch (MessagingException e) {
            // A MessagingException is logged and the sync fails; periodic sync is left as it was.
            LogUtils.error("ImapMailOp", " synchronizeMailboxSynchronous is error " + e.getMessage());
            result = MailResult.FAILED;
        }
        return new MailResult(result);
    }

    @Override
    public MailResult changeMail(DbAccount account) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("changeMail(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", "changeMail start ");
        MailComUtils.checkAccount(account);
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        return new MailResult(mailApi.changeMessages());
    }

    @Override
    public MailResult deleteMail(DbAccount account) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("deleteMail(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", "deleteMail");
        MailComUtils.checkAccount(account);
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        return new MailResult(mailApi.deleteMessages());
    }

    @Override
    public MailResult sendMail(DbAccount account, long messageId) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("sendMail(com.huawei.works.mail.common.db.DbAccount,long)",
                new Object[] { account, new Long(messageId) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        MailComUtils.checkAccount(account);
        LogUtils.debug("ImapMailOp", "sendMail messageId " + messageId);
        this.account = account;
        MailSender mailApi = MailSender.getInstance(this.context, account);
        return mailApi.sendMessage(messageId);
    }

    @Override
    public MailResult loadAttachment(DbAccount account, long attachId, boolean isDown, IMailOp.InterruptHandle handle) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("loadAttachment(com.huawei.works.mail.common.db.DbAccount,long,boolean,com.huawei.works.mail.common.base.IMailOp$InterruptHandle)",
                new Object[] { account, new Long(attachId), new Boolean(isDown), handle }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        MailComUtils.checkAccount(account);
        LogUtils.debug("ImapMailOp", "loadAttachment...account id:" + account.id + ",attachment id:" + attachId + ",progress:" + isDown);
        AttachmentLoader mailApi = AttachmentLoader.getInstance(account, this.context);
        int result = 0;
        // Copied to a local so the null check and the lookup use the same reference.
        MailProvider provider = this.provider;
        if (provider != null) {
            DbAttachment attachment = provider.getAttachment(account, attachId);
            result = mailApi.loadAttachment(ImapStore.getInstance(account), attachment, isDown, handle);
        }
        return new MailResult(result);
    }

    @Override
    public MailResult cancelLoadAttachment(DbAccount account, IMailOp.InterruptHandle interruptHandle) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("cancelLoadAttachment(com.huawei.works.mail.common.db.DbAccount,com.huawei.works.mail.common.base.IMailOp$InterruptHandle)",
                new Object[] { account, interruptHandle }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        MailComUtils.checkAccount(account);
        LogUtils.debug("ImapMailOp", "cancelLoadAttachment...account id:" + account.id);
        AttachmentLoader mailApi = AttachmentLoader.getInstance(account, this.context);
        return mailApi.cancelLoad(interruptHandle);
    }

    @Override
    public MailResult meetingResponse(DbAccount account, Long meetingMessageId, Long responseState, String localUid) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("meetingResponse(com.huawei.works.mail.common.db.DbAccount,java.lang.Long,java.lang.Long,java.lang.String)",
                new Object[] { account, meetingMessageId, responseState, localUid }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", "meetingResponse messageId: " + meetingMessageId + " eventId: " + responseState);
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        int result = mailApi.meetingResponse(meetingMessageId, responseState, localUid);
        return new MailResult(result);
    }

    @Override
    public MailResult getMailDetail(DbAccount account, List<DbMessage> messages) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("getMailDetail(com.huawei.works.mail.common.db.DbAccount,java.util.List)",
                new Object[] { account, messages }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        int result = 0;
        LogUtils.debug("ImapMailOp", "getMailDetail");
        MailComUtils.checkAccount(account);
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        Map<String, List<DbMessage>> mailBox2Messages = new HashMap<String, List<DbMessage>>();
        LogUtils.debug("ImapMailOp", "getMailDetail--> sort mailbox of messages " + messages.size());
        // An empty list creates no groups, so no details are loaded and code 0 is returned.
        for (DbMessage message : messages) {
            List<DbMessage> ms = mailBox2Messages.get(message.mailboxKey.toString());
            if (ms != null) {
                ms.add(message);
                continue;
            }
            ms = new ArrayList<DbMessage>();
            ms.add(message);
            mailBox2Messages.put(message.mailboxKey.toString(), ms);
        }
        Set<Map.Entry<String, List<DbMessage>>> entrySet = mailBox2Messages.entrySet();
        for (Map.Entry<String, List<DbMessage>> entry : entrySet) {
            result = mailApi.loadMessageDetails(entry.getValue());
        }
        return new MailResult(result);
    }

    @Override
    public MailResult searchMail(DbAccount account, List<Long> folderIds, long accountId, String keyword, boolean isNext, int count, int type) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("searchMail(com.huawei.works.mail.common.db.DbAccount,java.util.List,long,java.lang.String,boolean,int,int)",
                new Object[] { account, folderIds, new Long(accountId), keyword, new Boolean(isNext), new Integer(count), new Integer(type) }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        LogUtils.debug("ImapMailOp", "searchMail start");
        MailComUtils.checkAccount(account);
        if (isNext) {
            this.currentPage++;
        } else {
            this.currentPage = 0;
        }
        Calendar cal = Calendar.getInstance();
        // The look-back setting is read from the provider and turned into days by LookBackUtils;
        // the search covers mail since that many days before now, so 30 moves the start date back
        // 30 days.
        int lookBackDays = LookBackUtils.getLookBackDays(getProvider().getSetting(account, MailProvider.SettingKey.SYNC_LOOK_BACK));
        cal.add(Calendar.DAY_OF_YEAR, -lookBackDays);
        // Checks run only on the first page: a null or empty folder list, or a keyword that
        // contains a parenthesis or a double quote, returns -102 before any query is built.
        if (this.currentPage == 0) {
            if (folderIds == null || folderIds.isEmpty())
                return new MailResult(-102);
            for (String ch : illegalChars) {
                if (keyword.contains(ch))
                    return new MailResult(-102);
            }
            this.searchParams = new SearchParams(folderIds, keyword, accountId, cal.getTime(), null, this.currentPage * count);
            this.searchParams.setLimit(count);
        }
        // On later pages, if no first page built a query, one is created from the current
        // arguments without calling setLimit. Otherwise only the offset is updated, and the
        // earlier keyword, folders and limit are reused.
        if (this.searchParams == null) {
            this.searchParams = new SearchParams(folderIds, keyword, accountId, cal.getTime(), null, this.currentPage * count);
        } else {
            this.searchParams.setOffset(this.currentPage * count);
        }
        LogUtils.debug("ImapMailOp", "current page = " + this.currentPage + "    offset = " + this.searchParams.getOffset() + "    count = " + this.searchParams.getLimit());
        ImapSyncService mailApi = ImapSyncService.getInstance(this.context, account, this);
        return mailApi.searchMessages(this.searchParams);
    }

    @Override
    public MailResult setOof(DbAccount account, DbOof oof) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("setOof(com.huawei.works.mail.common.db.DbAccount,com.huawei.works.mail.common.db.DbOof)",
                new Object[] { account, oof }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (MailResult) proxyResult.result;
        return new MailResult(-1);
    }

    /**
     * Called after a successful mailbox sync; it registers the account with PeriodicSyncManager
     * when canPeriodicSync allows it, and otherwise removes periodic sync.
     */
    private void addPeriodicSync(DbAccount account) {
        if (RedirectProxy.redirect("addPeriodicSync(com.huawei.works.mail.common.db.DbAccount)", new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        LogUtils.debug("ImapMailOp", "addPeriodicSync start");
        if (PeriodicSyncManager.canPeriodicSync(account)) {
            PeriodicSyncManager.getInstance().addPeriodicSync(account);
        } else {
            removePeriodicSync();
        }
    }

    /**
     * Removes periodic sync through the manager without naming an account.
     */
    private void removePeriodicSync() {
        if (RedirectProxy.redirect("removePeriodicSync()", new Object[0], this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect).isSupport)
            return;
        LogUtils.debug("ImapMailOp", "removePeriodicSync start");
        PeriodicSyncManager.getInstance().removePeriodicSync();
    }

    @Override
    public int supportSmartReplyForward(DbAccount account) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("supportSmartReplyForward(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Integer) proxyResult.result;
        return 0;
    }

    @Override
    public int supportMessageSnippet(DbAccount account) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("supportMessageSnippet(com.huawei.works.mail.common.db.DbAccount)",
                new Object[] { account }, this,
                RedirectController.com_huawei_works_mail_imap_ImapMailOp$PatchRedirect);
        if (proxyResult.isSupport)
            return (Integer) proxyResult.result;
        return 0;
    }
}
