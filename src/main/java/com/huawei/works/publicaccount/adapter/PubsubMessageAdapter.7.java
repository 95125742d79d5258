package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.Constants;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.common.utils.MessageReadUtils;
import com.huawei.works.publicaccount.common.utils.MessageRouter;
import com.huawei.works.publicaccount.common.utils.ReportUtils;
import com.huawei.works.publicaccount.entity.FunctionCardViewHorizontalBtn;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.helper.LongClickHelper;
import com.huawei.works.publicaccount.observe.MenuDialogAction;
import com.huawei.works.publicaccount.ui.ImageURLViewActivity;
import com.huawei.works.publicaccount.ui.ImageURLViewActivity2;
import com.huawei.works.publicaccount.ui.UrlOpener;
import java.util.List;

import org.json.JSONArray;
import unnamed.MsgDbHelper;

/**
 * List adapter for public-account messages. Every handler below first offers its call to
 * RedirectProxy; when the result reports isSupport, that result stands in for the handler and the
 * body below the check never runs.
 */
public class PubsubMessageAdapter extends BaseAdapter {
    private Activity mContext;

    private List<PubsubMessageEntity> mChatPubSubMessageEntityList;

    private AudioPlayer player;

    private PubsubEntity pubsubEntity;

    private XListView mXListView;
    private MenuDialogAction mIMenuDialogAction;

    private MsgDbHelper mMsgDbHelper;

    /**
     * The key string passed to RedirectProxy, not this method's name, identifies the handler, so
     * renaming the method leaves the redirect lookup unchanged while editing the string changes
     * which redirect applies. The same holds for every handler in this class.
     */
    private boolean onTextFromLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindTextFromData$0(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("text", messageEntity);
        // Returning true consumes the long press, so the view does not also fire a click after the
        // menu opens.
        return true;
    }

    private boolean onTextToLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindTextToData$4(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("text", messageEntity);
        return true;
    }

