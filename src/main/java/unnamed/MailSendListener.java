package unnamed;

import com.huawei.works.mail.data.bd.BasicBD;
import com.huawei.works.mail.data.bd.SaveDraftBD;

/**
 * Told how sending a mail or saving it as a draft ended.
 */
public interface MailSendListener {
    void mailSent(BasicBD bd);

    void showSaveMailDraftSuccess(SaveDraftBD item);
}
