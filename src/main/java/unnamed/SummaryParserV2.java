package unnamed;

import com.huawei.welink.calendar.data.entity.EventSummary;

/**
 * Finds the meeting in a schedule's HTML body, as SummaryParserV1 does in its text and links.
 */
public final class SummaryParserV2 {
    private static final SummaryParserV2 INSTANCE = new SummaryParserV2();

    private SummaryParserV2() {
    }

    public static SummaryParserV2 getInstance() {
        return INSTANCE;
    }

    public EventSummary parse(String html) {
        return SummaryParserV1.getInstance().parse(html);
    }
}
