/*
 * Keeps a session with a voice cloud service: it logs in, holds a GET down channel open, posts
 * text and audio events, and hands parsed JSON results to the listener from
 * HiVoiceEnv.getErrorListener(). Every delayed action (reconnect, heartbeat, audio retry, idle
 * close, token renewal, forced re-login, speech end) is a message on one RetryHandler bound to the
 * main looper. Events sent while a login is needed are queued in pendingRequests and replayed once
 * the login response arrives. Each HTTP call gets a callback from createCallback: the body goes
 * through cmdParser into parseResponse, and the status goes to postListener for events or
 * getListener for login and GET. After release() the released flag blocks new GETs and response
 * handling, and retryHandler is null.
 */
package com.huawei.hivoice.cloud.sdkimpl;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hivoice.cloud.utils.HiVoiceEnv;
import com.huawei.hivoice.cloud.utils.HiVoiceLog;
import com.huawei.hivoice.cloud.utils.ServerConfig;
import com.huawei.hivoice.cloud.utils.TimeoutConfig;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AudioInfo;
import unnamed.HivoiceResult;
import unnamed.HttpClientImpl;
import unnamed.HttpRequestClient;
import unnamed.MultipartJsonParser;
import unnamed.RequestBuilder;
import unnamed.RequestCallback;

public class HiVoiceClient {
    public static final String TAG = HiVoiceClient.class.getSimpleName();

    private HttpRequestClient httpClient;

    private RetryHandler retryHandler;

    private static final int MESSAGE_CONNECT = 1000;

    private static final int MESSAGE_HEART = 1001;

    private static final int MESSAGE_RETRY_SEND = 1002;

    private static final int MESSAGE_TIME_OUT = 1003;

    private static final int MESSAGE_LOGIN_VALID = 1004;

    private static final int MESSAGE_LOGIN_TIMEOUT = 1005;

    private static final int MESSAGE_VAD_SEND = 1006;

    /**
     * Counts connection attempts; connectNextIp maps it to an address slot by integer division by
     * 3, and retrySend advances it by 3 to skip a whole slot.
     */
    private int connectIndex = 0;

    /**
     * False while an event request is outstanding, so resetAliveTimeout does not arm the idle
     * close; both postListener branches and cancelSend set it back to true.
     */
    private boolean aliveTimeoutEnabled = true;

    private boolean released;

    /**
     * Read and nulled only under the HiVoiceClient.class lock, so release() cannot clear it
     * between a null check and a call.
     */
    private VoiceSession callback;

    /**
     * Stops finishSpeech from acting twice for one utterance; set here or in clearAudioOnResponse
     * and reset only through setSpeechEnded.
     */
    private boolean speechEnded = false;

    /**
     * The last stream event actually posted; retrySend resends it, and clearing it turns the next
     * retry into a timeout error.
     */
    private Intent pendingIntent;

    /**
     * Starts true so the first request registers; cloudClose, the login-timeout message and
     * sendStreamEvent set it again, and only a successful login response clears it.
     */
    private boolean needLogin = true;

    private boolean getPending = false;

    /**
     * Accumulates across retrySend calls and resets only on reaching 6 or in release().
     */
    private int retryCount = 0;

    /**
     * Non-null until the first successful login, so onLoginSucceeded fires only once per client.
     */
    private Intent initIntent = null;

    /**
     * Events that arrived while needLogin was true; a null AudioInfo marks a plain event,
     * otherwise a stream event.
     */
    private List<RequestItem> pendingRequests = new ArrayList<RequestItem>();

    /**
     * Removing any queued MESSAGE_VAD_SEND before posting keeps repeated detections from ending
     * the speech more than once.
     */
    private VoiceSession.VadListener vadListener = new VoiceSession.VadListener() {
        @Override
        public void onVadDetected() {
            HiVoiceLog.info(TAG, "onVadEnd");
            if (retryHandler != null) {
                retryHandler.removeMessages(MESSAGE_VAD_SEND);
                retryHandler.sendEmptyMessage(MESSAGE_VAD_SEND);
            }

        }
    };

