package com.huawei.welink.mail.sender;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.MailApi;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.hwmail.eas.utils.WPSOfficeReceiverManager;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.tsnackbar.TSnackbar;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.base.BasePresenter;
import com.huawei.welink.mail.data.OneBoxAttachmentBD;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem;
import com.huawei.welink.mail.utils.MailDraftHelper;
import com.huawei.welink.mail.utils.MailSPManager;
import com.huawei.welink.mail.utils.PermissionUtil;
import com.huawei.welink.mail.view.WriteBusUtil;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.data.bd.SaveDraftBD;
import com.huawei.works.mail.utils.DisplayUtil;
import java.util.ArrayList;
import java.util.List;

import unnamed.ContextHolder;
import unnamed.MailSendListener;
import unnamed.PermissionChecker;

/**
 * Compose-mail screen. Every method first asks RedirectProxy with a fixed signature string; when
 * the result reports isSupport, the patched result replaces the whole body. Patches are looked up
 * by that string, not the Java name, so keep each string unchanged when renaming a method.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {

    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    private TextView ccLabelText;
    private TextView titleView;
    private ImageView privateMailIcon;
    private ImageView attachmentIcon2;
    private TextView sendButton;
    private TextView attachmentEntryView;
    private LinearLayout attachmentContainer;
    private boolean hasInvalidAddress;
    protected RichEditorNew bodyEditor;
    protected RichEditorNew historyEditor;
    private WriteMailAttachmentAdapter attachmentAdapter;

    DraftController presenter;
    private MailDraftHelper helper;

    private ArrayList<AttachmentBD> attachments;
    private List<AttachmentBD> attachmentList;
    private View rootView;

    Activity hostActivity;

    private MailHistory mailHistory;

    private boolean isCcVisible;
    private boolean isPrivateMail;
    private int mailType;
    boolean isPickingImage;
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;
    Handler uiHandler2;
    /**
     * Set by enterBackground after it requests the editors' HTML.
     */
    private boolean draftPending;

    /**
     * Updates the send button's state and color from the recipient fields.
     */
    public void updateSendButtonState() {
        if (RedirectProxy.redirect("isSendLegal()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // One capsule in any of To, CC or BCC is enough to enable sending and the attachment area.
        if ((toContainer != null && toContainer.hasCapsule())
                || (ccContainer != null && ccContainer.hasCapsule())
                || (bccContainer != null && bccContainer.hasCapsule())) {
            attachmentContainer.setClickable(true);
            sendButton.setClickable(true);
            sendButton.setEnabled(true);
            this.sendButton.setTextColor(-13421773);
            // The CC label is shown only when an outer address is present and the login type is
            // not card. It is computed the same way in both branches.
            this.ccLabelText.setVisibility((checkHasOuterAddress2() && !PlatformApi.isMailLoginTypeCard()) ? View.VISIBLE : View.GONE);
            this.hasInvalidAddress = isSendValid();
        } else {
            attachmentContainer.setClickable(false);
            sendButton.setClickable(false);
            sendButton.setEnabled(false);
            this.sendButton.setTextColor(-3355444);
            this.ccLabelText.setVisibility((checkHasOuterAddress2() && !PlatformApi.isMailLoginTypeCard()) ? View.VISIBLE : View.GONE);
            this.hasInvalidAddress = isSendValid();
        }

    }

    /**
     * The parameter shadows the bodyEditor field; the event goes to the view passed in. Focus is
     * requested first so that view handles the key.
     */
    public void dispatchMailKeyEvent(KeyEvent event, View bodyEditor) {
        if (RedirectProxy.redirect("dispatchKeyEventforMail(android.view.KeyEvent,android.view.View)",
                new Object[]{event, bodyEditor}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A null view drops the event silently.
        if (bodyEditor != null) {
            bodyEditor.requestFocus();
            bodyEditor.dispatchKeyEvent(event);
        }
    }

    @Override
    public ArrayList<PersonBD> getBccContacts() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCurrentBccContacts()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ArrayList) result.result;
        }
        return getCapsuleContacts(bccContainer);
    }

    @Override
    @Nullable
    public Activity getActivity() {
        RedirectProxy.Result result = RedirectProxy.redirect("getActivity()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Activity) result.result;
        }
        // A patched result can stand in for the host activity; otherwise this is the normal
        // fragment activity.
        Activity activity = super.getActivity();
        return activity;
    }

    private boolean subjectChanged;

    @Override
    public boolean isBodyChanged() {
        RedirectProxy.Result result = RedirectProxy.redirect("isBodyChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return bodyChanged;
    }
    boolean bodyChanged;

    public boolean isDelDraft() {
        RedirectProxy.Result result = RedirectProxy.redirect("isDelDraft()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return delDraft;
    }

    /**
     * When true, onDestroy skips the magic-window draft save.
     */
    public boolean delDraft;
    @Override
    public boolean isSubjectChanged() {
        RedirectProxy.Result result = RedirectProxy.redirect("isSubjectChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return subjectChanged;
    }

    private boolean attachmentsChanged;

    @Override
    public ArrayList<AttachmentOneBoxItem> getOneboxAttachments() {
        RedirectProxy.Result result = RedirectProxy.redirect("getOneboxAttachments()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ArrayList) result.result;
        }
        ArrayList<AttachmentOneBoxItem> oneboxAttachments = new ArrayList<>();
        // Iteration holds MailUtil.ARRAY_LOCK, so any code that changes attachmentList must take
        // the same lock or this loop can fail mid-iteration. The result is always a new list,
        // empty when no OneBox attachments exist.
        synchronized (MailUtil.ARRAY_LOCK) {
            for (AttachmentBD attachment : attachmentList) {
                if (attachment instanceof OneBoxAttachmentBD) {
                    oneboxAttachments.add(((OneBoxAttachmentBD) attachment).getOneBoxItem());
                }
            }
        }
        return oneboxAttachments;
    }

    @Override
    public void showHistory(MailHistory mailHistory) {
        if (RedirectProxy.redirect("showHistory(com.huawei.welink.mail.sender.MailHistory)", new Object[]{mailHistory}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The history and its attachments are stored first. Send state is recomputed after the
        // history view and attachments are applied.
        this.mailHistory = mailHistory;
        this.attachments = mailHistory.getAttachments();
        updateSendButtonVisibility(this.mailHistory);
        this.updateHistoryView(this.mailHistory);
        this.showHistAttachments2(this.mailHistory);
        this.updateSendButtonState();
        this.checkMailEncrypted2(this.mailHistory);
    }

    public void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (RedirectProxy.redirect("onActivityResult(android.content.Context,int,int,android.content.Intent)",
                new Object[]{context, new Integer(requestCode), new Integer(resultCode), data}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Exactly one receiver gets the result. While an image is being picked it goes to
        // ImagePicker, otherwise to the presenter.
        if (isPickingImage) {
            ImagePicker.onActivityResult(context, requestCode, resultCode, data);
        } else {
            presenter.onActivityResult(context, requestCode, resultCode, data);
        }
    }

    public synchronized void releaseWebViews() {
        if (RedirectProxy.redirect("releaseWebViews()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Each editor is released and its field nulled, so a second call does nothing. It is
        // synchronized so two callers cannot release the same editor twice.
        if (bodyEditor != null) {
            bodyEditor.release();
            releaseWebView3(bodyEditor);
            bodyEditor = null;
        }
        if (historyEditor != null) {
            historyEditor.release();
            releaseWebView3(historyEditor);
            historyEditor = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registered with the host activity here and unregistered with it in onDestroy.
        WPSOfficeReceiverManager.getInstance().registerSaveReceiver(getHostActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RedirectProxy.Result result = RedirectProxy.redirect("onCreateView(android.view.LayoutInflater,android.view.ViewGroup,android.os.Bundle)",
                new Object[]{inflater, container, savedInstanceState}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        hostActivity = getHostActivity();
        // Static composer state is reset before anything else reads it. A previous screen may have
        // left private-mail, editing or sending flags set.
        WriteBusUtil.setActivity(hostActivity);
        WriteBusUtil.setPrivateMail(false);
        MailSPManager.setEditing(false);
        MailSPManager.setSending(false);
        int orientation = hostActivity.getResources().getConfiguration().orientation;
        // Portrait hides the CC row and resizes the window for the keyboard. Landscape shows CC
        // and pans instead.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isCcVisible = false;
            setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            isCcVisible = true;
            setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        rootView = LayoutInflater.from(getHostActivity()).inflate(R.layout.mail_fragment_write, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // When arguments are absent, mailType keeps its field default of 0, not -1, and so
            // takes the history-editor branch below.
            mailType = arguments.getInt("mailType", -1);
        }
        // -3 switches the screen and the shared bus into private-mail mode.
        if (mailType == -3) {
            isPrivateMail = true;
            WriteBusUtil.setPrivateMail(true);
        }
        initViews();
        initToolbar();
        setSvgColor();
        // If login is not allowed, the activity is already finishing. The view is still returned,
        // but presenter start and editor setup are skipped.
        if (checkLoginAllowed()) {
            if (isPrivateMail) {
                titleView.setText(getHostActivity().getString(R.string.mail_write_private_mail));
                privateMailIcon.setVisibility(View.VISIBLE);
            }
            if (presenter != null) {
                presenter.start();
                initRichEditor(bodyEditor, 1);
                // New mail (-1) and private mail (-3) start with empty address fields and a body
                // of prefix plus signature. Every other type gets the history editor, which
                // showHistory fills later.
                if (mailType == -1 || mailType == -3) {
                    initAddressContainers();
                    String signature = MailUtil.getSignature();
                    String mailBody = getBodyPrefix() + signature;
                    bodyEditor.setHtml(mailBody);
                    presenter.setPrivateMail(isPrivateMail);
                    // Focus goes to the To field so the user can start entering recipients.
                    requestToCapsuleFocus();
                } else {
                    initRichEditor(historyEditor, 2);
                }

            }
            updateSendButtonState();
            initEditorsState();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (RedirectProxy.redirect("onDestroy()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onDestroy();
        // A draft is saved on destroy only in magic window mode, only when the draft is not being
        // deleted, and only with unsaved changes. This must stay before presenter.release(), which
        // the save goes through.
        if (PlatformApi.isInMagicWindowMode() && !isDelDraft()) {
            if (presenter != null && presenter.hasUnsavedChanges()) {
                saveMailDraft(true);
            }
        }
        // These shared static flags are reset again here, mirroring onCreateView, so a later
        // compose screen does not inherit private-mail, editing or sending state.
        WriteBusUtil.setPrivateMail(false);
        MailSPManager.setEditing(false);
        MailSPManager.setSending(false);
        WriteBusUtil.setActivity(null);
        releaseWebViews();
        ImagePicker.setListener(null);
        WPSOfficeReceiverManager.getInstance().unregisterSaveReceiver(getHostActivity());
        if (presenter != null) {
            presenter.release();
        }
        if (helper != null) {
            helper.release();
        }
        uiHandler2.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        if (RedirectProxy.redirect("onPause()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        DisplayUtil.hideSoftInput(attachmentEntryView);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (RedirectProxy.redirect("onPermissionsDenied(int,java.util.List)", new Object[]{new Integer(requestCode), perms}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // shouldShowRequestPermissionRationale is false both before the first camera request and
        // after a permanent denial. The stored "camera_permission" flag tells the two apart: the
        // first time only records the flag, and later denials offer the settings dialog.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(super.getActivity(), Manifest.permission.CAMERA)) {
            SharedPreferences sp = ContextHolder.getApplication().getApplicationContext().getSharedPreferences("mail_sp", Context.MODE_PRIVATE);
            boolean havaShown = sp.getBoolean("camera_permission", false);
            if (!havaShown) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("camera_permission", true);
                editor.apply();
            } else {
                String rationale = getContext().getResources().getString(R.string.mail_runtime_perm_camera);
                String cancel = getContext().getResources().getString(R.string.mail_cancel);
                String setting = getContext().getResources().getString(R.string.mail_permission_go_setting2);
                PermissionChecker.getInstance().showGoSettingDialog(getContext(), rationale, "", cancel, new DialogInterface.OnClickListener() {
                    {
                        boolean isSupport = RedirectProxy.redirect("WriteMailFragment$66(com.huawei.welink.mail.sender.WriteMailFragment)",
                                new Object[]{WriteMailFragment.this}, this,
                                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$66$PatchRedirect).isSupport;
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                                new Object[]{dialog, new Integer(which)}, this,
                                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$66$PatchRedirect).isSupport) {
                            return;
                        }
                        dialog.dismiss();
                    }
                }, setting, 54321);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (RedirectProxy.redirect("onPermissionsGranted(int,java.util.List)", new Object[]{new Integer(requestCode), perms},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only this request code, the one passed to the settings dialog, opens the image picker.
        // Other grants are ignored here.
        if (requestCode == 54321) {
            launchImagePicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (RedirectProxy.redirect("onRequestPermissionsResult(int,java.lang.String[],int[])",
                new Object[]{new Integer(requestCode), permissions, grantResults}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        if (RedirectProxy.redirect("onResume()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        super.onResume();
        // Redraws the attachment list on return, in case it changed while paused.
        if (attachmentAdapter != null) {
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    public void saveMailDraft(boolean cancelToastWhenDone) {
        if (RedirectProxy.redirect("saveMailDraft(boolean)", new Object[]{new Boolean(cancelToastWhenDone)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (presenter != null) {
            presenter.saveMailDraft(cancelToastWhenDone);
        }
    }

    /**
     * 是否允许界面打开
     */
    public boolean checkLoginAllowed() {
        RedirectProxy.Result result = RedirectProxy.redirect("doNotLoginState()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        int from = getHostActivity().getIntent().getIntExtra("from", 0);
        // Any non-zero "from" extra skips the login check entirely. The snackbar and finish() only
        // happen when login failed on the cloud version.
        if (from != 0) {
            return true;
        } else if (!MailApi.isLoginSuccessful() && PlatformApi.isCloudVersion()) {
            TSnackbar snackbar = TSnackbar.make(attachmentEntryView, getString(R.string.mail_no_login), Prompt.NORMAL);
            snackbar.setDuration(-2);
            snackbar.show();
            getHostActivity().finish();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setPresenter(BasePresenter presenter) {
        if (RedirectProxy.redirect("setPresenter(com.huawei.welink.mail.base.BasePresenter)", new Object[]{presenter}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The presenter must be a DraftController; any other BasePresenter fails the cast.
        presenter2((DraftController) presenter);
    }

    @Override
    public void doBack() {
        if (RedirectProxy.redirect("doBack()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Finishing the host closes the whole compose screen, not just this fragment.
        if (getHostActivity() != null) {
            getHostActivity().finish();
        }
    }

    public void enterBackground() {
        if (RedirectProxy.redirect("enterBackground()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Pending style and HTML requests are dropped, then HTML is requested with no delay so the
        // draft content is fetched at once. bodyEditor must still exist here; only historyEditor
        // is null-checked, so this must not run after releaseWebViews.
        uiHandler2.removeCallbacks(bodyEditor.getGetStyleRunnable());
        uiHandler2.removeCallbacks(bodyEditor.getGetHtmlRunnable());
        bodyEditor.requestHtml(0L);
        if (historyEditor != null) {
            uiHandler2.removeCallbacks(historyEditor.getGetStyleRunnable());
            uiHandler2.removeCallbacks(historyEditor.getGetHtmlRunnable());
            historyEditor.requestHtml(0L);
        }
        // Marks that a draft fetch was started by going to the background.
        draftPending = true;
    }

    @Override
    public void showSaveMailDraftSuccess(SaveDraftBD item) {
        if (RedirectProxy.redirect("showSaveMailDraftSuccess(com.huawei.works.mail.data.bd.SaveDraftBD)",
                new Object[]{item}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The callback can arrive after the host activity is gone; then nothing is updated.
        if (getHostActivity() == null) {
            return;
        }
        // Only error code "0" clears the change flags. Any other code leaves them set, so the
        // draft still counts as changed.
        if ("0".equals(item.getErrorCode())) {
            subjectChanged = false;
            attachmentsChanged = false;
            bodyChanged = false;
        }
    }

    @Override
    public void addAttachmentList(final List<AttachmentBD> realAttachments, final List<AttachmentBD> oneboxAttachments) {
        if (RedirectProxy.redirect("addAttachmentList(java.util.List,java.util.List)", new Object[]{realAttachments, oneboxAttachments}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (getHostActivity() == null) {
            return;
        }
        // The callback may come from a worker thread, so the list update is posted to the UI
        // thread. The arguments are passed as OneBox list first, real list second, which is the
        // reverse of this method's order.
        getHostActivity().runOnUiThread(new Runnable() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$54(com.huawei.welink.mail.sender.WriteMailFragment,java.util.List,java.util.List)",
                        new Object[]{WriteMailFragment.this, oneboxAttachments, realAttachments}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$54$PatchRedirect).isSupport;
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$54$PatchRedirect).isSupport) {
                    return;
                }
                updateAttachmentLists(oneboxAttachments, realAttachments);
            }
        });

    }

    @Override
    public String getSignature() {
        RedirectProxy.Result result = RedirectProxy.redirect("getSignature()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Always empty unless patched; the body signature comes from MailUtil.getSignature in
        // onCreateView.
        return "";

    }

    /**
     * The hotfixCallSuper__ methods call the superclass implementation directly, so patched code
     * can reach it past the redirect in the override.
     */
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @CallSuper
    public View hotfixCallSuper__onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return super.onCreateView(inflater, group, bundle);
    }

    @CallSuper
    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }

    @CallSuper
    public void hotfixCallSuper__onPause() {
        super.onPause();
    }

    @CallSuper
    public void hotfixCallSuper__onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @CallSuper
    public void hotfixCallSuper__onResume() {
        super.onResume();
    }
}
