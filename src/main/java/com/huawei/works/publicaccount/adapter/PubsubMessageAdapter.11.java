package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.huawei.it.w3m.core.utility.DisplayUtils;
import com.huawei.it.w3m.widget.dialog.LoadingDialog;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.PublicAccountUtils;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LanguageUtil;
import com.huawei.works.publicaccount.common.utils.LogUtils;
import com.huawei.works.publicaccount.common.utils.ReportUtils;
import com.huawei.works.publicaccount.common.utils.ViewUtils;
import com.huawei.works.publicaccount.entity.FunctionCardButton;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ToastUtils;

public class PubsubMessageAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private VideoViewHolder videoViewHolder;
    private AudioPlayer player;
    private FunctionCardViewHolder functionCardViewHolder;
    private PlaybackHandler handler;
    private int duration;
    private PubsubEntity pubsubEntity;
    private LoadingDialog dialog;
    private Activity mContext;

    /**
     * Holds the views of a function card row. entity is the message the row currently shows.
     */
    public static class FunctionCardViewHolder extends BaseViewHolder {
        public RelativeLayout headerLayout;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public LinearLayout bodyLayout;
        public TextView subtitleText2;
        public PubsubMessageEntity entity;
        LinearLayout actionLayout;
        TextView keyText;
        LinearLayout contentLayout;
        TextView valueText;
        TextView footerText;
        ImageView arrowIcon;
        RelativeLayout bannerLayout;
        LinearLayout bottomLayout;
        TextView moreText;
        View divider;
        TextView actionIconText;
        LinearLayout verticalBtnLayout;
        LinearLayout horizontalBtnLayout;

        public FunctionCardViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * Each call replaces all four listeners, so a recycled holder always acts on the entity and
     * card passed last.
     */
    private void setfunctionClick(FunctionCardViewHolder functionCardViewHolder, final PubsubMessageEntity entity,
            final NoticeCardBean functionCard) {
        if (RedirectProxy.redirect("setfunctionClick(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.NoticeCardBean)",
                new Object[]{functionCardViewHolder,entity,functionCard}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        functionCardViewHolder.actionLayout.setOnLongClickListener(v -> onFunctionLongClick(entity, v));
        functionCardViewHolder.actionLayout.setOnClickListener(v -> onFunctionBodyClick(functionCard, entity, v));
        functionCardViewHolder.bodyLayout.setOnClickListener(v -> onFunctionHeaderClick(functionCardViewHolder, functionCard, entity, v));
        functionCardViewHolder.bannerLayout.setOnClickListener(v -> onFunctionFooterClick(functionCardViewHolder, functionCard, entity, v));
    }

    private void setVerticalData(FunctionCardViewHolder holder, PubsubMessageEntity entity, NoticeCardBean functionCard,
            JSONArray btnArray) {
        if (RedirectProxy.redirect("setVerticalData(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.NoticeCardBean,org.json.JSONArray)",
                new Object[]{ holder, entity, functionCard, btnArray }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // at most three vertical buttons are shown
        int btnCount = Math.min(btnArray.length(), 3);
        // With a null parent the root's layout_ attributes are not applied. The view gets default
        // params when added.
        View btnListView = mLayoutInflater.inflate(R.layout.pubsub_vertical_function_card_btnlist, null);
        TextView btnOne = (TextView) btnListView.findViewById(R.id.iv_functionCard_vertical_btnList_title_one);
        TextView btnTwo = (TextView) btnListView.findViewById(R.id.iv_functionCard_vertical_btnList_title_two);
        TextView btnThree = (TextView) btnListView.findViewById(R.id.iv_functionCard_vertical_btnList_title_three);
        // Button text follows the small size from the shared font configuration, scaled for this
        // context.
        btnOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        btnTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        btnThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        // The three views are passed in display order, and index 0 to 2 in the varargs array
        // matches the button index.
        setVerticalButtonData(btnListView, btnArray, btnCount, entity, functionCard, btnOne, btnTwo, btnThree);
        holder.verticalBtnLayout.setVisibility(View.VISIBLE);
        // Vertical and horizontal button rows are exclusive: showing one hides the other.
        holder.horizontalBtnLayout.setVisibility(View.GONE);
    }

    private void setVerticalButtonData(View btnListView, JSONArray btnArray, int btnCount, PubsubMessageEntity entity,
            NoticeCardBean functionCard, TextView... btnViews) {
        if (RedirectProxy.redirect("setVerticalButtonData(android.view.View,org.json.JSONArray,int,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.NoticeCardBean,android.widget.TextView[])",
                new Object[]{ btnListView, btnArray, new Integer(btnCount), entity, functionCard, btnViews }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        LogUtils.debug(getClass().getName() + " # setVerticalButtonData() -> verticalBtnSize = " + btnCount);
        // Each branch fills the first btnCount views and hides the rest. A count of 0 matches no
        // branch: no text is set, but the list view is still added below.
        if (btnCount == 1) {
            setVerticalClick(btnCount, btnArray, functionCard.getTitle(), entity, btnViews);
            btnViews[0].setVisibility(View.VISIBLE);
            btnViews[1].setVisibility(View.GONE);
            btnViews[2].setVisibility(View.GONE);
        } else if (btnCount == 2) {
            setVerticalClick(btnCount, btnArray, functionCard.getTitle(), entity, btnViews);
            btnViews[0].setVisibility(View.VISIBLE);
            btnViews[1].setVisibility(View.VISIBLE);
            btnViews[2].setVisibility(View.GONE);
        } else if (btnCount == 3) {
            setVerticalClick(btnCount, btnArray, functionCard.getTitle(), entity, btnViews);
            btnViews[0].setVisibility(View.VISIBLE);
            btnViews[1].setVisibility(View.VISIBLE);
            btnViews[2].setVisibility(View.VISIBLE);
        }
        // addView appends, so a button list added by an earlier call stays in verticalBtnLayout
        // unless removed first.
        functionCardViewHolder.verticalBtnLayout.addView(btnListView);
    }

    private void setVerticalClick(int btnCount, JSONArray btnArray, String title, PubsubMessageEntity entity,
            TextView... btnViews) {
        if (RedirectProxy.redirect("setVerticalClick(int,org.json.JSONArray,java.lang.String,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.widget.TextView[])",
                new Object[]{ new Integer(btnCount), btnArray, title, entity, btnViews }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Index i of btnArray is paired with index i of the parsed button list. That list must
        // hold at least btnCount entries in the same order.
        List<FunctionCardButton> functionCardViewHorizontalBtns = getFunctionCardViewHorizontalBtns(btnArray);
        for (int index = 0; index < btnCount; index++) {
            // A JSON error on one entry is logged and the loop moves on. That view keeps whatever
            // text and listener it had before.
            try {
                String btnTitle = btnArray.getJSONObject(index).optString("btnTitle");
                btnViews[index].setText(CommonUtils.getLanguageText(btnTitle));
                FunctionCardButton button = functionCardViewHorizontalBtns.get(index);
                // The button is captured per iteration, so each view's click acts on its own
                // entry.
                btnViews[index].setOnClickListener(v -> onVerticalButtonClick(entity, button, v));
            } catch (JSONException e) {
                LogUtils.error("PubsubMessageAdapter", "setVerticalClick error");
            }
        }
    }

    private void setVideoTextSize() {
        if (RedirectProxy.redirect("setVideoTextSize()", new Object[]{}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Header, title and duration text use the large, medium and small font sizes respectively.
        videoViewHolder.headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
        videoViewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().mediumSize));
        videoViewHolder.durationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
    }

    private void setSingleImgTextSize(SingleNewsViewHolder newsViewHolder) {
        if (RedirectProxy.redirect("setSingleImgTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$SingleNewsViewHolder)",
                new Object[]{ newsViewHolder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Title and source share the medium size, while summary and time use the small size.
        newsViewHolder.headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
        newsViewHolder.titleView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().mediumSize));
        newsViewHolder.sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().mediumSize));
        newsViewHolder.summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        newsViewHolder.timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
    }



    private void showProgressDialog() {
        if (RedirectProxy.redirect("showProgressDialog()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The dialog is created on first use and reused by later calls.
        if (dialog == null) {
            dialog = new LoadingDialog(mContext);
        }
        dialog.setLoadingText(null);
        dialog.show();
    }

    private void setViewNoticeTextSize(NoticeViewHolder noticeViewHolder) {
        if (RedirectProxy.redirect("setViewNoticeTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$NoticeViewHolder)",
                new Object[]{ noticeViewHolder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Header and message text both use the large size.
        noticeViewHolder.headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
        noticeViewHolder.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
    }

    private void setStatus(String messageStatus , TextView titleText ){
        if (RedirectProxy.redirect("setStatus(java.lang.String,android.widget.TextView)",
                new Object[]{ messageStatus, titleText }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // "1" is yellow, "2" is green, and anything else, including an empty string, is gray.
        // messageStatus must not be null.
        if(messageStatus.equals("1")){
            titleText.setTextColor(mContext.getResources().getColor(R.color.pubsub_status_yellow));
        }else if(messageStatus.equals("2")) {
            titleText.setTextColor(mContext.getResources().getColor(R.color.pubsub_status_green));
        }else {
            titleText.setTextColor(mContext.getResources().getColor(R.color.pubsub_gray9));
        }
    }

    public static class NoticeViewHolder extends BaseViewHolder {
        TextView messageText;
        private NoticeViewHolder () {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$NoticeViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NoticeViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class StreamingAudioViewHolder extends BaseViewHolder {
        SeekBar progressBar;
        TextView durationText;
        ImageView playIcon;
        public FixedHeightTextView contentText;

        private StreamingAudioViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect).isSupport;
        }
    }

    private void setStatusData(String status, LinearLayout status_logo_bg) {
        if (RedirectProxy.redirect("setStatusData(java.lang.String,android.widget.LinearLayout)",
                new Object[]{ status, status_logo_bg }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // This stays empty when the status has no messageStatusCode or the parse fails.
        String messageStatusCode = "";
        try {
            JSONObject jsonObject = new JSONObject(status);
            // isNull is true for an absent key as well as a JSON null. Either way the body is
            // hidden, and the color and layout steps below are skipped.
            if(jsonObject.isNull("status")) {
                functionCardViewHolder.bodyLayout.setVisibility(View.GONE);
                return;
            }else{
                functionCardViewHolder.bodyLayout.setVisibility(View.VISIBLE);
                // The status value is parsed a second time as its own JSON object. optString gives
                // the JSON text whether the value is a nested object or a string holding JSON.
                JSONObject jsonObjectStatus = new JSONObject(jsonObject.optString("status"));
                if(!jsonObjectStatus.isNull("messageStatusCode"))
                    messageStatusCode = jsonObjectStatus.optString("messageStatusCode");
            }
        } catch (JSONException e) {
            LogUtils.error("PubsubMessageAdapter","setStatusData JSONException");
        }
        setOtherStatusColor(status,messageStatusCode,status_logo_bg,functionCardViewHolder.titleText);
        // Adjusts bodyLayout using a 32 dp value converted to pixels for this screen.
        ViewUtils.adjustLayout(functionCardViewHolder.bodyLayout, DisplayUtils.dipToPx(mContext, 32.0F), R.id.tv_function_card_logo_status);
    }

    private void setOtherStatusColor(String status,String messageStatusCode,LinearLayout status_logo_bg,TextView titleText) {
        if (RedirectProxy.redirect("setOtherStatusColor(java.lang.String,java.lang.String,android.widget.LinearLayout,android.widget.TextView)",
                new Object[]{ status, messageStatusCode, status_logo_bg, titleText }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(status);
            String pubsubStatus = jsonObject.optString("status");
            // An empty or missing status hides the badge entirely.
            if (PublicAccountUtils.isNotEmpty(pubsubStatus)) {
                status_logo_bg.setVisibility(View.VISIBLE);
                JSONObject jsonObjectStatus = new JSONObject(pubsubStatus);
                // When neither field is present the badge stays visible, but its text and
                // background are left as they were.
                if(jsonObjectStatus.isNull("messageStatus") && TextUtils.isEmpty(messageStatusCode)) return;
                String messageStatus = jsonObjectStatus.optString("messageStatus");
                titleText.setText(CommonUtils.getStatusText(pubsubStatus));
                String messageStatusCodeData = CommonUtils.getStatusCode(pubsubStatus);
                // The two sources use different code scales. The direct messageStatusCode maps "0"
                // to blue and "1" to gray. The code derived from the status JSON maps "1" to blue
                // and "2" to gray. Any other value is orange, and the direct code takes priority.
                if(!TextUtils.isEmpty(messageStatusCode)){
                    if(PublicAccountUtils.isNotEmpty(messageStatusCode) && messageStatusCode.equals("0")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_blue_gradient_bg));
                    }else if(PublicAccountUtils.isNotEmpty(messageStatusCode) && messageStatusCode.equals("1")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_gay_gradient_bg));
                    }else {
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_orange_gradient_bg));
                    }
                }else if(!TextUtils.isEmpty(messageStatus)){
                    if(PublicAccountUtils.isNotEmpty(messageStatusCodeData) && messageStatusCodeData.equals("1")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_blue_gradient_bg));
                    }else if(PublicAccountUtils.isNotEmpty(messageStatusCodeData) && messageStatusCodeData.equals("2")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_gay_gradient_bg));
                    }else {
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_orange_gradient_bg));
                    }
                }
            }else{
                status_logo_bg.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            LogUtils.error("PubsubMessageAdapter","setOtherStatusColor jsonException");
        }
    }

    private void tipMessage(String tipMessage) {

        if (RedirectProxy.redirect("tipMessage(java.lang.String)",
                new Object[]{ tipMessage }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Text that is not valid JSON shows a fixed string resource instead of a localized
        // message.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(tipMessage);
        } catch (JSONException e) {
            ToastUtils.show(mContext.getString(R.string.pubsub_center_notification_satus));
            LogUtils.error("PubsubMessageAdapter","tipMessage error");
            return;
        }
        // optString returns an empty string for a missing key, so a message lacking the current
        // language shows empty text.
        String en = jsonObject.optString("EN");
        String cn = jsonObject.optString("CN");
        if (LanguageUtil.isEnglish()) {
            ToastUtils.show(en);
        } else {
            ToastUtils.show(cn);
        }
    }

    private void setPlayImageColor(StreamingAudioViewHolder holder) {
        if (RedirectProxy.redirect("setPlayImageColor(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder)",
                new Object[]{ holder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        Drawable playDrawable = ContextCompat.getDrawable(mContext, R.drawable.common_play_fill);
        playDrawable.setTint(mContext.getResources().getColor(R.color.pubsub_blue_default));
        // A null holder or icon is tolerated here, but the drawable is still loaded and tinted.
        if(holder != null && holder.playIcon != null)
        holder.playIcon.setImageDrawable(playDrawable);
    }

    private void setPauseImageColor(StreamingAudioViewHolder holder) {
        if (RedirectProxy.redirect("setPauseImageColor(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder)",
                new Object[]{ holder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        Drawable pauseDrawable = ContextCompat.getDrawable(mContext, R.drawable.common_pause_line);
        pauseDrawable.setTint(mContext.getResources().getColor(R.color.pubsub_blue_default));
        // Unlike the play variant, holder itself must not be null here.
        if(holder.playIcon != null)holder.playIcon.setImageDrawable(pauseDrawable);
    }

    private void updateAudioProgress() {
        if (RedirectProxy.redirect("updateAudioProgress()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Views are recycled, so the playing holder may now show another message. Progress is
        // written only while its bar is still tagged with the very entity that is playing,
        // compared by identity.
        if (playingHolder != null) {
            Object viewHolderObj = playingHolder.progressBar.getTag(R.id.pubsub_entity);
            if (viewHolderObj instanceof PubsubMessageEntity && (PubsubMessageEntity) viewHolderObj == playingMsgEntity) {
                int currentPosition = player.getCurrentPosition();
                playingHolder.progressBar.setProgress(currentPosition);
                // Remaining time is duration minus position. With a duration of 90000 and a
                // position of 30000, 60000 is formatted and shown with a leading minus.
                int reminderValue = duration - currentPosition;
                String reminderText;
                // Zero or less means playback has reached the end. A value equal to the duration
                // means position 0. Both cases show 00:00.
                if (reminderValue > 0 && reminderValue != duration) {
                    reminderText = "-" + CommonUtils.formatTime(reminderValue);
                } else {
                    reminderText = "00:00";
                }
                playingHolder.durationText.setText(reminderText);
            }
        }
        // Message 1 is posted again every 500 ms only while the player is playing, so the updates
        // stop once playback pauses or ends.
        if (player.isPlaying()) {
            handler.sendEmptyMessageDelayed(1, 500L);
        }
    }

    /**
     * These track the single audio message currently playing and the holder that displayed it when
     * playback began.
     */
    private PubsubMessageEntity playingMsgEntity;
    private StreamingAudioViewHolder playingHolder;

    private void setStatServiceData() {
        if (RedirectProxy.redirect("setStatServiceData()", new Object[]{}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // A finishing activity reports an end event if the player is not stopped. Otherwise a
        // pause event is reported only while playing. Time is whole seconds, so a position of
        // 61500 reports "61".
        if (ActivityUtils.isFinishing(mContext)) {
            if (pubsubEntity != null && playingMsgEntity != null) {
                if (!player.isStopped()) {
                    ReportUtils.onEvent("official_play_end",
                            "音视频播放结束","name",pubsubEntity.getPubsubName(),
                            "id",pubsubEntity.pubsubId,
                            "title", playingMsgEntity.fileName,
                            "type","音频","time",  "" + (player.getCurrentPosition() / 1000));
                }
            }
        } else {
            if (pubsubEntity != null && playingMsgEntity != null) {
                if (player.isPlaying()) {
                    ReportUtils.onEvent("official_play_pause",
                            "音视频暂停","name",pubsubEntity.getPubsubName(),
                            "id",pubsubEntity.pubsubId,
                            "title", playingMsgEntity.fileName,
                            "type","音频","time",  "" + (player.getCurrentPosition() / 1000));
                }
            }
        }
    }

}
