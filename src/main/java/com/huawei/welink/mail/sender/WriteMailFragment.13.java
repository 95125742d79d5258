package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.data.OneBoxAttachmentBD;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.bundle.MailBundleUtil;
import com.huawei.welink.mail.view.CustomerEditTextMenuCallback;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.SlidButton;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.welink.mail.view.WriteCapsuleRootContainer;
import com.huawei.welink.mail.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;
import java.util.ArrayList;
import java.util.List;
import unnamed.MailSendListener;

/**
 * Compose-mail screen. It holds the to, cc and bcc capsule fields, the subject, the body and
 * history editors, and two attachment lists guarded by MailUtil.ARRAY_LOCK.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {
    private View rootView;
    Activity hostActivity;
    DraftController presenter;
    private RelativeLayout contentLayout;
    private TextView bottomButton;
    private ImageView addressIcon2;
    private TextView ccLabelText;
    private LinearLayout bodyLayout;

    WriteCapsule toCapsule;
    WriteCapsule ccCapsule;
    WriteCapsule bccCapsule;
    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    private String invalidAddress;
    private RelativeLayout ccLayout;
    private View bccDivider;
    private View ccBccDivider;

    private TextView recipientLabel;

    protected MyEditText subjectEdit;

    ConsecutiveScrollerLayout scrollerLayout;

    private boolean generateCapsuleDisabled;
    private RelativeLayout attachmentBarLayout;
    private TextView sendTitleText;
    private SlidButton sendSwitch;

    private LinearLayout attachmentLayout;
    private ListView attachmentListView;
    private WriteMailAttachmentAdapter attachmentAdapter;
    private List<AttachmentBD> attachmentList;

    private List<AttachmentBD> attachments2;

    private RelativeLayout importantAttachmentLayout;
    private ImageView appenderIcon;

    protected RichEditorNew bodyEditor;
    protected RichEditorNew historyEditor;
    boolean historyChanged;
    boolean editing;
    private int mailType;
    private View separatorViewV4;

    private WriteCapsuleRootContainer capsuleRootContainer;
    private ImageView iconP2;

    private TextView recipientLabel1;
    private TextView fieldLabel;
    private TextView encryptedTipsView;

    private WriteCapsuleContainer.OnToWriteCapsuleContainerClickListener bccCapsuleListener;
    private View.OnFocusChangeListener bodyFocusChangeListener;
    private AdapterView.OnItemClickListener attachmentItemClickListener;
    private View.OnDragListener dragListener;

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
            boolean isExsit = isPersonInList(addressBookPersonList, person, false);
            boolean isExsitInCache = isPersonInList(alreadyInCacheContactList, person, isExsit);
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
                this.presenter.selectContactsFromPicker(getCapsuleContacts(capsuleContainer), from);
            } else {
                this.presenter.selectContacts(getCapsuleContacts(capsuleContainer), from);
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
        toContainer.setOnToWriteCapsuleCoontainerClickListener(bccCapsuleListener);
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
                WriteMailFragment.access$22300(WriteMailFragment.this);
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
                WriteMailFragment.access$22600(WriteMailFragment.this, event);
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
        attachmentAdapter = new WriteMailAttachmentAdapter(getHostActivity(), attachmentList);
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
                if (!WriteMailFragment.access$23900(WriteMailFragment.this).contains(attachment)) {
                    return;
                }

                // The list change is guarded by ARRAY_LOCK so it cannot interleave with
                // getCurrentAttachments copying the list.
                synchronized (MailUtil.ARRAY_LOCK) {
                    WriteMailFragment.access$23900(WriteMailFragment.this).remove(attachment);
                }

                WriteMailFragment.access$22800(WriteMailFragment.this).removeAttachment(attachment);
                // The attachment widget is hidden only once the last item is gone. The out-list
                // state is refreshed after every removal.
                if (WriteMailFragment.access$23900(WriteMailFragment.this).isEmpty()) {
                    WriteMailFragment.this.setVisibilityOfAttachmentWidget2(false);
                }
                WriteMailFragment.this.setVisibilityOfSetEmailOutList2();
            }
        });

        scrollerLayout = rootView.findViewById(R.id.wm_write_container);

        // The watermark is applied only on the cloud version and only when a drawable is returned.
        // Otherwise the editors keep their own backgrounds.
        if (PlatformApi.isCloudVersion()) {
            Drawable draweble = PlatformApi.getMailWaterMarkDrawable(getHostActivity());
            if (draweble != null) {
                // Fully transparent editors let the scroller background show through. Without this
                // the watermark would be covered.
                bodyEditor.setBackgroundColor(Color.parseColor("#00000000"));
                historyEditor.setBackgroundColor(Color.parseColor("#00000000"));
                ColorDrawable colorDrawable = new ColorDrawable(getHostActivity().getResources().getColor(R.color.mail_white));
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
        if(getHostActivity() == null) {
            LogUtils.e("WriteMailFragment", "Activity is null!");
            return;
        }

        // Posting to the UI thread lets this be called from a background thread.
        getHostActivity().runOnUiThread(new Runnable() {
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
                WriteMailFragment.access$24900(WriteMailFragment.this);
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
            // Mode 1 reads attachments2 and any other mode reads attachmentList. Both lists are
            // read under ARRAY_LOCK, the same lock the remove callback takes.
            if (1 == mode) {
                tempAttach = attachments2;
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
            // OneBox) and two in attachments2, mode 0 yields 2 and mode 2 yields 4.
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
}
