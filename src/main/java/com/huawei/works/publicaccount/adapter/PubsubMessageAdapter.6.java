package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.gson.Gson;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.common.utils.MessageRouter;
import com.huawei.works.publicaccount.common.utils.ReportUtils;
import com.huawei.works.publicaccount.entity.ApprovalMessageBean;
import com.huawei.works.publicaccount.entity.FunctionCardViewHorizontalBtn;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.network.ApiRequest;
import com.huawei.works.publicaccount.network.HttpCallback;
import com.huawei.works.publicaccount.network.HttpManager;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.MsgDbHelper;
import unnamed.ResourceOpener;
import unnamed.ResultCallback;
import unnamed.ToastUtils;
import unnamed.UserSession;

/**
 * 消息基础类适配
 */
public class PubsubMessageAdapter extends BaseAdapter {
    private Context mContextC;
    private XListView mXListView;
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    private int mImageMaxWidth;
    private int mImageMaxHeight;
    private Drawable mDefaultDrawable;
    private MsgDbHelper mMsgDbHelper;

    public static class BaseViewHolder {
        TextView titleView;
        View itemView;

        private BaseViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect).isSupport;
        }
    }

    private AudioPlayer player;
    private PlaybackHandler handler;
    private boolean isLanguageZh;
    private AudioPlayer.MediaPlayerCallback mediaPlayerCallback;

    private void getUserHeaderUrlCloud() {
        if (RedirectProxy.redirect("getUserHeaderUrlCloud()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        String selfWelinkId = Uri.encode(UserSession.getInstance().getUserId(), "UTF-8");
        ResourceOpener.getInstance().openUri(mContext, "method://welink.contacts/getUserIconUrl?bundleName=welink.contact&userId=" + selfWelinkId, new ResultCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$1(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport;
            }

            public void handleUserIconUrl(String url) {
                if (RedirectProxy.redirect("success(java.lang.String)", new Object[]{url}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport) {
                    return;
                }
                mSelfHeadUrl = url;
            }

            @Override
            public void success(Object object) {
                if (RedirectProxy.redirect("success(java.lang.Object)", new Object[]{object}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport) {
                    return;
                }
                handleUserIconUrl((String) object);
            }

            @Override
            public void failure(Exception exception) {
                if (RedirectProxy.redirect("failure(java.lang.Exception)", new Object[]{exception}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport) {
                    return;
                }
            }
        });
    }

    private void goDetail(SingleNewsViewHolder holder, PubsubMessageEntity.News news) {
        if (RedirectProxy.redirect("goDetail(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$SingleNewsViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity$News)",
                new Object[]{holder, news}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        final PubsubMessageEntity entity = holder.entity;
        holder.layout.setOnClickListener(v -> onNewsClick(news, entity, v));
    }

    private VideoViewHolder videoViewHolder;

    public static class VideoViewHolder extends BaseViewHolder {
        ImageView coverImage;
        TextView titleText;
        ImageView playIcon;
        ImageView actionIcon;
        TextView durationText;

        private VideoViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$VideoViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$VideoViewHolder$PatchRedirect).isSupport;
        }
    }

    private AudioViewHolder audioViewHolder;

    public static class AudioViewHolder extends BaseViewHolder {
        ImageView audioCover;
        TextView audioName;
        ImageView coverImage;
        ImageView actionIcon;

        private AudioViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$AudioViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioViewHolder$PatchRedirect).isSupport;
        }
    }

    private boolean isExistUrl(String url) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isExistUrl(java.lang.String)", new Object[]{url}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        try {
            JSONObject jsonObject = new JSONObject(url);
            String type = jsonObject.optString("type");
            if (type.equals("inner") && !TextUtils.isEmpty(jsonObject.optString("uriAndroid"))) {
                return true;
            }
            if (type.equals("html") && !TextUtils.isEmpty(jsonObject.optString("htmlUrl"))) {
                return true;
            }
        } catch (Exception e) {
            LogUtils2.error("isExistUrl error");
        }
        return false;
    }

    private void init() {
        if (RedirectProxy.redirect("init()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        player = new AudioPlayer(mContext);
        player.setCallback(mediaPlayerCallback);
        player.setWindow(mContext.getWindow());
        handler = new PlaybackHandler(this);
        mMsgDbHelper = MsgDbHelper.getInstance();
        if (null != mContextC) {
            mLayoutInflater = LayoutInflater.from(mContextC);

            mImageMaxWidth = (int) (mContextC.getResources().getDimension(R.dimen.pubsub_chat_image_max_width));
            mImageMaxHeight = (int) (mContextC.getResources().getDimension(R.dimen.pubsub_chat_image_max_height));
            mDefaultDrawable = mContextC.getResources().getDrawable(R.drawable.pubsub_img_default_bg);
        } else {
            mLayoutInflater = LayoutInflater.from(mContext);
            mImageMaxWidth = (int) (mContext.getResources().getDimension(R.dimen.pubsub_chat_image_max_width));
            mImageMaxHeight = (int) (mContext.getResources().getDimension(R.dimen.pubsub_chat_image_max_height));
            mDefaultDrawable = mContext.getResources().getDrawable(R.drawable.pubsub_img_default_bg);
        }
    }

    private View initAudioViewHolder() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("initAudioViewHolder()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (View) proxyResult.result;
        }

        audioViewHolder = new AudioViewHolder();
        View convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_audio, null);
        audioViewHolder.titleView = convertView.findViewById(R.id.tv_send_time);
        audioViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);

        audioViewHolder.audioCover = convertView.findViewById(R.id.pub_sub_chat_userhead);
        audioViewHolder.audioName = convertView.findViewById(R.id.audio_title);
        audioViewHolder.coverImage = convertView.findViewById(R.id.audio_show_image);
        audioViewHolder.actionIcon = convertView.findViewById(R.id.audio_show_image_btn);
        convertView.setTag(audioViewHolder);
        return convertView;
    }

    private View initVideoViewHolder() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("initVideoViewHolder()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (View) proxyResult.result;
        }

        videoViewHolder = new VideoViewHolder();
        View convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_video, null);
        videoViewHolder.titleView = convertView.findViewById(R.id.tv_send_time);
        videoViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);

        videoViewHolder.coverImage = convertView.findViewById(R.id.pub_sub_chat_userhead);
        videoViewHolder.titleText = convertView.findViewById(R.id.video_title);
        videoViewHolder.playIcon = convertView.findViewById(R.id.video_show_image);
        videoViewHolder.actionIcon = convertView.findViewById(R.id.video_show_image_btn);
        videoViewHolder.durationText = convertView.findViewById(R.id.video_length);
        convertView.setTag(videoViewHolder);
        return convertView;
    }

    private void handleFunctionCardViewActionV2BtnClick(String body, String url, String method) {
        if (RedirectProxy.redirect("handleFunctionCardViewActionV2BtnClick(java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{body, url, method}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(url, body);
        if ("get".equalsIgnoreCase(method)) {
            apiRequest.setMethod(0);
        } else if ("post".equalsIgnoreCase(method)) {
            apiRequest.setMethod(2);
        } else if ("put".equalsIgnoreCase(method)) {
            apiRequest.setMethod(4);
        } else if ("delete".equalsIgnoreCase(method)) {
            apiRequest.setMethod(6);
        }

        HttpManager.getInstance().request(apiRequest, new HttpCallback(true) {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$6(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,boolean)",
                        new Object[]{PubsubMessageAdapter.this, true}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport;
            }

            @Override
            public void onError(int errorType) {
                if (RedirectProxy.redirect("onError(int)", new Object[]{errorType}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport) {
                    return;
                }

                ToastUtils.show(R.string.pubsub_operation_failed);
                LogUtils2.error(getClass().getName() + " # onError() -> errorType = " + errorType);
            }

            @Override
            public void onResponse(Object o) {
                if (RedirectProxy.redirect("onResponse(java.lang.Object)", new Object[]{o}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport) {
                    return;
                }

                onResponseString((String) o);
            }

            public void onResponseString(String result) {
                if (RedirectProxy.redirect("onResponse(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport) {
                    return;
                }

                ToastUtils.show(R.string.pubsub_operation_succeeded);
            }

            @CallSuper
            public void hotfixCallSuper__onError(int errorType) {
                super.onError(errorType);
            }

            @CallSuper
            public void hotfixCallSuper__onResponse(Object o) {
                super.onResponse(o);
            }
        });
    }

    private void handleFunctionCardViewActionBtnClick(String postBody) {
        if (RedirectProxy.redirect("handleFunctionCardViewActionBtnClick(java.lang.String)", new Object[]{postBody}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(postBody);
        HttpManager.getInstance().request(apiRequest, new HttpCallback(true) {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$7(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,boolean)",
                        new Object[]{PubsubMessageAdapter.this, true}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport;
            }

            @Override
            public void onError(int errorType) {
                if (RedirectProxy.redirect("onError(int)", new Object[]{errorType}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport) {
                    return;
                }

                LogUtils2.error(getClass().getName() + " # onError() -> errorType = " + errorType);
            }

            @Override
            public void onResponse(Object o) {
                if (RedirectProxy.redirect("onResponse(java.lang.Object)", new Object[]{o}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport) {
                    return;
                }

                onResponseString((String) o);
            }

            public void onResponseString(String result) {
                if (RedirectProxy.redirect("onResponse(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport) {
                    return;
                }

                ApprovalMessageBean approvalMessageBean = new Gson().fromJson(result, ApprovalMessageBean.class);
                if (approvalMessageBean != null) {
                    showToast(approvalMessageBean.message);
                } else {
                    LogUtils2.error(getClass().getName() + " # onResponse() -> ApprovalMessageBean is null");
                }
            }

            @CallSuper
            public void hotfixCallSuper__onError(int errorType) {
                super.onError(errorType);
            }

            @CallSuper
            public void hotfixCallSuper__onResponse(Object o) {
                super.onResponse(o);
            }
        });
    }

    private void handleFunctionCardViewClick(Activity activity, final PubsubEntity pubsubEntity,
                                             final PubsubMessageEntity entity, FunctionCardViewHorizontalBtn button) {
        if (RedirectProxy.redirect("handleFunctionCardViewClick(android.app.Activity,com.huawei.works.publicaccount.entity.PubsubEntity,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.FunctionCardViewHorizontalBtn)",
                new Object[]{activity, pubsubEntity, entity, button}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        try {
            String type = button.getType();
            // "action" buttons are posted directly only for the official account itself
            if ((TextUtils.isEmpty(entity.wecodeId) || TextUtils.equals(entity.wecodeId, "officialAccount"))
                    && TextUtils.equals(type, "action")) {
                String postBody = button.getValue();
                handleFunctionCardViewActionBtnClick(postBody);
            } else if (TextUtils.equals(type, "actionV2")) {
                String postUrl = button.getUrl();
                String postBody = button.getValue();
                String method = button.getMethod();
                handleFunctionCardViewActionV2BtnClick(postBody, postUrl, method);
            } else {
                String url = button.getValue();
                String content = entity.text;
                JSONObject jsonObject = new JSONObject(content);
                String title = jsonObject.optString("title");
                MessageRouter.openUrl(activity, pubsubEntity, url, title, entity.msgId);
            }
        } catch (JSONException e) {
            LogUtils2.errorWithTag("PubsubMessageAdapter", "handleFunctionCardViewClick JSONException");
        }
    }

    private boolean isFinishingDestroyed() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isFinishingDestroyed()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        return ActivityUtils.isFinishingOrDestroyed(mContext);
    }

    private boolean onAppCardLongClick(final PubsubMessageEntity entity, View v) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("lambda$appCardClick$22(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        createMenuDialog("functionApp", entity);
        return true;
    }

    private void onAppCardClick(final PubsubMessageEntity entity, String url, View v) {
        if (RedirectProxy.redirect("lambda$appCardClick$23(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String,android.view.View)",
                new Object[]{entity, url, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ReportUtils.report(entity, 0, 0);
        try {
            String appUrl = (String) v.getTag();
            if (!TextUtils.isEmpty(appUrl)) {
                String title = CommonUtils.getLocalizedText(isLanguageZh, url);
                appCardClick(title, appUrl);
                ReportUtils.report(entity, 0, 3);
            }
        } catch (Exception ex) {
            LogUtils2.errorWithTag("PubsubMessageAdapter", "appCardClick error");
        }
    }

    private boolean onAudioLongClick2(final PubsubMessageEntity entity, View v) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("lambda$bindDataForAudioViewHolder$26(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        createMenuDialog("audio", entity);
        return true;
    }

    private void onAudioClick(final PubsubMessageEntity entity, View v) {
        if (RedirectProxy.redirect("lambda$bindDataForAudioViewHolder$24(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ReportUtils.report(entity, 0, 3);
        CommonUtils.handleAudioClick(mXListView, entity, v, mContext);
    }

    private boolean onAudioLongClick(final PubsubMessageEntity entity, View v) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("lambda$bindDataForAudioViewHolder$25(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        createMenuDialog("audio", entity);
        return true;
    }

    public interface ActionCallback {
        void onAction();
    }
}
