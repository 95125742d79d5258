/*
 * Holds the seven fields of one tracking log record and formats them as a single comma-separated
 * line. toString takes the timestamp when it is called, not when the entry is built, and shortens
 * each extra field to at most 20 characters.
 */
package unnamed;

import com.huawei.hivoice.cloud.utils.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 上报埋点日志数据结构--
 * callerId,sessionId,userId,deviceId,extra1,extra2,extra3
 */
public final class TraceLogEntry {
    private String callerId;
    private String sessionId;
    private String userId;
    private String deviceId;
    private String extra1;
    private String extra2;
    private String extra3;

    /**
     * 构造函数
     */
    public TraceLogEntry(String callerId, String sessionId, String userId, String deviceId, String extra1,
                         String extra2, String extra3) {
        this.callerId = callerId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;

    }

    /**
     *  重载tostring（）函数
     * @return "时间戳,callerId,sessionId,userId,deviceId,extra1,extra2,extra3"，extra字段最多保留20个字符
     */
    @Override
    public final String toString() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // stamp is 17 digits, from year down to milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");

        StringBuffer logEntry = new StringBuffer(format.format(Calendar.getInstance().getTime()));
        // String concatenation turns a null field into the text "null".
        logEntry.append("," + this.callerId).append("," + sessionId)
                .append("," + userId).append("," + deviceId);
        // Values of 20 characters or fewer appear whole, and longer ones are cut to 20; for
        // example, a 25-character extra1 keeps only its first 20 characters.
        logEntry.append("," + (StringUtils2.isEmpty(this.extra1) || this.extra1.length() < 20 ?
                this.extra1 : this.extra1.substring(0, 20)));
        logEntry.append("," + (StringUtils2.isEmpty(this.extra2) || this.extra2.length() < 20 ?
                this.extra2 : this.extra2.substring(0, 20)));
        logEntry.append("," + (StringUtils2.isEmpty(this.extra3) || this.extra3.length() < 20 ? this.extra3 :
                this.extra3.substring(0, 20)));
        return logEntry.toString();
    }
}
