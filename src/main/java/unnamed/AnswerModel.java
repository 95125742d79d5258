/*
 * Holds the footer shown under an assistant answer: the tip and whether it shows, the recommended
 * answers, the feedback switch and its done state, and the question text (corpus) the answer
 * belongs to. The constructor sets the message type to TYPE_ANSWER_FOOTER.
 */
package unnamed;

import com.huawei.works.athena.model.standard.AthenaRecommendAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * An answer of the assistant with its footer: a tip, the recommended answers and the feedback switch.
 */
public class AnswerModel extends AthenaMessage {
    private String tips;

    private boolean showTips;

    private boolean showFeedback;

    private boolean feedbackDone;

    private List<AthenaRecommendAnswer.AthenaAnswer> recommendAnswers = new ArrayList<>();

    private List<String> corpus = new ArrayList<>();

    public AnswerModel() {
        type = TYPE_ANSWER_FOOTER;
    }

    public String getTips() {
        return tips;
    }

    /**
     * The tip text and its visibility are set together, so a tip can be kept while hidden.
     */
    public void setTips(String tips, boolean showTips) {
        this.tips = tips;
        this.showTips = showTips;
    }

    public boolean isShowTips() {
        return showTips;
    }

    public boolean isShowFeedback() {
        return showFeedback;
    }

    public void setShowFeedback(boolean showFeedback) {
        this.showFeedback = showFeedback;
    }

    public boolean isFeedbackDone() {
        return feedbackDone;
    }

    public void setFeedbackDone(boolean feedbackDone) {
        this.feedbackDone = feedbackDone;
    }

    public List<AthenaRecommendAnswer.AthenaAnswer> getRecommendAnswers() {
        return recommendAnswers;
    }

    public void setRecommendAnswers(List<AthenaRecommendAnswer.AthenaAnswer> recommendAnswers) {
        this.recommendAnswers = recommendAnswers;
    }

    /**
     * Checks for null as well, since setRecommendAnswers may store null.
     */
    public boolean hasRecommendAnswers() {
        return recommendAnswers != null && !recommendAnswers.isEmpty();
    }

    public void setCorpus(List<String> corpus) {
        this.corpus = corpus;
    }

    /**
     * @return the question this answers, or "" when there is none
     */
    public String getFirstCorpus() {
        // Only the first corpus entry counts; a null or empty list gives "".
        return corpus == null || corpus.isEmpty() ? "" : corpus.get(0);
    }

    public boolean isVoiceRecognizer() {
        // False when the message has no request.
        return request != null && request.isVoiceRecognizer;
    }
}
