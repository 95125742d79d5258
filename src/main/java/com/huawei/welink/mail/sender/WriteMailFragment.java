package com.huawei.welink.mail.sender;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.huawei.hwmail.eas.MailApi;
import com.huawei.hwmail.eas.MailPush;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.hwmail.eas.utils.WPSOfficeReceiverManager;
import com.huawei.it.w3m.core.utility.StorageUtils;
import com.huawei.it.w3m.widget.camera.data.CameraMode;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.tsnackbar.TSnackbar;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuAdapter;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuItem;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.base.BasePresenter;
import com.huawei.welink.mail.data.OneBoxAttachmentBD;
import com.huawei.welink.mail.reditor.view.RichEditor;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.InsertTextListener;
import com.huawei.welink.mail.utils.MailDraftHelper;
import com.huawei.welink.mail.utils.MailEncryptState;
import com.huawei.welink.mail.utils.MailSPManager;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.MailUtilsHelper;
import com.huawei.welink.mail.utils.PermissionUtil;
import com.huawei.welink.mail.utils.StatisticsUtil;
import com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem;
import com.huawei.welink.mail.utils.bundle.MailBundleUtil;
import com.huawei.welink.mail.view.BaseCapsuleContainer;
import com.huawei.welink.mail.view.CustomerEditTextMenuCallback;
import com.huawei.welink.mail.view.HtmlFormatter;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.ReadCapsule;
import com.huawei.welink.mail.view.SlidButton;
import com.huawei.welink.mail.view.WeWebView;
import com.huawei.welink.mail.view.WriteBusUtil;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.welink.mail.view.WriteCapsuleRootContainer;
import com.huawei.welink.mail.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.BasicBD;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.data.bd.MailSendBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.data.bd.PersonBDFactory;
import com.huawei.works.mail.data.bd.SaveDraftBD;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.login.LoginApi;
import com.huawei.works.mail.utils.DisplayUtil;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import unnamed.AccountManager;
import unnamed.CameraLauncher;
import unnamed.CustomToast;
import unnamed.MailSendListener;
import unnamed.PermissionChecker;

