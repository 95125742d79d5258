/*
 * Splits an HTTP response body into multipart sections and passes each section whose content-type
 * mentions application/json to a listener as a JSONObject. parseResponse reads the boundary from
 * the response's content-type header. When there is no boundary, it hands the whole response to
 * onResponse. When there is one, parseStream wraps the body stream in a commons-fileupload
 * MultipartStream and readParts walks it. skipPreamble finds the first part, and each part's
 * headers are parsed into a lower-cased map. JSON bodies are read and decoded as UTF-8, other
 * bodies are discarded, and readBoundary moves on to the next part. Stream, header and JSON
 * failures are reported to onError with the caller's logId.
 */
package unnamed;

import com.huawei.hivoice.cloud.utils.HiVoiceLog;
import com.huawei.hivoice.cloud.utils.StringUtils2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.MultipartStream;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: JSON multipart data parsing.
 */
public class MultipartJsonParser {
    /**
     * Log label
     **/
    private static final String TAG = "MultipartParser";

    /**
     * service callback
     **/
    private final MultipartListener listener;


    /**
     * listener may be null. Every callback site checks it first, so with a null listener, results
     * and errors are dropped.
     */
    public MultipartJsonParser(MultipartListener listener) {
        this.listener = listener;
    }

    private void notifyError(String logId) {
        if (listener != null) {
            listener.onError(logId);
        }
    }

    /**
     * For example, a content-type of multipart/mixed; boundary=abc yields abc. A missing header
     * yields null, which parseResponse treats as a response that is not multipart.
     */
    private static String getBoundary(Response response) {
        String contentType = response.header("content-type");
        return extractParamValue(contentType, "boundary");
    }

    /***
     * 返回-例如：Content-Type: multipart/mixed; boundary=qpi6567bnlm948fhbvjftis
     * 返回-例如：Content-Disposition: form-data; name="dial-result"; filename="dial-result.json"
     */
    private static String extractParamValue(String contentDisposition, String paramName) {
        // Splits on semicolons, trims each parameter and uses the first one that starts with
        // paramName. For example, name="dial-result" with paramName name gives dial-result.
        if (contentDisposition == null || paramName == null) {
            return null;
        }
        String[] urlParams = contentDisposition.split(";");
        for (String param : urlParams) {
            param = param.trim();
            if (param.startsWith(paramName)) {
                // Skips the name plus one more character, taken to be '=', then strips one leading
                // and one trailing double quote. A parameter that is exactly paramName, with no
                // value, makes substring throw StringIndexOutOfBoundsException.
                String value = param.substring(paramName.length() + 1);
                return value.replaceAll("(^\")|(\"$)", "").trim();
            }
        }
        return null;

    }

    /**
     * 获取 header 具体内容
     *
     * @param partMap partMap
     * @param key     key
     * @return String
     */
    private String getHeaderValue(Map<String, String> partMap, String key) {
        // Lower-cases the key because getPartHeaders stores keys lower-cased, so Content-Type and
        // content-type find the same entry.
        return partMap.get(key.toLowerCase(Locale.US));
    }

    /**
     * 获取 body 具体内容
     *
     * @param multipartStream multipartStream
     * @return byte[]
     * @throws IOException IOException
     */
    private byte[] readPartBody(MultipartStream multipartStream) throws IOException {
        // Collects the whole part body in memory, so a very large JSON part is held as one byte
        // array.
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // Copies the current part's bytes up to the next boundary, leaving the stream ready for
        // readBoundary.
        multipartStream.readBodyData(output);

        return output.toByteArray();
    }