    /**
     * Field initializers (cmdParser, the listeners, vadListener) run before this body, so they are
     * ready when connectNextIp starts the first request.
     */
    public HiVoiceClient(VoiceSession callback, Intent intent) {
        HiVoiceLog.debug(TAG, "HiVoiceClient create");
        ServerConfig.setTraceId(intent.getStringExtra("ServiceToken"));
        ServerConfig.setDeviceId(intent.getStringExtra("DeviceId"));
        this.callback = callback;
        this.callback.setVadListener(vadListener);
        httpClient = new HttpClientImpl();
        released = false;
        retryHandler = new RetryHandler(Looper.getMainLooper());
        this.initIntent = intent;
        pendingRequests.clear();
        connectIndex = 0;
        // connectIndex is 0 here, so this picks the first server address and, since needLogin is
        // true, sends the register request.
        connectNextIp();
        retryHandler.removeMessages(MESSAGE_LOGIN_TIMEOUT);
        // Forces a fresh login every 15 * 60 * 1000 = 900000 ms; the handler for this message
        // re-arms it.
        retryHandler.sendEmptyMessageDelayed(MESSAGE_LOGIN_TIMEOUT, 15 * 60 * 1000);

    }

    /**
     * Turns each HTTP response body into JSON; onJson feeds parseResponse, and onResponse is
     * reached when parsing fails.
     */
    private final MultipartJsonParser cmdParser = new MultipartJsonParser(
            new MultipartJsonParser.MultipartListener() {
                @Override
                public void onResponse(Response response, String type) {
                    HiVoiceLog.verbose(TAG, "cmd onParseFailed ");
                    // A failed login parse moves to the next attempt or address instead of
                    // reporting an error.
                    if ("login".equals(type)) {
                        connectNextIp();
                    } else if (!"GET".equals(type)) {

                        // A parse failure on a non-GET request is reported as a network error with
                        // the HTTP status when the status was not successful, otherwise as 801999.
                        if (!response.isSuccessful()) {
                            HiVoiceEnv.notifyError(-10000, "network error"
                                    + response.code());
                        } else {
                            HiVoiceEnv.notifyError(801999, "onParseFailed");
                        }
                    } else {
                        HiVoiceLog.verbose(TAG, " get parseFail");
                    }

                }

                @Override
                public void onJson(JSONObject json, String type) {
                    HiVoiceLog.info(TAG, "cmd onResponseBody");
                    parseResponse(json, type);
                }

                @Override
                public void onError(String type) {
                    HiVoiceLog.verbose(TAG, "cmd onClose");
                    // Failures on the GET down channel are silent; only event requests report
                    // 801999.
                    if (!"GET".equals(type)) {
                        HiVoiceEnv.notifyError(801999, "other error");
                    }

                }
            });

    /**
     * Status handler for posted events; it re-arms the idle timeout that sendEventRequest and
     * sendStreamRequest disabled.
     */
    private final ResultCallback2 postListener = new ResultCallback2() {
        @Override
        public void onSucceed(int code, String type) {
            HiVoiceLog.debug(TAG, "postRequestListener onSucceed");

            aliveTimeoutEnabled = true;
            resetAliveTimeout();
            // Speech-type events end capture on any answer; other types only run resetGetRequest.
            if (!"login".equals(type)) {
                clearAudioOnResponse(type);
            }
        }

        @Override
        public void onFailed(String error, String type) {
            HiVoiceLog.warn(TAG, "postRequestListener onFailed " + type);
            aliveTimeoutEnabled = true;
            resetAliveTimeout();
            if (!"login".equals(type)) {
                // LOG and AddressBookContact failures reach their own listener callbacks with code
                // -1; anything else becomes error 801999 and the audio state is cleared.
                if (!handleSendCallback(type, -1)) {
                    HiVoiceEnv.notifyError(801999, error);
                    clearAudioOnResponse(type);
                }
            }

        }

    };

    /**
     * Status handler for login and GET; re-sending the GET on both success and failure keeps the
     * down channel open continuously.
     */
    private final ResultCallback2 getListener = new ResultCallback2() {

        @Override
        public void onSucceed(int code, String type) {
            HiVoiceLog.debug(TAG, "getCmdRequest onSucceed " + type);
            if ("GET".equals(type)) {
                sendGet();
            }
        }

        @Override
        public void onFailed(String error, String type) {
            HiVoiceLog.warn(TAG, "getCmdRequest onFailed " + error + " event " + type);
            // For a login request handleError always reports "SocketTimeoutException", so a failed
            // login of any exception type moves on through connectNextIp.
            if ("GET".equals(type)) {
                sendGet();
            } else if (error.equals("SocketTimeoutException")) {

                connectNextIp();
            }
        }

    };


