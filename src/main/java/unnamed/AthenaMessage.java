package unnamed;

import com.huawei.works.athena.model.hivoice.INlpResult;
import com.huawei.works.athena.model.hivoice.RequestBean;

/**
 * A message of the assistant's dialogue; its type tells the row that shows it. An answer carries the
 * request it answers, the NLP's understanding (intent, slots) and its text.
 */
public class AthenaMessage {
    public int type;

    public String content;

    public RequestBean request;

    public INlpResult nlpResponseInfo;

    public String fieldSlot;

    private String intent;

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }
}
