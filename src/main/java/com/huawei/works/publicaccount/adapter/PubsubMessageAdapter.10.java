package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.huawei.it.w3m.core.utility.FontSizeUtils;
import com.huawei.it.w3m.core.utility.StringUtils;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.works.publicaccount.PublicAccountUtils;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.entity.FunctionCardButton;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.observe.MenuDialogAction;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.PubsubEntityManager;

/**
 * 聊天adapter
 */
public class PubsubMessageAdapter extends BaseAdapter {

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long N_MINUTE = 5 * 60 * 1000L; // 5分钟

    private Activity mContext;
    private List<PubsubMessageEntity> mChatPubSubMessageEntityList;
    private LayoutInflater mLayoutInflater;
    private TextFromViewHolder textFromViewHolder;
    private boolean isExistKey;
    private boolean isNotificationCenter;
    private MenuDialogAction mIMenuDialogAction;
    private PubsubEntity pubsubEntity;
    private String nodeId;

    public static class FunctionCardViewHolder extends BaseViewHolder {
        public RelativeLayout detailLayout;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public LinearLayout contentLayout;
        public TextView subtitleText2;
        public PubsubMessageEntity entity;
        LinearLayout bodyLayout;
        TextView keyText;
        LinearLayout bodyLayout2;
        TextView valueText;
        TextView actionIconText;
        ImageView arrowIcon;
        RelativeLayout headerLayout;
        LinearLayout actionLayout;
        TextView footerText;
        View divider;
        TextView moreText;
        LinearLayout actionLayout2;
        LinearLayout bottomLayout;

        public FunctionCardViewHolder() {
        }
    }

    public static class ImageFromViewHolder extends BaseViewHolder {
        public TextView nameView;
        public PubsubMessageEntity entity;
        public TextView detailText;
        public RelativeLayout detailLayout;
        ImageView contentImage;
        ImageView avatarView;

        private ImageFromViewHolder() {
        }
    }

    public static class NoticeViewHolder extends BaseViewHolder {
        TextView messageText;

        private NoticeViewHolder() {
        }
    }

    public static class BaseViewHolder {
        TextView titleView;
        View itemView;

        /**
         * The constructor is private, but the nested holders can still extend it because they
         * share the enclosing class.
         */
        private BaseViewHolder() {
        }
    }

