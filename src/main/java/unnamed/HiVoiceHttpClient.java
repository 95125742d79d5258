/*
 * Runs OkHttp requests off the caller's thread and delivers results to RequestCallback methods on
 * the Android main thread. A single shared instance is created lazily, either around a
 * caller-supplied OkHttpClient or around one built with a custom SSL socket factory, a fixed-host
 * hostname verifier, HTTP/2 and HTTP/1.1, and a small connection pool. enqueue reads the request
 * id and event name and passes them to executeAsync, which hands a blocking call to
 * BackgroundExecutor. CallbackDispatcher then posts onResponse or onError to the main looper.
 * cancelByTag cancels queued and running calls whose request tag equals the given tag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hivoice.cloud.http.builder.PostMultipartBuilder;
import com.huawei.hivoice.cloud.http.builder.RequestBuilder;
import com.huawei.hivoice.cloud.utils.HiVoiceLog;
import com.huawei.hivoice.cloud.utils.HiVoiceOpenSSLSocketFactory;
import com.huawei.works.athena.util.AthenaLogger;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Protocol;

public class HiVoiceHttpClient {
  private static final String TAG = "xr";
  private static final Executor executor = Executors.newFixedThreadPool(5);
  /**
   * Created on the first call to getInstanceWithClient, which is synchronized so only one instance
   * is ever built.
   */
  private static HiVoiceHttpClient instance;
  private final CallbackDispatcher callbacks;
  private final okhttp3.OkHttpClient client;


  /**
   * A null client builds a configured one; a non-null client is used exactly as given. A failure
   * to install the SSL socket factory is only logged, and the build continues.
   */
  public HiVoiceHttpClient(okhttp3.OkHttpClient client) {
    this.callbacks = new CallbackDispatcher();
    if (client == null) {
      HiVoiceOpenSSLSocketFactory sslSocketFactory = new HiVoiceOpenSSLSocketFactory();
      HiVoiceHostnameVerifier hiVoiceHostnameVerifier = new HiVoiceHostnameVerifier();
      okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

      try {
        sslSocketFactory.sslSocketFactory(builder);
      } catch (Exception e) {
        AthenaLogger.error(TAG, "okhttp sslSocksslSocketFactory failed");
      }

      // The pool keeps up to 5 idle connections, each for up to 5000 ms.
      builder.hostnameVerifier(hiVoiceHostnameVerifier).protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1))).dispatcher(new okhttp3.Dispatcher()).connectionPool(new okhttp3.ConnectionPool(5, 5000L, TimeUnit.MILLISECONDS));
      this.client = builder.build();
    } else {
      this.client = client;
    }

  }

  static String getTag() {
    return TAG;
  }

  private void executeAsync(final RequestCall request, final int requestId, final String event, final RequestCallback callback) {
    BackgroundExecutor.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        // Each run makes a fresh okhttp3.Call from the request, and execute blocks this thread
        // until a response or a failure.
        final okhttp3.Call call = request.newCall();

        try {
          final okhttp3.Response response = call.execute();
          HiVoiceLog.info(getTag(), "execute onResponse " + event);

          try {
            // A call cancelled by cancelByTag can still return a response; it is reported as an
            // IOException("Canceled!") and the body is closed without being delivered.
            if (call.isCanceled()) {
              HiVoiceHttpClient.this.notifyFailure(call, new IOException("Canceled!"), callback, requestId, event);
              if (response.body() != null) {
                response.body().close();
              }

              return;
            }

            // onResponse is posted to the main thread before onParseResponse runs here, and the
            // body is closed once onParseResponse returns.
            HiVoiceHttpClient.this.notifyResponse(response, callback, requestId, event);
            callback.onParseResponse(response, requestId, event);
            if (response.body() != null) {
              response.body().close();
            }
          } catch (Exception e) {
            HiVoiceLog.error(getTag(), "onResponse Exception " + e, e);
            HiVoiceHttpClient.this.notifyFailure(call, e, callback, requestId, event);
            if (response.body() != null) {
              response.body().close();
            }
          } catch (Throwable t) {
            if (response.body() != null) {
              response.body().close();
            }
          }
        } catch (Exception ex) {
          HiVoiceLog.error(getTag(), "execute onFailure " + event, ex);
          HiVoiceHttpClient.this.notifyFailure(call, ex, callback, requestId, event);
        }

      }
    });
  }

  public static RequestBuilder newBuilder() {
    return new RequestBuilder();
  }

  public static HiVoiceHttpClient getDefaultInstance() {
    return getInstanceWithClient(null);
  }

  /**
   * The first call fixes the client. Later calls ignore their argument, so getDefaultInstance
   * after a custom client returns the custom-client instance.
   */
  public static synchronized HiVoiceHttpClient getInstanceWithClient(okhttp3.OkHttpClient client) {
    if (instance == null) {
      instance = new HiVoiceHttpClient(client);
    }

    return instance;
  }

  public static PostMultipartBuilder newMultipartBuilder() {
    return new PostMultipartBuilder();
  }

  /**
   * A null callback posts nothing.
   */
  private void notifyFailure(okhttp3.Call call, Exception e, RequestCallback callback, int requestId, String eventName) {
    if (callback != null) {
      this.callbacks.dispatchFailure(call, e, callback, requestId, eventName);
    }

  }

  private void notifyResponse(Object response, RequestCallback callback, int requestId, String eventName) {
    if (callback != null) {
      this.callbacks.dispatchResponse(response, callback, requestId, eventName);
    }

  }

  /**
   * Matching uses tag.equals, so calls whose request has no tag never match, and a null tag throws
   * once any call is queued or running.
   */
  public void cancelByTag(Object tag) {
    if (this.client == null) {
      HiVoiceLog.error(TAG, "cancelTag null", null);
    } else {
      HiVoiceLog.info(TAG, "cancelTag  " + tag);
      // Queued calls are checked before running ones; each list comes from the client's
      // dispatcher.
      for (okhttp3.Call call : this.client.dispatcher().queuedCalls()) {
        if (tag.equals(call.request().tag())) {
          call.cancel();
        }
      }

      for (okhttp3.Call call : this.client.dispatcher().runningCalls()) {
        if (tag.equals(call.request().tag())) {
          call.cancel();
        }
      }

    }
  }

  /**
   * A null callback is replaced with RequestCallback.DEFAULT, so executeAsync always receives a
   * non-null callback.
   */
  public void enqueue(RequestCall request, RequestCallback callback) {
    if (callback == null) {
      callback = RequestCallback.DEFAULT;
    }

    final int requestId = request.getRequestInfo().getId();
    String eventName = request.getRequestInfo().getEvent();
    HiVoiceLog.debug(TAG, "id = " + requestId + " event = " + eventName);
    this.executeAsync(request, requestId, eventName, callback);
  }

  public okhttp3.OkHttpClient getClient() {
    return this.client;
  }

  // Delivers request results to the callbacks on the main thread.
  private static final class CallbackDispatcher {

    /**
     * Bound to the main looper at construction, so every posted callback runs on the UI thread
     * whatever thread produced the result.
     */
    private final Handler mainHandler;

    private void dispatchFailure(final okhttp3.Call call, final Exception e, final RequestCallback callback, final int requestId, final String eventName) {
      this.mainHandler.post(new Runnable() {
        @Override
        public void run() {
          callback.onError(call, e, requestId, eventName);
        }
      });
    }

    private void dispatchResponse(final Object obj, final RequestCallback callback, final int requestId, final String eventName) {
      this.mainHandler.post(new Runnable() {
        @Override
        public void run() {
          // The cast holds for calls from this class, because notifyResponse only receives
          // okhttp3.Response objects.
          callback.onResponse((okhttp3.Response) obj, requestId, eventName);
        }
      });
    }

    private CallbackDispatcher() {
      this.mainHandler = new Handler(Looper.getMainLooper());
    }
  }

  // Accepts a connection only if the peer certificate is valid for the voice service host.
  static class HiVoiceHostnameVerifier implements HostnameVerifier {

    /**
     * The given host name is only checked for emptiness. The platform default verifier then checks
     * the session against the fixed host, so every non-empty host name gets the same result.
     */
    @Override
    public boolean verify(String url, SSLSession sslSession) {
      if (TextUtils.isEmpty(url)) {
        return false;
      } else {
        final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // With no default verifier available, every connection is rejected.
        if (defaultVerifier == null) {
          HiVoiceLog.warn(getTag(), "isAuthHostNameVerify return false for defaultVerifier is null");
          return false;
        } else {
          boolean isHiVoiceVerifyPass = defaultVerifier.verify("speech-api.example", sslSession);
          HiVoiceLog.info(getTag(), "isHiVoiceVerifyPass=" + isHiVoiceVerifyPass);
          return isHiVoiceVerifyPass;
        }
      }
    }

  }
}
