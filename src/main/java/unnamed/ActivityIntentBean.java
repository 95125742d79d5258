package unnamed;

import com.huawei.works.athena.model.hivoice.INlpResult;
import com.huawei.works.athena.model.userinfo.UserInfo;

/**
 * The customer-contact activities of a person found in the dialogue, as the NLP understood the request.
 */
public class ActivityIntentBean {
    public final INlpResult nlpResult;

    public final UserInfo userInfo;

    public ActivityIntentBean(INlpResult nlpResult, UserInfo userInfo) {
        this.nlpResult = nlpResult;
        this.userInfo = userInfo;
    }
}
