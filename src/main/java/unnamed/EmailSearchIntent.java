package unnamed;

import com.huawei.works.athena.model.hivoice.INlpResult;
import com.huawei.works.athena.model.userinfo.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A search for the mails of a person in the time range that the NLP understood ("start", "end" slots,
 * yyyy-MM-dd; a missing one leaves that end open, 0).
 */
public class EmailSearchIntent {
    public final UserInfo userInfo;

    public final long start;

    public final long end;

    public EmailSearchIntent(INlpResult nlpResult, UserInfo userInfo) throws ParseException {
        this.userInfo = userInfo;
        this.start = parse(nlpResult == null ? null : nlpResult.getSlotTime("start"));
        this.end = parse(nlpResult == null ? null : nlpResult.getSlotTime("end"));
    }

    private static long parse(String day) throws ParseException {
        if (day == null || day.isEmpty()) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        format.setLenient(false);
        return format.parse(day).getTime();
    }
}
