package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.publicaccount.common.Constants;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.UrlOpener;

public class PubsubMessageAdapter extends BaseAdapter {

    // 只包含头部和内容
    public static class BaseViewHolder {
        TextView titleView;
        View itemView;

        /**
         * The private constructors mean the view holders are only created inside
         * PubsubMessageAdapter.
         */
        private BaseViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect);
        }
    }

    public static class WebLinkSpan extends ClickableSpan {

        private Context context;

        private String url;

        WebLinkSpan(Context context, String str) {
            // When the redirect reports isSupport, the whole body is skipped. This pattern holds
            // for every method in this file that returns on isSupport.
            if (RedirectProxy.redirect("PubsubMessageAdapter$WebLinkSpan(android.content.Context,java.lang.String)",
                    new Object[]{context, str}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkSpan$PatchRedirect).isSupport) {
                return;
            }
            this.context = context;
            url = str;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkSpan$PatchRedirect).isSupport) {
                return;
            }
            // The source tag "welink.pubsub_msg" is appended before the URL is opened under the
            // "pubsub" channel.
            String newUrl = CommonUtils.appendSource(url, "welink.pubsub_msg");
            // The context must be an Activity; any other Context fails this cast.
            UrlOpener.openUrl((Activity) context, "pubsub", newUrl);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (RedirectProxy.redirect("updateDrawState(android.text.TextPaint)", new Object[]{ds}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkSpan$PatchRedirect).isSupport) {
                return;
            }
            // The parent styling is applied first so the link colour and underline set here take
            // precedence.
            super.updateDrawState(ds);
            ds.setColor(Constants.linkColor);
            ds.setUnderlineText(true);
        }

        /**
         * These methods expose the ClickableSpan implementations under separate names, because the
         * overrides themselves may be redirected.
         */
        @CallSuper
        public void hotfixCallSuper__onClick(View view) {
            super.onClick(view);
        }

        @CallSuper
        public void hotfixCallSuper__updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }

    public static class WebLinkTextWatcher implements TextWatcher {
        private Activity activity;
        private TextView textView;
        // 防止重写文本时重复进入
        private boolean updating;

        /**
         * Only the activity and text view are kept; the text view must be the one this watcher is
         * attached to.
         */
        WebLinkTextWatcher(Activity mActivity, TextView textView, PubsubEntity pubsubEntity) {
            if (RedirectProxy.redirect("PubsubMessageAdapter$WebLinkTextWatcher(android.app.Activity,android.widget.TextView,com.huawei.works.publicaccount.entity.PubsubEntity)",
                    new Object[]{mActivity, textView, pubsubEntity}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            updating = false;
            activity = mActivity;
            this.textView = textView;
        }

        private void interceptWebLink2() {
            if (RedirectProxy.redirect("interceptWebLink()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            // The movement method is set before the Spannable check, so links stay clickable even
            // when the method returns early.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = textView.getText();
            if (!(text instanceof Spannable)) {
                return;
            }
            int end = text.length();
            Spannable spannableText = (Spannable) text;
            URLSpan[] spans = spannableText.getSpans(0, end, URLSpan.class);
            // With no URLSpan in the text, hotline and plain-link handling is left to spanText2.
            if (spans == null || spans.length == 0) {
                spanText2(text);
                return;
            }
            // The builder copies the text, so offsets read from spannableText are also valid in
            // spannableBuilder.
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
            boolean linkable = com.huawei.works.publicaccount.common.utils.LinkUtils.applyLinks(activity, text, spannableBuilder);
            for (URLSpan span : spans) {
                String url = span.getURL();
                // Each original URLSpan is always removed. Only http(s) spans, and other spans
                // when applyLinks returned false, get a replacement; any other span stays removed.
                spannableBuilder.removeSpan(span);
                try {
                    if (url != null && (url.indexOf("http://") == 0 || url.indexOf("https://") == 0)) {
                        int start = spannableText.getSpanStart(span);

                        // 匹配网页，以h5标签为准
                        if (text.toString().contains("h5://")) {
                            start = text.toString().indexOf("h5://");
                        }
                        int end1 = spannableText.getSpanEnd(span);
                        spannableBuilder.setSpan(new WebLinkSpan(activity, url), start, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // Non-web spans are recoloured only when applyLinks reported no links of
                        // its own.
                        if (!linkable) {
                            spannableBuilder.setSpan(new CustomColorURLSpan(span), spannableText.getSpanStart(span), spannableText.getSpanEnd(span),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                } catch (Exception e) {
                    LogUtils2.log("interceptWebLink error");
                }
            }
            textView.setText(spannableBuilder);
        }

        private void spanText2(CharSequence text) {
            if (RedirectProxy.redirect("spanText(java.lang.CharSequence)", new Object[]{text}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            try {
                // Example: for "请拨打热线：0755-1234，谢谢", start is the index after "：", hotlineStr is
                // "0755-1234", end is start + 9, and the link becomes "tel:07551234". The first
                // "：" in the whole text is used, not necessarily the one after the hotline label.
                // With no "，" the rest of the text becomes the number.
                if (text.toString().contains("请拨打热线：")) {
                    int start = text.toString().indexOf("：") + 1;
                    String hotlineStr = text.toString().split("：")[1].split("，")[0];
                    int end = start + hotlineStr.length();
                    String[] phoneNumber = hotlineStr.split("-");
                    StringBuffer buffer = new StringBuffer();
                    for (String phone : phoneNumber) {
                        buffer.append(phone);
                    }
                    URLSpan span = new URLSpan("tel:" + buffer.toString());
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    style.setSpan(new CustomColorURLSpan(span), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(style);
                } else {
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
                    com.huawei.works.publicaccount.common.utils.LinkUtils.applyLinks(activity, text, spannableBuilder);
                    textView.setText(spannableBuilder);
                }
            } catch (Exception e) {
                LogUtils2.log("spanText error");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (RedirectProxy.redirect("afterTextChanged(android.text.Editable)", new Object[]{s}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            // The flag and the listener removal both guard against re-entry: interceptWebLink2
            // calls setText, which would otherwise fire this watcher again. The listener is
            // removed before the rewrite and re-added after it, so later edits are still
            // intercepted.
            if (updating) {
                return;
            }

            updating = true;
            textView.removeTextChangedListener(this);
            interceptWebLink2();
            textView.addTextChangedListener(this);
            updating = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Apart from the redirect check this callback does nothing; all work happens in
            // afterTextChanged.
            RedirectProxy.redirect("beforeTextChanged(java.lang.CharSequence,int,int,int)",
                    new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            RedirectProxy.redirect("onTextChanged(java.lang.CharSequence,int,int,int)",
                    new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        private TextView nameText;
        private TextView contentText;
        private TextView timeText;
        private View lineView;

        private DefaultViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$DefaultViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DefaultViewHolder$PatchRedirect);
        }
    }

    // 接收其他公众单图文消息
    public static class SingleNewsViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;
        LinearLayout layout;
        TextView titleView2;
        ImageView imageView;
        TextView sourceView;
        TextView timeView;
        TextView summaryView;

        private SingleNewsViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$SingleNewsViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$SingleNewsViewHolder$PatchRedirect);
        }
    }

    // 接收其他公众号消息(图文)
    public static class NewsViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;
        LinearLayout container;

        private NewsViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$NewsViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NewsViewHolder$PatchRedirect);
        }
    }

    // 发送文本
    public static class TextToViewHolder extends BaseViewHolder {
        TextView contentText;
        ImageView sendStatusView;
        ImageView animatedImage;
        ImageView retryView;
        ProgressBar progressBar;

        private TextToViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$TextToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextToViewHolder$PatchRedirect);
        }
    }

    // 留言提醒
    public static class NoticeViewHolder extends BaseViewHolder {
        TextView messageText;

        private NoticeViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$NoticeViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NoticeViewHolder$PatchRedirect);
        }
    }

    // 接收其他公众号消息(文本)
    public static class TextFromViewHolder extends BaseViewHolder {
        TextView publicAccountName;
        TextView contentText;
        ImageView avatarView;

        private TextFromViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$TextFromViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextFromViewHolder$PatchRedirect);
        }
    }

    // 发送图像
    public static class ImageToViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;
        public TextView textView;
        ImageView imageView;
        ImageView coverView;
        ImageView avatarView;
        ProgressBar progressBar;

        private ImageToViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$ImageToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageToViewHolder$PatchRedirect);
        }
    }

    // 接收其他公众号消息(图像)
    public static class ImageFromViewHolder extends BaseViewHolder {
        public TextView detailText;
        public PubsubMessageEntity entity;
        public TextView nameView;
        public RelativeLayout detailLayout;
        ImageView avatarView;
        ImageView contentImage;

        private ImageFromViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$ImageFromViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageFromViewHolder$PatchRedirect);
        }
    }

    // 接收公众号文档
    public static class DocumentViewHolder extends BaseViewHolder {
        ImageView iconView;
        RelativeLayout container;
        ImageView actionIcon;
        TextView documentName;
        TextView documentSize;

        private DocumentViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect);
        }
    }
}
