package com.huawei.welink.mail.sender;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.PermissionUtil;
import com.huawei.welink.mail.utils.bundle.MailBundleUtil;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.ReadCapsule;
import com.huawei.welink.mail.view.SlidButton;
import com.huawei.welink.mail.view.WeWebView;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.welink.mail.view.WriteCapsuleRootContainer;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.data.bd.PersonBDFactory;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;
import java.util.ArrayList;
import java.util.List;
import unnamed.AccountManager;
import unnamed.MailSendListener;

/**
 * Fragment that write or reply email.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {

    protected MyEditText subjectEdit;
    /**
     * When true, the schedule action is never offered in the body editor, whatever the platform
     * reports.
     */
    private boolean generateCapsuleDisabled = false;

    private LinearLayout bodyLayout;
    private TextView attachmentEntryView;
    private RelativeLayout importantAttachmentLayout;
    private ImageView addressIcon;
    private ImageView addressIcon2;
    /**
     * 地址容器
     */
    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    protected RichEditorNew bodyEditor;
    private ImageView arrowIcon;
    private TextWatcher contentWatcher;
    private LinearLayout backLayout;
    /**
     * A value of -3 makes setFocusView2 show the private-mail reply hint.
     */
    private int mailType;

    private TextView bottomButton;
    private LinearLayout attachmentContainer;
    private WriteCapsuleRootContainer capsuleRootContainer;
    private TextView fontSize4Text;
    private String fontSize;

    private View.OnFocusChangeListener capsuleFocusListener;

    /**
     * Only used by the onCamera debounce. It starts at 0, so the first camera click is always
     * accepted.
     */
    private long lastClickTime;
    Activity hostActivity;
    private TextView ccView;
    private TextView bccView;
    private TextView encryptedTipsView;
    boolean historyChanged = false;

    private SlidButton sendSwitch;
    private TextView sendButton;

    private View.OnTouchListener touchListener;
    private View.OnClickListener clickListener;

    /**
     * Static bridge that lets the anonymous listeners reach a private field. Like every method
     * here, it first calls RedirectProxy.redirect; when the result reports isSupport, that result
     * is returned and the field is not read.
     */
    static LinearLayout accessBodyLayout(WriteMailFragment fragment) {
        // This string, not the Java method name, is what is passed to the redirect, so renaming
        // the method does not change it.
        RedirectProxy.Result result = RedirectProxy.redirect("access$1500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (LinearLayout) result.result;
        }
        return fragment.bodyLayout;
    }

    static void accessRefreshAttachmentView(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$4500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.refreshAttachmentView();
    }

    static TextView accessCcView(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7300(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.ccView;
    }

    /** Binds all listeners
     */
    private void setListeners() {
        // The redirect is called with "findViews2()", not this method's name. The listener
        // bindings below run only when the redirect does not take over.
        if (RedirectProxy.redirect("findViews2()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }

        attachmentEntryView.setOnClickListener(clickListener);
        backLayout.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        attachmentContainer.setOnClickListener(clickListener);
        sendButton.addTextChangedListener(contentWatcher);
        bottomButton.setOnClickListener(clickListener);
        importantAttachmentLayout.setOnClickListener(clickListener);
        toContainer.setOnFocusChangeListener(capsuleFocusListener);
        capsuleRootContainer.setOnPreImeListener(new WriteCapsuleRootContainer.OnPreImeListener() {
            {
                // The redirect result is ignored here, so construction of the listener always
                // continues.
                RedirectProxy.redirect("WriteMailFragment$35(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$35$PatchRedirect);
            }

            @Override
            public boolean onPreIme(KeyEvent event) {
                RedirectProxy.Result result = RedirectProxy.redirect("onPreIme(android.view.KeyEvent)", new Object[] { event }, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$35$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                // The return value is passed back to the caller of onPreIme, and that caller
                // decides from it whether the key counts as handled.
                return WriteMailFragment.accessHandlePreImeKey(WriteMailFragment.this);
            }

        });

        subjectEdit.setOnTouchListener(touchListener);

        sendSwitch.setOnChangedListener(new SlidButton.OnChangedListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$36(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$36$PatchRedirect);
            }

            @Override
            public void onChanged(boolean checkState) {
                if (RedirectProxy.redirect("onChanged(boolean)", new Object[]{new Boolean(checkState)},
                        this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$36$PatchRedirect).isSupport) {
                    return;
                }

                WriteMailFragment.accessDraftController(WriteMailFragment.this).onSendSwitchChanged(checkState);
            }
        });
    }

    private void setupBodyActions(RichEditorNew ren) {
        if (RedirectProxy.redirect("onBodyTranslate(com.huawei.welink.mail.reditor.view.RichEditorNew)",
                new Object[]{ren}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        List<String> actions = new ArrayList<>();
        // Translate is offered only above Android M, and only when both translate switches are on.
        // isAdded is checked before getString, because Fragment.getString throws
        // IllegalStateException on a detached fragment.
        if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M
                && MailBundleUtil.isTranslateEnabled()
                && AccountManager.getInstance().isBundleEnabled("welink.translate")
                && isAdded()) {
            actions.add(getString(R.string.mail_translate_all));
        }
        if (!generateCapsuleDisabled && isAdded() && PlatformApi.isCloudVersion()) {
            actions.add(getString(R.string.mail_schedule));
        }

        // Custom actions are replaced only when at least one was added. With an empty list the
        // editor keeps whatever actions it already had.
        if (!actions.isEmpty()) {
            ren.setCustomActions(actions, true);
        }

        ren.setActionSelectListener(new WeWebView.ActionSelectListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$38(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$38$PatchRedirect);
            }

            @Override
            public void onClick(String action, String complete) {
                if (RedirectProxy.redirect("onClick(java.lang.String,java.lang.String)",
                        new Object[]{action, complete}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$38$PatchRedirect).isSupport) {
                    return;
                }
                // Actions are matched by their localized label. The two string resources must
                // differ, or every click takes the translate branch.
                if (action.equals(getString(R.string.mail_translate_all))){
                    WriteMailFragment.accessTranslateBody(WriteMailFragment.this);
                } else if (action.equals(getString(R.string.mail_schedule))) {
                    // Line breaks are dropped before the text becomes a schedule. For example,
                    // "Mon\n10:00" becomes "Mon10:00".
                    String plainText = complete.replace("\n", "");

                    MailBundleUtil.createSchedule(WriteMailFragment.accessCurrentActivity(WriteMailFragment.this), plainText);
                }
            }

            @Override
            public void onLongClick() {
                // After the redirect check, a long click does nothing.
                if (RedirectProxy.redirect("onLongClick()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$38$PatchRedirect).isSupport) {
                    return;
                }
            }
        });
    }

    static void accessRefreshAddressView(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$4600(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.refreshAddressView();
    }

    static TextView accessBccView(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7400(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.bccView;
    }

    static boolean accessSetHistoryChanged(WriteMailFragment fragment, boolean changed) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$9502(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(changed)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // The assigned value is returned, the same way a Java assignment expression yields its
        // value. When the redirect takes over, the field is left unchanged.
        fragment.historyChanged = changed;
        return changed;
    }

    private void setAddressContainerData(MailHistory mailHistory) {
        if (RedirectProxy.redirect("setDataOfAddressContainerViews(com.huawei.welink.mail.sender.MailHistory)",
                new Object[]{mailHistory}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }

        // The first chain chooses lists for types 2, 8, 6, 5, 1 and 13. Any other type sets
        // nothing there.
        int type = mailHistory.getType();

        // 3: to, 4: cc, 5: bcc
        if (2 == type || 8 == type || 6 == type) {
            setAddressList(3, mailHistory.getToList());
            setAddressList(4, null);
            setAddressList(5, null);
        } else if (5 == type) {
            // The order matters. Cc is filtered against the already filtered To list, and Bcc
            // against both filtered lists, so each later call needs the result of the earlier
            // ones.
            List<PersonBD> toRecipients = excludeExistingRecipients(mailHistory.getToList(), null, null);
            setAddressList(3, toRecipients);

            List<PersonBD> ccRecipients = excludeExistingRecipients(mailHistory.getCcList(), toRecipients, null);
            setAddressList(4, ccRecipients);

            List<PersonBD> bccRecipients = excludeExistingRecipients(mailHistory.getBccList(), toRecipients, ccRecipients);
            setAddressList(5, bccRecipients);
        } else if (1 == type || 13 == type) {
            setAddressList(3, mailHistory.getToList());
            setAddressList(4, mailHistory.getCcList());
            setAddressList(5, mailHistory.getBccList());
        }

        // This block runs for every type after the chain above, and calls setAddressList again for
        // all three slots. Types 14, 10 and 11 filter each list on its own and never pass one list
        // into another.
        if (14 == type
                || 10 == type
                || 11 == type) {
            List<PersonBD> toRecipients =
                    MailUtil.personListDeleteRepeatersAndSelf(mailHistory.getToList());
            List<PersonBD> ccRecipients =
                    MailUtil.personListDeleteRepeatersAndSelf(mailHistory.getCcList());
            List<PersonBD> bccRecipients =
                    MailUtil.personListDeleteRepeatersAndSelf(mailHistory.getBccList());
            setAddressList(3, toRecipients);
            setAddressList(4, ccRecipients);
            setAddressList(5, bccRecipients);
        } else {
            List<PersonBD> toRecipients = excludeExistingRecipients(mailHistory.getToList(), null, null);
            setAddressList(3, toRecipients);

            List<PersonBD> ccRecipients = excludeExistingRecipients(mailHistory.getCcList(), toRecipients, null);
            setAddressList(4, ccRecipients);

            List<PersonBD> bccRecipients = excludeExistingRecipients(mailHistory.getBccList(), toRecipients, ccRecipients);
            setAddressList(5, bccRecipients);
        }
    }

    static void accessSetLayoutParams(WriteMailFragment fragment, View view, int height, int self) {
        if (RedirectProxy.redirect("access$1600(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,int,int)",
                new Object[]{fragment, view, new Integer(height), new Integer(self)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.setViewLayoutParams(view, height, self);
    }

    static void accessRefreshSubjectView(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$4700(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.refreshSubjectView();
    }

    static void accessRefreshSendButton(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$9600(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.refreshSendButton();
    }

    private void onCamera() {
        if (RedirectProxy.redirect("onCamera()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }

        // Clicks closer than 1000 ms are dropped. With lastClickTime 10000, a click at 10600 is
        // ignored and one at 11000 is accepted. If the clock moved backwards (currentTime <=
        // lastClickTime), the click is accepted and becomes the new reference.
        long currentTime = System.currentTimeMillis();

        // Ignore repeated clicks within one second
        if (currentTime > lastClickTime && currentTime - lastClickTime < 1000) {
            LogUtils.warn("WriteMailFragment", "onCamera too quickly: %d %d", currentTime, lastClickTime);
            return;
        }

        lastClickTime = currentTime;

        // The camera starts only when the permission is already granted. Otherwise only the
        // request is made, with request code 54321, and launchCamera is not called on this path.
        if (PermissionUtil.hasPermission(getContext(), Manifest.permission.CAMERA)) {
            launchCamera();
        } else {
            PermissionUtil.requestPermissions(
                    this, 54321,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * 设置焦点控件
     *
     * @param mailHistory mailHistory
     */
    private boolean setFocusView2(MailHistory mailHistory) {
        RedirectProxy.Result result = RedirectProxy.redirect("setFocusView(com.huawei.welink.mail.sender.MailHistory)",
                new Object[]{mailHistory}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        // Types 2, 8, 6, 10, 11, 12 and 14 reach the reply setup below and return true. Type 5
        // focuses the body and returns true without the reply setup. Type 13 and all other types
        // return false.
        int type = mailHistory.getType();

        if (type != 2 && type != 8) {
            if (type == 5) {
                // bodyEditor is null-checked only on this path. The other paths use the containers
                // directly.
                if (bodyEditor != null) {
                    bodyEditor.requestEditorFocus(true);
                }

                return true;
            }
            if (type != 6) {
                switch (type) {
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                        break;
                    case 13:
                        // Type 13 refreshes only Cc and Bcc. The To container is not refreshed on
                        // this path.
                        ccContainer.refreshCapsules();
                        bccContainer.refreshCapsules();

                        onRemindFocus();
                        return false;
                    default:
                        requestToCapsuleFocus();
                        return false;
                }
            }
        }

        // The private-mail hint is shown only on the reply path, and only when mailType is -3. It
        // is never hidden here.
        if (mailType == -3) {
            encryptedTipsView.setVisibility(View.VISIBLE);
            encryptedTipsView.setBackgroundColor(hostActivity.getResources().getColor(R.color.mail_new_private_mail_hint));
            encryptedTipsView.setText(R.string.mail_reply_private_mail_hint);
        }
        toContainer.refreshCapsules();
        ccContainer.refreshCapsules();
        bccContainer.refreshCapsules();

        onReplyFocus2(mailType);

        return true;
    }

    static TextView accessBottomButton(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1700(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.bottomButton;
    }

    static TextView accessFontSize4Text(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.fontSize4Text;
    }

    private ArrayList<PersonBD> getCapsuleContainerContacts(WriteCapsuleContainer container) {
        RedirectProxy.Result result = RedirectProxy.redirect("getCapsuleContainerContacts(com.huawei.welink.mail.view.WriteCapsuleContainer)",
                new Object[]{container}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ArrayList<PersonBD>) result.result;
        }

        List<ReadCapsule> capsules;
        // A null container yields an empty list rather than an exception.
        if (container == null) {
            capsules = new ArrayList<>();
        } else {
            // Pending input is committed before the capsule list is read. Keep this order so the
            // list read next reflects that commit.
            container.commitInput(false);
            capsules = container.getContactCapsuleList();
        }

        ArrayList<PersonBD> contacts = new ArrayList<>();
        for (ReadCapsule capsule : capsules) {
            // Invalid capsules are skipped, so the result can be shorter than the capsule list.
            if (!capsule.isValid()) {
                continue;
            }
            PersonBD person = PersonBDFactory.create(capsule.getEmailAddress(), capsule.getDisplayName());
            // The capsule's contact id goes into the account field, not the email address.
            person.setAccount(capsule.getContactId());
            contacts.add(person);
        }
        return contacts;
    }

    private void confirmCancelSendMail(W3Dialog dialog) {
        if (RedirectProxy.redirect("onCancelSendMail(com.huawei.it.w3m.widget.dialog.W3Dialog)",
                new Object[]{dialog}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }

        // This only sets the positive button. It neither creates nor shows the dialog.
        dialog.setPositiveButton(getString(R.string.mail_cancel_send_mail),
                new DialogInterface.OnClickListener() {
                    {
                        RedirectProxy.redirect("WriteMailFragment$53(com.huawei.welink.mail.sender.WriteMailFragment)",
                                new Object[]{WriteMailFragment.this}, this,
                                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$53$PatchRedirect);
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                                new Object[]{dialog, id}, this,
                                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$53$PatchRedirect).isSupport) {
                            return;
                        }

                        // The order is: cancel the send, possibly saving a draft, then re-enable
                        // the send view, then dismiss. The dismissed dialog is the DialogInterface
                        // passed to onClick.
                        WriteMailFragment.accessDraftController(WriteMailFragment.this)
                                .cancelSend(WriteMailFragment.accessShouldSaveDraft(WriteMailFragment.this));
                        WriteMailFragment.this.onEnableSendMailView2();
                        dialog.dismiss();
                    }
                });
    }

    private void setViewLayoutParams(View view, int height, int self) {
        if (RedirectProxy.redirect("setLayoutParams(android.view.View,int,int)",
                new Object[]{view, new Integer(height), new Integer(self)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The view's layout params must be MarginLayoutParams, so the parent must use margin-aware
        // params, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // A height of 0 means WRAP_CONTENT. Any other value is taken as dp. For example, height 48
        // and self 8 give 48 dp tall, with 16 dp side margins and 8 dp top and bottom margins.
        if (0 == height) {
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {

            linearParams.height = DisplayUtil.dip2px(
                    getHostActivity(), height);
        }

        linearParams
                .setMargins(DisplayUtil.dip2px(getHostActivity(), 16),
                        DisplayUtil.dip2px(getHostActivity(), self),
                        DisplayUtil.dip2px(getHostActivity(), 16),
                        DisplayUtil.dip2px(getHostActivity(), self)
                );

        // The params must be set back on the view so the changed height and margins take effect.
        view.setLayoutParams(linearParams);
    }

    static Activity accessHostActivity(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7600(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Activity) result.result;
        }
        return fragment.hostActivity;
    }

    static void accessRequestToCapsuleFocus(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$9700(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.requestToCapsuleFocus();
    }

    private void setViewPadding(View view, int height, int self) {
        if (RedirectProxy.redirect("setPadding(android.view.View,int,int)",
                new Object[]{view, new Integer(height), new Integer(self)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Same height rule as setViewLayoutParams: 0 means WRAP_CONTENT, anything else is dp.
        // Margins are left untouched here.
        ViewGroup.MarginLayoutParams linearParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (0 == height) {
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {

            linearParams.height = DisplayUtil.dip2px(
                    getHostActivity(), height);
        }

        // Left and right padding are set to 0, which replaces any existing horizontal padding.
        // Self becomes both top and bottom padding in dp.
        view.setPadding(
                0, DisplayUtil.dip2px(getHostActivity(), self), 0,
                DisplayUtil.dip2px(getHostActivity(), self));

        view.setLayoutParams(linearParams);
    }

    static void accessSetPadding(WriteMailFragment fragment, View view, int height, int self) {
        if (RedirectProxy.redirect("access$1800(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,int,int)",
                new Object[]{fragment, view, new Integer(height), new Integer(self)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.setViewPadding(view, height, self);
    }

    static String accessSetFontSize(WriteMailFragment fragment, String size) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7702(com.huawei.welink.mail.sender.WriteMailFragment,java.lang.String)",
                new Object[]{fragment, size}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Returns the stored size, mirroring an assignment expression. When the redirect takes
        // over, fontSize is not written.
        fragment.fontSize = size;
        return size;
    }
}
