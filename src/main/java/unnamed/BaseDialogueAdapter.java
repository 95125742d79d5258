/*
 * Binds answer cards for a chat dialogue shown in a RecyclerView and handles taps made on them.
 * setRecommendAnswerHolder is the entry point for a card: it restyles the holder for the hosting
 * activity, then fills the tips title, a nested list of recommended answers and a feedback row, in
 * that order. Choosing a recommended answer sends a new NLP request through the presenter, and
 * tapping feedback marks the model as done and reports it. personIntentClick routes an intent
 * string to the matching MainActivity screen. Each method first calls RedirectProxy.redirect, and
 * when the result reports isSupport it returns that result, or returns at once, without running
 * its own body.
 */
package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.welink.core.api.ChatMessageDispatcher;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.athena.R;
import com.huawei.works.athena.model.hivoice.NlpRequestParams;
import com.huawei.works.athena.model.hivoice.RequestBean;
import com.huawei.works.athena.model.hwa.DialogueStatService;
import com.huawei.works.athena.model.standard.AthenaRecommendAnswer;
import com.huawei.works.athena.model.userinfo.UserInfo;
import com.huawei.works.athena.util.AthenaLogger;
import com.huawei.works.athena.util.DensityUtils;
import com.huawei.works.athena.view.AthenaMainActivity;
import com.huawei.works.athena.view.MainActivity;
import com.huawei.works.athena.view.WrapContentLinearLayoutManager;
import com.huawei.works.athena.view.fastathena.FastAthenaActivity;
import com.huawei.works.athena.view.richtext.DividerDecoration;

import java.text.ParseException;

public class BaseDialogueAdapter extends RecyclerView.Adapter {

    /**
     * Host screen used for resources, strings and navigation; its runtime type also chooses which
     * of two card stylings is applied.
     */
    private MainActivity mainActivity;
    /**
     * Supplies the current dialogue id and runs the loading and NLP recognition steps when a
     * recommended answer is picked.
     */
    private AthenaMainPresenter presenter;