    /**
     * 设置text来源聊天view字体大小
     */
    private void setFromPubsubTextSize() {
        // Sizes are in sp and come from the app's font setting, so text follows the user's chosen
        // scale. textFromViewHolder must already be set.
        textFromViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        textFromViewHolder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().bodySize));
        textFromViewHolder.publicAccountName.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
    }

    /**
     * 设置功能卡片字体大小
     */
    private void setFuntionCardTextSize(FunctionCardViewHolder functionCardViewHolder) {
        // Buttons and footer use buttonSize, keys use bodySize, and everything else uses
        // normalSize.
        functionCardViewHolder.moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.subtitleText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
        functionCardViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.keyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().bodySize));
        functionCardViewHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.actionIconText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
    }

    /**
     * 设置消息的发送时间
     */
    private void setMsgSendDate(PubsubMessageEntity entity, BaseViewHolder baseViewHolder, int position) {
        if (entity == null || baseViewHolder == null) {
            return;
        }
        // Hide the time first, because recycled rows may still show it from an earlier binding.
        baseViewHolder.titleView.setVisibility(View.GONE);
        long time = entity.getCreateTimeByJson();
        if (position > 0) {
            long lastTime = mChatPubSubMessageEntityList.get(position - 1).getCreateTimeByJson();
            // The gap is checked in both directions. For example, 10:00:00 and 10:04:59 differ by
            // 299000 ms, so the time stays hidden; at 10:05:00 the gap is 300000 ms and the time
            // is shown.
            if (Math.abs(time - lastTime) >= N_MINUTE) {
                // 相差时超过5分钟，显示时间
                baseViewHolder.titleView.setVisibility(View.VISIBLE);
                baseViewHolder.titleView.setText(CommonUtils.formatMessageTime(time));
            }
        } else if (position == 0) {
            baseViewHolder.titleView.setVisibility(View.VISIBLE);
            baseViewHolder.titleView.setText(CommonUtils.formatMessageTime(time));
        }
        // Only the last row shows itemView; every other row hides it.
        if (position == getCount() - 1) {
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.itemView.setVisibility(View.GONE);
        }
    }

    private void setHorizontalData(FunctionCardViewHolder functionCardViewHolder, PubsubMessageEntity entity,
            NoticeCardBean cardBean, JSONArray btnList) {

        // Only the first two buttons are used; any further entries in btnList are ignored.
        int size = Math.min(btnList.length(), 2);
        // Inflate the button bar only once per holder, since the holder is reused across rows.
        // Inflating again would add a second copy, and findViewById would keep returning the first
        // one.
        if (functionCardViewHolder.bottomLayout.getChildCount() == 0) {
            mLayoutInflater.inflate(R.layout.pubsub_horizontal_function_card_btnlist, functionCardViewHolder.bottomLayout, true);
        }
        RelativeLayout horizontal_btn_list_one = functionCardViewHolder.bottomLayout.findViewById(R.id.horizontal_btn_list_one);
        LinearLayout horizontal_btn_list_two = functionCardViewHolder.bottomLayout.findViewById(R.id.horizontal_btn_list_two);

        TextView title = functionCardViewHolder.bottomLayout.findViewById(R.id.iv_functionCard_horizontal_btnList_title);
        ImageView arrow = functionCardViewHolder.bottomLayout.findViewById(R.id.iv_functionCard_horizontal_btnList_arrow);

        TextView btn_horizontal_function_card_body_key = functionCardViewHolder.bottomLayout.findViewById(R.id.btn_horizontal_function_card_body_key);
        TextView btn_horizontal_function_card_body_value = functionCardViewHolder.bottomLayout.findViewById(R.id.btn_horizontal_function_card_body_value);

        // Zero or one button uses the single-button layout. Two buttons use the split layout.
        if (size <= 1) {
            horizontal_btn_list_two.setVisibility(View.GONE);
            horizontal_btn_list_one.setVisibility(View.VISIBLE);
        } else {
            horizontal_btn_list_one.setVisibility(View.GONE);
            horizontal_btn_list_two.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < size; i++) {
            JSONObject btnObj;
            try {
                btnObj = btnList.getJSONObject(i);
                String btnTitle = btnObj.optString("btnTitle");
                String btnUrl = btnObj.optString("btnUrl");

                if (size <= 1) {
                    title.setText(CommonUtils.formatText(btnTitle));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
                    // The tag carries the button URL for the click handler.
                    title.setTag(btnUrl);
                } else {
                    if (i == 0) {
                        btn_horizontal_function_card_body_key.setText(CommonUtils.formatText(btnTitle));
                        btn_horizontal_function_card_body_key.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
                        btn_horizontal_function_card_body_key.setTag(btnUrl);
                    } else {
                        btn_horizontal_function_card_body_value.setText(CommonUtils.formatText(btnTitle));
                        btn_horizontal_function_card_body_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
                        btn_horizontal_function_card_body_value.setTag(btnUrl);
                    }
                }

            } catch (JSONException e) {
                LogUtils2.warn("PubsubMessageAdapter", " parse error");
            }
        }
        if (size <= 1) {
            // In the single-button layout, the whole row is the click target.
            horizontal_btn_list_one.setOnClickListener(v -> onHorizontalOneClick(btnList, entity, v));
            functionCardViewHolder.bottomLayout.setVisibility(View.VISIBLE);
            functionCardViewHolder.actionLayout2.setVisibility(View.GONE);
        } else {
            setHrizontalClick(functionCardViewHolder, entity, cardBean, btn_horizontal_function_card_body_key, btn_horizontal_function_card_body_value, btnList);
        }
    }

    /**
     * 处理两个Button的点击事件
     */
    private void setHrizontalClick(FunctionCardViewHolder functionCardViewHolder, PubsubMessageEntity entity,
                                   NoticeCardBean cardBean, TextView btn_horizontal_function_card_body_key, TextView btn_horizontal_function_card_body_value, JSONArray btnList) {
        // Both handlers receive the same parsed list and pick their own entry from it.
        List<FunctionCardButton> list = getFunctionCardViewHorizontalBtns(btnList);
        btn_horizontal_function_card_body_key.setOnClickListener(v -> onHorizontalLeftClick(entity, list, v));
        btn_horizontal_function_card_body_value.setOnClickListener(v -> onHorizontalRightClick(entity, list, v));

        functionCardViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        functionCardViewHolder.actionLayout2.setVisibility(View.GONE);
        // Not every card layout has a divider.
        if (functionCardViewHolder.divider != null) {
            functionCardViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 解析消息体
     */
    private void setHxBizCodeText(NoticeViewHolder noticeViewHolder, String pushMessageType, String pushMessageBody,
                                  int position) {
        if (noticeViewHolder == null) {
            return;
        }

        // With no pubsubEntity, the formatted notices get an empty account name.
        String subName = pubsubEntity != null ? pubsubEntity.getPubsubName() : "";
        String locPushMessageBody = pushMessageBody;
        // A non-empty body is shown as it is. Otherwise the text is built from the type, and an
        // unrecognised type shows the raw type string.
        if (TextUtils.isEmpty(locPushMessageBody)) {
            if ("BLACKLISTED".equals(pushMessageType)) {
                locPushMessageBody = String.format(mContext.getString(R.string.pubsub_pub_sub_server_add_blacklist), subName);
            } else if ("UNSUBSCRIBED".equals(pushMessageType)) {
                locPushMessageBody = String.format(mContext.getString(R.string.pubsub_pub_sub_server_cancelled_follow), subName);
            } else if ("SUBSCRIBED".equals(pushMessageType)) {
                locPushMessageBody = String.format(mContext.getString(R.string.pubsub_pub_sub_server_follow), subName);
            } else if ("MSGRECALL".equals(pushMessageType)) {
                locPushMessageBody = mContext.getString(R.string.pubsub_pub_sub_server_recall);
            } else {
                locPushMessageBody = pushMessageType;
            }
        }

        noticeViewHolder.messageText.setText(locPushMessageBody);
        // The callback runs only while binding the last message in the list. It runs again each
        // time that row is bound.
        if (mChatPubSubMessageEntityList.size() - 1 == position) {
            if (mIMenuDialogAction != null) {
                mIMenuDialogAction.onNoticeMessage(pushMessageType);
            }
        }
    }

    private void setLogo(AppCardViewHolder appCardViewHolder, JSONObject messageObj,
                         PubsubMessageEntity messageEntity) {
        // 获取图标地址
        String messageLogoUrl = messageObj.optString("messageLogo");
        // Icon priority is the module icon, then the message logo, then the account icon for
        // nodeId. The chosen URL is stored back in moduleIcon, so later bindings take the first
        // branch.
        String iconUrl = messageEntity.moduleIcon;
        if (!TextUtils.isEmpty(iconUrl)) {
            CommonUtils.loadImage(appCardViewHolder.appIcon, iconUrl, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
        } else if (!StringUtils.isBlank(messageLogoUrl)) {
            CommonUtils.loadImage(appCardViewHolder.appIcon, messageLogoUrl, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
            messageEntity.moduleIcon = messageLogoUrl;
        } else {
            PubsubEntity psEntity = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
            String entityId = "";
            // If no account is found, moduleIcon stays unset and the lookup runs again on the next
            // binding.
            if (psEntity != null) {
                entityId = psEntity.iconUrl;
                messageEntity.moduleIcon = entityId;
            }
            CommonUtils.loadImage(appCardViewHolder.appIcon, entityId, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
        }
        appCardViewHolder.appIcon.setVisibility(View.VISIBLE);
    }

    private void setNotificationCenterData(String title, TextView titleView, TextView title2, LinearLayout topContainer) {
        // Exactly one of titleView and topContainer is visible. The notification center uses the
        // top container.
        if (isNotificationCenter) {
            titleView.setVisibility(View.GONE);
            topContainer.setVisibility(View.VISIBLE);
            title2.setText(PublicAccountUtils.formatTitle(title));
        } else {
            topContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(PublicAccountUtils.formatTitle(title));
        }
    }

    private void setImageToView(ImageFromViewHolder imageFromViewHolder, int pos,
                                PubsubMessageEntity messageEntity, String imageUrl) {
        CommonUtils.loadMessageImage(imageUrl, messageEntity, imageFromViewHolder.contentImage);
    }

    private void setNoticeData(FunctionCardViewHolder functionCardViewHolder, ViewGroup parent,
                               NoticeCardBean cardBean, boolean isPublicData, JSONArray cardBeanArray) {
        // Skip the card when its first content row has neither a key nor a value.
        if (cardBean != null && TextUtils.isEmpty(cardBean.contentList.get(0).getKey())
                && TextUtils.isEmpty(cardBean.contentList.get(0).getValue())) {
            return;
        }
        List<View> elementKeyViewList = new ArrayList<>();
        List<View> elementValViewList = new ArrayList<>();
        // -1 means no key width has been measured yet.
        int maxWidth = -1; // 记录最大宽度
        for (int i = 0; i < cardBeanArray.length(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                // A failing element is logged and skipped, and the remaining elements are still
                // laid out.
                maxWidth = getMaxWidth(functionCardViewHolder, parent, cardBean, isPublicData, cardBeanArray, maxWidth, elementKeyViewList, elementValViewList, i, params);
            } catch (Exception e) {
                LogUtils2.error("PubsubMessageAdapter", "setNoticeData error");
            }
        }
        // With no measured width and exactly one key view, the key is hidden.
        if (maxWidth == -1 && elementKeyViewList.size() == 1) {
            elementKeyViewList.get(0).setVisibility(View.GONE);
        }
        // Give every visible key the widest measured width so the values line up. isExistKey
        // forces all keys visible first.
        if (maxWidth != -1 && !elementKeyViewList.isEmpty()) {
            for (View elementKeyView : elementKeyViewList) {
                ViewGroup.LayoutParams layoutParams = elementKeyView.getLayoutParams();
                if (isExistKey) {
                    elementKeyView.setVisibility(View.VISIBLE);
                }
                if (elementKeyView.getVisibility() == View.VISIBLE) {
                    layoutParams.width = maxWidth;
                    elementKeyView.setLayoutParams(layoutParams);
                }
            }
            elementKeyViewList.clear();
            // Reset the flag once it has been applied, so it does not carry over to the next card.
            isExistKey = false;
        }
        for (View elementValView : elementValViewList) {
            ViewGroup.LayoutParams params1 = elementValView.getLayoutParams();
            // Every collected value view must be a TextView, or this cast throws.
            TextView textView = (TextView) elementValView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
            // Values fill the rest of the row and wrap in height.
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            elementValView.setLayoutParams(params1);
        }
        elementValViewList.clear();
    }

}
