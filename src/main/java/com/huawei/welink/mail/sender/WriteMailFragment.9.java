package com.huawei.welink.mail.sender;
import android.app.Activity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.huawei.it.w3m.widget.camera.data.CameraMode;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.view.BaseCapsuleContainer;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;
import java.util.Iterator;
import java.util.List;
import unnamed.CameraLauncher;
import unnamed.MailSendListener;

/**
 * 写邮件界面
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {

    private LinearLayout attachmentLayout; // 附件布局

    private LinearLayout bodyLayout;
    // 附件列表
    private WriteMailAttachmentAdapter attachmentAdapter;

    protected MyEditText subjectEdit; // 主题

    protected RichEditorNew bodyEditor; // 邮件正文
    protected RichEditorNew currentRichEditor;
    protected RichEditorNew historyEditor;

    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;

    private View toDivider;

    private View ccBccDivider;
    private View bccDivider;
    View bottomDividerView;

    private ImageView alignIcon;
    private ImageView fontEditIcon;
    private ImageView attachmentIcon;

    /**
     * Changed by syncArrayOp while holding MailUtil.ARRAY_LOCK, the same lock syncInsertArrayOp
     * takes for imageAttachments.
     */
    private List<AttachmentBD> attachmentList;

    /**
     * Changed by syncInsertArrayOp while holding MailUtil.ARRAY_LOCK.
     */
    private List<AttachmentBD> imageAttachments;

    private InputMethodManager inputMethodManager;

    private boolean htmlChanged;
    private boolean highPriority;
    private boolean hasUnsavedChanges;
    boolean invalidEmailShown;

    private String fontType;
    String savedText;

    private WriteCapsuleContainer.ContactClickListener capsuleClickListener;
    private BaseCapsuleContainer.CapsuleCallback capsuleListener;
    private TextWatcher contentWatcher;

    /**
     * Each method first asks RedirectProxy; when the result reports isSupport, the redirect's
     * result replaces the body, and otherwise the body below runs unchanged.
     */
    static void access$23200(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$1000(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.refreshState();
    }

    static void access$23300(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$3200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateLayoutState();
    }

    static void access$23400(WriteMailFragment fragment, View view, WriteCapsuleContainer container, String text) {
        if (RedirectProxy.redirect("access$600(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)", new Object[]{fragment, view, container, text}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onContainerTextInput(view, container, text);
    }

    private void initViewsByMailHistory(MailHistory mailHistory) {
        if (RedirectProxy.redirect("initViewsByMailHistory(com.huawei.welink.mail.sender.MailHistory)", new Object[]{mailHistory}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        setAddressContainerData(mailHistory);
        addCapsuleViews();
        // Sending starts disabled whatever the history holds.
        setSendEnabled(false);

        // fontType receives the subject, and that same value is what the subject field shows.
        fontType = mailHistory.getSubject();
        subjectEdit.setText(fontType);
        // The watcher is attached after setText, so filling in the saved subject is not reported
        // to contentWatcher as a user edit.
        subjectEdit.addTextChangedListener(contentWatcher);
        initRichEditor(bodyEditor);
        initRichEditor(historyEditor);
        String bodyText = mailHistory.getContent();

        // The time is read before the body is loaded and is passed on to showHistoryMailInfo.
        long time = getHistoryMailTime(mailHistory);
        // The body is loaded if it still has text once every "<br>" is removed, or if there is no
        // history content. A body of only "<br><br>" with history present is skipped.
        if (!TextUtils.isEmpty(bodyText.replace("<br>", ""))
                || TextUtils.isEmpty(mailHistory.getHistoryContent())) {
            loadMailBody(mailHistory, bodyText);
        }
        boolean focus = setFocusView(mailHistory);
        showHistoryMailInfo(mailHistory, time, focus);
        // highPriority is set last, after the views are filled.
        highPriority = mailHistory.isHighPriority();
    }


    /**
     * 软键盘弹出、隐藏时的处理
     *
     * @param isShow 是否弹出软键盘
     */
    private void onSoftKeyboardChange(boolean isShow) {
        if (RedirectProxy.redirect("onSoftKeyboardChange(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // This only hides the layout when the keyboard appears. A hidden keyboard never makes it
        // visible again here.
        boolean needHide = isShow && bodyLayout.getVisibility() == View.VISIBLE;
        if (needHide) { // 软键盘弹出时隐藏该布局
            bodyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The redirect key string differs from this method's name, so it stands as written.
     */
    static void access$23500(WriteMailFragment fragment, List removeList, List addList) {
        if (RedirectProxy.redirect("access$10000(com.huawei.welink.mail.sender.WriteMailFragment,java.util.List,java.util.List)", new Object[]{fragment, removeList, addList}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.syncArrayOp(removeList, addList);
    }

    /**
     * When redirected, the boxed result is unboxed. A null result would throw here.
     */
    static boolean access$23600(WriteMailFragment fragment, int value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3300(com.huawei.welink.mail.sender.WriteMailFragment,int)", new Object[]{fragment, new Integer(value)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.isActionAllowed(value);
    }

    static String access$23700(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8600(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return fragment.savedText;
    }

    private void closeSoftInput(View editView) {
        if (RedirectProxy.redirect("closeSoftInput(android.view.View)", new Object[]{editView}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Flag 0 hides the keyboard with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(editView.getWindowToken(), 0);
    }


    /**
     * 布局和附件总数的变更
     *
     * @param removeList 删除的数据
     * @param addList    增加的数据
     */
    private void syncArrayOp(List<AttachmentBD> removeList, List<AttachmentBD> addList) {
        if (RedirectProxy.redirect("syncArrayOp(java.util.List,java.util.List)", new Object[]{removeList, addList}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Both attachment lists are changed under the shared MailUtil.ARRAY_LOCK, so this method
        // and syncInsertArrayOp never interleave.
        synchronized (MailUtil.ARRAY_LOCK) {
            if (removeList != null && !removeList.isEmpty()) {
                // Removal runs before addition. An item in both lists therefore ends up present,
                // appended at the end. removeAll drops every equal entry, not just the first one.
                attachmentList.removeAll(removeList);
            }

            if (addList != null && !addList.isEmpty()) {
                attachmentList.addAll(addList);
            }

            // When the list is visible and has an adapter, it is only refreshed. Otherwise the
            // attachment widget is made visible, even if both lists were null or empty.
            if (attachmentLayout.getVisibility() == View.VISIBLE && attachmentAdapter != null) {
                attachmentAdapter.notifyDataSetChanged();
            } else {
                setVisibilityOfAttachmentWidget(true);
            }
            setVisibilityOfSetEmailOutList();
        }
    }

    static void access$23800(WriteMailFragment fragment, WriteCapsuleContainer container, WriteCapsule capsule, List list) {
        if (RedirectProxy.redirect("access$10100(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.welink.mail.view.WriteCapsuleContainer,com.huawei.welink.mail.view.WriteCapsule,java.util.List)", new Object[]{fragment, container, capsule, list}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onContactsSelected(container, capsule, list);
    }

    static List access$23900(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3400(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        }
        return fragment.attachmentList;
    }

    static ImageView access$24000(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$6000(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.alignIcon;
    }

    /**
     * 创建收件人、抄送、密送的联系人容器
     */
    private void createContactContainer(int addPoint, List<PersonBD> list) {
        if (RedirectProxy.redirect("createContactContainer(int,java.util.List)", new Object[]{new Integer(addPoint), list}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // getString below needs the fragment attached, so a missing host activity ends the call
        // with no container set up.
        Activity activity = hostActivity();
        if (activity == null) {
            return;
        }
        // 3 selects the To container and 4 the Cc container. Any other value, including unexpected
        // ones, falls through to Bcc.
        if (addPoint == 3) {
            toContainer.initContainer("to", toDivider, getString(R.string.mail_to_label), list);
            toContainer.setCapsuleCallback(capsuleListener);
            toContainer.setOnAddContactImgClickListener(capsuleClickListener);
        } else if (addPoint == 4) {
            ccContainer.initContainer("cc", ccBccDivider, getString(R.string.mail_cc_label), list);
            ccContainer.setCapsuleCallback(capsuleListener);
            ccContainer.setOnAddContactImgClickListener(capsuleClickListener);
        } else {
            bccContainer.initContainer("bcc", bccDivider, getString(R.string.mail_bcc_label), list);
            bccContainer.setCapsuleCallback(capsuleListener);
            bccContainer.setOnAddContactImgClickListener(capsuleClickListener);
        }
    }

    /**
     * Note the argument order is add list first, then remove list, the reverse of syncArrayOp.
     */
    final void syncInsertArrayOp(List<AttachmentBD> addList, List<AttachmentBD> removeList) {
        if (RedirectProxy.redirect("syncInsertArrayOp(java.util.List,java.util.List)", new Object[]{addList, removeList}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        synchronized (MailUtil.ARRAY_LOCK) {
            if (removeList != null && !removeList.isEmpty()) {
                imageAttachments.removeAll(removeList);
            }

            if (addList != null && !addList.isEmpty()) {
                Activity activity = hostActivity();
                // Activity.runOnUiThread runs the task at once when called on the UI thread, so it
                // may run here inside the lock, before addAll. From another thread it is queued
                // and runs later.
                activity.runOnUiThread(new Runnable() {
                    {
                        RedirectProxy.redirect("WriteMailFragment$65(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{WriteMailFragment.this}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$65$PatchRedirect);
                    }

                    @Override
                    public void run() {
                        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$65$PatchRedirect).isSupport) {
                            return;
                        }
                        // Focus is enabled and the listener is attached only while the editor has
                        // none, so repeated inserts do not replace an existing listener.
                        if (currentRichEditor != null && currentRichEditor.getOnFocusChangeListener() == null) {
                            currentRichEditor.enableFocus();
                            currentRichEditor.setOnFocusChangeListener(getEditorFocusChangeListener());
                        }

                    }
                });
                imageAttachments.addAll(addList);
                LogUtils.info("WriteMailFragment", "image0: %d", imageAttachments.size());
            }
        }
    }

    static boolean access$24100(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$10200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.invalidEmailShown;
    }

    static void access$24200(WriteMailFragment fragment, String text) {
        if (RedirectProxy.redirect("access$3500(com.huawei.welink.mail.sender.WriteMailFragment,java.lang.String)", new Object[]{fragment, text}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.handleInputText(text);
    }

    static ImageView access$24300(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$6100(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.fontEditIcon;
    }

    /**
     * Setter accessor: it returns the value it assigned, like an assignment expression.
     * access$24500 and access$24600 follow the same pattern.
     */
    static String access$24400(WriteMailFragment fragment, String text) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8602(com.huawei.welink.mail.sender.WriteMailFragment,java.lang.String)", new Object[]{fragment, text}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        fragment.savedText = text;
        return text;
    }

    private boolean isCollide(List<PersonBD> containerList, PersonBD personBD, boolean flag) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isCollide(java.util.List,com.huawei.works.mail.data.bd.PersonBD,boolean)", new Object[]{containerList, personBD, new Boolean(flag)}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirect.isSupport) {
            return (Boolean) redirect.result;
        }
        // A null or empty list returns the flag unchanged. A true flag passed in always comes back
        // true.
        if (containerList == null || containerList.isEmpty()) {
            return flag;
        }
        Iterator<PersonBD> iterator = containerList.iterator();

        while (iterator.hasNext()) {
            PersonBD person = iterator.next();
            if (!TextUtils.isEmpty(person.getAddress()) && person.getAddress().equalsIgnoreCase(personBD.getAddress())) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     * 拍照
     */
    private void takeCamera() {
        if (RedirectProxy.redirect("takeCamera()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }

        // With unsaved changes the camera is limited to CameraMode.IMAGE. Otherwise CameraMode.ALL
        // is offered.
        CameraLauncher.builder().mode(hasUnsavedChanges ? CameraMode.IMAGE : CameraMode.ALL).start(getActivity());
    }

    static boolean access$24500(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$10202(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(value)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.invalidEmailShown = value;
        return value;
    }

    static boolean access$24600(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3602(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(value)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.htmlChanged = value;
        return value;
    }

    static ImageView access$24700(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$6200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.attachmentIcon;
    }

    static void access$24800(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$8700(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateToolbarState();
    }

    private void doFontColorCloseAnimation() {
        if (RedirectProxy.redirect("doFontColorCloseAnimation()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // hostActivity() is called without a null check here. All view work below runs on the UI
        // thread.
        hostActivity().runOnUiThread(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$24(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{WriteMailFragment.this}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$24$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$24$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment fragment = WriteMailFragment.this;
                WriteMailFragment.access$27200(fragment, false);
                bottomDividerView.setVisibility(View.GONE);
                WriteMailFragment.access$22100(fragment, WriteMailFragment.access$21400(fragment), 1, 0, false);
                // 工具栏图标的位移：第一排按 57dp 间隔排列，偏移量以 72dp 为单位
                float itemWidth = DisplayUtil.dp2px(getContext(), 57.0F);
                // Worked example: at a density of 2.0, itemWidth is 114 px and barHeight is 144
                // px. The fifth view in the row then gets 4 × 114 = 456 px as its third argument.
                float barHeight = DisplayUtil.dp2px(getContext(), 72.0F);
                // The first five calls pass multiples of itemWidth, 0 to 4 × itemWidth, as the
                // third argument and barHeight as the fourth.
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$26500(fragment), 0.0F, barHeight);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$26900(fragment), itemWidth, barHeight);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$27300(fragment), itemWidth * 2, barHeight);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$25600(fragment), itemWidth * 3, barHeight);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$27900(fragment), itemWidth * 4, barHeight);
                // The remaining calls pass 0 as the fourth argument. alignIcon and the view before
                // it get −barHeight, while fontEditIcon, attachmentIcon and the last view get 4 ×
                // barHeight.
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$22500(fragment), barHeight * -1, 0.0F);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$24000(fragment), barHeight * -1, 0.0F);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$24300(fragment), barHeight * 4, 0.0F);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$24700(fragment), barHeight * 4, 0.0F);
                WriteMailFragment.access$22900(fragment, WriteMailFragment.access$25100(fragment), barHeight * 4, 0.0F);
            }
        });
    }

}