    /**
     * If the redirect reports isSupport, both fields stay null and every later method that reads
     * them depends on the redirected path.
     */
    public BaseDialogueAdapter(MainActivity mainActivity, AthenaMainPresenter presenter) {
        if (RedirectProxy.redirect("BaseDialogueAdapter(com.huawei.works.athena.view.MainActivity,com.huawei.works.athena.presenter.AthenaMainPresenter)", new Object[]{mainActivity,presenter}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;
        this.mainActivity = mainActivity;
        this.presenter = presenter;
    }

    /**
     * Looks up the answer card's views once, when the holder is created, so each rebind of a
     * recycled holder reuses them instead of searching the layout again.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        LinearLayout recommendAnswerLayout;
        LinearLayout switchLayout;
        public TextView title;
        public RecyclerView recommendList;
        public TextView feedbackSwitch;
        public TextView feedbackHint;

        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            if (RedirectProxy.redirect("BaseDialogueAdapter$AnswerViewHolder(com.huawei.works.athena.view.adapter.BaseDialogueAdapter,android.view.View)", new Object[]{BaseDialogueAdapter.this,itemView}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$AnswerViewHolder$PatchRedirect).isSupport)
                return;
            title = itemView.findViewById(R.id.tv_faq_foot_header);
            recommendList = itemView.findViewById(R.id.rv_faq_foot_content);
            feedbackSwitch = itemView.findViewById(R.id.tv_feedback_switch);
            feedbackHint = itemView.findViewById(R.id.tv_feedback_hint);
            recommendAnswerLayout = itemView.findViewById(R.id.recommend_answer_layout);
            switchLayout = itemView.findViewById(R.id.switch_layout);
        }
    }

    @Override
    public int getItemCount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getItemCount()", new Object[0], this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect);
        // The count comes only from the redirect result; without it the adapter reports no items.
        return result.isSupport ? (Integer) result.result : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RedirectProxy.redirect("onBindViewHolder(androidx.recyclerview.widget.RecyclerView$ViewHolder,int)", new Object[]{holder,position}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RedirectProxy.Result result = RedirectProxy.redirect("onCreateViewHolder(android.view.ViewGroup,int)", new Object[]{parent,viewType}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect);
        if (result.isSupport)
            return (RecyclerView.ViewHolder) result.result;
        return null;
    }

    /**
     * The order matters: initRecommendAnswerView first makes the title and list VISIBLE, and the
     * later steps may then hide them, so a recycled holder never keeps a GONE state left over from
     * a previous item. The cast at the next step throws ClassCastException for any message that is
     * not an AnswerModel.
     */
    public void setRecommendAnswerHolder(AnswerViewHolder holder, AthenaMessage model) {
        if (RedirectProxy.redirect("setRecommendAnswerHolder(com.huawei.works.athena.view.adapter.BaseDialogueAdapter$AnswerViewHolder,com.huawei.works.athena.view.viewmodel.ChatMessageBean)", new Object[]{holder,model}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;
        initRecommendAnswerView(holder);
        AnswerModel answerModel = (AnswerModel) model;
        setRecommendAnswerTips(holder, answerModel);
        setRecommendAnswerList(holder, answerModel);
        showFeedbackSwitch(holder, answerModel);
    }

    private void initRecommendAnswerView(AnswerViewHolder holder) {
        if (RedirectProxy.redirect("initRecommendAnswerView(com.huawei.works.athena.view.adapter.BaseDialogueAdapter$AnswerViewHolder)", new Object[]{holder}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;
        holder.title.setVisibility(View.VISIBLE);
        // The size is applied in raw pixels, taken from the shared text size config, so the title
        // follows the app-wide font setting.
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ChatMessageDispatcher.getInstance().getTextSizeConfig().fontSize);
        holder.recommendList.setVisibility(View.VISIBLE);

        // Two stylings: non-AthenaMainActivity hosts put the white card behind the whole answer
        // block and leave the list transparent, while AthenaMainActivity leaves the block
        // transparent and puts the white card behind the list alone, inset 8dp at the sides and
        // 16dp at the bottom.
        if (!(mainActivity instanceof AthenaMainActivity)) {
            holder.recommendAnswerLayout.setBackground(mainActivity.getResources().getDrawable(R.drawable.athena_shape_rectangle_white_bg_no_padding));
            holder.title.setTextColor(mainActivity.getResources().getColor(R.color.athena_training_created_title));
            holder.recommendList.setBackgroundColor(mainActivity.getResources().getColor(R.color.athena_trans));
            holder.switchLayout.setBackground(mainActivity.getResources().getDrawable(R.drawable.athena_shape_rectangle_white_bg_no_padding));

        } else {
            holder.recommendAnswerLayout.setBackgroundColor(mainActivity.getResources().getColor(R.color.athena_trans));
            holder.title.setTextColor(mainActivity.getResources().getColor(R.color.athena_training_black));
            holder.recommendList.setBackground(mainActivity.getResources().getDrawable(R.drawable.athena_shape_rectangle_white_bg_no_padding));
            holder.switchLayout.setBackgroundColor(mainActivity.getResources().getColor(R.color.athena_trans));
            LinearLayout.LayoutParams params;
            // The cast requires the list's parent to be a LinearLayout; the params are null when
            // none were ever assigned, and then the margins are skipped.
            params = (LinearLayout.LayoutParams) (holder.recommendList.getLayoutParams());
            if (params != null) {
                params.setMarginStart(DensityUtils.dip2px(8));
                params.setMarginEnd(DensityUtils.dip2px(8));
                params.bottomMargin = DensityUtils.dip2px(16);
            }

        }
    }

    private void setRecommendAnswerTips(AnswerViewHolder holder, AnswerModel model) {
        if (RedirectProxy.redirect("setRecommendAnswerTips(com.huawei.works.athena.view.adapter.BaseDialogueAdapter$AnswerViewHolder,com.huawei.works.athena.view.viewmodel.AthenaAnswerModel)", new Object[]{holder,model}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;
        // The title is hidden when tips are switched off or the tips text is null or empty;
        // otherwise only its text is set, because initRecommendAnswerView has already made it
        // visible.
        if (!model.isShowTips()) {
            holder.title.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(model.getTips())) {
            holder.title.setVisibility(View.GONE);
            return;
        }

        holder.title.setText(model.getTips());

    }

    private void setRecommendAnswerList(AnswerViewHolder holder, AnswerModel model) {
        if (RedirectProxy.redirect("setRecommendAnswerList(com.huawei.works.athena.view.adapter.BaseDialogueAdapter$AnswerViewHolder,com.huawei.works.athena.view.viewmodel.AthenaAnswerModel)", new Object[]{holder,model}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;

        // With no recommendations, both the list and its surrounding layout are hidden, so the
        // card shows no empty block.
        if (!model.hasRecommendAnswers()) {
            holder.recommendList.setVisibility(View.GONE);
            holder.recommendAnswerLayout.setVisibility(View.GONE);
            return;
        }
        holder.recommendAnswerLayout.setVisibility(View.VISIBLE);
        holder.recommendList.setVisibility(View.VISIBLE);
        // A new layout manager with scrolling turned off and vertical orientation is installed on
        // every bind.
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mainActivity);
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.recommendList.setLayoutManager(linearLayoutManager);
        // Recycled holders keep their decorations, so the divider is added only once; without this
        // check each rebind would stack another divider.
        if (holder.recommendList.getItemDecorationCount() == 0) {
            holder.recommendList.addItemDecoration(new DividerDecoration(true));
        }
        // A fresh adapter is attached on every bind, then given this model's answers and a
        // listener that captures this model.
        RecommendAnswerAdapter adapter = new RecommendAnswerAdapter();
        holder.recommendList.setAdapter(adapter);
        adapter.setList(model.getRecommendAnswers());
        adapter.setOnSelectBotListener(
                new RecommendAnswerAdapter.OnSelectBotListener() {
                    {
                        RedirectProxy.redirect("BaseDialogueAdapter$2(com.huawei.works.athena.view.adapter.BaseDialogueAdapter,com.huawei.works.athena.view.viewmodel.AthenaAnswerModel)", new Object[]{BaseDialogueAdapter.this,model}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$2$PatchRedirect);
                    }

                    @Override
                    public void onAnswerSelect(AthenaRecommendAnswer.AthenaAnswer answer) {
                        if (RedirectProxy.redirect("onAnswerSelect(com.huawei.works.athena.model.standard.AthenaRecommendAnswer$AthenaAnswer)", new Object[]{answer}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$2$PatchRedirect).isSupport)
                            return;
                        // Resets the shared config, aligns the original request's dialogue id with
                        // the presenter's, starts loading for that request, then builds NLP params
                        // from the chosen answer's corpus, session, bot, domain, skill and bot
                        // name and starts recognition.
                        AthenaConfig.getInstance().reset();
                        RequestBean requestBean = model.request;
                        // A null request counts as not voice input; setCorpus then gets 1, and
                        // voice input gets 0.
                        boolean isVoiceRecognizer = requestBean != null && requestBean.isVoiceRecognizer;

                        // This runs before startLoading and startNlpRecognize, so both receive the
                        // request carrying the current dialogue id; the model's request object is
                        // changed in place.
                        setDialogueId(requestBean);
                        presenter.startLoading(0, requestBean);
                        String sessionID = answer.getSessionId();
                        NlpRequestParams nlpRequestParams = new NlpRequestParams();
                        nlpRequestParams.setCorpus(answer.getCorpus(), isVoiceRecognizer ? 0 : 1, sessionID);
                        nlpRequestParams.setBot(answer.getBotId());
                        nlpRequestParams.setDomainId(answer.getDomainId());
                        nlpRequestParams.setSkillId(answer.getSkillId());
                        nlpRequestParams.setBotName(answer.getBotName());
                        presenter.startNlpRecognize(requestBean, nlpRequestParams);
                    }
                });
    }

    /**
     * Does nothing if the request or the presenter is null, or if the ids already match
     * (TextUtils.equals also treats two nulls as equal). Otherwise the request takes the
     * presenter's id: a request holding "a" while the presenter holds "b" ends up with "b".
     */
    private void setDialogueId(RequestBean requestBean) {
        if (RedirectProxy.redirect("setDialogueId(com.huawei.works.athena.model.hivoice.RequestBean)", new Object[]{requestBean}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;
        if (requestBean != null && presenter != null) {
            String dialogid = requestBean.getDialogId();
            String currentDialogID = presenter.getDialogueId();
            if (TextUtils.equals(dialogid, currentDialogID)) {
                return;
            }
            requestBean.setDialogId(currentDialogID);
        }

    }

    private void showFeedbackSwitch(AnswerViewHolder holder, AnswerModel model) {
        if (RedirectProxy.redirect("showFeedbackSwitch(com.huawei.works.athena.view.adapter.BaseDialogueAdapter$AnswerViewHolder,com.huawei.works.athena.view.viewmodel.AthenaAnswerModel)", new Object[]{holder,model}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;
        // When feedback is not offered, the whole row is hidden and no click listener is set.
        if (!model.isShowFeedback()) {
            holder.switchLayout.setVisibility(View.GONE);
            return;
        }
        initFeedbackSwitch(holder, model);
        // A model already marked done shows the success text without the switch, so a rebind after
        // a tap keeps the submitted state.
        if (model.isFeedbackDone()) {
            holder.feedbackSwitch.setVisibility(View.GONE);
            holder.feedbackHint.setText(mainActivity.getString(R.string.athena_string_feedback_success));
        } else {
            holder.feedbackHint.setText(mainActivity.getString(R.string.athena_string_feedback_hint));
            holder.feedbackSwitch.setVisibility(View.VISIBLE);
        }
        holder.switchLayout.setVisibility(View.VISIBLE);
        // The listener is replaced on every bind and captures this bind's model and holder, so a
        // recycled holder reports feedback for the item it currently shows.
        holder.feedbackSwitch.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("BaseDialogueAdapter$1(com.huawei.works.athena.view.adapter.BaseDialogueAdapter,com.huawei.works.athena.view.viewmodel.AthenaAnswerModel,com.huawei.works.athena.view.adapter.BaseDialogueAdapter$AnswerViewHolder)", new Object[]{BaseDialogueAdapter.this,model,holder}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$1$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$1$PatchRedirect).isSupport)
                    return;
                // The model is marked done before the views change, so scrolling away and back
                // still shows the success state.
                model.setFeedbackDone(true);
                holder.feedbackSwitch.setVisibility(View.GONE);
                holder.feedbackHint.setText(mainActivity.getString(R.string.athena_string_feedback_success));
                // The model's first corpus is sent as the question both to FeedbackLogger and to
                // the stats event, together with the intent and the voice flag.
                String question = model.getFirstCorpus();
                new FeedbackLogger().sendFeedback(question);

                String intentValue = model.getIntent();
                DialogueStatService.onClickFeedback(mainActivity, question, intentValue,
                        model.isVoiceRecognizer());
            }
        });
    }

    /**
     * Sets the feedback row's background and margins for the host type. For FastAthenaActivity it
     * gets a white card with no side or bottom margin, and a 12dp top margin only when a
     * recommendation list sits above it. Other hosts get a transparent row inset 4dp at the start,
     * 45dp at the end and 16dp at the bottom.
     */
    private void initFeedbackSwitch(AnswerViewHolder holder, AnswerModel model) {
        if (RedirectProxy.redirect("initFeedbackSwitch(com.huawei.works.athena.view.adapter.BaseDialogueAdapter$AnswerViewHolder,com.huawei.works.athena.view.viewmodel.AthenaAnswerModel)", new Object[]{holder,model}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) (holder.switchLayout.getLayoutParams());
        if (params == null) {
            // With no params present, MATCH_PARENT by WRAP_CONTENT defaults are built so the
            // margin code below always has an object to write to.
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (mainActivity instanceof FastAthenaActivity) {
            holder.switchLayout.setBackground(mainActivity.getResources().getDrawable(R.drawable.athena_shape_rectangle_white_bg_no_padding));
            params.setMarginStart(0);
            params.setMarginEnd(0);
            params.bottomMargin = 0;
            params.topMargin = DensityUtils.dip2px(12);
            if (model.hasRecommendAnswers()) {
                params.topMargin = DensityUtils.dip2px(12);
            } else {
                params.topMargin = 0;
            }
        } else {
            holder.switchLayout.setBackgroundColor(mainActivity.getResources().getColor(R.color.athena_trans));
            params.setMarginStart(DensityUtils.dip2px(4));
            params.setMarginEnd(DensityUtils.dip2px(45));
            params.bottomMargin = DensityUtils.dip2px(16);
            params.topMargin = 0;
        }
    }

    /**
     * Routes by the message's intent string; equals is called on the constants, so a null intent
     * reaches the final fallback without throwing.
     */
    public void personIntentClick(AthenaMessage message, UserInfo userInfo) {
        if (RedirectProxy.redirect("personIntentClick(com.huawei.works.athena.view.viewmodel.ChatMessageBean,com.huawei.works.athena.model.userinfo.UserInfo)", new Object[]{message,userInfo}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$PatchRedirect).isSupport)
            return;
        String nlpIntent = message.getIntent();
        if ("sendMsg".equals(nlpIntent)) {
            mainActivity.showSendMessage(userInfo);

        } else if ("searchEmail".equals(nlpIntent)) {
            // EmailSearchIntent can throw ParseException from the response info. The error is only
            // logged and the search screen is not shown, but the stats event below is still sent.
            try {
                EmailSearchIntent intent = new EmailSearchIntent(message.nlpResponseInfo, userInfo);
                mainActivity.showSearchEmail(intent);
            } catch (ParseException e) {
                AthenaLogger.error("BaseDialogueAdapter", mainActivity.getString(R.string.athena_search_email_time_error));
            }
            // Reads userInfo.w3account, so this branch needs a non-null userInfo.
            DialogueStatService.onSendContactsIntent(mainActivity, nlpIntent, userInfo.w3account);
        } else if ("sendEmail".equals(nlpIntent)) {
            EmailInfoBean emailInfoBean = new EmailInfoBean();
            emailInfoBean.setUserInfo(userInfo);
            mainActivity.showSendEmail(emailInfoBean);
        } else if ("findContacts".equals(nlpIntent)) {
            // Contact info is opened with a home-page URI parsed from the message's field slot;
            // the fallback branch below parses an empty string instead.
            userInfo.parseHomePageUri(message.fieldSlot);
            mainActivity.showContactInfo(userInfo);
        } else if ("isaleActivity".equals(nlpIntent)) {
            ActivityIntentBean intent = new ActivityIntentBean(message.nlpResponseInfo, userInfo);
            mainActivity.showIsaleActivity(intent);

        } else if ("live".equals(nlpIntent)) {
            mainActivity.showLive(userInfo);
        } else {
            userInfo.parseHomePageUri("");
            mainActivity.showContactInfo(userInfo);
        }

    }

    /**
     * Lets the view it is attached to keep a gesture from its parent, depending on where the
     * gesture begins.
     */
    public static class MyOnTouchListener implements View.OnTouchListener {
        /**
         * Y of the last ACTION_DOWN, in the view's own coordinates, which is the same space the
         * pivot comparison uses.
         */
        float downY;
        private View view;
        int[] location;

        public MyOnTouchListener(View view) {
            if (RedirectProxy.redirect("BaseDialogueAdapter$MyOnTouchListener(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$MyOnTouchListener$PatchRedirect).isSupport)
                return;
            this.view = view;
            location = new int[2];
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            RedirectProxy.Result result = RedirectProxy.redirect("onTouch(android.view.View,android.view.MotionEvent)", new Object[]{v,event}, this, RedirectController.com_huawei_works_athena_view_adapter_BaseDialogueAdapter$MyOnTouchListener$PatchRedirect);
            if (result.isSupport)
                return (Boolean) result.result;
            // Every event first asks the parent not to intercept; ACTION_DOWN may then overrule
            // this below.
            if (view.getParent() != null) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }

            switch (event.getAction()) {
                // pivotY defaults to half the view's height unless it was set. With a height of
                // 200 the pivot is 100: a touch down at 40 keeps the parent from intercepting, and
                // one at 150 lets it intercept.
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();

                    if (view.getParent() != null) {
                        view.getLocationInWindow(location);
                        // Keep the parent from intercepting only when the touch starts in the upper half
                        boolean handled = downY < view.getPivotY();
                        view.getParent().requestDisallowInterceptTouchEvent(handled);
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after this listener.
            return false;
        }
    }

}
