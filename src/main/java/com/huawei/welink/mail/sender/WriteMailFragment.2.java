package com.huawei.welink.mail.sender;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.data.OneBoxAttachmentBD;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailEventReporter;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.MailUtilsHelper;
import com.huawei.welink.mail.view.BaseCapsuleContainer;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;
import java.util.ArrayList;
import java.util.List;
import unnamed.MailSendListener;

/**
 * Compose screen with to, cc and bcc rows, a subject, and body and history editors. All listeners
 * are built in the constructor before any view exists, so they may touch views only when invoked.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {
    private ImageView richEditIcon;
    private ImageView sendMoreIcon;
    private MailUtilsHelper utilsHelper;
    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    protected RichEditorNew bodyEditor;
    protected RichEditorNew historyEditor;
    protected MyEditText subjectEdit;
    private RelativeLayout contentLayout;
    private ImageView backIcon;
    private String fontSize;
    private boolean isFontMenuOpen;
    private int fontColorIndex;
    private boolean isFontColorMenuOpen;
    private boolean isFontTypeMenuOpen;
    private boolean isBold;
    private boolean isItalic;
    private boolean isUnderline;
    boolean isHighlighted;
    private BaseCapsuleContainer.CapsuleListener capsuleListener;
    private String subjectText;
    private ArrayList<AttachmentBD> attachmentList;
    private String bodyString;
    String bodyHtml;
    private boolean isPictureChoose;
    boolean isCameraChoose;
    boolean isDropState;
    private boolean isBodyChanged;
    private boolean isBodyEditorClick;
    private boolean isModeLabelClicked;
    private boolean isTextModeShowing;
    private boolean isH5Loaded;
    private boolean isSwitchingEditMode;
    private boolean isAutoSave;
    private boolean isMailReceivedOrForward;
    private List<AttachmentBD> attachments;
    private List<AttachmentBD> imageAttachments;
    private int mailType;
    boolean isCcVisible;
    private String signatureText;
    String historyHtml;
    boolean isDirty;
    public boolean isSaved;
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;
    private TextWatcher contentWatcher;
    private WriteCapsuleContainer.ContactClickListener addContactClickListener;
    private WriteCapsuleContainer.ToContainerClickListener toContainerClickListener;
    private View.OnFocusChangeListener senderFocusListener;
    private View.OnFocusChangeListener bodyFocusChangeListener;
    boolean isKeyboardShowing;
    Handler delayHandler;
    Runnable delayRunnable;
    private boolean isSending;
    private View.OnTouchListener touchListener;
    private long lastClickTime;
    private View.OnClickListener clickListener;
    private AdapterView.OnItemClickListener attachmentItemClickListener;
    private View.OnClickListener optionClickListener;
    private View.OnClickListener fontSizeClickListener;
    private View.OnClickListener fontColorClickListener;
    private View.OnClickListener fontTypeClickListener;
    private View.OnDragListener dragListener;
    int keyboardHeight;

    /**
     * If a hotfix patch takes over the constructor, it returns before any field below is set.
     * Every listener, handler and list then stays null, and the patch must create them itself.
     */
    public WriteMailFragment() {
        // Hotfix hook: a patch may replace the whole constructor.
        if (RedirectProxy.redirect("WriteMailFragment()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // "medium" is the name the size listener stores for button 1, which sets editor size 3.
        fontSize = "medium";
        isFontMenuOpen = false;
        // The value 1 is the index the color listener stores for black.
        fontColorIndex = 1;
        isFontColorMenuOpen = false;
        isFontTypeMenuOpen = false;
        isBold = false;
        isItalic = false;
        isUnderline = false;
        isHighlighted = false;
        capsuleListener = new CapsuleContainerListener(this);
        subjectText = "";
        // These lists start empty rather than null, so reads before any attachment is added see
        // size zero.
        attachmentList = new ArrayList<>();
        bodyString = "";
        bodyHtml = "";
        isPictureChoose = false;
        isCameraChoose = false;
        isDropState = false;
        isBodyChanged = false;
        isBodyEditorClick = false;
        isModeLabelClicked = false;
        isTextModeShowing = false;
        isH5Loaded = false;
        isSwitchingEditMode = false;
        isAutoSave = false;
        isMailReceivedOrForward = false;
        attachments = new ArrayList<>();
        imageAttachments = new ArrayList<>();
        mailType = -1;
        isCcVisible = false;
        signatureText = "";
        historyHtml = "";
        isDirty = false;
        isSaved = false;
        // Handler() binds to the Looper of the thread that constructs the fragment and throws if
        // that thread has none. The fragment must therefore be created on a Looper thread.
        uiHandler = new Handler() {
            {
                // The redirect result is only stored in a local, so a patch cannot skip this
                // listener's setup. The same holds for every listener built below.
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$2(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$2$PatchRedirect).isSupport;
            }

            @Override
            public void handleMessage(Message message) {
                if (RedirectProxy.redirect("handleMessage(android.os.Message)", new Object[]{message}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$2$PatchRedirect).isSupport) {
                    return;
                }
                // The base handler runs before the message is passed on to the fragment.
                super.handleMessage(message);
                WriteMailFragment.access$19000(WriteMailFragment.this, message);
            }

            // This exposes the base Handler.handleMessage under its own name, because the patch
            // path above returns without calling super.
            @CallSuper
            public void hotfixCallSuper__handleMessage(Message message) {
                super.handleMessage(message);
            }
        };
        contentWatcher = new TextWatcher() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$3(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$3$PatchRedirect).isSupport;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (RedirectProxy.redirect("afterTextChanged(android.text.Editable)", new Object[]{editable}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$3$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.this.updateSendButtonState();
                WriteMailFragment fragment = WriteMailFragment.this;
                // The accessor's value is compared with the whole new text, and the result is true
                // when they differ. The send button state is refreshed first on every edit.
                WriteMailFragment.access$22400(fragment,
                        !WriteMailFragment.access$25800(fragment).equals(editable.toString()));
            }

            // Both callbacks do nothing unless a patch takes them over; only afterTextChanged
            // reacts to edits.
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                if (RedirectProxy.redirect("beforeTextChanged(java.lang.CharSequence,int,int,int)",
                        new Object[]{sequence, new Integer(start), new Integer(count), new Integer(after)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$3$PatchRedirect).isSupport) {}
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (RedirectProxy.redirect("onTextChanged(java.lang.CharSequence,int,int,int)",
                        new Object[]{sequence, new Integer(start), new Integer(before), new Integer(count)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$3$PatchRedirect).isSupport) {}
            }
        };
        addContactClickListener = new WriteCapsuleContainer.ContactClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$4(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$4$PatchRedirect).isSupport;
            }

            @Override
            public void onAddBccContactClick(View view) {
                if (RedirectProxy.redirect("onAddBccContactClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$4$PatchRedirect).isSupport) {
                    return;
                }
                // Each add-contact handler reports its event, logs, calls the same accessor with
                // false, then opens with its own container and an empty string.
                MailEventReporter.report(WriteMailFragment.access$22700(WriteMailFragment.this), "mail_addMailBCC", "\u79d8\u9001", true);
                LogUtils.info("WriteMailFragment", "add bcc constant.");
                WriteMailFragment.access$20100(WriteMailFragment.this, false);
                WriteMailFragment fragment = WriteMailFragment.this;
                WriteMailFragment.access$19700(fragment, view, fragment.bccContainer, "");
            }

            @Override
            public void onAddToContactClick(View view) {
                if (RedirectProxy.redirect("onAddToContactClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$4$PatchRedirect).isSupport) {
                    return;
                }
                MailEventReporter.report(WriteMailFragment.access$22700(WriteMailFragment.this), "mail_addMailWriteTo", "\u6536\u4ef6\u4eba",
                        true);
                LogUtils.info("WriteMailFragment", "add to constant.");
                WriteMailFragment.access$20100(WriteMailFragment.this, false);
                WriteMailFragment fragment = WriteMailFragment.this;
                WriteMailFragment.access$23400(fragment, view, fragment.toContainer, "");
            }

            @Override
            public void onAddCcContactClick(View view) {
                if (RedirectProxy.redirect("onAddCcContactClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$4$PatchRedirect).isSupport) {
                    return;
                }
                MailEventReporter.report(WriteMailFragment.access$22700(WriteMailFragment.this), "mail_addMailCC", "\u6284\u9001", true);
                LogUtils.info("WriteMailFragment", "add cc constant.");
                WriteMailFragment.access$20100(WriteMailFragment.this, false);
                WriteMailFragment fragment = WriteMailFragment.this;
                WriteMailFragment.access$28300(fragment, view, fragment.ccContainer, "");
            }
        };
        toContainerClickListener = new WriteCapsuleContainer.ToContainerClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$5(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$5$PatchRedirect).isSupport;
            }

            @Override
            public void onToWriteCapsuleCoontainerClick(View view) {
                // A click on the "to" container does nothing beyond the patch hook.
                if (RedirectProxy.redirect("onToWriteCapsuleCoontainerClick(android.view.View)", new Object[]{view},
                        this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$5$PatchRedirect).isSupport) {}
            }
        };
        senderFocusListener = new View.OnFocusChangeListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$6(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$6$PatchRedirect).isSupport;
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (RedirectProxy.redirect("onFocusChange(android.view.View,boolean)",
                        new Object[]{view, new Boolean(hasFocus)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$6$PatchRedirect).isSupport) {
                    return;
                }
                // Only gaining focus on this one view reacts; losing focus and other views are
                // ignored.
                if (view == WriteMailFragment.access$26600(WriteMailFragment.this) && hasFocus) {
                    WriteMailFragment.access$23200(WriteMailFragment.this);
                }
            }
        };
        bodyFocusChangeListener = new View.OnFocusChangeListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$7(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$7$PatchRedirect).isSupport;
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (RedirectProxy.redirect("onFocusChange(android.view.View,boolean)",
                        new Object[]{view, new Boolean(hasFocus)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$7$PatchRedirect).isSupport) {
                    return;
                }
                // This call gets the new focus state before any layout change in either branch.
                WriteMailFragment.access$27100(WriteMailFragment.this, hasFocus);
                LogUtils.debug("WriteMailFragment", "FocusChange: %s %s", hasFocus,
                        WriteMailFragment.access$27500(WriteMailFragment.this));
                if (hasFocus) {
                    // Body focused: collapse the header rows and make the subject single-line and read-only.
                    if (!WriteMailFragment.access$28800(WriteMailFragment.this)) {
                        // The row is shown only when this accessor reads false. The else branch
                        // hides it unconditionally.
                        WriteMailFragment.access$29200(WriteMailFragment.this).setVisibility(View.VISIBLE);
                    }
                    WriteMailFragment.access$9600(WriteMailFragment.this).setVisibility(View.GONE);
                    WriteMailFragment fragment = WriteMailFragment.this;
                    // Each row changed here has a matching call in the else branch with 0 and 5 in
                    // place of 32 and 0; keep the two lists in step. The same view gets both
                    // accessors, in reverse order on restore.
                    WriteMailFragment.access$17500(fragment, fragment.toContainer, 32, 0);
                    WriteMailFragment fragment1 = WriteMailFragment.this;
                    WriteMailFragment.access$17500(fragment1, WriteMailFragment.access$17800(fragment1), 32, 0);
                    WriteMailFragment fragment2 = WriteMailFragment.this;
                    WriteMailFragment.access$18200(fragment2, WriteMailFragment.access$17800(fragment2), 32, 0);
                    WriteMailFragment fragment3 = WriteMailFragment.this;
                    WriteMailFragment.access$17500(fragment3, fragment3.ccContainer, 32, 0);
                    WriteMailFragment fragment4 = WriteMailFragment.this;
                    WriteMailFragment.access$17500(fragment4, fragment4.bccContainer, 32, 0);
                    WriteMailFragment fragment5 = WriteMailFragment.this;
                    WriteMailFragment.access$18200(fragment5, fragment5.subjectEdit, 32, 0);
                    // The subject is made single-line with an end ellipsis while the body has
                    // focus. On restore only single-line is undone.
                    WriteMailFragment.this.subjectEdit.setEllipsize(TextUtils.TruncateAt.END);
                    WriteMailFragment.this.subjectEdit.setSingleLine(true);
                    WriteMailFragment fragment6 = WriteMailFragment.this;
                    // Read the subject's key listener before nulling it. Swapping these two lines
                    // would store null, and the restore call further down could not make the
                    // subject editable again.
                    WriteMailFragment.access$18700(fragment6, fragment6.subjectEdit.getKeyListener());
                    WriteMailFragment.this.subjectEdit.setKeyListener(null);
                    WriteMailFragment fragment7 = WriteMailFragment.this;
                    WriteMailFragment.access$18200(fragment7, WriteMailFragment.access$19400(fragment7), 32, 5);
                } else if (!WriteMailFragment.access$27500(WriteMailFragment.this)) {
                    // Body lost focus: restore the header rows and make the subject editable again.
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.access$17500(fragment, fragment.toContainer, 0, 5);
                    WriteMailFragment fragment1 = WriteMailFragment.this;
                    WriteMailFragment.access$18200(fragment1, WriteMailFragment.access$17800(fragment1), 0, 5);
                    WriteMailFragment fragment2 = WriteMailFragment.this;
                    WriteMailFragment.access$17500(fragment2, WriteMailFragment.access$17800(fragment2), 0, 5);
                    WriteMailFragment fragment3 = WriteMailFragment.this;
                    WriteMailFragment.access$17500(fragment3, fragment3.ccContainer, 0, 5);
                    WriteMailFragment fragment4 = WriteMailFragment.this;
                    WriteMailFragment.access$17500(fragment4, fragment4.bccContainer, 0, 5);
                    WriteMailFragment fragment5 = WriteMailFragment.this;
                    WriteMailFragment.access$18200(fragment5, fragment5.subjectEdit, 0, 5);
                    WriteMailFragment.this.subjectEdit.setSingleLine(false);
                    WriteMailFragment fragment6 = WriteMailFragment.this;
                    fragment6.subjectEdit.setKeyListener(WriteMailFragment.access$18500(fragment6));
                    WriteMailFragment fragment7 = WriteMailFragment.this;
                    WriteMailFragment.access$18200(fragment7, WriteMailFragment.access$19400(fragment7), 0, 10);
                    WriteMailFragment.access$29200(WriteMailFragment.this).setVisibility(View.GONE);
                }
            }
        };
        isKeyboardShowing = false;
        // This handler is bound to the constructing thread's Looper in the same way, so the
        // runnable below runs on that thread.
        delayHandler = new Handler();
        delayRunnable = new Runnable() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$8(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$8$PatchRedirect).isSupport;
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$8$PatchRedirect).isSupport) {
                    return;
                }
                // This runnable only delegates. It runs whenever it is posted to delayHandler.
                WriteMailFragment.access$19500(WriteMailFragment.this);
            }
        };
        isSending = false;
        touchListener = new View.OnTouchListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$9(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$9$PatchRedirect).isSupport;
            }

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                RedirectProxy.Result result = RedirectProxy.redirect("onTouch(android.view.View,android.view.MotionEvent)",
                        new Object[]{view, event}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$9$PatchRedirect);
                if (result.isSupport) {
                    // A patched result is unboxed to boolean, so a patch that sets isSupport must
                    // supply a non-null Boolean or this line throws.
                    return (Boolean) result.result;
                }
                // Each view is null-checked because a touch may arrive before that view is set.
                if (WriteMailFragment.access$26600(WriteMailFragment.this) != null) {
                    WriteMailFragment.access$26600(WriteMailFragment.this).clearFocus();
                }
                if (WriteMailFragment.access$19800(WriteMailFragment.this) != null) {
                    WriteMailFragment.access$19800(WriteMailFragment.this).clearFocus();
                }
                if (WriteMailFragment.access$20200(WriteMailFragment.this) != null) {
                    WriteMailFragment.access$20200(WriteMailFragment.this).clearFocus();
                }
                WriteMailFragment.access$20400(WriteMailFragment.this, view);
                // Returning false leaves the touch unconsumed, so the touched view still gets its
                // normal handling after focus is cleared.
                return false;
            }
        };
        // Starting at zero means the first click always passes the one-second guard, since the
        // current time is far past zero.
        lastClickTime = 0L;
        clickListener = new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$10(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$10$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$10$PatchRedirect).isSupport) {
                    return;
                }
                // Ignore clicks that arrive within one second of the previous one.
                long nowTime = System.currentTimeMillis();
                // The one-second guard applies only when the clock has moved forward. If the
                // current time is at or before the stored time, for example after a clock change,
                // the click goes through.
                if (nowTime > WriteMailFragment.access$20600(WriteMailFragment.this)
                        && nowTime - WriteMailFragment.access$20600(WriteMailFragment.this) < 1000L) {
                    LogUtils.warn("WriteMailFragment", "too quickly: %d %d", nowTime,
                            WriteMailFragment.access$20600(WriteMailFragment.this));
                    return;
                }

                // The send button's enabled and clickable state is logged for every click that
                // passes the guard, whatever its id.
                LogUtils.info("WriteMailFragment", "send: %s %s",
                        WriteMailFragment.access$21100(WriteMailFragment.this).isEnabled(),
                        WriteMailFragment.access$21100(WriteMailFragment.this).isClickable());
                // The time is stored before the view id is checked, so every id this listener
                // handles shares one timer. A back click within a second of a send click is
                // dropped.
                WriteMailFragment.access$20900(WriteMailFragment.this, nowTime);

                int id = view.getId();
                // The text and layout variants of send, and of back, lead to the same action.
                if (id == R.id.send_tv || id == R.id.send_ll) {
                    WriteMailFragment.access$21300(WriteMailFragment.this, view);
                } else if (id == R.id.cc_bcc_hide_label) {
                    LogUtils.info("WriteMailFragment", "show cc bcc container.");
                    WriteMailFragment.access$21600(WriteMailFragment.this, true);
                } else if (id == R.id.back || id == R.id.ll_back) {
                    WriteMailFragment.this.onTopBackClick2();
                } else if (id == R.id.important_attachment_layout) {
                    // Focus is requested only when the subject lacks it, so a click does not
                    // re-focus it.
                    if (!WriteMailFragment.this.subjectEdit.isFocused()) {
                        WriteMailFragment.this.subjectEdit.requestFocus();
                    }
                }
            }
        };
        attachmentItemClickListener = new AdapterView.OnItemClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$12(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$12$PatchRedirect).isSupport;
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)",
                        new Object[]{adapterView, view, new Integer(position), new Long(rowId)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$12$PatchRedirect).isSupport) {
                    return;
                }
                // The keyboard is hidden before any check, so it closes even when the attachment
                // does not open.
                DisplayUtil.hideSoftKeyboard(WriteMailFragment.access$22200(WriteMailFragment.this));
                // The folder name is passed as null when the accessor returns null or the name is
                // empty. A junk-folder match hands off to its own call and opens nothing.
                if (MailUtil.isJunk(WriteMailFragment.access$23100(WriteMailFragment.this) != null
                        && !TextUtils.isEmpty(WriteMailFragment.access$23100(WriteMailFragment.this).getFolderName())
                        ? WriteMailFragment.access$23100(WriteMailFragment.this).getFolderName() : null)) {
                    WriteMailFragment.access$23300(WriteMailFragment.this);
                    return;
                }

                // A true result here stops the click before the list is indexed by position.
                if (WriteMailFragment.access$23600(WriteMailFragment.this, position)) {
                    return;
                }

                AttachmentBD attachmentBDClick = (AttachmentBD) WriteMailFragment.access$23900(WriteMailFragment.this).get(position);
                // OneBox attachments are checked first. Every other entry goes to the plain
                // openAttachment call.
                if (attachmentBDClick instanceof OneBoxAttachmentBD) {
                    WriteMailFragment.access$22800(WriteMailFragment.this).openOneBoxAttachment(attachmentBDClick);
                } else {
                    WriteMailFragment.access$22800(WriteMailFragment.this).openAttachment(attachmentBDClick);
                }
            }
        };
        optionClickListener = new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$20(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$20$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$20$PatchRedirect).isSupport) {
                    return;
                }
                int viewID = view.getId();

                LogUtils.debug("WriteMailFragment", "OneOptionClick start: %s %s %s",
                        WriteMailFragment.access$26000(WriteMailFragment.this),
                        WriteMailFragment.access$26800(WriteMailFragment.this),
                        WriteMailFragment.access$27700(WriteMailFragment.this));

                // This runs before every option, including the picture and camera branches that
                // return early at the limit.
                WriteMailFragment.access$24600(WriteMailFragment.this, false);

                // Each menu button toggles. The first call runs while its open flag reads false,
                // the second while it reads true.
                if (R.id.mail_wm_richedit_font_size_menu == viewID) {
                    if (!WriteMailFragment.access$26000(WriteMailFragment.this)) {
                        WriteMailFragment.access$28400(WriteMailFragment.this);
                    } else {
                        WriteMailFragment.access$28900(WriteMailFragment.this);
                    }
                } else if (R.id.mail_wm_richedit_font_color_menu == viewID) {
                    if (!WriteMailFragment.access$26800(WriteMailFragment.this)) {
                        WriteMailFragment.access$15400(WriteMailFragment.this);
                    } else {
                        WriteMailFragment.access$17200(WriteMailFragment.this);
                    }
                } else if (R.id.mail_wm_richedit_font_type_menu == viewID) {
                    if (!WriteMailFragment.access$27700(WriteMailFragment.this)) {
                        WriteMailFragment.access$17600(WriteMailFragment.this);
                    } else {
                        WriteMailFragment.access$18800(WriteMailFragment.this);
                    }
                } else if (R.id.mail_wm_richedit_pic_menu == viewID) {
                    // The same accessor gets true for picture and camera picks and false on a
                    // drop.
                    WriteMailFragment.access$19100(WriteMailFragment.this, true);

                    // At most nine new images may be attached.
                    int imageCount = 0;
                    // Only entries of type "new" count toward the picture limit. With 3 such
                    // entries, the picker is asked for at most 9 - 3 = 6 more.
                    for (AttachmentBD bd : WriteMailFragment.access$19900(WriteMailFragment.this)) {
                        if ("new".equals(bd.getType())) {
                            imageCount++;
                        }
                    }
                    if (imageCount >= 9) {
                        WriteMailFragment.this.showAttachmentLimitPrompt(9);
                        return;
                    }

                    ImagePicker.pickImages(WriteMailFragment.access$22700(WriteMailFragment.this), 9 - imageCount, true);
                } else if (R.id.mail_wm_richedit_camera_menu == viewID) {
                    WriteMailFragment.access$19100(WriteMailFragment.this, true);
                    // The camera limit counts every entry in the list, whatever its type. Nine
                    // entries of any kind block the camera.
                    if (WriteMailFragment.access$19900(WriteMailFragment.this).size() >= 9) {
                        WriteMailFragment.this.showAttachmentLimitPrompt(9);
                        return;
                    }
                    // The call with true runs before the one with no argument.
                    WriteMailFragment.access$20300(WriteMailFragment.this, true);
                    WriteMailFragment.access$20700(WriteMailFragment.this);
                }

                LogUtils.debug("WriteMailFragment", "OneOptionClick end: %s %s %s",
                        WriteMailFragment.access$26000(WriteMailFragment.this),
                        WriteMailFragment.access$26800(WriteMailFragment.this),
                        WriteMailFragment.access$27700(WriteMailFragment.this));
            }
        };
        fontSizeClickListener = new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$28(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$28$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$28$PatchRedirect).isSupport) {
                    return;
                }
                TextView fontSizeButton = WriteMailFragment.access$29000(WriteMailFragment.this);
                // All five size buttons go back to the normal color before the choice is handled;
                // none is marked chosen here.
                Resources resources = WriteMailFragment.access$18000(WriteMailFragment.this).getResources();
                int normalColor = R.color.mail_write_richedit_btn_normal;
                fontSizeButton.setTextColor(resources.getColor(normalColor));
                WriteMailFragment.access$29300(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.access$18000(WriteMailFragment.this).getResources()
                        .getColor(normalColor));
                WriteMailFragment.access$16100(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.access$18000(WriteMailFragment.this).getResources()
                        .getColor(normalColor));
                WriteMailFragment.access$17300(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.access$18000(WriteMailFragment.this).getResources()
                        .getColor(normalColor));
                WriteMailFragment.access$17900(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.access$18000(WriteMailFragment.this).getResources()
                        .getColor(normalColor));

                int id = view.getId();
                // Buttons 1 to 5 map to editor sizes 3 to 7 and names "medium" to "xxx-large";
                // button 3, for example, gives size 5 and "x-large". Both editors always get the
                // same size.
                if (R.id.mail_wm_richedit_font_size_1 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(3);
                    WriteMailFragment.this.historyEditor.setFontSize(3);
                    WriteMailFragment.access$18300(WriteMailFragment.this, "medium");
                } else if (R.id.mail_wm_richedit_font_size_2 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(4);
                    WriteMailFragment.this.historyEditor.setFontSize(4);
                    WriteMailFragment.access$18300(WriteMailFragment.this, "large");
                } else if (R.id.mail_wm_richedit_font_size_3 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(5);
                    WriteMailFragment.this.historyEditor.setFontSize(5);
                    WriteMailFragment.access$18300(WriteMailFragment.this, "x-large");
                } else if (R.id.mail_wm_richedit_font_size_4 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(6);
                    WriteMailFragment.this.historyEditor.setFontSize(6);
                    WriteMailFragment.access$18300(WriteMailFragment.this, "xx-large");
                } else if (R.id.mail_wm_richedit_font_size_5 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(7);
                    WriteMailFragment.this.historyEditor.setFontSize(7);
                    WriteMailFragment.access$18300(WriteMailFragment.this, "xxx-large");
                } else {
                    WriteMailFragment.access$18300(WriteMailFragment.this, "medium");
                }

                // Reapply the highlight after changing the font size.
                if (WriteMailFragment.access$18600(WriteMailFragment.this)) {
                    WriteMailFragment.this.bodyEditor.setTextBackgroundColor(0xFFFAA5);
                    WriteMailFragment.this.historyEditor.setTextBackgroundColor(0xFFFAA5);
                }

                // This is the same call the size-menu button makes when its flag reads true. It
                // runs after every size choice, including an unknown id.
                WriteMailFragment.access$28900(WriteMailFragment.this);
            }
        };
        fontColorClickListener = new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$29(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$29$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$29$PatchRedirect).isSupport) {
                    return;
                }
                // All five color swatches are unselected first. None is reselected in this method.
                WriteMailFragment.access$26500(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.access$26900(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.access$27300(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.access$25600(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.access$27900(WriteMailFragment.this).setSelected(false);

                // Black stores index 1, gray 2, red 3, blue 4 and green 5. Any other id stores 0
                // and leaves the editor colors as they were.
                int id = view.getId();
                if (R.id.mail_wm_richedit_font_color_black == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0x333333);
                    WriteMailFragment.this.historyEditor.setTextColor(0x333333);
                    WriteMailFragment.access$19200(WriteMailFragment.this, 1);
                } else if (R.id.mail_wm_richedit_font_color_gray == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0xCCCCCC);
                    WriteMailFragment.this.historyEditor.setTextColor(0xCCCCCC);
                    WriteMailFragment.access$19200(WriteMailFragment.this, 2);
                } else if (R.id.mail_wm_richedit_font_color_red == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0xF36F64);
                    WriteMailFragment.this.historyEditor.setTextColor(0xF36F64);
                    WriteMailFragment.access$19200(WriteMailFragment.this, 3);
                } else if (R.id.mail_wm_richedit_font_color_blue == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0x039BE5);
                    WriteMailFragment.this.historyEditor.setTextColor(0x039BE5);
                    WriteMailFragment.access$19200(WriteMailFragment.this, 4);
                } else if (R.id.mail_wm_richedit_font_color_green == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0x00C696);
                    WriteMailFragment.this.historyEditor.setTextColor(0x00C696);
                    WriteMailFragment.access$19200(WriteMailFragment.this, 5);
                } else {
                    WriteMailFragment.access$19200(WriteMailFragment.this, 0);
                }

                WriteMailFragment.access$17200(WriteMailFragment.this);
            }
        };
        fontTypeClickListener = new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$30(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$30$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$30$PatchRedirect).isSupport) {
                    return;
                }
                int id = view.getId();

                // The editors' setBold, setItalic and setUnderline take no argument, while the
                // stored flag is flipped by negation. The flag stays true to the text only if
                // every style change goes through these branches.
                if (R.id.mail_wm_richedit_font_type_bold == id) {
                    WriteMailFragment.this.bodyEditor.setBold();
                    WriteMailFragment.this.historyEditor.setBold();
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.access$20500(fragment, !WriteMailFragment.access$20000(fragment));
                } else if (R.id.mail_wm_richedit_font_type_italics == id) {
                    WriteMailFragment.this.bodyEditor.setItalic();
                    WriteMailFragment.this.historyEditor.setItalic();
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.access$21500(fragment, !WriteMailFragment.access$20800(fragment));
                } else if (R.id.mail_wm_richedit_font_type_underline == id) {
                    WriteMailFragment.this.bodyEditor.setUnderline();
                    WriteMailFragment.this.historyEditor.setUnderline();
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.access$21800(fragment, !WriteMailFragment.access$21700(fragment));
                } else if (R.id.mail_wm_richedit_font_type_highlighter == id) {
                    // Toggle the highlight between yellow and white background.
                    if (!WriteMailFragment.access$18600(WriteMailFragment.this)) {
                        WriteMailFragment.this.bodyEditor.setTextBackgroundColor(0xFFFAA5);
                        WriteMailFragment.this.historyEditor.setTextBackgroundColor(0xFFFAA5);
                        WriteMailFragment.access$18900(WriteMailFragment.this, true);
                    } else {
                        // Turning highlight off paints a white background rather than removing the
                        // background color.
                        WriteMailFragment.this.bodyEditor.setTextBackgroundColor(0xFFFFFF);
                        WriteMailFragment.this.historyEditor.setTextBackgroundColor(0xFFFFFF);
                        WriteMailFragment.access$18900(WriteMailFragment.this, false);
                    }
                }

                WriteMailFragment.access$18800(WriteMailFragment.this);
            }
        };
        dragListener = new View.OnDragListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$34(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$34$PatchRedirect).isSupport;
            }

            @Override
            public boolean onDrag(View view, DragEvent event) {
                // Starting at true makes the location, entered and exited events return true. Only
                // actions outside the listed cases return false.
                boolean ret = true;
                RedirectProxy.Result result = RedirectProxy.redirect("onDrag(android.view.View,android.view.DragEvent)",
                        new Object[]{view, event}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$34$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                // Returning true for ACTION_DRAG_STARTED keeps this view receiving the rest of the
                // drag, including ACTION_DROP. Returning false there would stop its events for
                // that drag.
                switch (event.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        WriteMailFragment.access$28100(WriteMailFragment.this, true);
                        return true;
                    case DragEvent.ACTION_DRAG_LOCATION:
                    case DragEvent.ACTION_DRAG_ENTERED:
                    case DragEvent.ACTION_DRAG_EXITED:
                        break;
                    case DragEvent.ACTION_DROP:
                        WriteMailFragment.access$19100(WriteMailFragment.this, false);
                        // The drop handler's result is returned as this view's answer to
                        // ACTION_DROP, which the platform reports back to the drag source.
                        ret = WriteMailFragment.access$22800(WriteMailFragment.this).handleDrop(event);
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        WriteMailFragment.access$28100(WriteMailFragment.this, false);
                        return true;
                    default:
                        return false;
                }
                return ret;
            }
        };
        keyboardHeight = 0;
        LogUtils.info("WriteMailFragment", "WriteMailFragment constructor");
    }
}
