/*
 * Static helpers that turn request parameters into OkHttp bodies and requests: form, multipart,
 * JSON text and single-file stream bodies. They also convert maps into query strings or JSON.
 * buildRequest takes a RequestParam whose body was built beforehand and chooses the full or simple
 * URL by method. It then applies headers and cache control and adds tracing headers with a fresh
 * random id. The class holds no state beyond two constants, so the helpers can be called in any
 * order.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmlogger.HCLog;

import hwmhttp.wrapper.entity.UpFile;
import hwmhttp.wrapper.param.Method;
import hwmhttp.wrapper.param.RequestParam;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * HTTP请求体构建工具类
 */
public class HttpRequestHelper {
    private static final String TAG = "g43";
    /**
     * Shared by every buildTextBody call.
     */
    private static final okhttp3.MediaType JSON_MEDIA_TYPE = okhttp3.MediaType.parse("application/json;charset=utf-8");

    /**
     * 构建表单请求体
     *
     * @param params 键值对参数
     * @return 表单请求体
     */
    public static <K, V> okhttp3.RequestBody buildFormBody(@NonNull Map<K, V> params) {
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        for (Map.Entry<K, V> entry : params.entrySet()) {
            // Keys and values are written with toString, so a null key or value throws
            // NullPointerException.
            builder.add(entry.getKey().toString(), entry.getValue().toString());
        }

        return builder.build();
    }

    /**
     * 构建文件上传请求体
     *
     * @param params 键值对参数
     * @param files  文件列表
     * @return Multipart请求体
     */
    public static <K, V> okhttp3.RequestBody buildMultipartBody(@NonNull Map<K, V> params, @NonNull List<UpFile> files) {
        okhttp3.MultipartBody.Builder multipartBodyBuilder = new okhttp3.MultipartBody.Builder();
        multipartBodyBuilder.setType(okhttp3.MultipartBody.FORM);

        // A null map or list is skipped, and the body is built from the other argument alone.
        if (params != null) {
            for (Map.Entry<K, V> entry : params.entrySet()) {
                multipartBodyBuilder.addFormDataPart(entry.getKey().toString(), entry.getValue().toString());
            }
        }

        if (files != null) {
            for (UpFile file : files) {
                // Paths that do not exist, and directories, are left out without an error.
                if (!file.exists() || !file.isFile()) {
                    continue;
                }

                // The media type is guessed from the file name. getKey becomes the form field name
                // and getValue the part's file name.
                okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(guessMediaType(file.getName()), file);
                multipartBodyBuilder.addFormDataPart(file.getKey(), file.getValue(), fileBody);
            }
        }

        // OkHttp's MultipartBody.Builder throws IllegalStateException when no part was added, for
        // example when the map is empty and every file is skipped.
        return multipartBodyBuilder.build();
    }

    /**
     * 构建JSON请求体
     *
     * @param json JSON字符串
     * @return JSON请求体
     */
    public static okhttp3.RequestBody buildTextBody(@NonNull String json) {
        return okhttp3.RequestBody.create(JSON_MEDIA_TYPE, json);
    }

