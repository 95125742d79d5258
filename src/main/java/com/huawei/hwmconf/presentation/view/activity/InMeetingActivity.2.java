package com.huawei.hwmconf.presentation.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType;
import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmcommonui.ui.view.GradationLayout;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.adapter.VideoPageAdapter;
import com.huawei.hwmconf.presentation.interactor.CommonHelperImpl;
import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;
import com.huawei.hwmconf.presentation.util.ArUtil;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.BottomChatTips;
import com.huawei.hwmconf.presentation.view.component.ChatInputProvider;
import com.huawei.hwmconf.presentation.view.component.ConfAudioPage;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmconf.sdk.model.conf.entity.ConfType;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmfoundation.utils.route.Router;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.List;

import unnamed.InMeetingTopDialog;
import unnamed.InMeetingView2;
import unnamed.SimplePromptDialog;

/**
 * This screen is opened through the route in this annotation; the pages it leads to are opened the
 * same way with Router.openUrl.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {

    private static final String TAG = null;

    private ConfToolbar mConfToolbar;

    private SimplePromptDialog mSimplePromptDialog;

    private BottomChatTips mBottomChatTips;

    private InMeetingTopDialog inMeetingTopDialog;

    private InMeetingPresenter mInMeetingPresenter;

    private ChatInputProvider mProvider;

    private ConfAudioPage mAudioConfPage;

    private AudioCall mAudioCallPage;

    private VideoPageAdapter mVideoPagerAdapter;

    private LinearLayout pageIndexLayout;

    private GradationLayout dragCloseMask;
    
    /**
     * 主动退出会议界面
     */
    private boolean finishAndRouterOther;

    /**
     * Becomes true only through justFinish, which also copies it to the presenter.
     */
    private boolean isNormalFinish;
    
    private boolean isContainVote()
    {
        boolean isContainVote = false;
        // When the redirect reports isSupport, its result replaces this whole lookup.
        RedirectProxy.Result result = RedirectProxy.redirect("isContainVote()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Builds a fresh item list on each call; an empty list yields false. The loop stops at the
        // first vote item.
        List<PopWindowItem> mMorePopWindowItems = new CommonHelperImpl(this).getMoreItemList();
        for (PopWindowItem popWindowItem : mMorePopWindowItems)
        {
            if(popWindowItem.getId() == R.id.hwmconf_inmeeting_vote)
            {
                isContainVote = true;
                break;
            }
        }
        return isContainVote;
    }

    private void _lambda$dismissResourceInactivePromptDialog$117(){
        // Every method here starts with this redirect check; when isSupport is true, the method
        // body is skipped entirely.
        if (RedirectProxy.redirect("lambda$dismissResourceInactivePromptDialog$117()",
            new Object[] {}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Dismissing only while showing makes repeated calls harmless.
        if (mSimplePromptDialog != null && mSimplePromptDialog.isShowing()) {
            mSimplePromptDialog.dismissDialog();
        }
    }

    private void _lambda$endCtd$88(){
        if (RedirectProxy.redirect("lambda$endCtd$88()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Goes straight to the parent's finish(), unlike justFinish, which calls finish() on this
        // class.
        super.finish();
    }

    private void _lambda$goRouteConfMsgActivity$45(String url){
        if (RedirectProxy.redirect("lambda$goRouteConfMsgActivity$45(java.lang.String)", new Object[] { url}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Sets the flag directly instead of going through finishForRouterOther, and before opening
        // the url.
        finishAndRouterOther = true;
        Router.openUrl(url);
        // overridePendingTransition applies only to the transition just requested, so it must
        // follow openUrl. The zero exit animation means this screen does not animate out.
        overridePendingTransition(R.anim.hwmconf_enter_alpha, 0);
    }

    private void _lambda$goRouteConfSettingActivity$101(){
        if (RedirectProxy.redirect("lambda$goRouteConfSettingActivity$101()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The flag is set before the route opens, so the new page is started with it already in
        // place.
        finishForRouterOther(true);
        Router.openUrl("cloudlink://hwmeeting/conf?action=confsetting");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    private void _lambda$goRouteLanguageChannelActivity$103(){
        if (RedirectProxy.redirect("lambda$goRouteLanguageChannelActivity$103()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Unlike the other routes, this one leaves finishForRouterOther untouched before opening
        // the next page.
        Router.openUrl("cloudlink://hwmeeting/conf?action=languagechannel");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    private void _lambda$goRouteLoginActivity$89(){
        if (RedirectProxy.redirect("lambda$goRouteLoginActivity$89()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishForRouterOther(true);
        Router.openUrl("cloudlink://hwmeeting/login?action=loginpage");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    private void _lambda$goRouteParticipantActivity$44(){
        if (RedirectProxy.redirect("lambda$goRouteParticipantActivity$44()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishForRouterOther(true);
        // Webinar meetings open a separate participant page; every other conference type uses the
        // common one.
        if (ConfUIConfig.getInstance().getConfType() == ConfType.WEBINAR) {
            Router.openUrl("cloudlink://hwmeeting/conf?action=webinarconfparticipant");
        } else {
            Router.openUrl("cloudlink://hwmeeting/conf?action=confparticipant");
        }
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    private void _lambda$goRouteVirtualBackgroundActivity$100(){
        if (RedirectProxy.redirect("lambda$goRouteVirtualBackgroundActivity$100()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        finishForRouterOther(true);
        Router.openUrl("cloudlink://hwmeeting/conf?action=virtualbg");
        overridePendingTransition(R.anim.hwmconf_enter_anim, R.anim.hwmconf_exit_anim);
    }

    private void _lambda$hideBubbleTips$105(){
        if (RedirectProxy.redirect("lambda$hideBubbleTips$105()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.hideBubbleTips();
        }
    }

    private void _lambda$hideCTDMenu$93(){
        if (RedirectProxy.redirect("lambda$hideCTDMenu$93()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.hideCTDMenu();
        }
    }

    private void _lambda$hideInMeetingTopDialog$42(DialogUsageType type){
        if (RedirectProxy.redirect("lambda$hideInMeetingTopDialog$42(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType)",
            new Object[] { type}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // A null type dismisses whatever top dialog is shown; otherwise it is dismissed only if
        // its usage type matches.
        if (inMeetingTopDialog != null && (type == null || inMeetingTopDialog.getUsageType() == type)) {
            inMeetingTopDialog.dismiss();
        }
    }

    private void _lambda$initView$3(){
        if (RedirectProxy.redirect("lambda$initView$3()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // mProvider must be set before this runs, as it is not null-checked here.
        mProvider.dismiss();
    }

    private void _lambda$initViewPager$79(List list, GalleryVideoMode mode){
        // An empty list is still passed through to the pager strategy; only a missing adapter
        // skips the rebuild.
        if (RedirectProxy.redirect("lambda$initViewPager$79(java.util.List,com.huawei.hwmconf.presentation.model.GalleryVideoMode)",
            new Object[] { list, mode}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // With no adapter, neither the pager nor the index is touched.
        if (mVideoPagerAdapter != null) {
            // AR state is read before the pager is rebuilt. While AR assisting is on, the index is
            // made INVISIBLE, not GONE, so it keeps its space.
            boolean isArOpen = ArUtil.isArAssisting();
            mVideoPagerAdapter.getViewPagerStrategy().initViewPager(list, mode);
            if (pageIndexLayout != null) {
                pageIndexLayout.setVisibility(isArOpen ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private void _lambda$justFinish$43(){
        if (RedirectProxy.redirect("lambda$justFinish$43()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // isNormalFinish is set only after finish() is requested. The presenter copy is set only
        // when a presenter exists, but the local flag is always set.
        InMeetingActivity.this.finish();
        isNormalFinish = true;
		if(mInMeetingPresenter != null) {
			mInMeetingPresenter.setIsNormalFinish(true);
		}
    }

    private void _lambda$maskAnimation$113(boolean show){
        if (RedirectProxy.redirect("lambda$maskAnimation$113(boolean)", new Object[] { new Boolean(show)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Without a mask view, the show and hide animations are silently skipped.
        if (dragCloseMask != null) {
            if (show) {
                dragCloseMask.showMaskAnimation();
            } else {
                dragCloseMask.hideMaskAnimation();
            }
        }
    }

    private void _lambda$refreshPageIndex$18(int position){
        if (RedirectProxy.redirect("lambda$refreshPageIndex$18(int)", new Object[] { new Integer(position)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Old indicators are cleared before the page-count check, so a drop below two pages leaves
        // the layout empty. pageIndexLayout and mVideoPagerAdapter must already be set, as neither
        // is null-checked.
        pageIndexLayout.removeAllViews();
        int pageNum = mVideoPagerAdapter.getCount();
        HCLog.info(TAG, "totalPage: " + pageNum + ", currentPage:" + (position + 1));
        if (pageNum < 2) {
            HCLog.info(TAG, "pageNum is smaller than two");
            return;
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same 5dp margin on both sides gives a 10dp gap between adjacent dots.
        layoutParams.rightMargin = (int) LayoutUtil.convertDpToPixel(this, 5f);
        layoutParams.leftMargin = (int) LayoutUtil.convertDpToPixel(this, 5f);

        // Page count picks the style: fewer than 2 pages leaves the index empty, 2 to 5 pages get
        // one dot each, and more than 5 get a text label instead.
        if (pageNum > 5) { //当页数过大时，显示分页文本
            TextView pageIndex = new TextView(this);
            // Addition runs left to right before concatenation, so position 2 of 8 pages shows
            // "3/8"; position is zero-based.
            pageIndex.setText(position + 1 + "/" + pageNum);
            pageIndex.setTextColor(Color.WHITE);
            pageIndex.setTextSize(14f);
            pageIndex.setLayoutParams(layoutParams);
            pageIndexLayout.addView(pageIndex);
        } else {
            for (int i = 0; i < pageNum; i++) {
                // 图片分页方式
                ImageView pageImg = new ImageView(this);
                pageImg.setLayoutParams(layoutParams);
                pageImg.setImageDrawable(
                        getResources().getDrawable((i == position) ? R.drawable.hwmconf_current_page_shape : R.drawable.hwmconf_other_page_shape));
                pageIndexLayout.addView(pageImg);
            }
        }
    }

    private void _lambda$reloadSpeakerBtn$15(){
        if (RedirectProxy.redirect("lambda$reloadSpeakerBtn$15()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.reloadSpeakerBtn();
        }
    }

    private void _lambda$reloadToolbarMenu$102(){
        if (RedirectProxy.redirect("lambda$reloadToolbarMenu$102()", new Object[] {}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // mConfToolbar must be set before this runs, as it is not null-checked here.
        mConfToolbar.reloadMenu();
    }

    private void _lambda$seConfCtdHintVisibility$64(int visibility){
        if (RedirectProxy.redirect("lambda$seConfCtdHintVisibility$64(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Without an audio call page, the hint visibility change is dropped.
        if(mAudioCallPage == null){
            return;
        }
        mAudioCallPage.seConfCtdHintVisibility(visibility);
    }

    private void _lambda$setAttendeeMenuBadgeText$108(String msg){
        if (RedirectProxy.redirect("lambda$setAttendeeMenuBadgeText$108(java.lang.String)", new Object[] { msg}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mConfToolbar != null){
            // Null and empty text both hide the badge. The old badge text is left in place, only
            // hidden.
            if (!TextUtils.isEmpty(msg)) {
                mConfToolbar.setAttendeeMenuBadgeVisibility(View.VISIBLE);
                mConfToolbar.setAttendeeMenuBadgeText(msg);
            } else {
                mConfToolbar.setAttendeeMenuBadgeVisibility(View.GONE);
            }
        }
    }

    private void _lambda$setAudioCallAvatar$58(Bitmap display){
        if (RedirectProxy.redirect("lambda$setAudioCallAvatar$58(android.graphics.Bitmap)", new Object[] { display}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallAvatar(display);
        }
    }

    private void _lambda$setAudioCallDesc$60(String desc){
        if (RedirectProxy.redirect("lambda$setAudioCallDesc$60(java.lang.String)", new Object[] { desc}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The same desc string feeds both the audio call page and the toolbar call time, so both
        // always show the same value.
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallDesc(desc);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateCallTime(desc);
        }
    }

    private void _lambda$setAudioCallDesc$61(int stringId){
        if (RedirectProxy.redirect("lambda$setAudioCallDesc$61(int)", new Object[] { new Integer(stringId)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallDesc(stringId);
        }
    }

    private void _lambda$setAudioCallDescVisibility$59(int visibility){
        if (RedirectProxy.redirect("lambda$setAudioCallDescVisibility$59(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setAudioCallDescVisibility(visibility);
        }
    }

    private void _lambda$setAudioCallPageVisibility$50(int visibility){
        if (RedirectProxy.redirect("lambda$setAudioCallPageVisibility$50(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setVisibility(visibility);
            // The speaker button is reloaded each time the page is shown, never when it is hidden.
            if(visibility == View.VISIBLE) {
                mAudioCallPage.reloadSpeakerBtn();
            }
        }
    }

    private void _lambda$setAudioCallTitle$57(String title){
        if (RedirectProxy.redirect("lambda$setAudioCallTitle$57(java.lang.String)", new Object[] { title}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mAudioCallPage != null) {
            mAudioCallPage.setAudioCallTitle(title);
        }
    }

    private void _lambda$setAudioConfDesc$49(String desc){
        if (RedirectProxy.redirect("lambda$setAudioConfDesc$49(java.lang.String)", new Object[] { desc}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 音频会议页面
        if(mAudioConfPage != null){
            mAudioConfPage.setAudioConfDesc(desc);
        }
    }

    private void _lambda$setAudioConfPageVisibility$47(int visibility){
        if (RedirectProxy.redirect("lambda$setAudioConfPageVisibility$47(int)", new Object[] { new Integer(visibility)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 音频会议页面
        if(mAudioConfPage != null){
            mAudioConfPage.setVisibility(visibility);
        }
    }

    private void _lambda$setAudioConfTitle$48(String title){
        if (RedirectProxy.redirect("lambda$setAudioConfTitle$48(java.lang.String)", new Object[] { title}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // 音频会议页面
        if(mAudioConfPage != null){
            mAudioConfPage.setAudioConfTitle(title);
        }
    }

    private void _lambda$setBottomChatShow$114(boolean isShow){
        if (RedirectProxy.redirect("lambda$setBottomChatShow$114(boolean)", new Object[] { new Boolean(isShow)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mBottomChatTips != null) {
            mBottomChatTips.setBottomChatTipsShow(isShow);
        }
    }

    private void _lambda$setBottomChatText$96(String userName, String text, boolean isLiveChat, boolean canSeeTerminated, boolean videoChat, boolean isCall){
        if (RedirectProxy.redirect("lambda$setBottomChatText$96(java.lang.String,java.lang.String,boolean,boolean,boolean,boolean)",
            new Object[] { userName, text, new Boolean(isLiveChat), new Boolean(canSeeTerminated),
            new Boolean(videoChat), new Boolean(isCall)}, this,
            RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if(mBottomChatTips != null) {
            // The display time is refreshed before the new text is set, and only when the chat
            // tips view exists.
            updateBulletMessageDisplayTime();
            mBottomChatTips.setBottomChatText(userName, text, isLiveChat, canSeeTerminated, videoChat, isCall);
        }
    }

}
