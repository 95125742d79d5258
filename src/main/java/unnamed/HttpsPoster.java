/*
 * Sends a string as a UTF-8 JSON POST body over HTTPS and returns the response body, or null on
 * any handled failure. doPostRequest installs the default socket factory and hostname verifier,
 * encodes the body and opens the connection. postAndReadResponse then sets the headers and
 * timeouts, writes the body, checks for status 200 and reads the reply. closeQuietly releases the
 * streams before the connection is dropped.
 */
package unnamed;

import com.huawei.hivoice.cloud.utils.HiVoiceLog;
import com.huawei.hivoice.cloud.utils.HiVoiceOpenSSLSocketFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class HttpsPoster {
    /**
     * Closes each non-null stream in its own try and only logs a failure, so one failing close
     * never skips the rest or changes the caller's result.
     */
    private void closeQuietly(OutputStream outputStream,
                              BufferedReader bufferedReader, InputStream inputStream,
                              InputStreamReader inputStreamReader) {

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                HiVoiceLog.warn("HttpsRequest", "IOException " + e.getMessage());
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                HiVoiceLog.warn("HttpsRequest", "close inputStream" + e.getMessage());
            }
        }
        if (inputStreamReader != null) {
            try {
                inputStreamReader.close();
            } catch (IOException e) {
                HiVoiceLog.warn("HttpsRequest", "close inputStreamReader:" + e.getMessage());
            }
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                HiVoiceLog.warn("HttpsRequest", "close bufferedReader Failed" + e.getMessage());
            }
        }
    }

    private String postAndReadResponse(byte[] data,
                                     int postDataLength,
                                     HttpsURLConnection connection) {
        // 设置通用的请求属性

        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);

        // Both limits are 1500 ms; a slower connect or read raises a timeout IOException, which is
        // caught below, so the method returns null.
        connection.setConnectTimeout(1500);
        connection.setReadTimeout(1500);

        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Keep-Alive", "header");
        connection.setRequestProperty("Content-Type", "application/json");
        // The header takes the byte count passed in, not a character count: "é" is one char but
        // two UTF-8 bytes, so the header says 2.
        connection.setRequestProperty("Content-Length",
                String.valueOf(postDataLength));

        OutputStream out = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        String response = null;

        try {
            connection.connect();
            // The output stream is opened even when there is no body, and closeQuietly then closes
            // it.
            out = connection.getOutputStream();

            if (null != data) {
                out.write(data);
                out.flush();
                out.close();
                // Cleared after closing so that closeQuietly does not close it a second time.
                out = null;
            }

            // 处理响应
            if (connection.getResponseCode() != 200) {
                HiVoiceLog.warn("HttpsRequest", "response error, response code = " + connection.getResponseCode());
                // Any status other than 200, other 2xx codes included, returns null, while finally
                // still closes the streams and disconnects.
                return response;
            }
            inputStream = connection.getInputStream();

            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            org.apache.commons.io.LineIterator itr = new org.apache
                    .commons.io.LineIterator(bufferedReader);
            StringBuilder strBuilder = new StringBuilder();
            // LineIterator drops line terminators, so a body "a\nb" comes back as "ab".
            while (itr.hasNext()) {
                String line = itr.next();
                strBuilder.append(line);
            }
            HiVoiceLog.info("HttpsRequest", "response from server succeed!");
            HiVoiceLog.info("HttpsRequest", "response = "
                    + strBuilder.toString());
            response = strBuilder.toString();

        } catch (IOException e) {
            HiVoiceLog.warn("HttpsRequest", "getResponseCode failed,"
                    + e.getMessage());
        } finally {
            // Runs on the success, non-200 and exception paths alike, always before disconnect.
            closeQuietly(out, bufferedReader, inputStream, inputStreamReader);
            connection.disconnect();
        }

        return response;
    }


    public String doPostRequest( String strUrl, String params) {

        HiVoiceLog.info("HttpsRequest", "doPostRequest() called with: strUrl = [" + strUrl + "], params = ["
                + params + "]");

        String response = null;
        URL url;
        URLConnection urlConnection;
        HttpsURLConnection connection;

        // These setters are static, so they change the defaults for every HttpsURLConnection
        // created later in the process, not just this request.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HiVoiceOpenSSLSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

        byte[] data = null;
        try {
            // A null params means no body: the length is 0 and postAndReadResponse skips the
            // write.
            data =
                    (null == params ? null : params.getBytes("UTF-8"));

        } catch (UnsupportedEncodingException e) {
            HiVoiceLog.warn("HttpsRequest", e.getMessage() + "UnsupportedEncodingException");
        }
        int postDataLength = null == data ? 0 : data.length;
        if (null == data) {
            HiVoiceLog.warn("HttpsRequest", "get null post data");
        }

        try {
            url = new URL(strUrl);
        } catch (MalformedURLException e) {
            HiVoiceLog.warn("HttpsRequest", "create URL failed, " + e.getMessage());
            return response;
        }

        try {
            urlConnection = url.openConnection();
            // A URL whose connection is not HTTPS makes this cast throw ClassCastException, which
            // is not caught here.
            connection = (HttpsURLConnection) urlConnection;
        } catch (IOException e) {
            HiVoiceLog.warn("HttpsRequest", "openConnection failed" + e.getMessage());
            return response;
        }

        try {
            connection.setRequestMethod("POST");
        } catch (ProtocolException e) {
            // A failure is only logged, and the request still goes ahead with the connection's
            // current method.
            HiVoiceLog.warn("HttpsRequest", e.getMessage() + "setRequestMethod failed");
        }

        return postAndReadResponse(data, postDataLength, connection);
    }


}