    /**
     * 构建HTTP请求
     *
     * @param request 请求参数
     * @return OkHttp请求对象
     */
    public static okhttp3.Request buildRequest(@NonNull RequestParam request) {
        Method method = request.getMethod();
        // OkHttp rejects a body on GET or HEAD and requires one for POST or PUT, so getRequestBody
        // must match the method.
        String url = method == Method.GET || method == Method.HEAD
                ? request.getUrl()
                : request.getSimpleUrl();

        // 构建请求
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder()
                .url(url)
                .tag(request.getTag())
                .method(method.name(), request.getRequestBody());

        // 设置请求头
        okhttp3.Headers headers = request.getHeaders();

        if (headers != null) {
            // headers() replaces whatever headers the builder already holds. It runs before the
            // addHeader calls below, so the tracing headers are appended and survive.
            requestBuilder.headers(headers);
        }

        // 设置缓存控制
        okhttp3.CacheControl cacheControl = request.getCacheControl();

        if (cacheControl != null) {
            requestBuilder.cacheControl(cacheControl);
        }

        try {
            // The request already holds the URL, so the variable is reused for the path shown in
            // the log. A parse failure leaves the full URL in the log line.
            url = new URL(url).getPath();
        } catch (MalformedURLException e) {
            HCLog.error(TAG, "[buildRequest]: " + e.toString());
        }

        String trim = UUID.randomUUID().toString().trim();
        // Removing the dashes leaves the 32 hex digits, for example
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        String requestId = trim.replaceAll("-", "");
        String version = Foundation.getVersion();
        String appid = Foundation.getAppid();
        String osName = Foundation.getOSName();
        String model = Build.MODEL;


        // The log names differ from the headers added below, which use "terminal" in place of
        // "request" for version, appid, platform and device model.
        HCLog.info("HTTPModule", "[request] " +
                        "path: " + url +
                        "; x-request-id: " + requestId +
                        "; x-request-version: " + version +
                        "; x-request-appid: " + appid +
                        "; x-request-platform: " + osName +
                        "; x-request-devicemodel: " + model
        );

        // 新增自定义前缀header
        requestBuilder.addHeader("x-request-id", requestId);
        requestBuilder.addHeader("x-request-terminal-version", Foundation.getVersion());
        requestBuilder.addHeader("x-request-terminal-appid", Foundation.getAppid());
        requestBuilder.addHeader("x-request-terminal-platform", Foundation.getOSName());
        requestBuilder.addHeader("x-request-terminal-devicemodel", model);

        return requestBuilder.build();
    }

    /**
     * 构建流式请求体
     *
     * @param params 键值对参数
     * @param files  文件列表
     * @return 流式请求体
     */
    public static <K, V> okhttp3.RequestBody buildStreamBody(@NonNull Map<K, V> params, @NonNull List<UpFile> files) {
        // Returns null when files is null or empty, when no entry is an existing regular file, or
        // when opening fails. Otherwise the body streams only the first file that qualifies.
        okhttp3.RequestBody requestBody = null;

        try {
            if (files != null) {
                for (UpFile file : files) {
                    if (file.exists() && file.isFile()) {
                        File file0 = file;
                        okhttp3.MediaType type = guessMediaType(file0.getName());
                        InputStream inputStream = new FileInputStream(file0);
                        requestBody = StreamRequestBody.create(type, inputStream);
                        break;
                    }
                }
            }
        } catch (IOException e) {
            // A FileNotFoundException from opening the file lands here and leaves the result null.
            HCLog.error(TAG, "[buildStreamRequestBody]: " + e.toString());
        }

        return requestBody;
    }

    /**
     * 根据文件名猜测媒体类型
     *
     * @param filePath 文件路径
     * @return MediaType对象
     */
    private static okhttp3.MediaType guessMediaType(String filePath) {
        // The type is guessed from the name's extension, for example "a.png" gives image/png. An
        // unknown extension gives no type, which falls back to application/octet-stream.
        String contentType = URLConnection.guessContentTypeFromName(filePath);
        return okhttp3.MediaType.parse(TextUtils.isEmpty(contentType)
                ? "application/octet-stream"
                : contentType);
    }

    /**
     * 将Map转换为JSON字符串
     *
     * @param params 键值对参数
     * @return JSON字符串
     */
    public static <K, V> String toJsonString(@NonNull Map<K, V> params) {
        return new JSONObject(params).toString();
    }

    public static <K, V> String appendQueryParams(@NonNull String url, Map<K, V> params) {
        if (params == null || params.size() == 0) {
            return url;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();

        for (Map.Entry<K, V> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey().toString(), entry.getValue().toString());
        }

        return builder.toString();
    }

    /**
     * Keys and values are joined without encoding, in map iteration order; for example, {a=1, b=x
     * y} gives "a=1&b=x y". A null key or value appears as "null".
     */
    public static <K, V> String toQueryString(Map<K, V> params) {
        if (params == null || params.size() == 0) {
            return "";
        }

        Set<Map.Entry<K, V>> entrySet = params.entrySet();
        Iterator<Map.Entry<K, V>> iterator = entrySet.iterator();

        if (!iterator.hasNext()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        while (true) {
            Map.Entry<K, V> entry = iterator.next();
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());

            // Leaving the loop before the separator is appended prevents a trailing "&".
            if (!iterator.hasNext()) {
                break;
            }

            sb.append("&");
        }

        return sb.toString();
    }
}
