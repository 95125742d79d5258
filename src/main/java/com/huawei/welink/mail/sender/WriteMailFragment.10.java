package com.huawei.welink.mail.sender;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.InsertTextListener;
import com.huawei.welink.mail.utils.MailDraftHelper;
import com.huawei.welink.mail.utils.MailUtilsHelper;
import com.huawei.welink.mail.view.ReadCapsule;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.welink.mail.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.utils.DisplayUtil;
import java.util.Iterator;
import java.util.List;
import org.jsoup.nodes.Document;
import unnamed.MailSendListener;

public class WriteMailFragment extends Fragment
        implements
            MailFragmentCallback,
            MailSendListener {

    View bottomDividerView;

    private LinearLayout bodyLayout;

    private boolean hasUnsavedChanges;

    private MailUtilsHelper attachmentHelper;

    private TextView attachmentEntryView;
    private TextView titleView;

    protected WriteCapsuleContainer toContainer;

    private MailDraftHelper helper;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    protected RichEditorNew bodyEditor;
    protected RichEditorNew historyEditor;

    private ImageView cameraIcon;
    private TextView fontSize4Text;

    WriteCapsule toCapsule;
    private boolean generateCapsuleDisabled;
    private RelativeLayout contentLayout;
    private ImageView arrowIcon;
    private ImageView attachmentIcon2;
    private TextWatcher contentWatcher;

    ConsecutiveScrollerLayout scrollerLayout;//滚动者布局
    private List<AttachmentBD> attachments2;
    Handler uiHandler2;
    Runnable delayRunnable;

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
                        DisplayUtil.showSoftInput(WriteMailFragment.access$26600(WriteMailFragment.this));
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
                        WriteMailFragment.access$26200(WriteMailFragment.this);
                        WriteMailFragment.access$27200(WriteMailFragment.this, true);
                        WriteMailFragment.access$21200(WriteMailFragment.this).setVisibility(View.GONE);
                        WriteMailFragment.access$21400(WriteMailFragment.this).setVisibility(View.VISIBLE);
                        WriteMailFragment.access$21900(WriteMailFragment.this).setVisibility(View.GONE);
                        WriteMailFragment.access$22100(WriteMailFragment.this, WriteMailFragment.access$21400(WriteMailFragment.this), 0, 1, true);
                        // Every offset here is a multiple of 72 dp or 57 dp, converted to pixels
                        // at run time. The first two views slide from 0 to -72 dp. The next three,
                        // ending with the camera icon, slide from 0 to +288 dp (4 x 72). The last
                        // five start at 72 dp and end 57 dp apart: 0, 57, 114, 171 and 228 dp.
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$22500(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * -1.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$24000(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * -1.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$24300(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * 4.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$24700(WriteMailFragment.this), 0.0F, (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * 4.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.this.cameraIcon, 0.0F, (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * 4.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$26500(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F), 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$26900(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F));
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$27300(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F) * 2.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.this.arrowIcon, (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F) * 3.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$27900(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F) * 4.0F);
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
        } else if (attachments2.isEmpty()) {
            return;
        } else {
            // Dropping the pending runnable before posting it again debounces the update. A burst
            // of calls runs delayRunnable once, 100 ms after the last call. With an empty
            // attachment list nothing is scheduled, and a runnable already pending is left in
            // place.
            uiHandler2.removeCallbacks(delayRunnable);
            uiHandler2.postDelayed(delayRunnable,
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
                        WriteMailFragment.access$18400(WriteMailFragment.this, content);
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

            Document document = org.jsoup.Jsoup.b(content);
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
                        WriteMailFragment.access$26400(WriteMailFragment.this, false);
                        // The divider is hidden before the slide-back starts.
                        WriteMailFragment.this.bottomDividerView.setVisibility(View.GONE);
                        WriteMailFragment.access$22100(WriteMailFragment.this, WriteMailFragment.access$21200(WriteMailFragment.this), 1, 0, false);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$22500(WriteMailFragment.this), 0.0F, 0.0F);
                        // Four views come back from +288 dp (4 x 72) to their resting position at
                        // 0. The row that follows ends at 0 after starting from the 57 dp steps 0,
                        // 57, 114, 171 and 228 dp. Keep these start values in line with the
                        // matching open animation, or the views will jump before they move.
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$24000(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$24300(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$24700(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.this.cameraIcon, (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 72.0F) * 4.0F, 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$29000(WriteMailFragment.this), 0.0F, 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$29300(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F), 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$16100(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F) * 2.0F, 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$17300(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F) * 3.0F, 0.0F);
                        WriteMailFragment.access$22900(WriteMailFragment.this, WriteMailFragment.access$17900(WriteMailFragment.this), (float)DisplayUtil.dpToPx(WriteMailFragment.this.getFragmentContext(), 57.0F) * 4.0F, 0.0F);
                    }
                }
            });
        }
    }
}