/**
 * As a Fragment, this class can be re-created by the framework through reflection, so it must keep
 * a public no-argument constructor. None is declared, so the implicit default one serves; adding a
 * constructor with parameters would break that re-creation.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener, DraftView {
    ImageView attachmentIcon;
    private RelativeLayout attachmentBarLayout;
    View bottomDividerView;
    private TextView sendTitleText;
    private LinearLayout backLayout;
    private SlidButton sendSwitch;
    private String historySubject;
    private LinearLayout attachmentLayout;
    private ListView attachmentListView;
    private WriteMailAttachmentAdapter attachmentAdapter;
    private boolean fontSizeOpen;
    private TextView encryptedTipsView;
    DraftController presenter;
    private RelativeLayout signatureLayout;
    private ImageView boldBtn;
    private ImageView italicIcon;
    private ImageView underlineIcon;
    private boolean forwardPermitted;
    private ImageView alignIcon;
    private ImageView arrowIcon;
    private MailUtilsHelper attachmentHelper;
    private InputMethodManager inputMethodManager;
    private LinearLayout bodyLayout;
    private TextView titleView;
    Activity hostActivity;
    private TextView ccLabelText;
    private RelativeLayout importantAttachmentLayout;
    protected WriteCapsuleContainer toContainer;
    private MailDraftHelper helper;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    protected RichEditorNew currentRichEditor;
    protected RichEditorNew bodyEditor;
    protected RelativeLayout bccLayout;
    protected MyEditText subjectEdit;
    protected RichEditorNew historyEditor;
    private WriteMailHelper mailHelper;
    private KeyListener keyListener;
    private RelativeLayout ccLayout;
    private RelativeLayout contentLayout;
    private LinearLayout titleBar;
    private TextView recipientLabel;
    private TextView sendButton;
    private TextView ccAddressView;
    private View middleLine;
    private TextView ccView;
    private RelativeLayout fontSizeAnimation;
    private RelativeLayout hilightAnimation;
    private RelativeLayout fontTypeAnimation2;
    private ImageView highlighterIcon;
    private ImageView textStyleIcon;
    private ImageView fontTypeIcon;
    private ImageView fontSizeIcon;
    private ImageView attachmentIcon1;
    private TextView firstSizeText;
    private TextView secondSizeText;
    private TextView thirdSizeText;
    private TextView fourthSizeText;
    private TextView fifthSizeText;
    private TextView sendTextView;
    private TextView fontSize1Text;
    private TextView fontSize2Text;
    private TextView fontSize4Text;
    private TextView fieldLabel;
    private ImageView addressIcon;
    WriteCapsule toCapsule;
    WriteCapsule ccCapsule;
    private RelativeLayout fontTypeAnimation;
    private ImageView ccIcon;
    private ImageView bccIcon;
    private ImageView appenderIcon;
    WriteCapsule bccCapsule;
    private ImageView attachIcon;
    private ImageView detailBack;
    private ImageView expandIcon;
    private TextView attachmentEntryView;
    private boolean isCcVisible;
    private View separatorView;
    private RelativeLayout bottomLayout;
    private View bccDivider;
    ImageView cameraIcon;
    private View ccBccDivider;
    ImageView pictureIcon;
    ConsecutiveScrollerLayout scrollerLayout;
    ImageView fontEditIcon;
    private WriteCapsuleRootContainer capsuleRootContainer;
    private String fontSize;
    private boolean underline;
    private int mailType;
    private boolean bold;
    private boolean highlighted;
    private boolean highPriority;
    private boolean fontMenuOpen;
    private boolean isAutoSave;
    boolean isBusy;
    private BaseCapsuleContainer.CapsuleCallback capsuleListener;
    private String invalidAddress;
    private ArrayList<AttachmentBD> attachments;
    private String bodyText;
    String defaultTitle;
    private boolean hasInvalidAddress;
    boolean bodyChanged;
    boolean historyChanged = false;
    private boolean isAttachmentChanged;
    private boolean isSendPending;

    /**
     * When true, the schedule action is never offered in the body editor, whatever the platform
     * reports.
     */
    private boolean generateCapsuleDisabled = false;
    private boolean isCollapseCapsule;
    private boolean hasUnsavedChanges;
    private boolean draftPending;
    private boolean shouldSaveToDraft;
    private boolean attachmentsChanged;
    private List<AttachmentBD> attachmentList;
    private List<AttachmentBD> removedAttachments;
    private int fontColorIndex;
    boolean isDirty;
    private String signatureText;
    String originalBodyText;
    boolean invalidEmailShown;
    public boolean delDraft;

    /**
     * The annotation only silences the lint HandlerLeak check for this field and changes nothing
     * at run time. Any Handler built here that is an inner or anonymous class still holds a
     * reference to this fragment while its messages are queued.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;
    private TextWatcher contentWatcher;
    private WriteCapsuleContainer.CapsuleClickListener capsuleClickListener;
    private WriteCapsuleContainer.CapsuleChangeListener capsuleChangeListener;
    private View.OnFocusChangeListener capsuleFocusListener;
    private View.OnFocusChangeListener bodyFocusChangeListener;
    boolean isDelayPosted;
    Handler delayHandler;
    Runnable delayRunnable;
    private boolean fontDirection;
    private View.OnTouchListener touchListener;
    private long lastClickTime;
    private View.OnClickListener clickListener;
    private AdapterView.OnItemClickListener attachmentItemClickListener;
    private View.OnClickListener titleClickListener;
    private View.OnClickListener toolClickListener;
    private View.OnClickListener optionClickListener;
    private View.OnDragListener dragListener;
    int fontSizeIndex;
    private ImageView richEditIcon;
    private ImageView sendMoreIcon;
    private MailUtilsHelper utilsHelper;
    private ImageView backIcon;
    private boolean isFontColorMenuOpen;
    private boolean isFontTypeMenuOpen;
    private boolean isItalic;
    private boolean isUnderline;
    private String subjectText;
    private String bodyString;
    String bodyHtml;
    private boolean isPictureChoose;
    boolean isCameraChoose;
    boolean isDropState;
    private boolean isBodyEditorClick;
    private boolean isModeLabelClicked;
    private boolean isTextModeShowing;
    private boolean isH5Loaded;
    private boolean isSwitchingEditMode;
    private boolean isMailReceivedOrForward;
    private List<AttachmentBD> imageAttachments;
    String historyHtml;
    private WriteCapsuleContainer.ContactClickListener addContactClickListener;
    private WriteCapsuleContainer.ToContainerClickListener toContainerClickListener;
    private View.OnFocusChangeListener senderFocusListener;
    boolean isKeyboardShowing;
    private boolean isSending;
    private View.OnClickListener fontSizeClickListener;
    private View.OnClickListener fontColorClickListener;
    private View.OnClickListener fontTypeClickListener;
    int keyboardHeight;
    private ImageView addressIcon2;
    private TextView bottomButton;
    private LinearLayout attachmentContainer;
    private TextView bccView;
    ImageView attachIcon2;
    private boolean hasShowOtherUserContainer;

    /** 抄送/密送按钮 */
    private TextView ccBtn;

    /** 原邮件的html，用于转发和回复 */
    String bodyText2;
    private String draftContent;
    private static final String TAG = "WriteMailFragment";
    private View rootView;
    private ImageView ccIconL;
    private RelativeLayout fontColorAnimationLayout;
    private ImageView attachmentIcon2;
    ImageView iconSecond;
    ImageView attachmentIconA;
    private boolean italic;
    private MailHistory mailHistory;
    private TextView hintView;
    private TextView statusView;
    private boolean isCcVisible2;
    private ImageView privateMailIcon;
    private View toDivider;
    private boolean htmlChanged;
    String savedText;
    private ImageView toolIcon;
    private ImageView menuIcon;
    private ImageView extraIcon;
    private RelativeLayout styleLayout;
    private boolean hiliteOpen;
    int fontIndex;
    private ImageView iconP2;
    private ImageView toolbarIcon;
    private ImageView moreIcon;
    private RelativeLayout toolbarLayout;
    private boolean editorFocused;
    boolean scrollerTouched;
    private boolean textMenuOpen;
    String scrollAnchor;
    boolean editing;
    private View separatorViewV4;
    private TextView recipientLabel1;
    private WriteCapsuleContainer.OnToWriteCapsuleContainerClickListener bccCapsuleListener;
    private boolean isPrivateMail;
    boolean isPickingImage;
    private boolean subjectChanged;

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
        fontMenuOpen = false;
        // The value 1 is the index the color listener stores for black.
        fontColorIndex = 1;
        isFontColorMenuOpen = false;
        isFontTypeMenuOpen = false;
        bold = false;
        isItalic = false;
        isUnderline = false;
        highlighted = false;
        capsuleListener = new CapsuleEventListener(this);
        subjectText = "";
        // These lists start empty rather than null, so reads before any attachment is added see
        // size zero.
        attachmentList = new ArrayList<>();
        bodyString = "";
        bodyHtml = "";
        isPictureChoose = false;
        isCameraChoose = false;
        isDropState = false;
        bodyChanged = false;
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
        underline = false;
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
                WriteMailFragment.callOnEllipsizeMessage(WriteMailFragment.this, message);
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
                WriteMailFragment.setSubjectChangedOf(fragment,
                        !WriteMailFragment.historySubjectOf(fragment).equals(editable.toString()));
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
                StatisticsUtil.reportSimpleEvent(WriteMailFragment.hostActivityOf(WriteMailFragment.this), "mail_addMailBCC", "\u79d8\u9001", true);
                LogUtils.info("WriteMailFragment", "add bcc constant.");
                WriteMailFragment.setAutoSaveOf(WriteMailFragment.this, false);
                WriteMailFragment fragment = WriteMailFragment.this;
                WriteMailFragment.callOnAddBccContactClick2(fragment, view, fragment.bccContainer, "");
            }

            @Override
            public void onAddToContactClick(View view) {
                if (RedirectProxy.redirect("onAddToContactClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$4$PatchRedirect).isSupport) {
                    return;
                }
                StatisticsUtil.reportSimpleEvent(WriteMailFragment.hostActivityOf(WriteMailFragment.this), "mail_addMailWriteTo", "\u6536\u4ef6\u4eba",
                        true);
                LogUtils.info("WriteMailFragment", "add to constant.");
                WriteMailFragment.setAutoSaveOf(WriteMailFragment.this, false);
                WriteMailFragment fragment = WriteMailFragment.this;
                WriteMailFragment.callOnAddContactImgToClick(fragment, view, fragment.toContainer, "");
            }

            @Override
            public void onAddCcContactClick(View view) {
                if (RedirectProxy.redirect("onAddCcContactClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$4$PatchRedirect).isSupport) {
                    return;
                }
                StatisticsUtil.reportSimpleEvent(WriteMailFragment.hostActivityOf(WriteMailFragment.this), "mail_addMailCC", "\u6284\u9001", true);
                LogUtils.info("WriteMailFragment", "add cc constant.");
                WriteMailFragment.setAutoSaveOf(WriteMailFragment.this, false);
                WriteMailFragment fragment = WriteMailFragment.this;
                WriteMailFragment.callOnAddCcContactClick2(fragment, view, fragment.ccContainer, "");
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
                if (view == WriteMailFragment.toCapsuleOf(WriteMailFragment.this) && hasFocus) {
                    WriteMailFragment.closeFontTypeOnToFocus(WriteMailFragment.this);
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
                WriteMailFragment.setEditorFocusedOf(WriteMailFragment.this, hasFocus);
                LogUtils.debug("WriteMailFragment", "FocusChange: %s %s", hasFocus,
                        WriteMailFragment.scrollerTouchedOf(WriteMailFragment.this));
                if (hasFocus) {
                    // Body focused: collapse the header rows and make the subject single-line and read-only.
                    if (!WriteMailFragment.generateCapsuleDisabledOf(WriteMailFragment.this)) {
                        // The row is shown only when this accessor reads false. The else branch
                        // hides it unconditionally.
                        WriteMailFragment.bottomLayoutOf(WriteMailFragment.this).setVisibility(View.VISIBLE);
                    }
                    WriteMailFragment.bottomButtonOf(WriteMailFragment.this).setVisibility(View.GONE);
                    WriteMailFragment fragment = WriteMailFragment.this;
                    // Each row changed here has a matching call in the else branch with 0 and 5 in
                    // place of 32 and 0; keep the two lists in step. The same view gets both
                    // accessors, in reverse order on restore.
                    WriteMailFragment.callSetViewLayoutParams(fragment, fragment.toContainer, 32, 0);
                    WriteMailFragment fragment1 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewLayoutParams(fragment1, WriteMailFragment.separatorViewV4Of(fragment1), 32, 0);
                    WriteMailFragment fragment2 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewPadding(fragment2, WriteMailFragment.separatorViewV4Of(fragment2), 32, 0);
                    WriteMailFragment fragment3 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewLayoutParams(fragment3, fragment3.ccContainer, 32, 0);
                    WriteMailFragment fragment4 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewLayoutParams(fragment4, fragment4.bccContainer, 32, 0);
                    WriteMailFragment fragment5 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewPadding(fragment5, fragment5.subjectEdit, 32, 0);
                    // The subject is made single-line with an end ellipsis while the body has
                    // focus. On restore only single-line is undone.
                    WriteMailFragment.this.subjectEdit.setEllipsize(TextUtils.TruncateAt.END);
                    WriteMailFragment.this.subjectEdit.setSingleLine(true);
                    WriteMailFragment fragment6 = WriteMailFragment.this;
                    // Read the subject's key listener before nulling it. Swapping these two lines
                    // would store null, and the restore call further down could not make the
                    // subject editable again.
                    WriteMailFragment.setKeyListenerOf(fragment6, fragment6.subjectEdit.getKeyListener());
                    WriteMailFragment.this.subjectEdit.setKeyListener(null);
                    WriteMailFragment fragment7 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewPadding(fragment7, WriteMailFragment.recipientLabelOf(fragment7), 32, 5);
                } else if (!WriteMailFragment.scrollerTouchedOf(WriteMailFragment.this)) {
                    // Body lost focus: restore the header rows and make the subject editable again.
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.callSetViewLayoutParams(fragment, fragment.toContainer, 0, 5);
                    WriteMailFragment fragment1 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewPadding(fragment1, WriteMailFragment.separatorViewV4Of(fragment1), 0, 5);
                    WriteMailFragment fragment2 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewLayoutParams(fragment2, WriteMailFragment.separatorViewV4Of(fragment2), 0, 5);
                    WriteMailFragment fragment3 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewLayoutParams(fragment3, fragment3.ccContainer, 0, 5);
                    WriteMailFragment fragment4 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewLayoutParams(fragment4, fragment4.bccContainer, 0, 5);
                    WriteMailFragment fragment5 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewPadding(fragment5, fragment5.subjectEdit, 0, 5);
                    WriteMailFragment.this.subjectEdit.setSingleLine(false);
                    WriteMailFragment fragment6 = WriteMailFragment.this;
                    fragment6.subjectEdit.setKeyListener(WriteMailFragment.keyListenerOf(fragment6));
                    WriteMailFragment fragment7 = WriteMailFragment.this;
                    WriteMailFragment.callSetViewPadding(fragment7, WriteMailFragment.recipientLabelOf(fragment7), 0, 10);
                    WriteMailFragment.bottomLayoutOf(WriteMailFragment.this).setVisibility(View.GONE);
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
                WriteMailFragment.callUpdateInsertImages(WriteMailFragment.this);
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
                if (WriteMailFragment.toCapsuleOf(WriteMailFragment.this) != null) {
                    WriteMailFragment.toCapsuleOf(WriteMailFragment.this).clearFocus();
                }
                if (WriteMailFragment.ccCapsuleOf(WriteMailFragment.this) != null) {
                    WriteMailFragment.ccCapsuleOf(WriteMailFragment.this).clearFocus();
                }
                if (WriteMailFragment.bccCapsuleOf(WriteMailFragment.this) != null) {
                    WriteMailFragment.bccCapsuleOf(WriteMailFragment.this).clearFocus();
                }
                WriteMailFragment.callHandleViewClick(WriteMailFragment.this, view);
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
                if (nowTime > WriteMailFragment.lastClickTimeOf(WriteMailFragment.this)
                        && nowTime - WriteMailFragment.lastClickTimeOf(WriteMailFragment.this) < 1000L) {
                    LogUtils.warn("WriteMailFragment", "too quickly: %d %d", nowTime,
                            WriteMailFragment.lastClickTimeOf(WriteMailFragment.this));
                    return;
                }

                // The send button's enabled and clickable state is logged for every click that
                // passes the guard, whatever its id.
                LogUtils.info("WriteMailFragment", "send: %s %s",
                        WriteMailFragment.sendButtonOf(WriteMailFragment.this).isEnabled(),
                        WriteMailFragment.sendButtonOf(WriteMailFragment.this).isClickable());
                // The time is stored before the view id is checked, so every id this listener
                // handles shares one timer. A back click within a second of a send click is
                // dropped.
                WriteMailFragment.setLastClickTimeOf(WriteMailFragment.this, nowTime);

                int id = view.getId();
                // The text and layout variants of send, and of back, lead to the same action.
                if (id == R.id.send_tv || id == R.id.send_ll) {
                    WriteMailFragment.callSendOrSaveMail(WriteMailFragment.this, view);
                } else if (id == R.id.cc_bcc_hide_label) {
                    LogUtils.info("WriteMailFragment", "show cc bcc container.");
                    WriteMailFragment.callShowCcBccContainer(WriteMailFragment.this, true);
                } else if (id == R.id.back || id == R.id.ll_back) {
                    WriteMailFragment.this.onTopBackClick();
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
                DisplayUtil.hideSoftInput(WriteMailFragment.attachmentEntryViewOf(WriteMailFragment.this));
                // The folder name is passed as null when the accessor returns null or the name is
                // empty. A junk-folder match hands off to its own call and opens nothing.
                if (MailUtil.isJunk(WriteMailFragment.mailHistoryOf(WriteMailFragment.this) != null
                        && !TextUtils.isEmpty(WriteMailFragment.mailHistoryOf(WriteMailFragment.this).getFolderName())
                        ? WriteMailFragment.mailHistoryOf(WriteMailFragment.this).getFolderName() : null)) {
                    WriteMailFragment.callJunkMailDialog2(WriteMailFragment.this);
                    return;
                }

                // A true result here stops the click before the list is indexed by position.
                if (WriteMailFragment.callCheckRichPermission2(WriteMailFragment.this, position)) {
                    return;
                }

                AttachmentBD attachmentBDClick = (AttachmentBD) WriteMailFragment.attachmentListOf(WriteMailFragment.this).get(position);
                // OneBox attachments are checked first. Every other entry goes to the plain
                // openAttachment call.
                if (attachmentBDClick instanceof OneBoxAttachmentBD) {
                    WriteMailFragment.presenterOf(WriteMailFragment.this).openOneBoxAttachment(attachmentBDClick);
                } else {
                    WriteMailFragment.presenterOf(WriteMailFragment.this).openAttachment(attachmentBDClick);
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
                        WriteMailFragment.fontSizeOpenOf(WriteMailFragment.this),
                        WriteMailFragment.hiliteOpenOf(WriteMailFragment.this),
                        WriteMailFragment.fontMenuOpenOf(WriteMailFragment.this));

                // This runs before every option, including the picture and camera branches that
                // return early at the limit.
                WriteMailFragment.setHtmlChangedOf(WriteMailFragment.this, false);

                // Each menu button toggles. The first call runs while its open flag reads false,
                // the second while it reads true.
                if (R.id.mail_wm_richedit_font_size_menu == viewID) {
                    if (!WriteMailFragment.fontSizeOpenOf(WriteMailFragment.this)) {
                        WriteMailFragment.callDoFontSizeOpenAnimation2(WriteMailFragment.this);
                    } else {
                        WriteMailFragment.callCloseFontSizeAnimation(WriteMailFragment.this);
                    }
                } else if (R.id.mail_wm_richedit_font_color_menu == viewID) {
                    if (!WriteMailFragment.hiliteOpenOf(WriteMailFragment.this)) {
                        WriteMailFragment.callShowFontColorAnimation(WriteMailFragment.this);
                    } else {
                        WriteMailFragment.callDoFontColorCloseAnimation(WriteMailFragment.this);
                    }
                } else if (R.id.mail_wm_richedit_font_type_menu == viewID) {
                    if (!WriteMailFragment.fontMenuOpenOf(WriteMailFragment.this)) {
                        WriteMailFragment.callDoFontTypeOpenAnimation2(WriteMailFragment.this);
                    } else {
                        WriteMailFragment.callDoFontTypeCloseAnimation2(WriteMailFragment.this);
                    }
                } else if (R.id.mail_wm_richedit_pic_menu == viewID) {
                    // The same accessor gets true for picture and camera picks and false on a
                    // drop.
                    WriteMailFragment.setPickingImageOf(WriteMailFragment.this, true);

                    // At most nine new images may be attached.
                    int imageCount = 0;
                    // Only entries of type "new" count toward the picture limit. With 3 such
                    // entries, the picker is asked for at most 9 - 3 = 6 more.
                    for (AttachmentBD bd : WriteMailFragment.imageAttachmentsOf(WriteMailFragment.this)) {
                        if ("new".equals(bd.getType())) {
                            imageCount++;
                        }
                    }
                    if (imageCount >= 9) {
                        WriteMailFragment.this.showAttachmentLimitPrompt(9);
                        return;
                    }

                    ImagePicker.pickImages(WriteMailFragment.hostActivityOf(WriteMailFragment.this), 9 - imageCount, true);
                } else if (R.id.mail_wm_richedit_camera_menu == viewID) {
                    WriteMailFragment.setPickingImageOf(WriteMailFragment.this, true);
                    // The camera limit counts every entry in the list, whatever its type. Nine
                    // entries of any kind block the camera.
                    if (WriteMailFragment.imageAttachmentsOf(WriteMailFragment.this).size() >= 9) {
                        WriteMailFragment.this.showAttachmentLimitPrompt(9);
                        return;
                    }
                    // The call with true runs before the one with no argument.
                    WriteMailFragment.setHasShowOtherUserContainerOf(WriteMailFragment.this, true);
                    WriteMailFragment.callOnCamera(WriteMailFragment.this);
                }

                LogUtils.debug("WriteMailFragment", "OneOptionClick end: %s %s %s",
                        WriteMailFragment.fontSizeOpenOf(WriteMailFragment.this),
                        WriteMailFragment.hiliteOpenOf(WriteMailFragment.this),
                        WriteMailFragment.fontMenuOpenOf(WriteMailFragment.this));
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
                TextView fontSizeButton = WriteMailFragment.firstSizeTextOf(WriteMailFragment.this);
                // All five size buttons go back to the normal color before the choice is handled;
                // none is marked chosen here.
                Resources resources = WriteMailFragment.hostActivityOf(WriteMailFragment.this).getResources();
                int normalColor = R.color.mail_write_richedit_btn_normal;
                fontSizeButton.setTextColor(resources.getColor(normalColor));
                WriteMailFragment.secondSizeTextOf(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.hostActivityOf(WriteMailFragment.this).getResources()
                        .getColor(normalColor));
                WriteMailFragment.thirdSizeTextOf(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.hostActivityOf(WriteMailFragment.this).getResources()
                        .getColor(normalColor));
                WriteMailFragment.fourthSizeTextOf(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.hostActivityOf(WriteMailFragment.this).getResources()
                        .getColor(normalColor));
                WriteMailFragment.fifthSizeTextOf(WriteMailFragment.this)
                        .setTextColor(WriteMailFragment.hostActivityOf(WriteMailFragment.this).getResources()
                        .getColor(normalColor));

                int id = view.getId();
                // Buttons 1 to 5 map to editor sizes 3 to 7 and names "medium" to "xxx-large";
                // button 3, for example, gives size 5 and "x-large". Both editors always get the
                // same size.
                if (R.id.mail_wm_richedit_font_size_1 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(3);
                    WriteMailFragment.this.historyEditor.setFontSize(3);
                    WriteMailFragment.setFontSizeOf(WriteMailFragment.this, "medium");
                } else if (R.id.mail_wm_richedit_font_size_2 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(4);
                    WriteMailFragment.this.historyEditor.setFontSize(4);
                    WriteMailFragment.setFontSizeOf(WriteMailFragment.this, "large");
                } else if (R.id.mail_wm_richedit_font_size_3 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(5);
                    WriteMailFragment.this.historyEditor.setFontSize(5);
                    WriteMailFragment.setFontSizeOf(WriteMailFragment.this, "x-large");
                } else if (R.id.mail_wm_richedit_font_size_4 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(6);
                    WriteMailFragment.this.historyEditor.setFontSize(6);
                    WriteMailFragment.setFontSizeOf(WriteMailFragment.this, "xx-large");
                } else if (R.id.mail_wm_richedit_font_size_5 == id) {
                    WriteMailFragment.this.bodyEditor.setFontSize(7);
                    WriteMailFragment.this.historyEditor.setFontSize(7);
                    WriteMailFragment.setFontSizeOf(WriteMailFragment.this, "xxx-large");
                } else {
                    WriteMailFragment.setFontSizeOf(WriteMailFragment.this, "medium");
                }

                // Reapply the highlight after changing the font size.
                if (WriteMailFragment.highlightedOf(WriteMailFragment.this)) {
                    WriteMailFragment.this.bodyEditor.setTextBackgroundColor(0xFFFAA5);
                    WriteMailFragment.this.historyEditor.setTextBackgroundColor(0xFFFAA5);
                }

                // This is the same call the size-menu button makes when its flag reads true. It
                // runs after every size choice, including an unknown id.
                WriteMailFragment.callCloseFontSizeAnimation(WriteMailFragment.this);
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
                WriteMailFragment.blackColorIconOf(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.grayColorIconOf(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.redColorIconOf(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.blueColorIconOf(WriteMailFragment.this).setSelected(false);
                WriteMailFragment.greenColorIconOf(WriteMailFragment.this).setSelected(false);

                // Black stores index 1, gray 2, red 3, blue 4 and green 5. Any other id stores 0
                // and leaves the editor colors as they were.
                int id = view.getId();
                if (R.id.mail_wm_richedit_font_color_black == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0x333333);
                    WriteMailFragment.this.historyEditor.setTextColor(0x333333);
                    WriteMailFragment.setFontColorIndexOf(WriteMailFragment.this, 1);
                } else if (R.id.mail_wm_richedit_font_color_gray == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0xCCCCCC);
                    WriteMailFragment.this.historyEditor.setTextColor(0xCCCCCC);
                    WriteMailFragment.setFontColorIndexOf(WriteMailFragment.this, 2);
                } else if (R.id.mail_wm_richedit_font_color_red == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0xF36F64);
                    WriteMailFragment.this.historyEditor.setTextColor(0xF36F64);
                    WriteMailFragment.setFontColorIndexOf(WriteMailFragment.this, 3);
                } else if (R.id.mail_wm_richedit_font_color_blue == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0x039BE5);
                    WriteMailFragment.this.historyEditor.setTextColor(0x039BE5);
                    WriteMailFragment.setFontColorIndexOf(WriteMailFragment.this, 4);
                } else if (R.id.mail_wm_richedit_font_color_green == id) {
                    WriteMailFragment.this.bodyEditor.setTextColor(0x00C696);
                    WriteMailFragment.this.historyEditor.setTextColor(0x00C696);
                    WriteMailFragment.setFontColorIndexOf(WriteMailFragment.this, 5);
                } else {
                    WriteMailFragment.setFontColorIndexOf(WriteMailFragment.this, 0);
                }

                WriteMailFragment.callDoFontColorCloseAnimation(WriteMailFragment.this);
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
                    WriteMailFragment.setBoldOf(fragment, !WriteMailFragment.boldOf(fragment));
                } else if (R.id.mail_wm_richedit_font_type_italics == id) {
                    WriteMailFragment.this.bodyEditor.setItalic();
                    WriteMailFragment.this.historyEditor.setItalic();
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.setItalicOf(fragment, !WriteMailFragment.italicOf(fragment));
                } else if (R.id.mail_wm_richedit_font_type_underline == id) {
                    WriteMailFragment.this.bodyEditor.setUnderline();
                    WriteMailFragment.this.historyEditor.setUnderline();
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.setUnderlineOf(fragment, !WriteMailFragment.underlineOf(fragment));
                } else if (R.id.mail_wm_richedit_font_type_highlighter == id) {
                    // Toggle the highlight between yellow and white background.
                    if (!WriteMailFragment.highlightedOf(WriteMailFragment.this)) {
                        WriteMailFragment.this.bodyEditor.setTextBackgroundColor(0xFFFAA5);
                        WriteMailFragment.this.historyEditor.setTextBackgroundColor(0xFFFAA5);
                        WriteMailFragment.setHighlightedOf(WriteMailFragment.this, true);
                    } else {
                        // Turning highlight off paints a white background rather than removing the
                        // background color.
                        WriteMailFragment.this.bodyEditor.setTextBackgroundColor(0xFFFFFF);
                        WriteMailFragment.this.historyEditor.setTextBackgroundColor(0xFFFFFF);
                        WriteMailFragment.setHighlightedOf(WriteMailFragment.this, false);
                    }
                }

                WriteMailFragment.callDoFontTypeCloseAnimation2(WriteMailFragment.this);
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
                        WriteMailFragment.setDropStateOf(WriteMailFragment.this, true);
                        return true;
                    case DragEvent.ACTION_DRAG_LOCATION:
                    case DragEvent.ACTION_DRAG_ENTERED:
                    case DragEvent.ACTION_DRAG_EXITED:
                        break;
                    case DragEvent.ACTION_DROP:
                        WriteMailFragment.setPickingImageOf(WriteMailFragment.this, false);
                        // The drop handler's result is returned as this view's answer to
                        // ACTION_DROP, which the platform reports back to the drag source.
                        ret = WriteMailFragment.presenterOf(WriteMailFragment.this).handleDrop(event);
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        WriteMailFragment.setDropStateOf(WriteMailFragment.this, false);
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
        fragment.attachmentDataSetChanged();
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
        toContainer.setOnFocusChangeListener(senderFocusListener);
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
                && AccountManager.getInstance().isFeatureEnabled("welink.translate")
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

    static boolean setHistoryChangedOf(WriteMailFragment fragment, boolean changed) {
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

        // The chain chooses lists for types 2, 8, 6, 5, 1, 13, 14, 10 and 11. Any other type
        // filters the lists in the final branch.
        int type = mailHistory.getType();

        // 3: to, 4: cc, 5: bcc
        if (2 == type || 8 == type || 6 == type) {
            createContactContainer(3, mailHistory.getToList());
            createContactContainer(4, null);
            createContactContainer(5, null);
        } else if (5 == type) {
            // The order matters. Cc is filtered against the already filtered To list, and Bcc
            // against both filtered lists, so each later call needs the result of the earlier
            // ones.
            List<PersonBD> toRecipients = filterHistoryContacts(mailHistory.getToList(), null, null);
            createContactContainer(3, toRecipients);

            List<PersonBD> ccRecipients = filterHistoryContacts(mailHistory.getCcList(), toRecipients, null);
            createContactContainer(4, ccRecipients);

            List<PersonBD> bccRecipients = filterHistoryContacts(mailHistory.getBccList(), toRecipients, ccRecipients);
            createContactContainer(5, bccRecipients);
        } else if (1 == type || 13 == type) {
            createContactContainer(3, mailHistory.getToList());
            createContactContainer(4, mailHistory.getCcList());
            createContactContainer(5, mailHistory.getBccList());
        } else if (14 == type
                || 10 == type
                || 11 == type) {
            // Types 14, 10 and 11 filter each list on its own and never pass one list into
            // another.
            List<PersonBD> toRecipients =
                    MailUtil.personListDeleteRepeatersAndSelf(mailHistory.getToList());
            List<PersonBD> ccRecipients =
                    MailUtil.personListDeleteRepeatersAndSelf(mailHistory.getCcList());
            List<PersonBD> bccRecipients =
                    MailUtil.personListDeleteRepeatersAndSelf(mailHistory.getBccList());
            createContactContainer(3, toRecipients);
            createContactContainer(4, ccRecipients);
            createContactContainer(5, bccRecipients);
        } else {
            List<PersonBD> toRecipients = filterHistoryContacts(mailHistory.getToList(), null, null);
            createContactContainer(3, toRecipients);

            List<PersonBD> ccRecipients = filterHistoryContacts(mailHistory.getCcList(), toRecipients, null);
            createContactContainer(4, ccRecipients);

            List<PersonBD> bccRecipients = filterHistoryContacts(mailHistory.getBccList(), toRecipients, ccRecipients);
            createContactContainer(5, bccRecipients);
        }
    }

    static void callSetViewLayoutParams(WriteMailFragment fragment, View view, int height, int self) {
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
        fragment.setAllViewFontSize();
    }

    static void accessRefreshSendButton(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$9600(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateSendButtonState();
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
            takeCamera();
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

                        requestToCapsuleFocus();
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

        onReplyFocus(mailType);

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
                        WriteMailFragment.this.onEnableSendMailView();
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
                    hostActivity(), height);
        }

        linearParams
                .setMargins(DisplayUtil.dip2px(hostActivity(), 16),
                        DisplayUtil.dip2px(hostActivity(), self),
                        DisplayUtil.dip2px(hostActivity(), 16),
                        DisplayUtil.dip2px(hostActivity(), self)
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
                    hostActivity(), height);
        }

        // Left and right padding are set to 0, which replaces any existing horizontal padding.
        // Self becomes both top and bottom padding in dp.
        view.setPadding(
                0, DisplayUtil.dip2px(hostActivity(), self), 0,
                DisplayUtil.dip2px(hostActivity(), self));

        view.setLayoutParams(linearParams);
    }

    static void callSetViewPadding(WriteMailFragment fragment, View view, int height, int self) {
        if (RedirectProxy.redirect("access$1800(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,int,int)",
                new Object[]{fragment, view, new Integer(height), new Integer(self)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.setViewPadding(view, height, self);
    }

    static String setFontSizeOf(WriteMailFragment fragment, String size) {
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

    static void insertHelperText(WriteMailFragment fragment, String text) {
        // The string passed to RedirectProxy names the redirect entry and does not follow this
        // method's name. When isSupport is true, the redirected call has already run and this body
        // is skipped.
        if (RedirectProxy.redirect("access$9800(com.huawei.welink.mail.sender.WriteMailFragment,java.lang.String)",
                new Object[]{fragment, text}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onInsertTranslateText(text);
    }

    private void showSendConfirmDialog(final View view, W3Dialog w3Dialog){
        if (RedirectProxy.redirect("onConfirmSendMail(android.view.View,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                new Object[]{view, w3Dialog}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        //确认是否发送的对话框
        w3Dialog.setPositiveButton(getString(R.string.mail_confirm_send_mail), new DialogInterface.OnClickListener() {
            {
                // The initializer reports construction to RedirectProxy and ignores the result, so
                // construction always continues.
                RedirectProxy.redirect("WriteMailFragment$52(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)",
                        new Object[]{WriteMailFragment.this, view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$52$PatchRedirect);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialog, new Integer(which)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$52$PatchRedirect).isSupport) {
                    return;
                }
                // The tracker payload carries the secret flag as 1 or 0.
                StatisticsUtil.reportEvent(WriteMailFragment.hostActivityOf(WriteMailFragment.this), "mail_sendMail", "", "发送", "", 1,
                        "{'is_secret_mail':'" + (WriteMailFragment.generateCapsuleDisabledOf(WriteMailFragment.this) ? 1 : 0) + "'}", true);
                StatisticsUtil.record("sendmail", "", "");
                LogUtils.log("WriteMailFragment", "send mail.");
                // setSecretMail runs before sendMail so the mail goes out with the same secret
                // flag that was just reported to the tracker.
                WriteMailFragment.presenterOf(WriteMailFragment.this)
                        .setSecretMail(WriteMailFragment.generateCapsuleDisabledOf(WriteMailFragment.this));
                WriteMailFragment.presenterOf(WriteMailFragment.this).sendMail(true);
                dialog.dismiss();
                // The soft keyboard is hidden after the dialog closes, but only when the input
                // method reports that it is active.
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    static KeyListener keyListenerOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1900(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (KeyListener) result.result;
        }
        return fragment.keyListener;
    }

    static boolean highlightedOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7800(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.highlighted;
    }

    private void filterAttachmentsByImages(Document document) {
        if (RedirectProxy.redirect("onFindImages(org.jsoup.nodes.Document)", new Object[]{document}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        ArrayList<Element> tempImages = document.getElementsByTag("img");

        // With no image elements at all, every attachment is dropped.
        if (tempImages.isEmpty()) {
            synchronized (MailUtil.ARRAY_LOCK) {
                imageAttachments.clear();
            }
            return;
        }

        // An attachment is kept only if a remaining image element has a src equal to its content
        // provider path. The matched element is removed, so one element keeps at most one
        // attachment. Two attachments with the same path therefore need two such elements.
        List<AttachmentBD> attachmentList = new ArrayList<>();
        for (AttachmentBD attachment : this.imageAttachments) {
            Iterator<Element> itr = tempImages.iterator();
            while (itr.hasNext()) {
                Element tempImage = itr.next();

                // remove image element
                if (tempImage.attr("src").equals(attachment.getContentProviderPath())) {
                    itr.remove();
                    // copy list
                    attachmentList.add(attachment);
                    break;
                }
            }
        }

        // The surviving list is built first and then swapped in while MailUtil.ARRAY_LOCK is held,
        // so the clear and the refill happen within one lock hold.
        synchronized (MailUtil.ARRAY_LOCK) {
            this.imageAttachments.clear();
            if (!attachmentList.isEmpty()) {
                this.imageAttachments.addAll(attachmentList);
            }
        }
        // Logs how many attachments are left after filtering.
        LogUtils.logFormat("WriteMailFragment", "image1: %d", this.imageAttachments.size());
    }

    private void setWindowSoftInputMode(int softInputMode) {
        if (RedirectProxy.redirect("setSoftInputMode(int)", new Object[]{new Integer(softInputMode)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        Activity activity = WriteMailFragment.this.getActivity();
        if (activity != null && !PlatformApi.isInMagicWindowMode()) {
            // SOFT_INPUT_STATE_HIDDEN is always ORed into the requested mode. Nothing changes when
            // the fragment has no activity or when AccountManager reports enabled.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | softInputMode);
        }
    }

    static KeyListener setKeyListenerOf(WriteMailFragment fragment, KeyListener listener) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1902(com.huawei.welink.mail.sender.WriteMailFragment,android.text.method.KeyListener)",
                new Object[]{fragment, listener}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (KeyListener) result.result;
        }
        // Stores the value and returns it, so the call can stand in for an assignment expression.
        fragment.keyListener = listener;
        return listener;
    }

    static void callDoFontTypeCloseAnimation2(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$4800(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.doFontTypeCloseAnimation2();
    }

    static boolean setHighlightedOf(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7802(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Stores the value and returns it, so the call can stand in for an assignment expression.
        fragment.highlighted = value;
        return value;
    }

    private void sendOrSaveMail(final View view) {
        if (RedirectProxy.redirect("getContent(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Pending style and HTML runnables of both editors are taken off delayHandler first, so none
        // of them runs before the delayed save or send below.
        delayHandler.removeCallbacks(this.bodyEditor.getGetStyleRunnable());
        delayHandler.removeCallbacks(this.bodyEditor.getGetHtmlRunnable());
        delayHandler.removeCallbacks(this.historyEditor.getGetStyleRunnable());
        delayHandler.removeCallbacks(this.historyEditor.getGetHtmlRunnable());
        // Each editor's HTML length is divided by 100000 on its own, so remainders are lost per
        // editor. For example, 250000 and 120000 give 2 + 1 = 3, while 99999 and 99999 give 0.
        long allHtmlLength = this.bodyEditor.getHtmlLength() / 100000 + this.historyEditor.getHtmlLength() / 100000;
        // The stored lengths are reset right after being read, so the next call measures from
        // zero.
        this.bodyEditor.setHtmlLength(0L);
        this.historyEditor.setHtmlLength(0L);
        // The label is doSaveMailDraft for a null view and doSendMail otherwise, logged with the
        // summed length units.
        LogUtils.logFormat("WriteMailFragment", "%s: %d", view == null ? "doSaveMailDraft" : "doSendMail", allHtmlLength);
        delayHandler.postDelayed(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$11(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)",
                        new Object[]{WriteMailFragment.this, view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$11$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$11$PatchRedirect).isSupport) {
                    return;
                }
                // A null view means saving the draft and then leaving the screen. Any other view
                // goes to the send path with that view.
                if (view == null) {
                    WriteMailFragment.this.saveMailDraft(false);
                    WriteMailFragment.this.doBack();
                } else {
                    WriteMailFragment.callOnSendMailButtonClick2(WriteMailFragment.this, view);
                }
            }
        }, Math.max(55 * (allHtmlLength + 1), 500));
    }

    static void callOnEllipsizeMessage(WriteMailFragment fragment, Message message) {
        if (RedirectProxy.redirect("access$200(com.huawei.welink.mail.sender.WriteMailFragment,android.os.Message)",
                new Object[]{fragment, message}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onEllipsizeMessage(message);
    }

    static void setPickingImageOf(WriteMailFragment fragment, boolean value) {
        if (RedirectProxy.redirect("access$4900(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.isPickingImage = value;
    }

    static int setFontColorIndexOf(WriteMailFragment fragment, int index) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7902(com.huawei.welink.mail.sender.WriteMailFragment,int)",
                new Object[]{fragment, new Integer(index)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        // Stores the value and returns it, so the call can stand in for an assignment expression.
        fragment.fontColorIndex = index;
        return index;
    }

    static void callOnMenuItemClick0(WriteMailFragment fragment, int first, int second) {
        if (RedirectProxy.redirect("access$9900(com.huawei.welink.mail.sender.WriteMailFragment,int,int)",
                new Object[]{fragment, new Integer(first), new Integer(second)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onMenuItemClick0(first, second);
    }

    private void handleFocusChange(boolean hasFocus) {
        if (RedirectProxy.redirect("onFocusChangeInFindViews(boolean)", new Object[]{new Boolean(hasFocus)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (hasFocus) {
            // Message 10205 is sent only when focus is gained; losing focus sends nothing.
            uiHandler.sendEmptyMessage(10205);
        }
    }

    static TextView recipientLabelOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.recipientLabel;
    }

    private void addCapsuleViews() {
        if (RedirectProxy.redirect("addSubViewToContainer0()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a host activity nothing is created, and the capsule fields keep whatever they
        // held before.
        if (hostActivity() == null) {
            return;
        }

        // All three capsules get the same screen width and the same generateCapsuleDisabled flag.
        int screenWidth = DisplayUtil.getScreenWidth(hostActivity());
        toCapsule = new WriteCapsule(hostActivity(), screenWidth, R.id.to_write_capsule_container, generateCapsuleDisabled);
        ccCapsule = new WriteCapsule(hostActivity(), screenWidth, R.id.cc_write_capsule_container, generateCapsuleDisabled);
        bccCapsule = new WriteCapsule(hostActivity(), screenWidth, R.id.bcc_write_capsule_container, generateCapsuleDisabled);

        // When capsule generation is disabled, each capsule is switched off here as well, on top
        // of the flag passed to its constructor.
        if (generateCapsuleDisabled) {
            toCapsule.setIsEnterGenerateCapsule(false);
            ccCapsule.setIsEnterGenerateCapsule(false);
            bccCapsule.setIsEnterGenerateCapsule(false);
        }

        setCustomActionMenu();


        // Each hint listener passes its own container: to, cc and bcc go through three different
        // access methods.
        toCapsule.setOnHintViewClickListener(new WriteCapsule.HintViewClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$45(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$45$PatchRedirect);
            }

            @Override
            public void onHintViewClick(View view, String address) {
                if (RedirectProxy.redirect("onHintViewClick(android.view.View,java.lang.String)",
                        new Object[]{view, address}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$45$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.callOnAddContactImgToClick(WriteMailFragment.this, view, toContainer, address);
            }

        });

        ccCapsule.setOnHintViewClickListener(new WriteCapsule.HintViewClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$46(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$46$PatchRedirect);
            }

            @Override
            public void onHintViewClick(View view, String address) {
                if (RedirectProxy.redirect("onHintViewClick(android.view.View,java.lang.String)",
                        new Object[]{view, address}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$46$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.callOnAddCcContactClick2(WriteMailFragment.this, view, ccContainer, address);
            }
        });

        bccCapsule.setOnHintViewClickListener(new WriteCapsule.HintViewClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$47(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$47$PatchRedirect);
            }

            @Override
            public void onHintViewClick(View view, String address) {
                if (RedirectProxy.redirect("onHintViewClick(android.view.View,java.lang.String)",
                        new Object[]{view, address}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$47$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.callOnAddBccContactClick2(WriteMailFragment.this, view, bccContainer, address);
            }
        });

        // Listeners are attached before the capsules are added. setupCapsuleContainers runs only
        // after all three containers hold their capsule.
        toContainer.addCapsule(toCapsule);
        ccContainer.addCapsule(ccCapsule);
        bccContainer.addCapsule(bccCapsule);
        setWriteCapsuleCursor();
    }

    private String formatAddresses(ArrayList<PersonBD> persons) {
        RedirectProxy.Result result = RedirectProxy.redirect("getEmailAddress(java.util.ArrayList)", new Object[]{persons}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Entries have the form "Name" <address> and are joined by commas with no space, so two
        // persons give "A" <a>,"B" <b>. Null or empty input gives an empty string.
        StringBuilder addresses = new StringBuilder();
        if (persons != null && !persons.isEmpty()) {
            for (int i = 0; i < persons.size(); ++i) {
                PersonBD person = persons.get(i);
                if (i != 0) addresses.append(",");
                addresses.append("\"").append(person.getDisplayName()).append("\" ")
                    .append("<").append(person.getAddress()).append(">");
            }
        }
        return addresses.toString();
    }

    private void setFontColorIndex(SelectRangeStyleVal rangeStyleVal) {
        if (RedirectProxy.redirect("onFontColorSetVal(com.huawei.welink.mail.sender.SelectRangeStyleVal)",
                new Object[]{rangeStyleVal}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Colors are matched exactly, in lower case. Both #333333 and #000000 map to index 1. A
        // color that matches none of these, including null, leaves fontColorIndex unchanged.
        if ("#333333".equals(rangeStyleVal.color)) {
            fontColorIndex = 1;
        } else if ("#cccccc".equals(rangeStyleVal.color)) {
            fontColorIndex = 2;
        } else if ("#f36f64".equals(rangeStyleVal.color)) {
            fontColorIndex = 3;
        } else if ("#039be5".equals(rangeStyleVal.color)) {
            fontColorIndex = 4;
        } else if ("#00c696".equals(rangeStyleVal.color)) {
            fontColorIndex = 5;
        } else if ("#000000".equals(rangeStyleVal.color)) {
            fontColorIndex = 1;
        }
    }

    static void callUpdateInsertImages(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$2100(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateInsertImages();
    }

    static boolean autoSaveOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.isAutoSave;
    }

    static void callOnAddBccContactClick2(WriteMailFragment fragment, View view, WriteCapsuleContainer container, String address) {
        if (RedirectProxy.redirect("access$800(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)",
                new Object[]{fragment, view, container, address}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onAddBccContactClick2(view, container, address);
    }

    private void handleGenericMotion(MotionEvent event) {
        if (RedirectProxy.redirect("onGenericMotion0(android.view.MotionEvent)", new Object[]{event}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Action 12 is MotionEvent.ACTION_BUTTON_RELEASE and tool type 3 is TOOL_TYPE_MOUSE. So
        // the attachment menu opens when a mouse button is released. Only the first pointer is
        // checked.
        if (event.getAction() == 12) {
            int toolType = event.getToolType(0);
            if (toolType == 3) {
                showPickAttachmentsActionMenu();
            }
        }
    }

    private void updateSendButtonVisibility(MailHistory currentMailHistory) {
        if (RedirectProxy.redirect("setVisibilityOfSendBtn(com.huawei.welink.mail.sender.MailHistory)",
                new Object[]{currentMailHistory}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        String status = currentMailHistory.getSendStatus();
        // A null or empty status and the status "1" both show the send button; any other status
        // hides it. currentMailHistory must not be null.
        if (TextUtils.isEmpty(status)) {
            sendButton.setVisibility(View.VISIBLE);
        } else {
            if (status.equals("1")) {
                sendButton.setVisibility(View.VISIBLE);
            } else {
                sendButton.setVisibility(View.GONE);
            }
        }
    }

    static WriteCapsule ccCapsuleOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2200(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (WriteCapsule) result.result;
        }
        return fragment.ccCapsule;
    }

    static List<AttachmentBD> imageAttachmentsOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        }
        // Returns the field itself, so a caller's changes reach this fragment's list.
        // filterAttachmentsByImages clears and refills that same list under MailUtil.ARRAY_LOCK.
        return fragment.imageAttachments;
    }

    static boolean boldOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.bold;
    }

    private void alphaAnimatorView(final View view, int alpha1, int alpha2, final boolean visible) {
        if (RedirectProxy.redirect("alphaAnimatorView(android.view.View,int,int,boolean)",
                new Object[]{view, new Integer(alpha1), new Integer(alpha2), new Boolean(visible)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The int alpha values are passed to ofFloat as floats. The duration is in milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha1, alpha2);
        animator.setDuration(200L);
        animator.addListener(new AnimatorListenerAdapter() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$27(com.huawei.welink.mail.sender.WriteMailFragment,boolean,android.view.View)",
                        new Object[]{WriteMailFragment.this, new Boolean(visible), view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$27$PatchRedirect).isSupport;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (RedirectProxy.redirect("onAnimationEnd(android.animation.Animator)", new Object[]{animation}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$27$PatchRedirect).isSupport) {
                    return;
                }
                super.onAnimationEnd(animation);

                // A fading-out view is set to GONE only after the fade finishes, so the fade stays
                // visible.
                if (!visible) {
                    view.setVisibility(View.GONE);
                } else {
                    // When fading in, the animated view itself is not changed here; only
                    // bottomDividerView is set visible.
                    bottomDividerView.setVisibility(View.VISIBLE);
                }
            }

            @CallSuper
            public void hotfixCallSuper__onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    /**
     * 获取用户输入的正文，去除原文、背景图、翻译、提示和签名
     */
    private String getInputContent(String html, boolean isGetOriginalContent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getInputContent(java.lang.String,boolean)",
                new Object[]{html, new Boolean(isGetOriginalContent)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // 创建一个HTML版本的Jsoup对象，使正确的闭合标签
        org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse(html);

        doc.outputSettings().prettyPrint(false);

        // 取出原文信息内容,div标签, 直接写死(name = mail_hist_content)
        org.jsoup.select.Elements replyMail = doc.select("div[name=mail_hist_content]");

        // 如果不为空,删除
        if (!replyMail.isEmpty()) {
            replyMail.remove();
        }

        // 背景图片
        org.jsoup.select.Elements elements = doc.select("div[name=AnyOffice-Background-Image]");

        // 如果不为空,删除
        if (!elements.isEmpty()) {
            elements.remove();
        }

        // 取出光标位置div标签(id = focus)
        Elements focusEleList = doc.select("div[id=focus]");
        // The match is against the element's whole serialized text, so an empty focus block with
        // any extra attribute, child or whitespace is kept.
        for (Element focusEle : focusEleList) {
            // 如果为空状态的html,删除
            if ("<div id=\"focus\"><div><br><br><br><br><br></div></div>".equals(focusEle.toString())) {
                focusEle.remove();
            }
        }

        // 取出翻译的数据，div标签, 直接写死(id = translate)
        Element translateDiv = doc.getElementById("translate");

        // 如果不为空,删除
        if (translateDiv != null) {
            translateDiv.remove();
        }

        // 取出hint的数据，div标签, 直接写死(id = hint)
        Element hintDiv = doc.getElementById("hint");
        if (null != hintDiv) {
            hintDiv.remove();
        }

        // 取出签名的数据，div标签, 直接写死(id = signature)
        Element signatureDiv = doc.getElementById("signature");

        // 如果不为空,删除
        if (null != signatureDiv) {
            signatureDiv.remove();
        }

        // 除引用内容的正文是否包括正文里的图片
        if (!isGetOriginalContent) {
            // 移除所有img标签
            Elements imgEles = doc.getElementsByTag("img");
            if (!imgEles.isEmpty()) {
                imgEles.remove();
            }
        }

        // 满足要求的正文内容
        String draftContent = doc.body().html();

        return draftContent;
    }

    private String onHint() {
        RedirectProxy.Result result = RedirectProxy.redirect("onHint()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String rm;
        final String fontSizeStr;
        // Example: "xx-large" gives 28px; null, "medium" or any other value gives 16px.
        if ("xxx-large".equals(fontSize)) {
            fontSizeStr = "30px";
        } else if ("xx-large".equals(fontSize)) {
            fontSizeStr = "28px";
        } else if ("x-large".equals(fontSize)) {
            fontSizeStr = "24px";
        } else if ("large".equals(fontSize)) {
            fontSizeStr = "18px";
        } else {
            fontSizeStr = "16px";
        }
        String template = "<div id=\"hint\" style=\"color:#999999; font-size:%s;\">";
        // Without a host activity the hint text is empty, but the styled block and its trailing
        // line breaks are still built.
        String hint = hostActivity() != null ? hostActivity().getResources().getString(R.string.mail_input_mail_text_here) : "";
        rm = String.format(Locale.ENGLISH, template, fontSizeStr) + hint + "<br><br><br><br></div>";
        if (bodyEditor != null) {
            bodyEditor.setPlaceHolder(rm);
        }
        if (historyEditor != null) {
            historyEditor.setPlaceHolder("");
        }
        return rm;
    }

    static boolean setAutoSaveOf(WriteMailFragment fragment, boolean isAutoSave) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$502(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(isAutoSave)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Setter accessors return the value just assigned, not the previous one.
        fragment.isAutoSave = isAutoSave;
        return isAutoSave;
    }

    private String getInsertString(String html) {
        RedirectProxy.Result result = RedirectProxy.redirect("getInsertString(java.lang.String)", new Object[]{html},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // With no draft text there is nothing to cut, and the empty result makes the caller delete
        // nothing.
        if (TextUtils.isEmpty(draftContent)) {
            return "";
        }
        // The longer prefixes are checked first so the widest newline run before the draft is the
        // one that gets cut. Example: draft "abc" in "x\n\nabc" gives "\n\nabc", not "\nabc".
        if (html.contains("\n\n\n" + draftContent)) {
            return "\n\n\n" + draftContent;
        } else if (html.contains("\n\n" + draftContent)) {
            return "\n\n" + draftContent;
        } else if (html.contains("\n" + draftContent)) {
            return "\n" + draftContent;
        } else {
            return draftContent;
        }
    }

    private void onHtml(MailHistory mailHistory, String html) {
        if (RedirectProxy.redirect("onHtml(com.huawei.welink.mail.sender.MailHistory,java.lang.String)",
                new Object[]{mailHistory, html}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A body that is only "<br>" is swapped for a focus block. Its literal form differs from
        // the empty five-br block tested below, so it is used as written and not replaced by the
        // hint.
        if (html.equals("<br>")) {
            html = html.replace("<br>", "<div id=\"focus\"><div><br></div><div><br><br><br><br></div></div>");
        }
        String replyhtml = "";
        String originhtml = "";
        // 创建一个HTML版本的Jsoup对象，使正确的闭合标签
        org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse(html);

        doc.outputSettings().prettyPrint(false);

        // 取出原文信息内容,div标签, 直接写死(name = mail_hist_content)
        org.jsoup.select.Elements replyMail = doc.select("div[name=mail_hist_content]");
        if (!replyMail.isEmpty()) {
            // Only the first matching history block is kept for the history editor, but every
            // match is removed from the body.
            replyhtml = replyMail.get(0).toString();
            replyMail.remove();
        }

        // 背景图片
        org.jsoup.select.Elements elements = doc.select("div[name=AnyOffice-Background-Image]");
        if (!elements.isEmpty()) {
            originhtml = elements.get(0).toString();
            elements.remove();
        }
        // The background markup goes in front of the quoted history.
        bodyText2 = originhtml + replyhtml;

        if (historyEditor != null && !TextUtils.isEmpty(bodyText2)) {
            // The history editor is filled 100 ms later, and historyEditor is checked again when
            // the task runs. The focus id is renamed there so the history copy never carries id
            // "focus".
            historyEditor.postDelayed(new Runnable() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$37(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$37$PatchRedirect).isSupport;
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$37$PatchRedirect).isSupport) {
                        return;
                    }
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.setSavedTextOf(fragment,
                            WriteMailFragment.savedTextOf(fragment).replace("<div id=\"focus\">", "<div id=\"hist_focus\">"));
                    if (historyEditor != null) {
                        historyEditor.setHtml(WriteMailFragment.savedTextOf(fragment));
                    }
                }
            }, 100);
        } else if (null != historyEditor) {
            // 历史邮件编辑器对象为空或者内容为空，则隐藏控件
            historyEditor.setVisibility(View.GONE);
        }
        // 取出光标位置div标签(id = focus)
        Element focusDiv = doc.getElementById("focus");
        // onHint is always called so both editors get their placeholders, even when its string is
        // then thrown away.
        String focusHtml = onHint();
        if (null != focusDiv) {
            defaultTitle = focusDiv.text();
            String html2 = focusDiv.toString();
            // html2 是光标的html格式。如果光标为空的时候，使用hint
            focusHtml = "<div id=\"focus\"><div><br><br><br><br><br></div></div>".equals(html2) ? focusHtml : html2;
        } else {
            // Without a focus block the body starts with no editable area and no hint.
            focusHtml = "";
        }

        // 取出翻译的数据，div标签, 直接写死(id = translate)
        Element translateDiv = doc.getElementById("translate");
        String translatetml = "";
        if (null != translateDiv) {
            translatetml = translateDiv.toString();
        }

        // 取出签名的数据，div标签, 直接写死(id = signature)
        Element signatureDiv = doc.getElementById("signature");
        // The signature loaded for this mail id is the default; a signature block already in the
        // html takes its place.
        String signaturehtml = MailUtil.getInstance().reloadBody(mailHistory.getMailId(), false);
        if (null != signatureDiv) {
            signaturehtml = signatureDiv.toString();
        }
        if (bodyEditor != null) {
            // Body order is fixed: focus or hint, then translation, then signature.
            bodyEditor.setHtml(focusHtml + translatetml + signaturehtml);
        }
    }

    static WriteCapsule bccCapsuleOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2300(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (WriteCapsule) result.result;
        }
        return fragment.bccCapsule;
    }

    static boolean setHasShowOtherUserContainerOf(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5102(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.hasShowOtherUserContainer = value;
        return value;
    }

    private long getMessageKey(MailHistory mailHistory) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMessageKey(com.huawei.welink.mail.sender.MailHistory)",
                new Object[]{mailHistory}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        // An empty id, or one that does not parse as a long, leaves the key at 0.
        long messageKey = 0;
        try {
            String messageId = mailHistory.getMessageId();
            if (!TextUtils.isEmpty(messageId)) {
                messageKey = Long.parseLong(messageId);
            }
        } catch (Exception e) {
            LogUtils.debug(e);
        } finally {
            // This runs in finally, so both editors receive the key even when parsing failed.
            if (bodyEditor != null && bodyEditor.getEditorWebViewClient() != null) {
                bodyEditor.getEditorWebViewClient().setMessageKey(messageKey);
            }
            if (historyEditor != null && historyEditor.getEditorWebViewClient() != null) {
                historyEditor.getEditorWebViewClient().setMessageKey(messageKey);
            }
        }
        return messageKey;
    }

    //**** 图片附件 Start
    private void onImagePickerContract(boolean isAutoSave) {
        if (RedirectProxy.redirect("onImagePickerContract(boolean)", new Object[]{new Boolean(isAutoSave)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The flag is recorded before the picker opens so the attachment bridge can read it when
        // images come back.
        this.isAutoSave = isAutoSave;
        ImagePicker.pickImages(new EditorAttachmentBridge(WriteMailFragment.this));
    }

    //**** 图片附件 End

    static void callHandleViewClick(WriteMailFragment fragment, View view) {
        if (RedirectProxy.redirect("access$2400(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)",
                new Object[]{fragment, view}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.handleViewClick(view);
    }

    static boolean setBoldOf(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8002(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.bold = value;
        return value;
    }

    /**
     * 自动保存草稿
     */
    final void autoSaveDraft() {
        if (RedirectProxy.redirect("autoSaveDraft()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A save is tried only after something marked the draft pending.
        if(!draftPending) {
            return;
        }
        if (presenter!= null && presenter.needSaveDraft()) {
            saveMailDraft(true);
        }
        // The flag is cleared even when no save happened, so one pending mark leads to at most one
        // save attempt.
        draftPending = false;
    }

    private String getPreVale(SelectRangeStyleVal value) {
        RedirectProxy.Result result = RedirectProxy.redirect("getPreVale(com.huawei.welink.mail.sender.SelectRangeStyleVal)",
                new Object[]{value}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String stfontSize = "medium";

        // Only these four px values are mapped; any other size, empty or null, gives "medium".
        if(!TextUtils.isEmpty(value.font_size2) && "18px".equals(value.font_size2)) {
            stfontSize = "large";
        } else if(!TextUtils.isEmpty(value.font_size2) && "24px".equals(value.font_size2)) {
            stfontSize = "x-large";
        }
        else if(!TextUtils.isEmpty(value.font_size2) && "32px".equals(value.font_size2)) {
            stfontSize = "xx-large";
        }
        else if(!TextUtils.isEmpty(value.font_size2) && "48px".equals(value.font_size2)) {
            stfontSize = "xxx-large";
        }
        return stfontSize;
    }

    private void setWriteCapsuleCursor() {
        if (RedirectProxy.redirect("setWriteCapsuleCursor()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // setTextCursorDrawable is only called from API 29 on. Older releases set the cursor
        // resource through the private TextView field instead.
        if (android.os.Build.VERSION.SDK_INT >= 29){// android >= 10
            // Cloud builds use the login-page cursor drawable; all others use the mail cursor.
            if (PlatformApi.isCloudVersion()) {
                toCapsule.setTextCursorDrawable(R.drawable.mail_login_page_edittext_cursor_bg);
                ccCapsule.setTextCursorDrawable(R.drawable.mail_login_page_edittext_cursor_bg);
                bccCapsule.setTextCursorDrawable(R.drawable.mail_login_page_edittext_cursor_bg);
            } else {
                toCapsule.setTextCursorDrawable(R.drawable.mail_color_cursor);
                ccCapsule.setTextCursorDrawable(R.drawable.mail_color_cursor);
                bccCapsule.setTextCursorDrawable(R.drawable.mail_color_cursor);

            }
        }else{
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                if (PlatformApi.isCloudVersion()) {
                    f.set(toCapsule, R.drawable.mail_login_page_edittext_cursor_bg);
                    f.set(ccCapsule, R.drawable.mail_login_page_edittext_cursor_bg);
                    f.set(bccCapsule, R.drawable.mail_login_page_edittext_cursor_bg);

                } else {
                    f.set(toCapsule, R.drawable.mail_color_cursor);
                    f.set(ccCapsule, R.drawable.mail_color_cursor);
                    f.set(bccCapsule, R.drawable.mail_color_cursor);
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 获取带格式的正文
     *
     * @return 带样式字符串
     */
    private String getTranslateContent() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTranslateContent()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String realBody;
        String resValue = "";
        if (TextUtils.isEmpty(realBody = bodyEditor.getHtml(-1L))) {
            return resValue;
        }
        if (realBody.contains("<div>")) {
            // Markup in the body goes through the HTML cleaner, with images removed.
            resValue = getInputContent(realBody, false);
        } else {
            String draftRealBody;
            // Plain text without div markup: cut out the draft text together with the newlines in
            // front of it. Example: body "hi\nabc", draft "abc" gives "\nabc" (length 4) at index
            // 2, and deleting 2..6 leaves "hi".
            int filterContentLength = (draftRealBody = getInsertString(realBody)).length();
            int illegalContentStartIndex = realBody.indexOf(draftRealBody);
            int filterContentStartIndex;
            // An index of 0 or -1 both land here, so draft text found only at the very start, or
            // not at all, is left in place. StringBuilder.delete treats an end past the length as
            // the length, so nothing is removed.
            if (illegalContentStartIndex <= 0) {
                filterContentStartIndex = realBody.length();
            } else {
                filterContentStartIndex = realBody.substring(0, illegalContentStartIndex).length();
            }
            StringBuilder stringBuilder = new StringBuilder(realBody);
            if (filterContentLength > 0) {
                stringBuilder.delete(filterContentStartIndex, filterContentStartIndex + filterContentLength);
            }
            resValue = stringBuilder.toString();
        }
        LogUtils.logMessage("WriteMailFragment", resValue);
        return resValue;
    }

    private void showCcBccContainer(boolean isHasCc) {
        if (RedirectProxy.redirect("showCcBccContainer(boolean)", new Object[]{new Boolean(isHasCc)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (isHasCc) {
            // The panel is expanded only once; while cc is already shown, another call changes
            // nothing and does not move focus.
            if (ccContainer.getVisibility() == View.GONE) {
                ccBtn.setVisibility(View.GONE);
                ccBccDivider.setVisibility(View.VISIBLE);
                ccContainer.setVisibility(View.VISIBLE);
                bccContainer.setVisibility(View.VISIBLE);
                toContainer.setAddContactImgVisibility(View.GONE);
                ccContainer.setAddContactImgVisibility(View.GONE);
                bccContainer.setAddContactImgVisibility(View.GONE);
                if (null != ccCapsule) {
                    // Focus and the soft keyboard go to the cc field only when the user opened the
                    // panel this way.
                    ccCapsule.requestFocus();
                    showSoftInput2(ccCapsule);
                }
            }
        } else if (hasValidEmailInContainer(ccContainer) || hasValidEmailInContainer(bccContainer)) {
            ccBtn.setVisibility(View.GONE);
            toContainer.setAddContactImgVisibility(View.GONE);
            ccBccDivider.setVisibility(View.VISIBLE);
            ccContainer.setVisibility(View.VISIBLE);
            bccContainer.setVisibility(View.VISIBLE);
        }
    }

    static long lastClickTimeOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        return fragment.lastClickTime;
    }

    static void callOnCamera(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$5200(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onCamera();
    }

    static boolean getItalic(WriteMailFragment fragment) {
        // When RedirectProxy reports isSupport, its result replaces the body below; otherwise the
        // local code runs. The key string, not the Java method name, is what RedirectProxy
        // receives, so renaming the method leaves the key unchanged.
        RedirectProxy.Result result = RedirectProxy.redirect("access$8100(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.italic;
    }

    static long setLastClickTimeOf(WriteMailFragment fragment, long lastClickTime) {
        // Returns the value just assigned, or the redirected value when RedirectProxy handles the
        // call. A null redirected result throws NullPointerException on unboxing.
        RedirectProxy.Result result = RedirectProxy.redirect("access$2502(com.huawei.welink.mail.sender.WriteMailFragment,long)", new Object[]{fragment, new Long(lastClickTime)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        fragment.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    static void showFontTypeSelection(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$5300(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.showFontTypeBtnCurrSelectUI();
    }

    /**
     * rootView must already be inflated, and hostActivity set, before this runs.
     */
    private void initView() {
        if (RedirectProxy.redirect("onInitView()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        backLayout = rootView.findViewById(R.id.ll_back);
        attachmentEntryView = rootView.findViewById(R.id.back);
        titleView = rootView.findViewById(R.id.wm_title);
        MailUtil.setTextStroke(titleView);
        sendButton = rootView.findViewById(R.id.send_tv);
        attachmentContainer = rootView.findViewById(R.id.send_ll);
        ccLabelText = rootView.findViewById(R.id.tv_outer_warn);
        bottomButton = rootView.findViewById(R.id.cc_bcc_hide_label);

        // 初始化主题布局、编辑框
        fieldLabel = rootView.findViewById(R.id.subject_label);
        subjectEdit = rootView.findViewById(R.id.subject);
        signatureLayout = rootView.findViewById(R.id.subject_container);

        encryptedTipsView = rootView.findViewById(R.id.write_mail_encrypted_tips_view);

        // 初始化正文编辑框
        bodyEditor = rootView.findViewById(R.id.write_mail_body_richedit);
        historyEditor=rootView.findViewById(R.id.write_mail_history);
        // 初始化底部编辑框
        bottomLayout = rootView.findViewById(R.id.mail_wm_richedit_tools);
        ccIconL = rootView.findViewById(R.id.mail_wm_richedit_font_size_menu);
        alignIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_menu);
        fontEditIcon = rootView.findViewById(R.id.mail_wm_richedit_font_type_menu);
        attachmentIcon = rootView.findViewById(R.id.mail_wm_richedit_pic_menu);
        cameraIcon = rootView.findViewById(R.id.mail_wm_richedit_camera_menu);
        // setOnClickListener takes the listener object current at this moment. The listener fields
        // must be assigned before initView, or these buttons get no handler.
        ccIconL.setOnClickListener(optionClickListener);
        alignIcon.setOnClickListener(optionClickListener);
        fontEditIcon.setOnClickListener(optionClickListener);
        attachmentIcon.setOnClickListener(optionClickListener);
        cameraIcon.setOnClickListener(optionClickListener);

        bccLayout = rootView.findViewById(R.id.mail_wm_richedit_font_size_animation);
        fontSize1Text = rootView.findViewById(R.id.mail_wm_richedit_font_size_1);
        fontSize1Text.setOnClickListener(fontSizeClickListener);
        fontSize2Text = rootView.findViewById(R.id.mail_wm_richedit_font_size_2);
        fontSize2Text.setOnClickListener(fontSizeClickListener);
        ccView = rootView.findViewById(R.id.mail_wm_richedit_font_size_3);
        ccView.setOnClickListener(fontSizeClickListener);
        fontSize4Text = rootView.findViewById(R.id.mail_wm_richedit_font_size_4);
        fontSize4Text.setOnClickListener(fontSizeClickListener);
        ccAddressView = rootView.findViewById(R.id.mail_wm_richedit_font_size_5);
        ccAddressView.setOnClickListener(fontSizeClickListener);

        fontColorAnimationLayout = rootView.findViewById(R.id.mail_wm_richedit_font_color_animation);
        attachmentIcon2 = rootView.findViewById(R.id.mail_wm_richedit_font_color_black);
        attachmentIcon2.setOnClickListener(fontColorClickListener);
        addressIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_gray);
        addressIcon.setOnClickListener(fontColorClickListener);
        addressIcon2 = rootView.findViewById(R.id.mail_wm_richedit_font_color_red);
        addressIcon2.setOnClickListener(fontColorClickListener);
        arrowIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_blue);
        arrowIcon.setOnClickListener(fontColorClickListener);
        attachIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_green);
        attachIcon.setOnClickListener(fontColorClickListener);

        fontTypeAnimation = rootView.findViewById(R.id.mail_wm_richedit_font_type_animation);
        boldBtn = rootView.findViewById(R.id.mail_wm_richedit_font_type_bold);
        boldBtn.setOnClickListener(fontTypeClickListener);
        iconSecond = rootView.findViewById(R.id.mail_wm_richedit_font_type_italics);
        iconSecond.setOnClickListener(fontTypeClickListener);
        attachIcon2 = rootView.findViewById(R.id.mail_wm_richedit_font_type_underline);
        attachIcon2.setOnClickListener(fontTypeClickListener);
        attachmentIconA = rootView.findViewById(R.id.mail_wm_richedit_font_type_highlighter);
        attachmentIconA.setOnClickListener(fontTypeClickListener);

        bottomDividerView = rootView.findViewById(R.id.mail_wm_font_divider);

        bodyLayout = rootView.findViewById(R.id.wm_translate_selecttext_container);
        // The tool panels, icons and size options under the names the animations use.
        fontSizeAnimation = rootView.findViewById(R.id.mail_wm_richedit_font_size_animation);
        hilightAnimation = rootView.findViewById(R.id.mail_wm_richedit_font_color_animation);
        fontTypeAnimation2 = rootView.findViewById(R.id.mail_wm_richedit_font_type_animation);
        highlighterIcon = rootView.findViewById(R.id.mail_wm_richedit_font_size_menu);
        textStyleIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_menu);
        fontTypeIcon = rootView.findViewById(R.id.mail_wm_richedit_font_type_menu);
        fontSizeIcon = rootView.findViewById(R.id.mail_wm_richedit_pic_menu);
        attachmentIcon1 = rootView.findViewById(R.id.mail_wm_richedit_camera_menu);
        firstSizeText = rootView.findViewById(R.id.mail_wm_richedit_font_size_1);
        secondSizeText = rootView.findViewById(R.id.mail_wm_richedit_font_size_2);
        thirdSizeText = rootView.findViewById(R.id.mail_wm_richedit_font_size_3);
        fourthSizeText = rootView.findViewById(R.id.mail_wm_richedit_font_size_4);
        fifthSizeText = rootView.findViewById(R.id.mail_wm_richedit_font_size_5);
        sendTextView = rootView.findViewById(R.id.send_tv);
        ccBtn = rootView.findViewById(R.id.cc_bcc_hide_label);
        ccLayout = rootView.findViewById(R.id.cc_layout);
        recipientLabel = rootView.findViewById(R.id.recipient_label);
        privateMailIcon = rootView.findViewById(R.id.iv_pri_signs);
        iconP2 = rootView.findViewById(R.id.iv_pri_signs);
        // inputMethodManager stays null when the fragment has no context at this point.
        if (getContext() != null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // Keyboard show and hide events are forwarded to onKeyboardStateChanged with only the
        // visibility flag; the height is dropped.
        attachmentHelper = new MailUtilsHelper(hostActivity);
        attachmentHelper.setKeyboardListener(new MailUtilsHelper.KeyboardListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$19(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{WriteMailFragment.this}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$19$PatchRedirect);
            }

            @Override
            public void onKeyboardChange(boolean isKeyboardVisible, int keyboardHeight) {
                if(RedirectProxy.redirect("onKeyboardChange(boolean,int)", new Object[]{new Boolean(isKeyboardVisible), new Integer(keyboardHeight)}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$19$PatchRedirect).isSupport){
                    return;
                }
                onSoftKeyboardChange(isKeyboardVisible);
            }
        });
    }

    static TextView getSendButton(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2600(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.sendButton;
    }

    static RelativeLayout getBccLayout(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5400(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (RelativeLayout) result.result;
        }
        return fragment.bccLayout;
    }

    /**
     * Static entry so code that holds only a fragment reference can reach the private click
     * handler.
     */
    static void dispatchActionView(WriteMailFragment fragment, View view) {
        if (RedirectProxy.redirect("access$2700(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)", new Object[]{fragment, view}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.handleViewClick(view);
    }

    static RelativeLayout getFontColorAnimationLayout(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5500(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (RelativeLayout) result.result;
        }
        return fragment.fontColorAnimationLayout;
    }

    static boolean setItalic(WriteMailFragment fragment, boolean italic) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8102(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(italic)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.italic = italic;
        return italic;
    }

    private void handlerPostDelayed() {
        if(RedirectProxy.redirect("handlerPostDelayed()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // Runs applyPendingUiUpdate 20 ms later on delayHandler, which must be non-null by then.
        // Until it runs, the Runnable keeps a reference to this fragment.
        delayHandler.postDelayed(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$43(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{WriteMailFragment.this}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$43$PatchRedirect);
            }

            @Override
            public void run() {
                if(RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$43$PatchRedirect).isSupport){
                    return;
                }
                updateInsertImages();
            }
        }, 20);
    }

    /**
     * 显示当前选中的字体颜色样式
     */
    private void showFontColorBtnCurrSelectUI() {
        if(RedirectProxy.redirect("showFontColorBtnCurrSelectUI()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // All five are cleared first so that at most one color stays selected.
        attachmentIcon2.setSelected(false);
        addressIcon.setSelected(false);
        addressIcon2.setSelected(false);
        arrowIcon.setSelected(false);
        attachIcon.setSelected(false);
        LogUtils.logFormat(TAG, "showFontColorBtnCurrSelectUI {%d}", Integer.valueOf(fontColorIndex));
        // Index 1 is black, 2 gray, 3 red, 4 blue and 5 green, following the view ids. Any other
        // index leaves every color button unselected.
        if (fontColorIndex == 1) {
            attachmentIcon2.setSelected(true);
        } else if (fontColorIndex == 2) {
            addressIcon.setSelected(true);
        } else if (fontColorIndex == 3) {
            addressIcon2.setSelected(true);
        } else if (fontColorIndex == 4) {
            arrowIcon.setSelected(true);
        } else if (fontColorIndex == 5) {
            attachIcon.setSelected(true);
        }
    }

    /**
     * Static entry that forwards the enabled flag to updateSendButtonState.
     */
    static void dispatchSendButtonState(WriteMailFragment fragment, boolean enabled) {
        if (RedirectProxy.redirect("access$2800(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(enabled)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateSendButtonState(enabled);
    }

    static boolean getUnderline(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.underline;
    }

    private void hideCcBccContainer() {
        RedirectProxy.Result result = RedirectProxy.redirect("hideCcBccContainer()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return;
        }
        // The Cc/Bcc rows collapse only while Cc is visible and neither Cc nor Bcc holds a valid
        // address, so entered recipients are never hidden. Collapsing brings back the bottom label
        // and the add-contact icon on the To row.
        if (ccContainer.getVisibility() == View.VISIBLE && !hasValidEmailInContainer(ccContainer) && !hasValidEmailInContainer(bccContainer)) {
            bottomButton.setVisibility(View.VISIBLE);
            this.toContainer.setAddContactImgVisibility(View.VISIBLE);
            ccBccDivider.setVisibility(View.GONE);
            ccContainer.setVisibility(View.GONE);
            bccContainer.setVisibility(View.GONE);
        }
    }

    private void onInsertTranslateText(String translateText) {
        if(RedirectProxy.redirect("onInsertTranslateText(java.lang.String)", new Object[]{translateText}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // Inserting the same text twice in a row does nothing, because draftContent holds the last
        // inserted text. A null translateText throws NullPointerException here.
        if (translateText.equals(this.draftContent)) {
            return;
        }
        String html = this.bodyEditor.getHtml(-1L);
        String quotedBody = getInputContent(html, true);
        int indexOf = html.indexOf("<div id=\"signature\">", 0);
        int indexOf2 = html.indexOf("<div name=\"AnyOffice-Background-Image\"", 0);
        // The kept tail starts at whichever of the signature div or the background-image div comes
        // first. With the signature at 50 and the background at 80, the tail starts at 50. With
        // the signature at 120 and the background at 80, it starts at 80. With neither present,
        // the tail is empty.
        String tailHtml = (indexOf == -1 || (indexOf >= indexOf2 && indexOf2 != -1)) ? indexOf2 != -1 ? html.substring(indexOf2) : "" : html.substring(indexOf);
        if (this.bodyEditor != null) {
            // The body is rebuilt as the quoted part, then the translation block, then the kept
            // tail. Anything between the quote and the tail in the old HTML is replaced.
            this.bodyEditor.setHtml(quotedBody + "<div id=\"translate\"><div></br></br><font size='3'>" + translateText + "</font></br></br></div></div>" + tailHtml);
        }
        // Stored so that a repeat call with this text returns early. bodyChanged marks the body as
        // edited.
        draftContent = translateText;
        bodyChanged = true;
        LogUtils.logMessage(TAG, html);
    }

    /**
     * 显示当前选中的字体大小样式
     */
    private void showFontSizeBtnCurrSelectUI() {
        if(RedirectProxy.redirect("showFontSizeBtnCurrSelectUI()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // Every size button is reset to the normal color before one is marked, so only one shows
        // as selected.
        fontSize1Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        fontSize2Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        ccView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        fontSize4Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        ccAddressView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        LogUtils.logFormat(TAG, "showFontSizeBtnCurrSelectUI {%s}", fontSize);
        // The comparisons map "large" to size_2, "x-large" to size_3, "xx-large" to size_4 and
        // "xxx-large" to size_5. Any other value selects size_1. fontSize must be non-null, and
        // hostActivity must be set.
        if (fontSize.equals("large")) {
            fontSize2Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else if (fontSize.equals("x-large")) {
            ccView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else if (fontSize.equals("xx-large")) {
            fontSize4Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else if (fontSize.equals("xxx-large")) {
            ccAddressView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else {
            fontSize1Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        }
    }

    static boolean setUnderline(WriteMailFragment fragment, boolean underline) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8202(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(underline)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.underline = underline;
        return underline;
    }

    /**
     * 显示当前选中的字型样式
     */
    private void showFontTypeBtnCurrSelectUI() {
        if(RedirectProxy.redirect("showFontTypeBtnCurrSelectUI()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // All four icons are reset to the gray variant first, then each active style is redrawn in
        // blue.
        boldBtn.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_bold_line, R.color.mail_svg_666666));
        iconSecond.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_italic_line, R.color.mail_svg_666666));
        attachIcon2.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_under_line, R.color.mail_svg_666666));
        attachmentIconA.setImageResource(R.drawable.common_highlighter);
        // The italic icon follows the italic flag and the underline icon the underline flag. setItalic
        // and setUnderline therefore decide which of those two icons turns blue on the next refresh.
        LogUtils.logFormat(TAG, "showFontTypeBtnCurrSelectUI {%s} {%s} {%s} {%s}", Boolean.valueOf(bold), Boolean.valueOf(italic), Boolean.valueOf(underline), Boolean.valueOf(highlighted));
        if (bold) {
            boldBtn.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_bold_line, R.color.mail_svg_blue));
        }
        // The four flags are checked independently, so bold, italic, underline and highlight can
        // all show as active at once.
        if (italic) {
            iconSecond.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_italic_line, R.color.mail_svg_blue));
        }
        if (underline) {
            attachIcon2.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_under_line, R.color.mail_svg_blue));
        }
        if (highlighted) {
            attachmentIconA.setImageResource(R.drawable.common_highlighter_0d94ff);
        }
    }

    static RelativeLayout getFontTypeAnimation(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5600(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (RelativeLayout) result.result;
        }
        return fragment.fontTypeAnimation;
    }

    private boolean checkHasInvalidAddress() {
        RedirectProxy.Result result = RedirectProxy.redirect("checkHasInvalidAddress()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        // Containers are checked in the order To, Cc, Bcc, and the check stops at the first
        // non-empty result. invalidAddress is overwritten by every container that is checked.
        // After a false return, it holds the last empty result, or stays untouched if all three
        // containers are null. Null containers count as having no invalid address.
        boolean hasInvalid = this.toContainer != null && !TextUtils.isEmpty(this.invalidAddress = this.toContainer.getInvalidAddress());
        if (!hasInvalid) {
            WriteCapsuleContainer cc = this.ccContainer;
            if (cc != null && !TextUtils.isEmpty(this.invalidAddress = cc.getInvalidAddress())) {
                hasInvalid = true;
            }
        }
        if (hasInvalid) {
            return hasInvalid;
        }
        WriteCapsuleContainer bcc = this.bccContainer;
        if (bcc == null || TextUtils.isEmpty(this.invalidAddress = bcc.getInvalidAddress())) {
            return hasInvalid;
        }
        return true;
    }

    private void onMenuItemClick0(int position, int selectedCount) {
        // When the hotfix redirect reports support, the patched implementation replaces this whole
        // body; every method here begins with the same guard.
        if(RedirectProxy.redirect("onMenuItemClick0(int,int)",new Object[]{new Integer(position),new Integer(selectedCount)},this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // Positions follow the menu order built in showPickAttachmentsActionMenu. Item 2 is OneBox
        // only when OneBox is enabled; otherwise it is the file item, and the last item is always
        // the file item.
        if(position==0) {
            StatisticsUtil.reportEvent(hostActivity(), "mail_clickImagePicker", "", "上传附件", "",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);

            // The caller has already rejected selectedCount >= 32, so the picker is offered at
            // least one slot. For example, with 30 attachments it may pick 2 more.
            ImagePicker.open(hostActivity(), 32 - selectedCount, false);
        }else if(position == 1){
            StatisticsUtil.reportEvent(hostActivity(), "mail_clickVideoPicker","","上传附件","",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
            hasUnsavedChanges = false;
            onCamera();
        }else if(position== 2){
            if(!PlatformApi.isCloudVersion() && MailBundleUtil.isOneBoxEnabled()) {
                StatisticsUtil.reportEvent(hostActivity(), "mail_clickOneboxPicker","","上传附件","",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
                presenter.openOneBoxPicker();
            }else{
                if(MailBundleUtil.isOneBoxEnabled()) {
                    StatisticsUtil.reportEvent(hostActivity(), "mail_clickDocPicker","","上传附件","",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
                    presenter.openOneBoxPicker();
                }else{
                    StatisticsUtil.reportSimpleEvent(hostActivity(), "mail_clickDocPicker", "上传附件", true);
                    presenter.openFilePicker();
                }
            }
        }else{
            StatisticsUtil.reportSimpleEvent(hostActivity(), "mail_clickDocPicker", "上传附件", true);
            presenter.openFilePicker();
        }
    }

    private void showHistAttachments(MailHistory mailHistory) {
        if(RedirectProxy.redirect("showHistAttachments(com.huawei.welink.mail.sender.MailHistory)",new Object[]{mailHistory},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // Cleared first so that repeated calls rebuild the picture list instead of appending to
        // it.
        imageAttachments.clear();

        if(this.mailHistory != null
            && this.mailHistory.getMailInfo() != null
            && this.mailHistory.getMailInfo().getPictures() != null) {
            for (AttachmentBD attachment : this.mailHistory.getMailInfo().getPictures()) {
                // In edit mode 1, history pictures are marked "new" so they are handled like
                // freshly added attachments.
                if (this.mailHistory.getEditMode() == 1) {
                    attachment.setType("new");
                }
                imageAttachments.add(attachment);
            }
            LogUtils.info("WriteMailFragment", "image2: %d", imageAttachments.size());
        }

        if(attachments!=null && attachments.size()>0) {
            // A shallow copy, so clearing attachmentList on an "exception" item leaves attachments
            // itself untouched.
            attachmentList = (ArrayList<AttachmentBD>) attachments.clone();
            for (AttachmentBD attachmentBD : attachmentList) {
                // A single "exception" item discards every attachment and shows the toast once,
                // because of the break.
                if (attachmentBD.getFlag().equals("exception")) {
                    CustomToast.makeToast(PlatformApi.getApplicationContext(),
                            hostActivity.getString(R.string.mail_unsupported_file_share), Prompt.NORMAL).show();
                    attachmentList.clear();
                    break;
                }
            }
        }
        if(attachmentAdapter!=null) {
            attachmentAdapter.setDataList(attachmentList);
        }

        if (attachmentList.isEmpty()) {
            setVisibilityOfAttachmentWidget(false);
        } else {
            setVisibilityOfAttachmentWidget(true);
            setVisibilityOfSetEmailOutList();
        }

        // A non-empty OneBox list is copied into an array of exactly its size before being passed
        // on.
        List<AttachmentOneBoxItem> itemList = mailHistory.getOneBoxItems();
        int count = itemList.size();
        if (count > 0) {
            AttachmentOneBoxItem[] items = new AttachmentOneBoxItem[count];
            itemList.toArray(items);
            addOneboxAttachment(items);
        }

        if (mailHistory.getMailInfo() != null){
            // The switch and the presenter receive the same external-download flag so the UI and
            // the send state agree.
            sendSwitch.setState(mailHistory.getMailInfo().isCanDowmloadByExt());
            presenter.setCanDownloadByExt(mailHistory.getMailInfo().isCanDowmloadByExt());
        }
    }

    private boolean checkHasOuterAddress() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("checkHasOuterAddress()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if(redirectResult.isSupport){
        return (Boolean) redirectResult.result;
        }
        boolean retVal = false;
        // Checks To, then Cc, then Bcc, and stops at the first outer address. Null containers are
        // skipped.
        if(toContainer!=null) {
            retVal = toContainer.hasOuterAddress();
        }

        if(!retVal && ccContainer!=null) {
            retVal = ccContainer.hasOuterAddress();
        }

        if(!retVal && bccContainer!=null) {
            retVal = bccContainer.hasOuterAddress();
        }

        return retVal;
    }

    private boolean onPreImeListener() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("onPreImeListener()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if(redirectResult.isSupport){
        return (Boolean) redirectResult.result;
    }
        // Focus cycles To -> Cc -> Bcc -> To. Cc/Bcc are expanded when leaving To and collapsed
        // when wrapping back. Returns true only when focus was moved.
        WriteCapsule focusView = null;
        if (toContainer.hasFocus()) {
            showCcBccContainer(true);
            focusView = (WriteCapsule) ccContainer.getCapsuleText();
        } else if (ccContainer.hasFocus()) {
            focusView = (WriteCapsule) bccContainer.getCapsuleText();
        } else if (bccContainer.hasFocus()) {
            hideCcBccContainer();
            focusView = (WriteCapsule) toContainer.getCapsuleText();
        }
        if (focusView != null) {
            focusView.requestFocus();
        }

        return focusView != null;
    }

    /**
     * 展示历史邮件的正文和引用内容；状态为0的草稿箱邮件不展示
     */
    private void showHistoryMailInfo(MailHistory mailHistory, long status, boolean isPreview) {
        if(RedirectProxy.redirect("showHistoryMailInfo(com.huawei.welink.mail.sender.MailHistory,long,boolean)",new Object[]{mailHistory,new Long(status),new Boolean(isPreview)},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // Nothing is shown when both body and header are empty. A draft with status 0 is also
        // skipped, whether its folder is named in Chinese or "drafts" in any case.
        if(TextUtils.isEmpty(mailHistory.getBodyHtml()) && TextUtils.isEmpty(mailHistory.getHeaderHtml())) {
            return;
        }

        if(status==0 && ("草稿箱".equals(mailHistory.getFolderName())
                || "drafts".equalsIgnoreCase(mailHistory.getFolderName()))){
            return;
        }

        // Permission state "1024" marks a secret mail. This check uses exact string equality,
        // unlike the bit tests in checkMailEncrypted.
        if("1024".equals(mailHistory.getMailInfo().getMailReplyPermissionState())) {
            generateCapsuleDisabled = true;
            MailEncryptState.setSecretMail(true);
        }

        //展示body
        String body=mailHistory.getSignatureHtml();
        String divFocus;
        if(isPreview) {
            // Preview uses a fixed focus block of five line breaks instead of buildFocusHtml.
            divFocus="<div id=\"focus\"><div><br><br><br><br><br></div></div>";
        }else{
            divFocus = buildFocusHtml();
        }

        if(bodyEditor!=null) {
            bodyEditor.setHtml(divFocus + body);
        }
        bodyText2=mailHistory.getHistoryHtml();
        // History that is already a full "<html>" document is shown as it is. The return skips all
        // formatting below.
        if(!TextUtils.isEmpty(bodyText2) && bodyText2.startsWith("<html>") && historyEditor!=null){
            historyEditor.postDelayed(new Runnable() {
                {
                    RedirectProxy.redirect("WriteMailFragment$40(com.huawei.welink.mail.sender.WriteMailFragment)",new Object[]{WriteMailFragment.this},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$40$PatchRedirect);
                }

                @Override
                public void run() {
                    if(RedirectProxy.redirect("run()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$40$PatchRedirect).isSupport)
                    {return;}
                    // The field is read when the task runs, not when it is posted, so a later call
                    // within the 100 ms delay changes what is shown. Renaming the id leaves
                    // "focus" only in the body editor.
                    bodyText2 = bodyText2.replace("<div id=\"focus\">",
                            "<div id=\"hist_focus\">");
                    // Rechecked because the field may change during the delay.
                    if(historyEditor!=null){
                        historyEditor.setHtml(bodyText2);
                    }
                }
            },100);
            return;
        }
        String html = mailHistory.getBodyHtml();

        html = HtmlFormatter.format(html);

        // Replaces a span holding only a space with a non-breaking space, so it still renders as a
        // visible space.
        html = html.replace("> </span>", ">&nbsp;</span>");

        final String prefix =
                StorageUtils.getRootPath()+"/ShareFile/";
        if(html.contains(prefix)){
            String encodePrefix = "";
            try {
                // The % signs of the encoded prefix become **. For example, "/a/ShareFile/"
                // encodes to "%2Fa%2FShareFile%2F" and then becomes "**2Fa**2FShareFile**2F".
                // UTF-8 is always supported; if encoding failed anyway, the prefix would shrink to
                // a bare "cid:".
                encodePrefix = URLEncoder.encode(prefix, "UTF-8").replace("%", "**");
            } catch (Exception e) {
                LogUtils.error(e);
            }
            final String cid = "cid:";
            html = html.replace("file://"+prefix, cid + encodePrefix);
        }

        org.jsoup.nodes.Document doc = null;
        if(generateCapsuleDisabled){
            // For a secret mail, the quoted content is wrapped in a non-editable div so it cannot
            // be changed in the editor.
            doc = org.jsoup.Jsoup.parse("<div contenteditable=\"false\">" + html+ "</div>");
        }else{
            doc = org.jsoup.Jsoup.parse(html);
        }
        doc.outputSettings().prettyPrint(false);
        Element body1 = doc.body();
        if(body1.childrenSize()!=0) {
            // In secret mode the header gets the same non-editable wrapper as the history.
            body1.child(0).before(generateCapsuleDisabled ? "<div contenteditable=\"false\">" + mailHistory.getHeaderHtml() + "</div>" : mailHistory.getHeaderHtml());
        }
        bodyText2= doc.body().html();
        if(historyEditor!=null && !TextUtils.isEmpty(bodyText2)) {
            historyEditor.postDelayed(new Runnable() {
                                          {
                                              RedirectProxy.redirect("WriteMailFragment$41(com.huawei.welink.mail.sender.WriteMailFragment)",new Object[]{WriteMailFragment.this},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$41$PatchRedirect);
                                          }

                                          @Override
                                          public void run() {
                                              if(RedirectProxy.redirect("run()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$41$PatchRedirect).isSupport)
                                              {return;}
                                              bodyText2 = bodyText2.replace("<div id=\"focus\">",
                                                      "<div id=\"hist_focus\">");
                                              if (historyEditor != null) {
                                                  historyEditor.setHtml(bodyText2);
                                              }
                                          }
                                      }
                    , 100);
        }else{
            // With no history text left, the history editor is hidden instead of shown empty.
            if(historyEditor!=null) {
                historyEditor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据回复权限状态检查邮件是否加密或受限
     */
    private void checkMailEncrypted(MailHistory mailHistory) {
        if(RedirectProxy.redirect("checkMailEncrypted(com.huawei.welink.mail.sender.MailHistory)",new Object[]{mailHistory},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        if(null == mailHistory || null == mailHistory.getMailInfo()){
            return;
        }

        String mailReplyPermissionState = mailHistory.getMailInfo().getMailReplyPermissionState();
        if(!TextUtils.isEmpty(mailReplyPermissionState)) {
            int count = 0;
            int bull = -1;
            int field = -1;
            int state = -1;
            int noTrusMail = -1;

            // 权限状态按位标记：1、2、4、8
            try {
                // Only the permission state can fail to parse. If it does, field stays -1 and the
                // whole bit check is skipped, leaving forwardPermitted and isCcVisible2 unchanged.
                field = Integer.parseInt(mailReplyPermissionState);
                bull = Integer.parseInt("1");
                count = Integer.parseInt("2");
                state = Integer.parseInt("4");
                noTrusMail = Integer.parseInt("8");
            } catch (NumberFormatException e) {
                LogUtils.warn(e);
            }

            if (field >= 0) {

                boolean key1 = false;
                boolean key2 = false;
                boolean key3 = false;
                boolean key4 = false;

                // Each flag tests one bit. For example, "5" sets bits 1 and 4, giving key1 and
                // key3. "1024" sets none of the low four bits, so it counts as not encrypted here.
                if (bull > 0 && (bull & field) > 0) {
                    key1 = true;
                }

                if (count > 0 && (count & field) > 0) {
                    key2 = true;
                }

                if (state > 0 && (state & field) > 0) {
                    key3 = true;
                }

                // Forwarding depends on bit 4 alone.
                forwardPermitted = key3;

                if (noTrusMail > 0 && (noTrusMail & field) > 0) {
                    key4 = true;
                }

                // Any of the four bits marks the mail as encrypted; "0" clears it.
                if (key1 || key2 || key3 || key4) {
                    isCcVisible2 = true;
                } else {
                    isCcVisible2 = false;
                }

                MailEncryptState.setEncrypted(isCcVisible2);
            }
        }

        applyPrivateMailState(mailHistory);

        // Published after applyPrivateMailState, so it reflects whatever that call leaves in
        // generateCapsuleDisabled.
        MailEncryptState.setSecretMail(generateCapsuleDisabled);
        if(presenter!=null) {
            presenter.setSecretMail(generateCapsuleDisabled);
        }

        // The state flags above are set even without a host activity. Only the read-only step
        // needs one.
        if (hostActivity() == null) {
            return;
        }

        // Action type "3" never enters read-only mode, even for encrypted or secret mail.
        if ((isCcVisible2 || generateCapsuleDisabled) && !"3".equals(mailHistory.getActionType())) {
            applyReadOnlyMode(mailHistory);
        }

    }

    private void onReplyFocus(int replyState) {
        if(RedirectProxy.redirect("onReplyFocus(int)",new Object[]{new Integer(replyState)},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        if(bodyEditor==null) {
            return;
        }

        // In landscape, reply states 8, 6, 10 and 11 disable input and skip the soft keyboard. All
        // other cases enable input and show it.
        if ((replyState == 8
                || replyState == 6
                || replyState == 10
                || replyState == 11)
                && hostActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bodyEditor.setInputEnabled(false);
        }else {
            bodyEditor.setInputEnabled(true);
            showSoftInput2(bodyEditor);
        }

    }

    private void showPickAttachmentsActionMenu() {
        if(RedirectProxy.redirect("showPickAttachmentsActionMenu()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // The keyboard is hidden before the dialog is shown.
        DisplayUtil.hideSoftInput(attachmentEntryView);

        List<WeActionMenuItem> menuItems = new ArrayList<WeActionMenuItem>();
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_add_pic), WeActionDialog.DEFAULT_ITEM_STYLE));
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_add_video), WeActionDialog.DEFAULT_ITEM_STYLE));
        // The OneBox entry is optional, which shifts the file entry from position 3 to 2.
        // onMenuItemClick0 depends on this order.
        if (MailBundleUtil.isOneBoxEnabled()) {
            menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_onebox), WeActionDialog.DEFAULT_ITEM_STYLE));
        }
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_add_file), WeActionDialog.DEFAULT_ITEM_STYLE));
        WeActionMenuAdapter adapter = new WeActionMenuAdapter(hostActivity(), menuItems);
        final WeActionDialog actionDialog = new WeActionDialog(hostActivity);
        actionDialog.setMenuAdapter(adapter);

        setActionMenuStyle2(actionDialog);
        actionDialog.setOnCancelListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$48(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",new Object[]{WriteMailFragment.this,actionDialog},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$48$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if(RedirectProxy.redirect("onClick(android.view.View)",new Object[]{v},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$48$PatchRedirect).isSupport)
                {return;}
                actionDialog.dismiss();
            }
        });
        actionDialog.setOnMenuItemClick(new AdapterView.OnItemClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$49(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",new Object[]{WriteMailFragment.this,actionDialog},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$49$PatchRedirect);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)",new Object[]{parent,view,new Integer(position),new Long(id)},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$49$PatchRedirect).isSupport)
                {return;}
                // Input state is reset before the limit check, so it also happens when the pick is
                // refused.
                updateInputState(false);
                int selectedCount = getCurrentAttachments(0).size();
                // The limit of 32 is checked against getCurrentAttachments(0). When it is reached, the
                // prompt is shown and the dialog stays open.
                if (selectedCount >= 32) {
                    showAttachmentLimitPrompt(32);
                    return;
                }
                onMenuItemClick0(position, selectedCount);
                // Only on API level 23 and below does the body editor lose focus after a pick.
                if (Build.VERSION.SDK_INT <= 23) {
                    bodyEditor.clearFocus();
                }
                actionDialog.dismiss();
            }
        });
        actionDialog.show();
    }

    /**
     * Like a Java assignment, this returns the value it stores. When the redirect handles the
     * call, its result is returned and the field is left unchanged.
     */
    static boolean setAttachmentChanged(WriteMailFragment fragment, boolean changed) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$302(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(changed)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        // If the redirect controller handles the call, its result is returned and the body below
        // is skipped. The static helpers in this class follow the same rule.
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.attachmentsChanged = changed;
        return changed;
    }

    static ImageView getCcIcon(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5800(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.ccIcon;
    }

    static void callHandleGenericMotion(WriteMailFragment fragment, MotionEvent event) {
        if (RedirectProxy.redirect("access$8400(com.huawei.welink.mail.sender.WriteMailFragment,android.view.MotionEvent)",
                new Object[]{fragment, event}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.handleGenericMotion(event);
    }

    private void applyPrivateMailState(MailHistory history) {
        if (RedirectProxy.redirect("checkMailEncrypted0(com.huawei.welink.mail.sender.MailHistory)", new Object[]{history},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only reply permission state "1024" turns on the private-mail path. Capsule creation is
        // then switched off three ways (the flag, Enter on each capsule, and manual input in each
        // container), so none of the three fields can gain a new address.
        if ("1024".equals(history.getMail().getMailReplyPermissionState())) {
            generateCapsuleDisabled = true;
            // This is set on CapsuleState itself, not on this fragment's capsules, so anything
            // else reading CapsuleState sees it too.
            MailEncryptState.setSecretMail(true);
            toCapsule.setIsPrivateMailFlag(true);
            ccCapsule.setIsPrivateMailFlag(true);
            bccCapsule.setIsPrivateMailFlag(true);

            toCapsule.setIsEnterGenerateCapsule(false);
            ccCapsule.setIsEnterGenerateCapsule(false);
            bccCapsule.setIsEnterGenerateCapsule(false);

            toContainer.setManualInputGenerateCapsule(false);
            ccContainer.setManualInputGenerateCapsule(false);
            bccContainer.setManualInputGenerateCapsule(false);

            titleView.setText(hostActivity().getString(R.string.mail_write_private_mail));
            privateMailIcon.setVisibility(View.VISIBLE);

            String sensibilityType = history.getSensitivityType();

            // The reply hint is skipped only for sensitivity type "3". Every other value,
            // including null, shows it.
            if (!"3".equals(sensibilityType)) {
                encryptedTipsView.setVisibility(View.VISIBLE);
                encryptedTipsView.setBackgroundColor(hostActivity.getResources().getColor(R.color.mail_new_private_mail_hint));
                encryptedTipsView.setText(hostActivity().getResources().getString(R.string.mail_reply_private_mail_hint));
            }
        }
        // This runs after the private-mail block, so when both apply, this background and text
        // replace the reply hint.
        if (isCcVisible2) {
            encryptedTipsView.setVisibility(View.VISIBLE);
            encryptedTipsView.setBackgroundColor(hostActivity.getResources().getColor(R.color.mail_common_disable_bg));
            encryptedTipsView.setText(R.string.mail_encrypted_mail_tip);
        }
        // Checks the field rather than the "1024" branch, so Cc is also hidden if the flag was
        // already true before this call.
        if (generateCapsuleDisabled) {
            ccLayout.setVisibility(View.GONE);
        }
    }

    private void initAddressContainers() {
        if (RedirectProxy.redirect("initAddressContainerViews()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Each later list is built from the lists before it (Cc from To, Bcc from To and Cc), so
        // the To, Cc, Bcc order must stay. The ids 3, 4 and 5 go with these three lists.
        List<PersonBD> toList = filterHistoryContacts(new ArrayList<>(), null, null);
        createContactContainer(3, toList);

        List<PersonBD> ccList = filterHistoryContacts(new ArrayList<>(), toList, null);
        createContactContainer(4, ccList);

        List<PersonBD> bccList = filterHistoryContacts(new ArrayList<>(), toList, ccList);
        createContactContainer(5, bccList);

        // Capsule views are added only after all three containers are filled, and the address area
        // then starts collapsed.
        addCapsuleViews();
        setAddressVisibility(false);
    }

    private void onSendMailButtonClick2(View view) {
        if (RedirectProxy.redirect("onSendMailButtonClick(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        DisplayUtil.hideSoftInput(attachmentEntryView);

        // Invalid addresses stop the send entirely. The user must tap send again after the dialog.
        hasInvalidAddress = checkHasInvalidAddress();
        if (hasInvalidAddress) {
            W3Dialog mAlertDlg = new W3Dialog(hostActivity());
            // The dialog quotes invalidAddress, so that field must describe the address that made
            // the check fail.
            mAlertDlg.setBodyText("\"" + invalidAddress + "\"" + getString(R.string.mail_send_mail_invalid_address));
            mAlertDlg.setMiddleButton(getString(R.string.mail_i_know), new DialogInterface.OnClickListener() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$50(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$50$PatchRedirect).isSupport;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                            new Object[]{dialog, new Integer(which)}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$50$PatchRedirect).isSupport) {
                        return;
                    }
                    View focusView = WriteMailFragment.callGetHostActivity(WriteMailFragment.this).getCurrentFocus();
                    // A focused WriteCapsule is cast to EditText, so WriteCapsule must stay an
                    // EditText subtype or this throws.
                    if (focusView instanceof WriteCapsule) {
                        WeakReference<EditText> writeCapsuleWeakReference = new WeakReference<>((EditText) focusView);
                        // Clears the text of the focused capsule so the rejected input is gone
                        // when the dialog closes.
                        writeCapsuleWeakReference.get().setText("");
                    }
                    dialog.dismiss();
                }
            });
            mAlertDlg.setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE);
            mAlertDlg.show();
            return;
        }

        sendMailWithoutInvalidCheck(view);
    }

    private void showRichPermissionDialog() {
        if (RedirectProxy.redirect("showRichPermissionRemindDialog()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        final W3Dialog dialog = new W3Dialog(getContext());
        dialog.setBodyText(getString(R.string.mail_check_rich_text_permission));
        dialog.setMiddleButton(getString(R.string.mail_ok), new DialogInterface.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$13(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                        new Object[]{WriteMailFragment.this, dialog}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$13$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(DialogInterface dialog1, int which) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialog1, new Integer(which)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$13$PatchRedirect).isSupport) {
                    return;
                }
                // Dismisses the captured dialog rather than dialog1. Both refer to this dialog
                // when it is shown from here.
                dialog.dismiss();
            }
        });
        dialog.setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE);
        dialog.show();

    }

    static Activity callGetHostActivity(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Activity) result.result;
        }
        return fragment.hostActivity();
    }

    private void initRichEditorView(RichEditorNew richEditor, int editorType) {
        if (RedirectProxy.redirect("initRichEditorView(com.huawei.welink.mail.reditor.view.RichEditorNew,int)",
                new Object[]{richEditor, new Integer(editorType)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        MailUtil.setCursorDrawableColor(subjectEdit);
        richEditor.setPictureAttachments(imageAttachments);
        richEditor.setEditorType(editorType);
        // The API 19 check guards a call that does not exist on older releases. The setting
        // applies to every WebView in the process, not just this editor.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        richEditor.setOnDragListener(dragListener);
        richEditor.setOnFocusChangeListener(bodyFocusChangeListener);

        richEditor.setOnUpdateSelectRangeStyleListener(new RichEditor.OnUpdateSelectRangeStyleListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$15(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.welink.mail.reditor.view.RichEditorNew)",
                        new Object[]{WriteMailFragment.this, richEditor}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$15$PatchRedirect).isSupport;
            }

            @Override
            public void onUpdateListener(String text) {
                if (RedirectProxy.redirect("onUpdateListener(java.lang.String)", new Object[]{text}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$15$PatchRedirect).isSupport) {
                    return;
                }
                onUpdateListener2(text);
            }

            @Override
            public void onRequire() {
                if (RedirectProxy.redirect("onRequire()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$15$PatchRedirect).isSupport) {
                    return;
                }
                setEditorFocusedOf(WriteMailFragment.this, true);
                // Whichever editor last asked for focus becomes currentRichEditor, so toolbar
                // actions go to that editor.
                currentRichEditor = richEditor;
            }
        });

        // 对当前编辑框绑定按键监听
        richEditor.setOnKeyListener(new RichEditor.OnEditorKeyListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$16(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.welink.mail.reditor.view.RichEditorNew)",
                        new Object[]{WriteMailFragment.this, richEditor}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$16$PatchRedirect).isSupport;
            }

            @Override
            public void onKeyListener(String text) {
                if (RedirectProxy.redirect("onKeyListener(java.lang.String)", new Object[]{text}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                scheduleHtmlRefresh(richEditor, text);
            }
        });
        richEditor.setOnInitialLoadListener(new RichEditor.OnInitialLoadListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$17(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$17$PatchRedirect).isSupport;
            }

            @Override
            public void onAfterInitialLoad(boolean state, int editorType) {
                if (RedirectProxy.redirect("onAfterInitialLoad(boolean,int)",
                        new Object[]{new Boolean(state), new Integer(editorType)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                // Editor type 2 only reports its load to the presenter. Any other type attaches
                // the subject watcher, and only once its initial load is done.
                if (editorType == 2) {
                    getPresenter(WriteMailFragment.this).onHistoryEditorLoaded();
                } else if (subjectEdit != null) {
                    subjectEdit.addTextChangedListener(contentWatcher);
                }
            }
        });
        richEditor.setOnLongClickListener(new View.OnLongClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$18(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$18$PatchRedirect).isSupport;
            }

            @Override
            public boolean onLongClick(View view) {
                RedirectProxy.Result result = RedirectProxy.redirect("onLongClick(android.view.View)",
                        new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$18$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                // Long presses on images are consumed
                int type = ((WebView) view).getHitTestResult().getType();
                return type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
            }
        });
        setupBodyActions(richEditor);
        setupBodyActions(richEditor);
    }

    private void sendMailWithoutInvalidCheck(View view) {
        if (RedirectProxy.redirect("onSendMailNoInvalidAddress(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The button is disabled before any check, so repeated taps cannot start a second send
        // while the subject dialog is open or a send is running.
        view.setEnabled(false);
        // Only a truly empty subject asks for confirmation. A subject of spaces is sent as is.
        if (TextUtils.isEmpty(subjectEdit.getText().toString())) {
            W3Dialog dialog = new W3Dialog(hostActivity());
            dialog.setBodyText(getString(R.string.mail_send_mail_check_subject));
            confirmCancelSendMail(dialog);
            showSendConfirmDialog(view, dialog);
            dialog.show();
        } else {
            // The report marks a private mail as 1, e.g. "{'is_secret_mail':'1'}" when capsule
            // generation is disabled, otherwise '0'.
            StatisticsUtil.reportEvent(hostActivity(), "mail_sendMail", "", "发送", "", 1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
            StatisticsUtil.record("sendmail", "", "");
            LogUtils.info("WriteMailFragment", "send mail.");
            // The private flag must reach the presenter before sendMail, or the send would not see
            // it.
            presenter.setPrivateMail(generateCapsuleDisabled);
            presenter.sendMail(true);
            DisplayUtil.hideSoftInput(view);
        }
    }

    private void showSnackbar2(View anchor, String msg, Prompt prompt, int duration) {
        if (RedirectProxy.redirect("showSnackbar(android.view.View,java.lang.String,com.huawei.it.w3m.widget.tsnackbar.Prompt,int)",
                new Object[]{anchor, msg, prompt, new Integer(duration)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        TSnackbar snackbar = TSnackbar.make(anchor, msg, prompt);
        // The duration is set after make, so it replaces whatever duration make chose.
        snackbar.setDuration(duration);
        snackbar.show();
    }

    static DraftController getPresenter(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$100(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (DraftController) result.result;
        }
        return fragment.presenter;
    }

    static void callTranslateView(WriteMailFragment fragment, View view, float x, float y) {
        if (RedirectProxy.redirect("access$5900(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,float,float)",
                new Object[]{fragment, view, new Float(x), new Float(y)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.translationXAnimator(view, x, y);
    }

    static boolean callCheckEditState(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.checkEditState();
    }

    private void applyReadOnlyMode(MailHistory history) {
        if (RedirectProxy.redirect("checkMailEncrypted1(com.huawei.welink.mail.sender.MailHistory)", new Object[]{history},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        int mailHistoryType = history.getMailType();
        // The recipient address is read from the mailHistory field, not from the history
        // parameter. An empty or invalid value falls back to the sender's address.
        String to = mailHistory.getMail().getContentClass();
        if (TextUtils.isEmpty(to) || !MailUtil.isMailAddressValid(to)) {
            to = mailHistory.getMail().getFrom().getAddress();
        }
        // Recipients are locked when forwarding is permitted or when the mail type is neither 3
        // nor 7, and even then only if the resolved address differs from the logged-in account's
        // address.
        boolean lockRecipients = forwardPermitted || (3 != mailHistoryType && 7 != mailHistoryType);
        if (lockRecipients && !LoginApi.getEmail().equals(to)) {
            toContainer.setEnabled(false);
            ccContainer.setEnabled(false);
            bccContainer.setEnabled(false);
            // Bcc is also made non-focusable and its input disabled, so it cannot be reached by
            // focus moves even while disabled.
            bccContainer.setFocusable(false);
            bccContainer.disableInput();
            toCapsule.setEnabled(false);
            ccCapsule.setEnabled(false);
            bccCapsule.setEnabled(false);
            bccCapsule.setFocusable(false);
            bottomButton.setEnabled(false);
            toContainer.setBackground(hostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            // The locked fields and the bottom button share one disabled look: a fixed background
            // at 0.3 alpha.
            toContainer.setAlpha(0.3f);
            ccContainer.setBackground(hostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            ccContainer.setAlpha(0.3f);
            bccContainer.setBackground(hostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            bccContainer.setAlpha(0.3f);
            bottomButton.setBackground(hostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            bottomButton.setAlpha(0.3f);
            onReplyFocus(mailType);
        }
        // A failure in the encrypted-sender check is only logged, so the read-only setup above is
        // never undone by it.
        try {
            if ((generateCapsuleDisabled || isCcVisible2)) {
                presenter.checkEncryptedSender(to);
            }
        } catch (Throwable e) {
            LogUtils.error(e);
        }
    }

    static MailHistory getMailHistory(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3100(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (MailHistory) result.result;
        }
        return fragment.mailHistory;
    }

    private boolean checkRichPermission2(int clickPosition) {
        RedirectProxy.Result result = RedirectProxy.redirect("checkRichPermission(int)", new Object[]{new Integer(clickPosition)},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        int attachmentType;
        boolean isDraft;
        // With attachments null, no clicked item counts, so nothing is blocked.
        if (attachments != null) {
            AttachmentBD attachment1 = (AttachmentBD) attachmentAdapter.getItem(clickPosition);
            attachmentType = attachments.contains(attachment1) ? 1 : 0;
        } else {
            attachmentType = 0;
        }
        if (mailHistory != null) {
            isDraft = mailHistory.getMailType() == 13;
        } else {
            isDraft = false;
        }

        boolean isRichEnabled = PermissionUtil.hasRichTextPermission();

        // Returns true when the click is blocked and the dialog shown, so callers should stop on
        // true. Blocking needs all three: no rich-text permission, the clicked item is in
        // attachments, and the mail type is not 13. For example, an item from attachments in a
        // type 13 mail returns false.
        if (!isRichEnabled && attachmentType != 0 && !isDraft) {
            showRichPermissionDialog();
            return true;
        }
        return false;
    }

    private void showSoftInput2(View editText) {
        if (RedirectProxy.redirect("showSoftInput(android.view.View)", new Object[]{editText}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Flag 32 is used only while isCcVisible is set and the keyboard is hidden. Every other
        // case uses 16.
        if (isCcVisible && !isKeyboardShowing) {
            inputMethodManager.showSoftInput(editText, 32);
        } else {
            inputMethodManager.showSoftInput(editText, 16);
        }
    }

    /**
     * Each method first asks RedirectProxy; when the result reports isSupport, the redirect's
     * result replaces the body, and otherwise the body below runs unchanged.
     */
    static void closeFontTypeOnToFocus(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$1000(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.doFontTypeCloseAnimation2();
    }

    static void callJunkMailDialog2(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$3200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.junkMailDialog2();
    }

    static void callOnAddContactImgToClick(WriteMailFragment fragment, View view, WriteCapsuleContainer container, String text) {
        if (RedirectProxy.redirect("access$600(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)", new Object[]{fragment, view, container, text}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onAddContactImgToClick(view, container, text);
    }

    private void initViewsByMailHistory(MailHistory mailHistory) {
        if (RedirectProxy.redirect("initViewsByMailHistory(com.huawei.welink.mail.sender.MailHistory)", new Object[]{mailHistory}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        setAddressContainerData(mailHistory);
        addCapsuleViews();
        // Sending starts disabled whatever the history holds.
        updateSendButtonState(false);

        // historySubject receives the subject, and that same value is what the subject field shows.
        historySubject = mailHistory.getSubject();
        subjectEdit.setText(historySubject);
        // The watcher is attached after setText, so filling in the saved subject is not reported
        // to contentWatcher as a user edit.
        subjectEdit.addTextChangedListener(contentWatcher);
        onBodyTextChangeListener(bodyEditor);
        onBodyTextChangeListener(historyEditor);
        String bodyText = mailHistory.getContent();

        // The time is read before the body is loaded and is passed on to showHistoryMailInfo.
        long time = getHistoryMailTime(mailHistory);
        // The body is loaded if it still has text once every "<br>" is removed, or if there is no
        // history content. A body of only "<br><br>" with history present is skipped.
        if (!TextUtils.isEmpty(bodyText.replace("<br>", ""))
                || TextUtils.isEmpty(mailHistory.getHistoryContent())) {
            onHtml(mailHistory, bodyText);
        }
        boolean focus = setFocusView2(mailHistory);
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
    static void callSyncArrayOp(WriteMailFragment fragment, List removeList, List addList) {
        if (RedirectProxy.redirect("access$10000(com.huawei.welink.mail.sender.WriteMailFragment,java.util.List,java.util.List)", new Object[]{fragment, removeList, addList}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.syncArrayOp(removeList, addList);
    }

    /**
     * When redirected, the boxed result is unboxed. A null result would throw here.
     */
    static boolean callCheckRichPermission2(WriteMailFragment fragment, int value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3300(com.huawei.welink.mail.sender.WriteMailFragment,int)", new Object[]{fragment, new Integer(value)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.checkRichPermission2(value);
    }

    static String savedTextOf(WriteMailFragment fragment) {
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

    static void callSetCapsuleContainerContacts(WriteMailFragment fragment, WriteCapsuleContainer container, WriteCapsule capsule, List list) {
        if (RedirectProxy.redirect("access$10100(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.welink.mail.view.WriteCapsuleContainer,com.huawei.welink.mail.view.WriteCapsule,java.util.List)", new Object[]{fragment, container, capsule, list}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.setCapsuleContainerContacts(container, capsule, list);
    }

    static List attachmentListOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3400(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        }
        return fragment.attachmentList;
    }

    static ImageView alignIconOf(WriteMailFragment fragment) {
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
            toContainer.initContainer("to", separatorViewV4, getString(R.string.mail_to_label), list);
            toContainer.setCapsuleCallback(capsuleListener);
            toContainer.setOnAddContactImgClickListener(addContactClickListener);
        } else if (addPoint == 4) {
            ccContainer.initContainer("cc", ccBccDivider, getString(R.string.mail_cc_label), list);
            ccContainer.setCapsuleCallback(capsuleListener);
            ccContainer.setOnAddContactImgClickListener(addContactClickListener);
        } else {
            bccContainer.initContainer("bcc", bccDivider, getString(R.string.mail_bcc_label), list);
            bccContainer.setCapsuleCallback(capsuleListener);
            bccContainer.setOnAddContactImgClickListener(addContactClickListener);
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
                            currentRichEditor.setOnFocusChangeListener(getBodyOnFocusChangeListener());
                        }

                    }
                });
                imageAttachments.addAll(addList);
                LogUtils.info("WriteMailFragment", "image0: %d", imageAttachments.size());
            }
        }
    }

    static boolean invalidEmailShownOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$10200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.invalidEmailShown;
    }

    static void callOnInsertTranslateText(WriteMailFragment fragment, String text) {
        if (RedirectProxy.redirect("access$3500(com.huawei.welink.mail.sender.WriteMailFragment,java.lang.String)", new Object[]{fragment, text}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onInsertTranslateText(text);
    }

    static ImageView fontEditIconOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$6100(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.fontEditIcon;
    }

    /**
     * Setter accessor: it returns the value it assigned, like an assignment expression.
     * setInvalidEmailShownOf and setHtmlChangedOf follow the same pattern.
     */
    static String setSavedTextOf(WriteMailFragment fragment, String text) {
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

    static boolean setInvalidEmailShownOf(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$10202(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(value)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.invalidEmailShown = value;
        return value;
    }

    static boolean setHtmlChangedOf(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3602(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(value)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.htmlChanged = value;
        return value;
    }

    static ImageView attachmentIconOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$6200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.attachmentIcon;
    }

    static Activity hostActivityOf(WriteMailFragment fragment) {
        return fragment.hostActivity();
    }

    static DraftController presenterOf(WriteMailFragment fragment) {
        return fragment.presenter;
    }

    static MailHistory mailHistoryOf(WriteMailFragment fragment) {
        return fragment.mailHistory;
    }

    static WriteCapsule toCapsuleOf(WriteMailFragment fragment) {
        return fragment.toCapsule;
    }

    static ConsecutiveScrollerLayout scrollerLayoutOf(WriteMailFragment fragment) {
        return fragment.scrollerLayout;
    }

    static Activity accessCurrentActivity(WriteMailFragment fragment) {
        return fragment.currentActivity();
    }

    static void callUpdateToolbarState(WriteMailFragment fragment) {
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
                WriteMailFragment.setHiliteOpenOf(fragment, false);
                bottomDividerView.setVisibility(View.GONE);
                WriteMailFragment.callAlphaAnimatorView(fragment, WriteMailFragment.hilightAnimationOf(fragment), 1, 0, false);
                // 工具栏图标的位移：第一排按 57dp 间隔排列，偏移量以 72dp 为单位
                float itemWidth = DisplayUtil.dip2px(getContext(), 57.0F);
                // Worked example: at a density of 2.0, itemWidth is 114 px and barHeight is 144
                // px. The fifth view in the row then gets 4 × 114 = 456 px as its third argument.
                float barHeight = DisplayUtil.dip2px(getContext(), 72.0F);
                // The first five calls pass multiples of itemWidth, 0 to 4 × itemWidth, as the
                // third argument and barHeight as the fourth.
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.blackColorIconOf(fragment), 0.0F, barHeight);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.grayColorIconOf(fragment), itemWidth, barHeight);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.redColorIconOf(fragment), itemWidth * 2, barHeight);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.blueColorIconOf(fragment), itemWidth * 3, barHeight);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.greenColorIconOf(fragment), itemWidth * 4, barHeight);
                // The remaining calls pass 0 as the fourth argument. alignIcon and the view before
                // it get −barHeight, while fontEditIcon, attachmentIcon and the last view get 4 ×
                // barHeight.
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.highlighterIconOf(fragment), barHeight * -1, 0.0F);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.alignIconOf(fragment), barHeight * -1, 0.0F);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.fontEditIconOf(fragment), barHeight * 4, 0.0F);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.attachmentIconOf(fragment), barHeight * 4, 0.0F);
                WriteMailFragment.callTranslationXAnimator(fragment, WriteMailFragment.attachmentIcon1Of(fragment), barHeight * 4, 0.0F);
            }
        });
    }

    /**
     * 触摸事件
     */
    private void handleViewClick(View view) {
        // When the hotfix redirect reports support, the redirected handler has taken the call and
        // this body is skipped. The same guard opens every method and runnable below.
        if (RedirectProxy.redirect("onTouchInListener(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        int viewId = view.getId();
        // Touching the subject clears capsule selections and sends an outside touch to each
        // recipient container. Containers that are null are skipped.
        if (viewId == R.id.subject) {
            clearAllCapsuleSelections();
            if (this.toContainer != null) {
                this.toContainer.onOutsideTouch();
            }

            if (this.ccContainer != null) {
                this.ccContainer.onOutsideTouch();
            }

            if (this.bccContainer != null) {
                this.bccContainer.onOutsideTouch();
            }
        } else if (viewId == R.id.to_write_capsule_container) {
            // A touch on the To container refreshes the send button state.
            this.updateSendButtonState();
        }

    }

    private void requestToCapsuleFocus() {
        if (RedirectProxy.redirect("toWriteCapsuleRequestFocus()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        } else if (this.toCapsule != null) {
            this.toCapsule.requestFocus();
            // The bubble tip is shown only while the stored flag is "1" and capsule generation is
            // disabled. Resetting the flag to "0" right after showing it keeps the tip from coming
            // back on later focus requests.
            if (generateCapsuleDisabled && "1".equals(PlatformApi.getChipMailBubbleTips())) {
                toContainer.showBubbleTips(getResources().getString(R.string.mail_add_private_contact), this.toContainer.getAddImage());
                PlatformApi.setChipMailBubbleTips("0");
            }
            // The soft keyboard is opened 200 ms after the focus request instead of at once. The
            // view's post queue runs it on the UI thread. Nothing is focused or scheduled when
            // toCapsule is null.
            this.toCapsule.postDelayed(new Runnable() {
                {
                    RedirectProxy.redirect("WriteMailFragment$42(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$42$PatchRedirect);
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$42$PatchRedirect).isSupport) {
                        return;
                    } else {
                        DisplayUtil.showSoftInput(WriteMailFragment.toCapsuleOf(WriteMailFragment.this));
                    }
                }
            }, 200L);
        }
    }

    /**
     * 显示字体颜色动画
     */
    private void showFontColorAnimation() {
        if (RedirectProxy.redirect("doFontColorOpenAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        } else {
            // The views are changed inside runOnUiThread, so this method can be called from any
            // thread.
            this.hostActivity().runOnUiThread(new Runnable() {
                {
                    RedirectProxy.redirect("WriteMailFragment$23(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$23$PatchRedirect);
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$23$PatchRedirect).isSupport) {
                        return;
                    } else {
                        WriteMailFragment.callCloseAnimations(WriteMailFragment.this);
                        WriteMailFragment.setHiliteOpenOf(WriteMailFragment.this, true);
                        WriteMailFragment.fontSizeAnimationOf(WriteMailFragment.this).setVisibility(View.GONE);
                        WriteMailFragment.hilightAnimationOf(WriteMailFragment.this).setVisibility(View.VISIBLE);
                        WriteMailFragment.fontTypeAnimation2Of(WriteMailFragment.this).setVisibility(View.GONE);
                        WriteMailFragment.callAlphaAnimatorView(WriteMailFragment.this, WriteMailFragment.hilightAnimationOf(WriteMailFragment.this), 0, 1, true);
                        // Every offset here is a multiple of 72 dp or 57 dp, converted to pixels
                        // at run time. The first two views slide from 0 to -72 dp. The next three,
                        // ending with the camera icon, slide from 0 to +288 dp (4 x 72). The last
                        // five start at 72 dp and end 57 dp apart: 0, 57, 114, 171 and 228 dp.
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.highlighterIconOf(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * -1.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.alignIconOf(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * -1.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.fontEditIconOf(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * 4.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.attachmentIconOf(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * 4.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.this.cameraIcon, 0.0F, (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * 4.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.blackColorIconOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F), 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.grayColorIconOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F));
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.redColorIconOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F) * 2.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.this.arrowIcon, (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F) * 3.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.greenColorIconOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F) * 4.0F);
                    }
                }
            });
        }
    }

    /**
     * Returns true as soon as one capsule holds a valid address. An empty capsule list gives
     * false. The container must not be null.
     */
    private boolean hasValidEmailInContainer(WriteCapsuleContainer container) {
        RedirectProxy.Result result = RedirectProxy.redirect("isExistValidEmailInCapsuleContainer(com.huawei.welink.mail.view.WriteCapsuleContainer)",
                new Object[]{container}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            // The redirected result is unboxed, so it has to be a non-null Boolean.
            return (Boolean) result.result;
        } else {
            List<ReadCapsule> capsules = container.getContactCapsuleList();
            Iterator<ReadCapsule> iterator = capsules.iterator();

            ReadCapsule capsule;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                capsule = iterator.next();
            } while (!capsule.isValidEmail());//检测邮件地址

            return true;
        }
    }

    final void onUpdateImageDelay2(final String content) {
        if (RedirectProxy.redirect("onUpdateImageDelay(java.lang.String)", new Object[]{content}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        } else if (imageAttachments.isEmpty()) {
            return;
        } else {
            // Dropping the pending runnable before posting it again debounces the update. A burst
            // of calls runs delayRunnable once, 100 ms after the last call. With an empty
            // attachment list nothing is scheduled, and a runnable already pending is left in
            // place.
            delayHandler.removeCallbacks(delayRunnable);
            delayHandler.postDelayed(delayRunnable,
                    100L);
        }
    }

    private void initTranslateDialog(){
        if (RedirectProxy.redirect("translateDialogListener()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        } else {
            if (helper != null){
                helper.dismiss();
            }
            // Any previous helper is dismissed before it is replaced, so only one is shown at a
            // time.
            helper = new MailDraftHelper();
            helper.setInsertTextListener(new InsertTextListener() {
                {
                    RedirectProxy.redirect("WriteMailFragment$44(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$44$PatchRedirect);
                }

                @Override
                public void onInsertText(String content) {
                    if (RedirectProxy.redirect("onInsertText(java.lang.String)", new Object[]{content}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$44$PatchRedirect).isSupport) {
                        return;
                    } else {
                        // Text chosen in the helper is handed back to this fragment for insertion.
                        WriteMailFragment.insertHelperText(WriteMailFragment.this, content);
                    }
                }
            });
            String language = getSelectedLanguage();
            helper.show(this.hostActivity(), bodyLayout, scrollerLayout, contentLayout, language,3);
            if (attachmentHelper.isShowing()) {
                hideEditorToolbar(bodyEditor);
            }
            // Body focus is cleared after the helper is shown, and the editor toolbar is hidden
            // while the attachment helper is showing.
            bodyEditor.clearFocus();
        }
    }

    /**
     * This method is synchronized so that two updates cannot read and filter the editors' HTML at
     * the same time.
     */
    private synchronized void updateInsertImages() {
        if (RedirectProxy.redirect("onUpdateInsertImages()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        } else {
            // Body and history HTML are joined into one string. When there is no history editor,
            // only the body is used.
            String content = this.bodyEditor.getHtml(-1L) + (historyEditor != null ? this.historyEditor.getHtml(-1L) : "");
            // With no HTML at all the method returns before parsing, and attachments are left
            // unchanged.
            if (TextUtils.isEmpty(content)) {
                return;
            }

            Document document = org.jsoup.Jsoup.parse(content);
            filterAttachmentsByImages(document);
        }
    }

    /**
     * 视图沿 X 轴平移动画
     */
    private void translationXAnimator(View view, float fromX, float toX) {
        if (RedirectProxy.redirect("translationXAnimatorView(android.view.View,float,float)",
                new Object[]{view, new Float(fromX), new Float(toX)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        } else {
            // translationX is an offset from the view's layout position, so 0 is where the layout
            // puts it. Each slide lasts 200 ms, and all slides in one open or close animation
            // start together.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{fromX, toX});
            animator.setDuration(200L);
            animator.start();
        }
    }

    private void closeFontSizeAnimation() {
        if (RedirectProxy.redirect("doFontSizeCloseAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        } else {
            // The close animation runs on the UI thread for the same reason the open animation
            // does.
            this.hostActivity().runOnUiThread(new Runnable() {
                {
                    RedirectProxy.redirect("WriteMailFragment$26(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$26$PatchRedirect);
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$26$PatchRedirect).isSupport) {
                        return;
                    } else {
                        WriteMailFragment.setFontSizeOpenOf(WriteMailFragment.this, false);
                        // The divider is hidden before the slide-back starts.
                        WriteMailFragment.this.bottomDividerView.setVisibility(View.GONE);
                        WriteMailFragment.callAlphaAnimatorView(WriteMailFragment.this, WriteMailFragment.fontSizeAnimationOf(WriteMailFragment.this), 1, 0, false);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.highlighterIconOf(WriteMailFragment.this), 0.0F, 0.0F);
                        // Four views come back from +288 dp (4 x 72) to their resting position at
                        // 0. The row that follows ends at 0 after starting from the 57 dp steps 0,
                        // 57, 114, 171 and 228 dp. Keep these start values in line with the
                        // matching open animation, or the views will jump before they move.
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.alignIconOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.fontEditIconOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.attachmentIconOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.this.cameraIcon, (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.firstSizeTextOf(WriteMailFragment.this), 0.0F, 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.secondSizeTextOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F), 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.thirdSizeTextOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F) * 2.0F, 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.fourthSizeTextOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F) * 3.0F, 0.0F);
                        WriteMailFragment.callTranslationXAnimator(WriteMailFragment.this, WriteMailFragment.fifthSizeTextOf(WriteMailFragment.this), (float)DisplayUtil.dip2px(WriteMailFragment.this.getContext(), 57.0F) * 4.0F, 0.0F);
                    }
                }
            });
        }
    }

    /**
     * 垃圾邮件点击查看提示
     */
    private void junkMailDialog2() {
        // The key string, not the Java method name, is what the redirect lookup receives. When
        // isSupport is true, the patched handler has already run and this body is skipped.
        if (RedirectProxy.redirect("junkMailDialog()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        W3Dialog w3Dialog = new W3Dialog(hostActivity());
        w3Dialog.setBodyText(hostActivity().getString(R.string.mail_cannot_view_attachment_in_junk));
        w3Dialog.setMiddleButton(hostActivity().getString(R.string.mail_i_know), new DialogInterface.OnClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$14(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$14$PatchRedirect);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialog, new Integer(which)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$14$PatchRedirect).isSupport) {
                    return;
                }
                // The single middle button only closes the dialog and starts nothing else.
                dialog.dismiss();
            }
        });
        w3Dialog.setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE);
        w3Dialog.show();
    }

    private void onUpdateListener2(String s) {
        if (RedirectProxy.redirect("onUpdateListener(java.lang.String)", new Object[]{s}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A changed document first closes whichever style panels are open, so the panels do not
        // show stale values.
        if (htmlChanged) {
            if (fontSizeOpen) {
                closeFontSizeAnimation();
            }
            if (hiliteOpen) {
                doFontColorCloseAnimation();
            }
            if (fontMenuOpen) {
                doFontTypeCloseAnimation2();
            }
        }
        // s must be a JSON object matching SelectRangeStyleVal, because styles is read without a
        // null check.
        SelectRangeStyleVal styles = new Gson().fromJson(s, SelectRangeStyleVal.class);
        String font_size;
        // A non-empty font_size1 takes priority; otherwise the size is derived from the other
        // style fields.
        if (!TextUtils.isEmpty(styles.font_size1)) {
            font_size = styles.font_size1;
        } else {
            font_size = getPreVale(styles);
        }
        LogUtils.logFormat("WriteMailFragment", "onUpdateListener {%s}: [%s] <%s> (%s)", isBusy, fontSize, font_size, bodyText);
        // While busy, a new size is held in bodyText and committed to fontSize only when it is
        // reported again. For example, from empty, "16px" is held; a second "16px" commits it; a
        // later "18px" commits the held "16px" and holds "18px".
        if (isBusy && TextUtils.isEmpty(bodyText)) {
            bodyText = font_size;
        } else if (isBusy && !TextUtils.isEmpty(bodyText) && bodyText.equals(font_size)) {
            fontSize = font_size;
        } else if (isBusy) {
            fontSize = bodyText;
            bodyText = font_size;
        } else {
            fontSize = font_size;
            bodyText = "";
        }
        bold = styles.bold;
        italic = styles.italic;
        underline = styles.underline;
        if (!TextUtils.isEmpty(styles.color)) {
            setFontColorIndex(styles);
        }
        // An empty hiliteColor leaves highlighted unchanged. Only "#fffaa5" sets it; any other
        // colour clears it.
        if (!TextUtils.isEmpty(styles.hiliteColor)) {
            if ("#fffaa5".equals(styles.hiliteColor)) {
                highlighted = true;
            } else if ("#ffffff".equals(styles.hiliteColor)) {
                highlighted = false;
            } else {
                highlighted = false;
            }
        }
    }

    /**
     * Shows the font size panel and moves the toolbar icons and size options into place.
     */
    private void doFontSizeOpenAnimation2() {
        if (RedirectProxy.redirect("doFontSizeOpenAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The panel views must only change on the UI thread. hostActivity() must be non-null here.
        hostActivity().runOnUiThread(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$25(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$25$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$25$PatchRedirect).isSupport) {
                    return;
                }
                // Other panels are closed before this one opens, so only one panel is open at a
                // time.
                closeAnimations();
                fontSizeOpen = true;
                fontSizeAnimation.setVisibility(View.VISIBLE);
                hilightAnimation.setVisibility(View.GONE);
                fontTypeAnimation2.setVisibility(View.GONE);
                alphaAnimatorView(fontSizeAnimation, 0, 1, true);
                // Icons move in 72dp steps and size options in 57dp steps. For example, the fifth
                // option gets 4 × 57 = 228dp.
                translationXAnimator(highlighterIcon, 0.0F, 0.0F);
                translationXAnimator(textStyleIcon, 0.0F, DisplayUtil.dip2px(getContext(), 72.0F) * 4);
                translationXAnimator(fontTypeIcon, 0.0F, DisplayUtil.dip2px(getContext(), 72.0F) * 4);
                translationXAnimator(fontSizeIcon, 0.0F, DisplayUtil.dip2px(getContext(), 72.0F) * 4);
                translationXAnimator(attachmentIcon1, 0.0F, DisplayUtil.dip2px(getContext(), 72.0F) * 4);
                translationXAnimator(firstSizeText, 0.0F, 0.0F);
                translationXAnimator(secondSizeText, 0.0F, DisplayUtil.dip2px(getContext(), 57.0F));
                translationXAnimator(thirdSizeText, 0.0F, DisplayUtil.dip2px(getContext(), 57.0F) * 2);
                translationXAnimator(fourthSizeText, 0.0F, DisplayUtil.dip2px(getContext(), 57.0F) * 3);
                translationXAnimator(fifthSizeText, 0.0F, DisplayUtil.dip2px(getContext(), 57.0F) * 4);
            }
        });
    }

    /**
     * 获取当前Acttivty对象
     */
    final Activity hostActivity() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("mGetActivity()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Activity) proxyResult.result;
        }
        // getActivity() returns null once the fragment is detached.
        return getActivity();
    }

    private void onActionMenuClick2(int index, com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog dialog) {
        if (RedirectProxy.redirect("onActionMenuClick(int,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",
                new Object[]{new Integer(index), dialog}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Index 0 saves the mail. If hasDraft() is false, it warns, cancels and leaves without
        // saving.
        if (index == 0) {
            if (MailApi.getInstance().hasDraft()) {
                sendOrSaveMail(null);
            } else {
                CustomToast.makeToast(PlatformApi.getApplicationContext(), getString(R.string.mail_save_mail_no_login), Prompt.WARNING)
                        .show();
                presenter.cancel();
                doBack();
            }
        } else if (index == 1) {
            // delDraft is set before cancel() and doBack() so that the exit path can see it.
            delDraft = true;
            presenter.cancel();
            doBack();
        }

        // Any other index only closes the menu.
        dialog.dismiss();
    }

    /**
     * 销毁WebView
     *
     * @param mWebView WebView对象
     */
    private void releaseWebView3(WebView mWebView) {
        if (RedirectProxy.redirect("releaseWebView(android.webkit.WebView)", new Object[]{mWebView}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        try {
            // The WebView is detached from its parent before destroy().
            ViewParent parent = mWebView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(mWebView);
            }
            mWebView.destroy();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    private void doFontTypeCloseAnimation2() {
        if (RedirectProxy.redirect("doFontTypeCloseAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        hostActivity().runOnUiThread(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$22(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$22$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$22$PatchRedirect).isSupport) {
                    return;
                }
                // The flag is cleared inside the UI-thread task, not at call time.
                fontMenuOpen = false;

                bottomDividerView.setVisibility(View.GONE);

                alphaAnimatorView(fontTypeAnimation2, 1, 0, false);

                // Offsets are multiples of 72dp. For example, attachIcon2 uses 2 × 72 = 144dp for
                // both arguments.
                translationXAnimator(boldBtn,
                        0.0F, DisplayUtil.dip2px(getContext(), 72.0F) * 2);
                translationXAnimator(iconSecond, DisplayUtil.dip2px(getContext(), 72.0F),
                        DisplayUtil.dip2px(getContext(), 72.0F) * 2);
                translationXAnimator(attachIcon2, DisplayUtil.dip2px(getContext(), 72.0F) * 2,
                        DisplayUtil.dip2px(getContext(), 72.0F) * 2);
                translationXAnimator(attachmentIconA, DisplayUtil.dip2px(getContext(), 72.0F) * 3,
                        DisplayUtil.dip2px(getContext(), 72.0F) * 2);
                translationXAnimator(highlighterIcon, DisplayUtil.dip2px(getContext(), 72.0F) * -2, 0.0F);
                translationXAnimator(textStyleIcon, DisplayUtil.dip2px(getContext(), 72.0F) * -2, 0.0F);
                translationXAnimator(fontTypeIcon, DisplayUtil.dip2px(getContext(), 72.0F) * -2, 0.0F);
                translationXAnimator(fontSizeIcon, DisplayUtil.dip2px(getContext(), 72.0F) * 4, 0.0F);
                translationXAnimator(attachmentIcon1, DisplayUtil.dip2px(getContext(), 72.0F) * 4, 0.0F);
            }
        });
    }

    /**
     * Opens the font type panel. The view work is posted with runOnUiThread because Android views
     * may only be changed on the UI thread, so callers on other threads can use this too.
     */
    private void doFontTypeOpenAnimation2() {
        if (RedirectProxy.redirect("doFontTypeOpenAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        hostActivity().runOnUiThread(new Runnable() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$21(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$21$PatchRedirect).isSupport;
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$21$PatchRedirect).isSupport) {
                    return;
                }
                // Order matters here: the font type state is reset and fontMenuOpen is set before
                // any bar is hidden, so code reading the flag during the animation already sees
                // the panel as open.
                WriteMailFragment.callCloseAnimations(WriteMailFragment.this);
                WriteMailFragment.accessSetFontMenuOpen(WriteMailFragment.this, true);
                WriteMailFragment.fontSizeAnimationOf(WriteMailFragment.this).setVisibility(View.GONE);
                WriteMailFragment.hilightAnimationOf(WriteMailFragment.this).setVisibility(View.GONE);
                WriteMailFragment.fontTypeAnimation2Of(WriteMailFragment.this).setVisibility(View.VISIBLE);
                WriteMailFragment fragment = WriteMailFragment.this;
                // The icon arguments below are multiples of a 72 dp step, each converted to pixels
                // by dip2px. The first three icons get 0 and -2 steps (-144 dp), the fourth and
                // fifth get 0 and 4 steps (288 dp).
                WriteMailFragment.callAlphaAnimatorView(fragment, WriteMailFragment.fontTypeAnimation2Of(fragment), 0, 1, true);
                WriteMailFragment.callTranslateView(fragment, WriteMailFragment.highlighterIconOf(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * -2);
                WriteMailFragment.callTranslateView(fragment, WriteMailFragment.accessIconSecond(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * -2);
                WriteMailFragment.callTranslateView(fragment, WriteMailFragment.accessIconThird(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * -2);
                WriteMailFragment.callTranslateView(fragment, WriteMailFragment.accessIconFourth(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 4);
                WriteMailFragment.callTranslateView(fragment, WriteMailFragment.attachmentIcon1Of(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 4);

                // All four format buttons share a first argument of 2 steps (144 dp). Their second
                // arguments rise by one step each: 0, 72, 144 and 216 dp for boldBtn, iconSecond,
                // attachIcon2 and attachmentIconA.
                WriteMailFragment.callTranslateView(fragment, fragment.boldBtn,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2, 0.0F);
                WriteMailFragment.callTranslateView(fragment, fragment.iconSecond,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F));
                WriteMailFragment.callTranslateView(fragment, fragment.attachIcon2,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2);
                WriteMailFragment.callTranslateView(fragment, fragment.attachmentIconA,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 3);
            }
        });
    }

    /**
     * Records the editor state after a key event and schedules style and HTML reads, restarting
     * the wait each time it is called.
     */
    private void scheduleHtmlRefresh(RichEditorNew editor, String styleClassInfo) {
        if (RedirectProxy.redirect("richEditBodyOnKeyListener(com.huawei.welink.mail.reditor.view.RichEditorNew,java.lang.String)",
                new Object[]{editor, styleClassInfo}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only the exact string "8" sets isBusy. Any other value, null included, clears isBusy and
        // empties bodyText.
        if ("8".equals(styleClassInfo)) {
            isBusy = true;
        } else {
            isBusy = false;
            bodyText = "";
        }
        htmlChanged = true;
        // Delay grows with the body length, kept between 100 and 1000 ms
        long refreshDelay = editor.getHtmlLength() / 1000;
        // Worked numbers: a length of 250,000 gives 250 ms. Anything below 100,000 gives the 100
        // ms floor, and anything above 1,000,000 is capped at 1000 ms.
        if (refreshDelay < 100L) {
            refreshDelay = 100L;
        } else if (refreshDelay > 1000L) {
            refreshDelay = 1000L;
        }
        // Each runnable is removed before it is posted again, so rapid key events leave at most
        // one pending copy of each. Only the last event in a burst triggers the reads.
        delayHandler.removeCallbacks(delayRunnable);
        delayHandler.removeCallbacks(editor.getGetStyleRunnable());
        delayHandler.postDelayed(editor.getGetStyleRunnable(), refreshDelay);
        delayHandler.removeCallbacks(editor.getGetHtmlRunnable());
        delayHandler.postDelayed(editor.getGetHtmlRunnable(), refreshDelay);
    }

    /**
     * In this and the other static helpers, when the redirect reports isSupport, the redirect
     * takes the place of the body. A helper that returns a value then returns result.result
     * instead of the field.
     */
    static void accessUpdateToolbarState(WriteMailFragment fragment, boolean enabled) {
        if (RedirectProxy.redirect("access$1100(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(enabled)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateToolbarState(enabled);
    }

    /**
     * Returns the value just stored. When redirected, it returns the redirect result and
     * textMenuOpen is left unchanged.
     */
    static boolean accessSetTextMenuOpen(WriteMailFragment fragment, boolean open) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$4102(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(open)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.textMenuOpen = open;
        return open;
    }

    static ImageView accessMenuIcon(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$6800(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.menuIcon;
    }

    static ConsecutiveScrollerLayout accessScrollerLayout(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$9100(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ConsecutiveScrollerLayout) result.result;
        }
        return fragment.scrollerLayout;
    }

    static boolean accessEditorFocused(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1200(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.editorFocused;
    }

    static boolean scrollerTouchedOf(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$9200(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.scrollerTouched;
    }

    /**
     * Restyles the title and content area of an action menu by reading the fields "d" and "g" of
     * WeActionDialog through reflection.
     */
    private void setActionMenuStyle2(WeActionDialog actionMenu) {
        if (RedirectProxy.redirect("setActionMenuStyle(com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",
                new Object[]{actionMenu}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // If "d" is found but "g" is not, the title keeps its new style and the container does
        // not. The exception is only logged.
        try {
            Field titleTvField = WeActionDialog.class.getDeclaredField("d");
            titleTvField.setAccessible(true);
            TextView titleTv = (TextView) titleTvField.get(actionMenu);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size from getSmallTextSize is taken as
            // pixels.
            titleTv.setTextSize(0, MailBundleUtil.getSmallTextSize());
            titleTv.setTextColor(0xFF999999);
            titleTv.setBackgroundColor(0xFFFAFAFA);
            ViewGroup.LayoutParams params = titleTv.getLayoutParams();
            params.height = DisplayUtil.dip2px(PlatformApi.getApplicationContext(), 32f);
            titleTv.setLayoutParams(params);

            Field contentTvField = WeActionDialog.class.getDeclaredField("g");
            contentTvField.setAccessible(true);
            LinearLayout container = (LinearLayout) contentTvField.get(actionMenu);
            ViewGroup.LayoutParams cparams = container.getLayoutParams();
            cparams.height = DisplayUtil.dip2px(PlatformApi.getApplicationContext(), 32f);
            container.setLayoutParams(cparams);
            container.setBackgroundColor(0xFFFAFAFA);
        } catch (NoSuchFieldException nse) {
            LogUtils.error(nse);
        } catch (IllegalAccessException iae) {
            LogUtils.error(iae);
        }
    }

    /**
     * Recolors the toolbar icons from hostActivity. The pairing is set here and not by the field
     * names: ccIconL shows the font size drawable, alignIcon the color drawable, and
     * attachmentIcon the picture drawable.
     */
    private void setSvgColor() {
        if (RedirectProxy.redirect("setSvgColor()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        Drawable drawable1 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_appender_line, R.color.mail_svg_999999);
        appenderIcon.setImageDrawable(drawable1);

        Drawable drawable2 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_security_shield_fill, R.color.mail_svg_green);
        iconP2.setImageDrawable(drawable2);

        Drawable drawable3 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_bold_line, R.color.mail_svg_666666);
        boldBtn.setImageDrawable(drawable3);

        Drawable drawable4 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_italic_line, R.color.mail_svg_666666);
        iconSecond.setImageDrawable(drawable4);

        Drawable drawable5 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_under_line, R.color.mail_svg_666666);
        attachIcon2.setImageDrawable(drawable5);

        Drawable drawable6 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_font_edit_line, R.color.mail_svg_666666);
        fontEditIcon.setImageDrawable(drawable6);

        Drawable drawable7 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_font_size_line, R.color.mail_svg_666666);
        ccIconL.setImageDrawable(drawable7);

        Drawable drawable8 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_color_line, R.color.mail_svg_666666);
        alignIcon.setImageDrawable(drawable8);

        Drawable drawable9 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_camera_line, R.color.mail_svg_666666);
        cameraIcon.setImageDrawable(drawable9);

        Drawable drawable10 = MailUtil.changeSvgColor(hostActivity, R.drawable.common_picture_line, R.color.mail_svg_666666);
        attachmentIcon.setImageDrawable(drawable10);
    }

    static boolean accessFontMenuOpen(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$4200(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.fontMenuOpen;
    }

    /**
     * Returns the stored value, or the redirect result with scrollerTouched unchanged.
     */
    static boolean accessSetScrollerTouched(WriteMailFragment fragment, boolean touched) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$9202(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(touched)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.scrollerTouched = touched;
        return touched;
    }

    /**
     * Shows the invalid address dialog. invalidEmailShown is true from just before show() until
     * any dismissal.
     */
    private void showInvalidEmailDialog() {
        if (RedirectProxy.redirect("doUiThreadRun()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        W3Dialog dialog = new W3Dialog(hostActivity());
        // Set before show() so the flag is already true while the dialog is on screen.
        invalidEmailShown = true;
        dialog.setMessage(getString(R.string.mail_invalid_email));
        dialog.setMiddleButton(getString(R.string.mail_i_know), new DialogInterface.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$57(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$57$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialogInterface, new Integer(which)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$57$PatchRedirect).isSupport) {
                    return;
                }
                // Dismissing here also runs the dismiss listener below. The button therefore needs
                // no flag reset of its own.
                dialogInterface.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$58(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$58$PatchRedirect).isSupport;
            }

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (RedirectProxy.redirect("onDismiss(android.content.DialogInterface)", new Object[]{dialogInterface}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$58$PatchRedirect).isSupport) {
                    return;
                }
                // This runs on every dismissal path, not only the button, so the flag cannot stay
                // true after the dialog closes.
                WriteMailFragment.accessSetInvalidEmailShown(WriteMailFragment.this, false);
            }
        });
        dialog.setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE);

        dialog.show();
        LogUtils.info("WriteMailFragment", "doUiThreadRun dialog show!");
    }

    /**
     * Passes the BCC container's contacts to the presenter. The keyboard is hidden even when
     * container is null, and in that case the presenter is not called.
     */
    private void onAddBccContactClick2(View view, WriteCapsuleContainer container, String tag) {
        if (RedirectProxy.redirect("onAddContactImgBccClick(android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)",
                new Object[]{view, container, tag}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (container != null) {
            // When generateCapsuleDisabled is set, the presenter variant that creates no capsules
            // is used.
            if (generateCapsuleDisabled) {
                presenter.selectBccContactsWithoutCapsule(getCapsuleContainerContacts(container), tag);
            } else {
                presenter.selectBccContacts(getCapsuleContainerContacts(container), tag);
            }
            // The contacts are collected before the input is cleared, so text still being typed is
            // included in the list.
            container.clearInput();
        }

        DisplayUtil.hideSoftInput(view);
    }

    static ImageView accessMoreIcon(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$6900(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.moreIcon;
    }

    static String accessScrollAnchor(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$9300(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return fragment.scrollAnchor;
    }

    /**
     * Returns the stored value, or the redirect result with editorFocused unchanged.
     */
    static boolean setEditorFocusedOf(WriteMailFragment fragment, boolean focused) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1202(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(focused)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.editorFocused = focused;
        return focused;
    }

    /**
     * Returns the stored value, or the redirect result with fontMenuOpen unchanged.
     */
    static boolean accessSetFontMenuOpen(WriteMailFragment fragment, boolean open) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$4202(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(open)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.fontMenuOpen = open;
        return open;
    }

    static void callOnAddCcContactClick2(WriteMailFragment fragment, View view, WriteCapsuleContainer container, String tag) {
        if (RedirectProxy.redirect("access$700(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)",
                new Object[]{fragment, view, container, tag}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onAddCcContactClick2(view, container, tag);
    }

    /**
     * Messages with any other what value are ignored.
     */
    private void onEllipsizeMessage(Message message) {
        if (RedirectProxy.redirect("ellipsizeAllContainersHandlerMessage(android.os.Message)", new Object[]{message},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Message asking to ellipsize all recipient containers
        if (message.what == 10205) {
            ellipsizeAllContainers();
            // Each container may be null, for example when it was never set, so each one is
            // checked on its own.
            if (toContainer != null) {
                toContainer.ellipsize();
            }
            if (ccContainer != null) {
                ccContainer.ellipsize();
            }
            if (bccContainer != null) {
                bccContainer.ellipsize();
            }
        }
    }

    /**
     * Same flow as the BCC handler, but for CC: the presenter variant follows
     * generateCapsuleDisabled, input is cleared after the contacts are read, and the keyboard is
     * always hidden.
     */
    private void onAddCcContactClick2(View view, WriteCapsuleContainer container, String tag) {
        if (RedirectProxy.redirect("onAddContactImgCcClick(android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)",
                new Object[]{view, container, tag}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (container != null) {
            if (generateCapsuleDisabled) {
                presenter.selectCcContactsWithoutCapsule(getCapsuleContainerContacts(container), tag);
            } else {
                presenter.selectCcContacts(getCapsuleContainerContacts(container), tag);
            }
            container.clearInput();
        }
        DisplayUtil.hideSoftInput(view);
    }

    private void setAllViewFontSize() {
        if (RedirectProxy.redirect("setAllViewFontSize()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the bundle sizes are taken as raw pixels, not
        // sp.
        ccLabelText.setTextSize(0, MailBundleUtil.getNormalFontSize());
        bottomButton.setTextSize(0, MailBundleUtil.getTitleFontSize());
        recipientLabel.setTextSize(0, MailBundleUtil.getTitleFontSize());
        subjectEdit.setTextSize(0, MailBundleUtil.getTitleFontSize());
        encryptedTipsView.setTextSize(0, MailBundleUtil.getNormalFontSize());
        sendTitleText.setTextSize(0, MailBundleUtil.getTitleFontSize());
        LogUtils.logFormat("WriteMailFragment", "title font size: %s", MailBundleUtil.getTitleFontSize());
        // The translate title is looked up inside bodyLayout, so bodyLayout must be inflated and
        // assigned before this runs.
        TextView translateTitle = bodyLayout.findViewById(R.id.translate_dialog_target_title);
        translateTitle.setTextSize(0, MailBundleUtil.getTitleFontSize());
    }

    private List<PersonBD> filterHistoryContacts(List<PersonBD> cacheContactList, List<PersonBD> addressBookPersonList,
                                                 List<PersonBD> alreadyInCacheContactList) {
        // In each method, when RedirectProxy reports isSupport, its result replaces the rest of
        // the method body.
        RedirectProxy.Result result = RedirectProxy.redirect(
                "filterHistoryContacts(java.util.List,java.util.List,java.util.List)",
                new Object[]{cacheContactList, addressBookPersonList, alreadyInCacheContactList}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        }

        List<PersonBD> filterList = new ArrayList<>();

        // Always returns a new list, never null, and an empty one when there is no cache to
        // filter.
        if (cacheContactList == null || cacheContactList.isEmpty()) {
            return filterList;
        }

        for (PersonBD person : cacheContactList) {
            // The address-book result feeds the third argument of the second lookup, so the two
            // checks are not independent. Changing one means checking the other.
            boolean isExsit = isCollide(addressBookPersonList, person, false);
            boolean isExsitInCache = isCollide(alreadyInCacheContactList, person, isExsit);
            if (!isExsitInCache) {
                filterList.add(person);
            }
        }
        return filterList;
    }

    private void onAddContactImgToClick(View view, WriteCapsuleContainer capsuleContainer, String from) {
        if (RedirectProxy.redirect(
                "onAddContactImgToClick(android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)",
                new Object[]{view, capsuleContainer, from}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (capsuleContainer != null) {
            // When capsule generation is disabled, the contacts go through the picker path instead
            // of selectContacts. Either way the current capsule contacts are handed over before
            // the input is reset.
            if (this.generateCapsuleDisabled) {
                this.presenter.selectContactsFromPicker(getCapsuleContainerContacts(capsuleContainer), from);
            } else {
                this.presenter.selectContacts(getCapsuleContainerContacts(capsuleContainer), from);
            }
            capsuleContainer.resetInput();
        }

        // The keyboard is hidden even when no container is given.
        DisplayUtil.hideSoftInput(view);
    }

    private void findViews() {
        if (RedirectProxy.redirect("findViews()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // findViews0 must run before setListeners and before contentLayout is looked up. It
        // assigns the views that later steps use.
        findViews0();
        setListeners();
        this.contentLayout = rootView.findViewById(R.id.translate_loading);
    }

    final void setCapsuleContainerContacts(WriteCapsuleContainer wcc, WriteCapsule editText,
                                           List<ContactBD> contactList) {
        if (RedirectProxy.redirect(
                "setCapsuleContainerContacts(com.huawei.welink.mail.view.WriteCapsuleContainer,com.huawei.welink.mail.view.WriteCapsule,java.util.List)",
                new Object[]{wcc, editText, contactList}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The send button state is recomputed after every contact change, so it follows the
        // recipient fields.
        wcc.setContacts(contactList);
        updateSendButtonState();
    }

    private void findViews0() {
        if (RedirectProxy.redirect("findViews0()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        addressIcon2 = rootView.findViewById(R.id.iv_pri_signs);
        toContainer = rootView.findViewById(R.id.to_write_capsule_container);
        ccContainer = rootView.findViewById(R.id.cc_write_capsule_container);
        bccContainer = rootView.findViewById(R.id.bcc_write_capsule_container);
        toContainer.setOnToWriteCapsuleCoontainerClickListener(toContainerClickListener);
        // With this mail type, typed text in the to, cc and bcc fields is not turned into
        // capsules.
        if (mailType == -3) {
            toContainer.setManualInputGenerateCapsule(false);
            ccContainer.setManualInputGenerateCapsule(false);
            bccContainer.setManualInputGenerateCapsule(false);
        }
        separatorViewV4 = rootView.findViewById(R.id.to_divider);
        ccBccDivider = rootView.findViewById(R.id.cc_divider);
        bccDivider = rootView.findViewById(R.id.bcc_divider);
        importantAttachmentLayout = rootView.findViewById(R.id.important_attachment_layout);
        appenderIcon = rootView.findViewById(R.id.attachment_img);
        appenderIcon.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$31(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$31$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$31$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.callShowPickAttachmentsActionMenu(WriteMailFragment.this);
            }
        });
        appenderIcon.setOnGenericMotionListener(new View.OnGenericMotionListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$32(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$32$PatchRedirect);
            }

            @Override
            public boolean onGenericMotion(View v, MotionEvent event) {
                RedirectProxy.Result result = RedirectProxy.redirect(
                        "onGenericMotion(android.view.View,android.view.MotionEvent)",
                        new Object[]{v, event}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$32$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                WriteMailFragment.callHandleGenericMotion(WriteMailFragment.this, event);
                // Returning false leaves the motion event unconsumed, so the icon's normal
                // handling still runs.
                return false;
            }
        });
        // bodyEditor, historyEditor and the listener fields read here must already be set before
        // findViews0 runs. Otherwise this either throws or attaches null listeners.
        bodyEditor.setOnDragListener(dragListener);
        historyEditor.setOnDragListener(dragListener);
        attachmentLayout = rootView.findViewById(R.id.attachments_container);
        attachmentListView = rootView.findViewById(R.id.write_mail_attchments);
        attachmentListView.setOnItemClickListener(attachmentItemClickListener);
        // The adapter is built on attachmentList itself, so removals from that list must be
        // followed by a call on the adapter to keep the rows in step.
        attachmentAdapter = new WriteMailAttachmentAdapter(hostActivity(), attachmentList);
        attachmentListView.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnRemoveItemCallBack(new WriteMailAttachmentAdapter.OnRemoveItemCallBack() {
            {
                RedirectProxy.redirect("WriteMailFragment$33(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$33$PatchRedirect);
            }

            @Override
            public void onRemove(AttachmentBD attachment) {
                if (RedirectProxy.redirect("onRemove(com.huawei.works.mail.data.bd.AttachmentBD)",
                        new Object[]{attachment}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$33$PatchRedirect).isSupport) {
                    return;
                }
                // Items absent from attachmentList are ignored, so the adapter and the visibility
                // state are only touched for an attachment that was really held.
                if (!WriteMailFragment.attachmentListOf(WriteMailFragment.this).contains(attachment)) {
                    return;
                }

                // The list change is guarded by ARRAY_LOCK so it cannot interleave with
                // getCurrentAttachments copying the list.
                synchronized (MailUtil.ARRAY_LOCK) {
                    WriteMailFragment.attachmentListOf(WriteMailFragment.this).remove(attachment);
                }

                WriteMailFragment.presenterOf(WriteMailFragment.this).removeAttachment(attachment);
                // The attachment widget is hidden only once the last item is gone. The out-list
                // state is refreshed after every removal.
                if (WriteMailFragment.attachmentListOf(WriteMailFragment.this).isEmpty()) {
                    WriteMailFragment.this.setVisibilityOfAttachmentWidget(false);
                }
                WriteMailFragment.this.setVisibilityOfSetEmailOutList();
            }
        });

        scrollerLayout = rootView.findViewById(R.id.wm_write_container);

        // The watermark is applied only on the cloud version and only when a drawable is returned.
        // Otherwise the editors keep their own backgrounds.
        if (PlatformApi.isCloudVersion()) {
            Drawable draweble = PlatformApi.getMailWaterMarkDrawable(hostActivity());
            if (draweble != null) {
                // Fully transparent editors let the scroller background show through. Without this
                // the watermark would be covered.
                bodyEditor.setBackgroundColor(Color.parseColor("#00000000"));
                historyEditor.setBackgroundColor(Color.parseColor("#00000000"));
                ColorDrawable colorDrawable = new ColorDrawable(hostActivity().getResources().getColor(R.color.mail_white));
                // The white layer is drawn first, so the watermark sits on an opaque white base.
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{colorDrawable, draweble});
                scrollerLayout.setBackground(layerDrawable);
            }
        }
        capsuleRootContainer = rootView.findViewById(R.id.write_body);

        attachmentBarLayout = rootView.findViewById(R.id.set_email_out_list);
        sendTitleText = rootView.findViewById(R.id.tv_set_email_out_list);
        sendSwitch = rootView.findViewById(R.id.switch_set_email_out_list);
    }

    private void onBodyTextChangeListener(RichEditorNew bodyEditor) {
        if (RedirectProxy.redirect(
                "onBodyTextChangeListener(com.huawei.welink.mail.reditor.view.RichEditorNew)",
                new Object[]{bodyEditor}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A null editor is skipped. The parameter shadows the field of the same name, so the
        // listener goes on whichever editor is passed in.
        if (bodyEditor == null) {
            return;
        }
        bodyEditor.setOnTextChangeListener(new EditorTextWatcher(this, bodyEditor));
    }

    private void setCustomActionMenu() {
        if (RedirectProxy.redirect("setCustomActionMenu()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The four text fields share the same custom selection menu, each bound to its own view.
        toCapsule.setCustomSelectionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, toCapsule));
        ccCapsule.setCustomSelectionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, ccCapsule));
        bccCapsule.setCustomSelectionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, bccCapsule));
        subjectEdit.setCustomSelectionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, subjectEdit));

        // Insertion action mode callbacks are only available from API 23
        if (Build.VERSION.SDK_INT >= 23) {
            toCapsule.setCustomInsertionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, toCapsule));
            ccCapsule.setCustomInsertionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, ccCapsule));
            bccCapsule.setCustomInsertionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, bccCapsule));
            subjectEdit.setCustomInsertionActionModeCallback(new CustomerEditTextMenuCallback(hostActivity, subjectEdit));
        }
    }

    @Override
    public void showW3Dialog() {
        if (RedirectProxy.redirect("showW3Dialog()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Returns early when the fragment has no host activity, since the work below is posted
        // through that activity.
        if(hostActivity() == null) {
            LogUtils.error("WriteMailFragment", "Activity is null!");
            return;
        }

        // Posting to the UI thread lets this be called from a background thread.
        hostActivity().runOnUiThread(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$56(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$56$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$56$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.callShowInvalidEmailDialog(WriteMailFragment.this);
            }
        });
    }

    @Override
    public ArrayList<AttachmentBD> getCurrentAttachments(int mode) {
        RedirectProxy.Result result = RedirectProxy.redirect("getCurrentAttachments(int)",
                new Object[]{new Integer(mode)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ArrayList) result.result;
        }
        ArrayList<AttachmentBD> request = new ArrayList<>();

        synchronized (MailUtil.ARRAY_LOCK) {
            List<AttachmentBD> tempAttach;
            // Mode 1 reads imageAttachments and any other mode reads attachmentList. Both lists are
            // read under ARRAY_LOCK, the same lock the remove callback takes.
            if (1 == mode) {
                tempAttach = imageAttachments;
            } else {
                tempAttach = attachmentList;
            }

            for (AttachmentBD attachment : tempAttach) {
                // OneBox attachments are never part of the returned list, whichever mode is asked
                // for.
                if (attachment instanceof OneBoxAttachmentBD) {
                    continue;
                }

                request.add(attachment);
            }

            // Mode 2 returns the main list plus everything mode 1 would return, so the recursive
            // call runs while this thread already holds ARRAY_LOCK. Java monitors are reentrant,
            // so this does not block. For example, with three items in attachmentList (one of them
            // OneBox) and two in imageAttachments, mode 0 yields 2 and mode 2 yields 4.
            if (2 == mode) {
                ArrayList<AttachmentBD> temp = getCurrentAttachments(1);

                if(! temp.isEmpty()) {
                    request.addAll(temp);
                }
            }
        }

        LogUtils.logFormat("WriteMailFragment", "attachment<%d>: %d", mode, request.size());
        return request;
    }

    public View.OnFocusChangeListener getBodyOnFocusChangeListener() {
        RedirectProxy.Result result = RedirectProxy.redirect("getBodyOnFocusChangeListener()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (View.OnFocusChangeListener) result.result;
        }
        return bodyFocusChangeListener;
    }

    @Override
    public void showAttachmentLimitPrompt(int size) {
        if (RedirectProxy.redirect("mailAttachmentsExceedMaxNumber(int)", new Object[]{new Integer(size)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        int msgId = R.string.mail_attachments_exceed_max_number;
        // Only a limit of exactly 32 is shown as a warning; any other number uses the normal
        // style. The message is the same and the number is passed to it as text.
        if (size == 32) {
            showSnackbar2(attachmentEntryView, getString(msgId, "" + size), Prompt.WARNING, -2);
        } else {
            showSnackbar2(attachmentEntryView, getString(msgId, "" + size), Prompt.NORMAL, -2);
        }
    }

    @Override
    public void updateNormalAttachmentSize(AttachmentBD attachment) {
        if (RedirectProxy.redirect("updateNormalAttachmentSize(com.huawei.works.mail.data.bd.AttachmentBD)",
                new Object[]{attachment}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Before the list or the adapter exists, the update is dropped, not queued.
        if (attachmentList == null || attachmentAdapter == null) {
            return;
        }
        // Only the current size of the first attachment with the same ID is updated; the other
        // fields of the incoming object are ignored. The adapter is refreshed even when no ID
        // matched.
        for (AttachmentBD originAttachment : attachmentList) {
            if (originAttachment.getAttachID().equals(attachment.getAttachID())) {
                originAttachment.setCurrentSize(attachment.getCurrentSize());
                break;
            }
        }
        LogUtils.debug("WriteMailFragment", "update size: %s", attachment.getCurrentSize());
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * set presenter
     *
     * @param presenter presenter
     */
    public void setPresenter(DraftController presenter) {
        if (RedirectProxy.redirect("setPresenter(com.huawei.welink.mail.sender.MailSenderContract$Presenter)",
                new Object[]{presenter}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        this.presenter = presenter;
    }

    @Override
    public boolean isHistoryChanged() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("isHistoryChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (Boolean) redirectResult.result;
        }
        LogUtils.info("WriteMailFragment", "getHtml-isHistoryChanged: %s", historyChanged);
        return historyChanged;
    }

    @Override
    public boolean isImportantChanged() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("isImportantChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (Boolean) redirectResult.result;
        }
        // Reports only whether the attachments changed; priority and history are not considered.
        return attachmentsChanged;
    }

    @Override
    public void addOneboxAttachment(AttachmentOneBoxItem[] attach) {
        if (RedirectProxy.redirect("addOneboxAttachment(com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem[])",
                new Object[]{attach}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        List<AttachmentBD> oneboxAttachments = new ArrayList<>();
        // Each incoming item's type name is overwritten in place with the localized OneBox label.
        // Without a host activity, the item keeps its own name. An empty array adds nothing, and
        // addAttachmentList is not called.
        for (AttachmentOneBoxItem attachmentOneBox : attach) {
            if (hostActivity() != null) {
                final Resources resources = hostActivity().getResources();
                attachmentOneBox.oneboxTypeName =
                        resources.getString(R.string.mail_onebox_link_file_type);
            }
            oneboxAttachments.add(new OneBoxAttachmentBD(attachmentOneBox));
        }
        if (!oneboxAttachments.isEmpty()) {
            addAttachmentList(oneboxAttachments, null);
        }
    }

    public void setVisibilityOfAttachmentWidget(boolean isShow) {
        if (RedirectProxy.redirect("setVisibilityOfAttachmentWidget(boolean)", new Object[]{new Boolean(isShow)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Showing affects only the attachment layout; the bar and the send switch keep their
        // state. Hiding also hides the bar and turns the switch off.
        if (isShow) {
            attachmentLayout.setVisibility(View.VISIBLE);
            return;
        }
        attachmentLayout.setVisibility(View.GONE);
        attachmentBarLayout.setVisibility(View.GONE);
        sendSwitch.setState(false);
    }

    @Override
    public void openAttachmentDisabled() {
        if (RedirectProxy.redirect("openAttachmentDisabled()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The cloud version shows a warning bar; every other version shows a dialog that can open
        // the mail assistant.
        if (PlatformApi.isCloudVersion()) {
            TSnackbar snackBar = TSnackbar.make(attachmentEntryView,
                    getString(R.string.mail_open_attachment_disabled), Prompt.WARNING);
            snackBar.setDuration(-2);
            snackBar.show();
        } else {
            // Declared final because both button listeners capture it to dismiss it.
            final W3Dialog dialog = new W3Dialog(hostActivity());
            dialog.setMessage(hostActivity().getString(R.string.mail_no_attachment_view_permission));
            dialog.setNegativeButton(hostActivity().getString(R.string.mail_cancel), new DialogInterface.OnClickListener() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$61(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                            new Object[]{WriteMailFragment.this, dialog}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$61$PatchRedirect).isSupport;
                }

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                            new Object[]{arg0, new Integer(arg1)}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$61$PatchRedirect).isSupport) {
                        return;
                    }
                    dialog.dismiss();
                }
            });

            dialog.setPositiveButton(hostActivity().getString(R.string.mail_assistant),
                    new DialogInterface.OnClickListener() {
                        {
                            boolean isSupport = RedirectProxy.redirect("WriteMailFragment$62(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                                    new Object[]{WriteMailFragment.this, dialog}, this,
                                    RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$62$PatchRedirect).isSupport;
                        }

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                                    new Object[]{arg0, new Integer(arg1)}, this,
                                    RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$62$PatchRedirect).isSupport) {
                                return;
                            }
                            // The assistant is opened before the dialog is dismissed.
                            MailBundleUtil.openMailAssistant();
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void mailSent(BasicBD bd) {
        if (RedirectProxy.redirect("mailSent(com.huawei.works.mail.data.bd.BasicBD)", new Object[]{bd}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a host activity there is no result to set and no screen to leave, so the outcome
        // is ignored.
        if (hostActivity() == null) {
            return;
        }
        // "0" and "10013" are both treated as success: the host gets RESULT_OK and the screen
        // closes. "-9000" is handled the same way below.
        if (bd.getErrorCode().equals("0") || bd.getErrorCode().equals("10013")) {
            hostActivity().setResult(Activity.RESULT_OK);
            doBack();
        } else if (bd.getErrorCode().equals("-1")) {
            // On the cloud version, a user who has not yet logged in to mail gets a login message
            // instead of the generic failure.
            if (PlatformApi.isCloudVersion() && MailPush.getInstance().isFirstMailLogin) {
                showSnackbar2(attachmentEntryView,
                        getString(R.string.mail_sent_mail_no_login), Prompt.WARNING, -2);
            } else {
                showSnackbar2(attachmentEntryView,
                        getString(R.string.mail_send_fail), Prompt.WARNING, -2);
            }
            doBack();
        } else if (bd.getErrorCode().equals("-2")) {
            showSnackbar2(attachmentEntryView,
                    getString(R.string.mail_fail_upload_to_cloud), Prompt.WARNING, -2);
            onEnableSendMailView();
        } else if (bd.getErrorCode().equals("-3")) {
            showSnackbar2(attachmentEntryView, getString(R.string.mail_no_permission), Prompt.WARNING, -2);
            onEnableSendMailView();
        } else if (bd.getErrorCode().equals(String.valueOf(-9000))) {
            hostActivity().setResult(Activity.RESULT_OK);
            doBack();
        }
    }

    public void setVisibilityOfSetEmailOutList() {
        if (RedirectProxy.redirect("setVisibilityOfSetEmailOutList()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // While capsule generation is disabled, the bar keeps whatever visibility it already had.
        if (generateCapsuleDisabled) {
            return;
        }
        // Totals the sizes from getCurrentAttachments(0), skipping blank size strings; for example
        // "1024", "" and "2048" give 3072. A size string that is not a plain number throws
        // NumberFormatException.
        long size = 0;
        List<AttachmentBD> attachments = getCurrentAttachments(0);
        for (AttachmentBD attachment : attachments) {
            String sizeString = attachment.getSize();
            if (!TextUtils.isEmpty(sizeString)) {
                size += Long.parseLong(sizeString);
            }
        }
        if (size <= MailUtil.getAttachmentMaxSize(false)) {
            // Within the limit, the bar is shown as soon as any OneBox attachment is found and
            // hidden otherwise. If attachmentList is empty, the loop body never runs and the bar
            // keeps its previous visibility.
            for (AttachmentBD attachment : attachmentList) {
                if (attachment instanceof OneBoxAttachmentBD) {
                    attachmentBarLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    attachmentBarLayout.setVisibility(View.GONE);
                }
            }
        } else {
            attachmentBarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachmentDataSetChanged() {
        if (RedirectProxy.redirect("attachmentDataSetChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (attachmentAdapter != null) {
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ArrayList<PersonBD> getCurrentCcContacts() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getCurrentCcContacts()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (ArrayList<PersonBD>) redirectResult.result;
        }
        return getCapsuleContainerContacts(ccContainer);
    }

    @Override
    public ArrayList<PersonBD> getCurrentToContacts() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getCurrentToContacts()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (ArrayList<PersonBD>) redirectResult.result;
        }
        return getCapsuleContainerContacts(toContainer);
    }

    public void handleOrientationChanged(Configuration newConfig) {
        if (RedirectProxy.redirect("handleOrientationChanged(android.content.res.Configuration)",
                new Object[]{newConfig}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only landscape gets the taller body weight of 2.7, shows cc and pans the window for the
        // keyboard. Every other orientation, including an undefined one, resets the weight to 1
        // and resizes the window.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bodyLayout.getLayoutParams();
            param.weight = 2.7f;
            // The params object is set back on the view so that the new weight takes effect.
            bodyLayout.setLayoutParams(param);
            isCcVisible = true;
            setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bodyLayout.getLayoutParams();
            param.weight = 1f;
            bodyLayout.setLayoutParams(param);
            isCcVisible = false;
            setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public synchronized String getBodyString() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getBodyString()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (String) redirectResult.result;
        }
        String result = "";
        if (bodyEditor != null) {
            if (TextUtils.isEmpty(bodyEditor.getHtml(-1L))) {
                return "";
            }

            String bodyHtml = bodyEditor.getHtml(-1L);
            String oldBodyHtml = historyEditor != null ?
                    historyEditor.getHtml(-1L) : "";
            // A history editor that reports the literal text "undefined" counts as no history, so
            // that word never reaches the sent body.
            if ("undefined".equals(oldBodyHtml)) {
                oldBodyHtml = "";
            }
            bodyHtml = bodyHtml + oldBodyHtml;
            Document bodyDocument = org.jsoup.Jsoup.parse(bodyHtml);
            bodyDocument.outputSettings().prettyPrint(false);

            // replace the editor hint with empty focus lines
            Element hintElement = bodyDocument.getElementById("hint");
            if (hintElement != null) {
                hintElement.after("<div id=\"focus\"><div><br><br><br><br><br></div></div>");
                hintElement.remove();
                bodyHtml = bodyDocument.body().html();
            }
            // bodyHtml is reassigned only in the hint branch above and the background branch
            // below; when neither runs, the joined text is returned as it was before parsing.
            filterAttachmentsByImages(bodyDocument);
            // without quoted history, drop empty background image blocks
            if (bodyDocument.select("div[name=mail_hist_content]").isEmpty()) {
                // empty stays true until at least one background block is removed; only then is
                // bodyHtml rebuilt from the document.
                boolean empty = true;
                for (Element divContent : bodyDocument.select("div[name=AnyOffice-Background-Image]")) {
                    if (!divContent.hasText()) {
                        divContent.remove();
                        empty = false;
                    }
                }
                if (!empty) {
                    bodyHtml = bodyDocument.body().html();
                }
            }
            result = bodyHtml;
            // Only the length is logged, so message content stays out of the log.
            LogUtils.info("WriteMailFragment", "body: %d", result.length());
        }
        return result;
    }

    @Override
    public MailSendBD getMailSendDetail() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getWriteMailDetail()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (MailSendBD) redirectResult.result;
        }
        MailSendBD mailSendBD = new MailSendBD();
        ArrayList<PersonBD> persons = new ArrayList<>();
        // Each recipient field is built from its own container; body and attachments are not
        // filled in here.
        mailSendBD.setTo(formatAddresses(getCapsuleContainerContacts(toContainer)));
        mailSendBD.setCc(formatAddresses(getCapsuleContainerContacts(ccContainer)));
        mailSendBD.setBcc(formatAddresses(getCapsuleContainerContacts(bccContainer)));
        mailSendBD.setSubject(subjectEdit.getText().toString());
        // Priority is sent as text: "2" when marked high, "0" otherwise.
        if (highPriority) {
            mailSendBD.setPriority("2");
        } else {
            mailSendBD.setPriority("0");
        }
        return mailSendBD;
    }

    @Override
    public void confirmSaveDraft() {
        if (RedirectProxy.redirect("confirmSaveDraft()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        final WeActionDialog menu = new WeActionDialog(hostActivity);
        List<WeActionMenuItem> menuItems = new ArrayList<WeActionMenuItem>();
        // Save must stay at position 0 and discard at position 1, because handleConfirmMenuItem
        // receives only the clicked position.
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_action_menu_save),
                WeActionDialog.STYLE_NORMAL));
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_action_menu_discard),
                WeActionDialog.STYLE_WARNING));
        menu.setAdapter(new WeActionMenuAdapter(hostActivity(), menuItems));
        menu.setOnCancelListener(new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$59(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",
                        new Object[]{WriteMailFragment.this, menu}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$59$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$59$PatchRedirect).isSupport) {
                    return;
                }
                menu.dismiss();
            }
        });
        menu.setOnMenuItemClick(new AdapterView.OnItemClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$60(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",
                        new Object[]{WriteMailFragment.this, menu}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$60$PatchRedirect).isSupport;
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)",
                        new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$60$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.this.onActionMenuClick2(position, menu);
            }
        });
        if (!menu.isShowing()) {
            menu.show();
        }
    }

    @Override
    public void onEnableSendMailView() {
        if (RedirectProxy.redirect("onEnableSendMailView()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The enable step is posted to the UI thread, so callers on any thread may use this. It
        // only ever enables the send control, and nothing happens while the fragment is not added.
        if (isAdded() && hostActivity() != null) {
            hostActivity().runOnUiThread(new Runnable() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$51(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$51$PatchRedirect).isSupport;
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$51$PatchRedirect).isSupport) {
                        return;
                    }
                    if (sendTextView != null
                            && !sendTextView.isEnabled()) {
                        sendTextView.setEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    public void refreshHistory(String sourceUrl) {
        if (RedirectProxy.redirect("refreshHistory(java.lang.String)", new Object[]{sourceUrl}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a history editor, refresh requests are ignored.
        if (historyEditor == null) {
            return;
        }
        // A null or empty URL hides the history editor without clearing what it already loaded.
        if (!TextUtils.isEmpty(sourceUrl)) {
            historyEditor.loadUrl(sourceUrl);
            historyEditor.setVisibility(View.VISIBLE);
        } else {
            historyEditor.setVisibility(View.GONE);
        }
    }

    public void onTopBackClick() {
        if (RedirectProxy.redirect("onTopBackClick()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils.debug("WriteMailFragment", "back.");
        // The keyboard is hidden before the presenter handles back, so it does not stay open over
        // whatever the presenter shows next.
        DisplayUtil.hideSoftInput(attachmentEntryView);
        presenter.onBack();
    }

    @Override
    public void setCapsuleContainerContacts(List<ContactBD> contacts, int who) {
        if (RedirectProxy.redirect("setCapsuleContainerContacts(java.util.List,int)",
                new Object[]{contacts, new Integer(who)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a host activity, the contacts are dropped; otherwise they are applied on the UI
        // thread for the container selected by who.
        if (hostActivity() == null) return;
        hostActivity().runOnUiThread(new AttachmentRefreshRunnable(this, who, contacts));
    }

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
            this.ccLabelText.setVisibility((checkHasOuterAddress() && !PlatformApi.isMailLoginTypeCard()) ? View.VISIBLE : View.GONE);
            this.hasInvalidAddress = checkHasInvalidAddress();
        } else {
            attachmentContainer.setClickable(false);
            sendButton.setClickable(false);
            sendButton.setEnabled(false);
            this.sendButton.setTextColor(-3355444);
            this.ccLabelText.setVisibility((checkHasOuterAddress() && !PlatformApi.isMailLoginTypeCard()) ? View.VISIBLE : View.GONE);
            this.hasInvalidAddress = checkHasInvalidAddress();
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
        return getCapsuleContainerContacts(bccContainer);
    }

    @Nullable
    public Activity currentActivity() {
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

    @Override
    public boolean isBodyChanged() {
        RedirectProxy.Result result = RedirectProxy.redirect("isBodyChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return bodyChanged;
    }

    public boolean isDelDraft() {
        RedirectProxy.Result result = RedirectProxy.redirect("isDelDraft()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return delDraft;
    }

    @Override
    public boolean isSubjectChanged() {
        RedirectProxy.Result result = RedirectProxy.redirect("isSubjectChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return subjectChanged;
    }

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
        this.initViewsByMailHistory(this.mailHistory);
        this.showHistAttachments(this.mailHistory);
        this.updateSendButtonState();
        this.checkMailEncrypted(this.mailHistory);
    }

    public void handleActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (RedirectProxy.redirect("onActivityResult(android.content.Context,int,int,android.content.Intent)",
                new Object[]{context, new Integer(requestCode), new Integer(resultCode), data}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Exactly one receiver gets the result. The image picker's answer, while an image is being
        // picked or taken, goes to ImagePicker; every other answer (files, contacts) to the presenter.
        if (isPickingImage && (requestCode == ImagePicker.REQUEST_CODE || requestCode == CameraLauncher.REQUEST_CODE)) {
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
        WPSOfficeReceiverManager.getInstance().registerSaveReceiver(hostActivity());
        // The picked pictures' target, cleared again in onDestroy.
        onImagePickerContract(isAutoSave);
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
        hostActivity = hostActivity();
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
        rootView = LayoutInflater.from(hostActivity()).inflate(R.layout.mail_fragment_write, container, false);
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
        initView();
        findViews();
        setSvgColor();
        // If login is not allowed, the activity is already finishing. The view is still returned,
        // but presenter start and editor setup are skipped.
        if (checkLoginAllowed()) {
            if (isPrivateMail) {
                titleView.setText(hostActivity().getString(R.string.mail_write_private_mail));
                privateMailIcon.setVisibility(View.VISIBLE);
            }
            if (presenter != null) {
                presenter.start();
                initRichEditorView(bodyEditor, 1);
                // New mail (-1) and private mail (-3) start with empty address fields and a body
                // of prefix plus signature. Every other type gets the history editor, which
                // showHistory fills later.
                if (mailType == -1 || mailType == -3) {
                    initAddressContainers();
                    String signature = MailUtil.getSignature();
                    String mailBody = buildFocusHtml() + signature;
                    bodyEditor.setHtml(mailBody);
                    presenter.setPrivateMail(isPrivateMail);
                    // Focus goes to the To field so the user can start entering recipients.
                    requestToCapsuleFocus();
                } else {
                    initRichEditorView(historyEditor, 2);
                }

            }
            updateSendButtonState();
            setAllViewFontSize();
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
        WPSOfficeReceiverManager.getInstance().unregisterSaveReceiver(hostActivity());
        if (presenter != null) {
            presenter.release();
        }
        if (helper != null) {
            helper.release();
        }
        delayHandler.removeCallbacksAndMessages(null);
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
            SharedPreferences sp = AppContextHolder.getInstance().getApplicationContext().getSharedPreferences("mail_sp", Context.MODE_PRIVATE);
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
        // Only this request code, the one used for the camera request, opens the camera.
        // Other grants are ignored here.
        if (requestCode == 54321) {
            takeCamera();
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
        int from = hostActivity().getIntent().getIntExtra("from", 0);
        // Any non-zero "from" extra skips the login check entirely. The snackbar and finish() only
        // happen when login failed on the cloud version.
        if (from != 0) {
            return true;
        } else if (!MailApi.isLoginSuccessful() && PlatformApi.isCloudVersion()) {
            TSnackbar snackbar = TSnackbar.make(attachmentEntryView, getString(R.string.mail_no_login), Prompt.NORMAL);
            snackbar.setDuration(-2);
            snackbar.show();
            hostActivity().finish();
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
        setPresenter((DraftController) presenter);
    }

    @Override
    public void doBack() {
        if (RedirectProxy.redirect("doBack()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Finishing the host closes the whole compose screen, not just this fragment.
        if (hostActivity() != null) {
            hostActivity().finish();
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
        delayHandler.removeCallbacks(bodyEditor.getGetStyleRunnable());
        delayHandler.removeCallbacks(bodyEditor.getGetHtmlRunnable());
        bodyEditor.requestHtml(0L);
        if (historyEditor != null) {
            delayHandler.removeCallbacks(historyEditor.getGetStyleRunnable());
            delayHandler.removeCallbacks(historyEditor.getGetHtmlRunnable());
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
        if (hostActivity() == null) {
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
        if (hostActivity() == null) {
            return;
        }
        // The callback may come from a worker thread, so the list update is posted to the UI
        // thread. The arguments are passed as OneBox list first, real list second, which is the
        // reverse of this method's order.
        hostActivity().runOnUiThread(new Runnable() {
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

    /**
     * Closes whichever tool panel is open, so that one panel shows at a time.
     */
    private void closeAnimations() {
        if (fontSizeOpen) {
            closeFontSizeAnimation();
        }
        if (hiliteOpen) {
            doFontColorCloseAnimation();
        }
        if (fontMenuOpen) {
            doFontTypeCloseAnimation2();
        }
    }

    /**
     * Pictures are being picked for the attachments: their result goes to the image picker.
     */
    private void updateInputState(boolean unsavedChanges) {
        hasUnsavedChanges = unsavedChanges;
        isPickingImage = true;
    }

    /**
     * Adds picked files and cloud-drive files to the attachments shown and sent.
     */
    private void updateAttachmentLists(List<AttachmentBD> oneboxAttachments, List<AttachmentBD> realAttachments) {
        List<AttachmentBD> added = new ArrayList<>();
        if (realAttachments != null) {
            added.addAll(realAttachments);
        }
        if (oneboxAttachments != null) {
            added.addAll(oneboxAttachments);
        }
        attachmentsChanged = true;
        syncArrayOp(null, added);
    }

    // Accessors that the listeners and runnables call and no piece defined, from their use.
    int contentHeight;

    static View bottomButtonOf(WriteMailFragment fragment) {
        return fragment.bottomButton;
    }

    static void callShowFontColorAnimation(WriteMailFragment fragment) {
        fragment.showFontColorAnimation();
    }

    static TextView thirdSizeTextOf(WriteMailFragment fragment) {
        return fragment.thirdSizeText;
    }

    static void callDoFontColorCloseAnimation(WriteMailFragment fragment) {
        fragment.doFontColorCloseAnimation();
    }

    static TextView fourthSizeTextOf(WriteMailFragment fragment) {
        return fragment.fourthSizeText;
    }

    static void callDoFontTypeOpenAnimation2(WriteMailFragment fragment) {
        fragment.doFontTypeOpenAnimation2();
    }

    static void callUpdateSendButtonState(WriteMailFragment fragment) {
        fragment.updateSendButtonState();
    }

    static View separatorViewV4Of(WriteMailFragment fragment) {
        return fragment.separatorViewV4;
    }

    static TextView fifthSizeTextOf(WriteMailFragment fragment) {
        return fragment.fifthSizeText;
    }

    static boolean italicOf(WriteMailFragment fragment) {
        return fragment.italic;
    }

    static TextView sendButtonOf(WriteMailFragment fragment) {
        return fragment.sendButton;
    }

    static View fontSizeAnimationOf(WriteMailFragment fragment) {
        return fragment.fontSizeAnimation;
    }

    static void callSendOrSaveMail(WriteMailFragment fragment, View view) {
        fragment.sendOrSaveMail(view);
    }

    static View hilightAnimationOf(WriteMailFragment fragment) {
        return fragment.hilightAnimation;
    }

    static void callShowCcBccContainer(WriteMailFragment fragment, boolean show) {
        fragment.showCcBccContainer(show);
    }

    static boolean underlineOf(WriteMailFragment fragment) {
        return fragment.underline;
    }

    static View fontTypeAnimation2Of(WriteMailFragment fragment) {
        return fragment.fontTypeAnimation2;
    }

    static void callOnSendMailButtonClick2(WriteMailFragment fragment, View view) {
        fragment.onSendMailButtonClick2(view);
    }

    static View attachmentEntryViewOf(WriteMailFragment fragment) {
        return fragment.attachmentEntryView;
    }

    static void callShowPickAttachmentsActionMenu(WriteMailFragment fragment) {
        fragment.showPickAttachmentsActionMenu();
    }

    static ImageView highlighterIconOf(WriteMailFragment fragment) {
        return fragment.highlighterIcon;
    }

    static void callTranslationXAnimator(WriteMailFragment fragment, View view, float from, float to) {
        fragment.translationXAnimator(view, from, to);
    }

    static void callShowInvalidEmailDialog(WriteMailFragment fragment) {
        fragment.showInvalidEmailDialog();
    }

    static ImageView attachmentIcon1Of(WriteMailFragment fragment) {
        return fragment.attachmentIcon1;
    }

    static void callSyncInsertArrayOp(WriteMailFragment fragment, List<AttachmentBD> added, List<AttachmentBD> removed) {
        fragment.syncInsertArrayOp(added, removed);
    }

    static ImageView blueColorIconOf(WriteMailFragment fragment) {
        return fragment.rootView.findViewById(R.id.mail_wm_richedit_font_color_blue);
    }

    static void callOnUpdateImageDelay2(WriteMailFragment fragment, String html) {
        fragment.onUpdateImageDelay2(html);
    }

    static String historySubjectOf(WriteMailFragment fragment) {
        return fragment.historySubject == null ? "" : fragment.historySubject;
    }

    static Runnable delayRunnableOf(WriteMailFragment fragment) {
        return fragment.delayRunnable;
    }

    static boolean fontSizeOpenOf(WriteMailFragment fragment) {
        return fragment.fontSizeOpen;
    }

    static int contentHeightOf(WriteMailFragment fragment) {
        return fragment.contentHeight;
    }

    static void callCloseAnimations(WriteMailFragment fragment) {
        fragment.closeAnimations();
    }

    static void setContentHeightOf(WriteMailFragment fragment, int height) {
        fragment.contentHeight = height;
    }

    static void setFontSizeOpenOf(WriteMailFragment fragment, boolean value) {
        fragment.fontSizeOpen = value;
    }

    static ImageView blackColorIconOf(WriteMailFragment fragment) {
        return fragment.rootView.findViewById(R.id.mail_wm_richedit_font_color_black);
    }

    static Handler delayHandlerOf(WriteMailFragment fragment) {
        return fragment.delayHandler;
    }

    static boolean hiliteOpenOf(WriteMailFragment fragment) {
        return fragment.hiliteOpen;
    }

    static ImageView grayColorIconOf(WriteMailFragment fragment) {
        return fragment.rootView.findViewById(R.id.mail_wm_richedit_font_color_gray);
    }

    static boolean bodyChangedOf(WriteMailFragment fragment) {
        return fragment.bodyChanged;
    }

    static void setHiliteOpenOf(WriteMailFragment fragment, boolean value) {
        fragment.hiliteOpen = value;
    }

    static ImageView redColorIconOf(WriteMailFragment fragment) {
        return fragment.rootView.findViewById(R.id.mail_wm_richedit_font_color_red);
    }

    static boolean historyChangedOf(WriteMailFragment fragment) {
        return fragment.historyChanged;
    }

    static boolean fontMenuOpenOf(WriteMailFragment fragment) {
        return fragment.fontMenuOpen;
    }

    static void setBodyChangedOf(WriteMailFragment fragment, boolean changed) {
        fragment.bodyChanged = changed;
    }

    static ImageView greenColorIconOf(WriteMailFragment fragment) {
        return fragment.rootView.findViewById(R.id.mail_wm_richedit_font_color_green);
    }

    static String defaultTitleOf(WriteMailFragment fragment) {
        return fragment.defaultTitle;
    }

    static void setDropStateOf(WriteMailFragment fragment, boolean dropping) {
        fragment.isDropState = dropping;
    }

    static void callDoFontSizeOpenAnimation2(WriteMailFragment fragment) {
        fragment.doFontSizeOpenAnimation2();
    }

    static boolean h5LoadedOf(WriteMailFragment fragment) {
        return fragment.isH5Loaded;
    }

    static void setH5LoadedOf(WriteMailFragment fragment, boolean loaded) {
        fragment.isH5Loaded = loaded;
    }

    static boolean generateCapsuleDisabledOf(WriteMailFragment fragment) {
        return fragment.generateCapsuleDisabled;
    }

    static void callCloseFontSizeAnimation(WriteMailFragment fragment) {
        fragment.closeFontSizeAnimation();
    }

    static TextView firstSizeTextOf(WriteMailFragment fragment) {
        return fragment.firstSizeText;
    }

    static View bottomLayoutOf(WriteMailFragment fragment) {
        return fragment.bottomLayout;
    }

    static TextView secondSizeTextOf(WriteMailFragment fragment) {
        return fragment.secondSizeText;
    }

    static DraftController accessDraftController(WriteMailFragment fragment) {
        return getPresenter(fragment);
    }

    static boolean accessHandlePreImeKey(WriteMailFragment fragment) {
        return fragment.onPreImeListener();
    }

    static ImageView accessIconSecond(WriteMailFragment fragment) {
        return fragment.textStyleIcon;
    }

    static ImageView accessIconThird(WriteMailFragment fragment) {
        return fragment.fontTypeIcon;
    }

    static ImageView accessIconFourth(WriteMailFragment fragment) {
        return fragment.fontSizeIcon;
    }

    static void accessSetInvalidEmailShown(WriteMailFragment fragment, boolean shown) {
        fragment.invalidEmailShown = shown;
    }

    static boolean accessShouldSaveDraft(WriteMailFragment fragment) {
        return fragment.shouldSaveToDraft;
    }

    static void accessTranslateBody(WriteMailFragment fragment) {
        fragment.initTranslateDialog();
    }

    static void setItalicOf(WriteMailFragment fragment, boolean italic) {
        fragment.italic = italic;
    }

    static void setUnderlineOf(WriteMailFragment fragment, boolean underline) {
        fragment.underline = underline;
    }

    static void callAlphaAnimatorView(WriteMailFragment fragment, View view, int fromAlpha, int toAlpha, boolean show) {
        fragment.alphaAnimatorView(view, fromAlpha, toAlpha, show);
    }

    static void setSubjectChangedOf(WriteMailFragment fragment, boolean changed) {
        fragment.subjectChanged = changed;
    }

    /**
     * The empty block the cursor starts in, at the head of a new mail's body.
     */
    private String buildFocusHtml() {
        return "<div id=\"focus\"><div><br><br><br><br><br></div></div>";
    }

    private void updateSendButtonState(boolean enabled) {
        if (sendButton != null) {
            sendButton.setEnabled(enabled);
            sendButton.setClickable(enabled);
        }
    }

    private void refreshAddressView() {
        for (WriteCapsuleContainer container : new WriteCapsuleContainer[] {toContainer, ccContainer, bccContainer}) {
            if (container != null) {
                container.refreshCapsules();
            }
        }
    }

    private void ellipsizeAllContainers() {
        for (WriteCapsuleContainer container : new WriteCapsuleContainer[] {toContainer, ccContainer, bccContainer}) {
            if (container != null) {
                container.ellipsize();
            }
        }
    }

    /**
     * Turns what was typed in the recipient rows into capsules, as a touch outside them does.
     */
    private void clearAllCapsuleSelections() {
        for (WriteCapsuleContainer container : new WriteCapsuleContainer[] {toContainer, ccContainer, bccContainer}) {
            if (container != null) {
                container.onOutsideTouch();
            }
        }
    }

    /**
     * @param visible whether the cc and bcc rows show
     */
    private void setAddressVisibility(boolean visible) {
        if (visible) {
            showCcBccContainer(true);
        } else {
            hideCcBccContainer();
        }
    }

    private boolean checkEditState() {
        return presenter != null && presenter.hasUnsavedChanges();
    }

    /**
     * @return when the mail was sent, 0 for one never sent (a draft)
     */
    private long getHistoryMailTime(MailHistory history) {
        return history == null ? 0L : history.getTime();
    }

    /**
     * The language text is translated into: the device's.
     */
    private String getSelectedLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    private void hideEditorToolbar(RichEditorNew editor) {
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    private void updateToolbarState() {
        updateToolbarState(editorFocused);
    }

    /**
     * @param enabled whether the editing tools show
     */
    private void updateToolbarState(boolean enabled) {
        if (bottomLayout != null) {
            bottomLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }
}
