package com.huawei.welink.mail.sender;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R$color;
import com.huawei.welink.mail.R$drawable;
import com.huawei.welink.mail.R$string;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.bundle.MailBundleUtil;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.welink.mail.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;
import java.lang.reflect.Field;
import unnamed.MailSendListener;

public class WriteMailFragment extends Fragment implements DraftView, MailSendListener {
    ImageView attachmentIconA;
    private String bodyText;
    DraftController presenter;
    private ImageView ccIconL;
    private ImageView alignIcon;
    private ImageView fontEditIcon;
    private ImageView attachmentIcon;
    private ImageView cameraIcon;
    Activity hostActivity;
    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    private ImageView iconP2;
    private ImageView toolbarIcon;
    private ImageView menuIcon;
    private ImageView appenderIcon;
    private ImageView moreIcon;
    private RelativeLayout toolbarLayout;
    ImageView boldBtn;
    ImageView iconSecond;
    ConsecutiveScrollerLayout scrollerLayout;
    ImageView attachIcon2;
    private boolean htmlChanged;
    private boolean editorFocused;
    boolean invalidEmailShown;
    boolean scrollerTouched;
    private boolean generateCapsuleDisabled;
    private boolean textMenuOpen;
    private boolean fontMenuOpen;
    String scrollAnchor;
    boolean isBusy;
    Handler uiHandler2;
    Runnable delayRunnable;

    /**
     * Opens the font type panel. The view work is posted with runOnUiThread because Android views
     * may only be changed on the UI thread, so callers on other threads can use this too.
     */
    private void doFontTypeOpenAnimation2() {
        if (RedirectProxy.redirect("doFontTypeOpenAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        getHostActivity().runOnUiThread(new Runnable() {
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
                WriteMailFragment.accessResetFontTypeState(WriteMailFragment.this);
                WriteMailFragment.accessSetFontMenuOpen(WriteMailFragment.this, true);
                WriteMailFragment.accessActionBar(WriteMailFragment.this).setVisibility(View.GONE);
                WriteMailFragment.accessSecondaryBar(WriteMailFragment.this).setVisibility(View.GONE);
                WriteMailFragment.accessFontTypeLayout(WriteMailFragment.this).setVisibility(View.VISIBLE);
                WriteMailFragment fragment = WriteMailFragment.this;
                // The icon arguments below are multiples of a 72 dp step, each converted to pixels
                // by dip2px. The first three icons get 0 and -2 steps (-144 dp), the fourth and
                // fifth get 0 and 4 steps (288 dp).
                WriteMailFragment.accessAnimateViewIn(fragment, WriteMailFragment.accessFontTypeLayout(fragment), 0, 1, true);
                WriteMailFragment.accessTranslateView(fragment, WriteMailFragment.accessIconFirst(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * -2);
                WriteMailFragment.accessTranslateView(fragment, WriteMailFragment.accessIconSecond(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * -2);
                WriteMailFragment.accessTranslateView(fragment, WriteMailFragment.accessIconThird(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * -2);
                WriteMailFragment.accessTranslateView(fragment, WriteMailFragment.accessIconFourth(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 4);
                WriteMailFragment.accessTranslateView(fragment, WriteMailFragment.accessIconFifth(fragment), 0.0F,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 4);

                // All four format buttons share a first argument of 2 steps (144 dp). Their second
                // arguments rise by one step each: 0, 72, 144 and 216 dp for boldBtn, iconSecond,
                // attachIcon2 and attachmentIconA.
                WriteMailFragment.accessTranslateView(fragment, fragment.boldBtn,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2, 0.0F);
                WriteMailFragment.accessTranslateView(fragment, fragment.iconSecond,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F));
                WriteMailFragment.accessTranslateView(fragment, fragment.attachIcon2,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2,
                        DisplayUtil.dip2px(fragment.getContext(), 72.0F) * 2);
                WriteMailFragment.accessTranslateView(fragment, fragment.attachmentIconA,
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
        uiHandler2.removeCallbacks(delayRunnable);
        uiHandler2.removeCallbacks(editor.getGetStyleRunnable());
        uiHandler2.postDelayed(editor.getGetStyleRunnable(), refreshDelay);
        uiHandler2.removeCallbacks(editor.getGetHtmlRunnable());
        uiHandler2.postDelayed(editor.getGetHtmlRunnable(), refreshDelay);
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

    static boolean accessScrollerTouched(WriteMailFragment fragment) {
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
        Drawable drawable1 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_appender_line, R$color.mail_svg_999999);
        appenderIcon.setImageDrawable(drawable1);

        Drawable drawable2 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_security_shield_fill, R$color.mail_svg_green);
        iconP2.setImageDrawable(drawable2);

        Drawable drawable3 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_bold_line, R$color.mail_svg_666666);
        boldBtn.setImageDrawable(drawable3);

        Drawable drawable4 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_italic_line, R$color.mail_svg_666666);
        iconSecond.setImageDrawable(drawable4);

        Drawable drawable5 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_under_line, R$color.mail_svg_666666);
        attachIcon2.setImageDrawable(drawable5);

        Drawable drawable6 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_font_edit_line, R$color.mail_svg_666666);
        fontEditIcon.setImageDrawable(drawable6);

        Drawable drawable7 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_font_size_line, R$color.mail_svg_666666);
        ccIconL.setImageDrawable(drawable7);

        Drawable drawable8 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_color_line, R$color.mail_svg_666666);
        alignIcon.setImageDrawable(drawable8);

        Drawable drawable9 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_camera_line, R$color.mail_svg_666666);
        cameraIcon.setImageDrawable(drawable9);

        Drawable drawable10 = MailUtil.changeSvgColor(hostActivity, R$drawable.common_picture_line, R$color.mail_svg_666666);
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
        W3Dialog dialog = new W3Dialog(getHostActivity());
        // Set before show() so the flag is already true while the dialog is on screen.
        invalidEmailShown = true;
        dialog.setMessage(getString(R$string.mail_invalid_email));
        dialog.setMiddleButton(getString(R$string.mail_i_know), new DialogInterface.OnClickListener() {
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
                presenter.selectBccContactsWithoutCapsule(getCapsuleContacts(container), tag);
            } else {
                presenter.selectBccContacts(getCapsuleContacts(container), tag);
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
    static boolean accessSetEditorFocused(WriteMailFragment fragment, boolean focused) {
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

    static void accessOnAddCcContactClick(WriteMailFragment fragment, View view, WriteCapsuleContainer container, String tag) {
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
                presenter.selectCcContactsWithoutCapsule(getCapsuleContacts(container), tag);
            } else {
                presenter.selectCcContacts(getCapsuleContacts(container), tag);
            }
            container.clearInput();
        }
        DisplayUtil.hideSoftInput(view);
    }

}
