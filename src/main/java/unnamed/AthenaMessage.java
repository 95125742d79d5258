package unnamed;

import com.huawei.works.athena.model.hivoice.INlpResult;
import com.huawei.works.athena.model.hivoice.RequestBean;
import com.huawei.works.athena.model.userinfo.UserInfo;

import java.util.List;

/**
 * A message of the assistant's dialogue; its type tells the row that shows it. An answer carries the
 * request it answers, the NLP's understanding (intent, slots) and its text.
 */
public class AthenaMessage {
    /** The rows other than a text line (type 0): an answer's footer, a WeCode card, a voice reminder. */
    public static final int TYPE_ANSWER_FOOTER = 1;

    public static final int TYPE_H5_WECODE = 2;

    public static final int TYPE_REMIND_VOICE = 3;

    public int type;

    public String content;

    public RequestBean request;

    public INlpResult nlpResponseInfo;

    public String fieldSlot;

    /** A reminder's voice (the address of its audio), null when the answer carries none; played once heard. */
    public String voiceUrl;

    public boolean voicePlayed;

    /** The persons an answer found. */
    public List<UserInfo> persons;

    private String intent;

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    /**
     * @return an answer of the assistant with the text
     */
    public static AthenaMessage createFromAthena(String content) {
        AthenaMessage message = new AthenaMessage();
        message.content = content;
        return message;
    }
}