    /**
     * retry handler
     */
    private final class RetryHandler extends Handler {
        public RetryHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_CONNECT:
                    HiVoiceLog.debug(TAG, "MESSAGE_CONNECT");
                    connectNextIp();
                    break;
                // Heartbeat: sendGet cancels the current GET and opens a new one before the
                // down-channel timeout.
                case MESSAGE_HEART:
                    HiVoiceLog.debug(TAG, "MESSAGE_HEART");
                    sendGet();
                    break;
                case MESSAGE_RETRY_SEND:
                    HiVoiceLog.debug(TAG, "MESSAGE_RETRY_SEND");
                    retrySend();
                    break;
                // Fired by resetAliveTimeout after the service idle time with no outgoing event.
                case MESSAGE_TIME_OUT:
                    HiVoiceLog.debug(TAG, "MESSAGE_TIME_OUT");
                    cloudClose();
                    break;
                // Token validity elapsed (scheduled by handleLoginResponse); registers again
                // directly, without waiting for sendRequest.
                case MESSAGE_LOGIN_VALID:
                    HiVoiceLog.debug(TAG, "MESSAGE_LOGIN_VALID");
                    sendRegister(getListener);
                    break;
                case MESSAGE_LOGIN_TIMEOUT:
                    HiVoiceLog.debug(TAG, "MESSAGE_LOGIN_TIMEOUT");
                    if (HiVoiceEnv.getErrorListener() != null) {
                        HiVoiceEnv.getErrorListener().onLoginTimeout();
                    }
                    // needLogin makes the next sendRequest register first and makes new events
                    // queue until that login answers.
                    needLogin = true;
                    if (retryHandler != null) {
                        retryHandler.removeMessages(MESSAGE_LOGIN_TIMEOUT);
                        retryHandler.sendEmptyMessageDelayed(MESSAGE_LOGIN_TIMEOUT, 15 * 60 * 1000);
                    }
                    break;
                // Posted by the VAD listener and by a StopCapture directive; ends capture and
                // starts the response watchdog.
                case MESSAGE_VAD_SEND:
                    HiVoiceLog.debug(TAG, "MESSAGE_VAD_SEND");
                    finishSpeech(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns true only when the type has a dedicated callback and a listener exists; callers then
     * skip the generic error path.
     */
    private boolean handleSendCallback(String type, int code) {
        HiVoiceLog.info(TAG, "isSendMessageCallback: " + type);
        if ("LOG".equals(type) && HiVoiceEnv.getErrorListener() != null) {
            HiVoiceEnv.getErrorListener().onLogSent(code);
            return true;
        }
        if ("AddressBookContact".equals(type) && HiVoiceEnv.getErrorListener() != null) {
            HiVoiceEnv.getErrorListener().onAddressBookSent(code);
            return true;
        }
        return false;
    }

    /**
     * The six event types that carry or replace captured speech; their responses end the current
     * capture.
     */
    private boolean isSpeechEvent(String type) {
        return "SpeechRecognizer".equals(type) || "TranslateAudio".equals(type)
                || "HivoiceTranslateAudio".equals(type) || "TextRecognizer".equals(type)
                || "TranslateText".equals(type) || "HivoiceTranslateText".equals(type);
    }

    /**
     * GET results go to onGetResult; event results go to onResult, after which the listener's
     * pending result is cleared.
     */
    private void dispatchResponse(JSONObject json, String type) {
        if ("GET".equals(type)) {
            if (HiVoiceEnv.getErrorListener() != null) {
                HiVoiceEnv.getErrorListener().onGetResult(buildResult(json));
            }
        } else {
            if (HiVoiceEnv.getErrorListener() != null) {
                HiVoiceEnv.getErrorListener().onResult(buildResult(json));
                HiVoiceEnv.getErrorListener().setPendingResult(null);
            }
        }
    }

    /**
     * Returns false at the first StopCapture, so later directives are not examined and
     * parseResponse skips dispatching the result.
     */
    private boolean processDirectives(JSONArray directives) {
        for (int i = 0; i < directives.length(); i++) {
            JSONObject directive = directives.optJSONObject(i);
            // Entries that are not objects or lack a header are skipped rather than failing the
            // whole list.
            if (directive == null) {
                continue;
            }
            JSONObject header = directive.optJSONObject("header");
            if (header == null) {
                continue;
            }

            String name = header.optString("name");
            switch (name) {

                case "StopCapture":
                    if (retryHandler != null) {
                        retryHandler.removeMessages(MESSAGE_VAD_SEND);
                        retryHandler.sendEmptyMessage(MESSAGE_VAD_SEND);
                    }
                    return false;
                default:

            }
        }
        return true;
    }

    /**
     * handle login response
     *
     * @param json: json response
     */
    private void handleLoginResponse(JSONObject json) {
        // An absent accessToken gives an empty string, which yields one field, so the validity
        // falls back as below.
        String token = json.optString("accessToken");
        // the second "|"-separated field of the token is its validity time
        String[] fields = token.split("\\|");
        String expire = fields.length >= 2 && !fields[1].isEmpty() ? fields[1] : "0";
        // Example: token "a|600000|b" gives 600000 ms until re-registration; "a" alone gives "0"
        // and then 900000 ms. A non-numeric second field makes parseLong throw
        // NumberFormatException.
        long time = Long.parseLong(expire);
        if (time <= 0) {
            time = 15 * 60 * 1000;
        }
        HiVoiceLog.info(TAG, "time: " + time);
        if (retryHandler != null) {
            retryHandler.removeMessages(MESSAGE_LOGIN_VALID);
            retryHandler.sendEmptyMessageDelayed(MESSAGE_LOGIN_VALID, time);
        }
        ServerConfig.saveAccessToken(token);
        if (needLogin) {
            needLogin = false;
        }
        // Clearing initIntent makes this notification fire only on the first login.
        if (initIntent != null && HiVoiceEnv.getErrorListener() != null) {
            HiVoiceEnv.getErrorListener().onLoginSucceeded();
            initIntent = null;
        }
        // needLogin is already false, so this opens the real GET instead of registering again.
        sendGet();
        if (pendingRequests.size() > 0) {
            HiVoiceLog.debug(TAG, "delay send request after login");
            for (RequestItem item : pendingRequests) {
                if (item.getBody() != null) {
                    // alwaysSend true keeps sendStreamEvent from setting needLogin, so replayed
                    // items are posted instead of being appended again to the list being iterated.
                    sendStreamEvent(item.getIntent(), item.getBody(), true);
                } else {
                    sendEvent(item.getIntent());
                }
            }
        }
        pendingRequests.clear();
    }

    /**
     * Restarts the GET only when getPending is set, then clears the flag.
     */
    private void resetGetRequest() {
        if (getPending) {
            httpClient.cancel("get");
            sendGet();
        }
        getPending = false;
    }

    /**
     * The register request uses cmdParser, so its JSON reaches parseResponse, which calls
     * handleLoginResponse on success.
     */
    private void sendRegister(ResultCallback2 listener) {

        String ru = RequestBuilder.buildRegisterEvent(null);
        httpClient.register(ru, createCallback(cmdParser, listener));
    }

    private void sendEventRequest(String eventName, String body, ResultCallback2 listener) {
        // Disables the idle close for the duration of the event; postListener re-enables it when
        // the event answers.
        clearAliveTimeout();
        httpClient.postEvent(eventName, body, createCallback(cmdParser, listener));
    }

    /**
     * reset inactive timeout
     */
    private void resetAliveTimeout() {
        HiVoiceLog.info(TAG, "setAliveTimeout " + aliveTimeoutEnabled);
        // Removing first keeps one idle timer; each outgoing GET or answered event pushes the
        // close further away.
        if (retryHandler != null && aliveTimeoutEnabled) {

            retryHandler.removeMessages(MESSAGE_TIME_OUT);
            retryHandler.sendEmptyMessageDelayed(MESSAGE_TIME_OUT,
                    TimeoutConfig.getServiceIdleTime(HiVoiceEnv.getAppContext()));
        }
    }

    /**
     * connect to next ip
     */
    private void connectNextIp() {
        // Without network, no address is consumed and nothing is rescheduled; the error is the
        // only effect.
        HiVoiceLog.info(TAG, "setConnectIp");

        if (!HiVoiceEnv.isNetworkAvailable(HiVoiceEnv.getAppContext())) {
            HiVoiceEnv.notifyError(801009, "network not available");
            return;
        }

        // each address is tried this many times before moving on
        int maxRetry = 3;

        // Example with two addresses: connectIndex 0 to 2 use address 0, 3 to 5 use address 1, and
        // at 6 the index is 2, so the counter resets and a retry is scheduled in 10 minutes.
        int index = connectIndex / maxRetry;
        connectIndex++;
        if (index < HiVoiceEnv.getPackages().size()) {
            ServerConfig.setServerAddress(HiVoiceEnv.getPackages().get(index));
            sendGet();
        } else {
            connectIndex = 0;
            HiVoiceLog.debug(TAG, "delay reconnect");
            HiVoiceEnv.notifyError(20002, "network timeout");
            if (retryHandler != null) {
                retryHandler.removeMessages(MESSAGE_CONNECT);
                retryHandler.sendEmptyMessageDelayed(MESSAGE_CONNECT, 10 * 60 * 1000);
            }

        }
    }

    /**
     * clean backup data in buffer
     */
    synchronized private void cleanBackupData() {
        // Cancels captured input and any pending audio resend, so a stale retry cannot post old
        // audio.
        HiVoiceLog.info(TAG, "clean backup data");

        if (callback != null) {
            callback.cancelInput();
        }
        if (retryHandler != null) {
            retryHandler.removeMessages(MESSAGE_RETRY_SEND);
        }


    }

    /**
     * Removing the heartbeat with the GET keeps a heartbeat from reopening a channel that was just
     * cancelled.
     */
    private void cancelGetCommand() {
        httpClient.cancel("get");
        if (retryHandler != null) {
            retryHandler.removeMessages(MESSAGE_HEART);
        }
    }

    /**
     * clear inactive timeout
     */
    private void clearAliveTimeout() {
        HiVoiceLog.info(TAG, "clearAliveTimeout ");

        // Clears the flag as well as the message, so a resetAliveTimeout before the event answers
        // does not re-arm the timer.
        aliveTimeoutEnabled = false;
        if (retryHandler != null) {
            retryHandler.removeMessages(MESSAGE_TIME_OUT);
        }
    }

    /**
     * do something when cloud close
     */
    private void cloudClose() {
        // Tears the session down without scheduling anything new; messages already queued, such as
        // token renewal or login timeout, still fire.
        HiVoiceLog.info(TAG, "cloudClose");

        cancelGetCommand();
        // Forces the next sendRequest to register again before any GET.
        needLogin = true;
        cleanBackupData();
        synchronized(HiVoiceClient.class) {
            if (callback != null) {
                callback.stopRecording();
            }
        }
        pendingIntent = null;

    }

    /**
     * Ignores errors after release or without a listener, so late callbacks from cancelled calls
     * do nothing.
     */
    private void handleError(Exception e, String type, ResultCallback2 listener) {
        if (listener == null || released) {
            return;
        }

        // Classes are compared exactly, not with instanceof, so a subclass of IOException other
        // than these matches none of the specific branches and is reported as "response error".
        if (e.getClass().equals(SocketTimeoutException.class) || (e.getClass()
                .equals(ConnectException.class) && "GET".equals(type)) || "login".equals(type)) {
            listener.onFailed("SocketTimeoutException", type);
        } else if (e.getClass().equals(StreamResetException.class)) {
            HiVoiceLog.info(TAG, "cancel result " + type);
        } else if (e.getClass().equals(IOException.class)) {
            HiVoiceLog.info(TAG, "cancel result");
        } else {
            listener.onFailed("response error", type);
        }

    }

    /**
     * send register and get message
     *
     * @param listener result callback listener
     */
    private void sendRequest(ResultCallback2 listener) {

        // Cancelling first keeps one GET and one heartbeat at a time, since every path that wants
        // the channel comes through here.
        cancelGetCommand();
        if (!HiVoiceEnv.isNetworkAvailable(HiVoiceEnv.getAppContext())) {
            HiVoiceEnv.notifyError(801009, "network not available");
            return;
        }

        // While a login is needed only the register request goes out; the GET follows from
        // handleLoginResponse.
        if (needLogin) {
            HiVoiceLog.info(TAG, "send reg");
            sendRegister(listener);
        } else {

            httpClient.get(createCallback(cmdParser, listener));
            if (retryHandler != null) {
                // The heartbeat replaces the GET before it times out; cancelGetCommand above
                // removed the previous one.
                retryHandler.sendEmptyMessageDelayed(MESSAGE_HEART, getHeartbeatInterval());
            }

            resetAliveTimeout();
        }
    }

    /**
     * Example: down-channel timeout 60000 and idle time 30000 give 59000; down-channel 20000 and
     * idle 30000 give 19000, which is below idle, so 31000.
     */
    private int getHeartbeatInterval() {
        int defaultValue = TimeoutConfig.getDownChannelTimeout(
                HiVoiceEnv.getAppContext()) - 1000;
        if (defaultValue < TimeoutConfig.getServiceIdleTime(HiVoiceEnv.getAppContext())) {
            defaultValue = TimeoutConfig.getServiceIdleTime(HiVoiceEnv.getAppContext()) + 1000;
        }
        return defaultValue;
    }

    /**
     * create request callback
     *
     * @param cmdParser parser
     * @param listener listener
     * @return request callback
     */
    private RequestCallback createCallback(final MultipartJsonParser cmdParser,
                                                  final ResultCallback2 listener) {

        // Routes each HTTP call three ways: body to the parser, status to the listener, exceptions
        // to handleError.
        return new RequestCallback() {
            @Override
            public void onError(Call call, Exception error, int id, String type) {
                HiVoiceLog.verbose(TAG, "onError " + error.getMessage());
                handleError(error, type, listener);
            }

            @Override
            public void onParseResponse(Response response, int id, String type) {
                HiVoiceLog.debug(TAG, "parseNetworkResponse code ," + response.code());
                // After release the body is neither parsed nor acted on; a 502 here also triggers
                // cloudClose in handleHttpResponse.
                if (!released) {
                    cmdParser.parseResponse(response, type);
                    if (502 == response.code()) {
                        cloudClose();
                    }
                }
            }

            @Override
            public void onResponse(Response response, int id, String type) {
                super.onResponse(response, id, type);
                HiVoiceLog.info(TAG, "onResponse ," + response.request().url());
                HiVoiceLog.info(TAG, "onResponse code ," + response.code());

                handleHttpResponse(response, type, listener);
            }
        };
    }

    private HivoiceResult buildResult(JSONObject json) {
        HivoiceResult result = new HivoiceResult();
        result.setRawJson(json.toString());
        return result;
    }

    /**
     * For speech events this stops capture and clears pendingIntent and the retry message, so the
     * response watchdog from finishSpeech does not resend.
     */
    private void clearAudioOnResponse(String type) {
        if (isSpeechEvent(type)) {
            HiVoiceLog.debug(TAG, "response clear audio");
            cleanBackupData();
            synchronized(HiVoiceClient.class) {
                if (callback != null) {
                    callback.stopRecording();
                }
            }
            pendingIntent = null;
            speechEnded = true;

        }
        // Runs for every event type.
        resetGetRequest();
    }

    /**
     * Any successful status counts as success even if the body later fails to parse; that case is
     * reported separately by cmdParser.
     */
    private void handleHttpResponse(Response response, String type,
                                    ResultCallback2 listener) {
        if (listener == null || released) {
            return;
        }

        if (502 == response.code()) {
            cloudClose();
        } else {

            if (response.isSuccessful()) {
                listener.onSucceed(response.code(), type);
            } else {
                listener.onFailed("response code error", type);
            }
        }
    }

    /**
     * Entry for every parsed body, including login, GET and events; the type names the request it
     * answers.
     */
    public void parseResponse(JSONObject json, String type) {
        JSONArray directives;
        HiVoiceLog.info(TAG, "parseBoundary event " + type);
        // the login response carries the access token
        if (!"login".equals(type)) {
            HiVoiceLog.info(TAG, "parseBoundary " + json.toString());
        }
        // errorCode defaults to 0 when absent; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int code = Integer.parseInt(json.optString("errorCode", "0"));
        String error =  json.optString("errorMsg", null);
        // LOG and AddressBookContact answers are reported and the GET is restarted, whatever the
        // code.
        if (handleSendCallback(type, code)) {
            sendGet();
            return;
        }

        if (code == 0) {
            if ("login".equals(type)) {
                handleLoginResponse(json);
                return;
            }
            directives = json.optJSONArray("directives");
            if (directives != null) {
                if(!processDirectives(directives)) {
                    return;
                }
            }
            dispatchResponse(json, type);
        } else {
            // A rejected login tries the next attempt or address; GET errors are only logged.
            if ("login".equals(type)) {
                connectNextIp();
            } else if (!"GET".equals(type)) {
                HiVoiceEnv.notifyError(code, error);
            } else {
                HiVoiceLog.verbose(TAG, "code != 0");
            }
        }

    }

    /**
     * released is set first so callbacks arriving during teardown are ignored by handleError,
     * handleHttpResponse and the response parser.
     */
    public void release() {
        HiVoiceLog.debug(TAG, "release");
        released = true;
        pendingIntent = null;
        retryCount = 0;
        synchronized (HiVoiceClient.class) {
            callback = null;
        }
        httpClient.cancel("loginEvent");
        httpClient.cancel("audioEvent");
        httpClient.cancel("textEvent");
        if (retryHandler != null) {
            retryHandler.removeMessages(MESSAGE_CONNECT);
            retryHandler.removeMessages(MESSAGE_RETRY_SEND);
            retryHandler.removeMessages(MESSAGE_LOGIN_VALID);
            retryHandler.removeMessages(MESSAGE_LOGIN_TIMEOUT);
            retryHandler.removeMessages(MESSAGE_TIME_OUT);
        }
        // cancel http request
        cancelGetCommand();
        // Nulled only after cancelGetCommand, which still needs the handler to remove the
        // heartbeat; later null checks then skip all scheduling.
        retryHandler = null;
        pendingRequests.clear();
    }

    /**
     * Resends the captured audio of pendingIntent; with no pending event the retry is treated as a
     * response timeout.
     */
    public void retrySend() {
        HiVoiceLog.info(TAG, "retrySend " + pendingIntent);
        if (pendingIntent != null) {
            // On the sixth retry the server address is switched before resending.
            retryCount++;
            httpClient.cancel("audioEvent");
            if (retryCount >= 6) {
                retryCount = 0;
                httpClient.cancel("get");
                // Adding 3 skips a whole address slot; example with two addresses: connectIndex 1
                // becomes 4, slot 1; 4 becomes 7, slot 2, which wraps to slot 0.
                connectIndex += 3;
                int num = connectIndex / 3;
                if (num >= HiVoiceEnv.getPackages().size()) {
                    setConnectIndex(0);
                    num = 0;
                }
                ServerConfig.setServerAddress(HiVoiceEnv.getPackages().get(num));
                sendGet();
            }
            synchronized(HiVoiceClient.class) {
                if (callback != null) {

                // Uses the audio currently held by the session; alwaysSend false lets
                // sendStreamEvent queue the event if the login is gone.
                sendStreamEvent(pendingIntent, callback.getAudioInfo(), false);
                }
            }
            // Cleared after the resend, so the next scheduled retry ends in the timeout branch
            // unless a new stream event sets it first.
            pendingIntent = null;
            if (retryHandler != null) {
                retryHandler.removeMessages(MESSAGE_RETRY_SEND);
                retryHandler.sendEmptyMessageDelayed(MESSAGE_RETRY_SEND,
                        TimeoutConfig.getResponseTimeout(HiVoiceEnv.getAppContext()));
            }
        } else {
            // Reports 20002 and cancelSend drops the outstanding requests and reopens the GET.
            HiVoiceLog.verbose(TAG, "retrySend time out");
            HiVoiceEnv.notifyError(20002, "network timeout");
            cancelSend();
        }
    }

    /**
     * Posts a text-style event whose body is in the intent's "requestBody" extra and whose name is
     * in "requestEvent".
     */
    public void sendEvent(Intent intent) {

        // Called before the login check, so a needed login is started by the same call that queues
        // the event.
        sendGet();

        if (needLogin) {
            HiVoiceLog.debug(TAG, "sendEventRequest save");

            pendingRequests.add(new RequestItem(intent, null));
            return;
        }

        String body = intent.getStringExtra("requestBody");
        String eventName = intent.getStringExtra("requestEvent");
        // The rename routes the answer to onAddressBookSent through handleSendCallback.
        if ("AddressBook".equals(eventName)
                && "ContactNameList".equals(intent.getStringExtra("name"))) {
            eventName = "AddressBookContact";
        }
        if (body == null) {
            HiVoiceEnv.notifyError(-10002, "input error");
            HiVoiceLog.warn(TAG, "sendEventRequest null EXT_REQUEST");
            return;
        }

        // A text request replaces speech input, so any pending audio resend is dropped.
        if (retryHandler != null
                && ("TextRecognizer".equals(eventName) || "TranslateText".equals(
                eventName)
                || "HivoiceTranslateText".equals(eventName))) {
            HiVoiceLog.info(TAG, "remove retry text recognizer");
            retryHandler.removeMessages(MESSAGE_RETRY_SEND);
        }

        sendEventRequest(eventName, body, postListener);

    }

    /**
     * Clears backed-up audio and its retry before posting, and disables the idle close while the
     * stream is open.
     */
    public void sendStreamRequest(String eventName, String extHeader, AudioInfo audioInfo,
                                  ResultCallback2 listener) {
        HiVoiceLog.debug(TAG, "send stream Request");
        cleanBackupData();
        clearAliveTimeout();
        httpClient.postStream(eventName, extHeader, audioInfo, createCallback(
                cmdParser, listener));
    }

    /**
     * alwaysSend skips the logged-in check; handleLoginResponse passes true when replaying queued
     * events.
     */
    public void sendStreamEvent(Intent intent, AudioInfo audioInfo, boolean alwaysSend) {

        // A missing stored login forces registration, and the event is queued instead of posted.
        if (!ServerConfig.isLoggedIn() && !alwaysSend) {
            needLogin = true;
        }

        sendGet();

        if (needLogin) {
            HiVoiceLog.debug(TAG, "sendStreamEventRequest save");

            pendingRequests.add(new RequestItem(intent, audioInfo));
            return;
        }

        // Set before the body check, so retrySend can resend this event later.
        pendingIntent = intent;

        String body = intent.getStringExtra("requestBody");
        String eventName = intent.getStringExtra("requestEvent");
        if (body == null) {
            HiVoiceEnv.notifyError(-10002, "input error");
            HiVoiceLog.warn(TAG, "sendStreamEventRequest null EXT_REQUEST");
            return;
        }
        if (retryHandler != null) {
            retryHandler.removeMessages(MESSAGE_RETRY_SEND);
        }
        // The intent's request body travels as the stream's extHeader next to the audio.
        sendStreamRequest(eventName, body, audioInfo, postListener);
    }

    public void setConnectIndex(int connectIndex) {
        this.connectIndex = connectIndex;
    }

    public void setSpeechEnded(boolean speechEnded) {
        this.speechEnded = speechEnded;
    }

    /**
     * All down-channel (re)starts go through here, so release() stops them in one place.
     */
    public void sendGet() {
        if (!released) {
            sendRequest(getListener);
        }
    }


    /**
     * Drops the current exchange and reopens the GET; sendRequest re-arms the idle timer since the
     * flag is set again.
     */
    public void cancelSend() {
        pendingIntent = null;
        httpClient.cancel("get");
        httpClient.cancel("audioEvent");
        httpClient.cancel("textEvent");
        aliveTimeoutEnabled = true;
        if (retryHandler != null) {
            retryHandler.removeMessages(MESSAGE_RETRY_SEND);
        }
        sendGet();
    }

    public void cancelAudioEvent() {
        httpClient.cancel("audioEvent");
    }

    /**
     * silentTimeout is true when the end came from VAD or a StopCapture directive; only then is
     * onSpeechEnd sent.
     */
    public void finishSpeech(boolean silentTimeout) {
        HiVoiceLog.debug(TAG, "executeSpeechEnd " + speechEnded + " needReturn "
                + silentTimeout);
        synchronized(HiVoiceClient.class) {
            if (callback != null) {
                callback.stopRecording();
            }
        }
        // Recording stops on every call, but the watchdog and notification run once per utterance.
        if (!speechEnded) {
            speechEnded = true;
            if (HiVoiceEnv.getErrorListener() != null && silentTimeout) {
                HiVoiceEnv.getErrorListener().onSpeechEnd();
            }
            // Response watchdog: if no answer clears it first, retrySend resends the audio after
            // the response timeout.
            if (retryHandler != null) {
                retryHandler.removeMessages(MESSAGE_RETRY_SEND);
                retryHandler.sendEmptyMessageDelayed(MESSAGE_RETRY_SEND,
                        TimeoutConfig.getResponseTimeout(HiVoiceEnv.getAppContext()));
            }
        }
    }

}