    private boolean onVideoLongClickMenu(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForVideoViewHolder$8(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("video", messageEntity);
        return true;
    }

    private boolean onTextToLongClickMenu(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindTextToData$5(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("text", messageEntity);
        return true;
    }

    /**
     * Unlike the other video long-press handler, this one goes straight to LongClickHelper with
     * position -1 and hands over the audio player.
     */
    private boolean onVideoLongClickHelper(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForVideoViewHolder$7(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        LongClickHelper.createMenuDialog(mContext, "video", messageEntity, -1, player);
        return true;
    }

    private boolean onFunctionLongClick(final PubsubMessageEntity messageEntity, final View view) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$setfunctionClick$12(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("functionCard", messageEntity);
        return true;
    }

    private boolean onStreamingVideoLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForStreamingVideoViewHolder$9(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("videoPlay", messageEntity);
        return true;
    }

    /**
     * Both report events go out before playback starts, so they are sent even if playVideo fails.
     */
    private void onVideoClick(PubsubMessageEntity messageEntity, View v) {
        if (RedirectProxy.redirect("lambda$bindDataForVideoViewHolder$6(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ReportUtils.reportMessageEvent(messageEntity, 0, 3);
        ReportUtils.reportMessageEvent(messageEntity, 0, 4);
        CommonUtils.playVideo(mXListView, messageEntity, v, mContext);
    }

    private void onDocumentClick(PubsubMessageEntity messageEntity, String downloadUrl, View v) {
        if (RedirectProxy.redirect("lambda$bindDataForDocumentViewHolder$28(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String,android.view.View)", new Object[]{messageEntity, downloadUrl, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ReportUtils.reportMessageEvent(messageEntity, 0, 3);
        // The message is marked read, in the adapter list and through mMsgDbHelper, only while
        // loadState is empty. Once a load state is set, later clicks skip this update.
        if (TextUtils.isEmpty(messageEntity.loadState)) {
            MessageReadUtils.updateMessageState(mChatPubSubMessageEntityList, CommonUtils.getMessageKey(messageEntity), "isReaded", mMsgDbHelper);
        }
        // Prefixing docId keeps two documents with the same file name apart on disk. For example,
        // docId "12" and fileName "a.pdf" give "12_a.pdf", saved under DOWNLOAD_DIR as
        // DOWNLOAD_DIR + "12_a.pdf".
        String filename = messageEntity.docId + "_" + messageEntity.fileName;

        openOrDownloadFile(filename, downloadUrl,
                Constants.DOWNLOAD_DIR + filename);
    }

    private boolean onDocumentLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForDocumentViewHolder$27(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("file", messageEntity);
        return true;
    }

    private void onImageFromClick(PubsubMessageEntity pubsubMessageEntity, String picUrl, View v) {
        if (RedirectProxy.redirect("lambda$bindImageFromData$29(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String,android.view.View)", new Object[]{pubsubMessageEntity, picUrl, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ReportUtils.reportMessageEvent(pubsubMessageEntity, 0, 3);
        // An empty or null picUrl is still reported but opens nothing.
        if (!TextUtils.isEmpty(picUrl)) {
            UrlOpener.openUrl(mContext, "pubsub", picUrl);
        }
    }

    private void onImageFromDetailClick(PubsubMessageEntity pubsubMessageEntity, PubsubEntity pubsubEntity, View v) {
        if (RedirectProxy.redirect("lambda$bindImageFromData$30(com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.PubsubEntity,android.view.View)", new Object[]{pubsubMessageEntity, pubsubEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // History messages open a viewer for this one picUrl. Other messages open a viewer at a
        // position counted across the account's images, which needs pubsubEntity.
        if (pubsubMessageEntity.isHistory) {
            Intent intent = new Intent(mContext,
                    ImageURLViewActivity.class);
            intent.putExtra("PUBSUB_DETAIL_IMAGE_URL", pubsubMessageEntity.picUrl);
            mContext.startActivity(intent);
        } else {
            // With no pubsubEntity there is no pubsubId to build the gallery intent, so the click
            // does nothing.
            if (pubsubEntity == null) {
                return;
            }
            int itemCount = calculateImagePositionDesc(pubsubMessageEntity);
            Intent imageurlActicity2 = ImageURLViewActivity2.newIntent(mContext, pubsubEntity.pubsubId, itemCount);
            mContext.startActivity(imageurlActicity2);
        }
    }

    private boolean onImageFromLongClick(PubsubMessageEntity pubsubMessageEntity, View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindImageFromData$31(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{pubsubMessageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("image", pubsubMessageEntity);
        return true;
    }

    private void onImageToClick(PubsubMessageEntity pubsubMessageEntity, PubsubEntity pubsubEntity, View v) {
        if (RedirectProxy.redirect("lambda$bindImageToData$32(com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.PubsubEntity,android.view.View)", new Object[]{pubsubMessageEntity, pubsubEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (pubsubMessageEntity.isHistory) {
            Intent intent = new Intent(mContext,
                    ImageURLViewActivity.class);
            intent.putExtra("PUBSUB_DETAIL_IMAGE_URL", pubsubMessageEntity.picUrl);
            mContext.startActivity(intent);
        } else {
            int itemCount = calculateImagePositionDesc(pubsubMessageEntity);
            Intent imageurlActicity2 = ImageURLViewActivity2.newIntent(mContext, pubsubEntity.pubsubId, itemCount);
            mContext.startActivity(imageurlActicity2);
        }
    }

    private boolean onImageToLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindImageToData$33(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("image", messageEntity);
        return true;
    }

    /**
     * This handler must be attached to an ImageView whose tag holds its ProgressBar; any other
     * view or tag fails the casts.
     */
    private void onImageToAlertClick(PubsubMessageEntity messageEntity, int msgPosition, View v) {
        if (RedirectProxy.redirect("lambda$bindImageToData$34(com.huawei.works.publicaccount.entity.PubsubMessageEntity,int,android.view.View)", new Object[]{messageEntity, new Integer(msgPosition), v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ImageView imageView = (ImageView) v;
        ProgressBar progressBar = (ProgressBar) imageView.getTag();
        createAlertDialog(progressBar, imageView, messageEntity.msgId, msgPosition);
    }

    private boolean onSingleNewsLongClick(PubsubMessageEntity messageEntity, View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindSingleNewsData$35(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Single-news menus always use position 0, whereas multi-news items pass their own
        // msgPosition.
        LongClickHelper.createMenuDialog(mContext, "single_news", messageEntity, 0, player);
        return true;
    }

    private void onGoDetailClick(final PubsubMessageEntity.News news, PubsubMessageEntity messageEntity, View view) {
        if (RedirectProxy.redirect("lambda$goDetail$36(com.huawei.works.publicaccount.entity.PubsubMessageEntity$News,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{news, messageEntity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // A null href makes the click a no-op, and no event is reported.
        if (news.href != null) {
            ReportUtils.reportMessageEvent(messageEntity, 0, 3);
            // News links open the in-app details screen; every other link is opened as a URL
            // tagged with the message source.
            if(CommonUtils.isNewsLink(news.href)){
                LongClickHelper.startNewsDetailsActivity(mContext, messageEntity, news, 0);
            } else {
                String e = CommonUtils.buildUrl(news.href, "welink.pubsub_msg");
                // The simple content view is requested only for non-welcome messages (isWelcomeMsg
                // "0") that belong to the notification-center node. The separator depends on
                // whether the built URL already has a query: "page" becomes
                // "page?content_view=simple", and "page?id=1" becomes
                // "page?id=1&content_view=simple".
                if(!TextUtils.isEmpty(messageEntity.isWelcomeMsg) && messageEntity.isWelcomeMsg.equals("0") &&
                        messageEntity.isNotificationCenterPubsubNode()){
                    if(e.contains("?")){
                        e += "&content_view=simple";
                    }else {
                        e += "?content_view=simple";
                    }
                }
                UrlOpener.openUrl(this.mContext, "pubsub", e);
                // The URL is already open at this point, so a missing pubsubEntity only skips the
                // news-open report.
                if (pubsubEntity == null) {
                    return;
                }
                CommonUtils.reportNewsOpen(pubsubEntity.pubsubId, news.newsId);
            }


        }
    }

    /**
     * Multi-news counterpart of onGoDetailClick. It reports with the item's msgPosition instead of
     * 0 and never adds the content_view parameter.
     */
    private void onMiddleViewClick(final PubsubMessageEntity.News news, PubsubMessageEntity messageEntity, int msgPosition, View view) {
        if (RedirectProxy.redirect("lambda$middleViewListener$37(com.huawei.works.publicaccount.entity.PubsubMessageEntity$News,com.huawei.works.publicaccount.entity.PubsubMessageEntity,int,android.view.View)", new Object[]{news, messageEntity, new Integer(msgPosition), view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.info("middleViewListener", "fgwr");
        if (news.href != null) {
            ReportUtils.reportMessageEvent(messageEntity, msgPosition, 3);
            if(CommonUtils.isNewsLink(news.href)){
                LongClickHelper.startNewsDetailsActivity(mContext,messageEntity,news, 0);
            }else {
                String e = CommonUtils.buildUrl(news.href, "welink.pubsub_msg");
                UrlOpener.openUrl(this.mContext, "pubsub", e);

                // As in onGoDetailClick, the link has already opened; only the report is skipped.
                if (pubsubEntity == null) {
                    return;
                }
                CommonUtils.reportNewsOpen(pubsubEntity.pubsubId, news.newsId);

            }

        }
    }

    private boolean onMiddleViewLongClick(PubsubMessageEntity messageEntity, int msgPosition, View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$middleViewListener$38(com.huawei.works.publicaccount.entity.PubsubMessageEntity,int,android.view.View)", new Object[]{messageEntity, new Integer(msgPosition), v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        LongClickHelper.createMenuDialog(mContext, "news", messageEntity, msgPosition, player);
        return true;
    }

    private void onAlertDialogConfirm(ProgressBar progressBar, ImageView imageView, String msgId, int msgPosition, DialogInterface dialog, int which) {
        if (RedirectProxy.redirect("lambda$createAlertDialog$39(android.widget.ProgressBar,android.widget.ImageView,java.lang.String,int,android.content.DialogInterface,int)", new Object[]{progressBar, imageView, msgId, new Integer(msgPosition), dialog, new Integer(which)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The progress bar is shown and the image hidden before the action is handed off, so the
        // retry state is visible while it runs. The dialog closes only after handleAction returns.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        this.mIMenuDialogAction.handleAction(msgId, msgPosition);
        dialog.dismiss();
    }

    private void onPlayClick(View v) {
        if (RedirectProxy.redirect("lambda$new$11(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // One listener can be shared across views; only the play button starts audio.
        if (v.getId() == R.id.play) {
            onAudioPlayClick(v);
        }
    }

    private void onHorizontalDataClick(JSONArray button, PubsubMessageEntity messageEntity, View v) {
        if (RedirectProxy.redirect("lambda$setHorizontalData$16(org.json.JSONArray,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{button, messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Only the first parsed button is used, so the JSON array must yield at least one button
        // or get(0) throws.
        List<FunctionCardViewHorizontalBtn> buttons = getFunctionCardViewHorizontalBtns(button);
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, buttons.get(0));
    }

    private void onHorizontalClickFirst(final PubsubMessageEntity messageEntity, final List<FunctionCardViewHorizontalBtn> buttons, View view) {
        if (RedirectProxy.redirect("lambda$setHrizontalClick$17(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.util.List,android.view.View)", new Object[]{messageEntity, buttons, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, buttons.get(0));
    }

    private void onHorizontalClickSecond(final PubsubMessageEntity messageEntity, final List<FunctionCardViewHorizontalBtn> buttons, View view) {
        if (RedirectProxy.redirect("lambda$setHrizontalClick$18(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.util.List,android.view.View)", new Object[]{messageEntity, buttons, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Bound to the second horizontal button; the list must hold at least two entries.
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, buttons.get(1));
    }

    private void onVerticalClick(final PubsubMessageEntity messageEntity, final FunctionCardViewHorizontalBtn button, View view) {
        if (RedirectProxy.redirect("lambda$setVerticalClick$19(com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.FunctionCardViewHorizontalBtn,android.view.View)", new Object[]{messageEntity, button, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, button);
    }

    private void onVerticalActionClick(final NoticeCardBean bean, final PubsubMessageEntity messageEntity, View view) {
        if (RedirectProxy.redirect("lambda$setVerticalClick$20(com.huawei.works.publicaccount.entity.NoticeCardBean,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{bean, messageEntity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Any exception here is logged and the click is dropped. That includes a view tag that is
        // not a String, or a failure inside routing.
        try {
            // The route target comes from the tag of the clicked view, not from the bean, so the
            // tag must be set when the card is bound.
            String href = (String) view.getTag();
            MessageRouter.route(mContext, pubsubEntity, href, bean.getTitle(), messageEntity.msgId);
        } catch (Exception e) {
            LogUtils2.error("PubsubMessageAdapter", "setVerticalClick error");
        }
    }

}