    /***
     * MultipartStream.readHeaders() 没有解析数据，直接返回，这里单独解析
     Content-Type: application/ld+json; charset=utf-8\r\n
     content-length:8\r\n
     Date:xxxxxx\r\n
     X-Req-Version:xxx\r\n
     X-SessionId:xxx\r\n
     */
    private Map<String, String> getPartHeaders(MultipartStream multipartStream, String logId)
            throws MultipartStream.MalformedStreamException, FileUploadBase.FileUploadIOException {
        // readHeaders returns the raw header block as text. Each line is split only at its first
        // colon, so X-Id: a:b gives the key x-id and the value a:b.
        String partHeaders = multipartStream.readHeaders();
        BufferedReader reader = new BufferedReader(new StringReader(partHeaders));
        Map<String, String> map;
        map = new HashMap<>(16);
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Blank lines and lines without a colon are skipped. A repeated header name keeps
                // its last value.
                if (!StringUtils2.isBlank(line) && line.contains(":")) {
                    int idx = line.indexOf(":");
                    String key = line.substring(0, idx).trim();
                    String value = line.substring(idx + 1).trim();
                    map.put(key.toLowerCase(Locale.US), value);
                }
            }
        } catch (Exception e) {
            // A failure here reports onError but still returns the headers parsed so far, so
            // handlePart carries on with a partial map.
            HiVoiceLog.warn(TAG, "getPartHeaders Exception " + e.getMessage());
            notifyError(logId);
        } finally {
            try {
                reader.close();
            } catch (IOException ioException) {
                HiVoiceLog.warn(TAG, "getPartHeaders Exception " + ioException.getMessage());
            }
        }
        return map;
    }

    /**
     * 处理解析 json
     *
     * @param jsonData jsonData
     */
    private void handleJson(String jsonData, String logId) {
        // Without a listener, parsing is skipped entirely, since nothing would receive the result.
        if (listener != null) {
            try {
                // Invalid text, or JSON that is not an object such as an array, raises
                // JSONException and goes to onError instead of onJson.
                JSONObject json = new JSONObject(jsonData);
                listener.onJson(json, logId);
            } catch (JSONException je) {
                HiVoiceLog.warn(TAG, "handleJsonData JSONException");
                notifyError(logId);
            }
        }
    }

    /**
     * json body 数据解析
     *
     * @return void
     * @throws IOException
     */
    private void handlePart(MultipartStream multipartStream, String logId) throws IOException {

        // Headers must be read before the body because MultipartStream is read in order. The body
        // is then either read or discarded, so the stream reaches the next boundary.
        Map<String, String> headers = getPartHeaders(multipartStream, logId);
        if (isJsonPart(headers)) {
            long start = System.currentTimeMillis();
            byte[] bytes = readPartBody(multipartStream);
            // Decoded as UTF-8 whatever charset the part's content-type names.
            String jsonContent = new String(bytes, StandardCharsets.UTF_8);
            HiVoiceLog.info(TAG, "jsonContent: " + System.lineSeparator() + jsonContent);
            handleJson(jsonContent, logId);
            long end = System.currentTimeMillis();
            HiVoiceLog.info(TAG, "json parse:" + (end - start));
        } else {
            // Parts that are not JSON must still be consumed, or readBoundary could not find the
            // following boundary.
            multipartStream.discardBodyData();
        }
    }

    /**
     * 判定数据类型 app/json
     *
     * @param headers headers
     * @return boolean
     */
    private boolean isJsonPart(Map<String, String> headers) {
        String mpartContentType = "content-type";
        String type = getHeaderValue(headers, mpartContentType);

        // Matches a substring, so application/json; charset=utf-8 qualifies. application/ld+json,
        // as in the sample headers above, does not and its body is discarded.
        boolean isJsonType = StringUtils2.contains(type, "application/json");
        if (isJsonType) {
            return true;
        }
        return false;
    }

    /**
     * multipart 按 boundary 分段
     *
     * @param multipartStream multipartStream
     * @return void
     */
    private void readParts(MultipartStream multipartStream, String logId) {
        try {

            // skipPreamble returns false when no boundary is found, and then no part is handled.
            boolean next = multipartStream.skipPreamble();
            while (next) {
                handlePart(multipartStream, logId);
                // Returns false after the closing boundary, which ends the loop.
                next = multipartStream.readBoundary();
            }
        } catch (IOException ioe) {
            // One IOException stops all remaining parts. Parts already passed to onJson are not
            // withdrawn.
            HiVoiceLog.warn(TAG, "streamResetException");
            notifyError(logId);
        }

    }

    /**
     * 按 boundary 读取输入流中的各个分段
     *
     * @param inputStream inputStream
     * @param boundary    boundary
     * @return void
     */
    private void parseStream(InputStream inputStream, String boundary, String logId) {
        // 8192 is MultipartStream's internal buffer size, and the null last argument means no
        // progress notifier. The boundary is the bare header value, and MultipartStream adds its
        // own delimiter prefix.
        MultipartStream multipartStream = new MultipartStream(inputStream, boundary.getBytes(StandardCharsets.UTF_8), 8192, null);
        readParts(multipartStream, logId);
    }

    /**
     * 数据解析-启动
     *
     * @param httpResponse httpResponse
     * @return void
     */
    public synchronized void parseResponse(Response httpResponse, String logId) {
        // Synchronized, so parsing is serialized across concurrent calls on one parser. In the
        // multipart branch, httpResponse.body() must be non-null.
        String boundary = getBoundary(httpResponse);
        if (boundary != null) {
            parseStream(httpResponse.body().byteStream(), boundary, logId);
        } else if (listener != null) {
            listener.onResponse(httpResponse, logId);
        }
    }

    /**
     * onResponse receives responses without a boundary, onJson receives each JSON part in stream
     * order, and onError receives failures. Every callback carries the logId given to
     * parseResponse.
     */
    public interface MultipartListener {
        /**
         * multipart 整体 Response
         *
         * @param response response
         * @param logId    logId
         */
        void onResponse(Response response, String logId);

        /**
         * json 数据返回
         *
         * @param json json
         * @param logId logId
         */
        void onJson(JSONObject json, String logId);

        /**
         * error callback
         *
         * @param logId logId
         */
        void onError(String logId);
    }
}
